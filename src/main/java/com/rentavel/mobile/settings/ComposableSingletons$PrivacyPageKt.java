/*
 * Provides a privacy page's data section as two static lambdas and two render entry points. The
 * group entry point wraps one of this class's lambdas in SettingsKitKt.GroupContent. The bullets
 * entry point emits the list of stored data items, followed by a closing caption. Each content
 * method checks the changed flags and skips its group when the composer declines to run.
 */
package com.rentavel.mobile.settings;

import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.ui.components.SettingsKitKt;
import com.rentavel.mobile.ui.theme.RentavelColors;

import unnamed.AppTypography;
import unnamed.ClickAction;
import unnamed.ColumnScope;
import unnamed.ComposableBodyC;
import unnamed.ComposableFn;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.LocalTheme;
import kotlin.Unit;

public final class ComposableSingletons$PrivacyPageKt {
    public static final ComposableSingletons$PrivacyPageKt INSTANCE = new ComposableSingletons$PrivacyPageKt();

    /**
     * Wraps ComposableBodyC index 19 and is the lambda that the data-group method hands to
     * GroupContent. The next field uses index 20.
     */
    private static ClickAction _lambda$_1684478187 = new ComposableFn(new ComposableBodyC(19), false, -1684478187);

    /**
     * Not referenced by either content method here, so it is reached only through its getter.
     */
    private static ClickAction _lambda$_805598914 = new ComposableFn(new ComposableBodyC(20), false, -805598914);

    // Entry points invoked by the generated lambda classes.
    public static Unit renderDataBullets(ColumnScope renderer, Composer $composer, int $composable) {
        return renderDataBulletsContent(renderer, $composer, $composable);
    }

    public static Unit renderDataGroup(ColumnScope renderer, Composer $composer, int $composable) {
        return renderDataGroupContent(renderer, $composer, $composable);
    }

    private static final Unit renderDataBulletsContent(ColumnScope it, Composer $composer, int $composable) {
        // False only when bit 4 is set and bit 0 is clear. For example, 16 gives false and skips,
        // while 17 gives true and runs the body.
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The four bullets are emitted through PrivacyPageKt.Bullet in a fixed order, each
            // with the same composer and flag 6. Reordering these calls changes the on-screen
            // order.
            PrivacyPageKt.Bullet("Hesabın: kullanıcı adı, e-posta ve (varsa) profil fotoğrafı.", composer, 6);
            PrivacyPageKt.Bullet("İzleme geçmişin, izleme listen, puanların ve listelerin.", composer, 6);
            PrivacyPageKt.Bullet("Bağlı cihazlarının adları (ör. \"Telefon\") ve son kullanım zamanları.", composer, 6);
            PrivacyPageKt.Bullet("Algılama sırasında: izlediğin yapımın adı, bölüm kodu, süresi ve ne kadarını izlediğin.",
                    composer, 6);
            // A closing note after the bullets, drawn in the dim color with the theme caption
            // style from LocalTheme.
            I18nTextKt.Text__4IGK_g("Sunucular Almanya'da (Oracle Cloud, Frankfurt). Yedekler 7 gün sonra kendiliğinden silinir. Reklam gösterilmez, verin satılmaz.",
                    null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((AppTypography) composer.consume(LocalTheme.key)).caption, composer, 6, 0, 65530);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderDataGroupContent(ColumnScope it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The group's rows come from the body wrapped in _lambda$_1684478187, not from this
            // method.
            SettingsKitKt.GroupContent(_lambda$_1684478187, composer, 6);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    public final ClickAction getLambda$_1684478187$app() {
        return _lambda$_1684478187;
    }

    public final ClickAction getLambda$_805598914$app() {
        return _lambda$_805598914;
    }
}
