/*
 * Holds the static composable lambdas and render entry points for the settings screen. These cover
 * button labels, loading and empty texts, section titles, a tips list, group wrappers and a
 * language dropdown. Each public entry point forwards to the private method with the same name
 * plus Content. Those methods share one shape: derive scoped from the changed flags, ask the
 * composer whether to run, then either emit content or skip the group. The group methods pass this
 * class's own lambda fields to SettingsKitKt.GroupContent, and all fields are built once at class
 * initialisation and returned unchanged by the getters.
 */
package com.rentavel.mobile.settings;

import com.rentavel.mobile.i18n.I18n;
import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.i18n.LanguageDropdownKt;
import com.rentavel.mobile.ui.components.SettingsKitKt;
import com.rentavel.mobile.ui.theme.RentavelColors;

import unnamed.AppTypography;
import unnamed.ClickAction;
import unnamed.ColumnScope;
import unnamed.ComposableBodyB;
import unnamed.ComposableBodyC;
import unnamed.ComposableFn;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.FontWeightSet;
import unnamed.HashCombiner;
import unnamed.LocalTheme;
import unnamed.PaddingModifierFactory;
import unnamed.PlainComposableBody;
import unnamed.ScopedComposableBody;
import unnamed.TwoArgFunction;
import kotlin.Unit;

public final class ComposableSingletons$SettingsScreenKt {
    public static final ComposableSingletons$SettingsScreenKt INSTANCE = new ComposableSingletons$SettingsScreenKt();

    /**
     * Wraps ComposableBodyC index 24 and serves as the group content for the loading-group-title
     * method. As with every field here, the key is the number in the field name, and a leading
     * underscore stands for a minus sign.
     */
    private static ClickAction _lambda$_1939902705 = new ComposableFn(new ComposableBodyC(24), false, -1939902705);

    private static ClickAction _lambda$_1923524730 = new ComposableFn(new ComposableBodyC(25), false, -1923524730);

    /**
     * In this class every ClickAction field wraps ComposableBodyC or ScopedComposableBody. Every
     * TwoArgFunction field wraps PlainComposableBody or ComposableBodyB.
     */
    private static ClickAction _lambda$_452245606 = new ComposableFn(new ScopedComposableBody(2), false, -452245606);

    private static ClickAction _lambda$_784888744 = new ComposableFn(new ScopedComposableBody(3), false, -784888744);

    /**
     * Across the class, ScopedComposableBody uses indices 0 to 13 and PlainComposableBody uses 0
     * to 6, each index once. They are not in declaration order, so look up a body by its index,
     * not by its position in the list.
     */
    private static TwoArgFunction lambda$1652587443 = new ComposableFn(new PlainComposableBody(3), false, 1652587443);

    /**
     * This is the group content that the loading-section method passes to GroupContent.
     */
    private static ClickAction lambda$2128216012 = new ComposableFn(new ScopedComposableBody(4), false, 2128216012);

    private static ClickAction lambda$622640053 = new ComposableFn(new ScopedComposableBody(5), false, 622640053);

    private static ClickAction _lambda$_2101342175 = new ComposableFn(new ScopedComposableBody(6), false, -2101342175);

    private static ClickAction _lambda$_1982900701 = new ComposableFn(new ScopedComposableBody(7), false, -1982900701);

    private static TwoArgFunction _lambda$_1436388952 = new ComposableFn(new PlainComposableBody(4), false, -1436388952);

    private static TwoArgFunction _lambda$_1377168215 = new ComposableFn(new PlainComposableBody(2), false, -1377168215);

    private static ClickAction _lambda$_111848715 = new ComposableFn(new ScopedComposableBody(8), false, -111848715);

    private static TwoArgFunction _lambda$_341294898 = new ComposableFn(new PlainComposableBody(5), false, -341294898);

    private static ClickAction _lambda$_1461006692 = new ComposableFn(new ScopedComposableBody(9), false, -1461006692);

    /**
     * This is the group content that the tips-group method passes to GroupContent.
     */
    private static ClickAction lambda$145630701 = new ComposableFn(new ScopedComposableBody(10), false, 145630701);

    private static ClickAction lambda$652466532 = new ComposableFn(new ScopedComposableBody(11), false, 652466532);

    private static ClickAction lambda$78526746 = new ComposableFn(new ScopedComposableBody(12), false, 78526746);

