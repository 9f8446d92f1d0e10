package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.theme.RentavelColors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The app's R8 outline helpers (orig. {@code e81}) that DailyPickKt and CalendarMonthKt call. */
public final class e81 {
    private e81() {
    }

    /** Sets the node's composite key hash, then runs the node's reconcile step. */
    public static void n(int keyHash, Composer composer, Function2 setKeyHash, Composer initComposer, Function1 init) {
        vg2.i(composer, setKeyHash, keyHash);
        vg2.h(initComposer, init);
    }

    /** {@code a + b}. */
    public static String g(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** The faded 1-wide card border: {@code BorderStroke(width, colors.border.copy(alpha))}. */
    public static kl c(RentavelColors colors, float alpha, float width) {
        return m10.b(width, wr.c(alpha, colors.getBorder_0d7_KjU()));
    }

    /** A new path: moveTo(x1, y1), lineTo(x2, y2). */
    public static q22 e(float x1, float y1, float x2, float y2) {
        q22 path = new q22(14);
        path.u(x1, y1);
        path.s(x2, y2);
        return path;
    }

    /** Closes [path], then moveTo(x1, y1), lineTo(x2, y2). */
    public static void q(q22 path, float x1, float y1, float x2, float y2) {
        path.j();
        path.u(x1, y1);
        path.s(x2, y2);
    }
}
