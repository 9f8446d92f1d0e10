package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.components.SettingsKitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The multiline field's placeholder text (kind 2), a composable lambda. */
public final class TextLambda implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final int kind;

    public TextLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Any kind other than 2 throws instead of drawing the placeholder. text passes through
        // unchanged, and may be empty.
        if (kind != 2) {
            throw new IllegalStateException("TextLambda kind " + kind);
        }
        return SettingsKitKt.invokeMultilineText(text, composer, changed);
    }
}
