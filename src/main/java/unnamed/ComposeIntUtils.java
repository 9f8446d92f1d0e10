package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Bridge for the decompiled Java: androidx.compose.runtime.RecomposeScopeImplKt. */
public final class ComposeIntUtils {
    private ComposeIntUtils() {
    }

    public static int updateChangedFlags(int flags) {
        // Pass the flags as received; the runtime derives the restart flags from them.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
