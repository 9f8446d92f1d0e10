package unnamed;

import android.content.res.Configuration;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Bridge for the decompiled Java: {@code LocalConfiguration}. */
public final class ConfigurationKey {
    private ConfigurationKey() {
    }

    /**
     * Reading current in composition makes the caller recompose when the configuration changes.
     */
    public static final ProvidableCompositionLocal<Configuration> local =
            AndroidCompositionLocals_androidKt.getLocalConfiguration();
}
