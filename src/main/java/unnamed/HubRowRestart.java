package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of DesignSystemKt.HubRow: re-runs it with the captured arguments (kind 4). */
public final class HubRowRestart implements Function2<Composer, Integer, Unit> {
    private final ImageVector icon;
    private final String title;
    private final String subtitle;
    private final Function0 onClick;
    private final int changed;
    private final int kind;

    public HubRowRestart(ImageVector icon, String title, String subtitle, Function0 onClick, int changed,
            int kind) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Only kind 4 is handled. Any other kind throws before HubRow is composed again.
        if (kind != 4) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        // The call order differs from the constructor: changed comes after onClick, followed by
        // the composer and the restart force.
        return DesignSystemKt.restartHubRow(icon, title, subtitle, onClick, changed, composer, force);
    }
}
