package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.rentavel.mobile.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MainActivity's two-capture callbacks: 0 applies the system bar appearance, 1 logs out, 2 ends
 * the intro tour.
 */
public final class CaptureLambda implements Function0<Unit> {
    private final int kind;
    /**
     * The meaning of first and second depends on kind: 0 takes an activity and a view, 1 an
     * activity and a state, and the rest preferences and a state.
     */
    private final Object first;
    private final Object second;

    public CaptureLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                return MainActivity.applySystemBarAppearance((MainActivity) first, (View) second);
            case 1:
                return MainActivity.onLogout((MainActivity) first, (MutableState) second);
            default:
                // Every kind other than 0 and 1 lands here, so any unmatched kind ends the intro
                // instead of throwing.
                return MainActivity.onIntroDone((SharedPreferences) first, (MutableState) second);
        }
    }
}
