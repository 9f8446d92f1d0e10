package unnamed;

import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.jvm.functions.Function1;

/** App kinds of an R8 Function1 group: 6 translates a match label part (DetectionExtrasKt). */
public final class LabelMapper implements Function1<String, String> {
    private final int kind;

    /**
     * The byte argument is neither stored nor read.
     */
    public LabelMapper(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public String invoke(String text) {
        // Only kind 6 maps text. Any other kind throws rather than returning the input.
        switch (kind) {
            case 6:
                return DetectionExtrasKt.invokeTranslateText(text);
            default:
                throw new IllegalStateException("LabelMapper kind " + kind);
        }
    }
}
