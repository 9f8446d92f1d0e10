/*
 * A single shared instance that exposes a test over a view, an input context and an input
 * callback.
 */
package unnamed;

import android.view.View;

public final class ViewPredicate {
    public static final ViewPredicate instance = new ViewPredicate();

    public final boolean test(View view, InputContext context, InputCallback callback) {
        throw null;
    }
}
