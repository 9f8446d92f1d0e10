package unnamed;

import androidx.compose.runtime.MutableState;

import com.rentavel.mobile.settings.DetectionExtrasKt;
import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.jvm.functions.Function0;

/** The app's merged zero-argument callbacks over one captured state object, chosen by kind. */
public final class CallbackFactory implements Function0<Object> {
    private final int kind;
    /**
     * Every kind casts this to a MutableState. Any other type fails with a ClassCastException when
     * the callback runs, not when it is built.
     */
    private final Object state;

    public CallbackFactory(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // The kind numbers have to match the creators, and any other kind throws on invoke. The
        // result is the body's own value, returned as Object.
        switch (kind) {
            case 21:
                // The eye button of a password field: shows or hides the password.
                return DesignSystemKt.togglePasswordVisibility((MutableState) state);
            case 27:
                // The detection test dialog is dismissed.
                return DetectionExtrasKt.invokeStopTestAction((MutableState) state);
            case 28:
                // The detection test dialog's "Kapat".
                return DetectionExtrasKt.invokeStopTestFromButton((MutableState) state);
            case 29:
                // "Testi başlat".
                return DetectionExtrasKt.invokeStartTestAction((MutableState) state);
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
