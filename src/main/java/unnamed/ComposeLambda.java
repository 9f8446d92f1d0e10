/*
 * Runs one of nine branches chosen by the kind code, using three captured objects whose types
 * depend on the kind. The overloaded constructors fill first, second and third in different
 * argument orders, so the constructor a caller uses must agree with the casts in the matching
 * case. Most branches take a Composer and a changed-bits Integer, and either delegate to a screen
 * function or emit a layout node directly. Case 4 instead takes two Numbers and updates an offset
 * accumulator.
 */
package unnamed;

import android.content.Context;

import com.rentavel.mobile.activity.IdentifyDialogKt;
import com.rentavel.mobile.activity.IdentifyOption;
import com.rentavel.mobile.lists.SmartList;
import com.rentavel.mobile.lists.SmartListsScreenKt;
import com.rentavel.mobile.network.AccountInfo;
import com.rentavel.mobile.settings.SettingsScreenKt;

public final class ComposeLambda implements TwoArgFunction {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments arrive in first, third, second order, unlike the next overload.
     */
    public ComposeLambda(Object first, Object third, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    public ComposeLambda(Object first, Object second, MutableState third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Case 6 later passes remembered (third) ahead of dpState (first), with cb as the dialog's
     * callback.
     */
    public ComposeLambda(Callback1 cb, MutableState remembered, MutableState dpState) {
        this.kind = 6;
        this.third = remembered;
        this.first = dpState;
        this.second = cb;
    }

    /**
     * Takes the same first, third, second order as the first overload, with second typed as a
     * composable.
     */
    public ComposeLambda(Object first, Object third, ComposableFn second, int unusedTag, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        EmptyComposerKey emptyComposerKey = ComposerEmptyKey.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (i) {
            case 0:
                Modifier modifier = (Modifier) first;
                MutableState mutableState = (MutableState) third;
                ComposableFn composableFn = (ComposableFn) second;
                Composer composer = (Composer) obj;
                int changedBits = ((Integer) obj2).intValue();
                // shouldRun is false only when the low two bits are exactly 2. For example,
                // changedBits 2 gives false with forced 0, and 3 gives true with forced 1.
                boolean shouldRun = (changedBits & 3) != 2;
                int forced = changedBits & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forced, shouldRun)) {
                    Object nextSlot = composerImpl.nextSlot();
                    // The empty sentinel marks a slot with nothing stored yet, so the
                    // WrappedCallback is built then and the stored instance is reused afterwards.
                    if (nextSlot == emptyComposerKey) {
                        nextSlot = new WrappedCallback(4, mutableState);
                        composerImpl.updateValue(nextSlot);
                    }
                    Modifier composedModifier = ModifierUtils.composed(modifier, (Callback1) nextSlot);
                    MeasurePolicy measurePolicy = BoxSpec.measurePolicy(ComposeTokens.ALIGNMENT, true);
                    int hashCode = Long.hashCode(composerImpl.uniqueId);
                    CompositionContextRef currentCompositionLocalMap = composerImpl.compositionContext();
                    Modifier materialized = EqualityHelper.materialize(composerImpl, composedModifier);
                    ComposePreviewHelper.instance.getClass();
                    // The node is created while inserting and reused otherwise; it must be current
                    // before the setters below apply the measure policy, context, hash and
                    // modifier.
                    composerImpl.startRestartGroup();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeNodeKey.NODE_FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, ComposeTokens.MEASURE_POLICY, measurePolicy);
                    ComposeUpdater.set(composerImpl, ComposeTokens.COMPOSITION_CONTEXT, currentCompositionLocalMap);
                    Integer hash = hashCode;
                    ComposeUpdater.set(composerImpl, ComposeTokens.HASH, hash);
                    ComposeUpdater.setNoOp(composerImpl, ComposeTokens.APPLY);
                    ComposeUpdater.set(composerImpl, ComposeTokens.MODIFIER, materialized);
                    // The content runs with changed bits 0 inside the node's group, which
                    // endGroup(true) then closes.
                    composableFn.invoke(composerImpl, Integer.valueOf(0));
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            case 1:
                ListItemState listItemState = (ListItemState) first;
                PaddingValues paddingValues = (PaddingValues) third;
                ComposableFn composableFn2 = (ComposableFn) second;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ListItemContent.render(listItemState, paddingValues, composableFn2, composer2, ComposeIntUtils.hashOf(1));
                return Unit.INSTANCE;
            case 2:
                Modifier modifier2 = (Modifier) first;
                DeviceState deviceState = (DeviceState) third;
                ComposableFn composableFn3 = (ComposableFn) second;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ShadowContent.render(modifier2, deviceState, composableFn3, composer3, ComposeIntUtils.hashOf(385));
                return Unit.INSTANCE;
            case 3:
                return IdentifyDialogKt.composeBackButton((IdentifyOption) first, (Callback0) second, (MutableState) third, (Composer) obj, (Integer) obj2);
            case 4:
                OffsetAccumulator offsetAccumulator = (OffsetAccumulator) first;
                DensityScope density = (DensityScope) third;
                AnimationHolder animationHolder = (AnimationHolder) second;
                // Here both arguments are Numbers, and only the first, a position, is used.
                float floatValue = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                // The gap between the position and the accumulated offset goes to dp and back to
                // whole pixels, is animated with the holder's spec, and the converted result is
                // added to offset. For example, offset 10 and position 25 start from a gap of 15.
                long delta = density.roundToPx(density.toDp(floatValue - offsetAccumulator.offset));
                DensityScope navigationState = animationHolder.scope;
                float dp = density.toFloat(navigationState.animate(navigationState.spec, delta, 1));
                offsetAccumulator.offset += dp;
                return unit;
            case 5:
                return SettingsScreenKt.accountInfoContent((AccountInfo) first, (MutableState) third, (MutableState) second, (Composer) obj, (Integer) obj2);
            case 6:
                return SettingsScreenKt.netflixImportDialog((MutableState) third, (MutableState) first, (Callback1) second, (Composer) obj, (Integer) obj2);
            case 7:
                return SmartListsScreenKt.deleteButtonContent((Context) first, (SmartList) second, (MutableState) third, (Composer) obj, (Integer) obj2);
            // Covers kind 8 and any other unlisted kind.
            default:
                ReviewState reviewState = (ReviewState) first;
                ReviewContent reviewContent = (ReviewContent) third;
                ComposableFn composableFn4 = (ComposableFn) second;
                Composer composer4 = (Composer) obj;
                int changedBits4 = ((Integer) obj2).intValue();
                boolean shouldRun4 = (changedBits4 & 3) != 2;
                int forced4 = changedBits4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(forced4, shouldRun4)) {
                    ReviewSettings reviewSettings = reviewState.settings;
                    boolean changed = composerImpl4.changed(reviewState);
                    Object nextSlot2 = composerImpl4.nextSlot();
                    // The block is rebuilt whenever reviewState changed or the slot is empty; tags
                    // 0 and 1 tell the two effects apart.
                    if (changed || nextSlot2 == emptyComposerKey) {
                        nextSlot2 = new EffectBlock(reviewState, null, 0);
                        composerImpl4.updateValue(nextSlot2);
                    }
                    ModifierExtensions.effect(composerImpl4, (TwoArgFunction) nextSlot2, reviewSettings);
                    // The changed and nextSlot reads run in the same order on every pass, so each
                    // one meets its own stored value.
                    boolean changed2 = composerImpl4.changed(reviewState);
                    Object nextSlot3 = composerImpl4.nextSlot();
                    if (changed2 || nextSlot3 == emptyComposerKey) {
                        nextSlot3 = new EffectBlock(reviewState, null, 1);
                        composerImpl4.updateValue(nextSlot3);
                    }
                    ModifierExtensions.effect(composerImpl4, (TwoArgFunction) nextSlot3, reviewSettings);
                    reviewContent.render(reviewSettings, composableFn4, composerImpl4, 0);
                } else {
                    composerImpl4.skipCurrentGroup();
                }
                return unit;
        }
    }
}
