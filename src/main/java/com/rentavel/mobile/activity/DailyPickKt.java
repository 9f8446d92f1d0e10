package com.rentavel.mobile.activity;

import com.rentavel.mobile.i18n.I18n;
import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.ui.components.CommonComponentsKt;
import com.rentavel.mobile.ui.components.Tints;
import com.rentavel.mobile.ui.theme.RentavelColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.a1;
import unnamed.a32;
import unnamed.a81;
import unnamed.c32;
import unnamed.c8;
import unnamed.cn0;
import unnamed.cv;
import unnamed.dd2;
import unnamed.e03;
import unnamed.e40;
import unnamed.e81;
import unnamed.ec1;
import unnamed.em;
import unnamed.fg2;
import unnamed.gh2;
import unnamed.h;
import unnamed.ht2;
import unnamed.hy0;
import unnamed.ir0;
import unnamed.iu0;
import unnamed.je1;
import unnamed.jm0;
import unnamed.jt2;
import unnamed.ju0;
import unnamed.k21;
import unnamed.kl;
import unnamed.ks;
import unnamed.ls;
import unnamed.m10;
import unnamed.m30;
import unnamed.m5;
import unnamed.me1;
import unnamed.mp2;
import unnamed.mw;
import unnamed.nf;
import unnamed.nk;
import unnamed.ok;
import unnamed.oo1;
import unnamed.pl;
import unnamed.pr1;
import unnamed.pt0;
import unnamed.q22;
import unnamed.qr;
import unnamed.rr;
import unnamed.sl0;
import unnamed.u11;
import unnamed.u22;
import unnamed.ul0;
import unnamed.ut2;
import unnamed.v10;
import unnamed.v22;
import unnamed.vg2;
import unnamed.vh0;
import unnamed.vn;
import unnamed.vo2;
import unnamed.wr;
import unnamed.wy1;
import unnamed.xa0;
import unnamed.xj0;
import unnamed.xu2;
import unnamed.y50;
import unnamed.yh2;
import unnamed.yv;
import unnamed.zl;
import unnamed.zv;

public final class DailyPickKt {

    /**
     * Restart entry for this card: it re-runs DailyPickCard with the same arguments and the
     * original change flags, with the low bit forced on by e40.H(changed | 1) so the new pass is
     * not skipped as unchanged.
     */
    private static ut2 recomposeDailyPickCard(
        DailyPick pick,
        boolean loading,
        String mediaType,
        ul0 onClick,
        int changed,
        zv composer
    ) {
        DailyPickCard(pick, loading, mediaType, onClick, composer, e40.H(changed | 1));
        return ut2.a;
    }

