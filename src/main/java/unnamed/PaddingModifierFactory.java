package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Bridge for the decompiled Java: RowScope.weight (on the library's RowScopeInstance). */
public final class PaddingModifierFactory {
    private PaddingModifierFactory() {
    }

    public static Modifier rowWeight(Modifier modifier, float weight) {
        // fill is always true, so the child takes its whole weighted share of the row's width.
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
