package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A brand's battery tip in DetectionExtrasKt's health group (kind 0). */
public final class TipContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final String tip;
    private final int kind;

    public TipContent(String tip, int kind) {
        this.tip = tip;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        switch (kind) {
            case 0:
                // Only kind 0 is handled; other kinds throw. The tip string passes through before
                // the ColumnScope receiver, the reverse of invoke's order.
                return DetectionExtrasKt.invokeBatteryTipText(tip, scope, composer, changed);
            default:
                throw new IllegalStateException("TipContent kind " + kind);
        }
    }
}
