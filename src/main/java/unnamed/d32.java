package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Bridge for the decompiled Java (orig. {@code d32}): {@code RowScope.weight(modifier, w)}. */
public final class d32 {
    private d32() {
    }

    public static Modifier a(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
