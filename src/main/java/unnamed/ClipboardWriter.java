/*
 * Writes a clip entry to the system clipboard reached through the owner's services, or clears the
 * clipboard when given null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardWriter implements ClipboardAccess {
    public final ViewServices owner;

    public ClipboardWriter(ViewServices owner) {
        this.owner = owner;
    }

    public final void setClip(ClipEntry value) {
        ViewServices owner = this.owner;
        if (value == null) {
            // clearPrimaryClip exists only from API 28, so older releases get an empty plain-text
            // clip instead.
            if (Build.VERSION.SDK_INT >= 28) {
                owner.clipboard().clearPrimaryClip();
            } else {
                owner.clipboard().setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } else {
            owner.clipboard().setPrimaryClip(value.clipData);
        }
    }
}
