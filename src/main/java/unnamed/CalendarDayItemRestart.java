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

/** Restart block of CalendarMonthKt's day-list row (kind 0). */
public final class CalendarDayItemRestart implements Function2<Composer, Integer, Unit> {
    private final PosterCardData poster;
    private final Function0 onClick;
    private final int changed;
    private final int kind;

    /**
     * Callers pass kind 0. The value is checked only when the restart runs, so a wrong kind fails
     * during recomposition.
     */
    public CalendarDayItemRestart(PosterCardData poster, Function0 onClick, int changed, int kind) {
        this.poster = poster;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        if (kind == 0) {
            // poster, onClick and the captured changed mask go back unchanged, together with the
            // Composer's force value.
            return CalendarMonthKt.e(poster, onClick, changed, composer, force);
        }
        throw new IllegalStateException("CalendarDayItemRestart kind " + kind);
    }
}
