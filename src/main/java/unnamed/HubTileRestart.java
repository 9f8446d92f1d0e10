package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of DesignSystemKt.HubTile: re-runs it with the captured arguments. */
public final class HubTileRestart implements Function2<Composer, Integer, Unit> {
    private final ImageVector icon;
    private final String title;
    private final String subtitle;
    private final Modifier modifier;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;

    public HubTileRestart(ImageVector icon, String title, String subtitle, Modifier modifier,
            Function0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // There is no kind check, so every instance re-runs HubTile. The captured changed and
        // defaults ints are forwarded unchanged with the restart force.
        return DesignSystemKt.restartHubTile(icon, title, subtitle, modifier, onClick, changed, defaults,
                composer, force);
    }
}
