package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Bridge for the decompiled Java: {@code ComposeUiNode.Companion}, which an inlined Layout reads
 * before it emits its node.
 */
public final class ComposePreviewHelper {
    private ComposePreviewHelper() {
    }

    /**
     * These are two names for one companion object, and both must stay while any caller reads
     * either.
     */
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    /** The same companion under the name DetectionExtrasKt reads. */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
