package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** Bridge for the decompiled Java: the layout-node factory (ComposeUiNode.Constructor). */
public final class ComposeNodeKey {
    public static final Function0<ComposeUiNode> NODE_FACTORY = ComposeUiNode.Companion.getConstructor();

    private ComposeNodeKey() {
    }
}