    private static ClickAction _lambda$_186120744 = new ComposableFn(new ScopedComposableBody(13), false, -186120744);

    private static TwoArgFunction _lambda$_1973106381 = new ComposableFn(new PlainComposableBody(6), false, -1973106381);

    /**
     * The only field built on ComposableBodyB. Its index, 29, sits outside the ranges used by the
     * other body classes.
     */
    private static TwoArgFunction lambda$982641657 = new ComposableFn(new ComposableBodyB(29), false, 982641657);

    private static TwoArgFunction lambda$1848661080 = new ComposableFn(new PlainComposableBody(0), false, 1848661080);

    /**
     * These four consecutive fields wrap ComposableBodyC with indices 26 to 29.
     */
    private static ClickAction _lambda$_1055933106 = new ComposableFn(new ComposableBodyC(26), false, -1055933106);

    private static ClickAction _lambda$_135127497 = new ComposableFn(new ComposableBodyC(27), false, -135127497);

    private static ClickAction _lambda$_2071669788 = new ComposableFn(new ComposableBodyC(28), false, -2071669788);

    private static ClickAction lambda$818105830 = new ComposableFn(new ComposableBodyC(29), false, 818105830);

    private static TwoArgFunction lambda$85027691 = new ComposableFn(new PlainComposableBody(1), false, 85027691);

    /**
     * The last two fields take ScopedComposableBody indices 0 and 1.
     */
    private static ClickAction lambda$80290760 = new ComposableFn(new ScopedComposableBody(0), false, 80290760);

    private static ClickAction lambda$211218033 = new ComposableFn(new ScopedComposableBody(1), false, 211218033);

    // Entry points invoked by the generated lambda classes.
    public static Unit renderEmptyPlaceholder(Composer $composer, int $composable) {
        // Entry points without a scope parameter receive only the composer and flags. Their
        // content methods mask with 3 instead of 17.
        return renderEmptyPlaceholderContent($composer, $composable);
    }

    public static Unit renderTraktRemoveConfirmText(Composer $composer, int $composable) {
        return renderTraktRemoveConfirmTextContent($composer, $composable);
    }

    /**
     * Entry points taking ColumnScope or PaddingModifierFactory pass the receiver straight through
     * to the content method.
     */
    public static Unit renderLoadingLabel(ColumnScope renderer, Composer $composer, int $composable) {
        return renderLoadingLabelContent(renderer, $composer, $composable);
    }

    /**
     * The sign-out trigger label. The confirmation label is drawn separately by the
     * confirm-sign-out body.
     */
    public static Unit renderSignOutButton(Composer $composer, int $composable) {
        return renderSignOutButtonContent($composer, $composable);
    }

    public static Unit renderAccentCloseButton(PaddingModifierFactory renderer, Composer $composer, int $composable) {
        return renderAccentCloseButtonContent(renderer, $composer, $composable);
    }

    public static Unit renderSaveButton(PaddingModifierFactory renderer, Composer $composer, int $composable) {
        return renderSaveButtonContent(renderer, $composer, $composable);
    }

    public static Unit renderDeleteAccountButton(Composer $composer, int $composable) {
        return renderDeleteAccountButtonContent($composer, $composable);
    }

    public static Unit renderLoadingSection(ColumnScope renderer, Composer $composer, int $composable) {
        return renderLoadingSectionContent(renderer, $composer, $composable);
    }

    public static Unit renderNoBlockedSites(ColumnScope renderer, Composer $composer, int $composable) {
        return renderNoBlockedSitesContent(renderer, $composer, $composable);
    }

    public static Unit renderRemoveDeviceButton(Composer $composer, int $composable) {
        return renderRemoveDeviceButtonContent($composer, $composable);
    }

    public static Unit renderCancelButton(PaddingModifierFactory renderer, Composer $composer, int $composable) {
        return renderCancelButtonContent(renderer, $composer, $composable);
    }

    public static Unit renderDismissButton(PaddingModifierFactory renderer, Composer $composer, int $composable) {
        return renderDismissButtonContent(renderer, $composer, $composable);
    }

    public static Unit renderTipBullets(ColumnScope renderer, Composer $composer, int $composable) {
        return renderTipBulletsContent(renderer, $composer, $composable);
    }

