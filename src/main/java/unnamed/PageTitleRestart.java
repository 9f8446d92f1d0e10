package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of DesignSystemKt.PageTitle: re-runs it with the captured arguments (kind 0). */
public final class PageTitleRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int defaults;
    private final int kind;
    private final String subtitle;
    private final String title;

    /**
     * The arguments arrive flags first and title last.
     */
    public PageTitleRestart(int changed, int defaults, int kind, String subtitle, String title) {
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        if (kind != 0) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        // restartPageTitle wants title before subtitle, so the order is swapped here. force is the
        // composer's restart int.
        return DesignSystemKt.restartPageTitle(title, subtitle, changed, defaults, composer, force);
    }
}
