package unnamed;

import androidx.compose.runtime.MutableState;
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

/** CalendarMonthKt's day cell tap: kind 12 selects the day. */
public final class CalendarDaySelect implements Function0<Unit> {
    private final int kind;
    private final LocalDate day;
    private final MutableState selected;

    /**
     * Kind 12 is the only accepted value. The check runs at tap time, not here.
     */
    public CalendarDaySelect(int kind, LocalDate day, MutableState selected) {
        this.kind = kind;
        this.day = day;
        this.selected = selected;
    }

    @Override
    public Unit invoke() {
        if (kind == 12) {
            // Writes the captured day into the shared selected state; day itself is never changed.
            return CalendarMonthKt.l(day, selected);
        }
        throw new IllegalStateException("CalendarDaySelect kind " + kind);
    }
}