    public static Unit renderWhyRequiredLink(PaddingModifierFactory renderer, Composer $composer, int $composable) {
        return renderWhyRequiredLinkContent(renderer, $composer, $composable);
    }

    public static Unit renderLoadingNotice(ColumnScope renderer, Composer $composer, int $composable) {
        return renderLoadingNoticeContent(renderer, $composer, $composable);
    }

    /**
     * Its content delegates the whole body to the shared LanguageDropdown composable.
     */
    public static Unit renderLanguageDropdown(Composer $composer, int $composable) {
        return renderLanguageDropdownContent($composer, $composable);
    }

    public static Unit renderDeleteButton(PaddingModifierFactory renderer, Composer $composer, int $composable) {
        return renderDeleteButtonContent(renderer, $composer, $composable);
    }

    public static Unit renderConfirmSignOutButton(PaddingModifierFactory renderer, Composer $composer, int $composable) {
        return renderConfirmSignOutButtonContent(renderer, $composer, $composable);
    }

    public static Unit renderCancelAction(PaddingModifierFactory renderer, Composer $composer, int $composable) {
        return renderCancelActionContent(renderer, $composer, $composable);
    }

    public static Unit renderTraktConnectButton(Composer $composer, int $composable) {
        return renderTraktConnectButtonContent($composer, $composable);
    }

    public static Unit renderWatchedAppsTitle(Composer $composer, int $composable) {
        return renderWatchedAppsTitleContent($composer, $composable);
    }

    /**
     * A group entry point: it draws no text itself and instead wraps a stored lambda in
     * GroupContent.
     */
    public static Unit renderLoadingGroupTitle(ColumnScope renderer, Composer $composer, int $composable) {
        return renderLoadingGroupTitleContent(renderer, $composer, $composable);
    }

    public static Unit renderNoDevicesText(ColumnScope renderer, Composer $composer, int $composable) {
        return renderNoDevicesTextContent(renderer, $composer, $composable);
    }

    public static Unit renderCancelLink(PaddingModifierFactory renderer, Composer $composer, int $composable) {
        return renderCancelLinkContent(renderer, $composer, $composable);
    }

    public static Unit renderTipsGroup(ColumnScope renderer, Composer $composer, int $composable) {
        return renderTipsGroupContent(renderer, $composer, $composable);
    }

    public static Unit renderLoadingHint(ColumnScope renderer, Composer $composer, int $composable) {
        return renderLoadingHintContent(renderer, $composer, $composable);
    }

    public static Unit renderLoadingPlaceholder(ColumnScope renderer, Composer $composer, int $composable) {
        return renderLoadingPlaceholderContent(renderer, $composer, $composable);
    }

    public static Unit renderRemoveButton(PaddingModifierFactory renderer, Composer $composer, int $composable) {
        return renderRemoveButtonContent(renderer, $composer, $composable);
    }

