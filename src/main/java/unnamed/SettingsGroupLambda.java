package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.rentavel.mobile.ui.components.SettingsKitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** SettingsGroup's restart block (kind 2). */
public final class SettingsGroupLambda implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String footer;
    private final Modifier modifier;
    private final Function3 content;
    private final int changed;
    private final int defaults;
    private final int kind;

    public SettingsGroupLambda(String title, String footer, Modifier modifier, Function3 content, int changed, int defaults, int kind) {
        this.title = title;
        this.footer = footer;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Kind 2 is the only accepted value. Others throw.
        if (kind != 2) {
            throw new IllegalStateException("SettingsGroupLambda kind " + kind);
        }
        // All captured arguments and both masks are forwarded unchanged. Only force comes from
        // this call.
        return SettingsKitKt.invokeSettingsGroup(title, footer, modifier, content, changed, defaults, composer, force);
    }
}
