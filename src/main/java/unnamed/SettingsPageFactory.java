/*
 * Defers one settings action until invoke, then passes the stored resultProvider and context to it
 * and returns the call's result as is. Variants 0 to 2 are the plus nudge open, later and never
 * actions, 3 starts a data export, and any other value builds the data page content.
 */
package unnamed;

import android.content.Context;

import com.rentavel.mobile.settings.PlusSurfacesKt;
import com.rentavel.mobile.settings.PrivacyPageKt;
import com.rentavel.mobile.settings.SettingsScreenKt;

public final class SettingsPageFactory implements Callback0 {
    public final int variant;
    public final ResultProvider resultProvider;
    public final Context context;

    public SettingsPageFactory(ResultProvider settingsDataStore, Context context, int variant) {
        this.variant = variant;
        this.resultProvider = settingsDataStore;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PlusSurfacesKt.nudgeOpenAction(this.resultProvider, this.context);
            case 1:
                return PlusSurfacesKt.nudgeLaterAction(this.resultProvider, this.context);
            case 2:
                return PlusSurfacesKt.nudgeNeverAction(this.resultProvider, this.context);
            case 3:
                return PrivacyPageKt.startDataExport(this.resultProvider, this.context);
            default:
                return SettingsScreenKt.dataPageContent(this.resultProvider, this.context);
        }
    }
}