    private static final Unit renderTipBulletsContent(ColumnScope it, Composer $composer, int $composable) {
        // False only when bit 4 is set and bit 0 is clear. For example, 16 or 48 give false and
        // skip, while 0 or 17 give true. Every scoped content method in this class uses the same
        // test.
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // Six tips follow. Each passes through I18n.tx, is joined with the "• " string by
            // HashCombiner.withBullet, and is drawn in the dim color with the caption style. The
            // theme is consumed again for every line, and the order of the calls is the on-screen
            // order.
            I18n i18n = I18n.INSTANCE;
            // These calls pass 0 as the argument after the composer, whereas the plain-literal
            // labels in this class pass 6 or 196614.
            I18nTextKt.Text__4IGK_g(HashCombiner.withBullet("• ", i18n.tx("En doğru sonuç için videoyu sitenin kendi sayfasında oynat: başlığında dizi adı ve bölüm numarası yazan siteler en iyi algılanır.")),
                    null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((AppTypography) composer.consume(LocalTheme.key)).caption, composer, 0, 0, 65530);
            I18nTextKt.Text__4IGK_g(HashCombiner.withBullet("• ", i18n.tx("Bölüm anlaşılamazsa bildirimdeki Düzelt ile bir kez seç; sonraki bölümler otomatik bulunur.")),
                    null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((AppTypography) composer.consume(LocalTheme.key)).caption, composer, 0, 0, 65530);
            I18nTextKt.Text__4IGK_g(HashCombiner.withBullet("• ", i18n.tx("Yanlış eşleşmeyi Düzelt ile düzelttiğinde Rentavel o adı öğrenir ve aynı hatayı tekrarlamaz.")),
                    null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((AppTypography) composer.consume(LocalTheme.key)).caption, composer, 0, 0, 65530);
            I18nTextKt.Text__4IGK_g(HashCombiner.withBullet("• ", i18n.tx("Bir sitenin kaydedilmesini istemiyorsan algılama bildirimindeki Siteyi engelle'ye dokun.")),
                    null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((AppTypography) composer.consume(LocalTheme.key)).caption, composer, 0, 0, 65530);
            I18nTextKt.Text__4IGK_g(HashCombiner.withBullet("• ", i18n.tx("Listede olmayan bir video uygulaması kullanıyorsan yukarıdaki Uygulamaları Seç'ten ekle ya da çıkan öneri bildirimine Evet de.")),
                    null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((AppTypography) composer.consume(LocalTheme.key)).caption, composer, 0, 0, 65530);
            // The last tip. Appending a new tip means copying one of these calls, including its
            // theme lookup.
            I18nTextKt.Text__4IGK_g(HashCombiner.withBullet("• ", i18n.tx("Algılama arada duruyorsa telefonun pil tasarrufu Rentavel'yı kapatıyor olabilir: Ayarlar > Uygulamalar > Rentavel > Pil > Kısıtlanmamış seç.")),
                    null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((AppTypography) composer.consume(LocalTheme.key)).caption, composer, 0, 0, 65530);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderDeleteAccountButtonContent(Composer $composer, int $composable) {
        // The mask is 3, so $composable = 2 gives false and skips, while 0, 1 or 3 run the body.
        boolean scoped = ($composable & 3) != 2;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            long text = RentavelColors.INSTANCE.getText_0d7_KjU();
            // The call below passes FontWeightSet.BOLD directly.
            FontWeightSet fontWeight = FontWeightSet.DEFAULT;
            // The label color is taken from RentavelColors on each run, so a palette change shows
            // up when this body recomposes.
            I18nTextKt.Text__4IGK_g("Hesabı kalıcı sil", null, text, 0L, null, FontWeightSet.BOLD, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderEmptyPlaceholderContent(Composer $composer, int $composable) {
        // Same flag test as the other bodies that take no scope parameter.
        boolean scoped = ($composable & 3) != 2;
        ComposerImpl composer = (ComposerImpl) $composer;
        // Nothing is emitted when the body runs. The only effect is skipping the current group
        // when the composer reports that running is not needed, so this entry point renders empty
        // either way.
        if (!composer.shouldExecute($composable & 1, scoped)) {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderNoBlockedSitesContent(ColumnScope it, Composer $composer, int $composable) {
        // Same bit 0 and bit 4 test as the tips body.
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The empty-list message for blocked sites, in the dim color with no explicit style.
            I18nTextKt.Text__4IGK_g("Engellenen site yok.", null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderLoadingNoticeContent(ColumnScope it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // Same text, color and arguments as the loading label, hint and placeholder bodies.
            // Each of these is its own entry point, so a wording change must be made in all four.
            I18nTextKt.Text__4IGK_g("Yükleniyor...", null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderLoadingSectionContent(ColumnScope it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The group's rows come from the body wrapped in lambda$2128216012, not from this
            // method.
            SettingsKitKt.GroupContent(lambda$2128216012, composer, 6);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderTipsGroupContent(ColumnScope it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // Wraps lambda$145630701 in a settings group. That lambda's body decides what the
            // group shows.
            SettingsKitKt.GroupContent(lambda$145630701, composer, 6);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderSaveButtonContent(PaddingModifierFactory it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The save label uses the palette accent color, read on each run, together with bold
            // weight.
            long accent = RentavelColors.INSTANCE.getAccent_0d7_KjU();
            FontWeightSet fontWeight = FontWeightSet.DEFAULT;
            I18nTextKt.Text__4IGK_g("Kaydet", null, accent, 0L, null, FontWeightSet.BOLD, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 196614, 0, 131034);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderLoadingHintContent(ColumnScope it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // One of the four identical loading texts.
            I18nTextKt.Text__4IGK_g("Yükleniyor...", null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderDismissButtonContent(PaddingModifierFactory it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The dismiss label in the dim color. The cancel action, cancel link and cancel button
            // bodies have the same text and color.
            I18nTextKt.Text__4IGK_g("Vazgeç", null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderRemoveDeviceButtonContent(Composer $composer, int $composable) {
        boolean scoped = ($composable & 3) != 2;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // A bold label in the palette's main text color, like the sign-out, delete-account,
            // watched-apps title and connect bodies.
            long text = RentavelColors.INSTANCE.getText_0d7_KjU();
            FontWeightSet fontWeight = FontWeightSet.DEFAULT;
            I18nTextKt.Text__4IGK_g("Cihazı Kaldır", null, text, 0L, null, FontWeightSet.BOLD, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderLanguageDropdownContent(Composer $composer, int $composable) {
        // The mask is 3 here because this entry point has no scope receiver.
        boolean scoped = ($composable & 3) != 2;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // Passes null as the first argument, the composer, and the trailing 0 and 1 to
            // LanguageDropdown unchanged.
            LanguageDropdownKt.LanguageDropdown(null, composer, 0, 1);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderLoadingPlaceholderContent(ColumnScope it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            I18nTextKt.Text__4IGK_g("Yükleniyor...", null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderAccentCloseButtonContent(PaddingModifierFactory it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The close label uses the accent color rather than dim text, which sets it apart from
            // the cancel-style bodies.
            I18nTextKt.Text__4IGK_g("Kapat", null, RentavelColors.INSTANCE.getAccent_0d7_KjU(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderNoDevicesTextContent(ColumnScope it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The empty-list message for linked devices, in the dim color.
            I18nTextKt.Text__4IGK_g("Bağlı cihaz yok.", null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderTraktRemoveConfirmTextContent(Composer $composer, int $composable) {
        boolean scoped = ($composable & 3) != 2;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The confirmation prompt for removing the Trakt link, in the dim color with no
            // explicit style.
            I18nTextKt.Text__4IGK_g("Trakt bağlantısı kaldırılsın mı? Rentavel'daki geçmişin ve listelerin silinmez.",
                    null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 6, 0, 131066);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderSignOutButtonContent(Composer $composer, int $composable) {
        boolean scoped = ($composable & 3) != 2;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The main text color is read per run, and the weight is BOLD.
            long text = RentavelColors.INSTANCE.getText_0d7_KjU();
            FontWeightSet fontWeight = FontWeightSet.DEFAULT;
            I18nTextKt.Text__4IGK_g("Hesaptan Çık", null, text, 0L, null, FontWeightSet.BOLD, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderWhyRequiredLinkContent(PaddingModifierFactory it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The link label sets no color, weight or style, so every optional slot stays zero or
            // null.
            I18nTextKt.Text__4IGK_g("Neden gerekli, ne okunur?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderCancelActionContent(PaddingModifierFactory it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The dim cancel-style label used by the cancel action entry point.
            I18nTextKt.Text__4IGK_g("Vazgeç", null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderLoadingGroupTitleContent(ColumnScope it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // Wraps _lambda$_1939902705 in a settings group. Its rows come from that lambda's
            // body.
            SettingsKitKt.GroupContent(_lambda$_1939902705, composer, 6);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderLoadingLabelContent(ColumnScope it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // One of the four identical loading texts.
            I18nTextKt.Text__4IGK_g("Yükleniyor...", null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderWatchedAppsTitleContent(Composer $composer, int $composable) {
        boolean scoped = ($composable & 3) != 2;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            long text = RentavelColors.INSTANCE.getText_0d7_KjU();
            FontWeightSet fontWeight = FontWeightSet.DEFAULT;
            // A section title, bold and in the main text color read on each run.
            I18nTextKt.Text__4IGK_g("İzlenecek Uygulamalar", null, text, 0L, null, FontWeightSet.BOLD, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderCancelLinkContent(PaddingModifierFactory it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The dim cancel-style label used by the cancel link entry point.
            I18nTextKt.Text__4IGK_g("Vazgeç", null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderRemoveButtonContent(PaddingModifierFactory it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // Colored with SettingsKitKt.getDangerColor, as are the confirm-sign-out and delete
            // labels.
            I18nTextKt.Text__4IGK_g("Kaldır", null, SettingsKitKt.getDangerColor(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderConfirmSignOutButtonContent(PaddingModifierFactory it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The sign-out confirmation label in the danger color, with no weight or style set.
            I18nTextKt.Text__4IGK_g("Çık", null, SettingsKitKt.getDangerColor(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderTraktConnectButtonContent(Composer $composer, int $composable) {
        boolean scoped = ($composable & 3) != 2;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            long text = RentavelColors.INSTANCE.getText_0d7_KjU();
            FontWeightSet fontWeight = FontWeightSet.DEFAULT;
            // The connect label for the Trakt link, bold and in the main text color.
            I18nTextKt.Text__4IGK_g("Trakt'a Bağlan", null, text, 0L, null, FontWeightSet.BOLD, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderDeleteButtonContent(PaddingModifierFactory it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The delete label in the danger color. It has the same arguments as the remove label
            // and differs only in its text.
            I18nTextKt.Text__4IGK_g("Sil", null, SettingsKitKt.getDangerColor(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderCancelButtonContent(PaddingModifierFactory it, Composer $composer, int $composable) {
        boolean scoped = ($composable & 17) != 16;
        ComposerImpl composer = (ComposerImpl) $composer;
        if (composer.shouldExecute($composable & 1, scoped)) {
            // The fourth dim cancel-style label. The others are the dismiss, cancel action and
            // cancel link bodies.
            I18nTextKt.Text__4IGK_g("Vazgeç", null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters are sorted by field name rather than declaration order. Each returns the shared
     * static instance, and code outside this class reaches the private lambda fields only through
     * them.
     */
    public final ClickAction getLambda$_1055933106$app() {
        return _lambda$_1055933106;
    }

    public final ClickAction getLambda$_111848715$app() {
        return _lambda$_111848715;
    }

    public final ClickAction getLambda$_135127497$app() {
        return _lambda$_135127497;
    }

    public final TwoArgFunction getLambda$_1377168215$app() {
        return _lambda$_1377168215;
    }

    public final TwoArgFunction getLambda$_1436388952$app() {
        return _lambda$_1436388952;
    }

    public final ClickAction getLambda$_1461006692$app() {
        return _lambda$_1461006692;
    }

    public final ClickAction getLambda$_186120744$app() {
        return _lambda$_186120744;
    }

    public final ClickAction getLambda$_1923524730$app() {
        return _lambda$_1923524730;
    }

    public final ClickAction getLambda$_1939902705$app() {
        return _lambda$_1939902705;
    }

    public final TwoArgFunction getLambda$_1973106381$app() {
        return _lambda$_1973106381;
    }

    public final ClickAction getLambda$_1982900701$app() {
        return _lambda$_1982900701;
    }

    public final ClickAction getLambda$_2071669788$app() {
        return _lambda$_2071669788;
    }

    public final ClickAction getLambda$_2101342175$app() {
        return _lambda$_2101342175;
    }

    public final TwoArgFunction getLambda$_341294898$app() {
        return _lambda$_341294898;
    }

    public final ClickAction getLambda$_452245606$app() {
        return _lambda$_452245606;
    }

    public final ClickAction getLambda$_784888744$app() {
        return _lambda$_784888744;
    }

    public final ClickAction getLambda$145630701$app() {
        return lambda$145630701;
    }

    /**
     * TwoArgFunction getters like this one return the lambdas whose bodies take no scope receiver.
     */
    public final TwoArgFunction getLambda$1652587443$app() {
        return lambda$1652587443;
    }

    public final TwoArgFunction getLambda$1848661080$app() {
        return lambda$1848661080;
    }

    public final ClickAction getLambda$211218033$app() {
        return lambda$211218033;
    }

    public final ClickAction getLambda$2128216012$app() {
        return lambda$2128216012;
    }

    public final ClickAction getLambda$622640053$app() {
        return lambda$622640053;
    }

    public final ClickAction getLambda$652466532$app() {
        return lambda$652466532;
    }

    public final ClickAction getLambda$78526746$app() {
        return lambda$78526746;
    }

    public final ClickAction getLambda$80290760$app() {
        return lambda$80290760;
    }

    public final ClickAction getLambda$818105830$app() {
        return lambda$818105830;
    }

    public final TwoArgFunction getLambda$85027691$app() {
        return lambda$85027691;
    }

    public final TwoArgFunction getLambda$982641657$app() {
        return lambda$982641657;
    }
}
