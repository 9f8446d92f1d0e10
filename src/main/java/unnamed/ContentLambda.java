package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.rentavel.mobile.MainActivity;
import com.rentavel.mobile.detection.DetectedPlayback;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import com.rentavel.mobile.activity.RewatchCardKt;
import com.rentavel.mobile.detection.PlaybackListenerService;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content blocks with one capture: MainActivity's 2 themed content, 1 surface content,
 * 0 main content; DetectionExtrasKt's 10 detection test result, 11 detection service pill; and, with
 * three captures, the card content of a scope: 2 the rewatch card's body.
 */
public final class ContentLambda implements Function2<Composer, Integer, Unit> {
    private final Object capture;
    private final Object second;
    private final Object third;
    private final int kind;

    /**
     * The one-capture form leaves second and third null, so scoped() on such an object casts
     * nulls.
     */
    public ContentLambda(Object capture, int kind) {
        this.capture = capture;
        this.second = null;
        this.third = null;
        this.kind = kind;
    }

    public ContentLambda(Object capture, Object second, Object third, int kind) {
        this.capture = capture;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * A block with three captures as the scoped content (a Function3) it stands for; a separate
     * object, so that the Java overloads taking a Function3 block do not pick the one-capture kinds.
     */
    public Function3<ColumnScope, Composer, Integer, Unit> scoped() {
        // Each call builds a new lambda object over the same captures.
        return (scope, composer, changed) -> {
            switch (kind) {
                case 2:
                    // The captures must be prompt, Context, String in that order, or this throws
                    // ClassCastException when the content composes.
                    return RewatchCardKt.cardContent((PlaybackListenerService.RewatchPrompt) capture, (Context) second,
                            (String) third, scope, composer, changed);
                default:
                    throw new IllegalStateException("ContentLambda scoped kind " + kind);
            }
        };
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Kind 2 means themed content here but the rewatch body through scoped(). Which one runs
        // depends on the call, not on the constructor.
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
            // Every unlisted kind, including 2, falls through to themedContent instead of
            // throwing, unlike the other dispatchers here.
            default:
                return MainActivity.themedContent((MainActivity) capture, composer, changed);
        }
    }
}
