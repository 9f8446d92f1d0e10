/*
 * Provides the two composable lambdas for the intro tour: one draws a dimmed one-word skip label,
 * and the other draws a rounded "saved" badge. The badge is a row holding an icon, a spacer and a
 * caption. Each lambda is built once in the static initializer around an adapter that calls back
 * into the public invoke methods. A getter returns each lambda, and its name carries the lambda's
 * key. Both render methods read change bits from the int argument and draw only when the composer
 * allows it. Otherwise they skip to the end of the current group.
 */
package com.rentavel.mobile.setup;

import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.ui.components.Tints;
import com.rentavel.mobile.ui.theme.RentavelColors;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import unnamed.FontWeightSet;
import unnamed.IconCatalog;
import unnamed.IntegerWidener;
import unnamed.ClipModifierHelper;
import unnamed.ArrowLeftCache;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import unnamed.LambdaAdapter2;
import androidx.compose.foundation.layout.RowScope;

public final class ComposableSingletons$AccessExplainerKt {

    public static final ComposableSingletons$AccessExplainerKt INSTANCE = new ComposableSingletons$AccessExplainerKt();
    /**
     * Content lambda for the explainer body, which receives a ColumnScope. It is assigned only in
     * the static block and is returned by getLambda$_1423704462$app.
     */
    private static Function3 accessExplainerLambda;
    /**
     * Row-scoped lambda for the "not now" label. It is assigned in the static block and returned
     * by getLambda$124389885$app.
     */
    private static Function3 notNowButtonLambda;

    // Entry points used by the lambda adapters.
    public static Unit invokeAccessExplainer(ColumnScope columnScope, Composer composer, int i) {
        return renderAccessExplainer$lambda$0(columnScope, composer, i);
    }

    public static Unit invokeNotNowButton(RowScope paddingModifierFactory, Composer composer, int i) {
        return renderNotNowButton$lambda$0(paddingModifierFactory, composer, i);
    }

    /**
     * Draws the lead paragraph, then four info cards in a fixed order. Each card gets an icon, a
     * tint, an optional title and a one-element array of body text. The order of these calls is
     * the order in which they appear on screen.
     */
    private static final Unit renderAccessExplainer$lambda$0(ColumnScope columnScope, Composer composer, int i) {
        Tints tints;
        // Calling getClass() on the scope throws NullPointerException if it is null, so a null
        // scope fails here before anything is drawn.
        columnScope.getClass();
        // changed is false only when bit 4 is set and bit 0 is clear. For example, i = 16 gives 16
        // & 17 = 16, so changed is false, while i = 17 or i = 0 gives true.
        boolean changed = (i & 17) != 16;
        int i2 = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This composer receives the changed flag first and the low bit second. When it declines,
        // the else branch skips the whole group, so the children emitted earlier are kept as they
        // are.
        if (composerImpl.shouldExecute(changed, i2)) {
            AccessExplainerKt.Lead("Android, bir uygulamada hangi videonun oynad\u0131\u011f\u0131n\u0131 (ba\u015fl\u0131k, s\u00fcre, oynatma durumu) yaln\u0131zca bildirim eri\u015fimi olan uygulamalara s\u00f6yler. Rentavel izledi\u011fin film ve dizileri bu bilgiyle alg\u0131lar; bu izin olmadan hi\u00e7bir \u015fey alg\u0131lanmaz.", composerImpl, 0);
            ImageVector visibilityIcon = IconCatalog.visibilityIcon();
            // The Tints singleton is read once and reused for all four card colours.
            tints = Tints.INSTANCE;
            AccessExplainerKt._access$InfoCard_3IgeMak(visibilityIcon, tints.getTeal_0d7_KjU(), "Kullan\u0131lan", new String[]{"Video oynatan uygulamalar\u0131n medya bilgisi: oynayan ba\u015fl\u0131k, s\u00fcre, oynatma/duraklatma durumu ve o uygulaman\u0131n medya bildirimindeki metin. Yaln\u0131zca alg\u0131lama listesindeki uygulamalar (taray\u0131c\u0131lar, video oynat\u0131c\u0131lar, yay\u0131n uygulamalar\u0131) kaydedilir; m\u00fczik uygulamalar\u0131 hari\u00e7."}, composerImpl, 384);
            AccessExplainerKt._access$InfoCard_3IgeMak(IntegerWidener.lockIcon(), tints.getRed_0d7_KjU(), "Asla kullan\u0131lmayan", new String[]{"Mesajlar\u0131n, e-postalar\u0131n ve di\u011fer bildirimlerin i\u00e7eri\u011fi i\u015flenmez, saklanmaz ve hi\u00e7bir yere g\u00f6nderilmez. Rentavel bildirimlerine dokunmaz; onlar\u0131 silmez, yan\u0131tlamaz veya a\u00e7maz."}, composerImpl, 384);
            AccessExplainerKt._access$InfoCard_3IgeMak(ClipModifierHelper.cloudIcon(), tints.getBlue_0d7_KjU(), "Sunucuya giden", new String[]{"Yaln\u0131zca izledi\u011fin videonun ba\u015fl\u0131\u011f\u0131, s\u00fcresi ve ne kadar\u0131n\u0131 izledi\u011fin - izleme ge\u00e7mi\u015fini olu\u015fturmak i\u00e7in."}, composerImpl, 384);
            // The fourth card passes null as its title, so it is the only card shown without a
            // heading.
            AccessExplainerKt._access$InfoCard_3IgeMak(ArrowLeftCache.bellIcon(), tints.getSlate_0d7_KjU(), null, new String[]{"Android bu izin i\u00e7in bildirimlerin tamam\u0131n\u0131 okuyabilece\u011fi uyar\u0131s\u0131n\u0131 g\u00f6sterir; bu, iznin teknik kapsam\u0131d\u0131r. Rentavel yaln\u0131zca yukar\u0131daki medya bilgisini kullan\u0131r. \u0130zni istedi\u011fin an Ayarlar'dan kapatabilirsin."}, composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the "not now" label as text in the dim theme colour with regular weight. All other
     * text parameters are left at their zero or null defaults.
     */
    private static final Unit renderNotNowButton$lambda$0(RowScope paddingModifierFactory, Composer composer, int i) {
        paddingModifierFactory.getClass();
        boolean changed = (i & 17) != 16;
        int i2 = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, i2)) {
            long textDim0d7KjU = RentavelColors.INSTANCE.getTextDim_0d7_KjU();
            FontWeightSet defaultWeight = FontWeightSet.defaultWeight;
            I18nTextKt.Text__4IGK_g("\u015eimdi de\u011fil", null, textDim0d7KjU, 0L, null, FontWeightSet.regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196614, 0, 131034);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static {
        // Both lambdas are created with false as the second argument and with a key that matches
        // their getter names. Because the static block runs once, every caller shares the same
        // instances.
        LambdaAdapter2 lambdaAdapter2 = new LambdaAdapter2(2);
        accessExplainerLambda = ComposableLambdaKt.composableLambdaInstance(-1423704462, false, lambdaAdapter2);
        Function3 composableFn = ComposableLambdaKt.composableLambdaInstance(124389885, false, new LambdaAdapter2(3));
        notNowButtonLambda = composableFn;
    }

    /**
     * Getter names encode the key with an underscore in place of the minus sign. For example, key
     * -1423704462 becomes getLambda$_1423704462$app.
     */
    public final Function3 getLambda$_1423704462$app() {
        return accessExplainerLambda;
    }

    public final Function3 getLambda$124389885$app() {
        return notNowButtonLambda;
    }
}
