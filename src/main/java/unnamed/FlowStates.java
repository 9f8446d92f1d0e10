package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/** Bridge for the decompiled Java: androidx.compose.runtime.SnapshotStateKt. */
public final class FlowStates {
    private FlowStates() {
    }

    /**
     * With mask bit 1 set, the null context is ignored and the library default context is used
     * instead.
     */
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        // Default mask 1: the collection context is left at its default.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
