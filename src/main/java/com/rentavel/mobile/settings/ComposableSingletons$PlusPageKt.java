/*
 * Supplies a page's loading and purchase-unavailable content as four static composable lambdas
 * plus four render entry points. The two group entry points call SettingsKitKt.GroupContent with
 * one of this class's own lambda fields. The group's inner content therefore comes from the body
 * wrapped in that field, not from the content method itself. The two text entry points each draw
 * one line in the palette's dim color. Every content method checks the changed flags first and
 * skips its group when the composer declines to run.
 */
package com.rentavel.mobile.settings;

import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.ui.components.SettingsKitKt;
import com.rentavel.mobile.ui.theme.RentavelColors;

import unnamed.AppTypography;
import unnamed.ClickAction;
import unnamed.ColumnScope;
import unnamed.ComposableBodyC;
import unnamed.ComposableFn;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.LocalTheme;
import kotlin.Unit;

public final class ComposableSingletons$PlusPageKt {
    public static final ComposableSingletons$PlusPageKt INSTANCE = new ComposableSingletons$PlusPageKt();

    /**
     * The four lambdas wrap ComposableBodyC with indices 15 to 18 in declaration order. This one
     * is the content that the loading-group method passes to GroupContent.
     */
    private static ClickAction lambda$1054340108 = new ComposableFn(new ComposableBodyC(15), false, 1054340108);

    /**
     * No content method here passes this lambda to GroupContent. It is reachable only through its
     * getter.
     */
    private static ClickAction _lambda$_912204733 = new ComposableFn(new ComposableBodyC(16), false, -912204733);

    /**
     * This is the lambda that the unavailable-group method passes to GroupContent. Class
     * initialisation creates it before any static render method can run.
     */
    private static ClickAction _lambda$_1928976346 = new ComposableFn(new ComposableBodyC(17), false, -1928976346);

    /**
     * Like the one keyed -912204733, this lambda is reachable only through its getter.
     */
    private static ClickAction _lambda$_284298737 = new ComposableFn(new ComposableBodyC(18), false, -284298737);

    // Entry points invoked by the generated lambda classes.
    public static Unit renderLoadingGroup(ColumnScope renderer, Composer $composer, int $composable) {
        // A group entry point: its content method wraps a stored lambda in GroupContent instead of
        // drawing text.
        return renderLoadingGroupContent(renderer, $composer, $composable);
    }

    public static Unit renderLoadingText(ColumnScope renderer, Composer $composer, int $composable) {
        return renderLoadingTextContent(renderer, $composer, $composable);
    }

    public static Unit renderUnavailableGroup(ColumnScope renderer, Composer $composer, int $composable) {
        return renderUnavailableGroupContent(renderer, $composer, $composable);
    }

    public static Unit renderUnavailableText(ColumnScope renderer, Composer $composer, int $composable) {
        return renderUnavailableTextContent(renderer, $composer, $composable);
    }

    private static final Unit renderLoadingTextContent(ColumnScope it, Composer $composer, int $composable) {
        // False only when bit 4 is set and bit 0 is clear. For example, 16 skips, while 0, 1 and
        // 17 run the body.
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The dim color is read from the palette on each run. No style is passed.
            I18nTextKt.Text__4IGK_g("Yükleniyor...", null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderUnavailableTextContent(ColumnScope it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The long notice uses the dim color plus the theme's body style, obtained by
            // consuming LocalTheme and casting it to AppTypography.
            I18nTextKt.Text__4IGK_g("Rentavel Plus bulunduğun ülkede şu an satın alınamıyor: Google Play bu bölgede ödeme kabul etmiyor.",
                    null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((AppTypography) composer.consume(LocalTheme.key)).body, composer, 6, 0, 65530);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderUnavailableGroupContent(ColumnScope it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // Passes the stored lambda and this composer to GroupContent together with the
            // constant 6.
            SettingsKitKt.GroupContent(_lambda$_1928976346, composer, 6);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderLoadingGroupContent(ColumnScope it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // Same pattern as the unavailable group, but it hands over the lambda keyed
            // 1054340108.
            SettingsKitKt.GroupContent(lambda$1054340108, composer, 6);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * All four lambdas are exposed, including the two that no content method here wires into a
     * group.
     */
    public final ClickAction getLambda$_1928976346$app() {
        return _lambda$_1928976346;
    }

    public final ClickAction getLambda$_284298737$app() {
        return _lambda$_284298737;
    }

    public final ClickAction getLambda$_912204733$app() {
        return _lambda$_912204733;
    }

    public final ClickAction getLambda$1054340108$app() {
        return lambda$1054340108;
    }
}
