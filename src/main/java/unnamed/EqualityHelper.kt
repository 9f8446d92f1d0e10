package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Bridge for the decompiled Java: several library statics (by member). */
object EqualityHelper {
    /**
     * Kotlin == gives true when both are null and false when only one is. Otherwise it calls
     * a.equals(b).
     */
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b

    /** `Modifier.clip(shape)` (androidx.compose.ui.draw ClipKt). */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * `composer.materializeModifier(modifier)` (androidx.compose.ui ComposedModifierKt), as an
     * inlined Layout does; Kotlin cannot see that @PublishedApi function, so LibraryCalls
     * (Java) makes the call.
     */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier =
        LibraryCalls.materializeModifier(composer, modifier)

    /** [materialize] under the name DetectionExtrasKt calls. */
    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = materialize(composer, modifier)
    /** [materialize] under the name RewatchCardKt calls it by. */
    @JvmStatic fun composed(composer: Composer, modifier: Modifier): Modifier = materialize(composer, modifier)
}
