package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;

/** Bridge for the decompiled Java: the ColumnScope receiver that Column hands its content. */
public final class ColumnScope {
    /**
     * This shares its name with the library interface, so the type is written out in full.
     */
    public static final androidx.compose.foundation.layout.ColumnScope INSTANCE = ColumnScopeInstance.INSTANCE;

    private ColumnScope() {
    }
}
