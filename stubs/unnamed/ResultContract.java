// Stands for androidx.activity.result.contract.ActivityResultContracts.OpenDocument (library stand-in, see README).
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

public final class ResultContract extends ActivityResultContracts.OpenDocument {
    /** 0: a document of the types given to launch. */
    public final byte kind;

    public ResultContract(byte kind) {
        this.kind = kind;
    }
}
