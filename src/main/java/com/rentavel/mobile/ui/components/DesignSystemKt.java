/*
 * Draws the app's shared UI pieces (cards, a top bar and a navigation bar, a header, banners,
 * buttons, pills, tiles and rows, a card container, a text field and small controls) with Jetpack
 * Compose, as static functions that drive a Composer by hand. Each public component runs the same
 * cycle: merge the caller's changed bitmask with fresh equality checks, run or skip its body, emit
 * layout nodes, then register a restart lambda that calls the component again. Nodes are emitted
 * by opening a reusable node and then setting its measure policy, composition locals, key hash and
 * modifier. Colors come from the RentavelColors singleton and text styles from the Typography
 * composition local, and several labels go through I18n.tx. isCompactHeight is shared by most
 * components to shrink sizes and paddings on short screens.
 */
package com.rentavel.mobile.ui.components;

import android.content.res.Configuration;

import com.rentavel.mobile.i18n.I18n;
import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.ui.theme.RentavelColors;

import java.util.Iterator;
import java.util.List;

import unnamed.AccentButtonRestart;
import unnamed.ActionChipRestart;
import androidx.compose.material3.Typography;
import unnamed.AsyncImageHelper;
import unnamed.BackgroundModifier;
import unnamed.BorderStrokeInfo;
import androidx.compose.ui.Alignment;
import unnamed.BoxLayoutFactory;
import unnamed.BoxScopeHolder;
import unnamed.BoxSpec;
import unnamed.BrandHeaderRestart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.CallbackFactory;
import unnamed.ClickCallbackWrapper;
import unnamed.ClipModifierHelper;
import unnamed.CloseIcons;
import unnamed.ColorValues;
import unnamed.ColumnHelperFactory;
import unnamed.ColumnLayoutFactory;
import kotlin.Unit;
import unnamed.ColumnScopeHolder;
import unnamed.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import unnamed.ComposeHelper;
import unnamed.ComposeIntUtils;
import unnamed.ComposeNodeKey;
import unnamed.ComposeTokens;
import unnamed.ComposeUpdater;
import unnamed.ComposerEmptyKey;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ConfigurationKey;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.Density;
import unnamed.DispatchFunction0;
import unnamed.ElevationProvider;
import unnamed.EqualityHelper;
import unnamed.FactoryLambda;
import unnamed.FeedbackIcons;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.text.input.VisualTransformation;
import unnamed.FloatingNavBarRestart;
import unnamed.FontWeightSet;
import unnamed.GradientBrush;
import unnamed.GradientFactory;
import unnamed.HeroCardRestart;
import unnamed.HiddenIcons;
import unnamed.HubRowRestart;
import unnamed.HubTileRestart;
import unnamed.IconFactory;
import unnamed.IconHelper;
import androidx.compose.ui.graphics.vector.ImageVector;
import unnamed.InfoLineRestart;
import unnamed.IntegerWidener;
import kotlin.Triple;
import unnamed.LabelContent;
import unnamed.LambdaContent;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.LocalDensityKey;
import androidx.compose.runtime.CompositionLocal;
import unnamed.LocalTypographyKey;
import unnamed.ModifierCompanion;
import unnamed.ModifierExtensions;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function2;
import unnamed.NoticeBannerRestart;
import unnamed.OpenIcons;
import unnamed.OutlineRestartContent;
import unnamed.PageTitleRestart;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import unnamed.PulseDotRestart;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.RoundedShapes;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.RowSpacing;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SelectDotRestart;
import unnamed.ShadowContent;
import androidx.compose.ui.graphics.Shape;
import unnamed.ShownIcons;
import unnamed.SizeModifierFactory;
import unnamed.RentavelCardRestart;
import unnamed.SpaceBackground;
import unnamed.SpacingAlignment;
import androidx.compose.runtime.MutableState;
import unnamed.StateFactory;
import unnamed.StatusPillRestart;
import unnamed.StringSearch;
import unnamed.TextFieldOptions;
import unnamed.TextHelper;
import unnamed.TextMeasureOptions;
import androidx.compose.ui.text.TextStyle;
import unnamed.TextUnitConverter;
import unnamed.TopBarIconRestart;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Holds only static members. Each public component takes the Composer and an int changed bitmask
 * as trailing arguments. Components with optional parameters also take a defaults bitmask in which
 * bit n marks parameter n as omitted; for example, AppTopBar's third parameter maps to bit 2,
 * value 4.
 */
public final class DesignSystemKt {
    /**
     * Card corner radius, reused by RentavelCard so its clip and its border follow the same
     * outline.
     */
    private static final RoundedCornerShape CardShape = RoundedShapes.rounded(18.0F);
    /**
     * Corner shape of 16 units shared by AccentButton and OutlineActionButton, so both kinds of
     * button have matching corners. OutlineActionButton passes this same instance to both its clip
     * and its border.
     */
    private static final RoundedCornerShape ButtonShape = RoundedShapes.rounded(16.0F);

