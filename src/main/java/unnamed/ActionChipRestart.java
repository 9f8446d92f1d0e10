package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of DesignSystemKt.ActionChip: re-runs it with the captured arguments. */
public final class ActionChipRestart implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final long color;
    private final Function0 onClick;
    private final int changed;

    public ActionChipRestart(String text, long color, Function0 onClick, int changed) {
        this.text = text;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // color is the packed Color bits as a Long. force is the runtime's bits for this restart.
        return DesignSystemKt.restartActionChip(text, color, onClick, changed, composer, force);
    }
}
