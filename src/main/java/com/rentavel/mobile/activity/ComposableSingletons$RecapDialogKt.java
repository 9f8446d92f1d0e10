/*
 * Holds two static label composables for a dialog: a bold question heading and a "Kapat" close
 * button. Both are built once as ComposableFn objects with fixed keys and are returned by getters
 * named after those keys. Their Content methods test change bits and ask the ComposerImpl whether
 * to run, then either emit text or call skipToGroupEnd.
 */
package com.rentavel.mobile.activity;

import com.rentavel.mobile.i18n.I18nTextKt;

import unnamed.ClickAction;
import unnamed.ComposableFn;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerLambda;
import unnamed.FontWeightSet;
import unnamed.IndexedLambda;
import unnamed.PaddingModifierFactory;
import unnamed.TwoArgFunction;
import unnamed.Unit;

public final class ComposableSingletons$RecapDialogKt {
    public static final ComposableSingletons$RecapDialogKt INSTANCE = new ComposableSingletons$RecapDialogKt();
    /**
     * closeRecapLambda wraps IndexedLambda(21) and is a ClickAction, so its wrapper takes a scope.
     * The TwoArgFunction wrapper for recapQuestionLambda does not take one.
     */
    private static ClickAction closeRecapLambda = new ComposableFn(new IndexedLambda(21), false, -1718698678);
    private static TwoArgFunction recapQuestionLambda = new ComposableFn(new ComposerLambda(26), false, -1053745455);

    public static Unit closeRecap(PaddingModifierFactory scope, Composer composer, int i) {
        return closeRecapContent(scope, composer, i);
    }

    public static Unit recapQuestion(Composer composer, int i) {
        return recapQuestionContent(composer, i);
    }

    public final TwoArgFunction getLambda$_1053745455$app() {
        return recapQuestionLambda;
    }

    public final ClickAction getLambda$_1718698678$app() {
        return closeRecapLambda;
    }

    /**
     * This is the only weighted label here: it passes FontWeightSet.strongWeight, and its trailing
     * integers (196614, 0, 131038) differ from the 6, 0 and 131070 passed by the plain close
     * label.
     */
    private static final Unit recapQuestionContent(Composer composer, int i) {
        // The unscoped mask is 3: i = 2 leaves changed false, while i = 0, 1 or 3 makes it true.
        boolean changed = (i & 3) != 2;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            FontWeightSet baseWeight = FontWeightSet.baseWeight;
            I18nTextKt.Text__4IGK_g("Önceki bölümde ne olmuştu?", null, 0L, 0L, null, FontWeightSet.strongWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196614, 0, 131038);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit closeRecapContent(PaddingModifierFactory scope, Composer composer, int i) {
        boolean changed = (i & 17) != 16;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("Kapat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
