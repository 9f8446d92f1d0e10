/*
 * Parcelable holder of one PendingIntent, passed to u30.q at construction; equality and hash use
 * only that intent, and writeToParcel writes it as field 1.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PendingIntentParcelable extends x0 {
    public static final Parcelable.Creator<PendingIntentParcelable> CREATOR = new k03(16);
    public final PendingIntent pendingIntent;

    public PendingIntentParcelable(PendingIntent pendingIntent) {
        u30.q(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof PendingIntentParcelable)) {
            return false;
        }
        return m30.n(this.pendingIntent, ((PendingIntentParcelable) obj).pendingIntent);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.pendingIntent});
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by u30.S is handed to u30.T after field 1, so these three writes keep
        // this order.
        int start = u30.S(parcel, 20293);
        u30.O(parcel, 1, this.pendingIntent, i);
        u30.T(parcel, start);
    }
}
