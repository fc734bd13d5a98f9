// Stands for androidx.lifecycle.ViewModel (library stand-in, see README).
package unnamed;

import androidx.lifecycle.ViewModel;

public class QuizBase extends ViewModel {
}
