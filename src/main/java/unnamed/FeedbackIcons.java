package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.FeedbackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Bridge for the decompiled Java: a material icon getter, {@code Icons.Rounded.Feedback} ("Öneriler ve Geri Bildirim"). */
public final class FeedbackIcons {
    private FeedbackIcons() {
    }

    public static ImageVector feedback() {
        // The extension getter compiles to a static taking the Rounded receiver, so INSTANCE is
        // passed.
        return FeedbackKt.getFeedback(Icons.Rounded.INSTANCE);
    }
}
