/*
 * Compose UI for the detection part of a settings screen: per-app access switches, recent screen
 * reads, permission and battery health, a detection test dialog, recently detected apps and the
 * short-video threshold. Starting values come from DetectionPrefs or system services and are kept
 * in remembered MutableState, which the content lambda objects receive. The handlers here that
 * change a setting write to DetectionPrefs first and then replace the state, so what is shown
 * follows what was stored. Each public group ends by registering a restart scope, and its matching
 * *Update method re-enters it with bit 0 of the changed flags set.
 */
package com.rentavel.mobile.settings;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import com.rentavel.mobile.detection.AppAllowlistPrefs;
import com.rentavel.mobile.detection.ChromeUrlAccessibilityService;
import com.rentavel.mobile.detection.DetectedPlayback;
import com.rentavel.mobile.detection.DetectionPrefs;
import com.rentavel.mobile.detection.PlaybackListenerService;
import com.rentavel.mobile.i18n.I18n;
import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.network.MatchInfo;
import com.rentavel.mobile.network.MediaInfo;
import com.rentavel.mobile.network.ScrobbleClient;
import com.rentavel.mobile.setup.PendingAccessExplain;
import com.rentavel.mobile.ui.components.DesignSystemKt;
import com.rentavel.mobile.ui.components.SettingsKitKt;
import com.rentavel.mobile.ui.components.Tints;
import com.rentavel.mobile.ui.theme.RentavelColors;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;

import unnamed.AccessToggle;
import unnamed.Action;
import unnamed.AndroidLocals;
import unnamed.AppEntry;
import androidx.compose.material3.Typography;
import unnamed.ArrowRightCache;
import unnamed.BatteryAction;
import unnamed.BrowserToggle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.CallbackFactory;
import unnamed.ColorValue;
import androidx.compose.foundation.layout.ColumnScope;
import unnamed.ColumnHelperFactory;
import unnamed.ColumnLayoutHelper;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableLambdas;
import unnamed.ComposeEffectKey;
import unnamed.ComposeIntUtils;
import unnamed.ComposeLambdaHolder;
import unnamed.ComposeNodeKey;
import unnamed.ComposePreviewHelper;
import unnamed.ComposeTokens;
import androidx.compose.runtime.Composer;
import unnamed.ComposerEmptyKey;
import androidx.compose.runtime.ComposerImpl;
import unnamed.ComposerUpdater;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentLambda;
import unnamed.ContextLambda;
import unnamed.DetectionSettingsContent;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import unnamed.EmptyItems;
import unnamed.EntryContent;
import unnamed.EqualityHelper;
import unnamed.FailureResult;
import unnamed.HashCombiner;
import unnamed.HealthGroupRestart;
import unnamed.HealthObserver;
import unnamed.HealthScope;
import unnamed.IconCache;
import unnamed.IconFactory;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import unnamed.LabelMapper;
import unnamed.LayoutHelper;
import unnamed.LifecycleCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LifecycleLocals;
import unnamed.LineScope;
import unnamed.ListContentFn;
import unnamed.ListFirstHelper;
import unnamed.LocalTheme;
import unnamed.LocalTypographyKey;
import unnamed.MiscHelpers;
import unnamed.ModifierCompanion;
import unnamed.ModifierExtensions;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import unnamed.PathBuilderNode;
import unnamed.RowSpacing;
import unnamed.ScopeBlock;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.SettingsContent;
import unnamed.ShadowContent;
import unnamed.SizeModifierFactory;
import unnamed.SpaceBackground;
import unnamed.StateFactory;
import unnamed.StringCompare;
import unnamed.StringSearch;
import unnamed.SwitchContent;
import unnamed.TestAction;
import unnamed.TipContent;
import unnamed.ToggleAction;
import unnamed.ToggleContent;
import androidx.compose.ui.Modifier;
import unnamed.VectorBuilder;

public final class DetectionExtrasKt {
    /**
     * Each public invoke* method in this class only forwards its arguments to the matching private
     * method, so code outside this class can reach these private bodies.
     */
    public static Unit invokeTestButtonContent(MutableState testState, Composer composerApi, int changed) {
        return testButtonContent(testState, composerApi, changed);
    }

