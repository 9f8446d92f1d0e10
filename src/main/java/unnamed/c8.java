package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Bridge for the decompiled Java (orig. {@code c8}): runtime ComposableLambdaKt.rememberComposableLambda. */
public final class c8 {
    private c8() {
    }

    public static ComposableLambda M(int key, Object block, Composer composer) {
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
