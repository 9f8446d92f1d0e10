package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;

/** Bridge for the decompiled Java: androidx.compose.foundation.layout.ColumnScopeInstance. */
public final class ColumnScopeHolder {
    private ColumnScopeHolder() {
    }

    /**
     * It is typed as ColumnScopeInstance, not ColumnScope, for callers that need the concrete
     * object.
     */
    public static final ColumnScopeInstance instance = ColumnScopeInstance.INSTANCE;
}
