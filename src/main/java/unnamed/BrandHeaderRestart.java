package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of DesignSystemKt.BrandHeader: re-runs it with the captured arguments (kind 3). */
public final class BrandHeaderRestart implements Function2<Composer, Integer, Unit> {
    /**
     * The only captured argument besides the change mask. It is handed back unchanged on every
     * restart.
     */
    private final String tagline;
    private final int changed;
    private final int kind;

    public BrandHeaderRestart(String tagline, int changed, int kind) {
        this.tagline = tagline;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Kind 3 is the only valid value. A wrong kind is not caught at construction and throws on
        // the first recomposition.
        if (kind != 3) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        // Both the captured changed mask and the force value from the Composer pass through
        // unchanged.
        return DesignSystemKt.restartBrandHeader(tagline, changed, composer, force);
    }
}
