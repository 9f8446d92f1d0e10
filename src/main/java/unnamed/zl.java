package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Bridge for the decompiled Java (orig. {@code zl}): foundation-layout BoxKt. */
public final class zl {
    private zl() {
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return BoxSpec.policy(alignment, propagateMinConstraints);
    }

    /** {@code Box(modifier)}. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxSpec.box(modifier, composer, changed);
    }
}
