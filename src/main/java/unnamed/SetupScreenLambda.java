package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.rentavel.mobile.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The setup screens of MainActivity: 0 the login screen, 1 the permissions screen. */
public final class SetupScreenLambda implements Function2<Composer, Integer, Unit> {
    private final MainActivity activity;
    private final SharedPreferences preferences;
    private final MutableState first;
    private final MutableState second;
    private final int kind;

    public SetupScreenLambda(MainActivity activity, SharedPreferences preferences, MutableState first,
            MutableState second, int kind) {
        this.activity = activity;
        this.preferences = preferences;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only kind 0 picks the login screen. Every other kind, not just 1, falls through to the
        // permissions screen, and nothing throws.
        if (kind == 0) {
            return MainActivity.loginContent(activity, preferences, first, second, composer, changed);
        }
        return MainActivity.permissionsContent(activity, preferences, first, second, composer, changed);
    }
}
