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

/** CalendarMonthKt's month arrows: kind 18 goes a month back, 19 a month forward. */
public final class CalendarMonthStep implements Function0<Unit> {
    private final int kind;
    private final MutableState month;

    /**
     * Both arrows share the one month state, so a back step and a forward step cancel out.
     */
    public CalendarMonthStep(int kind, MutableState month) {
        this.kind = kind;
        this.month = month;
    }

    @Override
    public Unit invoke() {
        // The numbers 18 and 19 have to match the creators. Any other kind throws only when an
        // arrow is tapped.
        switch (kind) {
            case 18: return CalendarMonthKt.d(month);
            case 19: return CalendarMonthKt.j(month);
            default: throw new IllegalStateException("CalendarMonthStep kind " + kind);
        }
    }
}
