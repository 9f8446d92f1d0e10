package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of DesignSystemKt.PulseDot: re-runs it with the captured arguments. */
public final class PulseDotRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final boolean active;

    public PulseDotRestart(int changed, boolean active) {
        this.changed = changed;
        this.active = active;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The constructor takes changed first but the call wants active first. force is the
        // composer's restart int.
        return DesignSystemKt.restartPulseDot(active, changed, composer, force);
    }
}
