package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of DesignSystemKt.the private TopBarIcon: re-runs it with the captured arguments (kind 7). */
public final class TopBarIconRestart implements Function2<Composer, Integer, Unit> {
    private final ImageVector icon;
    private final String description;
    private final Function0 onClick;
    private final int changed;
    private final int kind;

    /**
     * kind must be 7 for invoke to work. changed holds the original call's bits.
     */
    public TopBarIconRestart(ImageVector icon, String description, Function0 onClick, int changed, int kind) {
        this.icon = icon;
        this.description = description;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Any kind but 7 throws before TopBarIconRestart re-runs. force is the recomposer's flags,
        // passed after the composer.
        if (kind != 7) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        return DesignSystemKt.restartTopBarIcon(icon, description, onClick, changed, composer, force);
    }
}
