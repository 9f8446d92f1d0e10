package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** Bridge for the decompiled Java: the layout-node constructor of androidx.compose.ui.node.ComposeUiNode. */
public final class ComposeNodeKey {
    private ComposeNodeKey() {
    }

    /**
     * All four fields hold the same library constructor. The names are kept separate for the
     * callers that read each one.
     */
    public static final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function0<ComposeUiNode> NODE_FACTORY = ComposeUiNode.Companion.getConstructor();

    /** The same constructor under the name DetectionExtrasKt reads. */
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();

    /** The constructor under the name RewatchCardKt reads. */
    public static final Function0<ComposeUiNode> INSERT_NODE = ComposeUiNode.Companion.getConstructor();
}
