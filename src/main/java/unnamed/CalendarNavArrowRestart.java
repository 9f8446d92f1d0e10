package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.rentavel.mobile.grid.CalendarMonthKt;
import com.rentavel.mobile.network.PosterCardData;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of CalendarMonthKt's month arrow (kind 0). */
public final class CalendarNavArrowRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    private final ImageVector icon;
    private final Function0 onClick;

    /**
     * The parameter order differs from CalendarMonthKt.g's: the change mask and kind come first
     * here, and the icon and onClick come after.
     */
    public CalendarNavArrowRestart(int changed, int kind, ImageVector icon, Function0 onClick) {
        this.changed = changed;
        this.kind = kind;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Only kind 0 is valid. The icon and onClick are passed back as captured.
        if (kind == 0) {
            return CalendarMonthKt.g(icon, onClick, changed, composer, force);
        }
        throw new IllegalStateException("CalendarNavArrowRestart kind " + kind);
    }
}
