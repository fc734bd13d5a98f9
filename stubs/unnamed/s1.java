// Stands for androidx.activity.result.ActivityResult: a plain stand-in for a library internal that only first-commit library code uses.
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class s1 implements Parcelable {
    public final int a;
    public final Intent b;

    public s1(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeParcelable(b, flags);
    }
}
