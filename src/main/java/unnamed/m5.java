package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Bridge for the decompiled Java (orig. {@code m5}): the alignments of Alignment.Companion and the
 * node setters of ComposeUiNode.Companion an inlined Layout applies.
 */
public final class m5 {
    private m5() {
    }

    public static final Alignment g = Alignment.Companion.getTopStart();
    public static final Alignment k = Alignment.Companion.getCenter();
    public static final Alignment o = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical p = Alignment.Companion.getTop();
    public static final Alignment.Vertical q = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal s = Alignment.Companion.getStart();

    public static final Function2 E = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 F = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 G = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 H = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function1 I = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
}
