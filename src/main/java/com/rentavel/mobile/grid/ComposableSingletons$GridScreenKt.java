/*
 * Holds one shared instance of each composable lambda that the grid screen uses, built once when
 * the class loads. Each static field wraps a numbered LambdaBodyA or LambdaBodyB in a
 * ComposableFn, and the getters hand those instances out. The public static methods forward to
 * private bodies that each draw one icon or one fixed text label. Bodies with a TextButton or
 * column receiver take three arguments, and the rest take only the composer and its change flags.
 */
package com.rentavel.mobile.grid;

import com.rentavel.mobile.i18n.I18n;
import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.ui.theme.RentavelColors;

import unnamed.ClickAction;
import unnamed.ComposableFn;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ColumnScope;
import unnamed.Icons;
import unnamed.IconHelper;
import unnamed.LambdaBodyA;
import unnamed.LambdaBodyB;
import unnamed.ModifierCompanion;
import unnamed.ModifierExtensions;
import unnamed.PaddingModifierFactory;
import unnamed.SizeModifierFactory;
import unnamed.TwoArgFunction;
import unnamed.Unit;

public final class ComposableSingletons$GridScreenKt {
    public static final ComposableSingletons$GridScreenKt INSTANCE = new ComposableSingletons$GridScreenKt();

    /**
     * The third ComposableFn argument matches the number in the field's name, with a leading
     * underscore in the name standing for a minus sign.
     */
    private static ClickAction _lambda$_357565004 = new ComposableFn(new LambdaBodyA(23), false, -357565004);

    private static ClickAction _lambda$_1724218782 = new ComposableFn(new LambdaBodyA(24), false, -1724218782);

    private static ClickAction _lambda$_1741506332 = new ComposableFn(new LambdaBodyA(25), false, -1741506332);

    /**
     * The TwoArgFunction fields share their numbers with the two-argument bodies below, and the
     * ClickAction fields share theirs with the bodies that also take a receiver.
     */
    private static TwoArgFunction lambda$1598246313 = new ComposableFn(new LambdaBodyB(18), false, 1598246313);

    private static TwoArgFunction _lambda$_557881110 = new ComposableFn(new LambdaBodyB(19), false, -557881110);

    private static ClickAction _lambda$_1138095093 = new ComposableFn(new LambdaBodyA(26), false, -1138095093);

    private static ClickAction _lambda$_571561459 = new ComposableFn(new LambdaBodyA(27), false, -571561459);

    private static TwoArgFunction lambda$590160274 = new ComposableFn(new LambdaBodyB(20), false, 590160274);

    // Entry points through which the lambda classes reach the bodies below.
    public static Unit sortIconContent(ColumnScope ColumnScopeInstance, Composer $composer, int $changed) {
        // Each wrapper passes its arguments through unchanged, so the private bodies can only be
        // reached through these named methods.
        return lambda__357565004$lambda$0(ColumnScopeInstance, $composer, $changed);
    }

    public static Unit smartListNameLabel(Composer $composer, int $changed) {
        return lambda_590160274$lambda$0($composer, $changed);
    }

    public static Unit removeFromListTitle(Composer $composer, int $changed) {
        return lambda_1598246313$lambda$0($composer, $changed);
    }

    public static Unit removeConfirmText(Composer $composer, int $changed) {
        return lambda__557881110$lambda$0($composer, $changed);
    }

    public static Unit removeButtonLabel(PaddingModifierFactory $this$TextButton, Composer $composer, int $changed) {
        return lambda__1724218782$lambda$0($this$TextButton, $composer, $changed);
    }

    public static Unit saveCancelLabel(PaddingModifierFactory $this$TextButton, Composer $composer, int $changed) {
        return lambda__571561459$lambda$0($this$TextButton, $composer, $changed);
    }

    public static Unit saveButtonLabel(PaddingModifierFactory $this$TextButton, Composer $composer, int $changed) {
        return lambda__1138095093$lambda$0($this$TextButton, $composer, $changed);
    }

