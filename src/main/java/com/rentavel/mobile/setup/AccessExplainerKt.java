/*
 * Builds two Compose consent dialogs that explain an Android accessibility permission and a
 * notification permission before the user accepts them. AccessExplainerDialog and
 * NotificationAccessExplainerDialog each wrap the caller's onAccept in a remembered lambda. That
 * lambda first records the acceptance through PermissionConsent and then calls onAccept. Each
 * passes the wrapper, onDismiss and a content lambda to ConsentDialog, which draws a rounded card
 * with a tinted header, a scrolling body filled by the content lambda, a divider and a footer with
 * accept and dismiss buttons. The accessibility body stacks Lead and Body paragraphs and InfoCard
 * boxes. Each of the six top-level composable methods opens a restart group, packs per-parameter
 * change flags and registers a lambda that re-invokes it with its captured flags when its scope
 * recomposes.
 */
package com.rentavel.mobile.setup;

import android.content.Context;
import android.content.res.Configuration;

import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.ui.components.DesignSystemKt;
import com.rentavel.mobile.ui.components.Tints;
import com.rentavel.mobile.ui.theme.RentavelColors;

import java.util.ArrayList;

import unnamed.AccessIcons;
import unnamed.AndroidLocals;
import androidx.compose.material3.Typography;
import unnamed.Arrangements;
import unnamed.ArrowLeftCache;
import unnamed.ArrowRightCache;
import unnamed.BackgroundModifier;
import unnamed.BorderStrokeInfo;
import androidx.compose.ui.Alignment;
import unnamed.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.BoxSpec;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ClipModifierHelper;
import unnamed.ColorValues;
import androidx.compose.foundation.layout.ColumnScope;
import unnamed.ColumnContentScopeImpl;
import unnamed.ColumnLayoutHelper;
import unnamed.ComposableLambdas;
import unnamed.ComposeIntUtils;
import unnamed.ComposeNodeKey;
import unnamed.ComposePreviewHelper;
import unnamed.ComposeTokens;
import unnamed.ComposeUpdater;
import androidx.compose.runtime.Composer;
import unnamed.ComposerEmptyKey;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.Shape;
import unnamed.CornerRadius;
import androidx.compose.ui.window.DialogProperties;
import unnamed.EqualityHelper;
import unnamed.FontWeightSet;
import unnamed.GradientBrushes;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.IconHelper;
import androidx.compose.ui.graphics.vector.ImageVector;
import unnamed.IntegerWidener;
import unnamed.LayoutHelper;
import unnamed.LocalTheme;
import androidx.compose.ui.Modifier;
import unnamed.ModifierCompanion;
import unnamed.ModifierExtensions;
import unnamed.NewReleasesIcon;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.PathBuilder;
import unnamed.PathBuilderNode;
import unnamed.ReadIcons;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.RowSpacing;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SizeModifierFactory;
import unnamed.SpaceBackground;
import unnamed.SpacedAlignment;
import unnamed.TextAlignment;
import androidx.compose.ui.text.TextStyle;
import unnamed.ToggleOnIcon;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.VectorBuilder;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Holds no fields of its own. The only state it touches is the icon caches written into static
 * fields of other classes and the values remembered in the composition.
 */
public final class AccessExplainerKt {

