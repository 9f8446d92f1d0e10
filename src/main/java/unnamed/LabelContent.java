package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The label slot of RentavelTextField (kind 0): the translated label text. */
public final class LabelContent implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final int kind;

    public LabelContent(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only kind 0 is a label slot. Any other kind throws before anything is drawn.
        if (kind != 0) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        // The slot's own changed int is forwarded as is.
        return DesignSystemKt.textFieldLabel(label, composer, changed);
    }
}
