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

/** CalendarMonthKt's click wrappers: 0 a day-list row, 1 a month arrow, 2 a day cell. */
public final class CalendarClick implements Function0<Unit> {
    private final Function0 onClick;
    private final int kind;

    public CalendarClick(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The kind numbers have to match the ones used where CalendarClick is created. All three
        // wrap the same captured onClick, and any other kind throws on click.
        switch (kind) {
            case 0: return CalendarMonthKt.c(onClick);
            case 1: return CalendarMonthKt.h(onClick);
            case 2: return CalendarMonthKt.a(onClick);
            default: throw new IllegalStateException("CalendarClick kind " + kind);
        }
    }
}
