// Stands for androidx.lifecycle.MutableLiveData (library stand-in, see README).
package unnamed;

import androidx.lifecycle.MutableLiveData;

public final class ObservableValue extends MutableLiveData {
}
