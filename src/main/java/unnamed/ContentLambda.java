package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content blocks with one capture: MainActivity's 2 themed content, 1 surface content,
 * 0 main content.
 */
public final class ContentLambda implements Function2<Composer, Integer, Unit> {
    private final Object capture;
    private final int kind;

    public ContentLambda(Object capture, int kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        switch (kind) {
            case 0:
                return MainActivity.mainContent((MainActivity) capture, composer, changed);
            case 1:
                return MainActivity.surfaceContent((MainActivity) capture, composer, changed);
            default:
                return MainActivity.themedContent((MainActivity) capture, composer, changed);
        }
    }
}
