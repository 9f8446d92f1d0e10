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

/** Restart block of CalendarMonthKt.CalendarMonthView (kind 1). */
public final class CalendarMonthRestart implements Function2<Composer, Integer, Unit> {
    private final List list;
    private final Function1 onPosterClick;
    private final int changed;
    private final int kind;

    /**
     * Callers pass kind 1. Any other value is not caught here and throws on the first restart.
     */
    public CalendarMonthRestart(List list, Function1 onPosterClick, int changed, int kind) {
        this.list = list;
        this.onPosterClick = onPosterClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        if (kind == 1) {
            // list and onPosterClick are the same references captured at first composition; they
            // are not copied.
            return CalendarMonthKt.f(list, onPosterClick, changed, composer, force);
        }
        throw new IllegalStateException("CalendarMonthRestart kind " + kind);
    }
}
