/*
 * Provides five composable lambdas for the login screen: privacy policy and terms links, a
 * forgot-password link, a standalone forgot-password text and a back button. Four of the lambdas
 * receive a scope parameter and test mask 17 against 16. The standalone forgot-password text has
 * no scope, so it tests mask 3 against 2. Each lambda is built once in the static initializer and
 * returned by a getter whose name carries its key.
 */
package com.rentavel.mobile.setup;

import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.ui.theme.RentavelColors;

import unnamed.AppTypography;
import unnamed.ClickAction;
import unnamed.ComposerHandle;
import unnamed.ComposerHandleImpl;
import unnamed.ComposableFn;
import unnamed.FontWeightSet;
import unnamed.PaddingModifierFactory;
import unnamed.TextStyleHolder;
import unnamed.TwoArgFunction;
import unnamed.TwoArgLambdaAdapter;
import unnamed.TypographyLocals;
import unnamed.UnitResult;
import unnamed.LambdaAdapter;

public final class ComposableSingletons$LoginScreenKt {

    public static final ComposableSingletons$LoginScreenKt INSTANCE = new ComposableSingletons$LoginScreenKt();
    /**
     * Forgot-password lambda that takes a scope, returned by getLambda$1841972140$app.
     */
    private static ClickAction forgotPasswordLinkLambda;
    private static ClickAction backButtonLambda;
    /**
     * This is the only two-argument lambda in the file, because its content receives no scope.
     */
    private static TwoArgFunction forgotPasswordTextLambda;
    /**
     * Terms lambda, returned by getLambda$1490843054$app.
     */
    private static ClickAction termsLambda;
    /**
     * Privacy policy lambda, returned by getLambda$_1695461787$app.
     */
    private static ClickAction privacyPolicyLambda;

    // Entry points used by the lambda adapters.
    public static UnitResult invokePrivacyPolicyLink(PaddingModifierFactory paddingModifierFactory, ComposerHandle composer, int i) {
        return renderPrivacyPolicyLink$lambda$0(paddingModifierFactory, composer, i);
    }

    public static UnitResult invokeForgotPasswordLink(PaddingModifierFactory paddingModifierFactory, ComposerHandle composer, int i) {
        return renderForgotPasswordLink$lambda$0(paddingModifierFactory, composer, i);
    }

    public static UnitResult invokeTermsLink(PaddingModifierFactory paddingModifierFactory, ComposerHandle composer, int i) {
        return renderTermsLink$lambda$0(paddingModifierFactory, composer, i);
    }

    public static UnitResult invokeForgotPasswordText(ComposerHandle composer, int i) {
        return renderForgotPasswordText$lambda$0(composer, i);
    }

    public static UnitResult invokeBackButton(PaddingModifierFactory paddingModifierFactory, ComposerHandle composer, int i) {
        return renderBackButton$lambda$0(paddingModifierFactory, composer, i);
    }

