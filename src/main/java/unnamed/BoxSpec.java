package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Bridge for the decompiled Java: androidx.compose.foundation.layout.BoxKt. */
public final class BoxSpec {
    /**
     * Static calls only; never instantiated.
     */
    private BoxSpec() {
    }

    /** The measure policy of an inlined {@code Box(contentAlignment, propagateMinConstraints)}. */
    public static MeasurePolicy policy(Alignment alignment, boolean propagateMinConstraints) {
        // policy, measurePolicy, boxMeasurePolicy and boxPolicy all make this same call. Each
        // caller has its own name for it, so all four have to stay in step.
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The content-less {@code Box(modifier)}. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        // A box with no content; the caller's modifier alone decides its size and look.
        BoxKt.Box(modifier, composer, changed);
    }

    /** {@link #policy} under the name SettingsKitKt calls it by. */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** {@link #box} under the name SettingsKitKt calls it by. */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        // Same call as box; both have to stay in step.
        BoxKt.Box(modifier, composer, changed);
    }

    /** {@link #policy} under the name AccessExplainerKt calls it by. */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The same policy, under the name SectionPrefsKt calls it by. */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
