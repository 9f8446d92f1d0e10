/*
 * Holds two static button-label composables, "Elle gir" and "Kaydet". Each is a ComposableFn built
 * once with a fixed key and returned by a getter named after that key. The static wrappers forward
 * to Content methods, which emit the text or call skipToGroupEnd depending on the ComposerImpl.
 */
package com.rentavel.mobile.activity;

import com.rentavel.mobile.i18n.I18nTextKt;

import unnamed.ClickAction;
import unnamed.ComposableFn;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.IndexedLambda;
import unnamed.PaddingLambda;
import unnamed.PaddingModifierFactory;
import unnamed.Unit;

public final class ComposableSingletons$IdentifyDialogKt {
    public static final ComposableSingletons$IdentifyDialogKt INSTANCE = new ComposableSingletons$IdentifyDialogKt();
    /**
     * This field wraps an IndexedLambda rather than a PaddingLambda, but it is still typed
     * ClickAction and has a scoped wrapper like saveButtonLambda.
     */
    private static ClickAction typeManuallyLambda = new ComposableFn(new IndexedLambda(0), false, -2140102456);
    private static ClickAction saveButtonLambda = new ComposableFn(new PaddingLambda(29), false, 1109655231);

    public static Unit typeManually(PaddingModifierFactory scope, Composer composer, int i) {
        return typeManuallyContent(scope, composer, i);
    }

    public static Unit saveButton(PaddingModifierFactory scope, Composer composer, int i) {
        return saveButtonContent(scope, composer, i);
    }

    public final ClickAction getLambda$_2140102456$app() {
        return typeManuallyLambda;
    }

    public final ClickAction getLambda$1109655231$app() {
        return saveButtonLambda;
    }

    private static final Unit saveButtonContent(PaddingModifierFactory scope, Composer composer, int i) {
        // With mask 17, i = 16 makes changed false and flags 0. Any value whose bit 4 is clear or
        // whose bit 0 is set makes changed true.
        boolean changed = (i & 17) != 16;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("Kaydet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit typeManuallyContent(PaddingModifierFactory scope, Composer composer, int i) {
        boolean changed = (i & 17) != 16;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("Elle gir", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
