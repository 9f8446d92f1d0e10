package com.rentavel.mobile.settings;

import com.rentavel.mobile.i18n.I18nTextKt;

import unnamed.AppTypography;
import unnamed.ClickAction;
import unnamed.ComposableBodyA;
import unnamed.ComposableFn;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.IntegerWidener;
import unnamed.LocalTheme;
import unnamed.PaddingModifierFactory;
import kotlin.Unit;

/**
 * One static body for the retract button, created once so recompositions reuse the same lambda.
 */
public final class ComposableSingletons$IdeasBoardKt {
    public static final ComposableSingletons$IdeasBoardKt INSTANCE = new ComposableSingletons$IdeasBoardKt();

    private static ClickAction lambda$822734155 = new ComposableFn(new ComposableBodyA(28), false, 822734155);

    // Entry point invoked by the generated lambda class.
    public static Unit renderRetractButton(PaddingModifierFactory renderer, Composer $composer, int $composable) {
        return renderRetractButtonContent(renderer, $composer, $composable);
    }

    private static final Unit renderRetractButtonContent(PaddingModifierFactory it, Composer $composer, int $composable) {
        // A mask of 16 after filtering bits 16 and 1 means the scope argument is unchanged, so the
        // text need not be re-emitted.
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The color is a fixed ARGB literal rather than a RentavelColors token, so it does not
            // follow theme colors; the theme's title style is still applied.
            I18nTextKt.Text__4IGK_g("Geri çek", null, IntegerWidener.colorOf(4292891218L), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, ((AppTypography) composer.consume(LocalTheme.key)).title, composer,
                    390, 0, 65530);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    public final ClickAction getLambda$822734155$app() {
        return lambda$822734155;
    }
}
