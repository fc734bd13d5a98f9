// Stands for androidx.activity.result.contract.ActivityResultContract (parseResult): a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

import android.content.Intent;

public interface u1 {
    Object z(int resultCode, Intent data);
}
