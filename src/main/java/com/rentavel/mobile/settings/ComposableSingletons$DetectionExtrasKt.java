/*
 * Builds three composable lambdas once, when the class loads, and hands them out through getters.
 * Each public render entry point forwards to a private content method. Each content method derives
 * a scoped flag from the changed-flags argument and asks the composer whether to run. It then
 * either emits one text label or skips the current group. The only state is the three static
 * lambda fields, which are never reassigned after class initialisation.
 */
package com.rentavel.mobile.settings;

import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.ui.theme.RentavelColors;

import androidx.compose.material3.Typography;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import unnamed.ComposableBodyA;
import unnamed.ComposableBodyB;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import unnamed.FontWeightSet;
import unnamed.LocalTheme;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableSingletons$DetectionExtrasKt {
    public static final ComposableSingletons$DetectionExtrasKt INSTANCE = new ComposableSingletons$DetectionExtrasKt();

    /**
     * The first constructor argument repeats the number in the field name, with a leading
     * underscore standing for a minus sign. Every caller of the matching getter receives this one
     * shared instance.
     */
    private static Function3 _lambda$_608089161 = new ComposableLambdaImpl(-608089161, false, new ComposableBodyA(21));

    /**
     * This is the only lambda here typed Function2 and built on ComposableBodyB. The other two are
     * Function3 and wrap ComposableBodyA with indices 21 and 22.
     */
    private static Function2 lambda$1673538558 = new ComposableLambdaImpl(1673538558, false, new ComposableBodyB(17));

    private static Function3 lambda$2001587479 = new ComposableLambdaImpl(2001587479, false, new ComposableBodyA(22));

    // Entry points invoked by the generated lambda classes.
    public static Unit renderCloseButton(RowScope renderer, Composer $composer, int $composable) {
        return renderCloseButtonContent(renderer, $composer, $composable);
    }

    public static Unit renderDetectionTestTitle(Composer $composer, int $composable) {
        return renderDetectionTestTitleContent($composer, $composable);
    }

    public static Unit renderEmptyState(ColumnScope renderer, Composer $composer, int $composable) {
        return renderEmptyStateContent(renderer, $composer, $composable);
    }

    private static final Unit renderDetectionTestTitleContent(Composer $composer, int $composable) {
        // Bodies without a scope parameter mask with 3, and scoped bodies mask with 17. Here
        // scoped is false only when the two low bits equal 2. For example, 2 & 3 = 2 gives false,
        // while 0, 1 or 3 give true.
        boolean scoped = ($composable & 3) != 2;
        ComposerImpl composer = (ComposerImpl) $composer;
        // In this file the scoped flag is passed first and the low bit second. When shouldExecute
        // returns false, the else branch skips the current group and nothing is emitted.
        if (composer.shouldExecute(scoped, $composable & 1)) {
            FontWeightSet fontWeight = FontWeightSet.DEFAULT;
            // Only the label text and FontWeightSet.BOLD are set. Every other optional slot
            // carries zero or null.
            I18nTextKt.Text__4IGK_g("Algılama testi", null, 0L, 0L, null, FontWeightSet.BOLD, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 196614, 0, 131038);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderEmptyStateContent(ColumnScope it, Composer $composer, int $composable) {
        // The mask 17 tests bit 0 and bit 4 together, so scoped is false only when bit 4 is set
        // and bit 0 is clear. For example, 16 & 17 = 16 gives false, while 0, 1 and 17 give true.
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(scoped, $composable & 1)) {
            // The color is the palette's dim text color, read on every run. The style comes from
            // consuming LocalTheme, casting to the material Typography and taking its small body
            // style.
            I18nTextKt.Text__4IGK_g("Henüz bir şey okunmadı.", null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(LocalTheme.key)).getBodySmall(), composer, 6, 0, 65530);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderCloseButtonContent(RowScope it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute(scoped, $composable & 1)) {
            // A plain label: no color, weight or style argument is set.
            I18nTextKt.Text__4IGK_g("Kapat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the same static instance on every call, so identity comparisons between
     * calls hold.
     */
    public final Function3 getLambda$_608089161$app() {
        return _lambda$_608089161;
    }

    public final Function2 getLambda$1673538558$app() {
        return lambda$1673538558;
    }

    public final Function3 getLambda$2001587479$app() {
        return lambda$2001587479;
    }
}
