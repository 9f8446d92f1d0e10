package unnamed;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Bridge for the decompiled Java: the node setters of
 * androidx.compose.ui.node.ComposeUiNode.Companion that an inlined {@code Layout} applies (the
 * interface is internal to Kotlin, so this bridge is Java), the alignments of
 * androidx.compose.ui.Alignment.Companion, and material3 outlined text-field colours.
 */
public final class ComposeTokens {
    private ComposeTokens() {
    }

    /**
     * The raw Function2 lets Java hand these to ComposeUpdater.set, whose setter takes (Any?,
     * Any?). The generic library type would not match that parameter.
     */
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    /**
     * This is a one-argument node callback, not a setter. It suits ComposeUpdater.init, which
     * applies it on every composition.
     */
    public static final Function1 nodeInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

    /**
     * Two-dimensional alignments suit Box content. Horizontal ones suit a Column's children and
     * vertical ones a Row's.
     */
    public static final Alignment alignTopStart = Alignment.Companion.getTopStart();
    public static final Alignment alignTopEnd = Alignment.Companion.getTopEnd();
    public static final Alignment alignBottomStart = Alignment.Companion.getBottomStart();
    public static final Alignment alignBottomEnd = Alignment.Companion.getBottomEnd();
    public static final Alignment alignCenter = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();
    public static final Alignment.Vertical alignTop = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();

    // The same setters and alignments under the names SettingsKitKt reads.
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * These hold the same library values as the fields above. Each is its own field, so renaming
     * or removing one leaves the others in place.
     */
    public static final Function2 SET_RESOLVED_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    /**
     * This holds the deactivated-node assertion, the same value as nodeInit.
     */
    public static final Function1 APPLY_KEY_HASH = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final Alignment CENTER_ALIGNMENT = Alignment.Companion.getCenter();
    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();
    public static final Alignment.Horizontal START_ALIGNMENT = Alignment.Companion.getStart();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical TOP_ALIGNMENT = Alignment.Companion.getTop();

    /**
     * {@code OutlinedTextFieldDefaults.colors(...)} with the nine colours the app sets, read in the
     * caller's composition (a composable whose JVM name is mangled: ShadowContent's
     * outlinedTextFieldColors makes the call, with unknown change bits).
     */
    public static TextFieldColors textFieldColors(long focusedTextColor, long unfocusedTextColor,
            long focusedContainerColor, long unfocusedContainerColor, long cursorColor, long focusedBorderColor,
            long unfocusedBorderColor, long focusedLabelColor, long unfocusedLabelColor, Composer composer) {
        // The change bits are always 0, so the callee compares every colour instead of skipping.
        // The composer is the caller's, so this must run in composition.
        return ShadowContent.outlinedTextFieldColors(focusedTextColor, unfocusedTextColor, focusedContainerColor,
                unfocusedContainerColor, cursorColor, focusedBorderColor, unfocusedBorderColor, focusedLabelColor,
                unfocusedLabelColor, composer, 0);
    }

    // The same setters and alignments under the names AccessExplainerKt reads.
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical verticalTop = Alignment.Companion.getTop();

    // The same setters and alignments under the names SectionPrefsKt reads.
    public static final Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();

    // The same setters and alignment under the names DetectionExtrasKt reads.
    public static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function1 NODE_CHECK = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final Alignment.Horizontal ALIGN_START = Alignment.Companion.getStart();

    // The same setters and alignments under the names RewatchCardKt reads (its row is centred
    // vertically, its column starts at the start edge).
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * This holds the deactivated-node assertion, the same value as initNode and NODE_CHECK.
     */
    public static final Function1 NodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Alignment.Vertical RowVerticalAlignment = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal ColumnHorizontalAlignment = Alignment.Companion.getStart();
}
