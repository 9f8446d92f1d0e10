/*
 * Keeps three prebuilt composable lambdas and three render entry points, each of which forwards to
 * a private content method. Every content method computes a scoped flag from the changed flags and
 * asks the composer whether to run. It then either emits one text label or skips its group. Unlike
 * the detection file, shouldExecute receives the low flag bit first and the scoped flag second.
 * The lambda fields are created at class load and returned as they are by the getters.
 */
package com.rentavel.mobile.settings;

import com.rentavel.mobile.i18n.I18nTextKt;

import unnamed.ClickAction;
import unnamed.ComposableBodyB;
import unnamed.ComposableBodyC;
import unnamed.ComposableFn;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.FontWeightSet;
import unnamed.PaddingModifierFactory;
import unnamed.TwoArgFunction;
import kotlin.Unit;

public final class ComposableSingletons$PlusExtrasKt {
    public static final ComposableSingletons$PlusExtrasKt INSTANCE = new ComposableSingletons$PlusExtrasKt();

    /**
     * This field and the next wrap ComposableBodyC with the consecutive indices 13 and 14. The key
     * passed last equals the number in the field name.
     */
    private static ClickAction lambda$488206662 = new ComposableFn(new ComposableBodyC(13), false, 488206662);

    private static ClickAction lambda$1051712101 = new ComposableFn(new ComposableBodyC(14), false, 1051712101);

    /**
     * Typed TwoArgFunction rather than ClickAction, to go with its ComposableBodyB body. The key
     * is -199953152, which the field name writes with a leading underscore.
     */
    private static TwoArgFunction _lambda$_199953152 = new ComposableFn(new ComposableBodyB(25), false, -199953152);

    // Entry points invoked by the generated lambda classes.
    public static Unit renderReselectButton(PaddingModifierFactory renderer, Composer $composer, int $composable) {
        // Forwards the receiver, composer and flags unchanged. All decisions are made in the
        // content method.
        return renderReselectButtonContent(renderer, $composer, $composable);
    }

    public static Unit renderTonightPrompt(Composer $composer, int $composable) {
        return renderTonightPromptContent($composer, $composable);
    }

    public static Unit renderCloseButton(PaddingModifierFactory renderer, Composer $composer, int $composable) {
        return renderCloseButtonContent(renderer, $composer, $composable);
    }

    private static final Unit renderCloseButtonContent(PaddingModifierFactory it, Composer $composer, int $composable) {
        // False only when bit 4 is set and bit 0 is clear. For example, 16 gives false and skips,
        // while 0, 1 and 17 give true.
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // A plain label with no color or style, the same as the close body in the detection
            // file.
            I18nTextKt.Text__4IGK_g("Kapat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderReselectButtonContent(PaddingModifierFactory it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // Same argument layout as the close label, differing only in the text.
            I18nTextKt.Text__4IGK_g("Yeniden seç", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderTonightPromptContent(Composer $composer, int $composable) {
        // With no scope parameter the mask is 3. $composable = 2 gives false and skips the group,
        // while 0, 1 or 3 run the body.
        boolean scoped = ($composable & 3) != 2;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            FontWeightSet fontWeight = FontWeightSet.DEFAULT;
            // The prompt is bold through FontWeightSet.BOLD, and every color and style slot stays
            // zero or null.
            I18nTextKt.Text__4IGK_g("Bu akşam ne izlesem?", null, 0L, 0L, null, FontWeightSet.BOLD, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters are not in field order. Each returns the shared static instance.
     */
    public final TwoArgFunction getLambda$_199953152$app() {
        return _lambda$_199953152;
    }

    public final ClickAction getLambda$1051712101$app() {
        return lambda$1051712101;
    }

    public final ClickAction getLambda$488206662$app() {
        return lambda$488206662;
    }
}
