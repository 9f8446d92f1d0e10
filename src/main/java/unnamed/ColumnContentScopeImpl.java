package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** Bridge for the decompiled Java: androidx.compose.foundation.layout.ColumnScopeInstance. */
public final class ColumnContentScopeImpl {
    private ColumnContentScopeImpl() {
    }

    /**
     * The library's single ColumnScope object, re-exposed here; nothing new is created.
     */
    public static final ColumnScope INSTANCE = ColumnScopeInstance.INSTANCE;
}
