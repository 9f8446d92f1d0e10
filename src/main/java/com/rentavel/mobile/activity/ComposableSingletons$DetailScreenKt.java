/*
 * Keeps five static composable label objects for buttons and dialog actions. Each is built once at
 * class initialization from a lambda object and an integer key, and is returned by a getter whose
 * name carries that key. Static wrappers forward to private Content methods, which check the
 * change bits of their int argument and ask the ComposerImpl whether to run. They then either emit
 * one fixed Turkish text or call skipToGroupEnd.
 */
package com.rentavel.mobile.activity;

import com.rentavel.mobile.i18n.I18nTextKt;

import unnamed.ClickAction;
import unnamed.ComposableFn;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.PaddingLambda;
import unnamed.PaddingModifierFactory;
import unnamed.ComposerLambda;
import unnamed.TwoArgFunction;
import unnamed.Unit;

public final class ComposableSingletons$DetailScreenKt {
    public static final ComposableSingletons$DetailScreenKt INSTANCE = new ComposableSingletons$DetailScreenKt();
    private static ClickAction closeDialogLambda = new ComposableFn(new PaddingLambda(18), false, 24632369);
    private static TwoArgFunction addToListLambda = new ComposableFn(new ComposerLambda(15), false, 2134575562);
    /**
     * markUnwatchedDialogLambda is a ClickAction and markUnwatchedLambda is a TwoArgFunction, yet
     * both Content methods emit identical text. They differ only in taking a scope and in the mask
     * they test, 17 versus 3.
     */
    private static ClickAction markUnwatchedDialogLambda = new ComposableFn(new PaddingLambda(19), false, 1101185778);
    private static ClickAction cancelDetailLambda = new ComposableFn(new PaddingLambda(20), false, 1519074480);
    private static TwoArgFunction markUnwatchedLambda = new ComposableFn(new ComposerLambda(16), false, -1083838325);

    public static Unit markUnwatched(Composer composer, int i) {
        return markUnwatchedContent(composer, i);
    }

    public static Unit closeDialog(PaddingModifierFactory scope, Composer composer, int i) {
        return closeDialogContent(scope, composer, i);
    }

    public static Unit markUnwatchedDialog(PaddingModifierFactory scope, Composer composer, int i) {
        return markUnwatchedDialogContent(scope, composer, i);
    }

    public static Unit cancelDetail(PaddingModifierFactory scope, Composer composer, int i) {
        return cancelDetailContent(scope, composer, i);
    }

    public static Unit addToList(Composer composer, int i) {
        return addToListContent(composer, i);
    }

    /**
     * The underscore stands for the minus sign of -1083838325, the key markUnwatchedLambda was
     * built with.
     */
    public final TwoArgFunction getLambda$_1083838325$app() {
        return markUnwatchedLambda;
    }

    public final ClickAction getLambda$1101185778$app() {
        return markUnwatchedDialogLambda;
    }

    public final ClickAction getLambda$1519074480$app() {
        return cancelDetailLambda;
    }

    public final TwoArgFunction getLambda$2134575562$app() {
        return addToListLambda;
    }

    public final ClickAction getLambda$24632369$app() {
        return closeDialogLambda;
    }

    private static final Unit markUnwatchedDialogContent(PaddingModifierFactory scope, Composer composer, int i) {
        // The scoped mask is 17: i = 16 gives changed false, while i = 0 or i = 17 gives true.
        // flags keeps only bit 0.
        boolean changed = (i & 17) != 16;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("İzlenmedi Olarak İşaretle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cancelDetailContent(PaddingModifierFactory scope, Composer composer, int i) {
        boolean changed = (i & 17) != 16;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            // "Vazgeç" here is written with a literal letter, and it compiles to the same
            // characters as the escaped form.
            I18nTextKt.Text__4IGK_g("Vazgeç", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit addToListContent(Composer composer, int i) {
        // The unscoped mask is 3: i = 2 gives changed false, and i = 0, 1 or 3 gives true.
        boolean changed = (i & 3) != 2;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("Listeye Ekle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit closeDialogContent(PaddingModifierFactory scope, Composer composer, int i) {
        boolean changed = (i & 17) != 16;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            // "Kapat" is also the text of the close label in the recap dialog class.
            I18nTextKt.Text__4IGK_g("Kapat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit markUnwatchedContent(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("İzlenmedi Olarak İşaretle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
