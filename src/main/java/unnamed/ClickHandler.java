package unnamed;

import androidx.compose.runtime.MutableState;

import com.rentavel.mobile.i18n.LanguageDropdownKt;
import com.rentavel.mobile.ui.components.SettingsKitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's merged click lambdas that capture one value; kind picks the body: SettingsKitKt's
 * callbacks, and LanguageDropdownKt's menu opening (24) and closing (25).
 */
public final class ClickHandler implements Function0<Unit> {
    private final Function0 callback;
    /**
     * Each constructor fills exactly one of callback and expanded and leaves the other null.
     */
    private final MutableState expanded;
    private final int kind;

    /**
     * For kinds 16 to 18. These kinds read only callback; expanded stays null.
     */
    public ClickHandler(Function0 callback, int kind) {
        this.callback = callback;
        this.expanded = null;
        this.kind = kind;
    }

    /**
     * For kinds 24 and 25. These kinds read only expanded, so pairing them with the other
     * constructor passes null on.
     */
    public ClickHandler(int kind, MutableState expanded) {
        this.callback = null;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Any kind outside 16–18 and 24–25 throws on click.
        switch (kind) {
            case 16:
                return SettingsKitKt.invokeRowClick(callback);
            case 17:
                return SettingsKitKt.invokeDangerAction(callback);
            case 18:
                return SettingsKitKt.invokeHeaderBack(callback);
            case 24:
                return LanguageDropdownKt.openLanguageMenu(expanded);
            case 25:
                return LanguageDropdownKt.closeLanguageMenu(expanded);
            default:
                throw new IllegalStateException("ClickHandler kind " + kind);
        }
    }
}
