/*
 * Defers one of four calls until invoke runs, using up to five captured objects and a kind number
 * chosen at construction. Kind 0 updates a popup host's parameters and yields Unit. Kinds 1 and 2
 * return the results of the detail screen's watchlist toggle and the notifications screen's open
 * action. Every other kind runs the settings screen's device-token action. The objects are stored
 * untyped, so each caller must put them in the slot order that the matching case casts them to; a
 * wrong order shows up only as a ClassCastException when invoke runs.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import com.rentavel.mobile.activity.DetailScreenKt;
import com.rentavel.mobile.network.AppNotification;
import com.rentavel.mobile.network.DeviceToken;
import com.rentavel.mobile.network.MediaDetail;
import com.rentavel.mobile.notifications.NotificationsScreenKt;
import com.rentavel.mobile.settings.SettingsScreenKt;

public final class ActionCallback implements ZeroArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ActionCallback(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((PopupWindowHost) this.first).updateParameters((ZeroArgFunction) this.second, (PopupOptions) this.third, (String) this.fourth, (LayoutDirectionEnum) this.fifth);
                return Unit.INSTANCE;
            case 1:
                return DetailScreenKt.toggleWatchlist((SettingsViewModel) this.first, (StateProvider) this.second, (StateProvider) this.third, (Context) this.fourth, (MediaDetail) this.fifth);
            case 2:
                return NotificationsScreenKt.openNotification((AppNotification) this.first, (SettingsViewModel) this.second, (TwoArgFunction) this.third, (StateProvider) this.fourth, (Context) this.fifth);
            // Any kind other than 0, 1 or 2 lands here, negative values included.
            default:
                return SettingsScreenKt.deviceTokenAction((SettingsViewModel) this.first, (StateProvider) this.second, (Context) this.third, (DeviceToken) this.fourth, (StateProvider) this.fifth);
        }
    }
}
