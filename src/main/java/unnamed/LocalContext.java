package unnamed;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Bridge for the decompiled Java: androidx.compose.ui.platform LocalContext. */
public final class LocalContext {

    /**
     * Not instantiable; Java callers read the platform's LocalContext through the Key field.
     */
    private LocalContext() {
    }

    /** The same local under the name RewatchCardKt reads. */
    public static final ProvidableCompositionLocal<Context> Key = AndroidCompositionLocals_androidKt.getLocalContext();
}
