package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.rentavel.mobile.settings.DetectionExtrasKt;

/** The health group's lifecycle observer (kind 0): counts the screen's resumes. */
public final class HealthObserver implements LifecycleEventObserver {
    private final MutableState resumeCounter;
    private final int kind;

    public HealthObserver(MutableState resumeCounter, int kind) {
        this.resumeCounter = resumeCounter;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The kind is checked on each event, so a wrong kind fails at the first lifecycle event,
        // not at construction.
        if (kind != 0) throw new IllegalStateException("HealthObserver kind " + kind);
        // Every event is forwarded. Which events count as resumes is decided in the callee.
        DetectionExtrasKt.invokeOnHealthLifecycleEvent(resumeCounter, source, event);
    }
}
