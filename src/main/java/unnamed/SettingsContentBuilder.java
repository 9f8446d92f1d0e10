/*
 * Renders the settings content item from an enabled flag, three states, a callback and a context
 * captured at construction.
 */
package unnamed;

import android.content.Context;

import com.rentavel.mobile.settings.SettingsScreenKt;

public final class SettingsContentBuilder implements ClickAction {
    public final boolean enabled;
    public final StateSource firstState;
    public final StateProvider secondState;
    public final StateSource thirdState;
    public final ZeroArgFunction callback;
    public final Context context;

    public SettingsContentBuilder(boolean enabled, StateProvider firstState, StateProvider secondState, StateProvider thirdState, ZeroArgFunction callback, Context context) {
        this.enabled = enabled;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Casts the arguments to item scope, composer and an Integer of changed flags, then passes
     * them after the six captures; a third argument that isn't an Integer fails on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope scope = (ItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        return SettingsScreenKt.settingsContentItem(this.enabled, this.firstState, this.secondState, this.thirdState, this.callback, this.context, scope, composer, changed);
    }
}
