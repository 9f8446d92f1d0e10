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

/**
 * CalendarMonthKt's month title tap (the R8 class DayClickCallbackWrapper.java
 * also stands for): kind 5 shows today's month and selects today.
 */
public final class CalendarTodayClick implements Function0<Unit> {
    /**
     * a, b and c are untyped. Kind 5 casts them to a LocalDate and two MutableStates in that
     * order, so a wrong order fails with a ClassCastException on tap, not at construction.
     */
    private final Object a;
    private final Object b;
    private final Object c;
    private final int kind;

    public CalendarTodayClick(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Kind 5 is the only valid value.
        if (kind == 5) {
            return CalendarMonthKt.b((LocalDate) a, (MutableState) b, (MutableState) c);
        }
        throw new IllegalStateException("CalendarTodayClick kind " + kind);
    }
}
