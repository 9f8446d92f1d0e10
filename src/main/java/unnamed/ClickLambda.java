package unnamed;

import com.rentavel.mobile.grid.SectionPrefsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The click of a row's round tool button in SectionPrefsKt (kind 13): runs its onClick. */
public final class ClickLambda implements Function0<Unit> {
    private final Function0 onClick;
    private final int kind;

    /**
     * Only kind 13 runs. Any other value throws when the button is tapped.
     */
    public ClickLambda(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 13) {
            return SectionPrefsKt.miniToolClickAction(onClick);
        }
        throw new IllegalStateException("ClickLambda kind " + kind);
    }
}
