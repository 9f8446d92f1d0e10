/*
 * Renders a "daily pick" card as a Compose UI tree built directly through the composer's group and
 * node calls, for a movie when the media type is "movie" and for a TV-style pick otherwise.
 * DailyPickCard checks which arguments changed and skips the body when none did. Otherwise it
 * emits an outer box holding an optional blurred poster backdrop, a gradient overlay, and a row
 * with a poster slot and a text column. It adds a round arrow button only when a pick is present.
 * The column's badge strip is composed in a flow row through DailyPickBadges. After each pass the
 * card registers recomposeDailyPickCard as its restart callback, which re-enters DailyPickCard
 * with the same arguments.
 */
package com.rentavel.mobile.activity;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.rentavel.mobile.i18n.I18n;
import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.ui.components.CommonComponentsKt;
import com.rentavel.mobile.ui.components.Tints;
import com.rentavel.mobile.ui.theme.RentavelColors;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.PosterImage;
import unnamed.MaterialText;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.MovieKt;
import androidx.compose.material.icons.rounded.StarKt;
import androidx.compose.material.icons.rounded.TvKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BackgroundModifier;
import unnamed.BorderStrokeInfo;
import unnamed.BoxedColor;
import unnamed.BrushFactory;
import unnamed.ClipModifierHelper;
import unnamed.ComposableLambdas;
import unnamed.FlowBridge;
import unnamed.ComposeLambdaHolder;
import unnamed.ComposeUpdater;
import unnamed.ColorValues;
import unnamed.CornerRadius;
import unnamed.IconHelper;
import unnamed.LayoutHelper;
import unnamed.ListFirstHelper;
import unnamed.MaterialIconCache;
import unnamed.ModifierExtensions;
import unnamed.PathBuilderNode;
import unnamed.RowSpacing;
import unnamed.SizeModifierFactory;
import unnamed.VectorBuilder;

public final class DailyPickKt {

