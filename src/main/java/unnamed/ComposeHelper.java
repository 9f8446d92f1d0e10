package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.NotificationsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;

/**
 * Bridge for the decompiled Java: androidx.compose.runtime.saveable.RememberSaveableKt and the
 * notifications icon.
 */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    /** {@code rememberSaveable(*inputs) { init() }}. */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        // The inputs act as keys, so init runs again when any of them changes. The value must fit
        // in a Bundle to survive recreation.
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    /** The "Bildirimler" icon: {@code Icons.Rounded.Notifications}. */
    public static ImageVector notifications() {
        return NotificationsKt.getNotifications(Icons.Rounded.INSTANCE);
    }
}
