package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Bridge for the decompiled Java: the arrangements of androidx.compose.foundation.layout.Arrangement. */
public final class ColumnHelperFactory {
    private ColumnHelperFactory() {
    }

    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical DEFAULT = Arrangement.INSTANCE.getTop();
}