    /**
     * Draws a clickable card 210 units tall. The card holds an image loaded from badge, a dark
     * gradient scrim, a text column at bottom start (a pill with action, then title and an
     * optional subtitle) and a round open button at bottom end. Only the outer box carries a
     * clickable, so the round button adds no handler of its own.
     */
    public static final void HeroCard(String title, String subtitle, String badge, String action, Function0 onClick,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end. Every path in between
        // must leave the groups and nodes it opens balanced, or the composer's slot table goes out
        // of step.
        composerImpl.startRestartGroup(2101559328);
        int flags;
        // Each parameter owns a 3-bit slot of changed, starting at bit 1: title uses bits 1-3,
        // subtitle 4-6, badge 7-9, action 10-12 and onClick 13-15. A zero slot means the caller
        // could not tell whether the value changed, so the composer compares it with the stored
        // value and writes 4<<(3n) for Different or 2<<(3n) for Same.
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changed(badge) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composerImpl.changed(action) ? 2048 : 1024;
        }
        // onClick goes through changedInstance, which compares by identity rather than equals. A
        // new lambda object therefore counts as Different, which is 16384 in bits 13-15.
        int dirty = (changed & 0x6000) == 0 ? flags | (composerImpl.changedInstance(onClick) ? 16384 : 8192) : flags;
        // 0x2493 keeps bit 0 and the low bit of each of the five slots. 9362 (0x2492) is the
        // pattern in which all five slots are Same (2) or Static (6) and the force bit is clear,
        // and only that pattern skips the body. For example, a changed title puts 4 in bits 1-3
        // with bit 1 clear, so the masked value differs and the card is drawn again.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier.Companion empty = ModifierCompanion.empty;
            // Clipping before the background and border keeps the card color and the 1-unit stroke
            // inside the 24-radius outline. The border gets its own rounded(24) shape so the
            // stroke follows the same curve.
            Modifier clipped = EqualityHelper.clip(
                    SizeModifierFactory.height(SizeModifierFactory.fillWidth(empty, 1.0F), 210.0F),
                    RoundedShapes.rounded(24.0F));
            RentavelColors colors = RentavelColors.INSTANCE;
            long card = colors.getCard_0d7_KjU();
            Shape rectangle = SpaceBackground.rectangle;
            Modifier background = BackgroundModifier.background(clipped, card, rectangle);
            BorderStrokeInfo border = BackgroundModifier.border(1.0F, colors.getBorder_0d7_KjU());
            RoundedCornerShape borderShape = RoundedShapes.rounded(24.0F);
            Modifier bordered = ClipModifierHelper.border(background, border.width, border.brush, borderShape);
            // The click wrapper is rebuilt only when onClick's slot is exactly Different (16384)
            // or on first composition, when rememberedValue returns the empty sentinel. Otherwise
            // the stored wrapper is reused, so clickable receives the same callback object from
            // one recomposition to the next.
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object click = composerImpl.rememberedValue();
            if (clickChanged != 0 || click == ComposerEmptyKey.empty) {
                click = new ClickCallbackWrapper(onClick, 20);
                composerImpl.updateRememberedValue(click);
            }
            Modifier clickable = ModifierExtensions.clickable(bordered, false, null, (Function0) click, 15);
            // The outer Box uses a top-start policy, so each child that does not call align stacks
            // from the top-left corner.
            MeasurePolicy boxPolicy = BoxSpec.policy(ComposeTokens.alignTopStart, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = EqualityHelper.materialize(composerImpl, clickable);
            // Emits the outer Box node. It opens a reusable node, creates it on first insertion or
            // reuses the existing one, then pushes the measure policy, the current locals, the
            // composite key hash, the init hook and the materialized modifier. Everything composed
            // before the matching endNode becomes a child of this node.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeNodeKey.nodeFactory;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeTokens.setMeasurePolicy;
            ComposeUpdater.set(composerImpl, setPolicy, boxPolicy);
            Function2 setLocals = ComposeTokens.setLocals;
            ComposeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeTokens.setKeyHash;
            ComposeUpdater.set(composerImpl, setKeyHash, keyHash);
            Function1 nodeInit = ComposeTokens.nodeInit;
            ComposeUpdater.init(composerImpl, nodeInit);
            Function2 setModifier = ComposeTokens.setModifier;
            ComposeUpdater.set(composerImpl, setModifier, materialized);
            I18n i18n = I18n.INSTANCE;
            // dirty >> 6 & 0xe moves badge's slot from bits 7-9 down to bits 1-3, the first slot
            // of asyncImage. For example, badge Same (128) arrives as 2, which lets the image
            // reuse its earlier result. The translated title is passed as the second argument.
            AsyncImageHelper.asyncImage(badge, i18n.tx(title),
                    SizeModifierFactory.height(SizeModifierFactory.fillWidth(empty, 1.0F), 210.0F), 0.0F,
                    composerImpl, dirty >> 6 & 0xe | 0x1b0180, 3992);
            Modifier scrimArea = SizeModifierFactory.height(SizeModifierFactory.fillWidth(empty, 1.0F), 210.0F);
            // This gradient box is composed after the image, so it sits above the picture and
            // below the text column composed next. It runs from transparent to black at 85% alpha.
            ColorValues[] scrimStops = new ColorValues[2];
            long transparent = ColorValues.transparent;
            scrimStops[0] = new ColorValues(transparent);
            long darkened = ColorValues.withAlpha(0.85F, ColorValues.black);
            scrimStops[1] = new ColorValues(darkened);
            BoxSpec.box(BackgroundModifier.backgroundBrush(scrimArea,
                    GradientFactory.vertical(SpaceBackground.listOf(scrimStops), 60.0F, 12), null, 6), composerImpl, 6);
            Alignment bottomStart = ComposeTokens.alignBottomStart;
            BoxScope boxScope = BoxScopeHolder.instance;
            // align is a BoxScope member, so the shared BoxScopeHolder instance stands in while
            // composing inside the outer box. The column is placed at bottom start, inset by 18,
            // and limited to 72% of the card's width.
            Modifier textArea = SizeModifierFactory.fillWidth(
                    ModifierExtensions.paddingAll(boxScope.align(empty, bottomStart), 18.0F), 0.72F);
            // The column puts 4 units of vertical space between its children and aligns them at
            // the start edge.
            MeasurePolicy columnPolicy = ColumnLayoutFactory.columnPolicy(
                    new RowSpacing(4.0F, true, new SpacingAlignment(3)), ComposeTokens.alignStart, composerImpl, 6);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = EqualityHelper.materialize(composerImpl, textArea);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setPolicy, columnPolicy);
            ComposeUpdater.set(composerImpl, setLocals, columnLocals);
            ElevationProvider.setKeyHashAndInit(columnHash, composerImpl, setKeyHash, composerImpl, nodeInit);
            ComposeUpdater.set(composerImpl, setModifier, columnModifier);
            long white = ColorValues.white;
            CompositionLocal typographyKey = LocalTypographyKey.local;
            TextStyle badgeStyle = ((Typography) composerImpl.consume(typographyKey)).getLabelSmall();
            FontWeight bold = FontWeightSet.bold;
            // The pill shows action. It is clipped to a fully rounded 999 radius, filled with
            // accent, then padded by 10 and 3 around bold white labelSmall text. Because the
            // padding follows the background, the fill covers the padding. dirty >> 9 & 0xe
            // carries action's slot from bits 10-12 into the text call's first slot.
            I18nTextKt.Text__4IGK_g(action,
                    ModifierExtensions.paddingSymmetric(BackgroundModifier.background(
                            EqualityHelper.clip(empty, RoundedShapes.rounded(999.0F)), colors.getAccent_0d7_KjU(),
                            rectangle), 10.0F, 3.0F), white, 0L, null, bold,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composerImpl,
                    dirty >> 9 & 0xe | 0x30180, 0, 65496);
            // Title's slot is forwarded unshifted (dirty & 0xe) because title is also the first
            // argument of this text call. It is drawn in white, bold, as titleLarge.
            I18nTextKt.Text__4IGK_g(title, null, white, 0L, null, bold, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    ((Typography) composerImpl.consume(typographyKey)).getTitleLarge(), composerImpl,
                    dirty & 0xe | 0x30180, 3120, 55258);
            // A null subtitle skips the text but still opens and closes an empty replace group
            // with a different key. This lets the composer tell the two layouts apart when
            // subtitle switches between null and a string. dirty >> 3 & 0xe moves subtitle's slot
            // into bits 1-3.
            if (subtitle != null) {
                composerImpl.startReplaceGroup(243666528);
                long subtitleColor = ColorValues.withAlpha(0.85F, white);
                TextStyle subtitleStyle = ((Typography) composerImpl.consume(typographyKey)).getBodyMedium();
                I18nTextKt.Text__4IGK_g(subtitle, null, subtitleColor, 0L, null, FontWeightSet.medium, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, dirty >> 3 & 0xe | 0x30180, 0,
                        65498);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(243809190);
                composerImpl.endReplaceGroup();
            }
            // Closes the text column. The round button that follows is another child of the outer
            // box.
            composerImpl.endNode();
            // The round button is a 52-unit circle at bottom end, inset by 18, filled with a
            // linear gradient from accentBright to accent. It centers a 30-unit white icon whose
            // description is I18n.tx of the literal.
            Modifier openButton = EqualityHelper.clip(SizeModifierFactory.size(
                    ModifierExtensions.paddingAll(boxScope.align(empty, ComposeTokens.alignBottomEnd), 18.0F), 52.0F),
                    RoundedShapes.circle);
            ColorValues[] accentStops = new ColorValues[2];
            long accentBright = colors.getAccentBright_0d7_KjU();
            accentStops[0] = new ColorValues(accentBright);
            long accent = colors.getAccent_0d7_KjU();
            accentStops[1] = new ColorValues(accent);
            Modifier openBackground = BackgroundModifier.backgroundBrush(openButton,
                    GradientFactory.linear(SpaceBackground.listOf(accentStops)), null, 6);
            MeasurePolicy centerPolicy = BoxSpec.policy(ComposeTokens.alignCenter, false);
            int openHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap openLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier openModifier = EqualityHelper.materialize(composerImpl, openBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setPolicy, centerPolicy);
            ComposeUpdater.set(composerImpl, setLocals, openLocals);
            ElevationProvider.setKeyHashAndInit(openHash, composerImpl, setKeyHash, composerImpl, nodeInit);
            ComposeUpdater.set(composerImpl, setModifier, openModifier);
            IconHelper.icon(OpenIcons.open(), i18n.tx("Aç"), SizeModifierFactory.size(empty, 30.0F), white,
                    composerImpl, 3456, 0);
            // The first endNode closes the round button's box. The next one closes the outer card
            // box, which matches the two reusable nodes still open at this point.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // When nothing changed, skipToGroupEnd jumps past the recorded content and leaves the
            // emitted nodes as they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read observable state. The stored
        // HeroCardRestart keeps the original arguments and the caller's changed value, not the
        // merged dirty.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new HeroCardRestart(title, subtitle, badge, action, onClick, changed, 1));
        }
    }

    /**
     * Calls the click callback and returns Unit, as a Kotlin function object must.
     */
    private static final Unit HeroCard$lambda$0$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Reruns HeroCard with the stored arguments. changed | 1 sets bit 0, the force bit, before
     * updateChangedFlags, and shouldExecute receives that bit. The force parameter of this lambda
     * is not read.
     */
    private static final Unit HeroCard$lambda$2(String title, String subtitle, String badge, String action,
            Function0 onClick, int changed, Composer composer, int force) {
        HeroCard(title, subtitle, badge, action, onClick, composer, ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the top bar as one row: the logo, a weighted word mark, then the search,
     * notifications, feedback and stats icons in that order. onNotifications, notificationCount
     * and onFeedback are optional (defaults bits 4, 8 and 16) and fall back to null, 0 and null. A
     * null callback removes its icon entirely.
     */
    public static final void AppTopBar(Function0 onSearch, Function0 onStats, Function0 onNotifications,
            int notificationCount, Function0 onFeedback, Composer composer, int changed, int defaults) {
        int dirty = changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(248371488);
        // onSearch fills bits 1-3 and onStats bits 4-6, both compared by identity through
        // changedInstance.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onSearch) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onStats) ? 32 : 16;
        }
        // An omitted parameter marks its slot Static; here 0x180 puts 3 into bits 7-9, and the
        // skip test treats Static as unchanged. The real default value is assigned only once the
        // body runs, further down.
        int notificationsDefault = defaults & 4;
        Function0 notificationsClick;
        if (notificationsDefault != 0) {
            dirty |= 0x180;
            notificationsClick = onNotifications;
        } else if ((changed & 0x180) == 0) {
            notificationsClick = onNotifications;
            dirty |= composerImpl.changedInstance(onNotifications) ? 256 : 128;
        } else {
            notificationsClick = onNotifications;
        }
        int countDefault = defaults & 8;
        if (countDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // notificationCount is an int, so changed compares it by value. A new count of 3 after
            // 2 gives 2048 in bits 10-12.
            dirty |= composerImpl.changed(notificationCount) ? 2048 : 1024;
        }
        int feedbackDefault = defaults & 0x10;
        Function0 feedbackClick;
        if (feedbackDefault != 0) {
            dirty |= 0x6000;
            feedbackClick = onFeedback;
        } else if ((changed & 0x6000) == 0) {
            feedbackClick = onFeedback;
            dirty |= composerImpl.changedInstance(onFeedback) ? 16384 : 8192;
        } else {
            feedbackClick = onFeedback;
        }
        // Uses the same five-slot mask as HeroCard. The bar is skipped only when every slot is
        // Same or Static and the force bit is clear.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (notificationsDefault != 0) {
                notificationsClick = null;
            }
            // Defaults are applied only inside the executed branch. In the skipped branch
            // notificationsClick and feedbackClick keep the arguments as passed, and those are
            // what the restart lambda below captures.
            notificationCount = countDefault != 0 ? 0 : notificationCount;
            if (feedbackDefault != 0) {
                feedbackClick = null;
            }
            // Compact height is read once here and used for the paddings, the logo size and the
            // word-mark size below.
            boolean compactHeight = isCompactHeight(composerImpl, 0);
            Modifier.Companion empty = ModifierCompanion.empty;
            Modifier fullWidth = SizeModifierFactory.fillWidth(empty, 1.0F);
            ColorValues[] stops = new ColorValues[2];
            RentavelColors colors = RentavelColors.INSTANCE;
            long accentFaded = ColorValues.withAlpha(0.16F, colors.getAccent_0d7_KjU());
            stops[0] = new ColorValues(accentFaded);
            long backgroundColor = colors.getBackground_0d7_KjU();
            stops[1] = new ColorValues(backgroundColor);
            // The gradient (accent at 16% alpha fading into background) is applied before
            // windowInsetsPadding. It therefore also covers the status-bar area, while the row's
            // content is pushed below it. Of the four padding values, the second drops from 8 to 2
            // and the fourth from 4 to 0 on compact screens.
            Modifier barModifier = ModifierExtensions.paddingEach(ClipModifierHelper.windowInsetsPadding(
                    BackgroundModifier.backgroundBrush(fullWidth,
                            GradientFactory.vertical(SpaceBackground.listOf(stops), 0.0F, 14), null, 6),
                    ClipModifierHelper.statusBars), 20.0F,
                    compactHeight ? 2.0F : 8.0F, 8.0F, compactHeight ? 0.0F : 4.0F);
            Alignment.Vertical centerVertically = ComposeTokens.centerVertically;
            // The row starts its children at the start edge and centers them vertically.
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowPolicy(ColumnHelperFactory.arrangeStart, centerVertically,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = EqualityHelper.materialize(composerImpl, barModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeNodeKey.nodeFactory;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeTokens.setMeasurePolicy;
            ComposeUpdater.set(composerImpl, setPolicy, rowPolicy);
            Function2 setLocals = ComposeTokens.setLocals;
            ComposeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeTokens.setKeyHash;
            ComposeUpdater.set(composerImpl, setKeyHash, keyHash);
            Function1 nodeInit = ComposeTokens.nodeInit;
            ComposeUpdater.init(composerImpl, nodeInit);
            Function2 setModifier = ComposeTokens.setModifier;
            ComposeUpdater.set(composerImpl, setModifier, materialized);
            // The logo size is 26 on compact screens and 32 otherwise.
            LogoCanvasKt.RentavelLogo__orJrPs(compactHeight ? 26.0F : 32.0F, false, composerImpl, 0, 2);
            // The word-mark box gets 10 units of start padding and then weight 1 with fill. It
            // takes all the width left after the logo and the icons, which pushes the icons to the
            // row's end.
            Modifier wordArea = ModifierExtensions.paddingEachDefault(empty, 10.0F, 0.0F, 0.0F, 0.0F, 14)
                    .then(new LayoutWeightElement(1.0F, true));
            Alignment topStart = ComposeTokens.alignTopStart;
            MeasurePolicy wordPolicy = BoxSpec.policy(topStart, false);
            int wordHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap wordLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier wordModifier = EqualityHelper.materialize(composerImpl, wordArea);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setPolicy, wordPolicy);
            ComposeUpdater.set(composerImpl, setLocals, wordLocals);
            ElevationProvider.setKeyHashAndInit(wordHash, composerImpl, setKeyHash, composerImpl, nodeInit);
            ComposeUpdater.set(composerImpl, setModifier, wordModifier);
            // The word mark's font size follows the same switch, 18 sp when compact and 22 sp
            // otherwise.
            LogoCanvasKt.RentavelWordText_bBB_SnM(TextUnitConverter.sp(compactHeight ? 18 : 22), 0L, composerImpl, 0, 2);
            composerImpl.endNode();
            // dirty << 6 & 0x380 moves onSearch's slot from bits 1-3 to bits 7-9, which is
            // TopBarIcon's onClick slot; for example, Different 4 becomes 256. 0x30 marks the
            // literal description Static. The icon slot is left at 0, so TopBarIcon compares the
            // icon itself.
            TopBarIcon(IconFactory.search(), "Ara", onSearch, composerImpl, dirty << 6 & 0x380 | 0x30);
            // The bell sits in its own Box with a top-start policy and no modifier. The count
            // badge can then be aligned to that box's top-end corner, on top of the icon.
            if (notificationsClick != null) {
                composerImpl.startReplaceGroup(-531758284);
                MeasurePolicy bellPolicy = BoxSpec.policy(topStart, false);
                int bellHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap bellLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier bellModifier = EqualityHelper.materialize(composerImpl, empty);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, setPolicy, bellPolicy);
                ComposeUpdater.set(composerImpl, setLocals, bellLocals);
                ElevationProvider.setKeyHashAndInit(bellHash, composerImpl, setKeyHash, composerImpl, nodeInit);
                ComposeUpdater.set(composerImpl, setModifier, bellModifier);
                // onNotifications already occupies bits 7-9, TopBarIcon's onClick slot, so dirty &
                // 0x380 forwards it without a shift.
                TopBarIcon(ComposeHelper.notifications(), "Bildirimler", notificationsClick, composerImpl,
                        dirty & 0x380 | 0x30);
                if (notificationCount > 0) {
                    composerImpl.startReplaceGroup(179937660);
                    // Counts above nine are shown as "9+".
                    String countText = notificationCount > 9 ? "9+" : String.valueOf(notificationCount);
                    long white = ColorValues.white;
                    long fontSize = TextUnitConverter.sp(10);
                    FontWeight bold = FontWeightSet.bold;
                    Alignment topEnd = ComposeTokens.alignTopEnd;
                    // The badge is aligned to the bell box's top end and nudged inward by the
                    // padding helper. It gets a minimum height of 17 and a pill clip, a gradient
                    // from accentBright to accent, and a 1.5-unit border in the background color.
                    // The digits use TextHelper.text rather than the I18nTextKt text used for the
                    // other labels.
                    Modifier badgeShape = EqualityHelper.clip(SizeModifierFactory.minHeight(
                            ModifierExtensions.paddingEachDefault(BoxScopeHolder.instance.align(empty, topEnd), 0.0F,
                                    4.0F, 2.0F, 0.0F, 9), 17.0F, 0.0F, 2),
                            RoundedShapes.rounded(999.0F));
                    ColorValues[] badgeStops = new ColorValues[2];
                    long accentBright = colors.getAccentBright_0d7_KjU();
                    badgeStops[0] = new ColorValues(accentBright);
                    long accent = colors.getAccent_0d7_KjU();
                    badgeStops[1] = new ColorValues(accent);
                    Modifier badgeBackground = BackgroundModifier.backgroundBrush(badgeShape,
                            GradientFactory.linear(SpaceBackground.listOf(badgeStops)), null, 6);
                    BorderStrokeInfo badgeBorder = BackgroundModifier.border(1.5F, colors.getBackground_0d7_KjU());
                    RoundedCornerShape pill = RoundedShapes.rounded(999.0F);
                    TextHelper.text(countText, ModifierExtensions.paddingSymmetric(ClipModifierHelper.border(
                            badgeBackground, badgeBorder.width, badgeBorder.brush, pill), 5.0F, 1.0F), white,
                            fontSize, null, bold, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composerImpl, 1597824, 0, 131024);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(180734887);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-530726170);
                composerImpl.endReplaceGroup();
            }
            // Both branches open a replace group with different keys, and the single
            // endReplaceGroup after the if closes whichever one was opened. dirty >> 6 & 0x380
            // moves onFeedback from bits 13-15 to bits 7-9; for example, 16384 becomes 256.
            if (feedbackClick != null) {
                composerImpl.startReplaceGroup(-986948059);
                TopBarIcon(FeedbackIcons.feedback(), "Öneriler ve Geri Bildirim", feedbackClick, composerImpl,
                        dirty >> 6 & 0x380 | 0x30);
            } else {
                composerImpl.startReplaceGroup(-530548602);
            }
            composerImpl.endReplaceGroup();
            // Stats is always shown and placed last, although it is the second parameter. dirty <<
            // 3 & 0x380 moves its slot from bits 4-6 to bits 7-9; for example, 32 becomes 256.
            TopBarIcon(ClipModifierHelper.stats(), "İstatistikler", onStats, composerImpl, dirty << 3 & 0x380 | 0x30);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Java lambdas capture only effectively final locals, so the reassigned values are copied
        // first. On the executed path they hold the resolved defaults. On the skipped path they
        // hold the arguments as passed, and the unchanged defaults mask applies the defaults again
        // on the next run.
        Function0 finalNotificationsClick = notificationsClick;
        Function0 finalFeedbackClick = feedbackClick;
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            int finalCount = notificationCount;
            // Goes through the public restartAppTopBar bridge with the captured values and the
            // original changed and defaults.
            scopeUpdate.updateScope((given0, given1) -> restartAppTopBar(onSearch, onStats, finalNotificationsClick,
                    finalCount, finalFeedbackClick, changed, defaults, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Reruns AppTopBar with changed | 1, which carries the force bit. The defaults mask is passed
     * unchanged, so omitted parameters are resolved again.
     */
    private static final Unit AppTopBar$lambda$1(Function0 onSearch, Function0 onStats, Function0 onNotifications,
            int notificationCount, Function0 onFeedback, int changed, int defaults, Composer composer,
            int force) {
        AppTopBar(onSearch, onStats, onNotifications, notificationCount, onFeedback, composer,
                ComposeIntUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws a header column. It has a status-bar-aware gradient from 28% accent to background,
     * padding of 24 across and 36 down, and 8 units between an 88-unit logo, a 38 sp word mark and
     * the tagline in dim bodyLarge.
     */
    public static final void BrandHeader(String tagline, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(475536981);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(tagline) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With a single slot, the test masks only bits 0 and 1. The value 2 (tagline Same 2 or
        // Static 6, force bit clear) skips the body. A Different tagline (4) gives 0 and a forced
        // call gives 3, and both run it.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier fullWidth = SizeModifierFactory.fillWidth(ModifierCompanion.empty, 1.0F);
            ColorValues[] stops = new ColorValues[2];
            RentavelColors colors = RentavelColors.INSTANCE;
            long accentFaded = ColorValues.withAlpha(0.28F, colors.getAccent_0d7_KjU());
            stops[0] = new ColorValues(accentFaded);
            long backgroundColor = colors.getBackground_0d7_KjU();
            stops[1] = new ColorValues(backgroundColor);
            // Background before insets again, so the gradient reaches behind the status bar while
            // the logo and text start below it.
            Modifier headerModifier = ModifierExtensions.paddingSymmetric(ClipModifierHelper.windowInsetsPadding(
                    BackgroundModifier.backgroundBrush(fullWidth,
                            GradientFactory.vertical(SpaceBackground.listOf(stops), 0.0F, 14), null, 6),
                    ClipModifierHelper.statusBars), 24.0F, 36.0F);
            MeasurePolicy columnPolicy = ColumnLayoutFactory.columnPolicy(
                    new RowSpacing(8.0F, true, new SpacingAlignment(3)), ComposeTokens.alignStart, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = EqualityHelper.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNodeKey.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeTokens.setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composerImpl, ComposeTokens.setLocals, locals);
            Integer keyHash = hashCode;
            ComposeUpdater.set(composerImpl, ComposeTokens.setKeyHash, keyHash);
            ComposeUpdater.init(composerImpl, ComposeTokens.nodeInit);
            ComposeUpdater.set(composerImpl, ComposeTokens.setModifier, materialized);
            LogoCanvasKt.RentavelLogo__orJrPs(88.0F, true, composerImpl, 54, 0);
            LogoCanvasKt.RentavelWordText_bBB_SnM(TextUnitConverter.sp(38), 0L, composerImpl, 6, 2);
            // dirty & 0xe forwards tagline's slot, because tagline is the first argument of the
            // text call.
            I18nTextKt.Text__4IGK_g(tagline, null, colors.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    ((Typography) composerImpl.consume(LocalTypographyKey.local)).getBodyLarge(), composerImpl,
                    dirty & 0xe, 0, 65530);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new BrandHeaderRestart(tagline, changed, 3));
        }
    }

    private static final Unit BrandHeader$lambda$1(String tagline, int changed, Composer composer,
            int force) {
        BrandHeader(tagline, composer, ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Circular icon button, private to this class and placed by AppTopBar. It is 36 or 42 units
     * after 2 units of horizontal padding, filled with the card color at 70% alpha, outlined with
     * the border from ElevationProvider.fadedBorder and centered on a 22-unit icon in the text
     * color.
     */
    private static final void TopBarIcon(ImageVector icon, String description, Function0 onClick,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2088752890);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // Three slots (icon, description, onClick): 0x93 keeps bits 0, 1, 4 and 7, and 146 (0x92)
        // is the all-unchanged pattern that skips the body.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion empty = ModifierCompanion.empty;
            // The size is applied after the padding, so the 36- or 42-unit circle excludes the 2
            // units of horizontal padding.
            Modifier sized = SizeModifierFactory.size(ModifierExtensions.paddingSymmetricDefault(empty, 2.0F, 0.0F, 2),
                    isCompactHeight(composerImpl, 0) ? 36.0F : 42.0F);
            RoundedCornerShape circle = RoundedShapes.circle;
            Modifier clipped = EqualityHelper.clip(sized, circle);
            RentavelColors colors = RentavelColors.INSTANCE;
            Modifier background = BackgroundModifier.background(clipped,
                    ColorValues.withAlpha(0.7F, colors.getCard_0d7_KjU()), SpaceBackground.rectangle);
            BorderStrokeInfo border = ElevationProvider.fadedBorder(colors, 0.6F, 1.0F);
            Modifier bordered = ClipModifierHelper.border(background, border.width, border.brush, circle);
            // The wrapper is rebuilt when onClick's slot (bits 7-9) is exactly Different, 256, or
            // when nothing has been remembered yet.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object click = composerImpl.rememberedValue();
            if (clickChanged != 0 || click == ComposerEmptyKey.empty) {
                click = new ClickCallbackWrapper(onClick, 19);
                composerImpl.updateRememberedValue(click);
            }
            Modifier clickable = ModifierExtensions.clickable(bordered, false, null, (Function0) click, 15);
            MeasurePolicy boxPolicy = BoxSpec.policy(ComposeTokens.alignCenter, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = EqualityHelper.materialize(composerImpl, clickable);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNodeKey.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeTokens.setMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composerImpl, ComposeTokens.setLocals, locals);
            Integer keyHash = hashCode;
            ComposeUpdater.set(composerImpl, ComposeTokens.setKeyHash, keyHash);
            ComposeUpdater.init(composerImpl, ComposeTokens.nodeInit);
            ComposeUpdater.set(composerImpl, ComposeTokens.setModifier, materialized);
            // The description is translated here, so AppTopBar passes untranslated literals. The
            // translated text becomes the icon's content description.
            String translated = I18n.INSTANCE.tx(description);
            long textColor = colors.getText_0d7_KjU();
            IconHelper.icon(icon, translated, SizeModifierFactory.size(empty, 22.0F), textColor, composerImpl,
                    dirty & 0xe | 0x180, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new TopBarIconRestart(icon, description, onClick, changed, 7));
        }
    }

    private static final Unit TopBarIcon$lambda$0$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit TopBarIcon$lambda$2(ImageVector icon, String description, Function0 onClick,
            int changed, Composer composer, int force) {
        TopBarIcon(icon, description, onClick, composer, ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows title in bold headlineMedium, in the text color, with 14 units of space below it.
     * subtitle is optional: defaults bit 2 turns it into null.
     */
    public static final void PageTitle(String title, String subtitle, Composer composer, int changed,
            int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1881022761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        String actualSubtitle;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Applies the default only when the body runs. The else branch keeps the argument, so
            // the restart scope always has a value to pass.
            actualSubtitle = (defaults & 2) != 0 ? null : subtitle;
            long textColor = RentavelColors.INSTANCE.getText_0d7_KjU();
            TextStyle style = ((Typography) composerImpl.consume(LocalTypographyKey.local)).getHeadlineMedium();
            FontWeight bold = FontWeightSet.bold;
            // dirty & 0xe forwards title's slot. The bottom padding is the fourth value given to
            // paddingEachDefault.
            I18nTextKt.Text__4IGK_g(title,
                    ModifierExtensions.paddingEachDefault(ModifierCompanion.empty, 0.0F, 0.0F, 0.0F, 14.0F, 7),
                    textColor, 0L, null, bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, style, composerImpl, dirty & 0xe | 0x30030, 0, 65496);
        } else {
            composerImpl.skipToGroupEnd();
            actualSubtitle = subtitle;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers a restart carrying the resolved subtitle, the title and the original
            // changed and defaults masks.
            scopeUpdate.updateScope(new PageTitleRestart(changed, defaults, 0, actualSubtitle, title));
        }
    }

    private static final Unit PageTitle$lambda$0(String title, String subtitle, int changed, int defaults,
            Composer composer, int force) {
        PageTitle(title, subtitle, composer, ComposeIntUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A 9-unit circle. When active is true, its alpha comes from an animated float on an infinite
     * transition, with the values 0.25 and 1.0 and an 800 passed to the tween helper. When
     * inactive, alpha is 1.0 and the color is textDim.
     */
    public static final void PulseDot(boolean active, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1091341962);
        int dirty;
        // The boolean is compared by value, so flipping active gives 4 in bits 1-3 and redraws the
        // dot.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            float alpha;
            // The transition and the animated value live in their own replace group. The inactive
            // branch opens an empty group with another key, so switching active drops or rebuilds
            // the animation state instead of misreading its slots.
            if (active) {
                composerImpl.startReplaceGroup(-733965663);
                // getValue reads the current animated value during composition, so the dot is
                // recomposed on every animation frame while it is active.
                alpha = ((Number) AsyncImageHelper.animateFloat(
                        AsyncImageHelper.infiniteTransition("pulse", composerImpl, 0), 0.25F, 1.0F,
                        IntegerWidener.infiniteRepeat(IntegerWidener.tween(800, null, 6), 4), "pulseAlpha",
                        composerImpl, 29112, 0).getValue()).floatValue();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-733475770);
                composerImpl.endReplaceGroup();
                alpha = 1.0F;
            }
            // withAlpha lays the pulsing alpha over the base color: the fixed colorOf value when
            // active, textDim otherwise.
            BoxSpec.box(BackgroundModifier.background(
                    EqualityHelper.clip(SizeModifierFactory.size(ModifierCompanion.empty, 9.0F), RoundedShapes.circle),
                    ColorValues.withAlpha(alpha, active ? IntegerWidener.colorOf(4281713770L)
                            : RentavelColors.INSTANCE.getTextDim_0d7_KjU()), SpaceBackground.rectangle),
                    composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PulseDotRestart(changed, active));
        }
    }

    private static final Unit PulseDot$lambda$0(boolean active, int changed, Composer composer, int force) {
        PulseDot(active, composer, ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a bottom navigation bar. Each Triple in items supplies an icon, a label and a selected
     * flag, and tapping entry i calls onSelect with i. The selected entry gets weight 1, a
     * gradient fill, wider padding, a white icon and, at normal font scale, its label. The other
     * entries keep their natural width and a dim icon. An empty list still draws the empty rounded
     * bar.
     */
    public static final void FloatingNavBar(List<Triple> items, Function1 onSelect, Composer composer,
            int changed) {
        Function2 setModifier = ComposeTokens.setModifier;
        Function1 nodeInit = ComposeTokens.nodeInit;
        Function2 setKeyHash = ComposeTokens.setKeyHash;
        Function2 setLocals = ComposeTokens.setLocals;
        Function2 setPolicy = ComposeTokens.setMeasurePolicy;
        Alignment.Vertical centerVertically = ComposeTokens.centerVertically;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(535381305);
        int flags;
        // Bit 3 is the stability bit of items' slot. When it is clear, the list is compared with
        // equals through changed. When it is set, changedInstance compares it by identity.
        if ((changed & 6) == 0) {
            flags = changed | (((changed & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items))
                    ? 4 : 2);
        } else {
            flags = changed;
        }
        int dirty = (changed & 0x30) == 0 ? flags | (composerImpl.changedInstance(onSelect) ? 32 : 16) : flags;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion empty = ModifierCompanion.empty;
            // The outer box pads for the navigation-bar insets, then adds 14 units across and 4
            // (compact) or 10 units vertically.
            Modifier outer = ModifierExtensions.paddingSymmetric(ClipModifierHelper.windowInsetsPadding(
                    SizeModifierFactory.fillWidth(empty, 1.0F), ClipModifierHelper.navigationBars), 14.0F,
                    isCompactHeight(composerImpl, 0) ? 4.0F : 10.0F);
            MeasurePolicy outerPolicy = BoxSpec.policy(ComposeTokens.alignTopStart, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerModifier = EqualityHelper.materialize(composerImpl, outer);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeNodeKey.nodeFactory;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setPolicy, outerPolicy);
            ComposeUpdater.set(composerImpl, setLocals, locals);
            ElevationProvider.setKeyHashAndInit(hashCode, composerImpl, setKeyHash, composerImpl, nodeInit);
            ComposeUpdater.set(composerImpl, setModifier, outerModifier);
            boolean compactHeight = isCompactHeight(composerImpl, 0);
            // The shadow is appended before the clip in the chain, so the rounded(28) clip that
            // follows does not cut it away, and both use the same 28 radius.
            Modifier clipped = EqualityHelper.clip(shadowCompat(SizeModifierFactory.fillWidth(empty, 1.0F)),
                    RoundedShapes.rounded(28.0F));
            RentavelColors colors = RentavelColors.INSTANCE;
            Modifier background = BackgroundModifier.background(clipped, colors.getCard_0d7_KjU(),
                    SpaceBackground.rectangle);
            BorderStrokeInfo border = BackgroundModifier.border(1.0F, colors.getBorder_0d7_KjU());
            RoundedCornerShape barShape = RoundedShapes.rounded(28.0F);
            // The 6-unit padding comes after the border, so it spaces the items inward from the
            // stroke.
            Modifier bar = ModifierExtensions.paddingAll(
                    ClipModifierHelper.border(background, border.width, border.brush, barShape), 6.0F);
            // spaceEvenly spreads the items along the row. The selected item's weight claims the
            // width that would otherwise become spacing.
            MeasurePolicy barPolicy = BoxLayoutFactory.rowPolicy(ColumnHelperFactory.spaceEvenly, centerVertically,
                    composerImpl, 54);
            int barHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap barLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier barModifier = EqualityHelper.materialize(composerImpl, bar);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setPolicy, barPolicy);
            ComposeUpdater.set(composerImpl, setLocals, barLocals);
            ElevationProvider.setKeyHashAndInit(barHash, composerImpl, setKeyHash, composerImpl, nodeInit);
            ComposeUpdater.set(composerImpl, setModifier, barModifier);
            // With a large font scale only icons are shown, even for the selected item.
            int largeFont = ((Density) composerImpl.consume(LocalDensityKey.local)).getFontScale() > 1.15F ? 1 : 0;
            // The loop runs inside one replace group whose matching close is handled by
            // ElevationProvider.endNodes after the loop.
            composerImpl.startReplaceGroup(1194926056);
            // Items carry no keys. Each iteration's remembered click and its nodes are matched by
            // position, so inserting an item earlier in the list shifts later items onto the slots
            // of their predecessors. This is why the remembered click also compares index.
            Iterator<Triple> iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // If the counter ever wrapped past Integer.MAX_VALUE to a negative value,
                // SpaceBackground.throwIndexOverflow runs before that index is used.
                if (index < 0) {
                    SpaceBackground.throwIndexOverflow();
                    throw null;
                }
                Triple item = (Triple) next;
                ImageVector icon = (ImageVector) item.getFirst();
                String label = (String) item.getSecond();
                // Unboxing the third element throws a NullPointerException if it is null. A first
                // or second element of the wrong type fails its cast with a ClassCastException.
                boolean selected = (Boolean) item.getThird();
                Modifier weighted;
                if (selected) {
                    // Weight 1 without fill: the selected entry receives the width left over after
                    // the others are measured, but it may measure smaller than that width.
                    weighted = new LayoutWeightElement(1.0F, false);
                } else {
                    weighted = empty;
                }
                Modifier itemClip = EqualityHelper.clip(weighted, RoundedShapes.rounded(22.0F));
                Modifier itemBackground;
                if (selected) {
                    ColorValues[] stops = new ColorValues[2];
                    RentavelColors itemColors = RentavelColors.INSTANCE;
                    long accentBright = itemColors.getAccentBright_0d7_KjU();
                    stops[0] = new ColorValues(accentBright);
                    long accent = itemColors.getAccent_0d7_KjU();
                    stops[1] = new ColorValues(accent);
                    List list = SpaceBackground.listOf(stops);
                    itemBackground = BackgroundModifier.backgroundBrush(empty,
                            new GradientBrush(list, null, 0L, 9187343241974906880L), null, 6);
                } else {
                    itemBackground = empty;
                }
                Modifier itemShape = itemClip.then(itemBackground);
                // Non-short-circuit | makes changed(index) run on every pass. The composer keeps
                // that value in a slot, and skipping the call on some passes would shift every
                // slot read after it. The click is rebuilt when onSelect's slot is exactly
                // Different (32) or when the index at this position differs.
                boolean clickChanged = (dirty & 0x70) == 32 | composerImpl.changed(index);
                Object click = composerImpl.rememberedValue();
                if (clickChanged || click == ComposerEmptyKey.empty) {
                    // The index captured here is the one passed to onSelect when this entry is
                    // tapped.
                    click = new DispatchFunction0(index, 1, onSelect);
                    composerImpl.updateRememberedValue(click);
                }
                // Horizontal padding is 16 for the selected item and 12 for the others. Vertical
                // padding is 6 on compact screens and 10 otherwise. The padding lies inside the
                // clickable area.
                Modifier itemModifier = ModifierExtensions.paddingSymmetric(
                        ModifierExtensions.clickable(itemShape, false, null, (Function0) click, 15),
                        selected ? 16.0F : 12.0F, compactHeight ? 6.0F : 10.0F);
                // Icon and label are laid out in a row with a 6-unit gap and centered vertically.
                MeasurePolicy itemPolicy = BoxLayoutFactory.rowPolicy(new RowSpacing(6.0F, true, new SpacingAlignment(3)),
                        centerVertically, composerImpl, 54);
                int itemHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap itemLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier itemMaterialized = EqualityHelper.materialize(composerImpl, itemModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, setPolicy, itemPolicy);
                ComposeUpdater.set(composerImpl, setLocals, itemLocals);
                ElevationProvider.setKeyHashAndInit(itemHash, composerImpl, setKeyHash, composerImpl, nodeInit);
                ComposeUpdater.set(composerImpl, setModifier, itemMaterialized);
                String description = I18n.INSTANCE.tx(label);
                // The icon is white on the selected item's gradient and textDim otherwise.
                // requiredSize keeps it at 24 even when the item's constraints are tighter.
                long tint = selected ? ColorValues.white : RentavelColors.INSTANCE.getTextDim_0d7_KjU();
                IconHelper.icon(icon, description, SizeModifierFactory.requiredSize(empty, 24.0F), tint, composerImpl,
                        384, 0);
                // The label is semiBold white labelLarge. The else branch opens an empty group
                // with its own key, so showing or hiding the label keeps the slots aligned.
                if (selected && largeFont == 0) {
                    composerImpl.startReplaceGroup(-1175655531);
                    I18nTextKt.Text__4IGK_g(label, null, ColorValues.white, 0L, null, FontWeightSet.semiBold, null, 0L,
                            null, null, 0L, 2, false, 1, 0,
                            null, ((Typography) composerImpl.consume(LocalTypographyKey.local)).getLabelLarge(),
                            composerImpl, 196992, 3120, 55258);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1175484752);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                index = nextIndex;
            }
            // Follows the loop in place of the endReplaceGroup and the two endNode calls the other
            // components make directly. The group opened before the loop and the bar and outer
            // nodes are still open at this point.
            ElevationProvider.endNodes(composerImpl, false, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart keeps the same items list object and onSelect callback.
            scopeUpdate.updateScope(new FloatingNavBarRestart(items, onSelect, changed, 2));
        }
    }

    private static final Unit FloatingNavBar$lambda$0$0$0$0$0(Function1 onSelect, int index) {
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }

    private static final Unit FloatingNavBar$lambda$1(List items, Function1 onSelect, int changed,
            Composer composer, int force) {
        FloatingNavBar(items, onSelect, composer, ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * A full-width row with label at the start and value at the end (spaceBetween, top-aligned).
     * The label uses dim bodyMedium and the value uses medium-weight bodyMedium in the text color.
     */
    public static final void InfoLine(String label, String value, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(529542900);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (composerImpl.changed(label) ? 4 : 2);
        } else {
            flags = changed;
        }
        // Both strings are compared with changed. 0x13 with 18 skips the body only when both slots
        // read unchanged and the force bit is clear.
        int dirty = (changed & 0x30) == 0 ? flags | (composerImpl.changed(value) ? 32 : 16) : flags;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier fullWidth = SizeModifierFactory.fillWidth(ModifierCompanion.empty, 1.0F);
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowPolicy(ColumnHelperFactory.spaceBetween, ComposeTokens.alignTop,
                    composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = EqualityHelper.materialize(composerImpl, fullWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNodeKey.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeTokens.setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composerImpl, ComposeTokens.setLocals, locals);
            Integer keyHash = hashCode;
            ComposeUpdater.set(composerImpl, ComposeTokens.setKeyHash, keyHash);
            ComposeUpdater.init(composerImpl, ComposeTokens.nodeInit);
            ComposeUpdater.set(composerImpl, ComposeTokens.setModifier, materialized);
            RentavelColors colors = RentavelColors.INSTANCE;
            long textDim = colors.getTextDim_0d7_KjU();
            CompositionLocal typographyKey = LocalTypographyKey.local;
            I18nTextKt.Text__4IGK_g(label, null, textDim, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((Typography) composerImpl.consume(typographyKey)).getBodyMedium(), composerImpl, dirty & 0xe,
                    0, 65530);
            long textColor = colors.getText_0d7_KjU();
            TextStyle valueStyle = ((Typography) composerImpl.consume(typographyKey)).getBodyMedium();
            // dirty >> 3 & 0xe moves value's slot from bits 4-6 into the text call's first slot.
            I18nTextKt.Text__4IGK_g(value, null, textColor, 0L, null, FontWeightSet.medium, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, valueStyle, composerImpl, dirty >> 3 & 0xe | 0x30000, 0, 65498);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new InfoLineRestart(changed, 0, label, value));
        }
    }

    private static final Unit InfoLine$lambda$1(String label, String value, int changed, Composer composer,
            int force) {
        InfoLine(label, value, composer, ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a banner tinted by color, with an icon badge, a title, an optional message and a
     * trailing control. The banner is clickable only when onClick is given. The trailing control
     * is a close button when onDismiss is given, otherwise a chevron when onClick is given,
     * otherwise nothing. message, onClick and onDismiss are optional (defaults bits 8, 16 and 32)
     * and default to null.
     */
    public static final void NoticeBanner_OadGlvw(ImageVector icon, long color, String title, String message,
            Function0 onClick, Function0 onDismiss, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1195028369);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // color is a long, so changed compares it by value. Any difference in the color value
            // gives 32 in bits 4-6.
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(title) ? 256 : 128;
        }
        int messageDefault = defaults & 8;
        String actualMessage;
        if (messageDefault != 0) {
            dirty |= 0xc00;
            actualMessage = message;
        } else if ((changed & 0xc00) == 0) {
            actualMessage = message;
            dirty |= composerImpl.changed(message) ? 2048 : 1024;
        } else {
            actualMessage = message;
        }
        int clickDefault = defaults & 0x10;
        Function0 clickAction;
        if (clickDefault != 0) {
            dirty |= 0x6000;
            clickAction = onClick;
        } else if ((changed & 0x6000) == 0) {
            clickAction = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        } else {
            clickAction = onClick;
        }
        int dismissDefault = defaults & 0x20;
        if (dismissDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 131072 : 65536;
        }
        Function0 dismissAction;
        // Six slots: 0x12493 keeps bit 0 and the low bit of each slot up to bit 16, and 74898
        // (0x12492) is the all-unchanged pattern.
        if (composerImpl.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            if (messageDefault != 0) {
                actualMessage = null;
            }
            if (clickDefault != 0) {
                clickAction = null;
            }
            dismissAction = dismissDefault != 0 ? null : onDismiss;
            // One shape serves both the clip and the border, so the stroke traces the clipped
            // outline.
            RoundedCornerShape shape = RoundedShapes.rounded(18.0F);
            boolean compactHeight = isCompactHeight(composerImpl, 0);
            // This outer replace group wraps the click decision. The inner group opened by either
            // branch and this one are closed together by the two endReplaceGroup calls below.
            composerImpl.startReplaceGroup(1666014736);
            Modifier.Companion empty = ModifierCompanion.empty;
            // The padding comes before the clip, so the 16 units across and the 2 or 5 units
            // vertically act as a margin outside the tinted shape.
            Modifier clipped = EqualityHelper.clip(ModifierExtensions.paddingSymmetric(
                    SizeModifierFactory.fillWidth(empty, 1.0F), 16.0F, compactHeight ? 2.0F : 5.0F), shape);
            ColorValues[] stops = new ColorValues[2];
            // The fill fades horizontally from color at 20% alpha to 7%, and the 1-unit border
            // uses the same color at 40%.
            long strong = ColorValues.withAlpha(0.2F, color);
            stops[0] = new ColorValues(strong);
            long faint = ColorValues.withAlpha(0.07F, color);
            stops[1] = new ColorValues(faint);
            Modifier background = BackgroundModifier.backgroundBrush(clipped,
                    GradientFactory.horizontal(SpaceBackground.listOf(stops)), null, 6);
            BorderStrokeInfo border = BackgroundModifier.border(1.0F, ColorValues.withAlpha(0.4F, color));
            Modifier bannerModifier = ClipModifierHelper.border(background, border.width, border.brush, shape);
            Object emptyMarker = ComposerEmptyKey.empty;
            if (clickAction != null) {
                composerImpl.startReplaceGroup(542463460);
                // onClick's slot is bits 13-15, so the wrapper is rebuilt on exactly 16384 or when
                // nothing has been remembered yet.
                int clickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object click = composerImpl.rememberedValue();
                if (clickChanged != 0 || click == emptyMarker) {
                    click = new ClickCallbackWrapper(clickAction, 15);
                    composerImpl.updateRememberedValue(click);
                }
                bannerModifier = ModifierExtensions.clickable(bannerModifier, false, null, (Function0) click, 15);
            } else {
                composerImpl.startReplaceGroup(542464367);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            // This padding sits inside the clickable shape: 12 at the start, 6 at the end and 4 or
            // 10 on the vertical edges depending on compact height.
            Modifier padded = ModifierExtensions.paddingEach(bannerModifier, 12.0F, compactHeight ? 4.0F : 10.0F,
                    6.0F, compactHeight ? 4.0F : 10.0F);
            Alignment.Vertical centerVertically = ComposeTokens.centerVertically;
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowPolicy(ColumnHelperFactory.arrangeStart, centerVertically,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = EqualityHelper.materialize(composerImpl, padded);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeNodeKey.nodeFactory;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeTokens.setMeasurePolicy;
            ComposeUpdater.set(composerImpl, setPolicy, rowPolicy);
            Function2 setLocals = ComposeTokens.setLocals;
            ComposeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeTokens.setKeyHash;
            ComposeUpdater.set(composerImpl, setKeyHash, keyHash);
            Function1 nodeInit = ComposeTokens.nodeInit;
            ComposeUpdater.init(composerImpl, nodeInit);
            Function2 setModifier = ComposeTokens.setModifier;
            ComposeUpdater.set(composerImpl, setModifier, materialized);
            // dirty & 0x7e passes icon's and color's slots (bits 1-6) unshifted, since they are
            // also IconBadge's first two arguments. The badge size is 26 on compact screens and 34
            // otherwise.
            SettingsKitKt.IconBadge_aM_cp0Q(icon, color, compactHeight ? 26.0F : 34.0F, composerImpl, dirty & 0x7e, 0);
            // The text column takes the remaining width through weight 1 with fill, after 12 units
            // of start padding, so the trailing control stays at the end.
            Modifier textArea = ModifierExtensions.paddingEachDefault(empty, 12.0F, 0.0F, 0.0F, 0.0F, 14)
                    .then(new LayoutWeightElement(1.0F, true));
            MeasurePolicy columnPolicy = ColumnLayoutFactory.columnPolicy(
                    new RowSpacing(1.0F, true, new SpacingAlignment(3)), ComposeTokens.alignStart, composerImpl, 6);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = EqualityHelper.materialize(composerImpl, textArea);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setPolicy, columnPolicy);
            ComposeUpdater.set(composerImpl, setLocals, columnLocals);
            ElevationProvider.setKeyHashAndInit(columnHash, composerImpl, setKeyHash, composerImpl, nodeInit);
            ComposeUpdater.set(composerImpl, setModifier, columnModifier);
            RentavelColors colors = RentavelColors.INSTANCE;
            long textColor = colors.getText_0d7_KjU();
            FontWeight semiBold = FontWeightSet.semiBold;
            CompositionLocal typographyKey = LocalTypographyKey.local;
            // dirty >> 6 & 0xe moves title's slot from bits 7-9 to bits 1-3. One of the text
            // arguments switches between 1 and 2 with compact height.
            I18nTextKt.Text__4IGK_g(title, null, textColor, 0L, null, semiBold, null, 0L, null, null, 0L, 2, false,
                    compactHeight ? 1 : 2, 0, null, ((Typography) composerImpl.consume(typographyKey)).getBodyMedium(),
                    composerImpl, dirty >> 6 & 0xe | 0x30000, 48, 55258);
            // The message is hidden when blank or on short screens.
            if (actualMessage != null && !StringSearch.isBlank(actualMessage) && !compactHeight) {
                composerImpl.startReplaceGroup(-741197682);
                // dirty >> 9 & 0xe moves the message's slot from bits 10-12 to bits 1-3. The
                // message is drawn as dim bodySmall text.
                I18nTextKt.Text__4IGK_g(actualMessage, null, colors.getTextDim_0d7_KjU(), 0L, null, null, null, 0L,
                        null, null, 0L, 2, false, 3, 0, null,
                        ((Typography) composerImpl.consume(typographyKey)).getBodySmall(), composerImpl,
                        dirty >> 9 & 0xe, 3120, 55290);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-741052137);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // Dismiss takes precedence: when both callbacks are given, only the close button
            // appears, and the banner body still handles onClick.
            if (dismissAction != null) {
                composerImpl.startReplaceGroup(-530237383);
                Modifier closeShape = EqualityHelper.clip(SizeModifierFactory.size(empty, 34.0F),
                        RoundedShapes.circle);
                // onDismiss's slot is bits 16-18, so exactly 131072 means Different and rebuilds
                // its wrapper.
                int dismissChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object dismiss = composerImpl.rememberedValue();
                if (dismissChanged != 0 || dismiss == emptyMarker) {
                    dismiss = new ClickCallbackWrapper(dismissAction, 16);
                    composerImpl.updateRememberedValue(dismiss);
                }
                Modifier closeClickable = ModifierExtensions.clickable(closeShape, false, null, (Function0) dismiss,
                        15);
                MeasurePolicy centerPolicy = BoxSpec.policy(ComposeTokens.alignCenter, false);
                int closeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap closeLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier closeModifier = EqualityHelper.materialize(composerImpl, closeClickable);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, setPolicy, centerPolicy);
                ComposeUpdater.set(composerImpl, setLocals, closeLocals);
                ElevationProvider.setKeyHashAndInit(closeHash, composerImpl, setKeyHash, composerImpl, nodeInit);
                ComposeUpdater.set(composerImpl, setModifier, closeModifier);
                // An 18-unit dim close icon centered in a 34-unit clickable circle. Its
                // description is I18n.tx of the literal.
                ImageVector closeIcon = CloseIcons.close();
                String closeText = I18n.INSTANCE.tx("Kapat");
                long textDim = colors.getTextDim_0d7_KjU();
                IconHelper.icon(closeIcon, closeText, SizeModifierFactory.size(empty, 18.0F), textDim, composerImpl,
                        384, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (clickAction != null) {
                composerImpl.startReplaceGroup(-529804964);
                // The chevron is tinted with the banner color. dirty << 6 & 0x1c00 moves color's
                // slot from bits 4-6 to bits 10-12, where the icon call takes its tint; for
                // example, 32 becomes 2048.
                IconHelper.icon(SpaceBackground.chevron(), null,
                        ModifierExtensions.paddingEachDefault(empty, 0.0F, 0.0F, 4.0F, 0.0F, 11), color, composerImpl,
                        dirty << 6 & 0x1c00 | 0x1b0, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-529686451);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On the skipped path the arguments stay as passed, so the restart below receives them
            // unresolved. The defaults mask resolves them again on the next run.
            dismissAction = onDismiss;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new NoticeBannerRestart(icon, color, title, actualMessage, clickAction, dismissAction,
                    changed, defaults));
        }
    }

    private static final Unit NoticeBanner_OadGlvw$lambda$0$0$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit NoticeBanner_OadGlvw$lambda$1$1$0(Function0 onDismiss) {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit NoticeBanner_OadGlvw$lambda$2(ImageVector icon, long color, String title,
            String message, Function0 onClick, Function0 onDismiss, int changed, int defaults, Composer composer,
            int force) {
        NoticeBanner_OadGlvw(icon, color, title, message, onClick, onDismiss, composer,
                ComposeIntUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A rounded, clickable button at least 50 units tall with text centered in it. enabled
     * defaults to true (bit 2) and modifier to full width (bit 4). When enabled, the fill is an
     * accent gradient and the text is white. When disabled, the fill is a flat border color, the
     * text is dim and enabled is passed through to clickable.
     */
    public static final void AccentButton(String text, boolean enabled, Modifier modifier, Function0 onClick,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-109175708);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            buttonModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            buttonModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            buttonModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // Four slots: 0x493 keeps bit 0 and the low bits of bits 1-3, 4-6, 7-9 and 10-12, and 1170
        // (0x492) is the all-unchanged pattern.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (modifierDefault != 0) {
                buttonModifier = SizeModifierFactory.fillWidth(ModifierCompanion.empty, 1.0F);
            }
            // The minimum height is added after the caller's modifier, so a caller-supplied
            // modifier still gets the 50-unit floor, and then it is clipped to ButtonShape.
            Modifier clipped = EqualityHelper.clip(SizeModifierFactory.minHeight(buttonModifier, 50.0F, 0.0F, 2),
                    ButtonShape);
            RentavelColors colors;
            GradientBrush brush;
            // Both branches build a two-stop gradient brush. The disabled one repeats the border
            // color in both stops, so it paints a flat fill.
            if (enabled) {
                ColorValues[] stops = new ColorValues[2];
                colors = RentavelColors.INSTANCE;
                long accentBright = colors.getAccentBright_0d7_KjU();
                stops[0] = new ColorValues(accentBright);
                long accent = colors.getAccent_0d7_KjU();
                stops[1] = new ColorValues(accent);
                List list = SpaceBackground.listOf(stops);
                brush = new GradientBrush(list, null, 0L, 9187343241974906880L);
            } else {
                ColorValues[] stops = new ColorValues[2];
                colors = RentavelColors.INSTANCE;
                long borderColor = colors.getBorder_0d7_KjU();
                stops[0] = new ColorValues(borderColor);
                long borderColorEnd = colors.getBorder_0d7_KjU();
                stops[1] = new ColorValues(borderColorEnd);
                List list = SpaceBackground.listOf(stops);
                brush = new GradientBrush(list, null, 0L, 9187343241974906880L);
            }
            Modifier background = BackgroundModifier.backgroundBrush(clipped, brush, null, 6);
            // onClick's slot is bits 10-12, so exactly 2048 rebuilds the wrapper.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object click = composerImpl.rememberedValue();
            if (clickChanged != 0 || click == ComposerEmptyKey.empty) {
                click = new ClickCallbackWrapper(onClick, 14);
                composerImpl.updateRememberedValue(click);
            }
            // The 18 by 8 padding comes after clickable, so the whole button surface including the
            // padding reacts to taps. Unlike the other clickable calls in this class, this one
            // passes enabled through to clickable.
            Modifier content = ModifierExtensions.paddingSymmetric(
                    ModifierExtensions.clickable(background, enabled, null, (Function0) click, 14), 18.0F, 8.0F);
            MeasurePolicy boxPolicy = BoxSpec.policy(ComposeTokens.alignCenter, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = EqualityHelper.materialize(composerImpl, content);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNodeKey.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeTokens.setMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composerImpl, ComposeTokens.setLocals, locals);
            Integer keyHash = hashCode;
            ComposeUpdater.set(composerImpl, ComposeTokens.setKeyHash, keyHash);
            ComposeUpdater.init(composerImpl, ComposeTokens.nodeInit);
            ComposeUpdater.set(composerImpl, ComposeTokens.setModifier, materialized);
            // When enabled is false, colors is still assigned in the disabled branch above, so the
            // dim color is always available here.
            I18nTextKt.Text__4IGK_g(text, null, enabled ? ColorValues.white : colors.getTextDim_0d7_KjU(), 0L, null,
                    FontWeightSet.semiBold, null, 0L, null,
                    TextMeasureOptions.of(3), 0L, 2, false, 2, 0, null, null, composerImpl, dirty & 0xe | 0x30000,
                    3120, 120282);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart carries the resolved enabled and modifier values. Because the defaults
            // mask is passed as well, omitted parameters are reset to their defaults on the rerun.
            scopeUpdate.updateScope(new AccentButtonRestart(text, enabled, buttonModifier, onClick, changed, defaults, 0));
        }
    }

    private static final Unit AccentButton$lambda$0$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit AccentButton$lambda$2(String text, boolean enabled, Modifier modifier,
            Function0 onClick, int changed, int defaults, Composer composer, int force) {
        AccentButton(text, enabled, modifier, onClick, composer, ComposeIntUtils.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * An outlined button at least 50 units tall: card-colored fill, a 1-unit border color stroke
     * on ButtonShape, and medium-weight text in the text color. modifier defaults to full width
     * (bit 2).
     */
    public static final void OutlineActionButton(String text, Modifier modifier, Function0 onClick,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-693703274);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier buttonModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            buttonModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            buttonModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            buttonModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // Three slots (text, modifier, onClick): 146 is the all-unchanged pattern under mask 0x93.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                buttonModifier = SizeModifierFactory.fillWidth(ModifierCompanion.empty, 1.0F);
            }
            Modifier sized = SizeModifierFactory.minHeight(buttonModifier, 50.0F, 0.0F, 2);
            RoundedCornerShape shape = ButtonShape;
            Modifier clipped = EqualityHelper.clip(sized, shape);
            RentavelColors colors = RentavelColors.INSTANCE;
            Modifier background = BackgroundModifier.background(clipped, colors.getCard_0d7_KjU(),
                    SpaceBackground.rectangle);
            BorderStrokeInfo border = BackgroundModifier.border(1.0F, colors.getBorder_0d7_KjU());
            Modifier bordered = ClipModifierHelper.border(background, border.width, border.brush, shape);
            // onClick's slot is bits 7-9, so exactly 256 rebuilds the wrapper.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object click = composerImpl.rememberedValue();
            if (clickChanged != 0 || click == ComposerEmptyKey.empty) {
                click = new ClickCallbackWrapper(onClick, 17);
                composerImpl.updateRememberedValue(click);
            }
            Modifier content = ModifierExtensions.paddingSymmetric(
                    ModifierExtensions.clickable(bordered, false, null, (Function0) click, 15), 18.0F, 8.0F);
            MeasurePolicy boxPolicy = BoxSpec.policy(ComposeTokens.alignCenter, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = EqualityHelper.materialize(composerImpl, content);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNodeKey.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeTokens.setMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composerImpl, ComposeTokens.setLocals, locals);
            Integer keyHash = hashCode;
            ComposeUpdater.set(composerImpl, ComposeTokens.setKeyHash, keyHash);
            ComposeUpdater.init(composerImpl, ComposeTokens.nodeInit);
            ComposeUpdater.set(composerImpl, ComposeTokens.setModifier, materialized);
            // dirty & 0xe forwards text's slot. The other arguments match AccentButton's label
            // except the color and font weight.
            I18nTextKt.Text__4IGK_g(text, null, colors.getText_0d7_KjU(), 0L, null, FontWeightSet.medium, null, 0L,
                    null, TextMeasureOptions.of(3), 0L,
                    2, false, 2, 0, null, null, composerImpl, dirty & 0xe | 0x30000, 3120, 120282);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new OutlineRestartContent(text, buttonModifier, onClick, changed, defaults, 0));
        }
    }

    private static final Unit OutlineActionButton$lambda$0$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit OutlineActionButton$lambda$2(String text, Modifier modifier, Function0 onClick,
            int changed, int defaults, Composer composer, int force) {
        OutlineActionButton(text, modifier, onClick, composer, ComposeIntUtils.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * A pill-shaped label. color is a boxed ColorValues, so null can stand for "not given". It
     * defaults to null (bit 4), in which case active picks the color.
     */
    public static final void StatusPill_gKt5lHk(String text, boolean active, ColorValues color,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1933945269);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // active is a boolean compared by value, in bits 4-6.
            dirty |= composerImpl.changed(active) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        ColorValues pillColor;
        if (colorDefault != 0) {
            dirty |= 0x180;
            pillColor = color;
        } else if ((changed & 0x180) == 0) {
            pillColor = color;
            dirty |= composerImpl.changed(color) ? 256 : 128;
        } else {
            pillColor = color;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (colorDefault != 0) {
                pillColor = null;
            }
            // An explicit color wins; otherwise green when active and dim when not.
            long resolved;
            if (pillColor != null) {
                resolved = pillColor.value;
            } else if (active) {
                resolved = IntegerWidener.colorOf(4281713770L);
            } else {
                resolved = RentavelColors.INSTANCE.getTextDim_0d7_KjU();
            }
            TextStyle style = ((Typography) composerImpl.consume(LocalTypographyKey.local)).getLabelMedium();
            FontWeight semiBold = FontWeightSet.semiBold;
            RoundedCornerShape shape = RoundedShapes.rounded(999.0F);
            // Text and fill share the resolved color: the pill is clipped to radius 999, filled
            // with the color at 15% alpha, padded by 10 and 4, and drawn with semiBold labelMedium
            // text.
            I18nTextKt.Text__4IGK_g(text, ModifierExtensions.paddingSymmetric(BackgroundModifier.background(
                    EqualityHelper.clip(ModifierCompanion.empty, shape), ColorValues.withAlpha(0.15F, resolved),
                    SpaceBackground.rectangle), 10.0F, 4.0F), resolved, 0L, null, semiBold,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, dirty & 0xe | 0x30000, 0,
                    65496);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // pillColor is null here when the default applied, which the restart passes back along
            // with the defaults mask.
            scopeUpdate.updateScope(new StatusPillRestart(text, active, pillColor, changed, defaults, 0));
        }
    }

    private static final Unit StatusPill_gKt5lHk$lambda$0(String text, boolean active, ColorValues color,
            int changed, int defaults, Composer composer, int force) {
        StatusPill_gKt5lHk(text, active, color, composer, ComposeIntUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A card-colored tile with a 20-unit rounded outline and border, holding a gradient icon
     * square, a title and a subtitle in a column with 10-unit spacing. modifier defaults to an
     * empty modifier (bit 8) rather than full width, so by default the tile's width comes from its
     * content or its parent.
     */
    public static final void HubTile(ImageVector icon, String title, String subtitle, Modifier modifier,
            Function0 onClick, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(284857060);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier tileModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            tileModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            tileModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            tileModifier = modifier;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        // Five slots: icon, title, subtitle, modifier and onClick.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier.Companion empty = ModifierCompanion.empty;
            if (modifierDefault != 0) {
                tileModifier = empty;
            }
            // Clip and border use separate rounded(20) shapes with the same radius, so the stroke
            // follows the clipped edge.
            Modifier clipped = EqualityHelper.clip(tileModifier, RoundedShapes.rounded(20.0F));
            RentavelColors colors = RentavelColors.INSTANCE;
            Modifier background = BackgroundModifier.background(clipped, colors.getCard_0d7_KjU(),
                    SpaceBackground.rectangle);
            BorderStrokeInfo border = BackgroundModifier.border(1.0F, colors.getBorder_0d7_KjU());
            RoundedCornerShape borderShape = RoundedShapes.rounded(20.0F);
            Modifier bordered = ClipModifierHelper.border(background, border.width, border.brush, borderShape);
            // onClick's slot is bits 13-15, so exactly 16384 rebuilds the wrapper.
            int clickChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object click = composerImpl.rememberedValue();
            if (clickChanged != 0 || click == ComposerEmptyKey.empty) {
                click = new ClickCallbackWrapper(onClick, 11);
                composerImpl.updateRememberedValue(click);
            }
            // Padding of 16 comes after clickable, so the whole tile reacts to taps. The 130-unit
            // minimum height is applied after that padding in the chain.
            Modifier content = SizeModifierFactory.minHeight(ModifierExtensions.paddingAll(
                    ModifierExtensions.clickable(bordered, false, null, (Function0) click, 15), 16.0F), 130.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnLayoutFactory.columnPolicy(
                    new RowSpacing(10.0F, true, new SpacingAlignment(3)), ComposeTokens.alignStart, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = EqualityHelper.materialize(composerImpl, content);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeNodeKey.nodeFactory;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeTokens.setMeasurePolicy;
            ComposeUpdater.set(composerImpl, setPolicy, columnPolicy);
            Function2 setLocals = ComposeTokens.setLocals;
            ComposeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeTokens.setKeyHash;
            ComposeUpdater.set(composerImpl, setKeyHash, keyHash);
            Function1 nodeInit = ComposeTokens.nodeInit;
            ComposeUpdater.init(composerImpl, nodeInit);
            Function2 setModifier = ComposeTokens.setModifier;
            ComposeUpdater.set(composerImpl, setModifier, materialized);
            // The icon sits in a 48-unit square with radius 14 and an accentBright-to-accent
            // gradient, centered on a 26-unit white icon.
            Modifier iconShape = EqualityHelper.clip(SizeModifierFactory.size(empty, 48.0F),
                    RoundedShapes.rounded(14.0F));
            ColorValues[] stops = new ColorValues[2];
            long accentBright = colors.getAccentBright_0d7_KjU();
            stops[0] = new ColorValues(accentBright);
            long accent = colors.getAccent_0d7_KjU();
            stops[1] = new ColorValues(accent);
            List list = SpaceBackground.listOf(stops);
            Modifier iconBackground = BackgroundModifier.backgroundBrush(iconShape,
                    new GradientBrush(list, null, 0L, 9187343241974906880L), null, 6);
            MeasurePolicy centerPolicy = BoxSpec.policy(ComposeTokens.alignCenter, false);
            int iconHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap iconLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier iconModifier = EqualityHelper.materialize(composerImpl, iconBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setPolicy, centerPolicy);
            ComposeUpdater.set(composerImpl, setLocals, iconLocals);
            ElevationProvider.setKeyHashAndInit(iconHash, composerImpl, setKeyHash, composerImpl, nodeInit);
            ComposeUpdater.set(composerImpl, setModifier, iconModifier);
            long white = ColorValues.white;
            // dirty & 0xe passes icon's slot unshifted, since icon is the first argument of the
            // icon call. The icon has no content description.
            IconHelper.icon(icon, null, SizeModifierFactory.size(empty, 26.0F), white, composerImpl,
                    dirty & 0xe | 0xdb0, 0);
            composerImpl.endNode();
            long textColor = colors.getText_0d7_KjU();
            FontWeight semiBold = FontWeightSet.semiBold;
            CompositionLocal typographyKey = LocalTypographyKey.local;
            // dirty >> 3 & 0xe moves title's slot from bits 4-6 to bits 1-3. The title is semiBold
            // titleSmall in the text color.
            I18nTextKt.Text__4IGK_g(title, null, textColor, 0L, null, semiBold, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, ((Typography) composerImpl.consume(typographyKey)).getTitleSmall(), composerImpl,
                    dirty >> 3 & 0xe | 0x30000, 3120, 55258);
            // dirty >> 6 & 0xe moves subtitle's slot from bits 7-9 to bits 1-3. The subtitle is
            // dim bodySmall.
            I18nTextKt.Text__4IGK_g(subtitle, null, colors.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 2, 0, null, ((Typography) composerImpl.consume(typographyKey)).getBodySmall(),
                    composerImpl, dirty >> 6 & 0xe, 3120, 55290);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart receives tileModifier, which is the empty default once the body has run
            // with the default bit set.
            scopeUpdate.updateScope(new HubTileRestart(icon, title, subtitle, tileModifier, onClick, changed, defaults));
        }
    }

    private static final Unit HubTile$lambda$0$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit HubTile$lambda$2(ImageVector icon, String title, String subtitle,
            Modifier modifier, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        HubTile(icon, title, subtitle, modifier, onClick, composer, ComposeIntUtils.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * A full-width clickable row with a 16-unit rounded card fill and border. It holds a 44-unit
     * tinted icon square, a weighted column with title and subtitle, and a dim chevron at the end.
     */
    public static final void HubRow(ImageVector icon, String title, String subtitle, Function0 onClick,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1265823821);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // Four slots: icon, title, subtitle and onClick.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion empty = ModifierCompanion.empty;
            Modifier clipped = EqualityHelper.clip(SizeModifierFactory.fillWidth(empty, 1.0F),
                    RoundedShapes.rounded(16.0F));
            RentavelColors colors = RentavelColors.INSTANCE;
            Modifier background = BackgroundModifier.background(clipped, colors.getCard_0d7_KjU(),
                    SpaceBackground.rectangle);
            BorderStrokeInfo border = BackgroundModifier.border(1.0F, colors.getBorder_0d7_KjU());
            RoundedCornerShape borderShape = RoundedShapes.rounded(16.0F);
            Modifier bordered = ClipModifierHelper.border(background, border.width, border.brush, borderShape);
            // onClick's slot is bits 10-12, so exactly 2048 rebuilds the wrapper.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object click = composerImpl.rememberedValue();
            if (clickChanged != 0 || click == ComposerEmptyKey.empty) {
                click = new ClickCallbackWrapper(onClick, 13);
                composerImpl.updateRememberedValue(click);
            }
            // The 14-unit padding comes after clickable, so taps on the padding also count.
            Modifier content = ModifierExtensions.paddingAll(
                    ModifierExtensions.clickable(bordered, false, null, (Function0) click, 15), 14.0F);
            Alignment.Vertical centerVertically = ComposeTokens.centerVertically;
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowPolicy(ColumnHelperFactory.arrangeStart, centerVertically,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = EqualityHelper.materialize(composerImpl, content);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeNodeKey.nodeFactory;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeTokens.setMeasurePolicy;
            ComposeUpdater.set(composerImpl, setPolicy, rowPolicy);
            Function2 setLocals = ComposeTokens.setLocals;
            ComposeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeTokens.setKeyHash;
            ComposeUpdater.set(composerImpl, setKeyHash, keyHash);
            Function1 nodeInit = ComposeTokens.nodeInit;
            ComposeUpdater.init(composerImpl, nodeInit);
            Function2 setModifier = ComposeTokens.setModifier;
            ComposeUpdater.set(composerImpl, setModifier, materialized);
            // The icon square is 44 units with radius 12, filled with accent fading from 28% to
            // 10% alpha. The 24-unit icon inside is tinted accentBright.
            Modifier iconShape = EqualityHelper.clip(SizeModifierFactory.size(empty, 44.0F),
                    RoundedShapes.rounded(12.0F));
            ColorValues[] stops = new ColorValues[2];
            long accentStrong = ColorValues.withAlpha(0.28F, colors.getAccent_0d7_KjU());
            stops[0] = new ColorValues(accentStrong);
            long accentFaint = ColorValues.withAlpha(0.1F, colors.getAccent_0d7_KjU());
            stops[1] = new ColorValues(accentFaint);
            List list = SpaceBackground.listOf(stops);
            Modifier iconBackground = BackgroundModifier.backgroundBrush(iconShape,
                    new GradientBrush(list, null, 0L, 9187343241974906880L), null, 6);
            MeasurePolicy centerPolicy = BoxSpec.policy(ComposeTokens.alignCenter, false);
            int iconHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap iconLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier iconModifier = EqualityHelper.materialize(composerImpl, iconBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setPolicy, centerPolicy);
            ComposeUpdater.set(composerImpl, setLocals, iconLocals);
            ElevationProvider.setKeyHashAndInit(iconHash, composerImpl, setKeyHash, composerImpl, nodeInit);
            ComposeUpdater.set(composerImpl, setModifier, iconModifier);
            long accentBright = colors.getAccentBright_0d7_KjU();
            IconHelper.icon(icon, null, SizeModifierFactory.size(empty, 24.0F), accentBright, composerImpl,
                    dirty & 0xe | 0x1b0, 0);
            composerImpl.endNode();
            // Weight 1 with fill gives the text column all the width between the icon square and
            // the chevron, after 14 units of start padding.
            Modifier textArea = ModifierExtensions.paddingEachDefault(empty, 14.0F, 0.0F, 0.0F, 0.0F, 14)
                    .then(new LayoutWeightElement(1.0F, true));
            MeasurePolicy columnPolicy = ColumnLayoutFactory.columnPolicy(ColumnHelperFactory.arrangeTop,
                    ComposeTokens.alignStart, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = EqualityHelper.materialize(composerImpl, textArea);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setPolicy, columnPolicy);
            ComposeUpdater.set(composerImpl, setLocals, columnLocals);
            ElevationProvider.setKeyHashAndInit(columnHash, composerImpl, setKeyHash, composerImpl, nodeInit);
            ComposeUpdater.set(composerImpl, setModifier, columnModifier);
            long textColor = colors.getText_0d7_KjU();
            FontWeight medium = FontWeightSet.medium;
            CompositionLocal typographyKey = LocalTypographyKey.local;
            // dirty >> 3 & 0xe moves title's slot to bits 1-3. The title is medium-weight
            // bodyLarge.
            I18nTextKt.Text__4IGK_g(title, null, textColor, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, ((Typography) composerImpl.consume(typographyKey)).getBodyLarge(), composerImpl,
                    dirty >> 3 & 0xe | 0x30000, 0, 65498);
            // dirty >> 6 & 0xe moves subtitle's slot to bits 1-3. The subtitle is dim bodySmall.
            I18nTextKt.Text__4IGK_g(subtitle, null, colors.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 2, 0, null, ((Typography) composerImpl.consume(typographyKey)).getBodySmall(),
                    composerImpl, dirty >> 6 & 0xe, 3120, 55290);
            composerImpl.endNode();
            // The trailing chevron has no content description and is tinted textDim.
            IconHelper.icon(SpaceBackground.chevron(), null, null, colors.getTextDim_0d7_KjU(), composerImpl, 48, 4);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new HubRowRestart(icon, title, subtitle, onClick, changed, 4));
        }
    }

    private static final Unit HubRow$lambda$0$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit HubRow$lambda$2(ImageVector icon, String title, String subtitle,
            Function0 onClick, int changed, Composer composer, int force) {
        HubRow(icon, title, subtitle, onClick, composer, ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Screens shorter than 480dp use the compact layout.
    public static final boolean isCompactHeight(Composer composer, int changed) {
        CompositionLocal configurationKey = ConfigurationKey.local;
        // Consuming the configuration local ties each caller's composition to it, so the compact
        // choice is read again when that local changes. The test is strict: 479 counts as compact
        // and 480 does not.
        return ((Configuration) ((ComposerImpl) composer).consume(configurationKey)).screenHeightDp < 480;
    }

    /**
     * Appends a 12-unit shadow shaped as rounded(28) after the given modifier. FloatingNavBar
     * applies its rounded(28) clip after this call, so the shadow follows the bar's outline
     * outside that clip.
     */
    private static final Modifier shadowCompat(Modifier modifier) {
        RoundedCornerShape shape = RoundedShapes.rounded(28.0F);
        return modifier.then(ShadowContent.shadow(ModifierCompanion.empty, 12.0F, shape, 24));
    }

    /**
     * A full-width card container: CardShape clip and border, card fill, optional click, 16 units
     * of padding and a column with 10-unit spacing into which content is composed. modifier
     * defaults to empty (bit 1) and onClick to null (bit 2). content receives the column scope.
     */
    public static final void RentavelCard(Modifier modifier, Function0 onClick, Function3 content,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2098763105);
        // modifier is parameter 0, so its default bit is 1 and its Static marker is 6 in bits 1-3.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            cardModifier = modifier;
        } else if ((changed & 6) == 0) {
            cardModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            cardModifier = modifier;
            dirty = changed;
        }
        int clickDefault = defaults & 2;
        Function0 clickAction;
        if (clickDefault != 0) {
            dirty |= 0x30;
            clickAction = onClick;
        } else if ((changed & 0x30) == 0) {
            clickAction = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        } else {
            clickAction = onClick;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // Three slots (modifier, onClick, content): 146 under mask 0x93 skips the body.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                cardModifier = ModifierCompanion.empty;
            }
            if (clickDefault != 0) {
                clickAction = null;
            }
            // The outer replace group wraps the click decision. The inner group opened by either
            // branch and this one are closed together by the two endReplaceGroup calls below.
            composerImpl.startReplaceGroup(-1723273408);
            // fillWidth is appended after the caller's modifier, so the card tries to fill its
            // parent's width unless an earlier modifier already fixed it.
            Modifier fullWidth = SizeModifierFactory.fillWidth(cardModifier, 1.0F);
            RoundedCornerShape shape = CardShape;
            Modifier clipped = EqualityHelper.clip(fullWidth, shape);
            RentavelColors colors = RentavelColors.INSTANCE;
            Modifier background = BackgroundModifier.background(clipped, colors.getCard_0d7_KjU(),
                    SpaceBackground.rectangle);
            BorderStrokeInfo border = BackgroundModifier.border(1.0F, colors.getBorder_0d7_KjU());
            Modifier bordered = ClipModifierHelper.border(background, border.width, border.brush, shape);
            if (clickAction != null) {
                composerImpl.startReplaceGroup(-810005552);
                // onClick's slot is bits 4-6, so exactly 32 rebuilds the wrapper.
                int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object click = composerImpl.rememberedValue();
                if (clickChanged != 0 || click == ComposerEmptyKey.empty) {
                    click = new ClickCallbackWrapper(clickAction, 12);
                    composerImpl.updateRememberedValue(click);
                }
                bordered = ModifierExtensions.clickable(bordered, false, null, (Function0) click, 15);
            } else {
                composerImpl.startReplaceGroup(-810004645);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            // The 16-unit padding comes after clickable, so a clickable card reacts to taps across
            // its padding.
            Modifier padded = ModifierExtensions.paddingAll(bordered, 16.0F);
            RowSpacing spacing = new RowSpacing(10.0F, true, new SpacingAlignment(3));
            // Moves content's slot from bits 7-9 up to bits 10-12. For example, a Different
            // content (256) gives 256<<3 = 2048, and with 0x30 the result is 2096.
            int columnFlags = dirty << 3 & 0x1c00 | 0x30;
            MeasurePolicy columnPolicy = ColumnLayoutFactory.columnPolicy(spacing, ComposeTokens.alignStart,
                    composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = EqualityHelper.materialize(composerImpl, padded);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNodeKey.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeTokens.setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composerImpl, ComposeTokens.setLocals, locals);
            Integer keyHash = hashCode;
            ComposeUpdater.set(composerImpl, ComposeTokens.setKeyHash, keyHash);
            ComposeUpdater.init(composerImpl, ComposeTokens.nodeInit);
            ComposeUpdater.set(composerImpl, ComposeTokens.setModifier, materialized);
            // Shifts down into bits 4-6 and marks bits 1-3 Static (6) for the scope. Continuing
            // the example, 2096>>6 = 32, & 0x70 = 32, | 6 = 38, so content is invoked with 38.
            Integer contentFlags = columnFlags >> 6 & 0x70 | 6;
            // Children composed by content become children of the column node opened above, which
            // endNode closes next.
            content.invoke(ColumnScopeHolder.instance, composerImpl, contentFlags);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart stores the resolved modifier and click, with the original masks.
            scopeUpdate.updateScope(new RentavelCardRestart(cardModifier, clickAction, content, changed, defaults, 3));
        }
    }

    private static final Unit RentavelCard$lambda$0$0$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit RentavelCard$lambda$1(Modifier modifier, Function0 onClick, Function3 content,
            int changed, int defaults, Composer composer, int force) {
        RentavelCard(modifier, onClick, content, composer, ComposeIntUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * An outlined text field with a rounded 16-unit shape, app colors and a label slot. modifier
     * defaults to full width (bit 8), password to false (bit 16) and keyboardType to 1 (bit 32). A
     * password field gets a trailing toggle that switches between masked and plain display, backed
     * by a saveable boolean state.
     */
    public static final void RentavelTextField_KznfkUg(String value, Function1 onValueChange, String label,
            Modifier modifier, boolean password, int keyboardType, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1968813782);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(value) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(label) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier fieldModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            fieldModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            fieldModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            fieldModifier = modifier;
        }
        int passwordDefault = defaults & 0x10;
        if (passwordDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(password) ? 16384 : 8192;
        }
        int keyboardDefault = defaults & 0x20;
        if (keyboardDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(keyboardType) ? 131072 : 65536;
        }
        // Six slots (value, onValueChange, label, modifier, password, keyboardType) under mask
        // 0x12493 with 74898 as the all-unchanged pattern.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            fieldModifier = modifierDefault != 0 ? SizeModifierFactory.fillWidth(ModifierCompanion.empty, 1.0F)
                    : fieldModifier;
            if (passwordDefault != 0) {
                password = false;
            }
            if (keyboardDefault != 0) {
                keyboardType = 1;
            }
            // rememberSaveable with no inputs keeps one MutableState across recompositions and
            // saved-state restores. The initializer is remembered once, on first composition only,
            // and creates that state set to false.
            Object[] inputs = new Object[0];
            Object initializer = composerImpl.rememberedValue();
            if (initializer == ComposerEmptyKey.empty) {
                initializer = new FactoryLambda(14);
                composerImpl.updateRememberedValue(initializer);
            }
            MutableState passwordVisible = (MutableState) ComposeHelper.rememberSaveable(inputs, (Function0) initializer,
                    composerImpl, 48);
            RoundedCornerShape shape = RoundedShapes.rounded(16.0F);
            // Password fields stay masked until the visibility toggle is switched on.
            VisualTransformation transformation = password && !RentavelTextField_KznfkUg$lambda$1(passwordVisible)
                    ? new PasswordVisualTransformation() : GradientFactory.noTransformation;
            // The trailing slot exists only for password fields. Each branch opens its own replace
            // group, so switching password on or off does not disturb later slots.
            Function2 trailingIcon;
            if (!password) {
                composerImpl.startReplaceGroup(-856990285);
                composerImpl.endReplaceGroup();
                trailingIcon = null;
            } else {
                composerImpl.startReplaceGroup(-856964027);
                // The trailing content is a composable lambda around LambdaContent bound to the
                // same passwordVisible state that the transformation above reads.
                trailingIcon = ComposableLambdaFactory.lambda(-1942395684, new LambdaContent(6, passwordVisible),
                        composerImpl);
                composerImpl.endReplaceGroup();
            }
            // The keyboardType chosen above, or 1 by default, goes into the keyboard options
            // passed to the field.
            TextFieldOptions keyboardOptions = new TextFieldOptions(keyboardType, 123);
            RentavelColors colors = RentavelColors.INSTANCE;
            long accent = colors.getAccent_0d7_KjU();
            long border = colors.getBorder_0d7_KjU();
            long accentBright = colors.getAccentBright_0d7_KjU();
            long textDim = colors.getTextDim_0d7_KjU();
            long text = colors.getText_0d7_KjU();
            long unfocusedText = colors.getText_0d7_KjU();
            long cursor = colors.getAccent_0d7_KjU();
            // All field colors come from RentavelColors. Two of them are the background color at
            // 40% alpha.
            TextFieldColors fieldColors = ComposeTokens.textFieldColors(text, unfocusedText,
                    ColorValues.withAlpha(0.4F, colors.getBackground_0d7_KjU()),
                    ColorValues.withAlpha(0.4F, colors.getBackground_0d7_KjU()), cursor, accent, border,
                    accentBright, textDim, composerImpl);
            // Flags forward value (bits 1-3) and onValueChange (bits 4-6) in place. dirty >> 3 &
            // 0x380 moves modifier from bits 10-12 to bits 7-9, the field's third slot; for
            // example, 2048 becomes 256. The label is passed as a composable lambda wrapping
            // LabelContent.
            ShadowContent.outlinedTextField(value, onValueChange, fieldModifier, false, null,
                    ComposableLambdaFactory.lambda(1292904260, new LabelContent(label, 0), composerImpl), null,
                    trailingIcon, transformation, keyboardOptions, null, true, 0, 0, shape,
                    fieldColors, composerImpl, dirty & 0xe | 0x180000 | dirty & 0x70 | dirty >> 3 & 0x380, 12582912,
                    1916344);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Java lambdas need effectively final locals. These copies hold the resolved defaults
            // on the executed path and the raw arguments on the skipped one.
            Modifier finalModifier = fieldModifier;
            boolean finalPassword = password;
            int finalKeyboardType = keyboardType;
            scopeUpdate.updateScope((given0, given1) -> restartRentavelTextField(value, onValueChange, label, finalModifier,
                    finalPassword, finalKeyboardType, changed, defaults, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Creates the visibility state starting at false, so password fields start masked.
     */
    private static final MutableState RentavelTextField_KznfkUg$lambda$0$0() {
        return StateFactory.mutableState(Boolean.FALSE);
    }

    /**
     * Reads the boolean from the state. A read during composition subscribes that composition to
     * later changes.
     */
    private static final boolean RentavelTextField_KznfkUg$lambda$1(MutableState passwordVisible) {
        return (Boolean) passwordVisible.getValue();
    }

    /**
     * Writes the visibility flag. Readers of the state recompose when it changes.
     */
    private static final void RentavelTextField_KznfkUg$lambda$2(MutableState passwordVisible, boolean visible) {
        passwordVisible.setValue(visible);
    }

    /**
     * The trailing toggle content. It remembers a toggle callback tied to the state object, which
     * is rebuilt only when a different MutableState instance arrives, and passes it to iconButton
     * together with an icon lambda bound to the same state. (changed & 3) != 2 runs the body
     * unless the caller reports it unchanged.
     */
    private static final Unit RentavelTextField_KznfkUg$lambda$3(MutableState passwordVisible,
            Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, force)) {
            boolean stateChanged = composerImpl.changed(passwordVisible);
            Object toggle = composerImpl.rememberedValue();
            if (stateChanged || toggle == ComposerEmptyKey.empty) {
                toggle = new CallbackFactory(21, passwordVisible);
                composerImpl.updateRememberedValue(toggle);
            }
            Function0 onToggle = (Function0) toggle;
            BackgroundModifier.iconButton(1572864,
                    ComposableLambdaFactory.lambda(-466681986, new LambdaContent(7, passwordVisible), composerImpl),
                    composerImpl, onToggle, null, null, null, false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Flips the visibility flag by reading it and writing the opposite value. This is the step the
     * toggle performs.
     */
    private static final Unit RentavelTextField_KznfkUg$lambda$3$0$0(MutableState passwordVisible) {
        RentavelTextField_KznfkUg$lambda$2(passwordVisible, !RentavelTextField_KznfkUg$lambda$1(passwordVisible));
        return Unit.INSTANCE;
    }

    /**
     * Chooses the icon from the current flag: visibilityOff while visible, visibility while
     * masked. The matching literal goes through I18n.tx, and the icon is tinted textDim.
     */
    private static final Unit RentavelTextField_KznfkUg$lambda$3$1(MutableState passwordVisible,
            Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, force)) {
            IconHelper.icon(RentavelTextField_KznfkUg$lambda$1(passwordVisible) ? HiddenIcons.visibilityOff()
                    : ShownIcons.visibility(),
                    I18n.INSTANCE.tx(RentavelTextField_KznfkUg$lambda$1(passwordVisible) ? "Şifreyi gizle"
                    : "Şifreyi göster"), null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), composerImpl, 0, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the field's label slot. It draws label with the text helper and no explicit color
     * or style.
     */
    private static final Unit RentavelTextField_KznfkUg$lambda$4(String label, Composer composer,
            int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, force)) {
            I18nTextKt.Text__4IGK_g(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 0, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reruns the text field with changed | 1 and the original defaults mask.
     */
    private static final Unit RentavelTextField_KznfkUg$lambda$5(String value, Function1 onValueChange,
            String label, Modifier modifier, boolean password, int keyboardType, int changed, int defaults,
            Composer composer, int force) {
        RentavelTextField_KznfkUg(value, onValueChange, label, modifier, password, keyboardType, composer,
                ComposeIntUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A 24-unit round selection marker. When selected, it has an accent fill and border and a
     * white check mark. When not selected, it is transparent with a 1.5-unit border in the border
     * color. Tapping it calls onClick.
     */
    public static final void SelectDot(boolean selected, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(74107901);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // Two slots (selected, onClick): 18 under mask 0x13 is the all-unchanged pattern.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // requiredSize keeps the dot at 24 units even inside tighter parent constraints.
            Modifier sized = SizeModifierFactory.requiredSize(ModifierCompanion.empty, 24.0F);
            RoundedCornerShape circle = RoundedShapes.circle;
            Modifier background = BackgroundModifier.background(EqualityHelper.clip(sized, circle),
                    selected ? RentavelColors.INSTANCE.getAccent_0d7_KjU() : ColorValues.transparent,
                    SpaceBackground.rectangle);
            RentavelColors colors = RentavelColors.INSTANCE;
            BorderStrokeInfo border = BackgroundModifier.border(1.5F,
                    selected ? colors.getAccent_0d7_KjU() : colors.getBorder_0d7_KjU());
            Modifier bordered = ClipModifierHelper.border(background, border.width, border.brush, circle);
            // onClick's slot is bits 4-6, so exactly 32 rebuilds the wrapper.
            int clickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object click = composerImpl.rememberedValue();
            if (clickChanged != 0 || click == ComposerEmptyKey.empty) {
                click = new ClickCallbackWrapper(onClick, 21);
                composerImpl.updateRememberedValue(click);
            }
            Modifier clickable = ModifierExtensions.clickable(bordered, false, null, (Function0) click, 15);
            MeasurePolicy boxPolicy = BoxSpec.policy(ComposeTokens.alignCenter, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = EqualityHelper.materialize(composerImpl, clickable);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeNodeKey.nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeTokens.setMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composerImpl, ComposeTokens.setLocals, locals);
            Integer keyHash = hashCode;
            ComposeUpdater.set(composerImpl, ComposeTokens.setKeyHash, keyHash);
            ComposeUpdater.init(composerImpl, ComposeTokens.nodeInit);
            ComposeUpdater.set(composerImpl, ComposeTokens.setModifier, materialized);
            // The check mark is composed only when selected. The else branch opens an empty group
            // under another key, and the single endReplaceGroup after the if closes either one.
            if (selected) {
                composerImpl.startReplaceGroup(-2143496100);
                long white = ColorValues.white;
                TextStyle style = ((Typography) composerImpl.consume(LocalTypographyKey.local)).getLabelMedium();
                I18nTextKt.Text__4IGK_g("✓", null, white, 0L, null, FontWeightSet.bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composerImpl, 196998, 0, 65498);
            } else {
                composerImpl.startReplaceGroup(-2143389429);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SelectDotRestart(selected, onClick, changed, 0));
        }
    }

    private static final Unit SelectDot$lambda$0$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit SelectDot$lambda$2(boolean selected, Function0 onClick, int changed,
            Composer composer, int force) {
        SelectDot(selected, onClick, composer, ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * A clickable pill label drawn in color on the same color at 14% alpha, with 12 by 6 padding
     * and semiBold labelMedium text. Tapping it calls onClick.
     */
    public static final void ActionChip_iJQMabo(String text, long color, Function0 onClick, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-313825956);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            TextStyle style = ((Typography) composerImpl.consume(LocalTypographyKey.local)).getLabelMedium();
            FontWeight semiBold = FontWeightSet.semiBold;
            RoundedCornerShape shape = RoundedShapes.rounded(999.0F);
            Modifier background = BackgroundModifier.background(EqualityHelper.clip(ModifierCompanion.empty, shape),
                    ColorValues.withAlpha(0.14F, color), SpaceBackground.rectangle);
            // onClick's slot is bits 7-9, so exactly 256 rebuilds the wrapper.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object click = composerImpl.rememberedValue();
            if (clickChanged != 0 || click == ComposerEmptyKey.empty) {
                click = new ClickCallbackWrapper(onClick, 18);
                composerImpl.updateRememberedValue(click);
            }
            // Flags forward text's slot and move color from bits 4-6 to bits 7-9, the text call's
            // color slot; for example, 32 becomes 256. The padding comes after clickable, so the
            // whole pill reacts to taps.
            I18nTextKt.Text__4IGK_g(text, ModifierExtensions.paddingSymmetric(
                    ModifierExtensions.clickable(background, false, null, (Function0) click, 15), 12.0F, 6.0F), color,
                    0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl,
                    dirty & 0xe | 0x30000 | dirty << 3 & 0x380, 0, 65496);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ActionChipRestart(text, color, onClick, changed));
        }
    }

    private static final Unit ActionChip_iJQMabo$lambda$0$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit ActionChip_iJQMabo$lambda$1(String text, long color, Function0 onClick,
            int changed, Composer composer, int force) {
        ActionChip_iJQMabo(text, color, onClick, composer, ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public bridge to the private toggle lambda. It flips passwordVisible and returns Unit.
     */
    public static Unit togglePasswordVisibility(MutableState passwordVisible) {
        return RentavelTextField_KznfkUg$lambda$3$0$0(passwordVisible);
    }

    /**
     * Public bridge that reruns PulseDot through its private restart lambda with the given active
     * flag and changed mask.
     */
    public static Unit restartPulseDot(boolean active, int changed, Composer composer, int force) {
        return PulseDot$lambda$0(active, changed, composer, force);
    }

    /**
     * Public bridge that invokes a card's click callback through RentavelCard's private lambda.
     */
    public static Unit invokeRentavelCardClick(Function0 onClick) {
        return RentavelCard$lambda$0$0$0(onClick);
    }

    /**
     * Public bridge that composes the text field's label content for the given label.
     */
    public static Unit textFieldLabel(String label, Composer composer, int changed) {
        return RentavelTextField_KznfkUg$lambda$4(label, composer, changed);
    }

    /**
     * Public bridge that invokes a tile's click callback through HubTile's private lambda.
     */
    public static Unit invokeHubTileClick(Function0 onClick) {
        return HubTile$lambda$0$0(onClick);
    }

    /**
     * Public bridge that reruns ActionChip with the given text, color and callback, forcing
     * execution.
     */
    public static Unit restartActionChip(String text, long color, Function0 onClick, int changed,
            Composer composer, int force) {
        return ActionChip_iJQMabo$lambda$1(text, color, onClick, changed, composer, force);
    }

    /**
     * Public bridge that reruns BrandHeader for the given tagline, forcing execution.
     */
    public static Unit restartBrandHeader(String tagline, int changed, Composer composer, int force) {
        return BrandHeader$lambda$1(tagline, changed, composer, force);
    }

    /**
     * Public bridge that creates the text field's visibility state, starting at false.
     */
    public static MutableState createPasswordVisibleState() {
        return RentavelTextField_KznfkUg$lambda$0$0();
    }

    /**
     * Public bridge that composes the visibility icon matching the state's current value.
     */
    public static Unit passwordToggleIcon(MutableState passwordVisible, Composer composer, int changed) {
        return RentavelTextField_KznfkUg$lambda$3$1(passwordVisible, composer, changed);
    }

    /**
     * Public bridge that reruns OutlineActionButton with the original changed and defaults masks.
     */
    public static Unit restartOutlineActionButton(String text, Modifier modifier, Function0 onClick,
            int changed, int defaults, Composer composer, int force) {
        return OutlineActionButton$lambda$2(text, modifier, onClick, changed, defaults, composer, force);
    }

    /**
     * Public bridge that reruns SelectDot with the given flag and callback.
     */
    public static Unit restartSelectDot(boolean selected, Function0 onClick, int changed,
            Composer composer, int force) {
        return SelectDot$lambda$2(selected, onClick, changed, composer, force);
    }

    /**
     * Public bridge that reruns StatusPill. A null color there resolves through active again.
     */
    public static Unit restartStatusPill(String text, boolean active, ColorValues color, int changed,
            int defaults, Composer composer, int force) {
        return StatusPill_gKt5lHk$lambda$0(text, active, color, changed, defaults, composer, force);
    }

    /**
     * Public bridge that reruns the private TopBarIcon, the only way to reach it from outside this
     * class.
     */
    public static Unit restartTopBarIcon(ImageVector icon, String description, Function0 onClick,
            int changed, Composer composer, int force) {
        return TopBarIcon$lambda$2(icon, description, onClick, changed, composer, force);
    }

    /**
     * Public bridge that invokes the button's click callback through AccentButton's private
     * lambda.
     */
    public static Unit invokeAccentButtonClick(Function0 onClick) {
        return AccentButton$lambda$0$0(onClick);
    }

    /**
     * Public bridge that reruns RentavelCard with the stored modifier, click and content.
     */
    public static Unit restartRentavelCard(Modifier modifier, Function0 onClick, Function3 content,
            int changed, int defaults, Composer composer, int force) {
        return RentavelCard$lambda$1(modifier, onClick, content, changed, defaults, composer, force);
    }

    /**
     * Public bridge that reruns InfoLine with the given label and value.
     */
    public static Unit restartInfoLine(String label, String value, int changed, Composer composer,
            int force) {
        return InfoLine$lambda$1(label, value, changed, composer, force);
    }

    /**
     * Public bridge that invokes the card's click callback through HeroCard's private lambda.
     */
    public static Unit invokeHeroCardClick(Function0 onClick) {
        return HeroCard$lambda$0$0(onClick);
    }

    /**
     * Public bridge that the AppTopBar restart lambda above calls. It forwards to the private
     * restart body, which forces execution.
     */
    public static Unit restartAppTopBar(Function0 onSearch, Function0 onStats, Function0 onNotifications,
            int notificationCount, Function0 onFeedback, int changed, int defaults, Composer composer,
            int force) {
        return AppTopBar$lambda$1(onSearch, onStats, onNotifications, notificationCount, onFeedback, changed,
                defaults, composer, force);
    }

    /**
     * Public bridge that invokes an icon button's click callback through TopBarIcon's private
     * lambda.
     */
    public static Unit invokeTopBarIconClick(Function0 onClick) {
        return TopBarIcon$lambda$0$0(onClick);
    }

    /**
     * Public bridge that reruns PageTitle with the original defaults mask.
     */
    public static Unit restartPageTitle(String title, String subtitle, int changed, int defaults,
            Composer composer, int force) {
        return PageTitle$lambda$0(title, subtitle, changed, defaults, composer, force);
    }

    /**
     * Public bridge that reruns FloatingNavBar with the same items list and selection callback.
     */
    public static Unit restartFloatingNavBar(List items, Function1 onSelect, int changed,
            Composer composer, int force) {
        return FloatingNavBar$lambda$1(items, onSelect, changed, composer, force);
    }

    /**
     * Public bridge that reruns HubTile with the stored modifier and masks.
     */
    public static Unit restartHubTile(ImageVector icon, String title, String subtitle, Modifier modifier,
            Function0 onClick, int changed, int defaults, Composer composer, int force) {
        return HubTile$lambda$2(icon, title, subtitle, modifier, onClick, changed, defaults, composer, force);
    }

    /**
     * Public bridge that invokes the banner's dismiss callback.
     */
    public static Unit invokeNoticeBannerDismiss(Function0 onDismiss) {
        return NoticeBanner_OadGlvw$lambda$1$1$0(onDismiss);
    }

    /**
     * Public bridge that reruns HubRow with the given arguments.
     */
    public static Unit restartHubRow(ImageVector icon, String title, String subtitle, Function0 onClick,
            int changed, Composer composer, int force) {
        return HubRow$lambda$2(icon, title, subtitle, onClick, changed, composer, force);
    }

    /**
     * Public bridge that invokes the banner's body click callback.
     */
    public static Unit invokeNoticeBannerClick(Function0 onClick) {
        return NoticeBanner_OadGlvw$lambda$0$0$0(onClick);
    }

    /**
     * Public bridge that reruns AccentButton with the original masks.
     */
    public static Unit restartAccentButton(String text, boolean enabled, Modifier modifier, Function0 onClick,
            int changed, int defaults, Composer composer, int force) {
        return AccentButton$lambda$2(text, enabled, modifier, onClick, changed, defaults, composer, force);
    }

    /**
     * Public bridge that calls onSelect with a navigation item's index.
     */
    public static Unit invokeNavItemSelected(Function1 onSelect, int index) {
        return FloatingNavBar$lambda$0$0$0$0$0(onSelect, index);
    }

    /**
     * Public bridge that reruns NoticeBanner with the stored values. The defaults mask decides
     * which ones are treated as omitted.
     */
    public static Unit restartNoticeBanner(ImageVector icon, long color, String title, String message,
            Function0 onClick, Function0 onDismiss, int changed, int defaults, Composer composer, int force) {
        return NoticeBanner_OadGlvw$lambda$2(icon, color, title, message, onClick, onDismiss, changed, defaults,
                composer, force);
    }

    /**
     * Public bridge that reruns HeroCard with the given arguments, forcing execution.
     */
    public static Unit restartHeroCard(String title, String subtitle, String badge, String action,
            Function0 onClick, int changed, Composer composer, int force) {
        return HeroCard$lambda$2(title, subtitle, badge, action, onClick, changed, composer, force);
    }

    /**
     * Public bridge that invokes the outlined button's click callback.
     */
    public static Unit invokeOutlineActionButtonClick(Function0 onClick) {
        return OutlineActionButton$lambda$0$0(onClick);
    }

    /**
     * Public bridge that invokes the chip's click callback.
     */
    public static Unit invokeActionChipClick(Function0 onClick) {
        return ActionChip_iJQMabo$lambda$0$0(onClick);
    }

    /**
     * Public bridge that invokes the row's click callback.
     */
    public static Unit invokeHubRowClick(Function0 onClick) {
        return HubRow$lambda$0$0(onClick);
    }

    /**
     * Public bridge that composes the password toggle button for the given state.
     */
    public static Unit passwordToggleButton(MutableState passwordVisible, Composer composer, int changed) {
        return RentavelTextField_KznfkUg$lambda$3(passwordVisible, composer, changed);
    }

    /**
     * Public bridge that the RentavelTextField restart lambda above calls. It passes the captured
     * values to the private restart body.
     */
    public static Unit restartRentavelTextField(String value, Function1 onValueChange, String label,
            Modifier modifier, boolean password, int keyboardType, int changed, int defaults,
            Composer composer, int force) {
        return RentavelTextField_KznfkUg$lambda$5(value, onValueChange, label, modifier, password, keyboardType,
                changed, defaults, composer, force);
    }

    /**
     * Public bridge that invokes the dot's click callback.
     */
    public static Unit invokeSelectDotClick(Function0 onClick) {
        return SelectDot$lambda$0$0(onClick);
    }
}
