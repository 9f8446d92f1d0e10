package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The detection test group's content in DetectionExtrasKt (kind 0). */
public final class TestAction implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final int kind;
    private final MutableState testState;

    public TestAction(int kind, MutableState testState) {
        this.kind = kind;
        this.testState = testState;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        switch (kind) {
            case 0:
                // invoke takes the ColumnScope first, but the call passes testState before it. The
                // same MutableState instance is handed on each time, so reads see its current
                // value.
                return DetectionExtrasKt.invokeTestRowContent(testState, scope, composer, changed);
            default:
                throw new IllegalStateException("TestAction kind " + kind);
        }
    }
}
