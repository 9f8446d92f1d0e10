/*
 * Provides three composable lambdas for the server setup screen: the API key field label, the
 * server URL placeholder and a "save anyway" button label. The label and placeholder take no scope
 * and test mask 3 against 2. The button label takes a scope and tests mask 17 against 16. All
 * three leave colour, weight and style at their zero or null defaults, so they take their look
 * from the surrounding component.
 */
package com.rentavel.mobile.setup;

import com.rentavel.mobile.i18n.I18nTextKt;

import unnamed.ClickAction;
import unnamed.ComposerHandle;
import unnamed.ComposerHandleImpl;
import unnamed.ComposableFn;
import unnamed.PaddingModifierFactory;
import unnamed.TwoArgFunction;
import unnamed.TwoArgLambdaAdapter;
import unnamed.UnitResult;
import unnamed.LambdaAdapter;

public final class ComposableSingletons$ServerSetupScreenKt {

    public static final ComposableSingletons$ServerSetupScreenKt INSTANCE = new ComposableSingletons$ServerSetupScreenKt();
    /**
     * Placeholder lambda, built from TwoArgLambdaAdapter(27) and returned by
     * getLambda$_1302111002$app.
     */
    private static TwoArgFunction serverUrlPlaceholderLambda;
    /**
     * API key label lambda, built from TwoArgLambdaAdapter(28) and returned by
     * getLambda$1548413661$app.
     */
    private static TwoArgFunction apiKeyLabelLambda;
    /**
     * Save button lambda. It is the only one of the three that receives a scope, and it uses
     * LambdaAdapter(23).
     */
    private static ClickAction saveAnywayLambda;

    // Entry points used by the lambda adapters.
    public static UnitResult invokeApiKeyLabel(ComposerHandle composer, int i) {
        return renderApiKeyLabel$lambda$0(composer, i);
    }

    public static UnitResult invokeServerUrlPlaceholder(ComposerHandle composer, int i) {
        return renderServerUrlPlaceholder$lambda$0(composer, i);
    }

    public static UnitResult invokeSaveAnywayButton(PaddingModifierFactory paddingModifierFactory, ComposerHandle composer, int i) {
        return renderSaveAnywayButton$lambda$0(paddingModifierFactory, composer, i);
    }

    /**
     * Draws the API key label. The colour 0L and the null weight and style are left for the text
     * function to resolve.
     */
    private static final UnitResult renderApiKeyLabel$lambda$0(ComposerHandle composer, int i) {
        // For example, i = 2 makes changed false, and any other value of the low two bits makes it
        // true.
        boolean changed = (i & 3) != 2;
        int i2 = i & 1;
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        if (composerImpl.shouldRender(i2, changed)) {
            I18nTextKt.Text__4IGK_g("API Anahtar\u0131", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.VALUE;
    }

    /**
     * The scope is only null-checked by calling getClass(). The text is drawn with every styling
     * argument left at its default.
     */
    private static final UnitResult renderSaveAnywayButton$lambda$0(PaddingModifierFactory paddingModifierFactory, ComposerHandle composer, int i) {
        paddingModifierFactory.getClass();
        boolean changed = (i & 17) != 16;
        int i2 = i & 1;
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        if (composerImpl.shouldRender(i2, changed)) {
            I18nTextKt.Text__4IGK_g("Yine de Kaydet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.VALUE;
    }

    /**
     * Draws the example URL shown as placeholder text in the server address field.
     */
    private static final UnitResult renderServerUrlPlaceholder$lambda$0(ComposerHandle composer, int i) {
        boolean changed = (i & 3) != 2;
        int i2 = i & 1;
        ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer;
        if (composerImpl.shouldRender(i2, changed)) {
            I18nTextKt.Text__4IGK_g("Orn: https://media-server.example", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.VALUE;
    }

    static {
        // The two-argument lambdas are built first and the one-scope lambda last. Each instance is
        // created once and shared.
        TwoArgLambdaAdapter twoArgLambdaAdapter = new TwoArgLambdaAdapter(27);
        serverUrlPlaceholderLambda = new ComposableFn(twoArgLambdaAdapter, false, -1302111002);
        TwoArgLambdaAdapter twoArgLambdaAdapter2 = new TwoArgLambdaAdapter(28);
        apiKeyLabelLambda = new ComposableFn(twoArgLambdaAdapter2, false, 1548413661);
        LambdaAdapter lambdaAdapter = new LambdaAdapter(23);
        saveAnywayLambda = new ComposableFn(lambdaAdapter, false, 1698923272);
    }

    public final TwoArgFunction getLambda$_1302111002$app() {
        return serverUrlPlaceholderLambda;
    }

    public final TwoArgFunction getLambda$1548413661$app() {
        return apiKeyLabelLambda;
    }

    public final ClickAction getLambda$1698923272$app() {
        return saveAnywayLambda;
    }
}
