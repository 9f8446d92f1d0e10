/*
 * Each kind maps to one static MainActivity helper that takes the captured activity, so each
 * constructor call must pass the kind that matches the wanted action.
 */
package unnamed;

import com.rentavel.mobile.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * MainActivity's one-capture callbacks and getters, chosen by kind; any unknown kind opens the
 * accessibility settings from the permissions screen.
 */
public final class MainActivityGetter implements Function0<Object> {
    public final int kind;
    public final MainActivity activity;

    public MainActivityGetter(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        // Kinds 3, 5, 6, 7 and 8 produce a boolean, which is kept here and autoboxed to Boolean on
        // return; the other kinds return the helper's own result directly.
        boolean result;
        // Kinds 0 to 10 each have a case, and negative or larger values fall to the default.
        switch (this.kind) {
            case 0:
                return MainActivity.confirmAccessExplain(activity);
            case 1:
                return MainActivity.tabsOpenAccessibility(activity);
            case 2:
                return MainActivity.confirmNotificationExplain(activity);
            case 3:
                result = MainActivity.tabsNotificationAccessGranted(activity);
                break;
            case 4:
                return MainActivity.tabsOpenNotificationAccess(activity);
            case 5:
                result = MainActivity.tabsAccessibilityEnabled(activity);
                break;
            case 6:
                result = MainActivity.permissionsNotificationAccessGranted(activity);
                break;
            case 7:
                result = MainActivity.permissionsPostNotificationsGranted(activity);
                break;
            case 8:
                result = MainActivity.permissionsAccessibilityEnabled(activity);
                break;
            case 9:
                return MainActivity.permissionsOpenNotificationAccess(activity);
            case 10:
                return MainActivity.permissionsRequestPostNotifications(activity);
            default:
                return MainActivity.permissionsOpenAccessibility(activity);
        }
        return result;
    }
}
