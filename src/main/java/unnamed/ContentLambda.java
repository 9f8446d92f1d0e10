package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.rentavel.mobile.MainActivity;
import com.rentavel.mobile.detection.DetectedPlayback;
import com.rentavel.mobile.settings.DetectionExtrasKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable content blocks with one capture: MainActivity's 2 themed content, 1 surface content,
 * 0 main content; DetectionExtrasKt's 10 detection test result, 11 detection service pill.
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
            case 10:
                // The detection test dialog's text: what the listener sees now.
                return DetectionExtrasKt.invokeTestResultContent((DetectedPlayback) capture, composer, changed);
            case 11:
                // The detection service row's pill: connected or not.
                return DetectionExtrasKt.invokeStatusPillConnected((State) capture, composer, changed);
            default:
                return MainActivity.themedContent((MainActivity) capture, composer, changed);
        }
    }
}