    /**
     * Restart entry for this card: it re-runs DailyPickCard with the same arguments and the
     * original change flags, with the low bit forced on by RecomposeScopeImplKt.updateChangedFlags(changed | 1) so the new pass is
     * not skipped as unchanged.
     */
    private static Unit recomposeDailyPickCard(
        DailyPick pick,
        boolean loading,
        String mediaType,
        Function1 onClick,
        int changed,
        Composer composer
    ) {
        DailyPickCard(pick, loading, mediaType, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the card in one of three states. A non-null pick shows the poster, title, genres and
     * overview, and makes the card clickable. With a null pick, loading true shows a loading text
     * and loading false shows a failure text. onClick receives the pick itself. The last argument
     * carries Compose change flags: two bits per argument from bit 1 upward, plus bit 0 to force
     * execution.
     */
    public static void DailyPickCard(
        DailyPick pick,
        boolean loading,
        String mediaType,
        Function1 onClick,
        Composer composer,
        int changed
    ) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens the restart group whose scope endRestartGroup returns at the end, so the card can
        // later be recomposed on its own.
        impl.startRestartGroup(-1560343362);
        int dirty;
        // A pick group of 0 means the caller did not know whether pick changed, so the composer
        // compares it. Bit 8 asks for an identity comparison instead of equality. The result ORs 4
        // (changed) or 2 (same) into the pick slot.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(pick) : impl.changedInstance(pick)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same per-argument check repeats for loading, mediaType and onClick at slot shifts of
        // 3, 6 and 9 bits. For example, onClick writes 2048 when its instance changed and 1024
        // when it is the same. onClick is always compared by instance.
        if ((changed & 48) == 0) {
            dirty |= impl.changed(loading) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changed(mediaType) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.changedInstance(onClick) ? 2048 : 1024;
        }
        // The mask 1171 picks the low "same" bit of each group plus bit 0. When it equals 1170,
        // every argument reported as unchanged and the body is skipped through impl.skipToGroupEnd(), unless
        // bit 0 forces the work.
        if (impl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            long accent;
            // Any media type other than "movie" gets the teal accent, not just a TV value. The
            // accent colours the border, the gradient top, the badge pill and the round button.
            if (mediaType.equals("movie")) {
                accent = Tints.INSTANCE.getPurple_0d7_KjU();
            } else {
                accent = Tints.INSTANCE.getTeal_0d7_KjU();
            }
            RoundedCornerShape cardShape = CornerRadius.roundedCorner(22.0f);
            impl.startReplaceGroup(-546370880);
            Modifier modifier = Modifier.Companion;
            // The modifier chain order matters. It fills the width, clips to the 22-radius shape,
            // paints the card colour, then draws a 1-wide border at 35% accent alpha on the same
            // shape, so the border follows the rounded corners.
            Modifier shapedModifier = ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0f), cardShape);
            RentavelColors colors = RentavelColors.INSTANCE;
            long card_0d7_KjU = colors.getCard_0d7_KjU();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier backgroundModifier = BackgroundModifier.background(shapedModifier, card_0d7_KjU, rectangle);
            BorderStrokeInfo border = BackgroundModifier.border(1.0f, BoxedColor.withAlpha(0.35f, accent));
            Modifier cardModifier = ClipModifierHelper.border(backgroundModifier, border.width, border.brush, cardShape);
            Object empty = Composer.Companion.getEmpty();
            // The clickable modifier is added only when a pick exists, so the loading and failure
            // states do not react to taps. Each branch opens its own replace group key so the slot
            // table stays consistent when the pick appears or disappears.
            if (pick != null) {
                impl.startReplaceGroup(804532519);
                // The remembered click lambda must be rebuilt when pick changed (slot value 4, or
                // a fresh identity check when bit 8 is set) or when onClick changed (slot value
                // 2048). Otherwise it would keep calling an old handler or passing an old pick.
                boolean invalid = ((dirty & 14) == 4 || (dirty & 8) != 0 && impl.changedInstance(pick)) | (dirty & 7168) == 2048;
                Object onCardClick = impl.rememberedValue();
                // The empty sentinel marks the first composition, when no lambda has been stored
                // in this slot yet.
                if (invalid || onCardClick == empty) {
                    onCardClick = new Function0() {
                        public final Object invoke() {
                            onClick.invoke(pick);
                            return Unit.INSTANCE;
                        }
                    };
                    impl.updateRememberedValue(onCardClick);
                }
                cardModifier = ModifierExtensions.clickable(cardModifier, false, null, (Function0) onCardClick, 15);
            } else {
                impl.startReplaceGroup(804533518);
            }
            impl.endReplaceGroup();
            // Two ends are needed here. The first closes whichever pick group was opened above,
            // and the second closes the outer group opened before the modifier was built.
            impl.endReplaceGroup();
            Alignment topStart = Alignment.Companion.getTopStart();
            // Builds the outer Box layout node by hand. It gets a top-start box measure policy,
            // the composite key hash, the current composition locals and the materialized card
            // modifier, and each is written into the node through the ComposeUiNode setters.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, cardModifier);
            impl.startReusableNode();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // During insertion a new node is created. On recomposition the existing node in this
            // position is reused, and the setters below update it only as needed.
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(impl, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(impl, setLocals, locals);
            Integer hashKey = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(impl, setHash, hashKey);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUpdater.init(impl, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(impl, setModifier, materialized);
            String posterUrl = pick != null ? pick.getPosterUrl() : null;
            BoxScopeInstance box = BoxScopeInstance.INSTANCE;
            // When the pick has a poster URL, that image is also drawn behind everything, matched
            // to the card size and blurred by 28. Its fourth argument is 0.35 in dark theme and
            // 0.22 in light theme.
            if (posterUrl != null) {
                impl.startReplaceGroup(1980810777);
                String posterUrl2 = pick.getPosterUrl();
                PosterImage.asyncImage(posterUrl2, null, ModifierExtensions.blur(box.matchParentSize(Modifier.Companion), 28.0f), colors.isDark() ? 0.35f : 0.22f, impl, 1572912, 3896);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1981102270);
                impl.endReplaceGroup();
            }
            // The overlay is a vertical gradient over the whole card with three stops: accent at
            // 22% alpha, then card colour at 55%, then card colour at 85%. The bottom therefore
            // fades toward the plain card background, which keeps text readable over the blurred
            // poster.
            BoxKt.Box(BackgroundModifier.backgroundBrush(box.matchParentSize(Modifier.Companion), BrushFactory.verticalGradient(CollectionsKt.listOf(new BoxedColor[]{new BoxedColor(BoxedColor.withAlpha(0.22f, accent)), new BoxedColor(BoxedColor.withAlpha(0.55f, colors.getCard_0d7_KjU())), new BoxedColor(BoxedColor.withAlpha(0.85f, colors.getCard_0d7_KjU()))}), 0.0f, 14), null, 6), impl, 0);
            Modifier rowModifier = ModifierExtensions.paddingAll(modifier, 14.0f);
            // The content row has 14 padding on all sides, 14 spacing between children and top
            // alignment. It is a second node nested inside the outer box and is built with the
            // same constructor, setter and hash steps.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new RowSpacing(14.0f, true, new ComposeLambdaHolder(3)), Alignment.Companion.getTop(), impl, 6);
            int rowHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(impl, setLocals, rowLocals);
            LayoutHelper.applyCompositeKeyHash(rowHash, impl, setHash, impl, applyHash);
            ComposeUpdater.set(impl, setModifier, rowMaterialized);
            // The poster slot is a fixed 96 by 140 box clipped to a 14-radius corner and filled
            // with the background colour. That fill stays visible as a placeholder when there is
            // no pick or the image has not loaded.
            Modifier posterModifier = BackgroundModifier.background(ClipKt.clip(SizeModifierFactory.height(SizeModifierFactory.width(modifier, 96.0f), 140.0f), CornerRadius.roundedCorner(14.0f)), colors.getBackground_0d7_KjU(), rectangle);
            MeasurePolicy posterPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int posterHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap posterLocals = impl.getCurrentCompositionLocalMap();
            Modifier posterMaterialized = ComposedModifierKt.materializeModifier(impl, posterModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, setMeasurePolicy, posterPolicy);
            ComposeUpdater.set(impl, setLocals, posterLocals);
            LayoutHelper.applyCompositeKeyHash(posterHash, impl, setHash, impl, applyHash);
            ComposeUpdater.set(impl, setModifier, posterMaterialized);
            if (pick != null) {
                impl.startReplaceGroup(976132936);
                // The poster image uses the translated title as its content description and fills
                // the 96 by 140 slot.
                PosterImage.asyncImage(pick.getPosterUrl(), I18n.INSTANCE.tx(pick.getTitle()), box.matchParentSize(Modifier.Companion), 0.0f, impl, 1572864, 4024);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(976408340);
                impl.endReplaceGroup();
            }
            // Closes the poster box node so that the column which follows becomes the row's second
            // child.
            impl.endNode();
            // The column takes the remaining row width through weight 1 and has a minimum height
            // of 140, matching the poster height. That lets the overview text below use its own
            // weight to fill the leftover space.
            Modifier columnModifier = SizeModifierFactory.heightIn(new LayoutWeightElement(1.0f, true), 140.0f, 0.0f, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new RowSpacing(6.0f, true, new ComposeLambdaHolder(3)), Alignment.Companion.getStart(), impl, 6);
            int columnHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(impl, setLocals, columnLocals);
            LayoutHelper.applyCompositeKeyHash(columnHash, impl, setHash, impl, applyHash);
            ComposeUpdater.set(impl, setModifier, columnMaterialized);
            RowSpacing badgeSpacing = new RowSpacing(6.0f, true, new ComposeLambdaHolder(3));
            RowSpacing badgeRunSpacing = new RowSpacing(4.0f, true, new ComposeLambdaHolder(3));
            final long badgeColor = accent;
            // The badge strip is a flow row with 6 horizontal and 4 run spacing, so badges wrap
            // onto a new line when the column is narrow. Its content lambda captures the accent,
            // the pick and the media type and forwards them to DailyPickBadges.
            FlowBridge.flowRow(badgeSpacing, badgeRunSpacing,
                    (Function3) ComposableLambdas.composableLambda(64450627,
                    (Function3) (flowScope, badgeComposer, badgeChanged) -> DailyPickBadges(badgeColor, pick, mediaType,
                    (FlowRowScope) flowScope, (Composer) badgeComposer, (Integer) badgeChanged), impl), impl, 0);
            // Chooses between the three card states in this order: pick data first, then loading,
            // then failure. The loading flag is therefore only read when pick is null.
            if (pick != null) {
                impl.startReplaceGroup(298808299);
                String title = pick.getTitle();
                Number year = pick.getYear();
                // Appends the year in parentheses only when it is present. For example, title
                // "Dune" with year 2021 gives "Dune (2021)", and with a null year gives just
                // "Dune".
                String heading = title + (year != null ? " (" + year.intValue() + ")" : "");
                long text_0d7_KjU = colors.getText_0d7_KjU();
                ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                TextStyle titleStyle = ((Typography) impl.consume(localTypography)).getTitleMedium();
                // Following Text's parameter order, this bold titleMedium text has overflow value
                // 2 and a two-line limit.
                MaterialText.text(heading, null, text_0d7_KjU, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, impl, 1572864, 24960, 110522);
                // The genre line is emitted only when the list is non-empty. An empty list
                // produces an empty group, so no blank line takes space.
                if (!pick.getGenres().isEmpty()) {
                    impl.startReplaceGroup(299341840);
                    List<String> genres = pick.getGenres();
                    Object genreFormatter = impl.rememberedValue();
                    // The formatter is remembered with no invalidation keys because it captures
                    // nothing. It is created once per slot and reused. Each genre is mapped
                    // through genreLabel and the results are joined with " · ", so two genres give
                    // "labelA · labelB".
                    if (genreFormatter == empty) {
                        genreFormatter = (Function1) genre -> CommonComponentsKt.genreLabel((String) genre);
                        impl.updateRememberedValue(genreFormatter);
                    }
                    MaterialText.text(ListFirstHelper.joinToString(genres, " · ", null, null, (Function1) genreFormatter, 30), null, colors.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) impl.consume(localTypography)).getLabelSmall(), impl, 0, 24960, 110586);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(299755876);
                    impl.endReplaceGroup();
                }
                String overview = pick.getOverview();
                long textDim_0d7_KjU = colors.getTextDim_0d7_KjU();
                TextStyle overviewStyle = ((Typography) impl.consume(localTypography)).getBodySmall();
                // The overview text takes weight 1 inside the column, so it grows into whatever
                // height the title and genre lines leave within the 140 minimum. In Text's
                // parameter order, the 3 in the line-limit slot caps it at three lines.
                MaterialText.text(overview, ModifierExtensions.paddingEachDefault(new LayoutWeightElement(1.0f, true), 0.0f, 0.0f, 30.0f, 0.0f, 11), textDim_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, overviewStyle, impl, 0, 24960, 110584);
                impl.endReplaceGroup();
            } else if (loading) {
                impl.startReplaceGroup(1810800831);
                // Both fallback texts go through the i18n Text helper with the literal source
                // string, presumably as a translation key. They use bodyMedium in the dim colour.
                I18nTextKt.Text__4IGK_g("Yükleniyor...", null, colors.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) impl.consume(TypographyKt.getLocalTypography())).getBodyMedium(), impl, 6, 0, 65530);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1810804866);
                I18nTextKt.Text__4IGK_g("Öneri alınamadı.", null, colors.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) impl.consume(TypographyKt.getLocalTypography())).getBodyMedium(), impl, 6, 0, 65530);
                impl.endReplaceGroup();
            }
            // Closes the column, then the row. The button that follows is therefore added as a
            // direct child of the outer box, not of the row.
            impl.endNode();
            impl.endNode();
            // The round button appears only with a pick. It is 32 in size, clipped to a circle in
            // the accent colour, inset 12 from the outer box's bottom-end corner, and centres an
            // 18-size white arrow.
            if (pick != null) {
                impl.startReplaceGroup(1986244209);
                Modifier buttonModifier = BackgroundModifier.background(ClipKt.clip(SizeModifierFactory.size(ModifierExtensions.paddingAll(box.align(modifier, Alignment.Companion.getBottomEnd()), 12.0f), 32.0f), RoundedCornerShapeKt.getCircleShape()), accent, rectangle);
                MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int buttonHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap buttonLocals = impl.getCurrentCompositionLocalMap();
                Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(impl, buttonModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposeUpdater.set(impl, setMeasurePolicy, buttonPolicy);
                ComposeUpdater.set(impl, setLocals, buttonLocals);
                LayoutHelper.applyCompositeKeyHash(buttonHash, impl, setHash, impl, applyHash);
                ComposeUpdater.set(impl, setModifier, buttonMaterialized);
                // Ok simgesi ilk kullanımda oluşturulup önbelleğe alınır.
                ImageVector arrowIcon = MaterialIconCache.arrowForward;
                // The icon is kept in the static field MaterialIconCache.arrowForward. Concurrent first uses may each build
                // it, and the last one written wins.
                if (arrowIcon == null) {
                    // Builds a 24 by 24 auto-mirrored vector, so the arrow flips in right-to-left
                    // layouts. Its single black-filled path draws the arrow outline, and the icon
                    // tint replaces that fill colour.
                    VectorBuilder iconBuilder = new VectorBuilder("AutoMirrored.Rounded.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    PathBuilderNode fill = new PathBuilderNode(ColorValues.black);
                    PathBuilder path = new PathBuilder();
                    path.moveTo(5.0f, 13.0f);
                    path.horizontalLineToRelative(11.17f);
                    path.lineToRelative(-4.88f, 4.88f);
                    path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.42f);
                    path.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                    path.lineToRelative(6.59f, -6.59f);
                    path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    path.lineToRelative(-6.58f, -6.6f);
                    path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    path.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                    path.lineTo(16.17f, 11.0f);
                    path.horizontalLineTo(5.0f);
                    path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                    path.close();
                    VectorBuilder.addPath(iconBuilder, path.getNodes(), fill);
                    arrowIcon = iconBuilder.build();
                    // Storing the built vector means later compositions skip the path construction
                    // and reuse the same ImageVector.
                    MaterialIconCache.arrowForward = arrowIcon;
                }
                // The arrow's content description is the translated open label, so accessibility
                // services announce it, unlike the decorative type and star icons, which pass
                // null.
                String openLabel = I18n.INSTANCE.tx("Aç");
                long white = ColorValues.white;
                IconHelper.icon(arrowIcon, openLabel, SizeModifierFactory.size(modifier, 18.0f), white, impl, 3456, 0);
                impl.endNode();
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1986717982);
                impl.endReplaceGroup();
            }
            // Closes the outer box node, which balances the startReusableNode made before the
            // backdrop.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during this pass can invalidate it. In
        // that case no restart lambda is registered.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The lambda captures the original change flags, not the computed dirty value.
            // recomposeDailyPickCard then sets bit 0 so the restarted pass executes.
            scope.updateScope((nextComposer, ignored) -> recomposeDailyPickCard(pick, loading, mediaType, onClick, changed, (Composer) nextComposer));
        }
    }

    // Tür rozeti ve varsa puan göstergesi.
    private static Unit DailyPickBadges(long color, DailyPick pick, String mediaType, FlowRowScope flowScope, Composer composer, int changed) {
        // Only the lowest slot of the flow-row lambda's flags is read here. The body is skipped
        // when that slot reports "same" (16) and bit 0 is clear, for example when changed is
        // exactly 16.
        boolean render = (changed & 17) != 16;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(render, changed & 1)) {
            // A 999 radius is far larger than the pill's height, so both ends become fully round.
            // The pill is filled with the accent at 90% alpha and padded (9, 3) before the row
            // content.
            RoundedCornerShape pillShape = CornerRadius.roundedCorner(999.0f);
            Modifier modifier = Modifier.Companion;
            Modifier pillModifier = ModifierExtensions.paddingSymmetric(BackgroundModifier.background(ClipKt.clip(modifier, pillShape), BoxedColor.withAlpha(0.9f, color), RectangleShapeKt.getRectangleShape()), 9.0f, 3.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy pillPolicy = RowKt.rowMeasurePolicy(new RowSpacing(4.0f, true, new ComposeLambdaHolder(3)), centerVertically, impl, 54);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, pillModifier);
            impl.startReusableNode();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(impl, setMeasurePolicy, pillPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(impl, setLocals, locals);
            Integer hashKey = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(impl, setHash, hashKey);
            Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUpdater.init(impl, applyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(impl, setModifier, materialized);
            // The media type is compared with a null-tolerant equality here, so a null or any
            // non-"movie" value picks the TV icon and the series label.
            ImageVector typeIcon = Intrinsics.areEqual(mediaType, "movie") ? MovieKt.getMovie(Icons.Rounded.INSTANCE) : TvKt.getTv(Icons.Rounded.INSTANCE);
            long white = ColorValues.white;
            IconHelper.icon(typeIcon, null, SizeModifierFactory.size(modifier, 13.0f), white, impl, 3504, 0);
            // The label is a fixed literal chosen by media type. It passes through the i18n Text
            // helper in bold labelSmall white, limited to one line.
            String label = Intrinsics.areEqual(mediaType, "movie") ? "GÜNÜN FİLMİ" : "GÜNÜN DİZİSİ";
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) impl.consume(localTypography)).getLabelSmall();
            I18nTextKt.Text__4IGK_g(label, null, white, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, impl, 196992, 3456, 53210);
            impl.endNode();
            Double rating = pick != null ? pick.getRating() : null;
            // The rating group is emitted only for a positive rating. A null pick, a null rating
            // and 0.0 all fall into the empty group, so unrated picks show no star.
            if (rating != null && rating > 0.0d) {
                impl.startReplaceGroup(199418052);
                Modifier ratingModifier = ModifierExtensions.paddingSymmetricDefault(modifier, 0.0f, 3.0f, 1);
                MeasurePolicy ratingPolicy = RowKt.rowMeasurePolicy(new RowSpacing(2.0f, true, new ComposeLambdaHolder(3)), centerVertically, impl, 54);
                int ratingHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap ratingLocals = impl.getCurrentCompositionLocalMap();
                Modifier ratingMaterialized = ComposedModifierKt.materializeModifier(impl, ratingModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposeUpdater.set(impl, setMeasurePolicy, ratingPolicy);
                ComposeUpdater.set(impl, setLocals, ratingLocals);
                LayoutHelper.applyCompositeKeyHash(ratingHash, impl, setHash, impl, applyHash);
                ComposeUpdater.set(impl, setModifier, ratingMaterialized);
                ImageVector starIcon = StarKt.getStar(Icons.Rounded.INSTANCE);
                long amber_0d7_KjU = Tints.INSTANCE.getAmber_0d7_KjU();
                IconHelper.icon(starIcon, null, SizeModifierFactory.size(modifier, 14.0f), amber_0d7_KjU, impl, 432, 0);
                // Rounds the rating to one decimal using the default locale, so 7.84 renders as
                // "7.8", or "7,8" under a locale whose decimal separator is a comma.
                String format = String.format("%.1f", Arrays.copyOf(new Object[]{rating}, 1));
                long text_0d7_KjU = RentavelColors.INSTANCE.getText_0d7_KjU();
                TextStyle ratingStyle = ((Typography) impl.consume(localTypography)).getLabelMedium();
                MaterialText.text(format, null, text_0d7_KjU, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null, ratingStyle, impl, 1572864, 27648, 106426);
                impl.endNode();
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(200142367);
                impl.endReplaceGroup();
            }
        } else {
            // A skipped pass leaves the pill and rating nodes from the previous composition in
            // place.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