    /**
     * Draws the privacy policy label in the bright accent colour with regular weight. It uses the
     * link style read from the typography composition local.
     */
    private static final UnitResult renderPrivacyPolicyLink$lambda$0(PaddingModifierFactory paddingModifierFactory, ComposerHandle composer, int i) {
        paddingModifierFactory.getClass();
        boolean changed = (i & 17) != 16;
        int i2 = i & 1;
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        if (composerImpl.shouldRender(i2, changed)) {
            long accentBright0d7KjU = RentavelColors.INSTANCE.getAccentBright_0d7_KjU();
            TextStyleHolder linkStyle = ((AppTypography) composerImpl.readLocal(TypographyLocals.local)).linkStyle;
            I18nTextKt.Text__4IGK_g("Gizlilik Politikas\u0131", null, accentBright0d7KjU, 0L, null, FontWeightSet.regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composerImpl, 196614, 0, 65498);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.VALUE;
    }

    /**
     * This forgot-password variant uses the dim colour and leaves the font weight and style null.
     * That is how it differs from the standalone variant further down.
     */
    private static final UnitResult renderForgotPasswordLink$lambda$0(PaddingModifierFactory paddingModifierFactory, ComposerHandle composer, int i) {
        paddingModifierFactory.getClass();
        boolean changed = (i & 17) != 16;
        int i2 = i & 1;
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        if (composerImpl.shouldRender(i2, changed)) {
            I18nTextKt.Text__4IGK_g("\u015eifremi unuttum", null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.VALUE;
    }

    /**
     * Built the same way as the privacy link: bright accent colour, regular weight and link style.
     * Only the label text differs.
     */
    private static final UnitResult renderTermsLink$lambda$0(PaddingModifierFactory paddingModifierFactory, ComposerHandle composer, int i) {
        paddingModifierFactory.getClass();
        boolean changed = (i & 17) != 16;
        int i2 = i & 1;
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        if (composerImpl.shouldRender(i2, changed)) {
            long accentBright0d7KjU = RentavelColors.INSTANCE.getAccentBright_0d7_KjU();
            TextStyleHolder linkStyle = ((AppTypography) composerImpl.readLocal(TypographyLocals.local)).linkStyle;
            I18nTextKt.Text__4IGK_g("Kullan\u0131m \u015eartlar\u0131", null, accentBright0d7KjU, 0L, null, FontWeightSet.regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composerImpl, 196614, 0, 65498);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.VALUE;
    }

    /**
     * Forgot-password text drawn in the main text colour with medium weight. It is meant for
     * callers that supply no scope.
     */
    private static final UnitResult renderForgotPasswordText$lambda$0(ComposerHandle composer, int i) {
        // Without a scope, the change bits sit lower. For example, i = 2 gives 2 & 3 = 2, so
        // changed is false, while i = 3 gives true.
        boolean changed = (i & 3) != 2;
        int i2 = i & 1;
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        if (composerImpl.shouldRender(i2, changed)) {
            long text0d7KjU = RentavelColors.INSTANCE.getText_0d7_KjU();
            FontWeightSet defaultWeight = FontWeightSet.defaultWeight;
            I18nTextKt.Text__4IGK_g("\u015eifremi unuttum", null, text0d7KjU, 0L, null, FontWeightSet.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196614, 0, 131034);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.VALUE;
    }

    /**
     * Draws the back label, which begins with an arrow, in the bright accent colour with medium
     * weight.
     */
    private static final UnitResult renderBackButton$lambda$0(PaddingModifierFactory paddingModifierFactory, ComposerHandle composer, int i) {
        paddingModifierFactory.getClass();
        boolean changed = (i & 17) != 16;
        int i2 = i & 1;
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        if (composerImpl.shouldRender(i2, changed)) {
            long accentBright0d7KjU = RentavelColors.INSTANCE.getAccentBright_0d7_KjU();
            FontWeightSet defaultWeight = FontWeightSet.defaultWeight;
            I18nTextKt.Text__4IGK_g("← Geri", null, accentBright0d7KjU, 0L, null, FontWeightSet.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196614, 0, 131034);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.VALUE;
    }

    static {
        // Adapter indexes 3 to 6 are used by the one-scope lambdas. The two-argument lambda uses
        // TwoArgLambdaAdapter(21).
        LambdaAdapter lambdaAdapter = new LambdaAdapter(3);
        forgotPasswordLinkLambda = new ComposableFn(lambdaAdapter, false, 1841972140);
        LambdaAdapter lambdaAdapter2 = new LambdaAdapter(4);
        backButtonLambda = new ComposableFn(lambdaAdapter2, false, -668163061);
        TwoArgLambdaAdapter twoArgLambdaAdapter = new TwoArgLambdaAdapter(21);
        forgotPasswordTextLambda = new ComposableFn(twoArgLambdaAdapter, false, -583322254);
        LambdaAdapter lambdaAdapter3 = new LambdaAdapter(5);
        termsLambda = new ComposableFn(lambdaAdapter3, false, 1490843054);
        LambdaAdapter lambdaAdapter4 = new LambdaAdapter(6);
        privacyPolicyLambda = new ComposableFn(lambdaAdapter4, false, -1695461787);
    }

    public final ClickAction getLambda$1841972140$app() {
        return forgotPasswordLinkLambda;
    }

    /**
     * The key -668163061 appears in the getter name as _668163061, with the minus sign written as
     * an underscore.
     */
    public final ClickAction getLambda$_668163061$app() {
        return backButtonLambda;
    }

    public final TwoArgFunction getLambda$_583322254$app() {
        return forgotPasswordTextLambda;
    }

    public final ClickAction getLambda$1490843054$app() {
        return termsLambda;
    }

    public final ClickAction getLambda$_1695461787$app() {
        return privacyPolicyLambda;
    }
}
