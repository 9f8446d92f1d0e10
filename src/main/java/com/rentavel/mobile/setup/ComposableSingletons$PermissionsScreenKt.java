/*
 * Provides two composable lambdas for the permissions screen: a link-styled "why is it needed"
 * label in the bright accent colour and a dimmed skip label. Both are built once in the static
 * initializer, each wrapping its own LambdaAdapter and key. Both are returned through getters that
 * carry those keys. Each render method draws its text only when the composer reports a change, and
 * otherwise skips the group.
 */
package com.rentavel.mobile.setup;

import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.ui.theme.RentavelColors;

import unnamed.ClickAction;
import unnamed.ComposerHandle;
import unnamed.ComposerHandleImpl;
import unnamed.ComposableFn;
import unnamed.FontWeightSet;
import unnamed.PaddingModifierFactory;
import unnamed.UnitResult;
import unnamed.LambdaAdapter;

public final class ComposableSingletons$PermissionsScreenKt {

    public static final ComposableSingletons$PermissionsScreenKt INSTANCE = new ComposableSingletons$PermissionsScreenKt();
    /**
     * Skip lambda, built from adapter 11 and returned by getLambda$757468971$app.
     */
    private static ClickAction skipForNowLambda;
    /**
     * Help-label lambda, built from adapter 12 and returned by getLambda$1512832553$app.
     */
    private static ClickAction whyNeededHelpLambda;

    // Entry points used by the lambda adapters.
    public static UnitResult invokeWhyNeededHelp(PaddingModifierFactory paddingModifierFactory, ComposerHandle composer, int i) {
        return renderWhyNeededHelp$lambda$0(paddingModifierFactory, composer, i);
    }

    public static UnitResult invokeSkipForNowButton(PaddingModifierFactory paddingModifierFactory, ComposerHandle composer, int i) {
        return renderSkipForNowButton$lambda$0(paddingModifierFactory, composer, i);
    }

    /**
     * Draws the help question in the bright accent colour with regular weight. The scope is only
     * null-checked.
     */
    private static final UnitResult renderWhyNeededHelp$lambda$0(PaddingModifierFactory paddingModifierFactory, ComposerHandle composer, int i) {
        paddingModifierFactory.getClass();
        // i = 16 leaves changed false, so the composer may skip. Setting bit 0 or clearing bit 4
        // forces changed to true.
        boolean changed = (i & 17) != 16;
        int i2 = i & 1;
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        if (composerImpl.shouldRender(i2, changed)) {
            long accentBright0d7KjU = RentavelColors.INSTANCE.getAccentBright_0d7_KjU();
            FontWeightSet defaultWeight = FontWeightSet.defaultWeight;
            I18nTextKt.Text__4IGK_g("Neden gerekli, ne okunur?", null, accentBright0d7KjU, 0L, null, FontWeightSet.regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196614, 0, 131034);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.VALUE;
    }

    /**
     * Draws the skip label in the dim colour with regular weight. The label text itself tells the
     * user that detection will not work if they skip.
     */
    private static final UnitResult renderSkipForNowButton$lambda$0(PaddingModifierFactory paddingModifierFactory, ComposerHandle composer, int i) {
        paddingModifierFactory.getClass();
        boolean changed = (i & 17) != 16;
        int i2 = i & 1;
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        if (composerImpl.shouldRender(i2, changed)) {
            long textDim0d7KjU = RentavelColors.INSTANCE.getTextDim_0d7_KjU();
            FontWeightSet defaultWeight = FontWeightSet.defaultWeight;
            I18nTextKt.Text__4IGK_g("\u015eimdilik ge\u00e7 (alg\u0131lama \u00e7al\u0131\u015fmaz)", null, textDim0d7KjU, 0L, null, FontWeightSet.regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196614, 0, 131034);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.VALUE;
    }

    static {
        // The adapter indexes 11 and 12 and the two keys are fixed, so every caller receives the
        // same two instances.
        LambdaAdapter lambdaAdapter = new LambdaAdapter(11);
        skipForNowLambda = new ComposableFn(lambdaAdapter, false, 757468971);
        LambdaAdapter lambdaAdapter2 = new LambdaAdapter(12);
        whyNeededHelpLambda = new ComposableFn(lambdaAdapter2, false, 1512832553);
    }

    public final ClickAction getLambda$757468971$app() {
        return skipForNowLambda;
    }

    public final ClickAction getLambda$1512832553$app() {
        return whyNeededHelpLambda;
    }
}
