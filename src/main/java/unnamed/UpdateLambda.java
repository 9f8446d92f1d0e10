package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.rentavel.mobile.ui.components.SettingsKitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsPageHeader or of SettingsSwitchRow; the constructor shape picks which.
 */
public final class UpdateLambda implements Function2<Composer, Integer, Unit> {
    private final boolean header;
    private final String title;
    private final String text;
    private final ImageVector icon;
    private final long color;
    private final boolean flag;
    private final Function0 onBack;
    private final Function1 onCheckedChange;
    private final int changed;
    private final int defaults;

    /** SettingsPageHeader(title, subtitle, imageVector, accent, showBack, onBack). */
    public UpdateLambda(String title, String subtitle, ImageVector imageVector, long accent, boolean showBack, Function0 onBack, int changed,
            int defaults) {
        // The header form leaves onCheckedChange null. text holds the subtitle, flag holds
        // showBack and color holds the accent.
        this.header = true;
        this.title = title;
        this.text = subtitle;
        this.icon = imageVector;
        this.color = accent;
        this.flag = showBack;
        this.onBack = onBack;
        this.onCheckedChange = null;
        this.changed = changed;
        this.defaults = defaults;
    }

    /** SettingsSwitchRow(title, checked, onCheckedChange, icon, iconColor, description). */
    public UpdateLambda(String title, boolean checked, Function1 onCheckedChange, ImageVector icon, long iconColor, String description, int changed,
            int defaults) {
        // The switch row form leaves onBack null. text holds the description, flag holds checked
        // and color holds iconColor.
        this.header = false;
        this.title = title;
        this.text = description;
        this.icon = icon;
        this.color = iconColor;
        this.flag = checked;
        this.onBack = null;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // header is fixed by the constructor that ran, so each branch reads only the callback its
        // form set.
        if (header) {
            return SettingsKitKt.invokeSettingsPageHeader(title, text, icon, color, flag, onBack, changed, defaults, composer, force);
        }
        // The order follows SettingsSwitchRow's parameters: flag precedes onCheckedChange, and
        // text comes after color.
        return SettingsKitKt.invokeSettingsSwitchRow(title, flag, onCheckedChange, icon, color, text, changed, defaults, composer, force);
    }
}
