// Stands for androidx.activity.result.ActivityResultRegistry.CallbackAndContract: a plain stand-in for a library internal that only the library helpers in src/main/java/unnamed use.
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class CallbackAndContract {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public CallbackAndContract(ActivityResultCallback callback, ActivityResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