    public static void DailyPickCard(
        DailyPick pick,
        boolean loading,
        String mediaType,
        ul0 onClick,
        zv composer,
        int changed
    ) {
        cn0 impl = (cn0) composer;
        impl.b0(-1560343362);
        int dirty;
        // Each parameter owns a group of change bits: pick uses 0–3, loading 4–6, mediaType 7–9
        // and onClick 10–12. A zero group means the caller did not say whether the value changed,
        // so it is compared here. The "changed" result sets 4, 32, 256 or 2048, and the "same"
        // result sets 2, 16, 128 or 1024.
        if ((changed & 6) == 0) {
            // Bit 8 of pick's group selects the comparison, either impl.h or impl.f, so pick can
            // be checked by identity or by equality.
            dirty = (((changed & 8) == 0 ? impl.f(pick) : impl.h(pick)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= impl.g(loading) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.f(mediaType) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.h(onClick) ? 2048 : 1024;
        }
        // The mask 1171 picks the low "same" bit of each group plus bit 0. When it equals 1170,
        // every argument reported as unchanged and the body is skipped through impl.U(), unless
        // bit 0 forces the work.
        if (impl.R(dirty & 1, (dirty & 1171) != 1170)) {
            long accent;
            // Any mediaType other than exactly "movie" gets the teal accent, and so does an
            // unknown value.
            if (mediaType.equals("movie")) {
                accent = Tints.INSTANCE.getPurple_0d7_KjU();
            } else {
                accent = Tints.INSTANCE.getTeal_0d7_KjU();
            }
            u22 cardShape = v22.a(22.0f);
            impl.Z(-546370880);
            je1 modifier = je1.f;
            me1 shapedModifier = hy0.o(dd2.d(modifier, 1.0f), cardShape);
            RentavelColors colors = RentavelColors.INSTANCE;
            long card_0d7_KjU = colors.getCard_0d7_KjU();
            ir0 rectangle = rr.p;
            me1 backgroundModifier = m10.m(shapedModifier, card_0d7_KjU, rectangle);
            kl border = m10.b(1.0f, wr.c(0.35f, accent));
            me1 cardModifier = pl.d(backgroundModifier, border.a, border.b, cardShape);
            vn empty = yv.a;
            // Without a pick the card gets no click modifier at all. Loading and failed states are
            // therefore not tappable.
            if (pick != null) {
                impl.Z(804532519);
                // The click lambda is remembered in a slot. It is rebuilt only when pick or
                // onClick is marked changed, or when the slot is still empty. Otherwise a stale
                // lambda would call an old onClick with an old pick.
                boolean invalid = ((dirty & 14) == 4 || (dirty & 8) != 0 && impl.h(pick)) | (dirty & 7168) == 2048;
                Object onCardClick = impl.O();
                if (invalid || onCardClick == empty) {
                    onCardClick = new sl0() {
                        public final Object invoke() {
                            onClick.invoke(pick);
                            return ut2.a;
                        }
                    };
                    impl.j0(onCardClick);
                }
                cardModifier = e03.q(cardModifier, false, null, (sl0) onCardClick, 15);
            } else {
                impl.Z(804533518);
            }
            impl.p(false);
            impl.p(false);
            ok topStart = m5.g;
            ec1 boxPolicy = zl.c(topStart, false);
            // Every nested layout node repeats the same steps in this order: read the key hash,
            // read the current locals, materialize the modifier, start the node, create it when
            // inserting or reuse it otherwise, then set the measure policy, the locals, the hash
            // and the modifier. Skipping a step or changing the order breaks reuse of the node.
            int hash = Long.hashCode(impl.T);
            pr1 locals = impl.l();
            me1 materialized = hy0.E(impl, cardModifier);
            impl.d0();
            mw constructor = u11.U;
            // S is true while new content is being inserted. Only then is a fresh node
            // constructed; on recomposition the existing node is reused.
            if (impl.S) {
                impl.k(constructor);
            } else {
                impl.m0();
            }
            cv setMeasurePolicy = m5.G;
            vg2.i(impl, setMeasurePolicy, boxPolicy);
            cv setLocals = m5.F;
            vg2.i(impl, setLocals, locals);
            Integer hashKey = hash;
            cv setHash = m5.H;
            vg2.i(impl, setHash, hashKey);
            a1 applyHash = m5.I;
            vg2.h(impl, applyHash);
            cv setModifier = m5.E;
            vg2.i(impl, setModifier, materialized);
            String posterUrl = pick != null ? pick.getPosterUrl() : null;
            em box = em.a;
            // The blurred backdrop poster draws only when a URL exists. It is dimmer in light
            // theme (0.22) than in dark theme (0.35).
            if (posterUrl != null) {
                impl.Z(1980810777);
                String posterUrl2 = pick.getPosterUrl();
                v10.a(posterUrl2, null, hy0.l(box.b(), 28.0f), colors.isDark() ? 0.35f : 0.22f, impl, 1572912, 3896);
                impl.p(false);
            } else {
                impl.Z(1981102270);
                impl.p(false);
            }
            // The gradient goes from a faint accent (alpha 0.22) to mostly opaque card colour
            // (0.55, then 0.85). This keeps the text readable over the backdrop poster.
            zl.a(m10.l(box.b(), oo1.i(rr.w(new wr[]{new wr(wr.c(0.22f, accent)), new wr(wr.c(0.55f, colors.getCard_0d7_KjU())), new wr(wr.c(0.85f, colors.getCard_0d7_KjU()))})), null, 6), impl, 0);
            me1 rowModifier = e03.Q(modifier, 14.0f);
            c32 rowPolicy = a32.a(new nf(14.0f, true, new h(3)), m5.p, impl, 6);
            int rowHash = Long.hashCode(impl.T);
            pr1 rowLocals = impl.l();
            me1 rowMaterialized = hy0.E(impl, rowModifier);
            impl.d0();
            if (impl.S) {
                impl.k(constructor);
            } else {
                impl.m0();
            }
            vg2.i(impl, setMeasurePolicy, rowPolicy);
            vg2.i(impl, setLocals, rowLocals);
            e81.n(rowHash, impl, setHash, impl, applyHash);
            vg2.i(impl, setModifier, rowMaterialized);
            // The poster slot is always 96×140 dp, so the layout stays put even while the pick is
            // null.
            me1 posterModifier = m10.m(hy0.o(dd2.f(dd2.p(modifier, 96.0f), 140.0f), v22.a(14.0f)), colors.getBackground_0d7_KjU(), rectangle);
            ec1 posterPolicy = zl.c(topStart, false);
            int posterHash = Long.hashCode(impl.T);
            pr1 posterLocals = impl.l();
            me1 posterMaterialized = hy0.E(impl, posterModifier);
            impl.d0();
            if (impl.S) {
                impl.k(constructor);
            } else {
                impl.m0();
            }
            vg2.i(impl, setMeasurePolicy, posterPolicy);
            vg2.i(impl, setLocals, posterLocals);
            e81.n(posterHash, impl, setHash, impl, applyHash);
            vg2.i(impl, setModifier, posterMaterialized);
            if (pick != null) {
                impl.Z(976132936);
                // The poster's content description is the title passed through I18n.tx.
                v10.a(pick.getPosterUrl(), I18n.INSTANCE.tx(pick.getTitle()), box.b(), 0.0f, impl, 1572864, 4024);
                impl.p(false);
            } else {
                impl.Z(976408340);
                impl.p(false);
            }
            // Each p(true) closes one node that was opened above. The count has to match the
            // number of nodes opened.
            impl.p(true);
            // The column takes the remaining row width through weight 1 and is at least 140 dp
            // tall, which matches the poster height.
            me1 columnModifier = dd2.h(new k21(1.0f, true), 140.0f, 0.0f, 2);
            ls columnPolicy = ks.a(new nf(6.0f, true, new h(3)), m5.s, impl, 6);
            int columnHash = Long.hashCode(impl.T);
            pr1 columnLocals = impl.l();
            me1 columnMaterialized = hy0.E(impl, columnModifier);
            impl.d0();
            if (impl.S) {
                impl.k(constructor);
            } else {
                impl.m0();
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
                    (jm0) (flowScope, badgeComposer, badgeChanged) -> DailyPickBadges(badgeColor, pick, mediaType,
                    (vh0) flowScope, (zv) badgeComposer, (Integer) badgeChanged), impl), impl, 1573296, 57);
            if (pick != null) {
                impl.Z(298808299);
                String title = pick.getTitle();
                Number year = pick.getYear();
                // Example: for title "Dune" and year 2021 the heading is "Dune (2021)". A null
                // year adds nothing to the title.
                String heading = e81.g(title, year != null ? a81.j(year.intValue(), " (", ")") : "");
                long text_0d7_KjU = colors.getText_0d7_KjU();
                xa0 localTypography = jt2.a;
                mp2 titleStyle = ((ht2) impl.j(localTypography)).h;
                vo2.b(heading, null, text_0d7_KjU, 0L, null, xj0.l, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, impl, 1572864, 24960, 110522);
                // The genre line is left out entirely when the list is empty. An empty list never
                // produces a blank line.
                if (!pick.getGenres().isEmpty()) {
                    impl.Z(299341840);
                    List<String> genres = pick.getGenres();
                    // The genre formatter holds no captured state, so it is stored once and never
                    // rebuilt.
                    Object genreFormatter = impl.O();
                    if (genreFormatter == empty) {
                        genreFormatter = (ul0) genre -> CommonComponentsKt.genreLabel((String) genre);
                        impl.j0(genreFormatter);
                    }
                    // Genres are joined with " · "; for example, two genres come out as "a · b"
                    // after genreLabel maps each one.
                    vo2.b(qr.Z(genres, " · ", null, null, (ul0) genreFormatter, 30), null, colors.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((ht2) impl.j(localTypography)).o, impl, 0, 24960, 110586);
                    impl.p(false);
                } else {
                    impl.Z(299755876);
                    impl.p(false);
                }
                String overview = pick.getOverview();
                long textDim_0d7_KjU = colors.getTextDim_0d7_KjU();
                mp2 overviewStyle = ((ht2) impl.j(localTypography)).l;
                // The 30 dp end padding keeps the overview text clear of the round open button in
                // the bottom-right corner.
                vo2.b(overview, e03.U(new k21(1.0f, true), 0.0f, 0.0f, 30.0f, 0.0f, 11), textDim_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, overviewStyle, impl, 0, 24960, 110584);
                impl.p(false);
            } else if (loading) {
                impl.Z(1810800831);
                I18nTextKt.Text__4IGK_g("Yükleniyor...", null, colors.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ht2) impl.j(jt2.a)).k, impl, 6, 0, 65530);
                impl.p(false);
            } else {
                impl.Z(1810804866);
                I18nTextKt.Text__4IGK_g("Öneri alınamadı.", null, colors.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ht2) impl.j(jt2.a)).k, impl, 6, 0, 65530);
                impl.p(false);
            }
            impl.p(true);
            impl.p(true);
            if (pick != null) {
                impl.Z(1986244209);
                // The open button is a 32 dp accent circle pinned to the bottom end with a 12 dp
                // inset. It only appears when a pick exists.
                me1 buttonModifier = m10.m(hy0.o(dd2.l(e03.Q(box.a(modifier, m5.o), 12.0f), 32.0f), v22.a), accent, rectangle);
                ec1 buttonPolicy = zl.c(m5.k, false);
                int buttonHash = Long.hashCode(impl.T);
                pr1 buttonLocals = impl.l();
                me1 buttonMaterialized = hy0.E(impl, buttonModifier);
                impl.d0();
                if (impl.S) {
                    impl.k(constructor);
                } else {
                    impl.m0();
                }
                vg2.i(impl, setMeasurePolicy, buttonPolicy);
                vg2.i(impl, setLocals, buttonLocals);
                e81.n(buttonHash, impl, setHash, impl, applyHash);
                vg2.i(impl, setModifier, buttonMaterialized);
                // Ok simgesi ilk kullanımda oluşturulup önbelleğe alınır.
                ju0 arrowIcon = m10.l;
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
                impl.p(true);
                impl.p(false);
            } else {
                impl.Z(1986717982);
                impl.p(false);
            }
            impl.p(true);
        } else {
            impl.U();
        }
        // A null scope means nothing here can be recomposed on its own, so no restart lambda is
        // registered.
        wy1 scope = impl.t();
        if (scope != null) {
            scope.d = (nextComposer, ignored) -> recomposeDailyPickCard(pick, loading, mediaType, onClick, changed, (zv) nextComposer);
        }
    }

    // Tür rozeti ve varsa puan göstergesi.
    private static ut2 DailyPickBadges(long color, DailyPick pick, String mediaType, vh0 flowScope, zv composer, int changed) {
        // The value 16 alone means the flow scope reported no change. In that case the badges are
        // skipped unless bit 0 forces them.
        boolean render = (changed & 17) != 16;
        cn0 impl = (cn0) composer;
        if (impl.R(changed & 1, render)) {
            // A 999 dp corner radius goes past any pill height, so the ends are always fully
            // round.
            u22 pillShape = v22.a(999.0f);
            je1 modifier = je1.f;
            me1 pillModifier = e03.R(m10.m(hy0.o(modifier, pillShape), wr.c(0.9f, color), rr.p), 9.0f, 3.0f);
            nk centerVertically = m5.q;
            c32 pillPolicy = a32.a(new nf(4.0f, true, new h(3)), centerVertically, impl, 54);
            int hash = Long.hashCode(impl.T);
            pr1 locals = impl.l();
            me1 materialized = hy0.E(impl, pillModifier);
            impl.d0();
            mw constructor = u11.U;
            if (impl.S) {
                impl.k(constructor);
            } else {
                impl.m0();
            }
            cv setMeasurePolicy = m5.G;
            vg2.i(impl, setMeasurePolicy, pillPolicy);
            cv setLocals = m5.F;
            vg2.i(impl, setLocals, locals);
            Integer hashKey = hash;
            cv setHash = m5.H;
            vg2.i(impl, setHash, hashKey);
            a1 applyHash = m5.I;
            vg2.h(impl, applyHash);
            cv setModifier = m5.E;
            vg2.i(impl, setModifier, materialized);
            ju0 typeIcon = hy0.h(mediaType, "movie") ? m30.v() : yh2.f();
            long white = wr.c;
            pt0.a(typeIcon, null, dd2.l(modifier, 13.0f), white, impl, 3504, 0);
            String label = hy0.h(mediaType, "movie") ? "GÜNÜN FİLMİ" : "GÜNÜN DİZİSİ";
            xa0 localTypography = jt2.a;
            mp2 labelStyle = ((ht2) impl.j(localTypography)).o;
            I18nTextKt.Text__4IGK_g(label, null, white, 0L, null, xj0.l, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, impl, 196992, 3456, 53210);
            impl.p(true);
            Double rating = pick != null ? pick.getRating() : null;
            // The rating shows only when it is positive. Null and 0.0 both hide it.
            if (rating != null && rating > 0.0d) {
                impl.Z(199418052);
                me1 ratingModifier = e03.S(modifier, 0.0f, 3.0f, 1);
                c32 ratingPolicy = a32.a(new nf(2.0f, true, new h(3)), centerVertically, impl, 54);
                int ratingHash = Long.hashCode(impl.T);
                pr1 ratingLocals = impl.l();
                me1 ratingMaterialized = hy0.E(impl, ratingModifier);
                impl.d0();
                if (impl.S) {
                    impl.k(constructor);
                } else {
                    impl.m0();
                }
                vg2.i(impl, setMeasurePolicy, ratingPolicy);
                vg2.i(impl, setLocals, ratingLocals);
                e81.n(ratingHash, impl, setHash, impl, applyHash);
                vg2.i(impl, setModifier, ratingMaterialized);
                ju0 starIcon = gh2.f();
                long amber_0d7_KjU = Tints.INSTANCE.getAmber_0d7_KjU();
                pt0.a(starIcon, null, dd2.l(modifier, 14.0f), amber_0d7_KjU, impl, 432, 0);
                // The rating is formatted with the default locale, so the decimal separator
                // follows the device; for example, 7.25 becomes "7.3" or "7,3".
                String format = String.format("%.1f", Arrays.copyOf(new Object[]{rating}, 1));
                long text_0d7_KjU = RentavelColors.INSTANCE.getText_0d7_KjU();
                mp2 ratingStyle = ((ht2) impl.j(localTypography)).n;
                vo2.b(format, null, text_0d7_KjU, 0L, null, xj0.k, null, 0L, null, null, 0L, 0, false, 1, 0, null, ratingStyle, impl, 1572864, 27648, 106426);
                impl.p(true);
                impl.p(false);
            } else {
                impl.Z(200142367);
                impl.p(false);
            }
        } else {
            impl.U();
        }
        return ut2.a;
    }
}
