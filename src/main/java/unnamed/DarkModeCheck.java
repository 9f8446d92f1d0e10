package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** The default dark-mode test of SystemBarStyle.auto (id 15): the configuration is in night mode. */
public final class DarkModeCheck implements Function1<Resources, Boolean> {
    private final int id;

    public DarkModeCheck(int id) {
        this.id = id;
    }

    @Override
    public Boolean invoke(Resources resources) {
        // The mask keeps only the night bits, so UI_MODE_NIGHT_NO and UNDEFINED both count as
        // light.
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
