package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart block of DesignSystemKt.RentavelCard: re-runs it with the captured arguments (kind 3). */
public final class RentavelCardRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Function0 onClick;
    private final Function3 content;
    private final int changed;
    private final int defaults;
    private final int kind;

    public RentavelCardRestart(Modifier modifier, Function0 onClick, Function3 content, int changed,
            int defaults, int kind) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Kind 3 is the only valid value. A mismatch throws instead of re-running the wrong
        // composable.
        if (kind != 3) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        // The captured changed and defaults masks are passed through unchanged. Only force comes
        // from the current call.
        return DesignSystemKt.restartRentavelCard(modifier, onClick, content, changed, defaults, composer, force);
    }
}
