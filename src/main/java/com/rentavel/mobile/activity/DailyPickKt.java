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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.a32;
import unnamed.a81;
import unnamed.c8;
import unnamed.dd2;
import unnamed.e03;
import unnamed.e40;
import unnamed.e81;
import unnamed.em;
import unnamed.fg2;
import unnamed.gh2;
import unnamed.h;
import unnamed.hy0;
import unnamed.iu0;
import unnamed.je1;
import unnamed.jt2;
import unnamed.kl;
import unnamed.ks;
import unnamed.m10;
import unnamed.m30;
import unnamed.m5;
import unnamed.nf;
import unnamed.oo1;
import unnamed.pl;
import unnamed.pt0;
import unnamed.q22;
import unnamed.qr;
import unnamed.rr;
import unnamed.u11;
import unnamed.v10;
import unnamed.v22;
import unnamed.vg2;
import unnamed.vo2;
import unnamed.wr;
import unnamed.xj0;
import unnamed.xu2;
import unnamed.y50;
import unnamed.yh2;
import unnamed.yv;
import unnamed.zl;

public final class DailyPickKt {

    /**
     * Restart entry for this card: it re-runs DailyPickCard with the same arguments and the
     * original change flags, with the low bit forced on by e40.H(changed | 1) so the new pass is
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
        DailyPickCard(pick, loading, mediaType, onClick, composer, e40.H(changed | 1));
        return Unit.INSTANCE;
    }

    public static void DailyPickCard(
        DailyPick pick,
        boolean loading,
        String mediaType,
        Function1 onClick,
        Composer composer,
        int changed
    ) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1560343362);
        int dirty;
        // Each parameter owns a group of change bits: pick uses 0–3, loading 4–6, mediaType 7–9
        // and onClick 10–12. A zero group means the caller did not say whether the value changed,
        // so it is compared here. The "changed" result sets 4, 32, 256 or 2048, and the "same"
        // result sets 2, 16, 128 or 1024.
        if ((changed & 6) == 0) {
            // Bit 8 of pick's group selects the comparison, either impl.h or impl.f, so pick can
            // be checked by identity or by equality.
            dirty = (((changed & 8) == 0 ? impl.changed(pick) : impl.changedInstance(pick)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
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
            // Any mediaType other than exactly "movie" gets the teal accent, and so does an
            // unknown value.
            if (mediaType.equals("movie")) {
                accent = Tints.INSTANCE.getPurple_0d7_KjU();
            } else {
                accent = Tints.INSTANCE.getTeal_0d7_KjU();
            }
            RoundedCornerShape cardShape = v22.a(22.0f);
            impl.startReplaceGroup(-546370880);
            Modifier modifier = je1.f;
            Modifier shapedModifier = hy0.o(dd2.d(modifier, 1.0f), cardShape);
            RentavelColors colors = RentavelColors.INSTANCE;
            long card_0d7_KjU = colors.getCard_0d7_KjU();
            Shape rectangle = rr.p;
            Modifier backgroundModifier = m10.m(shapedModifier, card_0d7_KjU, rectangle);
            kl border = m10.b(1.0f, wr.c(0.35f, accent));
            Modifier cardModifier = pl.d(backgroundModifier, border.a, border.b, cardShape);
            Object empty = yv.a;
            // Without a pick the card gets no click modifier at all. Loading and failed states are
            // therefore not tappable.
            if (pick != null) {
                impl.startReplaceGroup(804532519);
                // The click lambda is remembered in a slot. It is rebuilt only when pick or
                // onClick is marked changed, or when the slot is still empty. Otherwise a stale
                // lambda would call an old onClick with an old pick.
                boolean invalid = ((dirty & 14) == 4 || (dirty & 8) != 0 && impl.changedInstance(pick)) | (dirty & 7168) == 2048;
                Object onCardClick = impl.rememberedValue();
                if (invalid || onCardClick == empty) {
                    onCardClick = new Function0() {
                        public final Object invoke() {
                            onClick.invoke(pick);
                            return Unit.INSTANCE;
                        }
                    };
                    impl.updateRememberedValue(onCardClick);
                }
                cardModifier = e03.q(cardModifier, false, null, (Function0) onCardClick, 15);
            } else {
                impl.startReplaceGroup(804533518);
            }
            impl.endReplaceGroup();
            impl.endReplaceGroup();
            Alignment topStart = m5.g;
            MeasurePolicy boxPolicy = zl.c(topStart, false);
            // Every nested layout node repeats the same steps in this order: read the key hash,
            // read the current locals, materialize the modifier, start the node, create it when
            // inserting or reuse it otherwise, then set the measure policy, the locals, the hash
            // and the modifier. Skipping a step or changing the order breaks reuse of the node.
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = hy0.E(impl, cardModifier);
            impl.startReusableNode();
            Function0 constructor = u11.U;
            // S is true while new content is being inserted. Only then is a fresh node
            // constructed; on recomposition the existing node is reused.
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = m5.G;
            vg2.i(impl, setMeasurePolicy, boxPolicy);
            Function2 setLocals = m5.F;
            vg2.i(impl, setLocals, locals);
            Integer hashKey = hash;
            Function2 setHash = m5.H;
            vg2.i(impl, setHash, hashKey);
            Function1 applyHash = m5.I;
            vg2.h(impl, applyHash);
            Function2 setModifier = m5.E;
            vg2.i(impl, setModifier, materialized);
            String posterUrl = pick != null ? pick.getPosterUrl() : null;
            em box = em.a;
            // The blurred backdrop poster draws only when a URL exists. It is dimmer in light
            // theme (0.22) than in dark theme (0.35).
            if (posterUrl != null) {
                impl.startReplaceGroup(1980810777);
                String posterUrl2 = pick.getPosterUrl();
                v10.a(posterUrl2, null, hy0.l(box.b(), 28.0f), colors.isDark() ? 0.35f : 0.22f, impl, 1572912, 3896);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1981102270);
                impl.endReplaceGroup();
            }
            // The gradient goes from a faint accent (alpha 0.22) to mostly opaque card colour
            // (0.55, then 0.85). This keeps the text readable over the backdrop poster.
            zl.a(m10.l(box.b(), oo1.i(rr.w(new wr[]{new wr(wr.c(0.22f, accent)), new wr(wr.c(0.55f, colors.getCard_0d7_KjU())), new wr(wr.c(0.85f, colors.getCard_0d7_KjU()))})), null, 6), impl, 0);
            Modifier rowModifier = e03.Q(modifier, 14.0f);
            MeasurePolicy rowPolicy = a32.a(new nf(14.0f, true, new h(3)), m5.p, impl, 6);
            int rowHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = hy0.E(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            vg2.i(impl, setMeasurePolicy, rowPolicy);
            vg2.i(impl, setLocals, rowLocals);
            e81.n(rowHash, impl, setHash, impl, applyHash);
            vg2.i(impl, setModifier, rowMaterialized);
            // The poster slot is always 96×140 dp, so the layout stays put even while the pick is
            // null.
            Modifier posterModifier = m10.m(hy0.o(dd2.f(dd2.p(modifier, 96.0f), 140.0f), v22.a(14.0f)), colors.getBackground_0d7_KjU(), rectangle);
            MeasurePolicy posterPolicy = zl.c(topStart, false);
            int posterHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap posterLocals = impl.getCurrentCompositionLocalMap();
            Modifier posterMaterialized = hy0.E(impl, posterModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            vg2.i(impl, setMeasurePolicy, posterPolicy);
            vg2.i(impl, setLocals, posterLocals);
            e81.n(posterHash, impl, setHash, impl, applyHash);
            vg2.i(impl, setModifier, posterMaterialized);
            if (pick != null) {
                impl.startReplaceGroup(976132936);
                // The poster's content description is the title passed through I18n.tx.
                v10.a(pick.getPosterUrl(), I18n.INSTANCE.tx(pick.getTitle()), box.b(), 0.0f, impl, 1572864, 4024);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(976408340);
                impl.endReplaceGroup();
            }
            // Each p(true) closes one node that was opened above. The count has to match the
            // number of nodes opened.
            impl.endNode();
            // The column takes the remaining row width through weight 1 and is at least 140 dp
            // tall, which matches the poster height.
            Modifier columnModifier = dd2.h(new LayoutWeightElement(1.0f, true), 140.0f, 0.0f, 2);
            MeasurePolicy columnPolicy = ks.a(new nf(6.0f, true, new h(3)), m5.s, impl, 6);
            int columnHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = hy0.E(impl, columnModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            vg2.i(impl, setMeasurePolicy, columnPolicy);
            vg2.i(impl, setLocals, columnLocals);
            e81.n(columnHash, impl, setHash, impl, applyHash);
            vg2.i(impl, setModifier, columnMaterialized);
            nf badgeSpacing = new nf(6.0f, true, new h(3));
            nf badgeRunSpacing = new nf(4.0f, true, new h(3));
            final long badgeColor = accent;
            // Badges sit in a flow layout, so the type pill and the rating wrap onto a new line
            // when the column is narrow.
            y50.b(null, badgeSpacing, badgeRunSpacing, null, 0, 0,
                    c8.M(64450627,
                    (Function3) (flowScope, badgeComposer, badgeChanged) -> DailyPickBadges(badgeColor, pick, mediaType,
                    (FlowRowScope) flowScope, (Composer) badgeComposer, (Integer) badgeChanged), impl), impl, 1573296, 57);
            if (pick != null) {
                impl.startReplaceGroup(298808299);
                String title = pick.getTitle();
                Number year = pick.getYear();
                // Example: for title "Dune" and year 2021 the heading is "Dune (2021)". A null
                // year adds nothing to the title.
                String heading = e81.g(title, year != null ? a81.j(year.intValue(), " (", ")") : "");
                long text_0d7_KjU = colors.getText_0d7_KjU();
                ProvidableCompositionLocal localTypography = jt2.a;
                TextStyle titleStyle = ((Typography) impl.consume(localTypography)).getTitleMedium();
                vo2.b(heading, null, text_0d7_KjU, 0L, null, xj0.l, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, impl, 1572864, 24960, 110522);
                // The genre line is left out entirely when the list is empty. An empty list never
                // produces a blank line.
                if (!pick.getGenres().isEmpty()) {
                    impl.startReplaceGroup(299341840);
                    List<String> genres = pick.getGenres();
                    // The genre formatter holds no captured state, so it is stored once and never
                    // rebuilt.
                    Object genreFormatter = impl.rememberedValue();
                    if (genreFormatter == empty) {
                        genreFormatter = (Function1) genre -> CommonComponentsKt.genreLabel((String) genre);
                        impl.updateRememberedValue(genreFormatter);
                    }
                    // Genres are joined with " · "; for example, two genres come out as "a · b"
                    // after genreLabel maps each one.
                    vo2.b(qr.Z(genres, " · ", null, null, (Function1) genreFormatter, 30), null, colors.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) impl.consume(localTypography)).getLabelSmall(), impl, 0, 24960, 110586);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(299755876);
                    impl.endReplaceGroup();
                }
                String overview = pick.getOverview();
                long textDim_0d7_KjU = colors.getTextDim_0d7_KjU();
                TextStyle overviewStyle = ((Typography) impl.consume(localTypography)).getBodySmall();
                // The 30 dp end padding keeps the overview text clear of the round open button in
                // the bottom-right corner.
                vo2.b(overview, e03.U(new LayoutWeightElement(1.0f, true), 0.0f, 0.0f, 30.0f, 0.0f, 11), textDim_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, overviewStyle, impl, 0, 24960, 110584);
                impl.endReplaceGroup();
            } else if (loading) {
                impl.startReplaceGroup(1810800831);
                I18nTextKt.Text__4IGK_g("Yükleniyor...", null, colors.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) impl.consume(jt2.a)).getBodyMedium(), impl, 6, 0, 65530);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1810804866);
                I18nTextKt.Text__4IGK_g("Öneri alınamadı.", null, colors.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) impl.consume(jt2.a)).getBodyMedium(), impl, 6, 0, 65530);
                impl.endReplaceGroup();
            }
            impl.endNode();
            impl.endNode();
            if (pick != null) {
                impl.startReplaceGroup(1986244209);
                // The open button is a 32 dp accent circle pinned to the bottom end with a 12 dp
                // inset. It only appears when a pick exists.
                Modifier buttonModifier = m10.m(hy0.o(dd2.l(e03.Q(box.a(modifier, m5.o), 12.0f), 32.0f), v22.a), accent, rectangle);
                MeasurePolicy buttonPolicy = zl.c(m5.k, false);
                int buttonHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap buttonLocals = impl.getCurrentCompositionLocalMap();
                Modifier buttonMaterialized = hy0.E(impl, buttonModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                vg2.i(impl, setMeasurePolicy, buttonPolicy);
                vg2.i(impl, setLocals, buttonLocals);
                e81.n(buttonHash, impl, setHash, impl, applyHash);
                vg2.i(impl, setModifier, buttonMaterialized);
                // Ok simgesi ilk kullanımda oluşturulup önbelleğe alınır.
                ImageVector arrowIcon = m10.l;
                // The icon is kept in the static field m10.l. Concurrent first uses may each build
                // it, and the last one written wins.
                if (arrowIcon == null) {
                    iu0 iconBuilder = new iu0("AutoMirrored.Rounded.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                    int fillType = xu2.a;
                    fg2 fill = new fg2(wr.b);
                    q22 path = new q22(14);
                    path.u(5.0f, 13.0f);
                    path.q(11.17f);
                    path.t(-4.88f, 4.88f);
                    path.m(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.42f);
                    path.m(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                    path.t(6.59f, -6.59f);
                    path.m(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    path.t(-6.58f, -6.6f);
                    path.m(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    path.m(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                    path.s(16.17f, 11.0f);
                    path.p(5.0f);
                    path.m(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                    path.x(0.45f, 1.0f, 1.0f, 1.0f);
                    path.j();
                    iu0.a(iconBuilder, (ArrayList) path.g, fill);
                    arrowIcon = iconBuilder.b();
                    m10.l = arrowIcon;
                }
                String openLabel = I18n.INSTANCE.tx("Aç");
                long white = wr.c;
                pt0.a(arrowIcon, openLabel, dd2.l(modifier, 18.0f), white, impl, 3456, 0);
                impl.endNode();
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1986717982);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // A null scope means nothing here can be recomposed on its own, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, ignored) -> recomposeDailyPickCard(pick, loading, mediaType, onClick, changed, (Composer) nextComposer));
        }
    }

    // Tür rozeti ve varsa puan göstergesi.
    private static Unit DailyPickBadges(long color, DailyPick pick, String mediaType, FlowRowScope flowScope, Composer composer, int changed) {
        // The value 16 alone means the flow scope reported no change. In that case the badges are
        // skipped unless bit 0 forces them.
        boolean render = (changed & 17) != 16;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(render, changed & 1)) {
            // A 999 dp corner radius goes past any pill height, so the ends are always fully
            // round.
            RoundedCornerShape pillShape = v22.a(999.0f);
            Modifier modifier = je1.f;
            Modifier pillModifier = e03.R(m10.m(hy0.o(modifier, pillShape), wr.c(0.9f, color), rr.p), 9.0f, 3.0f);
            Alignment.Vertical centerVertically = m5.q;
            MeasurePolicy pillPolicy = a32.a(new nf(4.0f, true, new h(3)), centerVertically, impl, 54);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = hy0.E(impl, pillModifier);
            impl.startReusableNode();
            Function0 constructor = u11.U;
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = m5.G;
            vg2.i(impl, setMeasurePolicy, pillPolicy);
            Function2 setLocals = m5.F;
            vg2.i(impl, setLocals, locals);
            Integer hashKey = hash;
            Function2 setHash = m5.H;
            vg2.i(impl, setHash, hashKey);
            Function1 applyHash = m5.I;
            vg2.h(impl, applyHash);
            Function2 setModifier = m5.E;
            vg2.i(impl, setModifier, materialized);
            ImageVector typeIcon = hy0.h(mediaType, "movie") ? m30.v() : yh2.f();
            long white = wr.c;
            pt0.a(typeIcon, null, dd2.l(modifier, 13.0f), white, impl, 3504, 0);
            String label = hy0.h(mediaType, "movie") ? "GÜNÜN FİLMİ" : "GÜNÜN DİZİSİ";
            ProvidableCompositionLocal localTypography = jt2.a;
            TextStyle labelStyle = ((Typography) impl.consume(localTypography)).getLabelSmall();
            I18nTextKt.Text__4IGK_g(label, null, white, 0L, null, xj0.l, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, impl, 196992, 3456, 53210);
            impl.endNode();
            Double rating = pick != null ? pick.getRating() : null;
            // The rating shows only when it is positive. Null and 0.0 both hide it.
            if (rating != null && rating > 0.0d) {
                impl.startReplaceGroup(199418052);
                Modifier ratingModifier = e03.S(modifier, 0.0f, 3.0f, 1);
                MeasurePolicy ratingPolicy = a32.a(new nf(2.0f, true, new h(3)), centerVertically, impl, 54);
                int ratingHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap ratingLocals = impl.getCurrentCompositionLocalMap();
                Modifier ratingMaterialized = hy0.E(impl, ratingModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                vg2.i(impl, setMeasurePolicy, ratingPolicy);
                vg2.i(impl, setLocals, ratingLocals);
                e81.n(ratingHash, impl, setHash, impl, applyHash);
                vg2.i(impl, setModifier, ratingMaterialized);
                ImageVector starIcon = gh2.f();
                long amber_0d7_KjU = Tints.INSTANCE.getAmber_0d7_KjU();
                pt0.a(starIcon, null, dd2.l(modifier, 14.0f), amber_0d7_KjU, impl, 432, 0);
                // The rating is formatted with the default locale, so the decimal separator
                // follows the device; for example, 7.25 becomes "7.3" or "7,3".
                String format = String.format("%.1f", Arrays.copyOf(new Object[]{rating}, 1));
                long text_0d7_KjU = RentavelColors.INSTANCE.getText_0d7_KjU();
                TextStyle ratingStyle = ((Typography) impl.consume(localTypography)).getLabelMedium();
                vo2.b(format, null, text_0d7_KjU, 0L, null, xj0.k, null, 0L, null, null, 0L, 0, false, 1, 0, null, ratingStyle, impl, 1572864, 27648, 106426);
                impl.endNode();
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(200142367);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
