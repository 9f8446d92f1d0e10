package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Bridge for the decompiled Java (orig. {@code pf}): {@code Arrangement.Start}. */
public final class pf {
    private pf() {
    }

    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
}
