package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;

/** Bridge for the decompiled Java: androidx.compose.foundation.layout.BoxScopeInstance. */
public final class BoxScopeHolder {
    /**
     * Static field only; never instantiated.
     */
    private BoxScopeHolder() {
    }

    /**
     * The one shared BoxScope, so Java can reach the box-only modifiers such as align and
     * matchParentSize.
     */
    public static final BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
}
