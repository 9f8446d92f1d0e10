package unnamed;

import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** App kinds of the R8 Function0 group: 15 the address bar row's click in DetectionExtrasKt (the access explainer). */
public final class ComposeEffectKey implements Function0<Unit> {
    private final int kind;

    public ComposeEffectKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Only kind 15 is handled. Other kinds build fine and throw on the first click.
        switch (kind) {
            case 15:
                return DetectionExtrasKt.invokeOpenAccessExplain();
            default:
                throw new IllegalStateException("ComposeEffectKey kind " + kind);
        }
    }
}
