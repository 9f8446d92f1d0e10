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

/** CalendarMonthKt's poster row tap in the day list (kind 0): opens the poster. */
public final class CalendarPosterClick implements Function0<Unit> {
    private final Function1 onPosterClick;
    private final PosterCardData poster;
    private final int kind;

    /**
     * Callers pass kind 0. A wrong kind is caught only when the row is tapped.
     */
    public CalendarPosterClick(Function1 onPosterClick, PosterCardData poster, int kind) {
        this.onPosterClick = onPosterClick;
        this.poster = poster;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            // Calls onPosterClick with the poster captured when the row was built, not with a
            // later one.
            return CalendarMonthKt.k(onPosterClick, poster);
        }
        throw new IllegalStateException("CalendarPosterClick kind " + kind);
    }
}
