package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Bridge for the decompiled Java (orig. {@code e03}, R8-merged): paddings, clickable and vertical scroll. */
public final class e03 {
    private e03() {
    }

    public static Modifier Q(Modifier modifier, float all) {
        return ModifierExtensions.paddingAll(modifier, all);
    }

    public static Modifier R(Modifier modifier, float horizontal, float vertical) {
        return ModifierExtensions.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static Modifier S(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierExtensions.paddingSymmetricDefault(modifier, horizontal, vertical, mask);
    }

    public static Modifier U(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierExtensions.paddingEachDefault(modifier, start, top, end, bottom, mask);
    }

    public static Modifier q(Modifier modifier, boolean enabled, String onClickLabel, Function0<Unit> onClick, int mask) {
        return ModifierExtensions.clickable(modifier, enabled, onClickLabel, onClick, mask);
    }

    /** {@code rememberScrollState()}. */
    public static ScrollState Y(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** {@code modifier.verticalScroll(state, enabled)}. */
    public static Modifier b0(Modifier modifier, ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
