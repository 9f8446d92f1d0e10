/*
 * Supplies fixed, cached pieces of Turkish UI text for a list screen: dialog titles, a field
 * label, and create, cancel and delete button contents. Each static field wraps a body in a
 * ComposableFn with its own key, and a getter hands out that shared instance. Each public bridge
 * method calls its private body. Each body reads the change bits, asks the composer whether to
 * run, and then either emits one I18nTextKt.Text__4IGK_g call or skips to the end of the group.
 * Every body returns Unit.INSTANCE.
 */
package com.rentavel.mobile.lists;

import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.ui.components.SettingsKitKt;

import unnamed.ComposableFn;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ContentLambda;
import unnamed.PaddingModifierFactory;
import unnamed.ScopedContentLambda;
import unnamed.ThreeArgFunction;
import unnamed.TwoArgFunction;
import unnamed.Unit;

public final class ComposableSingletons$MyListsScreenKt {
    public static final ComposableSingletons$MyListsScreenKt INSTANCE = new ComposableSingletons$MyListsScreenKt();

    /**
     * Each field wraps a body in a ComposableFn whose key is the number in the field's name. The
     * field is created once at class load, and its getter returns the same instance, so every
     * caller shares one object.
     */
    private static TwoArgFunction _lambda$_1014543660 = new ComposableFn(new ContentLambda(22), false, -1014543660);

    /**
     * Three-argument fields hold bodies that also take a PaddingModifierFactory scope. The
     * two-argument fields take only the composer and the change flags.
     */
    private static ThreeArgFunction _lambda$_1968809501 = new ComposableFn(new ScopedContentLambda(9), false, -1968809501);
    private static TwoArgFunction lambda$1155978882 = new ComposableFn(new ContentLambda(24), false, 1155978882);
    private static TwoArgFunction lambda$1256216380 = new ComposableFn(new ContentLambda(23), false, 1256216380);
    private static ThreeArgFunction lambda$1808348603 = new ComposableFn(new ScopedContentLambda(7), false, 1808348603);

    private static ThreeArgFunction lambda$275748897 = new ComposableFn(new ScopedContentLambda(10), false, 275748897);

    private static ThreeArgFunction lambda$439887993 = new ComposableFn(new ScopedContentLambda(8), false, 439887993);

    // Bridges to the composable lambda bodies below.
    public static Unit deleteButtonContent(PaddingModifierFactory scope, Composer composer, int changed) {
        // Passes straight through to the private body. The scope argument is accepted, but none of
        // the bodies reads it.
        return lambda_1808348603$lambda$0(scope, composer, changed);
    }

    public static Unit listNameLabel(Composer composer, int changed) {
        return lambda_1155978882$lambda$0(composer, changed);
    }

    public static Unit createButtonContent(PaddingModifierFactory scope, Composer composer, int changed) {
        return lambda__1968809501$lambda$0(scope, composer, changed);
    }

    public static Unit deleteDialogTitle(Composer composer, int changed) {
        return lambda__1014543660$lambda$0(composer, changed);
    }

    public static Unit cancelButtonContent(PaddingModifierFactory scope, Composer composer, int changed) {
        return lambda_275748897$lambda$0(scope, composer, changed);
    }

    public static Unit newListDialogTitle(Composer composer, int changed) {
        return lambda_1256216380$lambda$0(composer, changed);
    }

    public static Unit cancelTextButtonContent(PaddingModifierFactory scope, Composer composer, int changed) {
        return lambda_439887993$lambda$0(scope, composer, changed);
    }

    private static final Unit lambda__1014543660$lambda$0(Composer composer, int changed) {
        // Only bits 0 and 1 of changed are examined, and dirty is false just when they read binary
        // 10. For example, changed = 2 gives 2 & 3 = 2, so dirty is false, while changed = 3 gives
        // 3 and dirty is true. shouldExecute then receives the low bit together with this flag.
        boolean dirty = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, dirty)) {
            // Emits the fixed text with every other argument at its zero or null value. The
            // trailing ints 6, 0 and 131070 are the same in every body except the delete button's.
            I18nTextKt.Text__4IGK_g("Listeyi sil", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            // When shouldExecute returns false, the composer skips to the end of the current group
            // instead of emitting the text.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1968809501$lambda$0(PaddingModifierFactory scope, Composer composer, int changed) {
        // Three-argument bodies mask with 17 (binary 10001), so dirty is false only when bit 4 is
        // set and bit 0 is clear. For example, changed = 16 gives 16 and dirty is false, while
        // changed = 17 gives 17 and dirty is true.
        boolean dirty = (changed & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, dirty)) {
            I18nTextKt.Text__4IGK_g("Oluştur", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1155978882$lambda$0(Composer composer, int changed) {
        boolean dirty = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, dirty)) {
            I18nTextKt.Text__4IGK_g("Liste adı", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1256216380$lambda$0(Composer composer, int changed) {
        boolean dirty = (changed & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, dirty)) {
            I18nTextKt.Text__4IGK_g("Yeni Liste", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1808348603$lambda$0(PaddingModifierFactory scope, Composer composer, int changed) {
        boolean dirty = (changed & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, dirty)) {
            // Differs from the other bodies in two ways: it passes getDangerColor as the third
            // argument, and its last int is 131066, which is 4 lower than the 131070 used
            // elsewhere.
            I18nTextKt.Text__4IGK_g("Sil", null, SettingsKitKt.getDangerColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_275748897$lambda$0(PaddingModifierFactory scope, Composer composer, int changed) {
        boolean dirty = (changed & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, dirty)) {
            I18nTextKt.Text__4IGK_g("Vazgeç", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_439887993$lambda$0(PaddingModifierFactory scope, Composer composer, int changed) {
        boolean dirty = (changed & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, dirty)) {
            // Emits the same text as lambda_275748897; the two bodies differ only in their keys
            // and bridge names.
            I18nTextKt.Text__4IGK_g("Vazgeç", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its shared field instance and never creates a new ComposableFn.
     */
    public final TwoArgFunction getLambda$_1014543660$app() {
        return _lambda$_1014543660;
    }

    public final ThreeArgFunction getLambda$_1968809501$app() {
        return _lambda$_1968809501;
    }

    public final TwoArgFunction getLambda$1155978882$app() {
        return lambda$1155978882;
    }

    public final TwoArgFunction getLambda$1256216380$app() {
        return lambda$1256216380;
    }

    public final ThreeArgFunction getLambda$1808348603$app() {
        return lambda$1808348603;
    }

    public final ThreeArgFunction getLambda$275748897$app() {
        return lambda$275748897;
    }

    public final ThreeArgFunction getLambda$439887993$app() {
        return lambda$439887993;
    }
}
