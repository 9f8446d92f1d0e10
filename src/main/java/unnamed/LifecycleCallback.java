package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.jvm.functions.Function1;

/** The health group's DisposableEffect (kind 14): observes the lifecycle owner while composed. */
public final class LifecycleCallback implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final int kind;
    private final LifecycleOwner lifecycleOwner;
    private final MutableState resumeCounter;

    public LifecycleCallback(int kind, LifecycleOwner lifecycleOwner, MutableState resumeCounter) {
        this.kind = kind;
        this.lifecycleOwner = lifecycleOwner;
        this.resumeCounter = resumeCounter;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope effectScope) {
        // Only kind 14 observes the lifecycle. The result is the disposal that runs when the
        // effect leaves composition.
        switch (kind) {
            case 14:
                return DetectionExtrasKt.invokeObserveLifecycle(lifecycleOwner, resumeCounter, effectScope);
            default:
                throw new IllegalStateException("LifecycleCallback kind " + kind);
        }
    }
}
