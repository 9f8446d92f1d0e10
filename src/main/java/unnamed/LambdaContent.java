package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable slots of RentavelTextField that capture its password-visibility state: kind 6 is
 * the trailing eye button, kind 7 the eye icon inside it.
 */
public final class LambdaContent implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final MutableState passwordVisible;

    public LambdaContent(int kind, MutableState passwordVisible) {
        this.kind = kind;
        this.passwordVisible = passwordVisible;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Both kinds capture the same passwordVisible state, so the button and its icon read one
        // value.
        switch (kind) {
            case 6:
                return DesignSystemKt.passwordToggleButton(passwordVisible, composer, changed);
            case 7:
                return DesignSystemKt.passwordToggleIcon(passwordVisible, composer, changed);
            default:
                // Any kind other than 6 or 7 throws before anything is composed.
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
