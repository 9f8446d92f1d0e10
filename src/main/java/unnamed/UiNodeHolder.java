package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Bridge for the decompiled Java: ComposeUiNode.Companion (a Java class: the type is internal to Kotlin). */
public final class UiNodeHolder {
    /**
     * Callers reach ComposeUiNode.Companion through this one static field d.
     */
    public static final ComposeUiNode.Companion d = ComposeUiNode.Companion;

    private UiNodeHolder() {
    }
}
