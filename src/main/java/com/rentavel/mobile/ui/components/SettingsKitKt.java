package com.rentavel.mobile.ui.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.rentavel.mobile.i18n.I18n;
import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.ui.theme.RentavelColors;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.BackgroundModifier;
import unnamed.BorderStrokeInfo;
import unnamed.BoxLayoutFactory;
import unnamed.BoxSpec;
import unnamed.BrushFactory;
import unnamed.ClickHandler;
import unnamed.ClipModifierHelper;
import unnamed.ColorFactory;
import unnamed.ColumnHelperFactory;
import unnamed.ColumnLayoutHelper;
import unnamed.ColumnScope;
import unnamed.ComposableLambdas;
import unnamed.ComposeIntUtils;
import unnamed.ComposeLambdaHolder;
import unnamed.ComposeNodeKey;
import unnamed.ComposeTokens;
import unnamed.ComposeUpdater;
import unnamed.ComposerHelpers;
import unnamed.CornerRadius;
import unnamed.DispatchFunction0;
import unnamed.DispatchFunction1;
import unnamed.DispatchFunction2;
import unnamed.DrawModifiers;
import unnamed.BoxedColor;
import unnamed.EqualityHelper;
import unnamed.FontWeightSet;
import unnamed.GroupContentLambda;
import unnamed.IconHelper;
import unnamed.LayoutHelper;
import unnamed.LinearBrush;
import unnamed.ListFirstHelper;
import unnamed.LocalTheme;
import unnamed.ModifierCompanion;
import unnamed.ModifierExtensions;
import unnamed.MultilineFieldLambda;
import unnamed.PaddingModifierFactory;
import unnamed.Preconditions;
import unnamed.RadialBrush;
import unnamed.RadioContentLambda;
import unnamed.RadioRowLambda;
import unnamed.RangeUtils;
import unnamed.RowSpacing;
import unnamed.SettingsGroupLambda;
import unnamed.SizeModifierFactory;
import unnamed.SpaceBackground;
import unnamed.StatusMessageLambda;
import unnamed.SwitchCallbackLambda;
import unnamed.SwitchColorsFactory;
import unnamed.SwitchComposable;
import unnamed.SwitchContentLambda;
import unnamed.TextHelper;
import unnamed.TextLambda;
import unnamed.TextUnitConverter;
import unnamed.UpdateLambda;

public final class SettingsKitKt {
    /**
     * Green-range color used only by StatusMessage when success is true; exposed read-only through
     * getSuccessColor.
     */
    private static final long SuccessColor = ColorFactory.color(4281713770L);
    /**
     * Color used by DangerButton for its text, tint and border, and by StatusMessage for failures;
     * exposed through getDangerColor.
     */
    private static final long DangerColor = ColorFactory.color(4294924895L);
    /**
     * Shape of the SettingsGroup card, built once and shared by every group, so all cards have the
     * same 22-unit corner radius.
     */
    private static final RoundedCornerShape GroupShape = CornerRadius.roundedCorner(22.0F);