    /**
     * Shows the accessibility explanation dialog. The changed argument packs flags per parameter:
     * bits 1-3 describe onAccept, bits 4-6 describe onDismiss, and bit 0 forces a run even when
     * nothing changed.
     */
    public static final void AccessExplainerDialog(
            Function0 onAccept,
            Function0 onDismiss,
            Composer composer,
            int changed
    ) {
        // Calling getClass() on a null reference throws NullPointerException, so both callbacks
        // must be non-null before any composition work starts.
        onAccept.getClass();
        onDismiss.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        // The restart group lets Compose re-run just this call later, through the scope registered
        // at the end of the method.
        composer2.startRestartGroup(-1659757476);
        int changed2 = changed;
        // Only when the caller left onAccept's slot at 0 is the instance compared with the
        // previous one: 4 marks it different, 2 marks it the same.
        if ((changed & 6) == 0) {
            changed2 |= (composer2.changedInstance(onAccept) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= composer2.changedInstance(onDismiss) ? 32 : 16;
        }
        // Runs the body unless nothing changed. Example: both callbacks unchanged gives 2|16 = 18,
        // and masking with 0x13 (the force bit plus both "same" bits) still gives 18, so the first
        // argument is false. Unless bit 0 forces a pass, the group is then skipped.
        if (composer2.shouldExecute((changed2 & 0x13) != 18, changed2 & 1)) {
            // The Android Context comes from the composition locals; the accept wrapper hands it
            // to PermissionConsent.
            Context context = (Context)composer2.consume(AndroidLocals.context);
            ImageVector icon = AccessIcons.addressBar();
            long tint = Tints.INSTANCE.getPurple_0d7_KjU();
            // The cached accept lambda must be rebuilt when onAccept was reported as different
            // (slot value 4) or when the Context instance changed. Otherwise the dialog would keep
            // calling a stale callback or context.
            boolean invalid = ((changed2 & 0xe) == 4) | composer2.changedInstance(context);
            Object remembered = composer2.rememberedValue();
            Object empty = ComposerEmptyKey.EMPTY;
            // EMPTY means nothing has been stored in this slot yet, which is the case on the first
            // composition.
            if (invalid||remembered == empty) {
                remembered = (Function0) () -> AccessExplainerDialog$lambda$0$0(context, onAccept);
                composer2.updateRememberedValue(remembered);
            }

            // Hands the remembered accept wrapper, the caller's own onDismiss and a remembered
            // content lambda to the shared dialog layout.
            ConsentDialog_OadGlvw(
                    icon,
                    tint,
                    "Adres Çubuğu Erişimi neden gerekli?",
                    "\"Kabul ediyorum\"a basarsan bu açıklamayı onaylamış olursun ve Android'in ayar sayfası açılır; izni orada sen açarsın.",
                    (Function0) remembered,
                    onDismiss,
                    ComposableLambdas.rememberLambda(-1741460515,
                            (Function3) (scope, nextComposer, nextChanged) -> AccessExplainerDialog$lambda$1(
                                    context, (ColumnScope) scope, (Composer) nextComposer, (Integer) nextChanged),
                            composer2),
                    composer2,
                    (changed2 << 12) & 0x70000 | 0x180d80
            );
        } else {
            // Leaves the previously emitted UI untouched.
            composer2.skipToGroupEnd();
        }

        // endRestartGroup can return null; a restart callback is registered only when a scope
        // comes back.
        ScopeUpdateScope it = composer2.endRestartGroup();
        if (it != null) {
            // The restart lambda passes the original changed value, not changed2, with bit 0 set
            // by updateChangedFlags so the re-run executes.
            it.updateScope((nextComposer, force) -> AccessExplainerDialog$lambda$2(onAccept, onDismiss, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * The order of steps matters: the acceptance is stored first and the caller's onAccept runs
     * second. If giveAccess throws, onAccept is never called.
     */
    private static final Unit AccessExplainerDialog$lambda$0$0(Context context, Function0 onAccept) {
        PermissionConsent.INSTANCE.giveAccess(context);
        onAccept.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Content of the accessibility dialog, run inside ConsentDialog's scrolling column. It draws a
     * possible notice, a lead paragraph, a body paragraph and five InfoCards, in that order.
     */
    private static final Unit AccessExplainerDialog$lambda$1(
            Context context,
            ColumnScope $this$ConsentDialog,
            Composer composer,
            int changed
    ) {
        // Null check on the column scope receiver; a null scope throws before anything is drawn.
        $this$ConsentDialog.getClass();
        // The content runs unless the flags masked with 0x11 equal 16, which means reported
        // unchanged and not forced.
        boolean skip = (changed & 0x11) != 16;
        int flag = changed & 1;
        ComposerImpl composer2 = (ComposerImpl) composer;
        if (composer2.shouldExecute(skip, flag)) {
            // accessSeenVersion returns an int from PermissionConsent for this context; the
            // condition below uses it to decide whether the notice card is drawn.
            int accepted = PermissionConsent.INSTANCE.accessSeenVersion(context);
            // Notice shown when an earlier version of this explanation was accepted.
            if (1 <= accepted && accepted < 1) {
                // Each branch opens a replace group with its own key, which keeps the slot table
                // consistent when the notice appears or disappears.
                composer2.startReplaceGroup(-940123154);
                ImageVector icon = NewReleasesIcon.cached;
                // The vector is built on first use only and stored in the static cache, so later
                // compositions reuse the same ImageVector.
                if (icon == null) {
                    // The four 24.0F size values give a square icon; the path coordinates below
                    // all fall within that 24-unit box.
                    VectorBuilder it = new VectorBuilder("Rounded.NewReleases", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    // The path is filled with black; InfoCard draws the icon with its own tint
                    // argument.
                    PathBuilderNode f = new PathBuilderNode(ColorValues.black);
                    PathBuilder paramAddPathNode = new PathBuilder();
                    paramAddPathNode.moveTo(22.42F, 11.34F);
                    paramAddPathNode.lineToRelative(-1.86F, -2.12F);
                    paramAddPathNode.lineToRelative(0.26F, -2.81F);
                    paramAddPathNode.curveToRelative(0.05F, -0.5F, -0.29F, -0.96F, -0.77F, -1.07F);
                    paramAddPathNode.lineToRelative(-2.76F, -0.63F);
                    paramAddPathNode.lineToRelative(-1.44F, -2.43F);
                    paramAddPathNode.curveToRelative(-0.26F, -0.43F, -0.79F, -0.61F, -1.25F, -0.41F);
                    paramAddPathNode.lineTo(12.0F, 3.0F);
                    paramAddPathNode.lineTo(9.41F, 1.89F);
                    paramAddPathNode.curveToRelative(-0.46F, -0.2F, -1.0F, -0.02F, -1.25F, 0.41F);
                    paramAddPathNode.lineTo(6.71F, 4.72F);
                    paramAddPathNode.lineToRelative(-2.75F, 0.62F);
                    paramAddPathNode.curveToRelative(-0.49F, 0.11F, -0.83F, 0.56F, -0.78F, 1.07F);
                    paramAddPathNode.lineToRelative(0.26F, 2.8F);
                    paramAddPathNode.lineToRelative(-1.86F, 2.13F);
                    paramAddPathNode.curveToRelative(-0.33F, 0.38F, -0.33F, 0.94F, 0.0F, 1.32F);
                    paramAddPathNode.lineToRelative(1.86F, 2.12F);
                    paramAddPathNode.lineToRelative(-0.26F, 2.82F);
                    paramAddPathNode.curveToRelative(-0.05F, 0.5F, 0.29F, 0.96F, 0.77F, 1.07F);
                    paramAddPathNode.lineToRelative(2.76F, 0.63F);
                    paramAddPathNode.lineToRelative(1.44F, 2.42F);
                    paramAddPathNode.curveToRelative(0.26F, 0.43F, 0.79F, 0.61F, 1.26F, 0.41F);
                    paramAddPathNode.lineTo(12.0F, 21.0F);
                    paramAddPathNode.lineToRelative(2.59F, 1.11F);
                    paramAddPathNode.curveToRelative(0.46F, 0.2F, 1.0F, 0.02F, 1.25F, -0.41F);
                    paramAddPathNode.lineToRelative(1.44F, -2.43F);
                    paramAddPathNode.lineToRelative(2.76F, -0.63F);
                    paramAddPathNode.curveToRelative(0.49F, -0.11F, 0.82F, -0.57F, 0.77F, -1.07F);
                    paramAddPathNode.lineToRelative(-0.26F, -2.81F);
                    paramAddPathNode.lineToRelative(1.86F, -2.12F);
                    paramAddPathNode.curveToRelative(0.34F, -0.36F, 0.34F, -0.92F, 0.01F, -1.3F);
                    paramAddPathNode.close();
                    paramAddPathNode.moveTo(13.0F, 17.0F);
                    paramAddPathNode.horizontalLineToRelative(-2.0F);
                    paramAddPathNode.verticalLineToRelative(-2.0F);
                    paramAddPathNode.horizontalLineToRelative(2.0F);
                    paramAddPathNode.verticalLineToRelative(2.0F);
                    paramAddPathNode.close();
                    paramAddPathNode.moveTo(12.0F, 13.0F);
                    paramAddPathNode.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                    paramAddPathNode.lineTo(11.0F, 8.0F);
                    paramAddPathNode.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    paramAddPathNode.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                    paramAddPathNode.verticalLineToRelative(4.0F);
                    paramAddPathNode.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                    paramAddPathNode.close();
                    // The collected path nodes are added to the builder as one filled path before
                    // the vector is built.
                    ArrayList nodes = (ArrayList) paramAddPathNode.getNodes();
                    VectorBuilder.addPath(it, nodes, f);
                    icon = it.build();
                    NewReleasesIcon.cached = icon;
                }

                // Amber card with no title and a single bullet; 0x180 marks the null title slot as
                // static.
                InfoCard_3IgeMak(
                        icon,
                        Tints.INSTANCE.getAmber_0d7_KjU(),
                        null,
                        new String[]{
                                "Bu açıklama güncellendi; değişiklikleri okuyup yeniden onaylaman gerekiyor. Onaylayana kadar erişim hiçbir şey okumaz."
                        },
                        composer2,
                        0x180
                );
                composer2.endReplaceGroup();
            } else {
                // Empty group for the branch without the notice, matching the group opened in the
                // other branch.
                composer2.startReplaceGroup(-939885787);
                composer2.endReplaceGroup();
            }

            // Lead draws the larger opening paragraph and Body draws the dimmer follow-up. Both
            // receive 0, so each compares its text itself.
            Lead("Netflix, Disney+ ve Prime Video gibi uygulamalar telefona yalnızca bölümün adını ve numarasını bildiriyor (örneğin \"S1:B1 - 1. Bölüm\"), dizinin adını bildirmiyor. Bu yüzden Rentavel yeni başladığın bir dizinin hangisi olduğunu tek başına bilemez.", composer2, 0);
            Body("Bu erişim açıkken Rentavel, oynatmadan önce açtığın dizi ya da film sayfasındaki adı ve yılı, dokunduğun ya da oynatmadan hemen önce ekranda görünen dizi kapaklarının ve bölümün adını okur. Tarayıcıda yalnızca adres çubuğundaki adresi okur; bazı sitelerde bölüm numarası sadece adreste yazar.", composer2, 0);

            // The cards that follow are: what is read (teal), what is never read (red), what is
            // sent to the server (blue), the system warning (slate) and the optional switch
            // (green). Each bullet string becomes one Body paragraph.
            InfoCard_3IgeMak(
                    ReadIcons.readIcon(),
                    Tints.INSTANCE.getTeal_0d7_KjU(),
                    "Okunan",
                    new String[]{
                            "Yalnızca tarayıcılarda ve yayın uygulamalarında: yapımın adı, yılı, bölüm kodu, dokunduğun ya da oynatmadan önce ekranda görünen kapakların ve bölümün adı ve sayfa adresi."
                    },
                    composer2,
                    0x180
            );

            InfoCard_3IgeMak(
                    IntegerWidener.neverReadIcon(),
                    Tints.INSTANCE.getRed_0d7_KjU(),
                    "Asla okunmayan",
                    new String[]{
                            "Mesajlar, şifreler, yazdığın hiçbir şey, altyazılar ve diğer bütün uygulamalar. Ekran görüntüsü alınmaz. Rentavel bu izni yalnızca tarayıcılar ve yayın uygulamaları için kullanacak şekilde ayarlıdır."
                    },
                    composer2,
                    0x180
            );

            // Three strings produce three Body paragraphs under a single title, spaced 6 dp apart
            // by InfoCard's column.
            InfoCard_3IgeMak(
                    ClipModifierHelper.serverIcon(),
                    Tints.INSTANCE.getBlue_0d7_KjU(),
                    "Sunucuya giden",
                    new String[]{
                            "Yalnızca izlediğin yapımın adı, yılı ve bölüm kodu - Rentavel'nın zaten kaydettiği bilgi.",
                            "Doğru diziyi seçebilmek için oynatmadan hemen önce ekranda görünen kapakların adları da gönderilir. Algılamanın çalışıp çalışmadığını görebilmemiz için yayın uygulamasında izlerken kısa bir durum kaydı (uygulamanın adı, oynatma durumu, okunan yapım adı) sunucu kayıtlarına yazılır; kayıtlar 14 gün sonra silinir.",
                            "Bir dizi tanınamayıp hangisi olduğunu sen seçersen, okumayı düzeltebilmemiz için o yayın uygulamasında son açık olan birkaç sayfanın yazıları bir kez gönderilir."
                    },
                    composer2,
                    0x180
            );

            InfoCard_3IgeMak(
                    ArrowLeftCache.warningIcon(),
                    Tints.INSTANCE.getSlate_0d7_KjU(),
                    null,
                    new String[]{
                            "Android bu izni \"Erişilebilirlik\" adıyla gösterir ve iznin teknik olarak ekrandaki her şeyi okuyabileceği uyarısını yapar. Bu uyarı her erişilebilirlik izni için aynıdır; Rentavel bunun yalnızca yukarıda yazan kısmını kullanır."
                    },
                    composer2,
                    0x180
            );

            // Uses the same lazy static cache as the notice icon, here for the toggle glyph on the
            // last card.
            ImageVector icon3 = ToggleOnIcon.cached;
            if(icon3==null) {
                VectorBuilder it = new VectorBuilder("Rounded.ToggleOn", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                PathBuilderNode f = new PathBuilderNode(ColorValues.black);
                PathBuilder paramAddPathNode = LayoutHelper.startPath(
                        17.0F,
                        7.0F,
                        7.0F,
                        7.0F
                );
                paramAddPathNode.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                paramAddPathNode.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                paramAddPathNode.horizontalLineToRelative(10.0F);
                paramAddPathNode.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                paramAddPathNode.reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F);
                paramAddPathNode.close();
                paramAddPathNode.moveTo(17.0F, 15.0F);
                paramAddPathNode.curveToRelative(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
                paramAddPathNode.reflectiveCurveToRelative(1.34F, -3.0F, 3.0F, -3.0F);
                paramAddPathNode.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
                paramAddPathNode.reflectiveCurveToRelative(-1.34F, 3.0F, -3.0F, 3.0F);
                paramAddPathNode.close();
                ArrayList nodes = (ArrayList) paramAddPathNode.getNodes();
                VectorBuilder.addPath(it, nodes, f);
                icon3 = it.build();
                ToggleOnIcon.cached=icon3;
            }

            // The last card carries no title, so InfoCard emits its empty title group.
            InfoCard_3IgeMak(
                    icon3,
                    Tints.INSTANCE.getGreen_0d7_KjU(),
                    null,
                    new String[]{
                            "İsteğe bağlıdır: açmasan da Rentavel çalışır, yalnızca yeni bir diziye başladığında bir kez \"Ne izliyorsun?\" diye sorar. İstediğin an Ayarlar > Algılama'dan kapatabilirsin."
                    },
                    composer2,
                    0x180
            );
        } else {
            composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Restart entry for AccessExplainerDialog. The flags argument is ignored; the captured changed
     * value is reused with bit 0 set.
     */
    private static final Unit AccessExplainerDialog$lambda$2(Function0 onAccept, Function0 onDismiss, int changed, Composer composer, int flags) {
        AccessExplainerDialog(onAccept,onDismiss,composer,ComposeIntUtils.updateChangedFlags(changed|1));
        return Unit.INSTANCE;
    }

    /**
     * Paragraph drawn in the dim text colour with the theme's bodyMedium style. Only the text slot
     * (bits 1-3) is tracked.
     */
    private static final void Body(String text, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1263199151);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 |= composer2.changed(text) ? 4 : 2;
        }
        // Skips when the text is reported the same (masked value 2) and bit 0 is clear.
        if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
            // The final 65530 (0xFFFA) reads as a defaults mask: its clear bits 0 and 2 match the
            // two arguments set here, text and colour, and the other leading parameters keep their
            // defaults. changed2 & 0xe forwards the text flags.
            I18nTextKt.Text__4IGK_g(
                    text,
                    null,
                    RentavelColors.INSTANCE.getTextDim_0d7_KjU(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ((Typography) composer2.consume(LocalTheme.typography)).getBodyMedium(),
                    composer2,
                    changed2 & 0xe,
                    0,
                    65530
            );
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> Body$lambda$0(text, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry for Body; it reuses the captured flags with bit 0 set.
     */
    private static final Unit Body$lambda$0(String text, int changed, Composer composer, int flags) {
        Body(text, composer, ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shared dialog shell for both explainers. The flags use seven three-bit slots starting at bit
     * 1, for icon, tint, title, message, onAccept, onDismiss and content. A slot that the caller
     * already set is trusted and not compared again.
     */
    private static final void ConsentDialog_OadGlvw(
            ImageVector icon,
            long tint,
            String title,
            String message,
            Function0 onAccept,
            Function0 onDismiss,
            Function3 content,
            Composer composer,
            int changed
    ) {
        ComposerImpl composer2 = (ComposerImpl)composer;
        composer2.startRestartGroup(990889663);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 |= composer2.changed(icon) ? 4 : 2;
        }

        if ((changed & 0x30) == 0) {
            changed2 |= composer2.changed(tint) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            changed2 |= composer2.changed(title) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            changed2 |= composer2.changed(message) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            changed2 |= composer2.changedInstance(onAccept) ? 16384 : 8192;
        }

        if ((changed & 0x30000) == 0) {
            changed2 |= composer2.changedInstance(onDismiss) ? 131072 : 65536;
        }

        if ((changed & 0x180000) == 0) {
            changed2 |= composer2.changedInstance(content) ? 1048576 : 524288;
        }

        // 0x92493 keeps the force bit and the "same" bit of each of the seven slots; 599186
        // (0x92492) is all seven "same" bits with no force. Only that exact value skips the
        // dialog. Static slots (value 6) also carry the "same" bit.
        if (composer2.shouldExecute((changed2 & 0x92493) != 599186, changed2 & 1)) {
            // The Configuration supplies the screen height in dp for the card's height cap.
            Configuration config = (Configuration)composer2.consume(AndroidLocals.configuration);
            // Caps the card at 92% of the screen height. Example: an 800 dp screen gives 736 dp,
            // leaving a margin around the card.
            float maxHeight = config.screenHeightDp * 0.92F;
            // One 28 dp rounded shape is shared by the clip and the border, so the outline follows
            // the clipped corners.
            RoundedCornerShape shape = CornerRadius.rounded(28.0F);
            // A dismiss request from the dialog goes straight to onDismiss. The card itself is a
            // remembered lambda that captures every argument it draws.
            BackgroundModifier.dialog(onDismiss, new DialogProperties(true, true, false),
                    ComposableLambdas.rememberLambda(928006678,
                            (Function2) (nextComposer, nextChanged) -> ConsentDialog_OadGlvw$lambda$0(
                                    maxHeight, shape, tint, content, title, icon, message, onAccept, onDismiss,
                                    (Composer) nextComposer, (Integer) nextChanged),
                            composer2),
                    composer2, (changed2 >> 15 & 0xe) | 0x1b0, 0);
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> ConsentDialog_OadGlvw$lambda$1(icon, tint, title, message,
                    onAccept, onDismiss, content, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Draws the card inside the dialog window. The layout is an outer box, then a card column
     * holding the header, the scrolling body, a 1 dp divider and the footer. Nodes open and close
     * in strict nesting order, and each open must keep a matching close when the layout is edited.
     */
    private static final Unit ConsentDialog_OadGlvw$lambda$0(
            float maxHeight,
            RoundedCornerShape shape,
            long tint,
            Function3 content,
            String title,
            ImageVector icon,
            String message,
            Function0 onAccept,
            Function0 onDismiss,
            Composer composer,
            int changed
    ) {
        // This lambda has no tracked parameters, so bit 1 alone means unchanged and bit 0 forces a
        // run.
        boolean skip = (changed & 3) != 2;
        int flag = changed & 1;
        ComposerImpl composer2 = (ComposerImpl) composer;
        if (composer2.shouldExecute(skip, flag)) {
            // The outer box fills the window, minus padding of 16 and 12, and centres the card
            // inside it.
            Modifier outer = ModifierExtensions.paddingSymmetric(SizeModifierFactory.fillMaxSize, 16.0F, 12.0F);
            Alignment center = ComposeTokens.center;
            MeasurePolicy outerPolicy = BoxSpec.boxMeasurePolicy(center, false);
            // Each layout node below follows the same sequence. It reads the key hash and the
            // locals, materialises the modifier, creates or reuses the node, then sets the measure
            // policy, locals, key hash and modifier on it.
            int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier composed = EqualityHelper.materialize(composer2, outer);
            ComposePreviewHelper.companion.getClass();
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            Function0 factory = ComposeNodeKey.nodeFactory;
            // getInserting is true while this part of the composition is being built for the first
            // time, so a new node is created; later passes reuse the existing node.
            if (inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeTokens.setMeasurePolicy;
            ComposeUpdater.set(composer2, setMeasurePolicy, outerPolicy);
            Function2 setLocalMap = ComposeTokens.setLocalMap;
            ComposeUpdater.set(composer2, setLocalMap, localMap);
            Integer hash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeTokens.setCompositeKeyHash;
            ComposeUpdater.set(composer2, setCompositeKeyHash, hash);
            Function1 initNode = ComposeTokens.initNode;
            ComposeUpdater.init(composer2, initNode);
            Function2 setModifier = ComposeTokens.setModifier;
            ComposeUpdater.set(composer2, setModifier, composed);
            Modifier modifier = ModifierCompanion.INSTANCE;
            // The card's width is bounded by 560 dp and fills up to that bound. Its height runs
            // from 0 to maxHeight. Everything is clipped to the rounded shape before the
            // background and border are applied.
            Modifier clipped = EqualityHelper.clip(
                    SizeModifierFactory.heightIn(
                            SizeModifierFactory.fillMaxWidth(SizeModifierFactory.widthIn(modifier, 560.0F, 1), 1.0F),
                            0.0F, maxHeight, 1),
                    shape);
            RentavelColors colors = RentavelColors.INSTANCE;
            long cardColor = colors.getCard_0d7_KjU();
            Shape clipMode = SpaceBackground.rectangle;
            // A plain rectangle is enough for the background, because the clip already rounds the
            // corners.
            Modifier tinted = BackgroundModifier.background(clipped, cardColor, clipMode);
            BorderStrokeInfo stroke = BackgroundModifier.borderStroke(1.0F, colors.getBorder_0d7_KjU());
            // The 1 dp border uses the rounded shape, so it traces the clipped edge.
            Modifier card = ClipModifierHelper.border(tinted, stroke.width, stroke.brush, shape);
            Alignment.Horizontal start = ComposeTokens.start;
            // The card column stacks its children from the top, aligned to the start edge.
            MeasurePolicy cardPolicy = ColumnLayoutHelper.columnMeasurePolicy(Arrangements.top, start, composer2, 0);
            int compositeKeyHash1 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composer2.getCurrentCompositionLocalMap();
            Modifier composed1 = EqualityHelper.materialize(composer2, card);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeUpdater.set(composer2, setMeasurePolicy, cardPolicy);
            ComposeUpdater.set(composer2, setLocalMap, localMap1);
            LayoutHelper.applyCompositeKeyHash(compositeKeyHash1, composer2, setCompositeKeyHash, composer2, initNode);
            ComposeUpdater.set(composer2, setModifier, composed1);
            Modifier headerWidth = SizeModifierFactory.fillMaxWidth(modifier, 1.0F);
            ColorValues[] headerColors = new ColorValues[2];
            // The header background fades vertically from the tint at 20% alpha to transparent.
            long faded = ColorValues.withAlpha(0.2F, tint);
            headerColors[0] = new ColorValues(faded);
            long transparent = ColorValues.transparent;
            headerColors[1] = new ColorValues(transparent);
            Modifier header = ModifierExtensions.paddingEach(
                    BackgroundModifier.backgroundBrush(headerWidth,
                            GradientBrushes.verticalGradient(SpaceBackground.listOf(headerColors), 0.0F, 14), null, 6),
                    22.0F, 22.0F, 22.0F, 10.0F);
            // The header's children, the badge and the title, are spaced 14 dp apart.
            MeasurePolicy headerPolicy = ColumnLayoutHelper.columnMeasurePolicy(
                    new RowSpacing(14.0F, true, new SpacedAlignment(3)), start, composer2, 6);
            int compositeKeyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier composed2 = EqualityHelper.materialize(composer2, header);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeUpdater.set(composer2, setMeasurePolicy, headerPolicy);
            ComposeUpdater.set(composer2, setLocalMap, localMap2);
            LayoutHelper.applyCompositeKeyHash(compositeKeyHash2, composer2, setCompositeKeyHash, composer2, initNode);
            ComposeUpdater.set(composer2, setModifier, composed2);
            // The badge is 56 dp with 18 dp corners, filled with a gradient from the full tint to
            // the tint at 72% alpha.
            Modifier badgeBase = EqualityHelper.clip(SizeModifierFactory.size(modifier, 56.0F), CornerRadius.rounded(18.0F));
            ColorValues[] badgeColors = new ColorValues[2];
            badgeColors[0] = new ColorValues(tint);
            long deeper = ColorValues.withAlpha(0.72F, tint);
            badgeColors[1] = new ColorValues(deeper);
            Modifier badge = BackgroundModifier.backgroundBrush(badgeBase,
                    GradientBrushes.linearGradient(SpaceBackground.listOf(badgeColors)), null, 6);
            MeasurePolicy badgePolicy = BoxSpec.boxMeasurePolicy(center, false);
            int compositeKeyHash3 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
            Modifier composed3 = EqualityHelper.materialize(composer2, badge);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeUpdater.set(composer2, setMeasurePolicy, badgePolicy);
            ComposeUpdater.set(composer2, setLocalMap, localMap3);
            LayoutHelper.applyCompositeKeyHash(compositeKeyHash3, composer2, setCompositeKeyHash, composer2, initNode);
            ComposeUpdater.set(composer2, setModifier, composed3);
            long white = ColorValues.white;
            // The icon is drawn white at 30 dp, centred in the badge.
            IconHelper.icon(icon, null, SizeModifierFactory.size(modifier, 30.0F), white, composer2, 3504, 0);
            // Closes the badge box; the next endNode closes the header column.
            composer2.endNode();
            long textColor = colors.getText_0d7_KjU();
            FontWeight weight = FontWeightSet.titleWeight;
            CompositionLocal typographyKey = LocalTheme.typography;
            // The title uses headlineSmall with the title weight. 196608 (0x30000) puts the static
            // value into the sixth argument's slot, where the weight is passed. 65498 (0xFFDA)
            // leaves clear bits 0, 2 and 5, matching text, colour and weight.
            I18nTextKt.Text__4IGK_g(title, null, textColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((Typography) composer2.consume(typographyKey)).getHeadlineSmall(), composer2, 196608, 0, 65498);
            composer2.endNode();
            // A weight of 1 without fill gives the body the height that the header and footer
            // leave within maxHeight. The vertical scroll then lets longer content scroll instead
            // of pushing the footer out of the card.
            LayoutWeightElement weighted = new LayoutWeightElement(1.0F, false);
            modifier.then(weighted);
            Modifier scrolling = ModifierExtensions.paddingEach(
                    ModifierExtensions.verticalScroll(weighted, ModifierExtensions.rememberScrollState(composer2), true),
                    18.0F, 6.0F, 18.0F, 12.0F);
            MeasurePolicy bodyPolicy = ColumnLayoutHelper.columnMeasurePolicy(
                    new RowSpacing(12.0F, true, new SpacedAlignment(3)), start, composer2, 6);
            int compositeKeyHash4 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composer2.getCurrentCompositionLocalMap();
            Modifier composed4 = EqualityHelper.materialize(composer2, scrolling);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeUpdater.set(composer2, setMeasurePolicy, bodyPolicy);
            ComposeUpdater.set(composer2, setLocalMap, localMap4);
            LayoutHelper.applyCompositeKeyHash(compositeKeyHash4, composer2, setCompositeKeyHash, composer2, initNode);
            ComposeUpdater.set(composer2, setModifier, composed4);
            // 6 marks the ColumnScope receiver slot as static, because the same scope singleton is
            // passed on every call.
            Integer contentChanged = 6;
            content.invoke(ColumnContentScopeImpl.INSTANCE, composer2, contentChanged);
            composer2.endNode();
            // A full-width 1 dp line in the border colour separates the body from the footer.
            BoxSpec.box(BackgroundModifier.background(
                    SizeModifierFactory.height(SizeModifierFactory.fillMaxWidth(modifier, 1.0F), 1.0F),
                    colors.getBorder_0d7_KjU(), clipMode), composer2, 0);
            Modifier footer = ModifierExtensions.paddingEach(SizeModifierFactory.fillMaxWidth(modifier, 1.0F),
                    18.0F, 12.0F, 18.0F, 10.0F);
            // Footer items are centred horizontally and spaced 8 dp apart.
            MeasurePolicy footerPolicy = ColumnLayoutHelper.columnMeasurePolicy(
                    new RowSpacing(8.0F, true, new SpacedAlignment(3)), ComposeTokens.centerHorizontally, composer2, 54);
            int compositeKeyHash5 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap5 = composer2.getCurrentCompositionLocalMap();
            Modifier composed5 = EqualityHelper.materialize(composer2, footer);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeUpdater.set(composer2, setMeasurePolicy, footerPolicy);
            ComposeUpdater.set(composer2, setLocalMap, localMap5);
            LayoutHelper.applyCompositeKeyHash(compositeKeyHash5, composer2, setCompositeKeyHash, composer2, initNode);
            ComposeUpdater.set(composer2, setModifier, composed5);
            long messageColor = colors.getTextDim_0d7_KjU();
            TextStyle messageStyle = ((Typography) composer2.consume(typographyKey)).getBodySmall();
            // 65018 (0xFDFA) leaves clear bits 0, 2 and 9, matching the text, colour and alignment
            // arguments supplied here.
            I18nTextKt.Text__4IGK_g(message, null, messageColor, 0L, null, null, null, 0L, null, TextAlignment.of(3),
                    0L, 0, false, 0, 0, null, messageStyle, composer2, 0, 0, 65018);
            // The accept button invokes the onAccept passed in. In both explainers that is the
            // remembered wrapper, which records consent first.
            DesignSystemKt.AccentButton("Kabul ediyorum, erişimi aç", false, null, onAccept, composer2, 6, 6);
            // The dismiss text button spans the full width and calls onDismiss. Its label is a
            // lambda taken from the singletons class.
            ModifierExtensions.textButton(onDismiss, SizeModifierFactory.fillMaxWidth(modifier, 1.0F), false, null, null,
                    null, ComposableSingletons$AccessExplainerKt.INSTANCE.getLambda$124389885$app(), composer2,
                    805306416, 508);
            // Closes the footer column, the card column and the outer box, which are the three
            // nodes still open.
            LayoutHelper.endNodes(composer2, true, true, true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ConsentDialog; it reuses the captured flags with bit 0 set.
     */
    private static final Unit ConsentDialog_OadGlvw$lambda$1(ImageVector icon, long tint, String title,
            String message, Function0 onAccept, Function0 onDismiss, Function3 content, int changed,
            Composer composer, int flags) {
        ConsentDialog_OadGlvw(icon, tint, title, message, onAccept, onDismiss, content, composer,
                ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a card with a tinted round icon on the left and a column holding an optional title
     * plus one Body paragraph per bullet. Flag slots: icon bits 1-3, tint bits 4-6, title bits
     * 7-9, bullets bits 10-12.
     */
    private static final void InfoCard_3IgeMak(
            ImageVector icon,
            long tint,
            String title,
            String[] bullets,
            Composer composer,
            int changed
    ) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-623754089);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 |= composer2.changed(icon) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= composer2.changed(tint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changed2 |= composer2.changed(title) ? 256 : 128;
        }
        // Group tracking the vararg bullets.
        composer2.startMovableGroup(1867743952, bullets.length);
        // A different length, or any element that changed, sets the Different value (2048) in the
        // bullets slot.
        changed2 |= composer2.changed(bullets.length) ? 2048 : 0;
        for (String it : bullets) {
            changed2 |= composer2.changed(it) ? 2048 : 0;
        }
        composer2.endMovableGroup();
        // If nothing differed, the slot is set to Same (0x400) so that the skip test below can
        // pass.
        if ((changed2 & 0x1c00) == 0) {
            changed2 |= 0x400;
        }
        // 0x493 holds the force bit and the four "same" bits; 1170 (0x492) means all four are the
        // same and nothing is forced.
        if (composer2.shouldExecute((changed2 & 0x493) != 1170, changed2 & 1)) {
            RoundedCornerShape shape = CornerRadius.rounded(18.0F);
            Modifier padded = EqualityHelper.clip(SizeModifierFactory.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), shape);
            RentavelColors colors = RentavelColors.INSTANCE;
            // The background uses the tint at 8% alpha in the dark theme and 7% in the light
            // theme.
            long bg = ColorValues.withAlpha(
                    colors.isDark() ? 0.08F : 0.07F,
                    tint);
            Shape clipMode = SpaceBackground.rectangle;
            Modifier tinted = BackgroundModifier.background(padded, bg, clipMode);
            // The border is 1 dp, in the tint at 22% alpha.
            BorderStrokeInfo stroke = BackgroundModifier.borderStroke(1.0F, ColorValues.withAlpha(0.22F, tint));
            Modifier card = ClipModifierHelper.border(tinted, stroke.width, stroke.brush, shape);
            Modifier withPad = ModifierExtensions.paddingAll(card, 14.0F);
            // Row children are spaced 12 dp apart and aligned to the top.
            RowSpacing horizontalArrangement = new RowSpacing(12.0F, true, new SpacedAlignment(3));
            MeasurePolicy measurePolicy = BoxLayoutFactory.rowMeasurePolicy( horizontalArrangement, ComposeTokens.verticalTop, composer2, 6);
            int compositeKeyHash = Long.hashCode( composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier composed = EqualityHelper.materialize(composer2, withPad);
            ComposePreviewHelper.companion.getClass();
            composer2.startReusableNode();
            if ( composer2.getInserting()) {
                composer2.createNode(ComposeNodeKey.nodeFactory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeTokens.setMeasurePolicy;
            ComposeUpdater.set( composer2, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeTokens.setLocalMap;
            ComposeUpdater.set( composer2, setLocalMap, localMap);
            Function2 setCompositeKeyHash = ComposeTokens.setCompositeKeyHash;
            ComposeUpdater.set( composer2, setCompositeKeyHash, compositeKeyHash);
            Function1 setModifierSet = ComposeTokens.initNode;
            ComposeUpdater.init( composer2, setModifierSet);
            Function2 setModifier = ComposeTokens.setModifier;
            ComposeUpdater.set( composer2, setModifier, composed);
            // A 36 dp circle sits behind the icon, filled with the tint at 18% alpha.
            Modifier pad = EqualityHelper.clip(SizeModifierFactory.size(ModifierCompanion.INSTANCE, 36.0F),
                    CornerRadius.circle);
            Modifier padded2 = BackgroundModifier.background(pad,
                    ColorValues.withAlpha( 0.18F, tint), clipMode);
            MeasurePolicy measurePolicy2 = BoxSpec.boxMeasurePolicy(ComposeTokens.center, false);
            int compositeKeyHash2 = Long.hashCode( composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier composed2 = EqualityHelper.materialize(composer2, padded2);
            composer2.startReusableNode();
            if ( composer2.getInserting()) {
                composer2.createNode(ComposeNodeKey.nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeUpdater.set( composer2, setMeasurePolicy, measurePolicy2);
            ComposeUpdater.set( composer2, setLocalMap, localMap2);
            LayoutHelper.applyCompositeKeyHash(compositeKeyHash2, composer2, setCompositeKeyHash, composer2, setModifierSet);
            ComposeUpdater.set( composer2, setModifier, composed2);
            // The icon's own slot passes through (& 0xe). The tint slot, shifted left by 6, lands
            // in bits 10-12 of the icon call. 0x1b0 marks the null description and the size
            // modifier as static.
            IconHelper.icon(icon, null, SizeModifierFactory.size(ModifierCompanion.INSTANCE, 20.0F), tint, composer2, ((changed2) & 0xe) | 0x1b0 | ((changed2 << 6) & 0x1c00), 0);
            composer2.endNode();
            // A weight of 1 with fill lets the text column take all the width left after the icon
            // circle.
            LayoutWeightElement weighted = new LayoutWeightElement( 1.0f, true);
            RowSpacing verticalArrangement = new RowSpacing( 6.0f, true, new SpacedAlignment(3));
            MeasurePolicy columnMeasurePolicy = ColumnLayoutHelper.columnMeasurePolicy( verticalArrangement, ComposeTokens.start, composer2, 6);
            int compositeKeyHash3 = Long.hashCode( composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
            Modifier withColumn = EqualityHelper.materialize(composer2, weighted);
            composer2.startReusableNode();
            if ( composer2.getInserting()) {
                composer2.createNode(ComposeNodeKey.nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeUpdater.set( composer2, setMeasurePolicy, columnMeasurePolicy);
            ComposeUpdater.set( composer2, setLocalMap, localMap3);
            LayoutHelper.applyCompositeKeyHash(compositeKeyHash3, composer2, setCompositeKeyHash, composer2, setModifierSet);
            ComposeUpdater.set( composer2, setModifier, withColumn);
            // The title is optional. Separate replace groups for the present and absent cases keep
            // the group structure stable if the title switches between null and text.
            if (title != null) {
                composer2.startReplaceGroup(1461888765);
                // Moves the title's flags from bits 7-9 down to bits 1-3 for the text call.
                int titleChanged = (changed2 >> 6) & 0xe;
                I18nTextKt.Text__4IGK_g(title, null, colors.getText_0d7_KjU(), 0L, null,
                        FontWeightSet.titleWeight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, ((Typography) composer2.consume(LocalTheme.typography)).getTitleSmall(),
                        composer2, titleChanged | 0x30000, 0, 65498);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1462030993);
                composer2.endReplaceGroup();
            }
            composer2.startReplaceGroup(-1061215579);
            // Each Body call gets 0, so it compares its own text. An empty array produces no
            // paragraphs.
            for(String item : bullets) {
                Body(item, composer2, 0);
            }
            LayoutHelper.endNodes(composer2, false, true, true);
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> InfoCard_3IgeMak$lambda$1(icon, tint, title, bullets, changed,
                    (Composer) nextComposer, (Integer) force));
        }

    }

    /**
     * Restart entry for InfoCard; it reuses the captured flags with bit 0 set.
     */
    private static final Unit InfoCard_3IgeMak$lambda$1(ImageVector icon, long tint, String title, String[] bullets, int changed, Composer composer, int flags) {
        InfoCard_3IgeMak(icon,tint,title,bullets,composer,ComposeIntUtils.updateChangedFlags(changed|1));
        return Unit.INSTANCE;
    }

    /**
     * Opening paragraph in bodyLarge at 88% of the main text colour. Unlike Body, it is
     * package-visible.
     */
    static final void Lead(String text, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1392772405);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 |= composer2.changed(text) ? 4 : 2;
        }
        if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
            I18nTextKt.Text__4IGK_g(
                    text,
                    null,
                    ColorValues.withAlpha(
                            0.88F,
                            RentavelColors.INSTANCE.getText_0d7_KjU()
                    ),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ((Typography) composer2.consume(LocalTheme.typography)).getBodyLarge(),
                    composer2,
                    changed2 & 0xe,
                    0,
                    65530
            );
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> Lead$lambda$0(text, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart entry for Lead; it reuses the captured flags with bit 0 set.
     */
    private static final Unit Lead$lambda$0(String text, int changed, Composer composer, int flags) {
        Lead(text,composer,ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Notification variant, with the same flow as the accessibility dialog. It uses a green tint,
     * takes its body from a singletons lambda and records the acceptance through giveNotification.
     */
    public static final void NotificationAccessExplainerDialog(
            Function0 onAccept,
            Function0 onDismiss,
            Composer composer,
            int changed
    ) {
        onAccept.getClass();
        onDismiss.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1166350223);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 |= (composer2.changedInstance(onAccept) ? 4 : 2) | changed;
        }

        if ((changed & 0x30) == 0) {
            changed2 |= composer2.changedInstance(onDismiss) ? 32 : 16;
        }
        if (composer2.shouldExecute((changed2 & 0x13) != 18, changed2 & 1)) {
            Context context = (Context) composer2.consume(AndroidLocals.context);
            ImageVector forward = ArrowRightCache.notificationIcon();
            long tint = Tints.INSTANCE.getGreen_0d7_KjU();
            // Same invalidation rule as the accessibility dialog: the wrapper is rebuilt when the
            // Context instance changed or onAccept was reported different.
            boolean invalid = composer2.changedInstance(context) | (changed2 & 0xe) == 4;
            Object rememberedNext = composer2.rememberedValue();
            Object cached = ComposerEmptyKey.EMPTY;
            if (invalid || rememberedNext == cached) {
                rememberedNext = (Function0) () -> NotificationAccessExplainerDialog$lambda$0$0(context, onAccept);
                composer2.updateRememberedValue(rememberedNext);
            }

            Function0 launchSettings = (Function0) rememberedNext;
            // Passes the same flag layout as the accessibility dialog: onDismiss shifted into the
            // sixth slot, and title, message and content marked static.
            ConsentDialog_OadGlvw(
                    forward, tint, "Bildirim erişimi neden gerekli?",
                    "\"Kabul ediyorum\"a basarsan bu açıklamayı onaylamış olursun ve Android'in ayar sayfası açılır; izni orada sen açarsın.",
                    launchSettings, onDismiss,
                    ComposableSingletons$AccessExplainerKt.INSTANCE.getLambda$_1423704462$app(),
                    composer2, (changed2 << 12 & 0x70000) | 0x180d80);
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> NotificationAccessExplainerDialog$lambda$1(onAccept, onDismiss,
                    changed, (Composer) nextComposer, (Integer) force));
        }

    }


    /**
     * The acceptance is stored first and onAccept runs second; if giveNotification throws,
     * onAccept is not called.
     */
    private static final Unit NotificationAccessExplainerDialog$lambda$0$0(Context context, Function0 onAccept) {
        PermissionConsent.INSTANCE.giveNotification(context);
        onAccept.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the notification dialog; it reuses the captured flags with bit 0 set.
     */
    private static final Unit NotificationAccessExplainerDialog$lambda$1(
            Function0 onAccept, Function0 onDismiss, int changed, Composer composer, int int1) {

        NotificationAccessExplainerDialog(onAccept, onDismiss, composer, ComposeIntUtils.updateChangedFlags(changed|1));
        return Unit.INSTANCE;
    }

    /**
     * Package-visible forwarder to the private InfoCard, so other classes in the package can draw
     * one using the same flags.
     */
    public static final void _access$InfoCard_3IgeMak(ImageVector icon, long tint, String title, String[] bullets, Composer composer, int changed) {
        InfoCard_3IgeMak(icon, tint, title, bullets, composer, changed);
    }
}