    /**
     * Emits three settings groups in a fixed order: the access switches, a note group that
     * receives only the context, and the recent-reads list. Its three remembered slots (disabled
     * set, app list, reads) are filled only when the slot is still EMPTY. Later changes in prefs
     * or in installed apps therefore appear only after this group leaves composition and comes
     * back, except where a handler writes the state itself.
     */
    public static final void AccessControlsGroup(Composer composerApi, int changed) {
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(1943872339);
        // A non-zero changed value, including the force bit set by a restart, asks for the body to
        // run. Otherwise Compose may skip straight to the group end.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmptyKey.EMPTY;
            // EMPTY marks a slot that has never been written, so the prefs read happens once and
            // later recompositions reuse the same MutableState object.
            if (remembered == empty) {
                remembered = StateFactory.newState(DetectionPrefs.INSTANCE.accessDisabledFor(context));
                composer.updateRememberedValue(remembered);
            }
            MutableState disabledState = (MutableState) remembered;
            Object rememberedApps = composer.rememberedValue();
            if (rememberedApps == empty) {
                // Each allowlisted package is turned into its visible label. getApplicationInfo
                // throws for a package that is not installed, and the catch below turns that into
                // a FailureResult.
                Iterable<String> packages = (Iterable) AppAllowlistPrefs.INSTANCE.getSCREEN_READ_PACKAGES();
                ArrayList apps = new ArrayList<>();
                for (String packageName : packages) {
                    Object result;
                    try {
                        String label = context.getPackageManager()
                                .getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0))
                                .toString();
                        result = new AppEntry(label, packageName);
                    } catch (Throwable e) {
                        // Any Throwable is wrapped instead of rethrown, so one failing lookup
                        // cannot stop the loop over the remaining packages.
                        result = new FailureResult(e);
                    }
                    // Packages that are not installed are skipped
                    if (result instanceof FailureResult) {
                        result = null;
                    }
                    AppEntry entry = (AppEntry) result;
                    if (entry != null) {
                        apps.add(entry);
                    }
                }
                // Sorted by the visible app label
                rememberedApps = ListFirstHelper.sortedWith(apps, new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        // Only the label held in first is compared. Package names never break
                        // ties, so two apps with the same label keep whatever order the sort
                        // leaves them in.
                        return StringCompare.compareValues((String) ((AppEntry) first).first,
                                (String) ((AppEntry) second).first);
                    }
                });
                // The sorted list is stored in the slot, so the PackageManager lookups run only on
                // the first composition of this group.
                composer.updateRememberedValue(rememberedApps);
            }
            List appList = (List) rememberedApps;
            // The content lambda gets the context, the sorted app list and the disabled-set state,
            // which lets the toggles inside it replace the whole set after a change.
            SettingsKitKt.SettingsGroup("Eri\u015fimin kullan\u0131laca\u011f\u0131 yerler",
                    "Kapatt\u0131\u011f\u0131n yerde Rentavel hi\u00e7bir \u015fey okumaz.", null,
                    ComposableLambdas.remember(1690616913, new DetectionSettingsContent(context, appList, disabledState),
                            composer), composer, 3126, 4);
            // This group has no remembered state of its own; its content lambda receives only the
            // context.
            SettingsKitKt.SettingsGroup("Pil ve performans",
                    "Ekran yaln\u0131zca bir yay\u0131n uygulamas\u0131 ya da taray\u0131c\u0131 \u00f6ndeyken ve en s\u0131k 1,5 saniyede bir okunur; arka planda ve di\u011fer uygulamalarda hi\u00e7bir \u015fey okunmaz.",
                    null, ComposableLambdas.remember(-205520632, new ContextLambda(context, 2), composer), composer,
                    3126, 4);
            // The order of the rememberedValue calls in this method must stay fixed. Compose
            // matches remembered slots by position inside the group, so moving this read above the
            // app list would hand each call the other one's stored value.
            Object rememberedReads = composer.rememberedValue();
            if (rememberedReads == empty) {
                rememberedReads = StateFactory.newState(DetectionPrefs.INSTANCE.reads(context));
                composer.updateRememberedValue(rememberedReads);
            }
            MutableState readsState = (MutableState) rememberedReads;
            // readsState is passed in so the clear-list action inside the group can swap the shown
            // list without reading prefs again.
            SettingsKitKt.SettingsGroup("Son okunanlar",
                    "Adres \u00c7ubu\u011fu Eri\u015fimi'nin okudu\u011fu son 20 \u015fey. Yaln\u0131zca bu telefonda tutulur.",
                    null, ComposableLambdas.remember(1648824905, new SettingsContent(context, 1, readsState), composer),
                    composer, 3126, 4);
        } else {
            // Skipping must still move past the group's slots, or the slot table would go out of
            // step with the next composition.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something in the body can invalidate it. The
        // ScopeBlock is built from the incoming changed value so this group can be recomposed on
        // its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeBlock(changed, 3));
        }
    }

    /**
     * The set holds the keys whose access is off: package names and the fixed key "browser". The
     * unchecked cast relies on the state having been created from accessDisabledFor.
     */
    private static final Set<String> accessDisabledSet(MutableState state) {
        return (Set) state.getValue();
    }

    /**
     * The OR with 1 sets the force bit, so a restarted pass always runs the body instead of
     * skipping it. Example: changed 0 becomes 1 before updateChangedFlags. The last argument is
     * ignored.
     */
    private static final Unit accessControlsGroupUpdate(int changed, Composer composerApi, int unused) {
        AccessControlsGroup(composerApi, ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final void setAccessDisabled(MutableState state, Set<String> set) {
        state.setValue(set);
    }

    /**
     * Emits one switch for the browser key and then one switch per installed app, with a divider
     * before each app row. A switch shows on when its key is absent from the disabled set.
     * Example: with disabled {"browser"}, the browser switch is off and every app switch is on.
     */
    private static final Unit accessToggleRows(Context context, List appList, MutableState disabledState,
            ColumnScope scope, Composer composerApi, int changed) {
        scope.getClass();
        // This is the generated skip test. Bit 0 is the force flag, and the body may be skipped
        // only when the masked value is exactly 16, that is, with the 0x10 bit set and the force
        // bit clear.
        boolean shouldRun = (changed & 0x11) != 16;
        int flag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, flag)) {
            boolean browserEnabled = !accessDisabledSet(disabledState).contains("browser");
            // The callback is rebuilt only when the context changes or the slot is new, so
            // recomposition keeps handing the same instance to the switch row.
            boolean contextChanged = composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmptyKey.EMPTY;
            if (contextChanged || remembered == empty) {
                remembered = new BrowserToggle(context, 0, disabledState);
                composer.updateRememberedValue(remembered);
            }
            SettingsKitKt.SettingsSwitchRow_FHprtrg("Taray\u0131c\u0131lar (adres \u00e7ubu\u011fu)", browserEnabled,
                    (Function1) remembered, null, 0L, null, composer, 6, 56);
            for (AppEntry entry : (List<AppEntry>) appList) {
                String label = (String) entry.first;
                String packageName = (String) entry.second;
                // The divider comes before each app row, so the browser row always stays first and
                // is set apart from the app rows.
                SettingsKitKt.GroupDivider_kHDZbjc(0.0F, composer, 0, 1);
                boolean appEnabled = !accessDisabledSet(disabledState).contains(packageName);
                // The callback is keyed on both the context and the package name. If the list ever
                // differs, a row then cannot reuse a callback built for another package at the
                // same slot position.
                boolean inputsChanged = composer.changedInstance(context) | composer.changed(packageName);
                Object rememberedToggle = composer.rememberedValue();
                if (inputsChanged || rememberedToggle == empty) {
                    rememberedToggle = new AccessToggle(context, packageName, disabledState, 6);
                    composer.updateRememberedValue(rememberedToggle);
                }
                SettingsKitKt.SettingsSwitchRow_FHprtrg(label, appEnabled, (Function1) rememberedToggle, null, 0L,
                        null, composer, 0, 56);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the browser setting under the fixed key "browser" and then reloads the whole disabled
     * set from prefs. The state therefore matches what was stored rather than a local edit of the
     * old set.
     */
    private static final Unit setBrowserAccess(Context context, MutableState disabledState,
            boolean enabled) {
        DetectionPrefs detectionPrefs = DetectionPrefs.INSTANCE;
        detectionPrefs.setAccessEnabledFor(context, "browser", enabled);
        setAccessDisabled(disabledState, detectionPrefs.accessDisabledFor(context));
        return Unit.INSTANCE;
    }

    /**
     * Works like setBrowserAccess but is keyed by package name. Example: disabling a package adds
     * it to the reloaded set, so its switch reads off on the next composition.
     */
    private static final Unit setAppAccess(Context context, String packageName, MutableState disabledState,
            boolean enabled) {
        DetectionPrefs detectionPrefs = DetectionPrefs.INSTANCE;
        detectionPrefs.setAccessEnabledFor(context, packageName, enabled);
        setAccessDisabled(disabledState, detectionPrefs.accessDisabledFor(context));
        return Unit.INSTANCE;
    }

    private static final Unit readsGroupContent(Context context, ColumnScope scope,
            Composer composerApi, int changed) {
        // getClass() on a null scope throws NullPointerException, which makes the scope a required
        // argument. The same call appears in the other content bodies.
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int flag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, flag)) {
            // Wraps a context lambda in GroupContent and remembers it under a fixed key, so the
            // lambda instance survives recompositions of this body.
            SettingsKitKt.GroupContent(ComposableLambdas.remember(64401809, new ContextLambda(context, 1), composer),
                    composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows today's screen-read count as a Line. The count is read from DetectionPrefs each time
     * this body runs rather than being remembered.
     */
    private static final Unit screenReadsLine(Context context, ColumnScope scope,
            Composer composerApi, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int flag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, flag)) {
            Line("Bug\u00fcnk\u00fc ekran okumas\u0131",
                    String.valueOf(DetectionPrefs.INSTANCE.screenReadsToday(context)), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is an unchecked cast. The state is created from DetectionPrefs.reads and later replaced
     * only with EmptyItems.INSTANCE by clearReadsAction.
     */
    private static final List<DetectionPrefs.ReadEntry> readEntries(MutableState state) {
        return (List) state.getValue();
    }

    private static final void setReadEntries(MutableState state, List<DetectionPrefs.ReadEntry> list) {
        state.setValue(list);
    }

    /**
     * Chooses between two layouts, each in its own replace group. With no reads it shows a fixed
     * empty-state lambda. Otherwise it shows every read with dividers between them, then a full
     * divider and a red clear-list row.
     */
    private static final Unit recentReadsContent(Context context, MutableState readsState,
            ColumnScope scope, Composer composerApi, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int flag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, flag)) {
            if (readEntries(readsState).isEmpty()) {
                // Separate replace-group keys keep the empty and non-empty branches in separate
                // slot ranges. Switching between them therefore drops the other branch's
                // remembered values instead of misreading them.
                composer.startReplaceGroup(-1398184186);
                SettingsKitKt.GroupContent(ComposableSingletons$DetectionExtrasKt.INSTANCE.getLambda$2001587479$app(),
                        composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1398012043);
                composer.startReplaceGroup(-322191437);
                Iterator<DetectionPrefs.ReadEntry> iterator = readEntries(readsState).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index can only become negative after passing Integer.MAX_VALUE. That check
                    // comes from an indexed loop and has the helper raise the overflow error.
                    if (index < 0) {
                        SpaceBackground.throwIndexOverflow();
                        throw null;
                    }
                    DetectionPrefs.ReadEntry entry = (DetectionPrefs.ReadEntry) item;
                    // A divider is emitted only for index > 0. Example: three reads give read,
                    // divider, read, divider, read. The empty replace group for index 0 keeps the
                    // group structure the same for every item.
                    if (index > 0) {
                        composer.startReplaceGroup(197151861);
                        SettingsKitKt.GroupDivider_kHDZbjc(16.0F, composer, 6, 0);
                    } else {
                        composer.startReplaceGroup(1816766344);
                    }
                    composer.endReplaceGroup();
                    SettingsKitKt.GroupContent(ComposableLambdas.remember(552465233, new EntryContent(entry, 4),
                            composer), composer, 6);
                    index = nextIndex;
                }
                composer.endReplaceGroup();
                SettingsKitKt.GroupDivider_kHDZbjc(0.0F, composer, 6, 0);
                long red_0d7_KjU = Tints.INSTANCE.getRed_0d7_KjU();
                // The clear callback is keyed on the context, like the toggles above, so the same
                // callback is reused while the context stays the same.
                boolean contextChanged = composer.changedInstance(context);
                Object remembered = composer.rememberedValue();
                if (contextChanged || remembered == ComposerEmptyKey.EMPTY) {
                    remembered = new ToggleAction(context, 0, readsState);
                    composer.updateRememberedValue(remembered);
                }
                SettingsKitKt.SettingsRow_baIBcDA("Listeyi temizle", null, 0L, null, red_0d7_KjU, null, false, null,
                        (Function0) remembered, composer, 6, 238);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders one read as two text lines: the read text in body style, then app, kind and time
     * joined with middle dots in the dimmer label style.
     */
    private static final Unit readEntryRow(DetectionPrefs.ReadEntry entry, ColumnScope scope,
            Composer composerApi, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int flag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, flag)) {
            String text = entry.getText();
            RentavelColors colors = RentavelColors.INSTANCE;
            long text_0d7_KjU = colors.getText_0d7_KjU();
            ProvidableCompositionLocal typographyKey = LocalTheme.TYPOGRAPHY;
            I18nTextKt.Text__4IGK_g(text, null, text_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, ((Typography) composer.consume(typographyKey)).getBodyMedium(), composer, 0, 0, 65530);
            String app = entry.getApp();
            I18n i18n = I18n.INSTANCE;
            String kind = entry.getKind();
            // A kind of "page" or "url" gets its own label, and any other kind falls to the third
            // label. Example: app "X", kind "url", at 0 gives "X · <address label> ·
            // <placeholder>", because formatTime maps non-positive times to a placeholder.
            I18nTextKt.Text__4IGK_g(app + " \u00b7 " + i18n.tx(EqualityHelper.areEqual(kind, "page") ? "yap\u0131m sayfas\u0131"
                    : EqualityHelper.areEqual(kind, "url") ? "adres" : "oynat\u0131c\u0131") + " \u00b7 "
                    + formatTime(entry.getAt()),
                    null, colors.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(typographyKey)).getLabelMedium(), composer, 0, 0, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Clears the stored reads first, then replaces the state with EmptyItems.INSTANCE instead of
     * reading the prefs back.
     */
    private static final Unit clearReadsAction(Context context, MutableState readsState) {
        DetectionPrefs.INSTANCE.clearReads(context);
        setReadEntries(readsState, EmptyItems.INSTANCE);
        return Unit.INSTANCE;
    }

    public static Unit invokeReadsGroupContent(Context context, ColumnScope scope, Composer composerApi,
            int changed) {
        return readsGroupContent(context, scope, composerApi, changed);
    }

    public static Unit invokeShortContentGroupUpdate(int changed, Composer composerApi, int unused) {
        return shortContentGroupUpdate(changed, composerApi, unused);
    }

    public static Unit invokeScreenReadsLine(Context context, ColumnScope scope, Composer composerApi,
            int changed) {
        return screenReadsLine(context, scope, composerApi, changed);
    }

    /**
     * Shows the permissions-and-status group. A lifecycle observer adds one to a counter on each
     * ON_RESUME. The four system checks below are remembered and keyed on that counter, so they
     * run once when first composed and again after each return to the foreground, but not on
     * ordinary recompositions.
     */
    public static final void DetectionHealthGroup(boolean notificationAccess, Function0 onNotificationAccess,
            Composer composerApi, int changed) {
        // getClass() here acts as a null check: a null callback throws NullPointerException before
        // any group is started.
        onNotificationAccess.getClass();
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(1469091052);
        int dirty;
        // Each parameter owns a 3-bit slot of the flags. If the caller left this parameter's bits
        // empty, it is compared here and marked 4 (changed) or 2 (same). The second parameter's
        // slot starts at bit 3, giving 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(notificationAccess) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onNotificationAccess) ? 32 : 16;
        }
        // 0x13 keeps the force bit and both parameters' "same" bits. Example: same flag (2) plus
        // same callback (16) gives 18, and the body may be skipped. A changed flag gives 4 | 16 =
        // 20, and 20 & 0x13 = 16, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // The service connection value is collected into State, so only readers of this State
            // recompose when the connection changes.
            State connectedState = MiscHelpers.collectAsState(
                    PlaybackListenerService.Companion.isServiceConnected(), composer);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmptyKey.EMPTY;
            if (remembered == empty) {
                // The resume counter starts at 0 and only grows. Its sole job is to change the key
                // of the checks below.
                remembered = StateFactory.newState(0);
                composer.updateRememberedValue(remembered);
            }
            MutableState resumeCounter = (MutableState) remembered;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
            boolean ownerChanged = composer.changedInstance(lifecycleOwner);
            Object rememberedEffect = composer.rememberedValue();
            // The lifecycle callback is rebuilt when the lifecycle owner changes, and it is passed
            // to disposableEffect together with that owner.
            if (ownerChanged || rememberedEffect == empty) {
                rememberedEffect = new LifecycleCallback(14, lifecycleOwner, resumeCounter);
                composer.updateRememberedValue(rememberedEffect);
            }
            ModifierExtensions.disposableEffect(lifecycleOwner, (Function1) rememberedEffect, composer);
            // Each value below is read again whenever the screen resumes
            boolean counterChanged = composer.changed(healthCounter(resumeCounter));
            Object rememberedSystem = composer.rememberedValue();
            if (counterChanged || rememberedSystem == empty) {
                rememberedSystem = ChromeUrlAccessibilityService.Companion.isSystemEnabled(context);
                composer.updateRememberedValue(rememberedSystem);
            }
            boolean systemEnabled = (Boolean) rememberedSystem;
            // Each of the four checks compares the counter through its own changed() call, because
            // each call uses its own comparison slot alongside its own remembered result.
            boolean counterChanged1 = composer.changed(healthCounter(resumeCounter));
            Object rememberedEnabled = composer.rememberedValue();
            if (counterChanged1 || rememberedEnabled == empty) {
                rememberedEnabled = ChromeUrlAccessibilityService.Companion.isEnabled(context);
                composer.updateRememberedValue(rememberedEnabled);
            }
            boolean accessEnabled = (Boolean) rememberedEnabled;
            boolean counterChanged2 = composer.changed(healthCounter(resumeCounter));
            Object rememberedBattery = composer.rememberedValue();
            if (counterChanged2 || rememberedBattery == empty) {
                // PowerManager is asked for this package; see ignoresBatteryOptimizations for what
                // happens when the service is missing.
                rememberedBattery = ignoresBatteryOptimizations(context);
                composer.updateRememberedValue(rememberedBattery);
            }
            boolean ignoresBattery = (Boolean) rememberedBattery;
            boolean counterChanged3 = composer.changed(healthCounter(resumeCounter));
            Object rememberedRestricted = composer.rememberedValue();
            if (counterChanged3 || rememberedRestricted == empty) {
                // This reads true only on API 28 and above; see backgroundRestricted.
                rememberedRestricted = backgroundRestricted(context);
                composer.updateRememberedValue(rememberedRestricted);
            }
            boolean restricted = (Boolean) rememberedRestricted;
            // All seven values are captured in HealthScope and reach healthRowsContent unchanged,
            // so the rows never query the system themselves.
            SettingsKitKt.SettingsGroup("\u0130zinler ve durum", null, null,
                    ComposableLambdas.remember(148712042,
                    new HealthScope(notificationAccess, onNotificationAccess, context, accessEnabled, restricted,
                            ignoresBattery, connectedState, systemEnabled), composer), composer,
                    3078, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries both parameters and the original flags, so a restarted
            // pass sees the same inputs as this one.
            scope.updateScope(new HealthGroupRestart(notificationAccess, onNotificationAccess, changed, 1));
        }
    }

    private static final boolean healthConnectedValue(State state) {
        return (Boolean) state.getValue();
    }

    private static final Unit detectionHealthGroupUpdate(boolean notificationAccess,
            Function0 onNotificationAccess, int changed, Composer composerApi, int unused) {
        // The OR with 1 forces the restarted group to run even when neither parameter changed.
        DetectionHealthGroup(notificationAccess, onNotificationAccess, composerApi,
                ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final int healthCounter(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    private static final void setHealthCounter(MutableState state, int value) {
        state.setValue(value);
    }

    /**
     * Registers a HealthObserver wrapping the counter on the owner's lifecycle. It returns a
     * result whose dispose() removes that same observer, pairing each registration with its
     * removal.
     */
    private static final DisposableEffectResult observeLifecycle(LifecycleOwner lifecycleOwner,
            MutableState resumeCounter, DisposableEffectScope effectScope) {
        effectScope.getClass();
        HealthObserver observer = new HealthObserver(resumeCounter, 0);
        lifecycleOwner.getLifecycle().addObserver(observer);
        return new DetectionExtrasKt$DetectionHealthGroup$lambda$4$0$$inlined$onDispose$1(lifecycleOwner, observer);
    }

    /**
     * Only ON_RESUME adds to the counter; every other lifecycle event is ignored. The getClass()
     * calls reject a null owner or event.
     */
    private static final void onHealthLifecycleEvent(MutableState resumeCounter, LifecycleOwner lifecycleOwner,
            Lifecycle.Event event) {
        lifecycleOwner.getClass();
        event.getClass();
        if (event == Lifecycle.Event.ON_RESUME) {
            setHealthCounter(resumeCounter, healthCounter(resumeCounter) + 1);
        }
    }

    /**
     * Emits the status rows in order: notification access, detection service, address-bar access
     * and battery restriction. A manufacturer-specific battery tip follows when one applies. Each
     * row takes its state and click handler from the values captured by DetectionHealthGroup.
     */
    private static final Unit healthRowsContent(boolean notificationAccess, Function0 onNotificationAccess,
            Context context, boolean accessEnabled, boolean restricted, boolean ignoresBattery,
            State connectedState, boolean systemEnabled, ColumnScope scope, Composer composerApi,
            int changed) {
        scope.getClass();
        // If the caller left the scope's bits empty, it is compared here and marked 4 or 2. Bit 4
        // of that slot is what the battery callback key checks further down.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composerApi).changed(scope) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int flag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, flag)) {
            ImageVector notificationIcon = ArrowRightCache.icon();
            Tints tints = Tints.INSTANCE;
            SettingsKitKt.SettingsRow_baIBcDA("Bildirim eri\u015fimi", notificationIcon, tints.getGreen_0d7_KjU(), null,
                    0L, null, false,
                    ComposableLambdas.remember(-1320071195, new SwitchContent(0, notificationAccess), composer),
                    notificationAccess ? null : onNotificationAccess, composer, 12582918, 120);
            SettingsKitKt.GroupDivider_kHDZbjc(0.0F, composer, 0, 1);
            // The subtitle shows the last detection time, read from prefs on each run. With no
            // stored detection, meaning a time of 0 or less, formatTime returns the placeholder
            // text.
            SettingsKitKt.SettingsRow_baIBcDA("Alg\u0131lama servisi", MiscHelpers.detectionIcon(),
                    tints.getBlue_0d7_KjU(),
                    I18n.INSTANCE.tx("Son alg\u0131lama") + ": "
                    + formatTime(DetectionPrefs.INSTANCE.lastDetectedAt(context)), 0L, null, false,
                    ComposableLambdas.remember(-767729074, new ContentLambda(connectedState, 11), composer), null,
                    composer, 12582918, 368);
            SettingsKitKt.GroupDivider_kHDZbjc(0.0F, composer, 0, 1);
            ImageVector addressBarIcon = IconFactory.icon();
            long purple_0d7_KjU = tints.getPurple_0d7_KjU();
            ComposableLambda accessPill = ComposableLambdas.remember(-1630033235,
                    new ToggleContent(0, accessEnabled, systemEnabled), composer);
            Object empty = ComposerEmptyKey.EMPTY;
            Function0 onAccessClick;
            // Both branches open a replace group, even the empty one, so the remembered slot used
            // only by the disabled branch keeps a fixed position in the slot table.
            if (accessEnabled) {
                composer.startReplaceGroup(-2124852813);
                composer.endReplaceGroup();
                onAccessClick = null;
            } else {
                composer.startReplaceGroup(-2124840102);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // This callback is built only from a constant, so it is created once and never
                    // rebuilt.
                    remembered = new ComposeEffectKey(15);
                    composer.updateRememberedValue(remembered);
                }
                onAccessClick = (Function0) remembered;
                composer.endReplaceGroup();
            }
            SettingsKitKt.SettingsRow_baIBcDA("Adres \u00c7ubu\u011fu Eri\u015fimi", addressBarIcon, purple_0d7_KjU, null,
                    0L, null, false, accessPill, onAccessClick, composer, 12582918, 120);
            SettingsKitKt.GroupDivider_kHDZbjc(0.0F, composer, 0, 1);
            // The icon is built once from path data on a 24 by 24 viewport and stored in a static
            // field. Later compositions, and other callers that read the same field, reuse that
            // instance.
            ImageVector batteryIcon = ShadowContent.batteryAlertIcon;
            if (batteryIcon == null) {
                VectorBuilder builder = new VectorBuilder("Rounded.BatteryAlert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                PathBuilderNode fill = new PathBuilderNode(ColorValue.BLACK);
                PathBuilder path = LayoutHelper.startPath(15.67F, 4.0F, 14.0F, 4.0F);
                path.lineTo(14.0F, 3.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.horizontalLineToRelative(-2.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(1.0F);
                path.lineTo(8.33F, 4.0F);
                path.curveTo(7.6F, 4.0F, 7.0F, 4.6F, 7.0F, 5.33F);
                path.verticalLineToRelative(15.33F);
                path.curveTo(7.0F, 21.4F, 7.6F, 22.0F, 8.34F, 22.0F);
                path.horizontalLineToRelative(7.32F);
                path.curveToRelative(0.74F, 0.0F, 1.34F, -0.6F, 1.34F, -1.33F);
                path.lineTo(17.0F, 5.33F);
                path.curveTo(17.0F, 4.6F, 16.4F, 4.0F, 15.67F, 4.0F);
                path.close();
                path.moveTo(13.0F, 18.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(13.0F, 13.0F);
                path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                path.verticalLineToRelative(-3.0F);
                path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                path.verticalLineToRelative(3.0F);
                path.close();
                // All three closed subpaths go into one path that shares a single black fill.
                VectorBuilder.addPath(builder, path.getNodes(), fill);
                batteryIcon = builder.build();
                ShadowContent.batteryAlertIcon = batteryIcon;
            }
            long amber_0d7_KjU = tints.getAmber_0d7_KjU();
            // restricted takes precedence. Example: restricted true gives the warning even if
            // optimizations are ignored. Restricted false with optimizations ignored gives no note
            // at all. Both false gives the softer advisory text.
            String batteryNote = restricted
                    ? "Telefon Rentavel'y\u0131 arka planda durdurabilir; alg\u0131lama arada kesilir."
                    : ignoresBattery ? null
                    : "Alg\u0131lama \u00e7al\u0131\u015f\u0131r; pil tasarrufu nadiren gecikmeye yol a\u00e7abilir. En sa\u011flam\u0131 K\u0131s\u0131tlamas\u0131z.";
            ComposableLambda batteryPill = ComposableLambdas.remember(1802629900,
                    new ToggleContent(1, restricted, ignoresBattery), composer);
            Function0 onBatteryClick;
            if (ignoresBattery) {
                composer.startReplaceGroup(-2124033421);
                composer.endReplaceGroup();
                onBatteryClick = null;
            } else {
                composer.startReplaceGroup(-2124017331);
                // (changed & 0xe) == 4 tests whether the scope was marked changed above. The
                // battery callback is therefore rebuilt when either the scope or the context
                // changes.
                boolean inputsChanged = (changed & 0xe) == 4 | composer.changedInstance(context);
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == empty) {
                    remembered = new BatteryAction(scope, context, 0);
                    composer.updateRememberedValue(remembered);
                }
                onBatteryClick = (Function0) remembered;
                composer.endReplaceGroup();
            }
            SettingsKitKt.SettingsRow_baIBcDA("Pil k\u0131s\u0131tlamas\u0131", batteryIcon, amber_0d7_KjU, batteryNote,
                    0L, null, false, batteryPill, onBatteryClick, composer, 12582918, 112);
            // The tip row appears only when optimizations are not ignored and brandBatteryTip
            // recognises the manufacturer. Otherwise only an empty replace group is emitted.
            if (!ignoresBattery) {
                composer.startReplaceGroup(1178416633);
                String tip = brandBatteryTip();
                if (tip == null) {
                    composer.startReplaceGroup(-2123790040);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2123790039);
                    SettingsKitKt.GroupDivider_kHDZbjc(0.0F, composer, 0, 1);
                    SettingsKitKt.GroupContent(ComposableLambdas.remember(800683012, new TipContent(tip, 0), composer),
                            composer, 6);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2123611944);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit statusPillOn(boolean enabled, Composer composerApi, int changed) {
        // For these parameterless pills, masking with 3 and comparing with 2 is the skip test: the
        // body may be skipped only when bit 1 is set and the force bit is clear.
        boolean shouldRun = (changed & 3) != 2;
        int flag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, flag)) {
            // The text and the enabled flag both follow the same boolean, so the pill's label and
            // style cannot disagree.
            DesignSystemKt.StatusPill_gKt5lHk(enabled ? "A\u00e7\u0131k" : "Kapal\u0131", enabled, null, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit statusPillConnected(State connectedState, Composer composerApi,
            int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int flag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, flag)) {
            // The State is read inside this small lambda, so a connection change recomposes only
            // this pill and not the whole health group.
            DesignSystemKt.StatusPill_gKt5lHk(healthConnectedValue(connectedState) ? "Ba\u011fl\u0131"
                    : "Ba\u011fl\u0131 de\u011fil", healthConnectedValue(connectedState), null, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit statusPillPermission(boolean enabled, boolean systemEnabled,
            Composer composerApi, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int flag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, flag)) {
            // There are three states. Enabled gives on. System-enabled but not enabled gives the
            // waiting label with an amber colour. Otherwise it shows off. Example: enabled false,
            // systemEnabled true gives the waiting label in amber.
            String str = enabled ? "A\u00e7\u0131k" : systemEnabled ? "Onay bekliyor" : "Kapal\u0131";
            ColorValue pillColor;
            if (systemEnabled && !enabled) {
                long amber_0d7_KjU = Tints.INSTANCE.getAmber_0d7_KjU();
                pillColor = new ColorValue(amber_0d7_KjU);
            } else {
                pillColor = null;
            }
            DesignSystemKt.StatusPill_gKt5lHk(str, enabled, pillColor, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only sets the shared PendingAccessExplain flag to true; nothing is opened from here.
     */
    private static final Unit openAccessExplain() {
        PendingAccessExplain.INSTANCE.setValue(true);
        return Unit.INSTANCE;
    }

    private static final Unit statusPillBattery(boolean restricted, boolean ignoresBattery,
            Composer composerApi, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int flag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, flag)) {
            // restricted is checked before ignoresBattery, so a restricted app shows the red pill
            // even when optimizations are ignored. Neither condition gives the amber pill.
            if (restricted) {
                composer.startReplaceGroup(1455515547);
                long red_0d7_KjU = Tints.INSTANCE.getRed_0d7_KjU();
                DesignSystemKt.StatusPill_gKt5lHk("K\u0131s\u0131tl\u0131", false, new ColorValue(red_0d7_KjU), composer,
                        54, 0);
                composer.endReplaceGroup();
            } else if (ignoresBattery) {
                composer.startReplaceGroup(1455518060);
                DesignSystemKt.StatusPill_gKt5lHk("K\u0131s\u0131tlamas\u0131z", true, null, composer, 54, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1455520029);
                long amber_0d7_KjU = Tints.INSTANCE.getAmber_0d7_KjU();
                DesignSystemKt.StatusPill_gKt5lHk("Optimize", true, new ColorValue(amber_0d7_KjU), composer, 54, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The scope argument is not used. Any failure to start the settings activity, such as no
     * activity handling that action, is swallowed, and Unit is returned either way.
     */
    private static final Unit openBatterySettings(ColumnScope scope, Context context) {
        try {
            context.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")
                    .addFlags(268435456));
        } catch (Throwable e) {}
        return Unit.INSTANCE;
    }

    private static final Unit batteryTipText(String tip, ColumnScope scope, Composer composerApi,
            int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int flag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, flag)) {
            // The tip text goes through I18nTextKt.Text, drawn in the dim text colour and body
            // style.
            I18nTextKt.Text__4IGK_g(tip, null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(LocalTheme.TYPOGRAPHY)).getBodyMedium(), composer, 0, 0, 65530);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the test group and a result dialog. testState starts false, the start row's callback
     * sets it true, and either stop path sets it false again, which removes the dialog branch from
     * composition.
     */
    public static final void DetectionTestRow(Composer composerApi, int changed) {
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(1841920301);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmptyKey.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.newState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState testState = (MutableState) remembered;
            SettingsKitKt.SettingsGroup("Alg\u0131lama testi",
                    "Bir video a\u00e7, birka\u00e7 saniye oynat, sonra buraya d\u00f6n: Rentavel'n\u0131n ne g\u00f6rd\u00fc\u011f\u00fcn\u00fc ve neyle e\u015fle\u015ftirdi\u011fini g\u00f6sterir.",
                    null, ComposableLambdas.remember(-1344821009, new TestAction(0, testState), composer), composer,
                    3126, 4);
            if (testRunning(testState)) {
                composer.startReplaceGroup(146766386);
                // The current-playback value is collected only inside this branch. Collection
                // therefore begins when the dialog appears and ends when its replace group leaves
                // composition. A null playback makes the result body fall back to the stored
                // snapshot.
                DetectedPlayback playback = testPlayback(MiscHelpers.collectAsState(
                        PlaybackListenerService.Companion.getCurrent(), composer));
                long card_0d7_KjU = RentavelColors.INSTANCE.getCard_0d7_KjU();
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    // The dismiss callback captures only testState, whose identity is fixed for
                    // this composition, so building it once is enough.
                    rememberedDismiss = new CallbackFactory(27, testState);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                SpaceBackground.alertDialog((Function0) rememberedDismiss,
                        ComposableLambdas.remember(673297146, new Action(9, testState), composer), null, null,
                        ComposableSingletons$DetectionExtrasKt.INSTANCE.getLambda$1673538558$app(),
                        ComposableLambdas.remember(849857087, new ContentLambda(playback, 10), composer), null,
                        card_0d7_KjU, 0L, 0L, 0L, null, composer, 1769526, 16028);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(149598453);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeBlock(changed, 2));
        }
    }

    /**
     * This is an unchecked cast; the state is created from Boolean.FALSE and only ever set with
     * booleans.
     */
    private static final boolean testRunning(MutableState state) {
        return (Boolean) state.getValue();
    }

    private static final void setTestRunning(MutableState state, boolean running) {
        state.setValue(running);
    }

    private static final Unit testRowContent(MutableState testState, ColumnScope scope,
            Composer composerApi, int changed) {
        scope.getClass();
        // This is a constant false, used as the fallback when the stored expiry time has already
        // passed.
        boolean notUntil = false;
        boolean shouldRun = (changed & 0x11) != 16;
        int flag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, flag)) {
            // The science icon is built once and cached in a static IconCache field, the same way
            // as the battery icon.
            ImageVector scienceIcon = IconCache.scienceIcon;
            if (scienceIcon == null) {
                VectorBuilder builder = new VectorBuilder("Rounded.Science", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                        96);
                PathBuilderNode fill = new PathBuilderNode(ColorValue.BLACK);
                PathBuilder path = new PathBuilder();
                path.moveTo(20.54F, 17.73F);
                path.lineTo(15.0F, 11.0F);
                path.verticalLineTo(5.0F);
                path.horizontalLineToRelative(1.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                path.horizontalLineTo(8.0F);
                path.curveTo(7.45F, 3.0F, 7.0F, 3.45F, 7.0F, 4.0F);
                path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(1.0F);
                path.verticalLineToRelative(6.0F);
                path.lineToRelative(-5.54F, 6.73F);
                path.curveTo(3.14F, 18.12F, 3.0F, 18.56F, 3.0F, 19.0F);
                path.curveToRelative(0.01F, 1.03F, 0.82F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineTo(19.0F);
                path.curveToRelative(1.19F, 0.0F, 2.0F, -0.97F, 2.0F, -2.0F);
                path.curveTo(21.0F, 18.56F, 20.86F, 18.12F, 20.54F, 17.73F);
                path.close();
                VectorBuilder.addPath(builder, path.getNodes(), fill);
                scienceIcon = builder.build();
                IconCache.scienceIcon = scienceIcon;
            }
            Tints tints = Tints.INSTANCE;
            long teal_0d7_KjU = tints.getTeal_0d7_KjU();
            Object rememberedStart = composer.rememberedValue();
            Object empty = ComposerEmptyKey.EMPTY;
            if (rememberedStart == empty) {
                // The start callback captures only testState, so it is remembered once without
                // keys.
                rememberedStart = new CallbackFactory(29, testState);
                composer.updateRememberedValue(rememberedStart);
            }
            SettingsKitKt.SettingsRow_baIBcDA("Testi ba\u015flat", scienceIcon, teal_0d7_KjU, null, 0L, null, false,
                    null, (Function0) rememberedStart, composer, 100663302, 248);
            SettingsKitKt.GroupDivider_kHDZbjc(0.0F, composer, 0, 1);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object rememberedDiagnostics = composer.rememberedValue();
            if (rememberedDiagnostics == empty) {
                // Diagnostics count as on while the stored diag_until time is still in the future.
                // Example: a stored value of now + 120000 reads as on, and 0 reads as off. The
                // value is read once per composition of this slot, not re-checked as time passes.
                rememberedDiagnostics = StateFactory.newState(
                        System.currentTimeMillis() < DetectionPrefs.INSTANCE.getLong(context, "diag_until") ? true
                        : notUntil);
                composer.updateRememberedValue(rememberedDiagnostics);
            }
            MutableState diagnosticsState = (MutableState) rememberedDiagnostics;
            ImageVector detailIcon = IconCache.detailIcon();
            long slate_0d7_KjU = tints.getSlate_0d7_KjU();
            ComposableLambda diagnosticsPill = ComposableLambdas.remember(-2138846581,
                    new Action(10, diagnosticsState), composer);
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedToggle = composer.rememberedValue();
            if (contextChanged || rememberedToggle == empty) {
                // The toggle callback is keyed on the context, since it writes through
                // DetectionPrefs with that context.
                rememberedToggle = new ToggleAction(context, 1, diagnosticsState);
                composer.updateRememberedValue(rememberedToggle);
            }
            SettingsKitKt.SettingsRow_baIBcDA("Ayr\u0131nt\u0131l\u0131 tan\u0131 (5 dakika)", detailIcon, slate_0d7_KjU,
                    "Bir alg\u0131lama sorununu bildirirken a\u00e7: 5 dakika boyunca yay\u0131n uygulamalar\u0131nda Rentavel'n\u0131n g\u00f6rd\u00fc\u011f\u00fc her \u015fey geli\u015ftiriciye g\u00f6nderilir, sonra kendili\u011finden kapan\u0131r.",
                    0L, null, false, diagnosticsPill, (Function0) rememberedToggle, composer, 12585990, 112);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit startTestAction(MutableState testState) {
        setTestRunning(testState, true);
        return Unit.INSTANCE;
    }

    /**
     * This is an unchecked cast; the diagnostics state is created from a boolean and only set with
     * booleans.
     */
    private static final boolean diagnosticsOn(MutableState state) {
        return (Boolean) state.getValue();
    }

    private static final void setDiagnosticsOn(MutableState state, boolean on) {
        state.setValue(on);
    }

    private static final Unit diagnosticsPill(MutableState diagnosticsState, Composer composerApi,
            int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int flag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, flag)) {
            DesignSystemKt.StatusPill_gKt5lHk(diagnosticsOn(diagnosticsState) ? "A\u00e7\u0131k" : "Kapal\u0131",
                    diagnosticsOn(diagnosticsState), null, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The current flag is read before writing. When it is on, 0 is stored so the expiry is already
     * past. When it is off, now + 300000 ms (5 × 60 × 1000) is stored. The state is then flipped
     * so the pill and the stored expiry agree.
     */
    private static final Unit toggleDiagnostics(Context context, MutableState diagnosticsState) {
        // Diagnostics stay on for five minutes
        DetectionPrefs.INSTANCE.putLong(context, "diag_until",
                diagnosticsOn(diagnosticsState) ? 0L : System.currentTimeMillis() + 300000L);
        setDiagnosticsOn(diagnosticsState, !diagnosticsOn(diagnosticsState));
        return Unit.INSTANCE;
    }

    /**
     * The playback value may be null when nothing is playing; testResultContent treats null as a
     * request to show the stored snapshot.
     */
    private static final DetectedPlayback testPlayback(State state) {
        return (DetectedPlayback) state.getValue();
    }

    /**
     * This sets the same state to false as stopTestFromButton; the two exist as separate entry
     * points for the dialog's two ways of closing.
     */
    private static final Unit stopTestAction(MutableState testState) {
        setTestRunning(testState, false);
        return Unit.INSTANCE;
    }

    private static final Unit testButtonContent(MutableState testState, Composer composerApi,
            int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int flag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, flag)) {
            // The button callback captures only testState, so it is created once and reused across
            // recompositions.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmptyKey.EMPTY) {
                remembered = new CallbackFactory(28, testState);
                composer.updateRememberedValue(remembered);
            }
            ModifierExtensions.textButton((Function0) remembered, null, false, null, null, null,
                    ComposableSingletons$DetectionExtrasKt.INSTANCE.getLambda$_608089161$app(), composer, 805306374,
                    510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit stopTestFromButton(MutableState testState) {
        setTestRunning(testState, false);
        return Unit.INSTANCE;
    }

    /**
     * Fills a column, scrollable and at most 420 high, with Line rows. The three cases are nothing
     * seen, a stored snapshot, or live playback. Live playback wins when present, and the stored
     * snapshot is consulted only when it is absent.
     */
    private static final Unit testResultContent(DetectedPlayback playback, Composer composerApi,
            int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int flag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, flag)) {
            // The rows are spaced 6 apart. The height is limited to the range 0 to 420 and made
            // scrollable, so long results stay inside the dialog.
            RowSpacing spacing = new RowSpacing(6.0F, true, new ComposeLambdaHolder(3));
            Modifier modifier = ModifierExtensions.verticalScroll(
                    SizeModifierFactory.heightIn(ModifierCompanion.INSTANCE, 0.0F, 420.0F, 1),
                    ModifierExtensions.rememberScrollState(composer), true);
            MeasurePolicy measurePolicy = ColumnLayoutHelper.measurePolicy(spacing, ComposeTokens.ALIGN_START, composer,
                    6);
            // The node emission below follows Compose's inline layout pattern: reuse or create the
            // node, then set the measure policy, locals, key hash and modifier before emitting
            // children.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = EqualityHelper.materializeModifier(composer, modifier);
            ComposePreviewHelper.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodeKey.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeTokens.SET_MEASURE_POLICY, measurePolicy);
            ComposerUpdater.set(composer, ComposeTokens.SET_LOCALS, locals);
            Integer keyHash = hashCode;
            ComposerUpdater.set(composer, ComposeTokens.SET_KEY_HASH, keyHash);
            ComposerUpdater.update(composer, ComposeTokens.NODE_CHECK);
            ComposerUpdater.set(composer, ComposeTokens.SET_MODIFIER, materialized);
            DetectionPrefs.TestSnapshot snapshot;
            // The snapshot is read from prefs only when there is no live playback. The else branch
            // still opens an empty replace group so the slot layout stays the same.
            if (playback == null) {
                composer.startReplaceGroup(244792951);
                snapshot = DetectionPrefs.INSTANCE.testSnapshot(
                        (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1001314360);
                composer.endReplaceGroup();
                snapshot = null;
            }
            if (playback == null && snapshot == null) {
                composer.startReplaceGroup(-1001253723);
                I18nTextKt.Text__4IGK_g("\u015eu an oynayan bir video g\u00f6r\u00fcnm\u00fcyor. Bir video a\u00e7\u0131p oynat, sonra bu pencereye d\u00f6n.",
                        null, RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 6, 0, 131066);
                composer.endReplaceGroup();
            } else if (playback == null && snapshot != null) {
                composer.startReplaceGroup(-1001021595);
                // Elapsed time is converted to whole minutes, and a negative result, from a
                // snapshot time later than now, is clamped to 0. Example: 150000 ms ago gives 2,
                // shown as "2 <minutes-ago text>". Anything under 60000 ms shows the just-now
                // text.
                long minutesAgo = (System.currentTimeMillis() - snapshot.getAt()) / 60000L;
                if (minutesAgo < 0L) {
                    minutesAgo = 0L;
                }
                I18n i18n = I18n.INSTANCE;
                String heading = i18n.tx("\u015eu an oynayan bir \u015fey yok; en son alg\u0131lanan");
                String when;
                if (minutesAgo < 1L) {
                    when = i18n.tx("az \u00f6nce");
                } else {
                    when = minutesAgo + " " + i18n.tx("dk \u00f6nce");
                }
                I18nTextKt.Text__4IGK_g(heading + " (" + when + "):", null,
                        RentavelColors.INSTANCE.getTextDim_0d7_KjU(), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                Line("Uygulama", snapshot.getApp(), composer, 6);
                Line("Gelen ba\u015fl\u0131k", snapshot.getRawTitle(), composer, 6);
                List<String> alts = snapshot.getAlts();
                // An empty alternatives list is treated like null, so no row is shown rather than
                // a blank one.
                if (alts.isEmpty()) {
                    alts = null;
                }
                if (alts == null) {
                    composer.startReplaceGroup(-1000367527);
                } else {
                    composer.startReplaceGroup(-1000367526);
                    Line("Ek bilgiler", ListFirstHelper.joinToString(alts, " | ", null, null, null, 62), composer, 6);
                }
                composer.endReplaceGroup();
                String page = snapshot.getPage();
                if (page == null) {
                    composer.startReplaceGroup(-1000281812);
                } else {
                    composer.startReplaceGroup(-1000281811);
                    Line("Okunan sayfa", page, composer, 6);
                }
                composer.endReplaceGroup();
                Number durationSeconds = snapshot.getDurationSeconds();
                if (durationSeconds == null) {
                    composer.startReplaceGroup(-1000202855);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1000202854);
                    // The seconds are divided by 60 with integer division, so the result is
                    // rounded down. Example: 3599 seconds shows as 59.
                    Line("S\u00fcre", durationSeconds.longValue() / 60L + " " + i18n.tx("dk"), composer, 6);
                    composer.endReplaceGroup();
                }
                String match = snapshot.getMatch();
                // A missing match shows the translated not-yet or not-recognised placeholder
                // instead of leaving the row out.
                Line("E\u015fle\u015fme", match == null ? i18n.tx("hen\u00fcz yok / tan\u0131nmad\u0131") : match,
                        composer, 6);
                String how = snapshot.getHow();
                if (how == null) {
                    composer.startReplaceGroup(-1000030526);
                } else {
                    composer.startReplaceGroup(-1000030525);
                    Line("Nas\u0131l bulundu", i18n.tx(how), composer, 6);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else if (playback != null) {
                composer.startReplaceGroup(-999920971);
                // The media info is looked up by the raw title and may be null. Every use below
                // guards against that before reading its fields.
                MediaInfo info = ScrobbleClient.INSTANCE.currentMedia(playback.getRawTitle());
                Line("Uygulama", playback.getAppLabel(), composer, 6);
                Line("Gelen ba\u015fl\u0131k", playback.getRawTitle(), composer, 6);
                List<String> alts;
                // alts becomes null when the info is missing, its alternatives are null, or the
                // list is empty. All three cases skip the row.
                if (info == null || (alts = info.getAlts()) == null || alts.isEmpty()) {
                    alts = null;
                }
                if (alts == null) {
                    composer.startReplaceGroup(-999668167);
                } else {
                    composer.startReplaceGroup(-999668166);
                    Line("Ek bilgiler", ListFirstHelper.joinToString(alts, " | ", null, null, null, 62), composer, 6);
                }
                composer.endReplaceGroup();
                String pageTitle;
                if (info != null) {
                    pageTitle = info.getPageTitle();
                } else {
                    pageTitle = null;
                }
                if (pageTitle == null) {
                    composer.startReplaceGroup(-999574051);
                } else {
                    composer.startReplaceGroup(-999574050);
                    // The year is appended after the page title only when it is present; otherwise
                    // an empty string is concatenated.
                    Number pageYear = info.getPageYear();
                    Line("Okunan sayfa",
                            pageTitle.concat(pageYear != null ? HashCombiner.surround(pageYear.intValue(), " (", ")")
                                    : ""), composer, 6);
                }
                composer.endReplaceGroup();
                Number durationSeconds = playback.getDurationSeconds();
                if (durationSeconds == null) {
                    composer.startReplaceGroup(-999452903);
                } else {
                    composer.startReplaceGroup(-999452902);
                    Line("S\u00fcre", durationSeconds.longValue() / 60L + " " + I18n.INSTANCE.tx("dk"), composer, 6);
                }
                composer.endReplaceGroup();
                I18n i18n = I18n.INSTANCE;
                Line("Oynat\u0131l\u0131yor", i18n.tx(playback.isPlaying() ? "Evet" : "Hay\u0131r"), composer, 6);
                MatchInfo match = playback.getMatch();
                String matchLabel;
                if (match == null) {
                    composer.startReplaceGroup(-999263369);
                    composer.endReplaceGroup();
                    matchLabel = null;
                } else {
                    composer.startReplaceGroup(244860362);
                    Object remembered = composer.rememberedValue();
                    // The label mapper captures only constants, so it is remembered once and
                    // shared by every later call to match.label.
                    if (remembered == ComposerEmptyKey.EMPTY) {
                        remembered = new LabelMapper(6, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    matchLabel = match.label((Function1) remembered);
                    composer.endReplaceGroup();
                }
                Line("E\u015fle\u015fme", matchLabel == null ? i18n.tx("hen\u00fcz yok / tan\u0131nmad\u0131") : matchLabel,
                        composer, 6);
                // The match is read a second time here for the how-found row, which appears only
                // when a match exists.
                MatchInfo currentMatch = playback.getMatch();
                if (currentMatch == null) {
                    composer.startReplaceGroup(-999171113);
                } else {
                    composer.startReplaceGroup(-999171112);
                    Line("Nas\u0131l bulundu", i18n.tx(currentMatch.howFound()), composer, 6);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-999098355);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * getClass() rejects null before the text is handed to I18n.tx for translation.
     */
    private static final String translateText(String text) {
        text.getClass();
        return I18n.INSTANCE.tx(text);
    }

    private static final Unit detectionTestRowUpdate(int changed, Composer composerApi, int unused) {
        // The OR with 1 forces the restarted test row to run.
        DetectionTestRow(composerApi, ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit invokeOpenBatterySettings(ColumnScope scope, Context context) {
        return openBatterySettings(scope, context);
    }

    public static Unit invokeOpenAccessExplain() {
        return openAccessExplain();
    }

    public static Unit invokeStopTestFromButton(MutableState testState) {
        return stopTestFromButton(testState);
    }

    public static Unit invokeSetBrowserAccess(Context context, MutableState disabledState,
            boolean enabled) {
        return setBrowserAccess(context, disabledState, enabled);
    }

    public static Unit invokeRecentAppsContent(List detections, ColumnScope scope,
            Composer composerApi, int changed) {
        return recentAppsContent(detections, scope, composerApi, changed);
    }

    public static Unit invokeDiagnosticsPill(MutableState diagnosticsState, Composer composerApi,
            int changed) {
        return diagnosticsPill(diagnosticsState, composerApi, changed);
    }

    public static Unit invokeAccessToggleRows(Context context, MutableState disabledState, List appList,
            ColumnScope scope, Composer composerApi, int changed) {
        return accessToggleRows(context, appList, disabledState, scope, composerApi, changed);
    }

    /**
     * Emits a column with a dim label above a larger value. It tracks change bits for both
     * strings, so the row is skipped when neither text changed. The LineScope restart keeps the
     * label and value for re-entry.
     */
    private static final void Line(String label, String value, Composer composerApi, int changed) {
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(-1646635394);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The value's slot starts at bit 3, giving 32 (changed) or 16 (same). Example: both texts
        // the same gives 2 | 16 = 18, and the body may be skipped.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.changed(value) ? 32 : 16) : dirty;
        if (composer.shouldExecute((dirtyAll & 0x13) != 18, dirtyAll & 1)) {
            MeasurePolicy measurePolicy = ColumnLayoutHelper.measurePolicy(ColumnHelperFactory.TOP,
                    ComposeTokens.ALIGN_START, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = EqualityHelper.materializeModifier(composer, ModifierCompanion.INSTANCE);
            ComposePreviewHelper.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeNodeKey.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(composer, ComposeTokens.SET_MEASURE_POLICY, measurePolicy);
            ComposerUpdater.set(composer, ComposeTokens.SET_LOCALS, locals);
            Integer keyHash = hashCode;
            ComposerUpdater.set(composer, ComposeTokens.SET_KEY_HASH, keyHash);
            ComposerUpdater.update(composer, ComposeTokens.NODE_CHECK);
            ComposerUpdater.set(composer, ComposeTokens.SET_MODIFIER, materialized);
            RentavelColors colors = RentavelColors.INSTANCE;
            long textDim_0d7_KjU = colors.getTextDim_0d7_KjU();
            ProvidableCompositionLocal typographyKey = LocalTheme.TYPOGRAPHY;
            // dirtyAll & 0xe passes the label's change bits as the first Text argument's slot,
            // telling Text whether its text changed.
            I18nTextKt.Text__4IGK_g(label, null, textDim_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, ((Typography) composer.consume(typographyKey)).getLabelMedium(), composer,
                    dirtyAll & 0xe, 0, 65530);
            // Shifting right by 3 moves the value's bits into the first slot. Example: dirtyAll 36
            // (4 | 32) >> 3 = 4, and 4 & 0xe = 4 marks the value as changed for this Text.
            I18nTextKt.Text__4IGK_g(value, null, colors.getText_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((Typography) composer.consume(typographyKey)).getBodyLarge(), composer,
                    dirtyAll >> 3 & 0xe, 0, 65530);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LineScope(changed, 1, label, value));
        }
    }

    private static final Unit lineUpdate(String label, String value, int changed, Composer composerApi,
            int unused) {
        Line(label, value, composerApi, ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows up to eight recent detections, taken once from prefs and remembered. When the list is
     * empty, nothing is emitted and the group ends early.
     */
    public static final void RecentAppsGroup(Composer composerApi, int changed) {
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(854376512);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmptyKey.EMPTY) {
                remembered = ListFirstHelper.take(8, DetectionPrefs.INSTANCE.lastDetections(context));
                composer.updateRememberedValue(remembered);
            }
            List detections = (List) remembered;
            // The early path calls endRestartGroup itself and returns, so the endRestartGroup at
            // the bottom is not reached on that path. Each run ends the restart group exactly
            // once.
            if (detections.isEmpty()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ScopeBlock(changed, 4));
                    return;
                }
                return;
            }
            SettingsKitKt.SettingsGroup("Uygulamalara g\u00f6re son alg\u0131lanan",
                    "\"Dizi ad\u0131n\u0131 vermiyor\" yazan uygulamalarda yeni bir diziye ba\u015flay\u0131nca bir kez \"Ne izliyorsun?\" diye sorulur; Adres \u00c7ubu\u011fu Eri\u015fimi a\u00e7\u0131ksa sorulmaz.",
                    null, ComposableLambdas.remember(1582862398, new ListContentFn(detections, 0), composer), composer,
                    3126, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeBlock(changed, 0));
        }
    }

    private static final Unit recentAppsUpdate(int changed, Composer composerApi, int unused) {
        RecentAppsGroup(composerApi, ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emits one row per detection with dividers between them. The title is the app label, or the
     * package name when the label is blank. The subtitle holds the title, the formatted time and,
     * for title-only detections, an extra translated note.
     */
    private static final Unit recentAppsContent(List detections, ColumnScope scope,
            Composer composerApi, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int flag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, flag)) {
            Iterator iterator = detections.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    SpaceBackground.throwIndexOverflow();
                    throw null;
                }
                DetectionPrefs.AppDetection detection = (DetectionPrefs.AppDetection) item;
                if (index > 0) {
                    composer.startReplaceGroup(1152256345);
                    SettingsKitKt.GroupDivider_kHDZbjc(0.0F, composer, 0, 1);
                } else {
                    composer.startReplaceGroup(1360221783);
                }
                composer.endReplaceGroup();
                String label = detection.getLabel();
                // Example: a label of "" or of spaces only falls back to the package name, so no
                // row has an empty title.
                if (StringSearch.isBlank(label)) {
                    label = detection.getPackageName();
                }
                SettingsKitKt.SettingsRow_baIBcDA(label, IconCache.detailIcon(), Tints.INSTANCE.getSlate_0d7_KjU(),
                        detection.getTitle() + " \u00b7 " + formatTime(detection.getAt()) + (detection.getTitleOnly()
                        ? HashCombiner.concat(" \u00b7 ", I18n.INSTANCE.tx("dizi ad\u0131n\u0131 vermiyor")) : ""),
                        0L, null, false, null, null, composer, 0, 496);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit recentAppsGroupUpdate(int changed, Composer composerApi, int unused) {
        // Same body as recentAppsUpdate: it re-runs the group with the force bit set.
        RecentAppsGroup(composerApi, ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the short-video threshold as radio rows. The current minutes value is read from prefs
     * once and kept in remembered state that the row callbacks update.
     */
    public static final void ShortContentGroup(Composer composerApi, int changed) {
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(2146924752);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmptyKey.EMPTY) {
                remembered = StateFactory.newState(DetectionPrefs.INSTANCE.minContentMinutes(context));
                composer.updateRememberedValue(remembered);
            }
            MutableState minutesState = (MutableState) remembered;
            SettingsKitKt.SettingsGroup("K\u0131sa videolar",
                    "Bu s\u00fcreden k\u0131sa videolar (klip, fragman, \u015fark\u0131) film ya da b\u00f6l\u00fcm say\u0131lmaz.",
                    null, ComposableLambdas.remember(2142191950, new SettingsContent(context, 0, minutesState), composer),
                    composer, 3126, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeBlock(changed, 1));
        }
    }

    private static final int minContentMinutesValue(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    private static final void setMinContentMinutes(MutableState state, int minutes) {
        state.setValue(minutes);
    }

    private static final Unit shortContentOptions(Context context, MutableState minutesState,
            ColumnScope scope, Composer composerApi, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int flag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, flag)) {
            // The thresholds are fixed at 5, 8 and 15 minutes. Example: a stored value of 8
            // selects only the middle row, and a stored value that is not one of these selects
            // none.
            Iterator iterator = SpaceBackground.listOf(new Integer[]{5, 8, 15}).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    SpaceBackground.throwIndexOverflow();
                    throw null;
                }
                int intValue = ((Number) item).intValue();
                if (index > 0) {
                    composer.startReplaceGroup(-926007855);
                    SettingsKitKt.GroupDivider_kHDZbjc(16.0F, composer, 6, 0);
                } else {
                    composer.startReplaceGroup(1358553516);
                }
                composer.endReplaceGroup();
                String str = intValue + " " + I18n.INSTANCE.tx("dakikadan k\u0131sa olanlar\u0131 yok say");
                boolean selected = minContentMinutesValue(minutesState) == intValue;
                // The click callback is keyed on the context and the option value, so each row
                // keeps its own callback for its own minutes.
                boolean inputsChanged = composer.changedInstance(context) | composer.changed(intValue);
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == ComposerEmptyKey.EMPTY) {
                    // The lambda captures the option's minutes, so a click stores exactly that
                    // row's value.
                    remembered = (Function0) () -> applyMinContent(context, intValue, minutesState);
                    composer.updateRememberedValue(remembered);
                }
                SettingsKitKt.RadioRow(str, selected, null, (Function0) remembered, composer, 0, 4);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes the threshold to prefs before updating the state, so the selected row always matches
     * the stored setting.
     */
    private static final Unit applyMinContent(Context context, int minutes, MutableState minutesState) {
        DetectionPrefs.INSTANCE.setMinContentMinutes(context, minutes);
        setMinContentMinutes(minutesState, minutes);
        return Unit.INSTANCE;
    }

    private static final Unit shortContentGroupUpdate(int changed, Composer composerApi, int unused) {
        ShortContentGroup(composerApi, ComposeIntUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit invokeLineUpdate(String label, String value, int changed, Composer composerApi,
            int unused) {
        return lineUpdate(label, value, changed, composerApi, unused);
    }

    /**
     * ActivityManager.isBackgroundRestricted exists only from API 28, so older devices always
     * report not restricted. A missing or unexpected service object also yields false.
     */
    private static final boolean backgroundRestricted(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            Object systemService = context.getSystemService("activity");
            ActivityManager manager;
            if (systemService instanceof ActivityManager) {
                manager = (ActivityManager) systemService;
            } else {
                manager = null;
            }
            if (manager != null && manager.isBackgroundRestricted()) {
                return true;
            }
        }
        return false;
    }

    private static final String brandBatteryTip() {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        Locale locale = Locale.ROOT;
        // Lowercasing with Locale.ROOT avoids locale-specific case rules, such as Turkish dotted
        // and dotless i, which could otherwise break the string matches below.
        String lowerCase = manufacturer.toLowerCase(locale);
        lowerCase.getClass();
        // Several manufacturer names share one tip. Any manufacturer not listed returns null, and
        // healthRowsContent then shows no tip row.
        switch (lowerCase) {
            case "xiaomi":
            case "redmi":
            case "poco":
                return "Xiaomi: Ayarlar > Uygulamalar > Rentavel > Otomatik ba\u015flatma'y\u0131 a\u00e7 ve Pil tasarrufu'nu \"K\u0131s\u0131tlama yok\" yap.";
            case "asus":
                return "Asus: Ayarlar > Pil > Rentavel > \"Arka plan etkinli\u011fi\"ni a\u00e7; Mobil Y\u00f6netici'de Otomatik ba\u015flatma'ya izin ver.";
            case "oppo":
            case "realme":
            case "oneplus":
                return "OPPO/realme/OnePlus: Ayarlar > Pil > Rentavel > \"Arka planda etkinli\u011fe izin ver\"i a\u00e7.";
            case "infinix":
            case "itel":
            case "tecno":
                return "Tecno/Infinix/itel: Ayarlar > Pil > Uygulama ba\u015flatma > Rentavel'y\u0131 \"Manuel y\u00f6net\" yap\u0131p hepsini a\u00e7; Phone Master'da Rentavel'y\u0131 \"Koruma\"ya ekle.";
            case "huawei":
            case "honor":
                return "Huawei/Honor: Ayarlar > Pil > Uygulama ba\u015flatma > Rentavel'y\u0131 \"Manuel y\u00f6net\" yap\u0131p \u00fc\u00e7 se\u00e7ene\u011fi de a\u00e7.";
            case "samsung":
                return "Samsung: Ayarlar > Pil > Arka plan kullan\u0131m s\u0131n\u0131rlar\u0131 > \"Hi\u00e7 uyumayan uygulamalar\"a Rentavel'y\u0131 ekle.";
            case "vivo":
            case "iqoo":
                return "vivo: Ayarlar > Pil > Arka plan g\u00fc\u00e7 t\u00fcketimi y\u00f6netimi > Rentavel > \"\u0130zin ver\".";
            default:
                return null;
        }
    }

    public static Unit invokeReadEntryRow(DetectionPrefs.ReadEntry entry, ColumnScope scope,
            Composer composerApi, int changed) {
        return readEntryRow(entry, scope, composerApi, changed);
    }

    public static Unit invokeStatusPillConnected(State connectedState, Composer composerApi,
            int changed) {
        return statusPillConnected(connectedState, composerApi, changed);
    }

    public static Unit invokeDetectionHealthGroupUpdate(boolean notificationAccess,
            Function0 onNotificationAccess, int changed, Composer composerApi, int unused) {
        return detectionHealthGroupUpdate(notificationAccess, onNotificationAccess, changed, composerApi, unused);
    }

    public static Unit invokeTestRowContent(MutableState testState, ColumnScope scope,
            Composer composerApi, int changed) {
        return testRowContent(testState, scope, composerApi, changed);
    }

    /**
     * Non-positive timestamps mean nothing has been recorded and map to the translated
     * placeholder. Any other value is formatted in the app's I18n locale.
     */
    private static final String formatTime(long timestamp) {
        if (timestamp <= 0L) {
            return I18n.INSTANCE.tx("hen\u00fcz yok");
        }
        // The pattern gives the day without padding, a short month name and a 24-hour time. A new
        // formatter is created on each call.
        String format = new SimpleDateFormat("d MMM HH:mm", I18n.INSTANCE.locale()).format(new Date(timestamp));
        format.getClass();
        return format;
    }

    public static Unit invokeRecentAppsGroupUpdate(int changed, Composer composerApi, int unused) {
        return recentAppsGroupUpdate(changed, composerApi, unused);
    }

    public static Unit invokeToggleDiagnostics(Context context, MutableState diagnosticsState) {
        return toggleDiagnostics(context, diagnosticsState);
    }

    public static Unit invokeStatusPillPermission(boolean enabled, boolean systemEnabled,
            Composer composerApi, int changed) {
        return statusPillPermission(enabled, systemEnabled, composerApi, changed);
    }

    /**
     * Checks this app's own package. If the power service is missing or not a PowerManager, it
     * reports false, so the UI treats optimizations as active.
     */
    private static final boolean ignoresBatteryOptimizations(Context context) {
        Object systemService = context.getSystemService("power");
        PowerManager manager;
        if (systemService instanceof PowerManager) {
            manager = (PowerManager) systemService;
        } else {
            manager = null;
        }
        return manager != null && manager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static Unit invokeDetectionTestRowUpdate(int changed, Composer composerApi, int unused) {
        return detectionTestRowUpdate(changed, composerApi, unused);
    }

    /**
     * The only forwarding method that returns void; it passes lifecycle events to the counter
     * update.
     */
    public static void invokeOnHealthLifecycleEvent(MutableState resumeCounter, LifecycleOwner lifecycleOwner,
            Lifecycle.Event event) {
        onHealthLifecycleEvent(resumeCounter, lifecycleOwner, event);
    }

    public static Unit invokeStatusPillOn(boolean enabled, Composer composerApi, int changed) {
        return statusPillOn(enabled, composerApi, changed);
    }

    public static Unit invokeClearReads(Context context, MutableState readsState) {
        return clearReadsAction(context, readsState);
    }

    public static Unit invokeBatteryTipText(String tip, ColumnScope scope, Composer composerApi,
            int changed) {
        return batteryTipText(tip, scope, composerApi, changed);
    }

    /**
     * Forwards to observeLifecycle, whose returned handle must be kept so the observer is removed
     * on disposal.
     */
    public static DisposableEffectResult invokeObserveLifecycle(LifecycleOwner lifecycleOwner,
            MutableState resumeCounter, DisposableEffectScope effectScope) {
        return observeLifecycle(lifecycleOwner, resumeCounter, effectScope);
    }

    public static Unit invokeStatusPillBattery(boolean restricted, boolean ignoresBattery,
            Composer composerApi, int changed) {
        return statusPillBattery(restricted, ignoresBattery, composerApi, changed);
    }

    public static Unit invokeTestResultContent(DetectedPlayback playback, Composer composerApi,
            int changed) {
        return testResultContent(playback, composerApi, changed);
    }

    public static Unit invokeAccessControlsGroupUpdate(int changed, Composer composerApi, int unused) {
        return accessControlsGroupUpdate(changed, composerApi, unused);
    }

    public static Unit invokeHealthRowsContent(boolean notificationAccess, Function0 onNotificationAccess,
            Context context, boolean accessEnabled, boolean restricted, boolean ignoresBattery,
            State connectedState, boolean systemEnabled, ColumnScope scope, Composer composerApi,
            int changed) {
        return healthRowsContent(notificationAccess, onNotificationAccess, context, accessEnabled, restricted,
                ignoresBattery, connectedState, systemEnabled, scope, composerApi, changed);
    }

    public static Unit invokeRecentAppsUpdate(int changed, Composer composerApi, int unused) {
        return recentAppsUpdate(changed, composerApi, unused);
    }

    public static Unit invokeStartTestAction(MutableState testState) {
        return startTestAction(testState);
    }

    public static Unit invokeShortContentOptions(Context context, MutableState minutesState,
            ColumnScope scope, Composer composerApi, int changed) {
        return shortContentOptions(context, minutesState, scope, composerApi, changed);
    }

    public static String invokeTranslateText(String text) {
        return translateText(text);
    }

    public static Unit invokeSetAppAccess(Context context, String packageName, MutableState disabledState,
            boolean enabled) {
        return setAppAccess(context, packageName, disabledState, enabled);
    }

    public static Unit invokeStopTestAction(MutableState testState) {
        return stopTestAction(testState);
    }

    public static Unit invokeRecentReadsContent(Context context, MutableState readsState,
            ColumnScope scope, Composer composerApi, int changed) {
        return recentReadsContent(context, readsState, scope, composerApi, changed);
    }
}
