package unnamed;

import com.rentavel.mobile.MainActivity;

/**
 * One getter class for many MainActivity values, chosen by kind; any unknown kind returns
 * appState.
 */
public final class MainActivityGetter implements ZeroArgFunction {
    public final int kind;
    public final MainActivity activity;

    public MainActivityGetter(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        boolean result;
        switch (this.kind) {
            case 0:
                return MainActivity.startupState(activity);
            case 1:
                return MainActivity.sessionState(activity);
            case 2:
                return MainActivity.navigationState(activity);
            case 3:
                // Boolean results are boxed on return; other kinds return their state objects
                // directly.
                result = MainActivity.isPermissionGranted(activity);
                break;
            case 4:
                return MainActivity.settingsState(activity);
            case 5:
                result = MainActivity.isServiceEnabled(activity);
                break;
            case 6:
                result = MainActivity.isDetectionActive(activity);
                break;
            case 7:
                result = MainActivity.isLoggedIn(activity);
                break;
            case 8:
                result = MainActivity.isOnboardingDone(activity);
                break;
            case 9:
                return MainActivity.themeState(activity);
            case 10:
                return MainActivity.userState(activity);
            default:
                return MainActivity.appState(activity);
        }
        return result;
    }
}
