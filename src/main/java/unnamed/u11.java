package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** Bridge for the decompiled Java (orig. {@code u11}): the LayoutNode constructor of ComposeUiNode. */
public final class u11 {
    private u11() {
    }

    public static final Function0<ComposeUiNode> U = ComposeUiNode.Companion.getConstructor();
}