    public static Unit removeCancelLabel(PaddingModifierFactory $this$TextButton, Composer $composer, int $changed) {
        return lambda__1741506332$lambda$0($this$TextButton, $composer, $changed);
    }

    /**
     * Every getter returns the static field as it is, so all callers share one instance per
     * lambda.
     */
    public final ClickAction getLambda$_357565004$app() {
        return _lambda$_357565004;
    }

    public final ClickAction getLambda$_1724218782$app() {
        return _lambda$_1724218782;
    }

    public final ClickAction getLambda$_1741506332$app() {
        return _lambda$_1741506332;
    }

    public final TwoArgFunction getLambda$1598246313$app() {
        return lambda$1598246313;
    }

    public final TwoArgFunction getLambda$_557881110$app() {
        return _lambda$_557881110;
    }

    public final ClickAction getLambda$_1138095093$app() {
        return _lambda$_1138095093;
    }

    public final ClickAction getLambda$_571561459$app() {
        return _lambda$_571561459;
    }

    public final TwoArgFunction getLambda$590160274$app() {
        return lambda$590160274;
    }

    // Each body draws its content only when the composer asks for it, otherwise skips the group.
    private static final Unit lambda__357565004$lambda$0(ColumnScope ColumnScopeInstance, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // The first argument is the low bit of $changed. The second is true unless bits 0 and 4
        // together read exactly 16: $changed = 16 gives false, while 0 or 17 give true.
        if (composerImpl.R($changed & 1, ($changed & 0x11) != 16)) {
            // Unlike the text bodies, this one sends its label through I18n.INSTANCE.tx to use as
            // the icon's description. The modifier puts 2 in the third of the four padding values,
            // then sizes the icon to 22 and tints it with the dim text colour.
            IconHelper.icon(Icons.g(), I18n.INSTANCE.tx("S\u0131rala"), SizeModifierFactory.size(ModifierExtensions.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 2.0f, 0.0f, 11), 22.0f), RentavelColors.INSTANCE.getTextDim_0d7_KjU(), composerImpl, 384, 0);
        } else {
            composerImpl.U();
        }
        // Both branches fall through to the same Unit result, so the wrapper's return value does
        // not depend on which path ran.
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1724218782$lambda$0(PaddingModifierFactory $this$TextButton, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.R($changed & 1, ($changed & 0x11) != 16)) {
            // The text bodies differ only in the literal they pass. Every other argument to
            // Text__4IGK_g is the same list of nulls, zeros and trailing integers.
            I18nTextKt.Text__4IGK_g("\u00c7\u0131kar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1741506332$lambda$0(PaddingModifierFactory $this$TextButton, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.R($changed & 1, ($changed & 0x11) != 16)) {
            // This literal is the same as the one in the saveCancelLabel body, but the two are
            // kept as separate singletons with different keys.
            I18nTextKt.Text__4IGK_g("Vazge\u00e7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1598246313$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // Two-argument bodies test only the low two bits: $changed = 2 gives false, while 0, 1 or
        // 3 give true.
        if (composerImpl.R($changed & 1, ($changed & 3) != 2)) {
            I18nTextKt.Text__4IGK_g("Listeden \u00e7\u0131kar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__557881110$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.R($changed & 1, ($changed & 3) != 2)) {
            I18nTextKt.Text__4IGK_g("Bu yap\u0131m listeden \u00e7\u0131kar\u0131ls\u0131n m\u0131?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_590160274$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.R($changed & 1, ($changed & 3) != 2)) {
            I18nTextKt.Text__4IGK_g("Ak\u0131ll\u0131 Liste Ad\u0131", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1138095093$lambda$0(PaddingModifierFactory $this$TextButton, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.R($changed & 1, ($changed & 0x11) != 16)) {
            I18nTextKt.Text__4IGK_g("Kaydet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__571561459$lambda$0(PaddingModifierFactory $this$TextButton, Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.R($changed & 1, ($changed & 0x11) != 16)) {
            // This is the same literal that the removeCancelLabel body draws.
            I18nTextKt.Text__4IGK_g("Vazge\u00e7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
