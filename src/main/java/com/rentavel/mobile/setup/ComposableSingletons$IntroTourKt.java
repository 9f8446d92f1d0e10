/*
 * Provides the two composable lambdas for the intro tour: one draws a dimmed one-word skip label,
 * and the other draws a rounded "saved" badge. The badge is a row holding an icon, a spacer and a
 * caption. Each lambda is built once in the static initializer as a ComposableFn around a
 * LambdaAdapter, and each has its own key. Both render methods read change bits from the int
 * argument and draw only when the composer allows it, otherwise skipping the group.
 */
package com.rentavel.mobile.setup;

import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.ui.theme.RentavelColors;

import unnamed.AlignmentVertical;
import unnamed.AnimatedScope;
import unnamed.AppTypography;
import unnamed.Arrangements;
import unnamed.BackgroundModifier;
import unnamed.BackgroundShapes;
import unnamed.ClickAction;
import unnamed.ColorValues;
import unnamed.CommonShapes;
import unnamed.ComposableFn;
import unnamed.ComposeTokens;
import unnamed.ComposerHandle;
import unnamed.ComposerHandleImpl;
import unnamed.CornerAmount;
import unnamed.EqualityHelper;
import unnamed.FontWeightSet;
import unnamed.IconHelper;
import unnamed.ImageVectorRef;
import unnamed.IntegerWidener;
import unnamed.LambdaAdapter;
import unnamed.LocalMap;
import unnamed.ModifierChain;
import unnamed.ModifierCompanion;
import unnamed.ModifierExtensions;
import unnamed.NodeFactories;
import unnamed.NodeUpdater;
import unnamed.PaddingModifierFactory;
import unnamed.RoundedShape;
import unnamed.RowPolicies;
import unnamed.RowPolicy;
import unnamed.SizeModifierFactory;
import unnamed.SpacerComposables;
import unnamed.TextStyleHolder;
import unnamed.TypographyLocals;
import unnamed.UiNodeDefaults;
import unnamed.UnitResult;

public final class ComposableSingletons$IntroTourKt {

    public static final ComposableSingletons$IntroTourKt INSTANCE = new ComposableSingletons$IntroTourKt();
    /**
     * Lambda for the skip label, returned by getLambda$1867574857$app.
     */
    private static ClickAction skipButtonLambda;
    /**
     * Lambda for the saved badge, returned by getLambda$_575383604$app.
     */
    private static ClickAction savedIndicatorLambda;

    // Entry points used by the lambda adapters.
    public static UnitResult invokeSkipButton(PaddingModifierFactory paddingModifierFactory, ComposerHandle composer, int i) {
        return renderSkipButton$lambda$0(paddingModifierFactory, composer, i);
    }

    public static UnitResult invokeSavedIndicator(AnimatedScope scope, ComposerHandle composer, int i) {
        return renderSavedIndicator$lambda$0(scope, composer, i);
    }

