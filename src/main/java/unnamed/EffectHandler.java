package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Bridge for the decompiled Java: androidx.compose.runtime.EffectsKt. */
public final class EffectHandler {
    private EffectHandler() {
    }

    public static void sideEffect(Function0<Unit> effect, Composer composer) {
        // The changed mask is 0. SideEffect runs after every successful composition regardless.
        EffectsKt.SideEffect(effect, composer, 0);
    }
}
