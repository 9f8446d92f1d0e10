package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of DesignSystemKt.HeroCard: re-runs it with the captured arguments (kind 1). */
public final class HeroCardRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String subtitle;
    private final String badge;
    private final String action;
    private final Function0 onClick;
    private final int changed;
    private final int kind;

    public HeroCardRestart(String title, String subtitle, String badge, String action, Function0 onClick,
            int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.action = action;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Only kind 1 is handled. Any other kind throws IllegalStateException before HeroCard is
        // composed again.
        if (kind != 1) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        // The changed int is the one captured at construction. force is the value given for this
        // restart, passed through unchanged.
        return DesignSystemKt.restartHeroCard(title, subtitle, badge, action, onClick, changed, composer, force);
    }
}
