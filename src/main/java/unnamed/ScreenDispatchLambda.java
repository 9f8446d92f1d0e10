/*
 * Adapts a screen recompose function to the Function2 call shape. invoke casts the first argument
 * to the composer and the second to the changed mask, then passes them with the bound state,
 * content and argument to the screen selected by kind.
 */
package unnamed;

import com.rentavel.mobile.lists.LikedListsScreenKt;
import com.rentavel.mobile.lists.MyListsScreenKt;
import com.rentavel.mobile.lists.SmartListsScreenKt;
import com.rentavel.mobile.random.RandomScreenKt;
import com.rentavel.mobile.search.SearchScreenKt;
import com.rentavel.mobile.settings.SettingsScreenKt;

// Composable lambda that routes to a specific screen Compose function.
// Only the delegate function differs between the kinds.
public final class ScreenDispatchLambda implements Function2 {
    /**
     * Selects the target screen; values 0 to 4 map to distinct screens.
     */
    public final int kind;
    public final Callback0 screenState;
    public final Callback1 content;
    public final int argument;

    public ScreenDispatchLambda(Callback0 screenState, Callback1 content, int argument, int kind) {
        this.kind         = kind;
        this.screenState  = screenState;
        this.content      = content;
        this.argument     = argument;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        final Composer composer = (Composer) param1;
        final int flags = (Integer) param2;
        switch (kind) {
            case 0: return LikedListsScreenKt.recomposeLikedListsScreen(this.screenState, this.content, this.argument, composer, flags);
            case 1: return MyListsScreenKt.recomposeMyListsScreen(this.screenState, this.content, this.argument, composer, flags);
            case 2: return RandomScreenKt.recomposeRandomScreen(this.screenState, this.content, this.argument, composer, flags);
            case 3: return SearchScreenKt.recomposeSearchScreen(this.screenState, this.content, this.argument, composer, flags);
            case 4: return SettingsScreenKt.recomposeSettingsScreen(this.screenState, this.content, this.argument, composer, flags);
            // Kind 5 and any unmatched kind go to the smart lists screen.
            case 5: default: return SmartListsScreenKt.recomposeSmartListsScreen(this.screenState, this.content, this.argument, composer, flags);
        }
    }
}
