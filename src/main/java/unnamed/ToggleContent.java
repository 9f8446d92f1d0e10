package unnamed;

import androidx.compose.runtime.Composer;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Two-state pills of DetectionExtrasKt's health group: 0 address bar access, 1 battery restriction. */
public final class ToggleContent implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final boolean first;
    private final boolean second;

    /**
     * Both kinds pass first and second in constructor order. Swapping them at construction swaps
     * the inputs the pill receives.
     */
    public ToggleContent(int kind, boolean first, boolean second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // 0 draws the address bar access pill and 1 the battery restriction pill. Any other kind
        // throws IllegalStateException.
        switch (kind) {
            case 0:
                return DetectionExtrasKt.invokeStatusPillPermission(first, second, composer, changed);
            case 1:
                return DetectionExtrasKt.invokeStatusPillBattery(first, second, composer, changed);
            default:
                throw new IllegalStateException("ToggleContent kind " + kind);
        }
    }
}
