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

/** Restart block of CalendarMonthKt's day cell. */
public final class CalendarDayCellRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Every field is captured at first composition and passed back unchanged on each restart, in
     * the order CalendarMonthKt.i takes them.
     */
    private final LocalDate date;
    private final List posters;
    private final boolean isToday;
    private final boolean isSelected;
    private final Function0 onClick;
    private final int changed;

    public CalendarDayCellRestart(LocalDate date, List posters, boolean isToday, boolean isSelected, Function0 onClick, int changed) {
        this.date = date;
        this.posters = posters;
        this.isToday = isToday;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // No kind check here: this class always restarts the day cell.
        return CalendarMonthKt.i(date, posters, isToday, isSelected, onClick, changed, composer, force);
    }
}