    /**
     * Draws a full-width, 50-high rounded button tinted with DangerColor and centered bold text.
     * Parameter i packs three bits per argument (text 0x7, modifier 0x38, onClick 0x1c0); i1 is
     * the default mask, where bit 2 means the modifier was omitted.
     */
    public static final void DangerButton(String text, Modifier modifier, Function0 onClick, Composer composer, int i, int i1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1641624897);
        int i2;
        // When the caller leaves a slot empty (its two low bits zero), the composer is asked; 4
        // records "changed" and 2 records "unchanged" in that slot.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(text) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = i1 & 2;
        Modifier modifier2;
        // An omitted modifier is marked static (0x30) so it never counts as changed; the real
        // default is only substituted inside the executing branch below.
        if (i3 != 0) {
            i2 |= 0x30;
            modifier2 = modifier;
        } else if ((i & 0x30) == 0) {
            modifier2 = modifier;
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 keeps the low bit of each of the three slots plus bit 0; it equals 146 (2 + 16 +
        // 128) only when text, modifier and onClick all report unchanged and the force bit is
        // clear, which is the one case where the body may be skipped.
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            if (i3 != 0) {
                // Default for an omitted modifier: the button stretches to the parent's full
                // width.
                modifier2 = SizeModifierFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            }
            // Clip comes before background and border so the 12% tint and the 1-unit 35% stroke
            // both follow the 16-unit rounded corners; clickable is applied last so the touch area
            // is the whole bordered box.
            Modifier modifierClip = EqualityHelper.clip(SizeModifierFactory.height(modifier2, 50.0F), CornerRadius.roundedCorner(16.0F));
            long color = DangerColor;
            Modifier modifierBackground = BackgroundModifier.background(modifierClip, BoxedColor.withAlpha(0.12F, color), SpaceBackground.RECTANGLE);
            BorderStrokeInfo borderStroke = BackgroundModifier.borderStroke(1.0F, BoxedColor.withAlpha(0.35F, color));
            RoundedCornerShape roundedCorner = CornerRadius.roundedCorner(16.0F);
            Modifier modifierBorder = ClipModifierHelper.border(modifierBackground, borderStroke.width, borderStroke.brush, roundedCorner);
            // The click wrapper is rebuilt only when onClick's slot holds 256 (changed) or on
            // first composition, when the remembered slot is still EMPTY; otherwise the stored
            // wrapper is reused.
            int i4 = (i2 & 0x380) == 256 ? 1 : 0;
            Object rememberedValue = composerImpl.rememberedValue();
            if (i4 != 0 || rememberedValue == ComposerHelpers.EMPTY) {
                rememberedValue = new ClickHandler(onClick, 17);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier modifierClickable = ModifierExtensions.clickable(modifierBorder, false, null, (Function0) rememberedValue, 15);
            // Single-child box that centers its content; the text below is its only child.
            MeasurePolicy measurePolicy = BoxSpec.measurePolicy(ComposeTokens.CENTER_ALIGNMENT, false);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = EqualityHelper.materialize(composerImpl, modifierClickable);
            // Node emission: a new layout node is created while the composer is inserting,
            // otherwise the existing one is reused, and then measure policy, locals, key hash and
            // modifier are written in that order.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNodeKey.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeTokens.SET_MEASURE_POLICY, measurePolicy);
            ComposeUpdater.set(composerImpl, ComposeTokens.SET_RESOLVED_LOCALS, compositionContext);
            Integer keyHash = compoundKeyHash;
            ComposeUpdater.set(composerImpl, ComposeTokens.SET_COMPOSITE_KEY_HASH, keyHash);
            ComposeUpdater.dispatch(composerImpl, ComposeTokens.APPLY_KEY_HASH);
            ComposeUpdater.set(composerImpl, ComposeTokens.SET_MODIFIER, modifierMaterialize);
            // Passes text's own change bits (i2 & 0xe) through and marks the null modifier, the
            // color and the font weight slots as static, so only a new string makes the text
            // recompose.
            I18nTextKt.Text__4IGK_g(text, null, color, 0L, null, FontWeightSet.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, i2 & 0xe | 0x30180, 0, 131034);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The returned scope is non-null only when the composer kept a restart scope for this
        // group; the lambda it stores reruns DangerButton with the original masks.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Captures modifier2, which may already hold the fillMaxWidth default; the unchanged
            // default bit in i1 makes the rerun substitute the default again anyway.
            scopeUpdateEndRestartGroup.updateScope(new DispatchFunction2(text, modifier2, onClick, i, i1, 1));
        }
    }

    /**
     * Adapter that turns onClick into a Unit-returning function for the remembered click wrapper.
     */
    private static final Unit DangerButton$lambda$0$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart body: OR-ing 1 into i sets the force bit, so shouldExecute runs the body even if
     * every argument slot says unchanged.
     */
    private static final Unit DangerButton$lambda$2(String text, Modifier modifier, Function0 onClick, int i, int i1, Composer composer, int i2) {
        DangerButton(text, modifier, onClick, composer, ComposeIntUtils.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }

    /**
     * Lays out caller content in a full-width column with 16 padding on all sides and 12 between
     * children; the content lambda receives ColumnScope so it can use column-only modifiers.
     */
    public static final void GroupContent(Function3 content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2121381486);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composerImpl.changedInstance(content) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if (composerImpl.shouldExecute((i1 & 3) != 2, i1 & 1)) {
            Modifier modifierPadding = ModifierExtensions.padding(SizeModifierFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F);
            RowSpacing verticalArrangement = new RowSpacing(12.0F, true, new ComposeLambdaHolder(3));
            // Moves content's change bits from slot 0 up by 9, next to the constant 0x36 that
            // marks the column's own arguments as static.
            int i2 = i1 << 9 & 0x1c00 | 0x36;
            MeasurePolicy columnSpec = ColumnLayoutHelper.rememberColumnSpec(verticalArrangement, ComposeTokens.START_ALIGNMENT, composerImpl, 6);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = EqualityHelper.materialize(composerImpl, modifierPadding);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNodeKey.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeTokens.SET_MEASURE_POLICY, columnSpec);
            ComposeUpdater.set(composerImpl, ComposeTokens.SET_RESOLVED_LOCALS, compositionContext);
            Integer keyHash = compoundKeyHash;
            ComposeUpdater.set(composerImpl, ComposeTokens.SET_COMPOSITE_KEY_HASH, keyHash);
            ComposeUpdater.dispatch(composerImpl, ComposeTokens.APPLY_KEY_HASH);
            ComposeUpdater.set(composerImpl, ComposeTokens.SET_MODIFIER, modifierMaterialize);
            // Shifts content's bits back down into slot 1 of the lambda call, since slot 0 holds
            // the ColumnScope receiver (6 = static). Example: content changed sets 0x4 in i1,
            // which becomes 0x800 after << 9 and 0x20 after >> 6, the "changed" value of slot 1.
            Integer changedFlags = i2 >> 6 & 0x70 | 6;
            content.invoke(ColumnScope.INSTANCE, composerImpl, changedFlags);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new GroupContentLambda(content, i, 6));
        }
    }

    private static final Unit GroupContent$lambda$0(Function3 content, int i, Composer composer, int i1) {
        GroupContent(content, composer, ComposeIntUtils.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a 1-high horizontal line in the border color at 60% alpha. The line starts
     * startPadding in from the leading edge, which defaults to 64 when bit 1 of i1 is set.
     */
    public static final void GroupDivider_kHDZbjc(float startPadding, Composer composer, int i, int i1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1597638670);
        int i2 = i1 & 1;
        int i3;
        // With the default bit set, the slot is marked static (6) and the composer is not asked
        // about startPadding.
        if (i2 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerImpl.changed(startPadding) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if (composerImpl.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            if (i2 != 0) {
                startPadding = 64.0F;
            }
            // Padding is applied before fillMaxWidth, so the line fills only the width left after
            // the start inset; with the 64 default and a 360-wide parent the line is 296 long.
            BoxSpec.Box(BackgroundModifier.background(SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(
                    ModifierExtensions.paddingFrom(ModifierCompanion.INSTANCE, startPadding, 0.0F, 0.0F, 0.0F, 14), 1.0F), 1.0F),
                    BoxedColor.withAlpha(0.6F, RentavelColors.INSTANCE.getBorder_0d7_KjU()), SpaceBackground.RECTANGLE), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // startPadding is reassigned above, so a final copy is needed for the Java lambda to
            // capture it.
            float f2 = startPadding;
            scopeUpdateEndRestartGroup.updateScope((composer2, changedFlags) -> invokeGroupDivider(f2, i, i1, (Composer) composer2, (Integer) changedFlags));
        }
    }

    /**
     * Restart body for the divider; the force bit makes it redraw with the same startPadding and
     * default mask.
     */
    private static final Unit GroupDivider_kHDZbjc$lambda$0(float startPadding, int i, int i1, Composer composer, int i2) {
        GroupDivider_kHDZbjc(startPadding, composer, ComposeIntUtils.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }

    /**
     * Draws a rounded square of side size, filled with a gradient of color from 95% to 72% alpha,
     * with the image centered inside. Bit 4 of i1 selects the default size of 36.
     */
    public static final void IconBadge_aM_cp0Q(ImageVector imageVector, long color, float size, Composer composer, int i, int i1) {
        int i2 = i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-68114091);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(imageVector) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changed(color) ? 32 : 16;
        }
        int i3 = i1 & 4;
        if (i3 != 0) {
            // An omitted size is marked static (0x180), so only imageVector and color can report a
            // change.
            i2 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i2 |= composerImpl.changed(size) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            if (i3 != 0) {
                size = 36.0F;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Corner radius and icon size both scale with size: 36 gives a 10.8 corner and a 20.16
            // icon; the header's 54 gives 16.2 and 30.24.
            Modifier modifierClip = EqualityHelper.clip(SizeModifierFactory.size(companion, size), CornerRadius.roundedCorner(0.3F * size));
            BoxedColor[] colorStops = new BoxedColor[2];
            long startColor = BoxedColor.withAlpha(0.95F, color);
            colorStops[0] = new BoxedColor(startColor);
            long endColor = BoxedColor.withAlpha(0.72F, color);
            colorStops[1] = new BoxedColor(endColor);
            List list = SpaceBackground.listOf(colorStops);
            // The two alpha-reduced copies of color become the gradient stops; clip is applied
            // first so the gradient stays inside the rounded corners.
            Modifier modifierBackgroundBrush = BackgroundModifier.backgroundBrush(modifierClip, new LinearBrush(list, null, 0L, 9187343241974906880L), null, 6);
            MeasurePolicy measurePolicy = BoxSpec.measurePolicy(ComposeTokens.CENTER_ALIGNMENT, false);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = EqualityHelper.materialize(composerImpl, modifierBackgroundBrush);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNodeKey.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeTokens.SET_MEASURE_POLICY, measurePolicy);
            ComposeUpdater.set(composerImpl, ComposeTokens.SET_RESOLVED_LOCALS, compositionContext);
            Integer keyHash = compoundKeyHash;
            ComposeUpdater.set(composerImpl, ComposeTokens.SET_COMPOSITE_KEY_HASH, keyHash);
            ComposeUpdater.dispatch(composerImpl, ComposeTokens.APPLY_KEY_HASH);
            ComposeUpdater.set(composerImpl, ComposeTokens.SET_MODIFIER, modifierMaterialize);
            // No explicit tint is passed, so the icon is drawn without the badge color applied to
            // it.
            long tint = BoxedColor.UNSPECIFIED;
            // Forwards imageVector's change bits and marks the remaining icon arguments static.
            IconHelper.icon(imageVector, null, SizeModifierFactory.size(companion, 0.56F * size), tint, composerImpl, i2 & 0xe | 0xc30, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // size may have been replaced by its default above, so a final copy is taken for the
            // restart lambda.
            float f3 = size;
            scopeUpdateEndRestartGroup.updateScope((composer2, changedFlags) -> invokeIconBadge(imageVector, color, f3, i, i1, (Composer) composer2, (Integer) changedFlags));
        }
    }

    private static final Unit IconBadge_aM_cp0Q$lambda$1(ImageVector imageVector, long color, float size, int i, int i1, Composer composer, int i2) {
        IconBadge_aM_cp0Q(imageVector, color, size, composer, ComposeIntUtils.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }

    /**
     * Selectable row that reuses SettingsRow_baIBcDA, putting a radio circle in the trailing slot
     * and making the whole row call onClick. description is optional (default bit 4 of i1).
     */
    public static final void RadioRow(String label, boolean selected, String description, Function0 onClick, Composer composer, int i, int i1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(49918407);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(label) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changed(selected) ? 32 : 16;
        }
        int i3 = i1 & 4;
        String description2;
        if (i3 != 0) {
            i2 |= 0x180;
            description2 = description;
        } else if ((i & 0x180) == 0) {
            description2 = description;
            i2 |= composerImpl.changed(description) ? 256 : 128;
        } else {
            description2 = description;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 against 1170 (2 + 16 + 128 + 1024) skips only when label, selected, description
        // and onClick all report unchanged.
        if (composerImpl.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            // An omitted description becomes null, which makes the row hide its description line.
            description2 = i3 != 0 ? null : description2;
            // Default mask 118 (2 + 4 + 16 + 32 + 64) lets the row supply icon (none), iconColor,
            // labelColor, value (none) and enabled (true), so the literal null, 0L and false here
            // are ignored. The flags remap slots: label stays in 0xe, description moves from 0x380
            // by << 3 to 0x1c00, onClick from 0x1c00 by << 15 to 0xe000000, and 0xc00000 marks the
            // trailing lambda static.
            SettingsRow_baIBcDA(label, null, 0L, description2, 0L, null, false,
                    ComposableLambdas.composableLambda(-1259633598, new RadioContentLambda(1, selected), composerImpl), onClick, composerImpl,
                    i2 & 0xe | 0xc00000 | i2 << 3 & 0x1c00 | i2 << 15 & 0xe000000, 118);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new RadioRowLambda(label, selected, description2, onClick, i, i1, 2));
        }
    }

    /**
     * Trailing radio indicator: a 22-unit circle with a 2-unit ring, accent colored when selected
     * and border colored otherwise. A filled 11-unit accent dot is added inside only when
     * selected.
     */
    private static final Unit RadioRow$lambda$0(boolean selected, Composer composer, int i) {
        // Same skip test as the public composables, applied to the one slot this lambda reads.
        boolean shouldCompose = (i & 3) != 2;
        int i1 = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, i1)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifierSize = SizeModifierFactory.size(companion, 22.0F);
            RoundedCornerShape circle = CornerRadius.CIRCLE;
            Modifier modifierClip = EqualityHelper.clip(modifierSize, circle);
            RentavelColors rentavelColors = RentavelColors.INSTANCE;
            BorderStrokeInfo borderStroke = BackgroundModifier.borderStroke(2.0F,
                    selected ? rentavelColors.getAccent_0d7_KjU() : rentavelColors.getBorder_0d7_KjU());
            Modifier modifierBorder = ClipModifierHelper.border(modifierClip, borderStroke.width, borderStroke.brush, circle);
            MeasurePolicy measurePolicy = BoxSpec.measurePolicy(ComposeTokens.CENTER_ALIGNMENT, false);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = EqualityHelper.materialize(composerImpl, modifierBorder);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNodeKey.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeTokens.SET_MEASURE_POLICY, measurePolicy);
            ComposeUpdater.set(composerImpl, ComposeTokens.SET_RESOLVED_LOCALS, compositionContext);
            Integer keyHash = compoundKeyHash;
            ComposeUpdater.set(composerImpl, ComposeTokens.SET_COMPOSITE_KEY_HASH, keyHash);
            ComposeUpdater.dispatch(composerImpl, ComposeTokens.APPLY_KEY_HASH);
            ComposeUpdater.set(composerImpl, ComposeTokens.SET_MODIFIER, modifierMaterialize);
            // The two branches open replace groups with different keys, so toggling selected swaps
            // the dot in or out instead of trying to reuse one group for both shapes.
            if (selected) {
                composerImpl.startReplaceGroup(1519308063);
                BoxSpec.Box(BackgroundModifier.background(EqualityHelper.clip(SizeModifierFactory.size(companion, 11.0F), circle),
                        rentavelColors.getAccent_0d7_KjU(), SpaceBackground.RECTANGLE), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(-146006694);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for RadioRow; it receives the description already resolved, and the unchanged
     * default bit in i1 reapplies the null default when needed.
     */
    private static final Unit RadioRow$lambda$1(String label, boolean selected, String description, Function0 onClick, int i, int i1, Composer composer, int i2) {
        RadioRow(label, selected, description, onClick, composer, ComposeIntUtils.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }

    /**
     * Row of equal-width segments, one per entry in options. The segment at selectedIndex gets the
     * accent gradient and bold text, and clicking segment n calls onSelect with n. Default bits in
     * i2: 8 for the modifier, 0x10 for icons (none), 0x20 for background (the theme background
     * color).
     */
    public static final void SegmentedControl_V_9fs2A(List<String> options, int selectedIndex, Function1 onSelect, Modifier modifier,
            List<ImageVector> icons, long background, Composer composer, int i1, int i2) {
        int i3 = i1;
        Function2 setModifier = ComposeTokens.SET_MODIFIER;
        Function1 applyKeyHash = ComposeTokens.APPLY_KEY_HASH;
        Function2 setKeyHash = ComposeTokens.SET_COMPOSITE_KEY_HASH;
        Function2 setLocals = ComposeTokens.SET_RESOLVED_LOCALS;
        Function2 setMeasurePolicy = ComposeTokens.SET_MEASURE_POLICY;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1835002943);
        if ((i1 & 6) == 0) {
            // Bit 8 of the caller's slot decides the comparison: without it the list is compared
            // with changed, with it by instance.
            i3 = (((i1 & 8) == 0 ? composerImpl.changed(options) : composerImpl.changedInstance(options)) ? 4 : 2) | i1;
        }
        if ((i1 & 0x30) == 0) {
            i3 |= composerImpl.changed(selectedIndex) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            i3 |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 0xc00;
        } else if ((i1 & 0xc00) == 0) {
            i3 |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        int i5 = i2 & 0x10;
        if (i5 != 0) {
            i3 |= 0x6000;
        } else if ((i1 & 0x6000) == 0) {
            i3 |= ((0x8000 & i1) == 0 ? composerImpl.changed(icons) : composerImpl.changedInstance(icons)) ? 16384 : 8192;
        }
        if ((0x30000 & i1) == 0) {
            // A defaulted background is reported as unchanged (65536) without asking the composer,
            // because its real value is only computed below.
            i3 |= (i2 & 0x20) == 0 && composerImpl.changed(background) ? 131072 : 65536;
        }
        Modifier modifier2;
        List icons2;
        if (composerImpl.shouldExecute((i3 & 0x12493) != 74898, i3 & 1)) {
            // Defaults are resolved inside a defaults group so the composer can tell whether they
            // need recomputing.
            composerImpl.startDefaults();
            Modifier companion = ModifierCompanion.INSTANCE;
            // Forced recomposition with valid defaults: the defaults group is skipped and the
            // arguments are used as passed, which already hold the values resolved on the first
            // run.
            if ((i1 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                modifier2 = modifier;
                // A defaulted background must not keep stale change bits, so its whole slot
                // (0x70000) is cleared.
                i3 = (i2 & 0x20) != 0 ? i3 & ~0x70000 : i3;
                icons2 = icons;
            } else {
                if (i4 != 0) {
                    modifier2 = companion;
                } else {
                    modifier2 = modifier;
                }
                icons2 = i5 != 0 ? null : icons;
                if ((i2 & 0x20) != 0) {
                    // Default background is the theme background color; its slot is cleared
                    // because the caller did not supply it.
                    background = RentavelColors.INSTANCE.getBackground_0d7_KjU();
                    i3 &= ~0x70000;
                }
            }
            composerImpl.endDefaults();
            // Outer container: full width, rounded 14 clip, background fill, then 4 padding, so
            // segments sit 4 units inside the colored track.
            Modifier modifierPadding = ModifierExtensions.padding(BackgroundModifier.background(EqualityHelper.clip(
                    SizeModifierFactory.fillMaxWidth(modifier2, 1.0F), CornerRadius.roundedCorner(14.0F)), background, SpaceBackground.RECTANGLE), 4.0F);
            // Segments are spaced 4 apart. With three options on a 300-wide track, 300 − 8 padding
            // − 8 gaps leaves 284, about 94.7 per segment.
            MeasurePolicy rowMeasurePolicy = BoxLayoutFactory.rowMeasurePolicy(new RowSpacing(4.0F, true, new ComposeLambdaHolder(3)),
                    ComposeTokens.TOP_ALIGNMENT, composerImpl, 6);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = EqualityHelper.materialize(composerImpl, modifierPadding);
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeNodeKey.NODE_FACTORY;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            ComposeUpdater.set(composerImpl, setLocals, compositionContext);
            LayoutHelper.applyCompositeKeyHash(compoundKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUpdater.set(composerImpl, setModifier, modifierMaterialize);
            // One replace group wraps the whole loop so the number of segment nodes can change
            // between compositions.
            composerImpl.startReplaceGroup(-2039669063);
            Iterator<String> iterator = options.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Guards against int wrap-around of the counter on a list with more than
                // Integer.MAX_VALUE entries; the helper throws, and the throw null after it is
                // never reached.
                if (index < 0) {
                    SpaceBackground.throwIndexOverflow();
                    throw null;
                }
                String option = (String) next;
                // Only an exact index match highlights a segment; a selectedIndex of −1 or past
                // the end leaves every segment plain.
                boolean selected = index == selectedIndex;
                // Weight 1 with fill makes every segment take an equal share of the row; the
                // 11-unit clip rounds both the gradient and the click ripple area.
                Modifier modifierClip = EqualityHelper.clip(new LayoutWeightElement(1.0F, true), CornerRadius.roundedCorner(11.0F));
                Modifier modifierHighlight;
                if (selected) {
                    BoxedColor[] colorStops = new BoxedColor[2];
                    RentavelColors rentavelColors = RentavelColors.INSTANCE;
                    long accentBright = rentavelColors.getAccentBright_0d7_KjU();
                    colorStops[0] = new BoxedColor(accentBright);
                    long accent = rentavelColors.getAccent_0d7_KjU();
                    colorStops[1] = new BoxedColor(accent);
                    List gradientColors = SpaceBackground.listOf(colorStops);
                    // The selected segment is painted with a gradient from the bright accent to
                    // the accent; other segments add an empty modifier.
                    modifierHighlight = BackgroundModifier.backgroundBrush(companion, new LinearBrush(gradientColors, null, 0L, 9187343241974906880L), null, 6);
                } else {
                    modifierHighlight = companion;
                }
                Modifier modifierSegment = modifierClip.then(modifierHighlight);
                // The per-segment click wrapper is rebuilt when onSelect's slot says changed (256)
                // or when the composer sees a different index at this position, so each segment
                // keeps dispatching its own position.
                boolean changed = (i3 & 0x380) == 256 | composerImpl.changed(index);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changed || rememberedValue == ComposerHelpers.EMPTY) {
                    rememberedValue = new DispatchFunction0(index, 2, onSelect);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Modifier modifierPaddingVertical = ModifierExtensions.paddingVertical(
                        ModifierExtensions.clickable(modifierSegment, false, null, (Function0) rememberedValue, 15), 0.0F, 10.0F, 1);
                MeasurePolicy measurePolicy = BoxSpec.measurePolicy(ComposeTokens.CENTER_ALIGNMENT, false);
                int compoundKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap compositionContext2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize2 = EqualityHelper.materialize(composerImpl, modifierPaddingVertical);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
                ComposeUpdater.set(composerImpl, setLocals, compositionContext2);
                LayoutHelper.applyCompositeKeyHash(compoundKeyHash2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                ComposeUpdater.set(composerImpl, setModifier, modifierMaterialize2);
                Alignment.Vertical centerVertically = ComposeTokens.CENTER_VERTICALLY;
                // Inner row centers icon and label vertically with 6 between them; the segment box
                // centers this row horizontally.
                MeasurePolicy rowMeasurePolicy2 = BoxLayoutFactory.rowMeasurePolicy(new RowSpacing(6.0F, true, new ComposeLambdaHolder(3)),
                        centerVertically, composerImpl, 54);
                int compoundKeyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap compositionContext3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize3 = EqualityHelper.materialize(composerImpl, companion);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy2);
                ComposeUpdater.set(composerImpl, setLocals, compositionContext3);
                LayoutHelper.applyCompositeKeyHash(compoundKeyHash3, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                ComposeUpdater.set(composerImpl, setModifier, modifierMaterialize3);
                ImageVector icon;
                if (icons2 != null) {
                    // getOrNull returns null past the end of icons, so a shorter icon list simply
                    // leaves later segments without icons.
                    icon = (ImageVector) ListFirstHelper.getOrNull(index, icons2);
                } else {
                    icon = null;
                }
                if (icon == null) {
                    composerImpl.startReplaceGroup(1873474679);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1873474680);
                    // Unselected segments use the dim text color for icon and label, and the
                    // selected one uses no explicit color.
                    long tint = selected ? BoxedColor.UNSPECIFIED : RentavelColors.INSTANCE.getTextDim_0d7_KjU();
                    IconHelper.icon(icon, null, SizeModifierFactory.size(companion, 18.0F), tint, composerImpl, 432, 0);
                    composerImpl.endReplaceGroup();
                }
                I18nTextKt.Text__4IGK_g(option, null, selected ? BoxedColor.UNSPECIFIED : RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null,
                        selected ? FontWeightSet.BOLD : FontWeightSet.NORMAL, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        ((Typography) composerImpl.consume(LocalTheme.TYPOGRAPHY)).getLabelLarge(), composerImpl, 0, 3120, 55258);
                // Two endNode calls close the inner icon-label row and then the segment box, in
                // reverse order of opening.
                composerImpl.endNode();
                composerImpl.endNode();
                index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            // Closes the outer row opened before the loop.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On skip, the restart lambda still needs the caller's modifier and icons.
            modifier2 = modifier;
            icons2 = icons;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Final copies let the Java lambda capture values that were reassigned while defaults
            // were resolved.
            Modifier modifier3 = modifier2;
            List icons3 = icons2;
            long background2 = background;
            scopeUpdateEndRestartGroup.updateScope((composer2, changedFlags) -> invokeSegmentedControl(options, selectedIndex, onSelect, modifier3, icons3,
                    background2, i1, i2, (Composer) composer2, (Integer) changedFlags));
        }
    }

    /**
     * Adapter used by the remembered click wrapper; it forwards the segment's index to onSelect.
     */
    private static final Unit SegmentedControl_V_9fs2A$lambda$0$0$0$0(Function1 onSelect, int index) {
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }

    private static final Unit SegmentedControl_V_9fs2A$lambda$1(List options, int selectedIndex, Function1 onSelect, Modifier modifier, List icons,
            long background, int i1, int i2, Composer composer, int i3) {
        SegmentedControl_V_9fs2A(options, selectedIndex, onSelect, modifier, icons, background, composer, ComposeIntUtils.updateChangedFlags(i1 | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Groups content into a rounded, bordered card. An optional translated, upper-cased title sits
     * above the card and an optional footer below it. Defaults in i1: bit 1 title (none), bit 2
     * footer (none), bit 4 modifier.
     */
    public static final void SettingsGroup(String title, String footer, Modifier modifier, Function3 content, Composer composer, int i, int i1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1434665993);
        int i2 = i1 & 1;
        int i3;
        String title2;
        if (i2 != 0) {
            i3 = i | 6;
            title2 = title;
        } else if ((i & 6) == 0) {
            title2 = title;
            i3 = (composerImpl.changed(title) ? 4 : 2) | i;
        } else {
            title2 = title;
            i3 = i;
        }
        int i4 = i1 & 2;
        String footer2;
        if (i4 != 0) {
            i3 |= 0x30;
            footer2 = footer;
        } else if ((i & 0x30) == 0) {
            footer2 = footer;
            i3 |= composerImpl.changed(footer) ? 32 : 16;
        } else {
            footer2 = footer;
        }
        int i5 = i1 & 4;
        Modifier modifier2;
        if (i5 != 0) {
            i3 |= 0x180;
            modifier2 = modifier;
        } else if ((i & 0x180) == 0) {
            modifier2 = modifier;
            i3 |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((i & 0xc00) == 0) {
            i3 |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // Skips only when title, footer, modifier and content all report unchanged.
        if (composerImpl.shouldExecute((i3 & 0x493) != 1170, i3 & 1)) {
            if (i2 != 0) {
                title2 = null;
            }
            if (i4 != 0) {
                footer2 = null;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (i5 != 0) {
                // A defaulted modifier becomes the empty modifier, so the outer column only fills
                // the width.
                modifier2 = companion;
            }
            Modifier modifierFillMaxWidth = SizeModifierFactory.fillMaxWidth(modifier2, 1.0F);
            Alignment.Horizontal startAlignment = ComposeTokens.START_ALIGNMENT;
            Arrangement.Vertical topArrangement = ColumnHelperFactory.DEFAULT;
            // Title, card and footer stack with no extra spacing; gaps come from the title's and
            // footer's own padding.
            MeasurePolicy columnSpec = ColumnLayoutHelper.rememberColumnSpec(topArrangement, startAlignment, composerImpl, 0);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = EqualityHelper.materialize(composerImpl, modifierFillMaxWidth);
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeNodeKey.NODE_FACTORY;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeTokens.SET_MEASURE_POLICY;
            ComposeUpdater.set(composerImpl, setMeasurePolicy, columnSpec);
            Function2 setLocals = ComposeTokens.SET_RESOLVED_LOCALS;
            ComposeUpdater.set(composerImpl, setLocals, compositionContext);
            Integer keyHash = compoundKeyHash;
            Function2 setKeyHash = ComposeTokens.SET_COMPOSITE_KEY_HASH;
            ComposeUpdater.set(composerImpl, setKeyHash, keyHash);
            Function1 applyKeyHash = ComposeTokens.APPLY_KEY_HASH;
            ComposeUpdater.dispatch(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeTokens.SET_MODIFIER;
            ComposeUpdater.set(composerImpl, setModifier, modifierMaterialize);
            // Without a title no text node is emitted; the empty replace group keeps group
            // positions stable.
            if (title2 != null) {
                composerImpl.startReplaceGroup(-1116770389);
                I18n i18n = I18n.INSTANCE;
                // The title is translated first and then upper-cased using the locale of the
                // current app language, so language-specific case rules apply; under a Turkish
                // tag, for example, "i" becomes "İ".
                String strTx = i18n.tx(title2);
                Locale localeForLanguageTag = Locale.forLanguageTag(i18n.getLang());
                String upperCase = strTx.toUpperCase(localeForLanguageTag);
                long textDim = RentavelColors.INSTANCE.getTextDim_0d7_KjU();
                TextStyle labelStyle = ((Typography) composerImpl.consume(LocalTheme.TYPOGRAPHY)).getLabelMedium();
                FontWeight bold = FontWeightSet.BOLD;
                long letterSpacing = TextUnitConverter.em(1.1);
                // The title is drawn directly in bold dim text with 1.1 em letter spacing,
                // bypassing I18nTextKt because the string is already translated.
                TextHelper.basicText(upperCase, ModifierExtensions.paddingFrom(companion, 6.0F, 0.0F, 0.0F, 8.0F, 6), textDim, null, 0L, null, bold, null,
                        letterSpacing, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 102236208, 0, 130744);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1116401055);
                composerImpl.endReplaceGroup();
            }
            // A fresh full-width modifier is used for the card, so the caller's modifier affects
            // only the outer column.
            Modifier modifierCardWidth = SizeModifierFactory.fillMaxWidth(companion, 1.0F);
            RoundedCornerShape shape = GroupShape;
            Modifier modifierClip = EqualityHelper.clip(modifierCardWidth, shape);
            RentavelColors rentavelColors = RentavelColors.INSTANCE;
            // Clip with GroupShape before painting, so the card color and the border both follow
            // the 22-unit corners.
            Modifier modifierBackground = BackgroundModifier.background(modifierClip, rentavelColors.getCard_0d7_KjU(), SpaceBackground.RECTANGLE);
            // Border width and brush are taken from RentavelColors through
            // LayoutHelper.borderColor with 0.7 and 1.0.
            BorderStrokeInfo borderColor = LayoutHelper.borderColor(rentavelColors, 0.7F, 1.0F);
            Modifier modifierBorder = ClipModifierHelper.border(modifierBackground, borderColor.width, borderColor.brush, shape);
            int i6 = i3 & 0x1c00;
            MeasurePolicy columnSpec2 = ColumnLayoutHelper.rememberColumnSpec(topArrangement, startAlignment, composerImpl, 0);
            int compoundKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = EqualityHelper.materialize(composerImpl, modifierBorder);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, columnSpec2);
            ComposeUpdater.set(composerImpl, setLocals, compositionContext2);
            LayoutHelper.applyCompositeKeyHash(compoundKeyHash2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUpdater.set(composerImpl, setModifier, modifierMaterialize2);
            // Same remapping as GroupContent: content's slot 0x1c00 is moved down by 6 into slot
            // 1, next to the static ColumnScope slot.
            Integer changedFlags = i6 >> 6 & 0x70 | 6;
            content.invoke(ColumnScope.INSTANCE, composerImpl, changedFlags);
            // Closes the card before the footer is emitted, so the footer sits below the card
            // instead of inside it.
            composerImpl.endNode();
            if (footer2 != null) {
                composerImpl.startReplaceGroup(-1116052584);
                long textDim2 = rentavelColors.getTextDim_0d7_KjU();
                TextStyle captionStyle = ((Typography) composerImpl.consume(LocalTheme.TYPOGRAPHY)).getBodySmall();
                // footer's change bits move from slot 0x70 down to 0xe, the text slot of the call.
                I18nTextKt.Text__4IGK_g(footer2, ModifierExtensions.paddingFrom(companion, 6.0F, 8.0F, 6.0F, 0.0F, 8), textDim2, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, i3 >> 3 & 0xe, 0, 65528);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1115818751);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda captures the resolved title and footer, and the unchanged default
            // mask re-resolves them on each rerun.
            scopeUpdateEndRestartGroup.updateScope(new SettingsGroupLambda(title2, footer2, modifier2, content, i, i1, 2));
        }
    }

    private static final Unit SettingsGroup$lambda$1(String title, String footer, Modifier modifier, Function3 content, int i, int i1, Composer composer, int i2) {
        SettingsGroup(title, footer, modifier, content, composer, ComposeIntUtils.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }

    /**
     * Header column with an accent wash painted behind it, an optional circular back button, and a
     * row holding a 54-unit IconBadge beside the title and optional subtitle. showBack defaults to
     * true when bit 0x10 of i1 is set.
     */
    public static final void SettingsPageHeader_fWhpE4E(String title, String subtitle, ImageVector imageVector, long accent, boolean showBack,
            Function0 onBack, Composer composer, int i, int i1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-227742296);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(title) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changed(subtitle) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changed(imageVector) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composerImpl.changed(accent) ? 2048 : 1024;
        }
        int i3 = i1 & 0x10;
        if (i3 != 0) {
            i2 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i2 |= composerImpl.changed(showBack) ? 16384 : 8192;
        }
        if ((i & 0x30000) == 0) {
            i2 |= composerImpl.changedInstance(onBack) ? 131072 : 65536;
        }
        // Skips only when all six parameter slots report unchanged and no recomposition is forced.
        if (composerImpl.shouldExecute((0x12493 & i2) != 74898, i2 & 1)) {
            if (i3 != 0) {
                showBack = true;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifierFillMaxWidth = SizeModifierFactory.fillMaxWidth(companion, 1.0F);
            // The draw lambda is rebuilt only when accent reports changed (slot value 2048), since
            // accent is the only value it uses.
            int i4 = (i2 & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerHelpers.EMPTY;
            if (i4 != 0 || rememberedValue == empty) {
                rememberedValue = new DispatchFunction1(accent, 4);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // drawBehind is applied before the padding, so the wash covers the padded area as
            // well; paddings of 16, 8, 16 and 18 are then added.
            Modifier modifierPadding = ModifierExtensions.paddingEdges(DrawModifiers.drawBehind(modifierFillMaxWidth, (Function1) rememberedValue),
                    16.0F, 8.0F, 16.0F, 18.0F);
            // Back button, badge row and any other children are spaced 14 apart.
            RowSpacing verticalArrangement = new RowSpacing(14.0F, true, new ComposeLambdaHolder(3));
            Alignment.Horizontal startAlignment = ComposeTokens.START_ALIGNMENT;
            MeasurePolicy columnSpec = ColumnLayoutHelper.rememberColumnSpec(verticalArrangement, startAlignment, composerImpl, 6);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = EqualityHelper.materialize(composerImpl, modifierPadding);
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeNodeKey.NODE_FACTORY;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeTokens.SET_MEASURE_POLICY;
            ComposeUpdater.set(composerImpl, setMeasurePolicy, columnSpec);
            Function2 setLocals = ComposeTokens.SET_RESOLVED_LOCALS;
            ComposeUpdater.set(composerImpl, setLocals, compositionContext);
            Integer keyHash = compoundKeyHash;
            Function2 setKeyHash = ComposeTokens.SET_COMPOSITE_KEY_HASH;
            ComposeUpdater.set(composerImpl, setKeyHash, keyHash);
            Function1 applyKeyHash = ComposeTokens.APPLY_KEY_HASH;
            ComposeUpdater.dispatch(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeTokens.SET_MODIFIER;
            ComposeUpdater.set(composerImpl, setModifier, modifierMaterialize);
            // The back button is emitted only when showBack is true; the else branch opens an
            // empty group so the node layout stays in step.
            if (showBack) {
                composerImpl.startReplaceGroup(-194894012);
                Modifier modifierSize = SizeModifierFactory.size(companion, 42.0F);
                RoundedCornerShape circle = CornerRadius.CIRCLE;
                Modifier modifierClip = EqualityHelper.clip(modifierSize, circle);
                RentavelColors rentavelColors = RentavelColors.INSTANCE;
                // The 42-unit circle uses the card color at 85% alpha and the shared border,
                // clipped to a circle before painting.
                Modifier modifierBackground = BackgroundModifier.background(modifierClip, BoxedColor.withAlpha(0.85F, rentavelColors.getCard_0d7_KjU()),
                        SpaceBackground.RECTANGLE);
                BorderStrokeInfo borderColor = LayoutHelper.borderColor(rentavelColors, 0.7F, 1.0F);
                Modifier modifierBorder = ClipModifierHelper.border(modifierBackground, borderColor.width, borderColor.brush, circle);
                // The click wrapper is rebuilt only when onBack reports changed (131072).
                int i5 = (i2 & 0x70000) == 131072 ? 1 : 0;
                Object rememberedClick = composerImpl.rememberedValue();
                if (i5 != 0 || rememberedClick == empty) {
                    rememberedClick = new ClickHandler(onBack, 18);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                Modifier modifierClickable = ModifierExtensions.clickable(modifierBorder, false, null, (Function0) rememberedClick, 15);
                MeasurePolicy measurePolicy = BoxSpec.measurePolicy(ComposeTokens.CENTER_ALIGNMENT, false);
                int compoundKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap compositionContext2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize2 = EqualityHelper.materialize(composerImpl, modifierClickable);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
                ComposeUpdater.set(composerImpl, setLocals, compositionContext2);
                LayoutHelper.applyCompositeKeyHash(compoundKeyHash2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                ComposeUpdater.set(composerImpl, setModifier, modifierMaterialize2);
                // The back icon's content description is translated through I18n, and the icon is
                // tinted with the main text color.
                IconHelper.icon(ClipModifierHelper.backIcon(), I18n.INSTANCE.tx("Geri"), null, rentavelColors.getText_0d7_KjU(), composerImpl, 0, 4);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1746268496);
                composerImpl.endReplaceGroup();
            }
            Alignment.Vertical centerVertically = ComposeTokens.CENTER_VERTICALLY;
            MeasurePolicy rowMeasurePolicy = BoxLayoutFactory.rowMeasurePolicy(new RowSpacing(14.0F, true, new ComposeLambdaHolder(3)),
                    centerVertically, composerImpl, 54);
            int compoundKeyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = EqualityHelper.materialize(composerImpl, companion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            ComposeUpdater.set(composerImpl, setLocals, compositionContext3);
            LayoutHelper.applyCompositeKeyHash(compoundKeyHash3, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUpdater.set(composerImpl, setModifier, modifierMaterialize3);
            int i6 = i2 >> 6;
            // i2 >> 6 moves imageVector's bits (0x380) down to slot 0 and accent's bits (0x1c00)
            // to slot 1 of IconBadge; 0x180 marks the explicit size 54 as static.
            IconBadge_aM_cp0Q(imageVector, accent, 54.0F, composerImpl, i6 & 0x70 | (i6 & 0xe | 0x180), 0);
            // Title and subtitle stack with only 2 between them.
            MeasurePolicy columnSpec2 = ColumnLayoutHelper.rememberColumnSpec(new RowSpacing(2.0F, true, new ComposeLambdaHolder(3)), startAlignment,
                    composerImpl, 6);
            int compoundKeyHash4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize4 = EqualityHelper.materialize(composerImpl, companion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, columnSpec2);
            ComposeUpdater.set(composerImpl, setLocals, compositionContext4);
            LayoutHelper.applyCompositeKeyHash(compoundKeyHash4, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUpdater.set(composerImpl, setModifier, modifierMaterialize4);
            RentavelColors rentavelColors = RentavelColors.INSTANCE;
            long textColor = rentavelColors.getText_0d7_KjU();
            FontWeight semiBold = FontWeightSet.SEMI_BOLD;
            ProvidableCompositionLocal typographyKey = LocalTheme.TYPOGRAPHY;
            // The title uses the large title style in semi-bold; its own change bits are passed
            // unshifted.
            I18nTextKt.Text__4IGK_g(title, null, textColor, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composerImpl.consume(typographyKey)).getTitleLarge(), composerImpl, i2 & 0xe | 0x30000, 0, 65498);
            // A null subtitle emits no text; i2 >> 3 & 0xe moves subtitle's slot down to the text
            // slot.
            if (subtitle != null) {
                composerImpl.startReplaceGroup(953908370);
                I18nTextKt.Text__4IGK_g(subtitle, null, rentavelColors.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, ((Typography) composerImpl.consume(typographyKey)).getBodyMedium(), composerImpl, i2 >> 3 & 0xe, 0, 65530);
            } else {
                composerImpl.startReplaceGroup(-493525110);
            }
            composerImpl.endReplaceGroup();
            // At this point three nodes are still open: the text column, the badge row and the
            // header column, in that order from innermost.
            LayoutHelper.endNodes(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda captures the resolved showBack; the default bit reapplies true if
            // the caller omitted it.
            scopeUpdateEndRestartGroup.updateScope(new UpdateLambda(title, subtitle, imageVector, accent, showBack, onBack, i, i1));
        }
    }

    // Soft accent wash behind the header: a vertical fade plus a radial glow near the left edge.
    private static final Unit SettingsPageHeader_fWhpE4E$lambda$0$0(long accent, DrawScope drawScope) {
        // Two full-area passes: first the vertical transparent, accent at 16%, transparent stripe,
        // then the radial glow from accent at 18% to transparent drawn over it.
        BoxedColor[] radialColors = new BoxedColor[2];
        BoxedColor[] verticalColors = new BoxedColor[3];
        // Fully transparent accent used for both ends of the vertical stripe and as the outer stop
        // of the radial glow.
        long edgeColor = BoxedColor.withAlpha(0.0F, accent);
        verticalColors[0] = new BoxedColor(edgeColor);
        long middleColor = BoxedColor.withAlpha(0.16F, accent);
        verticalColors[1] = new BoxedColor(middleColor);
        verticalColors[2] = new BoxedColor(edgeColor);
        // Vertical gradient drawn across the whole area, so the wash peaks at 16% alpha in the
        // middle and fades to nothing at top and bottom.
        DrawModifiers.drawRect(drawScope, BrushFactory.verticalGradient(SpaceBackground.listOf(verticalColors), 0.0F, 14), 0L, 0L, 0.0F, null, 126);
        long glowColor = BoxedColor.withAlpha(0.18F, accent);
        radialColors[0] = new BoxedColor(glowColor);
        radialColors[1] = new BoxedColor(edgeColor);
        List list = SpaceBackground.listOf(radialColors);
        // The size long holds width in the high 32 bits and height in the low 32 bits. For a 400 ×
        // 200 header the glow is centered at (48, 136) with radius 90 (200 × 0.45).
        float centerX = Float.intBitsToFloat((int) (DrawModifiers.size(drawScope) >> 32)) * 0.12F;
        float centerY = Float.intBitsToFloat((int) (DrawModifiers.size(drawScope) & 0xffffffffL)) * 0.68F;
        // Packs the center back into the same two-float format; masking the low half keeps the
        // sign bits of the y value from overwriting the x value.
        long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
        float radius = Float.intBitsToFloat((int) (DrawModifiers.size(drawScope) & 0xffffffffL)) * 0.45F;
        DrawModifiers.drawRect(drawScope, new RadialBrush(list, null, center, radius), 0L, 0L, 0.0F, null, 126);
        return Unit.INSTANCE;
    }

    /**
     * Adapter that the remembered back-button wrapper calls; it invokes onBack.
     */
    private static final Unit SettingsPageHeader_fWhpE4E$lambda$1$0$0(Function0 onBack) {
        onBack.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit SettingsPageHeader_fWhpE4E$lambda$2(String title, String subtitle, ImageVector imageVector, long accent, boolean showBack,
            Function0 onBack, int i, int i1, Composer composer, int i2) {
        SettingsPageHeader_fWhpE4E(title, subtitle, imageVector, accent, showBack, onBack, composer, ComposeIntUtils.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }

    /**
     * Generic settings row, at least 58 high: optional icon badge, then a weighted column with the
     * label and an optional dim description, then an optional value and either a trailing
     * composable or, if clickable, a chevron. Default bits in i1: 2 icon, 4 iconColor, 8
     * description, 0x10 labelColor, 0x20 value, 0x40 enabled, 0x80 trailing, 0x100 onClick.
     */
    public static final void SettingsRow_baIBcDA(String label, ImageVector icon, long iconColor, String description, long labelColor, String value,
            boolean enabled, Function2 trailing, Function0 onClick, Composer composer, int i, int i1) {
        int i2 = i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1539800529);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(label) ? 4 : 2) | i;
        }
        int i3 = i1 & 2;
        ImageVector icon2;
        if (i3 != 0) {
            i2 |= 0x30;
            icon2 = icon;
        } else if ((i & 0x30) == 0) {
            icon2 = icon;
            i2 |= composerImpl.changed(icon) ? 32 : 16;
        } else {
            icon2 = icon;
        }
        if ((i & 0x180) == 0) {
            int colorBits;
            // A defaulted iconColor counts as unchanged without asking the composer, since the
            // real value is resolved later.
            if ((i1 & 4) == 0 && composerImpl.changed(iconColor)) {
                colorBits = 256;
            } else {
                colorBits = 128;
            }
            i2 |= colorBits;
        }
        int i4 = i1 & 8;
        String description2;
        if (i4 != 0) {
            i2 |= 0xc00;
            description2 = description;
        } else if ((i & 0xc00) == 0) {
            description2 = description;
            i2 |= composerImpl.changed(description) ? 2048 : 1024;
        } else {
            description2 = description;
        }
        if ((i & 0x6000) == 0) {
            int labelColorBits;
            if ((i1 & 0x10) == 0 && composerImpl.changed(labelColor)) {
                labelColorBits = 16384;
            } else {
                labelColorBits = 8192;
            }
            i2 |= labelColorBits;
        }
        int i5 = i1 & 0x20;
        String value2;
        if (i5 != 0) {
            i2 |= 0x30000;
            value2 = value;
        } else {
            value2 = value;
            if ((i & 0x30000) == 0) {
                i2 |= composerImpl.changed(value) ? 131072 : 65536;
            }
        }
        int i6 = i1 & 0x40;
        if (i6 != 0) {
            i2 |= 0x180000;
        } else if ((i & 0x180000) == 0) {
            i2 |= composerImpl.changed(enabled) ? 1048576 : 524288;
        }
        int i7 = i1 & 0x80;
        if (i7 != 0) {
            i2 |= 0xc00000;
        } else if ((i & 0xc00000) == 0) {
            i2 |= composerImpl.changedInstance(trailing) ? 8388608 : 4194304;
        }
        int i8 = i1 & 0x100;
        if (i8 != 0) {
            i2 |= 0x6000000;
        } else if ((i & 0x6000000) == 0) {
            i2 |= composerImpl.changedInstance(onClick) ? 67108864 : 33554432;
        }
        Function0 onClick2;
        Function2 trailing2;
        // 0x2492493 keeps one bit per slot for all nine parameters; the result equals 38347922
        // only when every slot holds its "unchanged" value and the force bit is clear.
        if (composerImpl.shouldExecute((i2 & 0x2492493) != 38347922, i2 & 1)) {
            composerImpl.startDefaults();
            // Forced recomposition with valid defaults reuses the incoming values and only clears
            // the slots of the color defaults, so they report no change.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i1 & 4) != 0) {
                    i2 &= ~0x380;
                }
                trailing2 = trailing;
                i2 = (i1 & 0x10) != 0 ? i2 & ~0xe000 : i2;
                onClick2 = onClick;
            } else {
                if (i3 != 0) {
                    icon2 = null;
                }
                if ((i1 & 4) != 0) {
                    // Defaults: icon color is the accent and label color is the main text color;
                    // their slots are cleared so stale bits do not mark them as changed.
                    iconColor = RentavelColors.INSTANCE.getAccent_0d7_KjU();
                    i2 &= ~0x380;
                }
                if (i4 != 0) {
                    description2 = null;
                }
                if ((i1 & 0x10) != 0) {
                    labelColor = RentavelColors.INSTANCE.getText_0d7_KjU();
                    i2 &= ~0xe000;
                }
                if (i5 != 0) {
                    value2 = null;
                }
                // enabled defaults to true; a caller that wants a disabled row must pass false and
                // leave bit 0x40 clear.
                enabled = i6 != 0 ? true : enabled;
                if (i7 != 0) {
                    trailing2 = null;
                } else {
                    trailing2 = trailing;
                }
                if (i8 != 0) {
                    onClick2 = null;
                } else {
                    onClick2 = onClick;
                }
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(2015424281);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Minimum height 58 across the full width; a disabled row is drawn at 50% alpha.
            Modifier modifierRow = BackgroundModifier.alpha(SizeModifierFactory.heightIn(SizeModifierFactory.fillMaxWidth(companion, 1.0F), 58.0F, 0.0F, 2),
                    enabled ? 1.0F : 0.5F);
            // The row is clickable only when onClick is present and enabled is true; a disabled
            // row keeps its look but ignores taps.
            if (onClick2 != null && enabled) {
                composerImpl.startReplaceGroup(-712880756);
                // The click wrapper is rebuilt when onClick's slot holds 67108864 (changed) or on
                // first composition.
                int i9 = (0xe000000 & i2) == 67108864 ? 1 : 0;
                Object rememberedValue = composerImpl.rememberedValue();
                if (i9 != 0 || rememberedValue == ComposerHelpers.EMPTY) {
                    rememberedValue = new ClickHandler(onClick2, 16);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                modifierRow = ModifierExtensions.clickable(modifierRow, false, null, (Function0) rememberedValue, 15);
            } else {
                composerImpl.startReplaceGroup(-712879849);
            }
            composerImpl.endReplaceGroup();
            // Closes the outer replace group opened before the click decision, in step with the
            // inner one.
            composerImpl.endReplaceGroup();
            Modifier modifierPadding = ModifierExtensions.paddingSymmetric(modifierRow, 14.0F, 11.0F);
            Alignment.Vertical centerVertically = ComposeTokens.CENTER_VERTICALLY;
            // Children start at the leading edge and are centered vertically.
            MeasurePolicy rowMeasurePolicy = BoxLayoutFactory.rowMeasurePolicy(ColumnHelperFactory.START, centerVertically, composerImpl, 48);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = EqualityHelper.materialize(composerImpl, modifierPadding);
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeNodeKey.NODE_FACTORY;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeTokens.SET_MEASURE_POLICY;
            ComposeUpdater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            Function2 setLocals = ComposeTokens.SET_RESOLVED_LOCALS;
            ComposeUpdater.set(composerImpl, setLocals, compositionContext);
            Integer keyHash = compoundKeyHash;
            Function2 setKeyHash = ComposeTokens.SET_COMPOSITE_KEY_HASH;
            ComposeUpdater.set(composerImpl, setKeyHash, keyHash);
            Function1 applyKeyHash = ComposeTokens.APPLY_KEY_HASH;
            ComposeUpdater.dispatch(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeTokens.SET_MODIFIER;
            ComposeUpdater.set(composerImpl, setModifier, modifierMaterialize);
            if (icon2 != null) {
                composerImpl.startReplaceGroup(-198259015);
                // i2 >> 3 & 0x7e moves icon's slot 0x70 to 0xe and iconColor's 0x380 to 0x70;
                // default bit 4 makes the badge use its 36-unit size. A 14-unit spacer follows.
                IconBadge_aM_cp0Q(icon2, iconColor, 0.0F, composerImpl, i2 >> 3 & 0x7e, 4);
                BoxSpec.Box(SizeModifierFactory.size(companion, 14.0F), composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-198168681);
                composerImpl.endReplaceGroup();
            }
            // Weight 1 lets the text column take the width left after the badge and any value or
            // trailing part.
            Modifier modifierWeight = PaddingModifierFactory.rowWeight(companion, 1.0F);
            MeasurePolicy columnSpec = ColumnLayoutHelper.rememberColumnSpec(new RowSpacing(2.0F, true, new ComposeLambdaHolder(3)),
                    ComposeTokens.START_ALIGNMENT, composerImpl, 6);
            int compoundKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = EqualityHelper.materialize(composerImpl, modifierWeight);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, columnSpec);
            ComposeUpdater.set(composerImpl, setLocals, compositionContext2);
            LayoutHelper.applyCompositeKeyHash(compoundKeyHash2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUpdater.set(composerImpl, setModifier, modifierMaterialize2);
            FontWeight normal = FontWeightSet.NORMAL;
            ProvidableCompositionLocal typographyKey = LocalTheme.TYPOGRAPHY;
            // labelColor's slot 0xe000 shifted right by 6 lands in the text's color slot 0x380, so
            // a new label color recomposes only the text.
            I18nTextKt.Text__4IGK_g(label, null, labelColor, 0L, null, normal, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composerImpl.consume(typographyKey)).getBodyLarge(), composerImpl, i2 & 0xe | 0x30000 | i2 >> 6 & 0x380, 0, 65498);
            if (description2 != null) {
                composerImpl.startReplaceGroup(74780900);
                // The description is dim and small, capped at three lines; its slot 0x1c00 is
                // shifted down by 9 to the text slot.
                I18nTextKt.Text__4IGK_g(description2, null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null, null, 0L,
                        null, null, 0L, 2, false, 3, 0, null, ((Typography) composerImpl.consume(typographyKey)).getBodySmall(), composerImpl,
                        i2 >> 9 & 0xe, 3120, 55290);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(74926445);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            if (value2 != null) {
                composerImpl.startReplaceGroup(-197682105);
                long textDim = RentavelColors.INSTANCE.getTextDim_0d7_KjU();
                TextStyle valueStyle = ((Typography) composerImpl.consume(typographyKey)).getBodyMedium();
                // A layout weight must be greater than zero; with the constant 1 this check passes
                // and the Float.MAX_VALUE cap keeps it 1.
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The value gets weight 1 without fill and 8 of start padding, so it shares the
                // row's width with the label column; its slot 0x70000 >> 15 lands in the text
                // slot.
                I18nTextKt.Text__4IGK_g(value2,
                        ModifierExtensions.paddingFrom(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), 8.0F, 0.0F, 0.0F, 0.0F,
                        14), textDim, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, valueStyle, composerImpl,
                        i2 >> 15 & 0xe, 3120, 55288);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-197257033);
                composerImpl.endReplaceGroup();
            }
            // A trailing composable takes precedence over the chevron; a row with both trailing
            // and onClick shows only the trailing content.
            if (trailing2 != null) {
                composerImpl.startReplaceGroup(-197222871);
                float weight = 1.0F;
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                Modifier modifierTrailing = ModifierExtensions.paddingFrom(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false),
                        8.0F, 0.0F, 0.0F, 0.0F, 14);
                // The trailing content is aligned to the vertical center of the end edge of its
                // weighted box.
                MeasurePolicy measurePolicy = BoxSpec.measurePolicy(ComposeTokens.CENTER_END, false);
                int compoundKeyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap compositionContext3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize3 = EqualityHelper.materialize(composerImpl, modifierTrailing);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
                ComposeUpdater.set(composerImpl, setLocals, compositionContext3);
                LayoutHelper.applyCompositeKeyHash(compoundKeyHash3, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                ComposeUpdater.set(composerImpl, setModifier, modifierMaterialize3);
                // trailing's slot 0xe00000 shifted right by 21 and masked with 0xe turns its
                // "changed" bit 0x800000 into 4, the changed value of the lambda's single slot.
                trailing2.invoke(composerImpl, i2 >> 21 & 0xe);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (onClick2 != null) {
                composerImpl.startReplaceGroup(-197072397);
                ImageVector chevron = SpaceBackground.defaultIcon();
                long textDim = RentavelColors.INSTANCE.getTextDim_0d7_KjU();
                IconHelper.icon(chevron, null, ModifierExtensions.paddingFrom(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), textDim, composerImpl, 432, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-196935625);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On skip, the restart lambda needs the caller's trailing and onClick.
            trailing2 = trailing;
            onClick2 = onClick;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Final copies of the reassigned parameters for capture by the restart lambda.
            ImageVector icon3 = icon2;
            long iconColor2 = iconColor;
            String description3 = description2;
            long labelColor2 = labelColor;
            String value3 = value2;
            boolean enabled2 = enabled;
            Function2 trailing3 = trailing2;
            Function0 onClick3 = onClick2;
            scopeUpdateEndRestartGroup.updateScope((composer2, changedFlags) -> invokeSettingsRow(label, icon3, iconColor2, description3, labelColor2, value3,
                    enabled2, trailing3, onClick3, i, i1, (Composer) composer2, (Integer) changedFlags));
        }
    }

    /**
     * Adapter the remembered row click wrapper calls; it invokes onClick.
     */
    private static final Unit SettingsRow_baIBcDA$lambda$0$0$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit SettingsRow_baIBcDA$lambda$2(String label, ImageVector icon, long iconColor, String description, long labelColor,
            String value, boolean enabled, Function2 trailing, Function0 onClick, int i, int i1, Composer composer, int i2) {
        SettingsRow_baIBcDA(label, icon, iconColor, description, labelColor, value, enabled, trailing, onClick, composer,
                ComposeIntUtils.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }

    /**
     * Row with a switch as its trailing part; tapping either the row or the switch reports the
     * opposite of checked through onCheckedChange. Defaults in i1: 8 icon (none), 0x10 iconColor
     * (accent), 0x20 description (none).
     */
    public static final void SettingsSwitchRow_FHprtrg(String title, boolean checked, Function1 onCheckedChange, ImageVector icon, long iconColor,
            String description, Composer composer, int i, int i1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(699871949);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(title) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl.changed(checked) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changedInstance(onCheckedChange) ? 256 : 128;
        }
        int i3 = i1 & 8;
        ImageVector icon2;
        if (i3 != 0) {
            i2 |= 0xc00;
            icon2 = icon;
        } else if ((i & 0xc00) == 0) {
            icon2 = icon;
            i2 |= composerImpl.changed(icon) ? 2048 : 1024;
        } else {
            icon2 = icon;
        }
        if ((i & 0x6000) == 0) {
            int colorBits;
            if ((i1 & 0x10) == 0 && composerImpl.changed(iconColor)) {
                colorBits = 16384;
            } else {
                colorBits = 8192;
            }
            i2 |= colorBits;
        }
        int i4 = i1 & 0x20;
        String description2;
        if (i4 != 0) {
            i2 |= 0x30000;
            description2 = description;
        } else if ((0x30000 & i) == 0) {
            description2 = description;
            i2 |= composerImpl.changed(description) ? 131072 : 65536;
        } else {
            description2 = description;
        }
        int i5 = 0;
        if (composerImpl.shouldExecute((0x12493 & i2) != 74898, i2 & 1)) {
            composerImpl.startDefaults();
            // Forced recomposition keeps the passed values and clears iconColor's slot if it was
            // defaulted.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((i1 & 0x10) != 0) {
                    i2 &= ~0xe000;
                }
            } else {
                if (i3 != 0) {
                    icon2 = null;
                }
                if ((i1 & 0x10) != 0) {
                    iconColor = RentavelColors.INSTANCE.getAccent_0d7_KjU();
                    i2 &= ~0xe000;
                }
                if (i4 != 0) {
                    description2 = null;
                }
            }
            composerImpl.endDefaults();
            // The switch lambda captures checked and onCheckedChange; it is passed as the row's
            // trailing content.
            ComposableLambda switchContent = ComposableLambdas.composableLambda(-174019726, new SwitchContentLambda(onCheckedChange, checked), composerImpl);
            // The row toggle is rebuilt when onCheckedChange reports changed (256) or checked
            // reports changed (32), because the toggle must invert the current value.
            int i6 = ((i2 & 0x380) == 256 ? 1 : 0) | ((i2 & 0x70) == 32 ? 1 : i5);
            Object rememberedValue = composerImpl.rememberedValue();
            if (i6 != 0 || rememberedValue == ComposerHelpers.EMPTY) {
                rememberedValue = new SwitchCallbackLambda(2, onCheckedChange, checked);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 onToggle = (Function0) rememberedValue;
            int i7 = i2 >> 6;
            // Default mask 112 (16 + 32 + 64) lets the row supply labelColor, value and enabled,
            // so the literal 0L, null and false are ignored and the row stays enabled. i2 >> 6
            // moves icon (0x1c00 to 0x70), iconColor (0xe000 to 0x380) and description (0x70000 to
            // 0x1c00) into the row's slots.
            SettingsRow_baIBcDA(title, icon2, iconColor, description2, 0L, null, false, switchContent, onToggle, composerImpl,
                    i2 & 0xe | 0xc00000 | i7 & 0x70 | i7 & 0x380 | i7 & 0x1c00, 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart lambda captures the resolved icon, iconColor and description.
            scopeUpdateEndRestartGroup.updateScope(new UpdateLambda(title, checked, onCheckedChange, icon2, iconColor, description2, i, i1));
        }
    }

    /**
     * Trailing switch: passes checked and onCheckedChange straight to the switch, with accent for
     * the checked colors and dim text, background and border colors for the other states.
     */
    private static final Unit SettingsSwitchRow_FHprtrg$lambda$0(boolean checked, Function1 onCheckedChange, Composer composer, int i) {
        boolean shouldCompose = (i & 3) != 2;
        int i1 = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, i1)) {
            long unspecified = BoxedColor.UNSPECIFIED;
            RentavelColors rentavelColors = RentavelColors.INSTANCE;
            SwitchComposable.Switch(checked, onCheckedChange, null, false,
                    SwitchColorsFactory.switchColors(unspecified, rentavelColors.getAccent_0d7_KjU(), rentavelColors.getAccent_0d7_KjU(),
                    rentavelColors.getTextDim_0d7_KjU(), rentavelColors.getBackground_0d7_KjU(), rentavelColors.getBorder_0d7_KjU(), composerImpl, 65416),
                    composerImpl, 0, 92);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit SettingsSwitchRow_FHprtrg$lambda$1$0(Function1 onCheckedChange, boolean checked) {
        // Row tap handler: always reports the opposite of the checked value captured when it was
        // remembered.
        onCheckedChange.invoke(!checked);
        return Unit.INSTANCE;
    }

    private static final Unit SettingsSwitchRow_FHprtrg$lambda$2(String title, boolean checked, Function1 onCheckedChange, ImageVector icon,
            long iconColor, String description, int i, int i1, Composer composer, int i2) {
        SettingsSwitchRow_FHprtrg(title, checked, onCheckedChange, icon, iconColor, description, composer, ComposeIntUtils.updateChangedFlags(i | 1), i1);
        return Unit.INSTANCE;
    }

    /**
     * Full-width outlined text field with 16-unit rounded corners, accent-themed colors and a
     * translated placeholder. lineCount defaults to 5 when bit 8 of i2 is set.
     */
    public static final void RentavelMultilineField(String value, Function1 onValueChange, String placeholder, int lineCount, Composer composer, int i1,
            int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(667081441);
        int i3;
        if ((i1 & 6) == 0) {
            i3 = (composerImpl.changed(value) ? 4 : 2) | i1;
        } else {
            i3 = i1;
        }
        if ((i1 & 0x30) == 0) {
            i3 |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            i3 |= composerImpl.changed(placeholder) ? 256 : 128;
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 0xc00;
        } else if ((i1 & 0xc00) == 0) {
            i3 |= composerImpl.changed(lineCount) ? 2048 : 1024;
        }
        // Skips only when value, onValueChange, placeholder and lineCount all report unchanged.
        if (composerImpl.shouldExecute((i3 & 0x493) != 1170, i3 & 1)) {
            lineCount = i4 != 0 ? 5 : lineCount;
            RoundedCornerShape roundedCorner = CornerRadius.roundedCorner(16.0F);
            RentavelColors rentavelColors = RentavelColors.INSTANCE;
            long accent = rentavelColors.getAccent_0d7_KjU();
            long border = rentavelColors.getBorder_0d7_KjU();
            long accentBright = rentavelColors.getAccentBright_0d7_KjU();
            long textDim = rentavelColors.getTextDim_0d7_KjU();
            long text = rentavelColors.getText_0d7_KjU();
            long text2 = rentavelColors.getText_0d7_KjU();
            long accent2 = rentavelColors.getAccent_0d7_KjU();
            // Both container colors are the theme background at 40% alpha, so the field is the
            // same shade in every state; the remaining arguments set text, cursor, border and
            // placeholder colors from the theme.
            TextFieldColors textFieldColors = ComposeTokens.textFieldColors(text, text2, BoxedColor.withAlpha(0.4F, rentavelColors.getBackground_0d7_KjU()),
                    BoxedColor.withAlpha(0.4F, rentavelColors.getBackground_0d7_KjU()), accent2, accent, border,
                    accentBright, textDim, composerImpl);
            // value and onValueChange bits pass through unshifted; lineCount's slot 0x1c00 << 18
            // lands at 0x70000000 in the field's second flag word.
            RangeUtils.textField(value, onValueChange, SizeModifierFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), false, null,
                    ComposableLambdas.composableLambda(-1437185925, new TextLambda(placeholder, 2), composerImpl), null, null, null, null,
                    null, false, 0, lineCount, roundedCorner, textFieldColors, composerImpl, i3 & 0xe | 0x180180 | i3 & 0x70, i3 << 18 & 0x70000000, 1572792);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new MultilineFieldLambda(value, onValueChange, placeholder, lineCount, i1, i2));
        }
    }

    /**
     * Placeholder content: shows the placeholder through the translating text composable with
     * every style argument defaulted.
     */
    private static final Unit RentavelMultilineField$lambda$0(String placeholder, Composer composer, int i) {
        boolean shouldCompose = (i & 3) != 2;
        int i1 = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, i1)) {
            I18nTextKt.Text__4IGK_g(placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit RentavelMultilineField$lambda$1(String value, Function1 onValueChange, String placeholder, int lineCount, int i1, int i2,
            Composer composer, int i3) {
        RentavelMultilineField(value, onValueChange, placeholder, lineCount, composer, ComposeIntUtils.updateChangedFlags(i1 | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Single line of small, normal-weight text, in SuccessColor when success is true and in
     * DangerColor otherwise.
     */
    public static final void StatusMessage(String message, boolean success, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1226854156);
        int i1;
        if ((i & 6) == 0) {
            i1 = i | (composerImpl.changed(message) ? 4 : 2);
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composerImpl.changed(success) ? 32 : 16;
        }
        // 0x13 against 18 (2 + 16) skips only when message and success both report unchanged.
        if (composerImpl.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
            long color = success ? SuccessColor : DangerColor;
            TextStyle captionStyle = ((Typography) composerImpl.consume(LocalTheme.TYPOGRAPHY)).getBodySmall();
            // message's change bits pass through; 0x30000 marks the font weight slot static.
            I18nTextKt.Text__4IGK_g(message, null, color, 0L, null, FontWeightSet.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                    composerImpl, i1 & 0xe | 0x30000, 0, 65498);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new StatusMessageLambda(message, i, success));
        }
    }

    private static final Unit StatusMessage$lambda$0(String message, boolean success, int i, Composer composer, int i1) {
        StatusMessage(message, success, composer, ComposeIntUtils.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public bridge to the private restart body of DangerButton, so callers outside this class can
     * rerun it.
     */
    public static Unit invokeDangerButton(String text, Modifier modifier, Function0 onClick, int i, int i1, Composer composer, int i2) {
        return DangerButton$lambda$2(text, modifier, onClick, i, i1, composer, i2);
    }

    /**
     * Called by IconBadge's restart lambda; forwards to its private restart body.
     */
    public static Unit invokeIconBadge(ImageVector imageVector, long color, float size, int i, int i1, Composer composer, int i2) {
        return IconBadge_aM_cp0Q$lambda$1(imageVector, color, size, i, i1, composer, i2);
    }

    public static Unit invokeSettingsSwitchRow(String title, boolean checked, Function1 onCheckedChange, ImageVector icon, long iconColor,
            String description, int i, int i1, Composer composer, int i2) {
        return SettingsSwitchRow_FHprtrg$lambda$2(title, checked, onCheckedChange, icon, iconColor, description, i, i1, composer, i2);
    }

    public static Unit invokeSettingsPageHeader(String title, String subtitle, ImageVector imageVector, long accent, boolean showBack, Function0 onBack,
            int i, int i1, Composer composer, int i2) {
        return SettingsPageHeader_fWhpE4E$lambda$2(title, subtitle, imageVector, accent, showBack, onBack, i, i1, composer, i2);
    }

    /**
     * Public bridge to the placeholder content of RentavelMultilineField.
     */
    public static Unit invokeMultilineText(String placeholder, Composer composer, int i) {
        return RentavelMultilineField$lambda$0(placeholder, composer, i);
    }

    public static Unit invokeRentavelMultilineField(String value, Function1 onValueChange, String placeholder, int lineCount, int i1, int i2,
            Composer composer, int i3) {
        return RentavelMultilineField$lambda$1(value, onValueChange, placeholder, lineCount, i1, i2, composer, i3);
    }

    /**
     * Public bridge to DangerButton's click adapter.
     */
    public static Unit invokeDangerAction(Function0 onClick) {
        return DangerButton$lambda$0$0(onClick);
    }

    /**
     * Getter for the shared danger color, so other screens can match the button and error text.
     */
    public static final long getDangerColor() {
        return DangerColor;
    }

    public static final long getSuccessColor() {
        return SuccessColor;
    }

    public static Unit invokeSettingsGroup(String title, String footer, Modifier modifier, Function3 content, int i, int i1, Composer composer, int i2) {
        return SettingsGroup$lambda$1(title, footer, modifier, content, i, i1, composer, i2);
    }

    /**
     * Public bridge that forwards a segment index to onSelect.
     */
    public static Unit invokeSegmentSelect(Function1 onSelect, int index) {
        return SegmentedControl_V_9fs2A$lambda$0$0$0$0(onSelect, index);
    }

    public static Unit invokeSwitchContent(boolean checked, Function1 onCheckedChange, Composer composer, int i) {
        return SettingsSwitchRow_FHprtrg$lambda$0(checked, onCheckedChange, composer, i);
    }

    public static Unit invokeRadioRow(String label, boolean selected, String description, Function0 onClick, int i, int i1, Composer composer, int i2) {
        return RadioRow$lambda$1(label, selected, description, onClick, i, i1, composer, i2);
    }

    /**
     * Public bridge to the switch row's toggle, which passes the inverse of checked to
     * onCheckedChange.
     */
    public static Unit invokeSwitchToggle(Function1 onCheckedChange, boolean checked) {
        return SettingsSwitchRow_FHprtrg$lambda$1$0(onCheckedChange, checked);
    }

    public static Unit invokeHeaderBack(Function0 onBack) {
        return SettingsPageHeader_fWhpE4E$lambda$1$0$0(onBack);
    }

    public static Unit invokeRowClick(Function0 onClick) {
        return SettingsRow_baIBcDA$lambda$0$0$0(onClick);
    }

    public static Unit invokeRadioContent(boolean selected, Composer composer, int i) {
        return RadioRow$lambda$0(selected, composer, i);
    }

    /**
     * Called by SettingsRow_baIBcDA's restart lambda with the resolved arguments.
     */
    public static Unit invokeSettingsRow(String label, ImageVector icon, long iconColor, String description, long labelColor, String value,
            boolean enabled, Function2 trailing, Function0 onClick, int i, int i1, Composer composer, int i2) {
        return SettingsRow_baIBcDA$lambda$2(label, icon, iconColor, description, labelColor, value, enabled, trailing, onClick, i, i1, composer, i2);
    }

    public static Unit invokeStatusMessage(String message, boolean success, int i, Composer composer, int i1) {
        return StatusMessage$lambda$0(message, success, i, composer, i1);
    }

    public static Unit invokeGroupContent(Function3 content, int i, Composer composer, int i1) {
        return GroupContent$lambda$0(content, i, composer, i1);
    }

    /**
     * Called by the divider's restart lambda with the resolved start padding.
     */
    public static Unit invokeGroupDivider(float startPadding, int i, int i1, Composer composer, int i2) {
        return GroupDivider_kHDZbjc$lambda$0(startPadding, i, i1, composer, i2);
    }

    /**
     * Called by SegmentedControl_V_9fs2A's restart lambda with the resolved modifier, icons and
     * background.
     */
    public static Unit invokeSegmentedControl(List options, int selectedIndex, Function1 onSelect, Modifier modifier, List icons, long background,
            int i1, int i2, Composer composer, int i3) {
        return SegmentedControl_V_9fs2A$lambda$1(options, selectedIndex, onSelect, modifier, icons, background, i1, i2, composer, i3);
    }

    /**
     * Public bridge to the header's draw routine, which paints the accent wash into the given draw
     * scope.
     */
    public static Unit invokeHeaderBackground(long accent, DrawScope drawScope) {
        return SettingsPageHeader_fWhpE4E$lambda$0$0(accent, drawScope);
    }
}
