// Stands for androidx.lifecycle.AndroidViewModel (library stand-in, see README).
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(Application application) {
        super(application);
    }
}