    /**
     * Draws the skip text in the dim theme colour with regular weight. The scope parameter is only
     * null-checked and is not otherwise used.
     */
    private static final UnitResult renderSkipButton$lambda$0(PaddingModifierFactory paddingModifierFactory, ComposerHandle composer, int i) {
        paddingModifierFactory.getClass();
        // With i = 16, 16 & 17 equals 16, so changed is false. Any value where bit 0 is set or bit
        // 4 is clear makes changed true.
        boolean changed = (i & 17) != 16;
        int i2 = i & 1;
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        // Unlike the Compose ComposerImpl in the explainer file, shouldRender takes the low bit
        // first and the changed flag second.
        if (composerImpl.shouldRender(i2, changed)) {
            long textDim0d7KjU = RentavelColors.INSTANCE.getTextDim_0d7_KjU();
            FontWeightSet defaultWeight = FontWeightSet.defaultWeight;
            I18nTextKt.Text__4IGK_g("Ge\u00e7", null, textDim0d7KjU, 0L, null, FontWeightSet.regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196614, 0, 131034);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.VALUE;
    }

    /**
     * Builds the badge by emitting a row layout node by hand. The row holds a 14-unit icon, a
     * 4-unit spacer and caption-styled medium text.
     */
    private static final UnitResult renderSavedIndicator$lambda$0(AnimatedScope scope, ComposerHandle composer, int i) {
        scope.getClass();
        boolean changed = (i & 17) != 16;
        int i2 = i & 1;
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        if (composerImpl.shouldRender(i2, changed)) {
            RoundedShape rounded = CommonShapes.rounded;
            // A single CornerAmount of 50 is shared by all four corners, so every corner of the
            // badge is rounded the same way.
            CornerAmount corner = new CornerAmount(50.0F);
            RoundedShape roundedShape = new RoundedShape(corner, corner, corner, corner);
            ModifierCompanion modifierCompanion = ModifierCompanion.empty;
            // The modifier is built by nesting calls: first the clip, then the background at 0.18
            // alpha, then padding of 10 horizontal and 5 vertical. The same packed colour constant
            // is also used for the icon and the text below.
            ModifierChain modifier = ModifierExtensions.padding(BackgroundModifier.background(EqualityHelper.clipModifier(modifierCompanion, roundedShape), ColorValues.withAlpha(0.18F, IntegerWidener.color(4281713770L)), BackgroundShapes.plain), 10.0F, 5.0F);
            AlignmentVertical alignment = ComposeTokens.rowAlignment;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment, composerImpl, 48);
            // The compound key hash, the current locals and the materialized modifier are all
            // captured before startNode, so that each can be written into the node below.
            int hashCode = Long.hashCode(composerImpl.compoundKey);
            LocalMap locals = composerImpl.currentLocals();
            ModifierChain materialized = EqualityHelper.materializeModifier(composerImpl, modifier);
            UiNodeDefaults.companion.getClass();
            // Emit the row layout node and apply its policy, locals, key and modifier.
            composerImpl.startNode();
            // A new layout node is created only while the composer is inserting. On later passes
            // the existing node is reused and its properties are set again.
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.layoutNodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeTokens.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, ComposeTokens.setLocals, locals);
            Integer integer = hashCode;
            NodeUpdater.set(composerImpl, ComposeTokens.setKeyHash, integer);
            // The onInsert hook is registered between the key hash and the modifier, keeping the
            // order of node updates stable.
            NodeUpdater.init(composerImpl, ComposeTokens.onInsert);
            NodeUpdater.set(composerImpl, ComposeTokens.setModifier, materialized);
            ImageVectorRef icon = ModifierExtensions.savedIcon();
            long iconColor = IntegerWidener.color(4281713770L);
            IconHelper.Icon(icon, null, SizeModifierFactory.size(modifierCompanion, 14.0F), iconColor, composerImpl, 3504, 0);
            SpacerComposables.Spacer(composerImpl, SizeModifierFactory.height(modifierCompanion, 4.0F));
            long textColor = IntegerWidener.color(4281713770L);
            // The caption style is read from the typography composition local, so the badge text
            // follows the theme.
            TextStyleHolder captionStyle = ((AppTypography) composerImpl.readLocal(TypographyLocals.local)).captionStyle;
            I18nTextKt.Text__4IGK_g("Kaydedildi", null, textColor, 0L, null, FontWeightSet.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 196998, 0, 65498);
            // end(true) closes the node opened by startNode. The icon, spacer and text must be
            // emitted before this call so that they become children of the row.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.VALUE;
    }

    static {
        // Each adapter gets its own index, and each ComposableFn gets its own key. Both values are
        // passed with false as the middle argument.
        LambdaAdapter lambdaAdapter = new LambdaAdapter(1);
        skipButtonLambda = new ComposableFn(lambdaAdapter, false, 1867574857);
        LambdaAdapter lambdaAdapter2 = new LambdaAdapter(2);
        savedIndicatorLambda = new ComposableFn(lambdaAdapter2, false, -575383604);
    }

    public final ClickAction getLambda$1867574857$app() {
        return skipButtonLambda;
    }

    public final ClickAction getLambda$_575383604$app() {
        return savedIndicatorLambda;
    }
}
