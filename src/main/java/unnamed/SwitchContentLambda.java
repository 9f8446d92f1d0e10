package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.components.SettingsKitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The settings switch row's trailing Switch, a composable lambda. */
public final class SwitchContentLambda implements Function2<Composer, Integer, Unit> {
    private final Function1 onCheckedChange;
    private final boolean checked;

    public SwitchContentLambda(Function1 onCheckedChange, boolean checked) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // There is no kind check here. checked goes before onCheckedChange, the reverse of the
        // constructor, and the composer and change bits pass through untouched.
        return SettingsKitKt.invokeSwitchContent(checked, onCheckedChange, composer, changed);
    }
}
