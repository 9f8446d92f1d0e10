/*
 * Hosts the app's single Compose screen and routes the user through login, then permission setup,
 * then an optional intro tour, and finally the main tabs. The routing rests on three remembered
 * states: loggedIn, permissionsPending and introPending. The two pending states are persisted in
 * the "rentavel_setup" preferences, and static callback methods flip them as each step finishes.
 * onCreate prepares themes, the HTTP client, background schedules and edge-to-edge drawing before
 * it sets the content. Launch intents are copied into process-wide pending holders, both at
 * creation and on onNewIntent. Helpers for notification access and accessibility either open
 * system settings or raise an explainer dialog that mainContent shows.
 */
package com.rentavel.mobile;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.rentavel.mobile.detection.ChromeUrlAccessibilityService;
import com.rentavel.mobile.detection.DetectionHealthWorker;
import com.rentavel.mobile.detection.EpisodeNotifier;
import com.rentavel.mobile.detection.PlaybackListenerService;
import com.rentavel.mobile.detection.ScrobbleQueue;
import com.rentavel.mobile.i18n.I18n;
import com.rentavel.mobile.network.HttpClient;
import com.rentavel.mobile.network.WatchlistIds;
import com.rentavel.mobile.setup.AccessExplainerKt;
import com.rentavel.mobile.setup.IntroTourKt;
import com.rentavel.mobile.setup.LoginScreenKt;
import com.rentavel.mobile.setup.PendingAccessExplain;
import com.rentavel.mobile.setup.PendingNotificationExplain;
import com.rentavel.mobile.setup.PermissionConsent;
import com.rentavel.mobile.setup.PermissionsScreenKt;
import com.rentavel.mobile.ui.components.AdaptiveKt;
import com.rentavel.mobile.ui.theme.AnimePrefs;
import com.rentavel.mobile.ui.theme.RentavelColors;
import com.rentavel.mobile.ui.theme.ThemeKt;
import com.rentavel.mobile.ui.theme.ThemePrefs;
import com.rentavel.mobile.webapp.ServerPrefs;

import androidx.activity.ComponentActivity;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.AndroidLocals;
import unnamed.CaptureLambda;
import unnamed.Clock;
import unnamed.ComposableLambdas;
import unnamed.ComposerHelpers;
import unnamed.ComposerUpdater;
import unnamed.ContentLambda;
import unnamed.ContentViewDefaults;
import unnamed.DarkModeCheck;
import unnamed.DayClickCallbackWrapper;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EdgeToEdgeUpdater;
import unnamed.EdgeToEdgeView;
import unnamed.EffectHandler;
import unnamed.ExplainDismissLambda;
import unnamed.FlowStates;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsControllerBase;
import unnamed.InsetsControllerLegacy;
import unnamed.LifecycleOwnerLookup;
import unnamed.MainActivityGetter;
import unnamed.MultiFunction;
import unnamed.ObjectsUtil;
import unnamed.SetupScreenLambda;
import unnamed.SizeModifierFactory;
import unnamed.StateFactory;
import unnamed.StringSearch;
import unnamed.Surfaces;

public final class MainActivity extends ComponentActivity {
    /**
     * These public extra names are the same strings that readOpenExtras reads as literals, so
     * renaming one means changing the other to match.
     */
    public static final String EXTRA_FIX_LIVE = "fix_live";
    public static final String EXTRA_FIX_EVENT = "fix_event";
    public static final String EXTRA_EXPLAIN_ACCESS = "explain_access";
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    static {
        $stable = 8;
    }

    private final boolean isNotificationAccessGranted() {
        // The secure setting lists the enabled listener components as one string; a null value
        // means no listener is enabled, so access counts as not granted.
        String string = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        if (string == null) {
            return false;
        }
        String packageName = getPackageName();
        packageName.getClass();
        // A plain substring test for this package's name inside the listener list. Any enabled
        // component whose name contains the package name makes this return true.
        return StringSearch.contains(string, packageName, false);
    }

    private final boolean isPostNotificationsGranted() {
        // Below API 33, posting notifications needs no runtime grant, so the check passes at once.
        // For example, SDK 32 returns true without a lookup, while SDK 34 returns true only when
        // checkSelfPermission reports PERMISSION_GRANTED (0).
        return Build.VERSION.SDK_INT < 33 || checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0;
    }

