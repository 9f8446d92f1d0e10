/*
 * Forwards an Integer tab index, with the captured state and mutable state, to one of two
 * MainActivityKt functions chosen by kind.
 */
package unnamed;

import com.rentavel.mobile.MainActivityKt;

public final class MainActivityLambda implements Callback1 {
    public final int kind;
    public final MainState state;
    public final MutableState callback;

    public MainActivityLambda(MainState mainState, MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mainState;
        this.callback = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // An argument that is not an Integer fails the cast, and null fails the unboxing.
                return MainActivityKt.selectTab(this.state, this.callback, ((Integer)obj).intValue());
            default:
                return MainActivityKt.selectTabIndex(this.state, this.callback, ((Integer)obj).intValue());
        }
    }
}
