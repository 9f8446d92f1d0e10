package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.grid.SectionPrefsKt;
import com.rentavel.mobile.network.GridClient;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SectionPrefsKt.SectionTools (kind 3). */
public final class RecomposeLambda implements Function2<Composer, Integer, Unit> {
    private final GridClient.Kind sectionKind;
    private final List src;
    private final boolean shown;
    private final int handler;
    private final int kind;

    public RecomposeLambda(GridClient.Kind sectionKind, List src, boolean shown, int handler, int kind) {
        this.sectionKind = sectionKind;
        this.src = src;
        this.shown = shown;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only kind 3 is handled. Any other kind throws, so a new kind needs its own branch here.
        if (kind == 3) {
            return SectionPrefsKt.recomposeSectionToolsAction(sectionKind, src, shown, handler, composer, changed);
        }
        throw new IllegalStateException("RecomposeLambda kind " + kind);
    }
}