    public static final Unit themedContent(MainActivity mainActivity, Composer composer, int i) {
        // The low two bits of the Compose changed mask equal 2 only when nothing this group
        // depends on changed. shouldExecute then lets the composer skip the body, and the else
        // branch moves to the group end.
        boolean shouldExecute = (i & 3) != 2;
        int defaultBits = i & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(shouldExecute, defaultBits)) {
            // Wraps the whole UI in RentavelTheme. The inner content is remembered under a fixed
            // key, so it keeps its identity across recompositions.
            ThemeKt.RentavelTheme(false, ComposableLambdas.rememberLambda(1270741020, new ContentLambda(mainActivity, 1), impl), impl, 48, 1);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit surfaceContent(MainActivity mainActivity, Composer composer, int i) {
        boolean shouldExecute = (i & 3) != 2;
        int defaultBits = i & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(shouldExecute, defaultBits)) {
            View view = (View) impl.consume(AndroidLocals.localView);
            // The side-effect lambda is rebuilt only when the activity or the current View
            // changes. Otherwise the remembered instance from the previous composition is reused.
            boolean changedView = impl.changed(mainActivity) | impl.changed(view);
            Object value = impl.rememberedValue();
            if (changedView || value == ComposerHelpers.empty) {
                value = new CaptureLambda(0, mainActivity, view);
                impl.updateRememberedValue(value);
            }
            // sideEffect runs this captured lambda after each successful composition, so system
            // bar styling follows the current colors.
            EffectHandler.sideEffect((Function0) value, impl);
            // A full-size surface filled with the theme background hosts mainContent. The trailing
            // masks are Compose default and changed bits for the optional surface parameters left
            // unset here.
            Surfaces.surface(SizeModifierFactory.fillMaxSize, null, RentavelColors.INSTANCE.getBackground_0d7_KjU(), 0L, 0.0f, 0.0f, null, ComposableLambdas.rememberLambda(1733593143, new ContentLambda(mainActivity, 0), impl), impl, 12582918, 122);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit applySystemBarAppearance(MainActivity mainActivity, View view) {
        Window window = mainActivity.getWindow();
        // Picks an insets controller by platform level: API 35 and up, API 30 to 34, or a legacy
        // one for anything older.
        InsetsControllerBase insetsController = (Build.VERSION.SDK_INT >= 35
                ? new InsetsControllerApi35(window)   // API 35+
                : (Build.VERSION.SDK_INT >= 30
                ? new InsetsControllerApi30(window) // API 30+
                : new InsetsControllerLegacy(window)));
        RentavelColors colors = RentavelColors.INSTANCE;
        // Light bars are requested when the theme is not dark, so the bar icons contrast with a
        // light background. A dark theme turns both flags off.
        insetsController.setLightStatusBars(!colors.isDark());
        insetsController.setLightNavigationBars(!colors.isDark());
        return Unit.INSTANCE;
    }

    public static final Unit mainContent(MainActivity mainActivity, Composer composer, int i) {
        boolean shouldExecute = (i & 3) != 2;
        int defaultBits = i & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(shouldExecute, defaultBits)) {
            // Remembered slots are read back by position, so these remember steps must stay in
            // this order. loggedIn starts true only when a stored API token exists.
            Object value = impl.rememberedValue();
            Object empty = ComposerHelpers.empty;
            if (value == empty) {
                value = StateFactory.mutableStateOf(ServerPrefs.INSTANCE.getApiToken(mainActivity) != null);
                impl.updateRememberedValue(value);
            }
            MutableState loggedIn = (MutableState) value;
            Object value2 = impl.rememberedValue();
            if (value2 == empty) {
                value2 = mainActivity.getSharedPreferences("rentavel_setup", 0);
                impl.updateRememberedValue(value2);
            }
            SharedPreferences preferences = (SharedPreferences) value2;
            Object value3 = impl.rememberedValue();
            if (value3 == empty) {
                // Both pending flags start false when logged out, whatever the preferences say. A
                // stale "permissions_pending" left from an earlier session therefore cannot skip
                // the login screen.
                value3 = StateFactory.mutableStateOf(flagValue(loggedIn) && preferences.getBoolean("permissions_pending", false));
                impl.updateRememberedValue(value3);
            }
            MutableState permissionsPending = (MutableState) value3;
            Object value4 = impl.rememberedValue();
            if (value4 == empty) {
                value4 = StateFactory.mutableStateOf(flagValue(loggedIn) && preferences.getBoolean("intro_pending", false));
                impl.updateRememberedValue(value4);
            }
            MutableState introPending = (MutableState) value4;
            HttpClient client = HttpClient.INSTANCE;
            State unauthorized = FlowStates.collectAsState(client.getUnauthorized(), impl);
            // An unauthorized signal from the HTTP client ends a logged-in session during
            // composition itself. Stored server data, the token and the cache are cleared, then
            // loggedIn goes false, so the next recomposition shows login.
            if (flagValue(loggedIn) && stateValue(unauthorized)) {
                ServerPrefs.INSTANCE.clear(mainActivity);
                client.setApiToken(null);
                client.clearCache();
                setFlag(loggedIn, false);
            }
            // The explainer dialog is layered on top of whatever screen the routing below picks.
            // Each branch opens its own replace group with a distinct key, which keeps the slot
            // table consistent when the flag flips.
            if (PendingAccessExplain.INSTANCE.getValue()) {
                impl.startReplaceGroup(-1506596979);
                boolean changedActivity = impl.changed(mainActivity);
                Object value5 = impl.rememberedValue();
                if (changedActivity || value5 == empty) {
                    value5 = new MainActivityGetter(mainActivity, 0);
                    impl.updateRememberedValue(value5);
                }
                Function0 onConfirm = (Function0) value5;
                Object value6 = impl.rememberedValue();
                if (value6 == empty) {
                    value6 = new ExplainDismissLambda(4);
                    impl.updateRememberedValue(value6);
                }
                // The confirm callback is keyed on the activity so it captures the current
                // instance. The dismiss callback takes no inputs, so it is remembered once.
                AccessExplainerKt.AccessExplainerDialog(onConfirm, (Function0) value6, impl, 48);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1506106869);
                impl.endReplaceGroup();
            }
            // Uses the same pattern as the accessibility explainer, but is driven by
            // PendingNotificationExplain. Both dialogs can appear in one composition if both flags
            // are set.
            if (PendingNotificationExplain.INSTANCE.getValue()) {
                impl.startReplaceGroup(-1506006832);
                boolean changedActivity = impl.changed(mainActivity);
                Object value5 = impl.rememberedValue();
                if (changedActivity || value5 == empty) {
                    value5 = new MainActivityGetter(mainActivity, 2);
                    impl.updateRememberedValue(value5);
                }
                Function0 onConfirm = (Function0) value5;
                Object value6 = impl.rememberedValue();
                if (value6 == empty) {
                    value6 = new ExplainDismissLambda(5);
                    impl.updateRememberedValue(value6);
                }
                AccessExplainerKt.NotificationAccessExplainerDialog(onConfirm, (Function0) value6, impl, 48);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1505488853);
                impl.endReplaceGroup();
            }
            // Routing order: logged out shows login, centred on tablets; logged in with
            // permissionsPending shows the permissions screen capped at 760; otherwise the main
            // tabs show. For example, right after a first login, loggedIn=true and
            // permissionsPending=true, so the permissions screen appears.
            if (!flagValue(loggedIn)) {
                impl.startReplaceGroup(-464203133);
                AdaptiveKt.CenteredOnTablet__orJrPs(0.0f, ComposableLambdas.rememberLambda(-330627908, new SetupScreenLambda(mainActivity, preferences, loggedIn, permissionsPending, 0), impl), impl, 48, 1);
                impl.endReplaceGroup();
            } else if (stateValue(permissionsPending)) {
                impl.startReplaceGroup(-464175684);
                AdaptiveKt.CenteredOnTablet__orJrPs(760.0f, ComposableLambdas.rememberLambda(1315517747, new SetupScreenLambda(mainActivity, preferences, permissionsPending, introPending, 1), impl), impl, 54, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1503194326);
                // The intro tour draws in the same group just before MainTabs. Its finish callback
                // captures the preferences and introPending, and is rebuilt only when the
                // preferences object changes.
                if (stateValue(introPending)) {
                    impl.startReplaceGroup(-1503191815);
                    boolean changedPreferences = impl.changed(preferences);
                    Object value5 = impl.rememberedValue();
                    if (changedPreferences || value5 == empty) {
                        value5 = new CaptureLambda(2, preferences, introPending);
                        impl.updateRememberedValue(value5);
                    }
                    IntroTourKt.IntroTour((Function0) value5, impl, 0);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-1502897749);
                    impl.endReplaceGroup();
                }
                // Each tab callback is remembered in its own slot and keyed on the activity, so a
                // recreated activity gets fresh lambdas and not ones holding the old instance.
                boolean changedActivity = impl.changed(mainActivity);
                Object value5 = impl.rememberedValue();
                if (changedActivity || value5 == empty) {
                    value5 = new MainActivityGetter(mainActivity, 3);
                    impl.updateRememberedValue(value5);
                }
                Function0 notificationAccessGranted = (Function0) value5;
                boolean changedActivity2 = impl.changed(mainActivity);
                Object value6 = impl.rememberedValue();
                if (changedActivity2 || value6 == empty) {
                    value6 = new MainActivityGetter(mainActivity, 4);
                    impl.updateRememberedValue(value6);
                }
                Function0 openNotificationAccess = (Function0) value6;
                boolean changedActivity3 = impl.changed(mainActivity);
                Object value7 = impl.rememberedValue();
                if (changedActivity3 || value7 == empty) {
                    value7 = new MainActivityGetter(mainActivity, 5);
                    impl.updateRememberedValue(value7);
                }
                Function0 accessibilityEnabled = (Function0) value7;
                boolean changedActivity4 = impl.changed(mainActivity);
                Object value8 = impl.rememberedValue();
                if (changedActivity4 || value8 == empty) {
                    value8 = new MainActivityGetter(mainActivity, 1);
                    impl.updateRememberedValue(value8);
                }
                Function0 openAccessibility = (Function0) value8;
                boolean changedActivity5 = impl.changed(mainActivity);
                Object value9 = impl.rememberedValue();
                if (changedActivity5 || value9 == empty) {
                    // The fifth callback captures the activity and loggedIn, so it can change the
                    // login state from inside the tabs.
                    value9 = new CaptureLambda(1, mainActivity, loggedIn);
                    impl.updateRememberedValue(value9);
                }
                MainActivityKt.MainTabs(notificationAccessGranted, openNotificationAccess, accessibilityEnabled, openAccessibility, (Function0) value9, impl, 0);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final boolean flagValue(MutableState flag) {
        // Unboxes the stored Boolean; a null state value would throw a NullPointerException here.
        return (Boolean) flag.getValue();
    }

    private static final boolean stateValue(State flag) {
        return (Boolean) flag.getValue();
    }

    private static final void setFlag(MutableState flag, boolean z) {
        flag.setValue(z);
    }

    public static final Unit confirmAccessExplain(MainActivity mainActivity) {
        // The pending flag is cleared before settings open, so the dialog is gone when the user
        // returns to the app.
        PendingAccessExplain.INSTANCE.setValue(false);
        PermissionConsent.INSTANCE.openAccessibilitySettings(mainActivity);
        return Unit.INSTANCE;
    }

    public static final Unit dismissAccessExplain() {
        PendingAccessExplain.INSTANCE.setValue(false);
        return Unit.INSTANCE;
    }

    public static final Unit confirmNotificationExplain(MainActivity mainActivity) {
        PendingNotificationExplain.INSTANCE.setValue(false);
        PermissionConsent.INSTANCE.openNotificationAccessSettings(mainActivity);
        return Unit.INSTANCE;
    }

    public static final Unit dismissNotificationExplain() {
        PendingNotificationExplain.INSTANCE.setValue(false);
        return Unit.INSTANCE;
    }

    /**
     * The second and third states are passed through unchanged into the login completion callback.
     * Callers supply them in the order the routing in mainContent uses.
     */
    public static final Unit loginContent(MainActivity mainActivity, SharedPreferences sharedPreferences, MutableState stateProvider, MutableState stateProvider2, Composer composer, int i) {
        boolean shouldExecute = (i & 3) != 2;
        int defaultBits = i & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(shouldExecute, defaultBits)) {
            String url = ServerPrefs.INSTANCE.getBaseUrl(mainActivity);
            // When no base URL is saved, the login screen is pre-filled with a built-in default
            // address.
            if (url == null) {
                url = "https://app.tracker.example";
            }

            boolean changedActivity = impl.changed(mainActivity) | impl.changed(sharedPreferences);
            Object value = impl.rememberedValue();
            if (changedActivity || value == ComposerHelpers.empty) {
                // The login callback is rebuilt only when the activity or the preferences change.
                // The two state holders are captured as they were on the rebuild.
                value = new MultiFunction(mainActivity, sharedPreferences, stateProvider, stateProvider2, 5);
                impl.updateRememberedValue(value);
            }
            LoginScreenKt.LoginScreen(url, (Function1) value, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit onLoggedIn(MainActivity mainActivity, SharedPreferences sharedPreferences, MutableState stateProvider, MutableState stateProvider2, String str) {
        // Rejects a null token up front, before any state is touched.
        str.getClass();
        // Cached responses and watchlist ids are dropped before the new token is stored, so data
        // from an earlier account is not served under the new one.
        HttpClient.INSTANCE.clearCache();
        WatchlistIds.INSTANCE.clear();
        ServerPrefs.INSTANCE.setApiToken(mainActivity, str);
        HttpClient.INSTANCE.setApiToken(str);
        setFlag(stateProvider, true);
        // The pending flag is written to disk as well as set in state, so if the app restarts
        // mid-setup, mainContent restores permissionsPending from the preferences.
        sharedPreferences.edit().putBoolean("permissions_pending", true).apply();
        setFlag(stateProvider2, true);
        return Unit.INSTANCE;
    }

    public static final Unit permissionsContent(MainActivity mainActivity, SharedPreferences sharedPreferences, MutableState stateProvider, MutableState stateProvider2, Composer composer, int i) {
        boolean shouldExecute = (i & 3) != 2;
        int defaultBits = i & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(shouldExecute, defaultBits)) {
            boolean changedActivity = impl.changed(mainActivity);
            Object value = impl.rememberedValue();
            Object empty = ComposerHelpers.empty;
            if (changedActivity || value == empty) {
                // Six activity-bound callbacks follow, each in its own remembered slot keyed on
                // the activity. Their order fixes their slot positions, so reordering them changes
                // which slot each one reads.
                value = new MainActivityGetter(mainActivity, 6);
                impl.updateRememberedValue(value);
            }
            Function0 notificationAccessGranted = (Function0) value;

            boolean changedActivity1 = impl.changed(mainActivity);
            Object value1 = impl.rememberedValue();
            if (changedActivity1 || value1 == empty) {
                value1 = new MainActivityGetter(mainActivity, 7);
                impl.updateRememberedValue(value1);
            }
            Function0 postNotificationsGranted = (Function0) value1;

            boolean changedActivity2 = impl.changed(mainActivity);
            Object value2 = impl.rememberedValue();
            if (changedActivity2 || value2 == empty) {
                value2 = new MainActivityGetter(mainActivity, 8);
                impl.updateRememberedValue(value2);
            }
            Function0 accessibilityEnabled = (Function0) value2;

            boolean changedActivity3 = impl.changed(mainActivity);
            Object value3 = impl.rememberedValue();
            if (changedActivity3 || value3 == empty) {
                value3 = new MainActivityGetter(mainActivity, 9);
                impl.updateRememberedValue(value3);
            }
            Function0 openNotificationAccess = (Function0) value3;

            boolean changedActivity4 = impl.changed(mainActivity);
            Object value4 = impl.rememberedValue();
            if (changedActivity4 || value4 == empty) {
                value4 = new MainActivityGetter(mainActivity, 10);
                impl.updateRememberedValue(value4);
            }
            Function0 requestPostNotifications = (Function0) value4;

            boolean changedActivity5 = impl.changed(mainActivity);
            Object value5 = impl.rememberedValue();
            if (changedActivity5 || value5 == empty) {
                value5 = new MainActivityGetter(mainActivity, 11);
                impl.updateRememberedValue(value5);
            }
            Function0 openAccessibility = (Function0) value5;

            boolean changedPreferences = impl.changed(sharedPreferences);
            Object value6 = impl.rememberedValue();
            if (changedPreferences || value6 == empty) {
                // The completion callback is keyed only on the preferences, not on the activity,
                // because it touches only preferences and the two captured states.
                value6 = new DayClickCallbackWrapper((Object) sharedPreferences, (Object) stateProvider, (Object) stateProvider2, 14);
                impl.updateRememberedValue(value6);
            }
            PermissionsScreenKt.PermissionsScreen(notificationAccessGranted, postNotificationsGranted, accessibilityEnabled, openNotificationAccess, requestPostNotifications, openAccessibility, (Function0) value6, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final boolean permissionsNotificationAccessGranted(MainActivity mainActivity) {
        return mainActivity.isNotificationAccessGranted();
    }

    public static final boolean permissionsPostNotificationsGranted(MainActivity mainActivity) {
        return mainActivity.isPostNotificationsGranted();
    }

    public static final boolean permissionsAccessibilityEnabled(MainActivity mainActivity) {
        return ChromeUrlAccessibilityService.Companion.isEnabled(mainActivity);
    }

    public static final Unit permissionsOpenNotificationAccess(MainActivity mainActivity) {
        mainActivity.openNotificationAccessSettings();
        return Unit.INSTANCE;
    }

    public static final Unit permissionsRequestPostNotifications(MainActivity mainActivity) {
        if (Build.VERSION.SDK_INT >= 33) {
            mainActivity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 1001);
        }

        return Unit.INSTANCE;
    }

    public static final Unit permissionsOpenAccessibility(MainActivity mainActivity) {
        mainActivity.openAccessibilitySettings();
        return Unit.INSTANCE;
    }

    public static final Unit onPermissionsDone(SharedPreferences sharedPreferences, MutableState stateProvider, MutableState stateProvider2) {
        // The intro is queued only if it has never finished. A first run has intro_done=false, so
        // intro_pending becomes true; after onIntroDone has stored intro_done=true, a later pass
        // writes false.
        boolean flag = !sharedPreferences.getBoolean("intro_done", false);
        // Both keys are written in one edit, so the stored permissions_pending and intro_pending
        // change together.
        sharedPreferences.edit().putBoolean("permissions_pending", false).putBoolean("intro_pending", flag).apply();
        // The first state takes the cleared permissions flag and the second takes the computed
        // intro flag, matching the values just saved.
        setFlag(stateProvider, false);
        setFlag(stateProvider2, flag);
        return Unit.INSTANCE;
    }

    public static final Unit onIntroDone(SharedPreferences sharedPreferences, MutableState stateProvider) {
        // Marks the intro finished for good. Later runs of onPermissionsDone read intro_done and
        // skip the tour.
        sharedPreferences.edit().putBoolean("intro_pending", false).putBoolean("intro_done", true).apply();
        setFlag(stateProvider, false);
        return Unit.INSTANCE;
    }

    /**
     * These tab callbacks repeat the permission-screen helpers, so both screens use the same
     * checks and the same settings flow.
     */
    public static final boolean tabsNotificationAccessGranted(MainActivity mainActivity) {
        return mainActivity.isNotificationAccessGranted();
    }

    public static final Unit tabsOpenNotificationAccess(MainActivity mainActivity) {
        mainActivity.openNotificationAccessSettings();
        return Unit.INSTANCE;
    }

    public static final boolean tabsAccessibilityEnabled(MainActivity mainActivity) {
        return ChromeUrlAccessibilityService.Companion.isEnabled(mainActivity);
    }

    public static final Unit tabsOpenAccessibility(MainActivity mainActivity) {
        mainActivity.openAccessibilitySettings();
        return Unit.INSTANCE;
    }

    public static final Unit onLogout(MainActivity mainActivity, MutableState stateProvider) {
        // Scheduled episode notifications and queued scrobbles are removed before credentials are
        // cleared. Nothing for the old account is left to fire or upload after logout.
        EpisodeNotifier.INSTANCE.cancel(mainActivity);
        ScrobbleQueue.INSTANCE.clear(mainActivity);
        WatchlistIds.INSTANCE.clear();
        HttpClient.INSTANCE.clearCache();
        ServerPrefs.INSTANCE.clear(mainActivity);
        HttpClient.INSTANCE.setApiToken(null);
        // The login flag flips last, after every store is cleared, so the login screen never shows
        // while old session data remains.
        setFlag(stateProvider, false);
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Localised strings are set up from the application context before super.onCreate and
        // before any composition reads them.
        I18n i18n = I18n.INSTANCE;
        Context applicationContext = this.getApplicationContext();
        applicationContext.getClass();
        i18n.init(applicationContext);
        super.onCreate(bundle);
        // Handles extras on the launch intent; later intents arrive through onNewIntent.
        this.readOpenExtras(this.getIntent());
        // Background work is scheduled on every creation. These calls are made each time, so
        // repeated onCreate calls schedule again.
        EpisodeNotifier.INSTANCE.schedule(this);
        DetectionHealthWorker.Companion.schedule(this);
        ScrobbleQueue.INSTANCE.scheduleIfPending(this);
        {
            // Theme colors are applied before content is composed, because
            // applySystemBarAppearance and the surface background both read RentavelColors.
            boolean dark = ThemePrefs.INSTANCE.isDark(this);
            RentavelColors.INSTANCE.applyTheme(dark);
            ThemePrefs.INSTANCE.loadFontScale(this);
            AnimePrefs.INSTANCE.load(this);
            // The stored token is handed to the HTTP client before composition, so the first
            // request made from the UI already carries it. When no token is stored, null is
            // passed.
            HttpClient.INSTANCE.setApiToken(ServerPrefs.INSTANCE.getApiToken(this));
            HttpClient.INSTANCE.initCache(this);
        }
        // Edge-to-edge: system bar styles and the version-specific implementation
        DarkModeCheck statusDarkCheck = new DarkModeCheck(15);
        // The status bar uses fully transparent scrims (0, 0), while the navigation bar uses the
        // default light and dark scrim colors.
        SystemBarStyle statusBarStyle = SystemBarStyle.Companion.auto(0, 0, statusDarkCheck);
        int lightScrim = EdgeToEdgeDefaults.lightScrim;
        int darkScrim = EdgeToEdgeDefaults.darkScrim;
        DarkModeCheck navigationDarkCheck = new DarkModeCheck(15);
        SystemBarStyle navigationBarStyle = SystemBarStyle.Companion.auto(lightScrim, darkScrim, navigationDarkCheck);
        View decorView = this.getWindow().getDecorView();
        decorView.getClass();
        // The edge-to-edge implementation is chosen once per process by platform level and cached
        // in a static field, so later activities reuse it.
        EdgeToEdgeBase edgeToEdgeImpl = EdgeToEdgeDefaults.impl;
        if (edgeToEdgeImpl == null) {
            int i = Build.VERSION.SDK_INT;
            if (i >= 35) {
                edgeToEdgeImpl = new EdgeToEdgeApi35();
            } else if (i >= 30) {
                edgeToEdgeImpl = new EdgeToEdgeApi30();
            } else if (i >= 29) {
                edgeToEdgeImpl = new EdgeToEdgeApi29();
            } else if (i >= 28) {
                edgeToEdgeImpl = new EdgeToEdgeApi28();
            } else {
                edgeToEdgeImpl = new EdgeToEdgeBase();
            }

            EdgeToEdgeDefaults.impl = edgeToEdgeImpl;
        }

        // The updater ties the implementation, both bar styles, this activity and the decor view
        // together. Running it applies the styles.
        EdgeToEdgeUpdater edgeToEdgeUpdater = new EdgeToEdgeUpdater(edgeToEdgeImpl, statusBarStyle, navigationBarStyle, this, decorView, 0);
        ViewGroup group = (ViewGroup) decorView;
        int i = 0;
        // Attach a hidden tagged view once so the style is reapplied later
        while (true) {
            // Scans the decor view's children for one tagged with an EdgeToEdgeBase. If it reaches
            // the end without a match, it adds one hidden, non-drawing view tagged with the
            // implementation that carries the updater, so repeated calls do not add duplicates.
            if (i >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new EdgeToEdgeView(edgeToEdgeUpdater, context);
                view.setTag(edgeToEdgeImpl);
                view.setVisibility(View.GONE);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }

            int next = i + 1;
            View childAt = group.getChildAt(i);
            // A null child inside the counted range is treated as an index error and stops
            // onCreate with an exception.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }

            if (childAt.getTag() instanceof EdgeToEdgeBase) {
                break;
            }

            i = next;
        }

        // Applies the bar styles now, whether the tagged view was just added or already present,
        // then lets the implementation adjust the window itself.
        edgeToEdgeUpdater.run();
        Window window = this.getWindow();
        window.getClass();
        edgeToEdgeImpl.adjustWindow(window);
        ContentLambda content = new ContentLambda(this, 2);
        // The composable root is created once here. Its content is themedContent, wrapped by a
        // ContentLambda of this activity.
        Function2 composable = new ComposableLambdaImpl(-2026331385, true, content);
        ViewGroup.LayoutParams layoutParams = ContentViewDefaults.layoutParams;
        // Reuse an existing compose view if one is already the content
        View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        // If the content frame's first child is already a ComposeView, its content is replaced and
        // the method returns early, without setting view-tree owners again.
        if (childAt instanceof ComposeView){
            existingView = (ComposeView) childAt;
        }else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
            return;
        }

        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        View decorView1 = this.getWindow().getDecorView();
        // Each view-tree owner tag on the decor view is set to this activity only when its lookup
        // returns null, so owners that are already present are left alone. This must happen before
        // setContentView attaches the ComposeView.
        if (LifecycleOwnerLookup.get(decorView1) == null) {
            decorView1.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (Clock.get(decorView1) == null) {
            decorView1.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ComposerUpdater.get(decorView1) == null) {
            decorView1.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        this.setContentView(composeView, ContentViewDefaults.layoutParams);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Rejects a null intent before the framework call and before its extras are read.
        intent.getClass();
        super.onNewIntent(intent);
        this.readOpenExtras(intent);
    }

    private final void readOpenExtras(Intent intent) {
        Number number = null;
        String stringExtra;
        if (intent != null) {
            stringExtra = intent.getStringExtra("open_type");
        } else {
            stringExtra = null;
        }

        int intExtra;
        if (intent != null) {
            intExtra = intent.getIntExtra("open_id", 0);
        } else {
            intExtra = 0;
        }

        // An open request needs type "show" or "movie" and a positive id. For example,
        // open_type="show" with open_id=42 stores ("show", 42), while a missing open_id defaults
        // to 0 and is ignored.
        if ((ObjectsUtil.areEqual(stringExtra, "show") || ObjectsUtil.areEqual(stringExtra, "movie")) && intExtra > 0) {
            PendingOpen open = PendingOpen.INSTANCE;
            Integer integer = intExtra;
            open.setValue(new Pair(stringExtra, integer));
        }

        // These flags are only ever raised here. An intent without the extra leaves a pending flag
        // from an earlier intent untouched.
        if (intent != null && intent.getBooleanExtra("fix_live", false)) {
            PendingFixLive.INSTANCE.setValue(true);
        }

        if (intent != null) {
            // A fix_event value counts only when it is above zero. The default 0.0 for a missing
            // extra, and any negative value, store nothing.
            Number number1 = intent.getDoubleExtra("fix_event", 0.0);
            if (number1.doubleValue() > 0.0) {
                number = number1;
            }

            if (number != null) {
                double doubleValue = number.doubleValue();
                PendingFixEvent.INSTANCE.setValue(doubleValue);
            }
        }

        if (intent != null && intent.getBooleanExtra("explain_access", false)) {
            PendingAccessExplain.INSTANCE.setValue(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the system reports notification access but the listener is not connected, a rebind
        // is requested. Any failure from that request is caught and dropped, so onResume carries
        // on.
        if (this.isNotificationAccessGranted() && !(Boolean)PlaybackListenerService.Companion.isServiceConnected().getValue()) {
            try {
                NotificationListenerService.requestRebind(new ComponentName(this, PlaybackListenerService.class));
            } catch (Throwable ignore) {
            }
        }
    }

    private final void openNotificationAccessSettings() {
        PermissionConsent consent = PermissionConsent.INSTANCE;
        // The explainer is shown only when the user has not yet agreed and access is not already
        // on. For example, no consent and no access raises the dialog; if access is already
        // granted, settings open directly even without stored consent.
        if (!consent.notificationGiven(this) && !this.isNotificationAccessGranted()) {
            PendingNotificationExplain.INSTANCE.setValue(true);
        } else  {
            consent.openNotificationAccessSettings(this);
        }
    }

    private final void openAccessibilitySettings() {
        PermissionConsent consent = PermissionConsent.INSTANCE;
        // Settings open directly only when consent was given and the system reports the
        // accessibility service enabled. If either is missing, the explainer dialog is queued
        // instead.
        if (consent.accessGiven(this) && ChromeUrlAccessibilityService.Companion.isSystemEnabled(this)) {
            consent.openAccessibilitySettings(this);
        } else {
            PendingAccessExplain.INSTANCE.setValue(true);
        }
    }

    /**
     * Holds no state. The public constructor that takes DefaultConstructorMarker just calls the
     * private one, and the static Companion field is built through it with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
