package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of DesignSystemKt.NoticeBanner: re-runs it with the captured arguments. */
public final class NoticeBannerRestart implements Function2<Composer, Integer, Unit> {
    private final ImageVector icon;
    /**
     * The packed Color bits as a long, passed back unboxed.
     */
    private final long color;
    private final String title;
    private final String message;
    private final Function0 onClick;
    private final Function0 onDismiss;
    private final int changed;
    private final int defaults;

    public NoticeBannerRestart(ImageVector icon, long color, String title, String message, Function0 onClick,
            Function0 onDismiss, int changed, int defaults) {
        this.icon = icon;
        this.color = color;
        this.title = title;
        this.message = message;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The argument order differs from the field order. changed and defaults follow the
        // callbacks and come before composer and force, and swapping them re-runs the banner with
        // the wrong flags.
        return DesignSystemKt.restartNoticeBanner(icon, color, title, message, onClick, onDismiss, changed,
                defaults, composer, force);
    }
}
