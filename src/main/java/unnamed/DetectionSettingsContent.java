/*
 * Supplies a settings list item that renders with a captured context, state and item list. The
 * constructor's argument order picks the renderer: (context, state, items) sets kind 1 and the
 * detection settings item, while (context, items, state) sets kind 0 and the detection extras
 * item. invoke casts its three arguments to item scope, composer and changed flags, then passes
 * them after the captures.
 */
package unnamed;

import android.content.Context;

import com.rentavel.mobile.settings.DetectionExtrasKt;
import com.rentavel.mobile.settings.SettingsScreenKt;

import java.util.List;

public final class DetectionSettingsContent implements ClickAction {
    public final int kind;
    public final Context context;
    public final StateProvider state;
    public final List items;

    public DetectionSettingsContent(Context context, StateProvider state, List items) {
        this.kind = 1;
        this.context = context;
        this.state = state;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                ItemScope itemScope = (ItemScope) scope;
                Composer currentComposer = (Composer) composer;
                // The third argument must be a boxed Integer, or unboxing fails.
                int flags = (Integer) changed;
                return DetectionExtrasKt.detectionExtrasItem(this.context, this.state, this.items, itemScope, currentComposer, flags);
            }
            default: {
                ItemScope itemScope = (ItemScope) scope;
                Composer currentComposer = (Composer) composer;
                int flags = (Integer) changed;
                return SettingsScreenKt.detectionSettingsItem(this.context, this.state, this.items, itemScope, currentComposer, flags);
            }
        }
    }

    public DetectionSettingsContent(Context context, List items, StateProvider state) {
        this.kind = 0;
        this.context = context;
        this.items = items;
        this.state = state;
    }
}
