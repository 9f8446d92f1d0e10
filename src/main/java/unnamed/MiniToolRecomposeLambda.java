package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.rentavel.mobile.grid.SectionPrefsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of SectionPrefsKt's round tool button (MiniTool). */
public final class MiniToolRecomposeLambda implements Function2<Composer, Integer, Unit> {
    private final ImageVector icon;
    private final String labelKey;
    private final boolean active;
    private final Function0 onClick;
    private final int flags;

    /**
     * Captures MiniTool's arguments so Compose can restart only the button.
     */
    public MiniToolRecomposeLambda(ImageVector icon, String labelKey, boolean active, Function0 onClick, int flags) {
        this.icon = icon;
        this.labelKey = labelKey;
        this.active = active;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // flags belongs to the first call and changed is the composer's restart int. Both must
        // stay in this order for the restart to match that call.
        return SectionPrefsKt.recomposeMiniToolAction(icon, labelKey, active, onClick, flags, composer, changed);
    }
}
