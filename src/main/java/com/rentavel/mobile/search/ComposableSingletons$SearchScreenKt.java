/*
 * Holds one cached composable lambda for the search screen's clear button, built once in the
 * static initializer and returned by the getter, so every caller receives the same instance that
 * draws the accent-coloured label.
 */
package com.rentavel.mobile.search;

import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.ui.theme.RentavelColors;

import unnamed.ClickAction;
import unnamed.ComposableFn;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.IndexedLambda;
import unnamed.PaddingModifierFactory;
import unnamed.Unit;

/**
 * Non-capturing composable lambdas grouped together so their cached-singleton fields and static
 * initializers live in a single shared file-class.
 */
public final class ComposableSingletons$SearchScreenKt {

    public static final ComposableSingletons$SearchScreenKt INSTANCE = new ComposableSingletons$SearchScreenKt();

    private static ClickAction clearButtonLambda;

    static {
        IndexedLambda clearButtonBody = new IndexedLambda(22);
        // The integer is passed to ComposableFn as-is and also appears in the getter's name, so
        // the two are kept in step.
        clearButtonLambda = new ComposableFn(clearButtonBody, false, -2140055813);
    }

    private static Unit clearButtonContentBody(PaddingModifierFactory paddingModifierFactory, Composer composer, int i) {
        paddingModifierFactory.getClass();
        // When the bits masked by 17 equal exactly 16, changed is false and shouldExecute may skip
        // the body; e.g. i = 16 gives false, i = 17 gives true.
        boolean changed = (i & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, changed)) {
            I18nTextKt.Text__4IGK_g("Temizle", null, RentavelColors.INSTANCE.getAccentBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ClickAction getLambda$_2140055813$app() {
        return clearButtonLambda;
    }

    public static Unit clearButtonContent(PaddingModifierFactory paddingModifierFactory, Composer composer, int i) {
        return clearButtonContentBody(paddingModifierFactory, composer, i);
    }
}
