package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Bridge for the decompiled Java: androidx.compose.runtime.internal.ComposableLambdaKt, the
 * remembered wrapper the compose compiler puts around a composable lambda argument.
 */
public final class ComposableLambdaHelper {
    private ComposableLambdaHelper() {
    }

    /**
     * {@code rememberComposableLambda(key, tracked = true, block)}; a three-capture
     * {@link ContentLambda} goes in as the scoped content it stands for.
     */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        // The unwrapping is needed because a ContentLambda is itself a two-argument function.
        // Passed unchanged, it would give the library a block with no scope parameter.
        Object content = block instanceof ContentLambda ? ((ContentLambda) block).scoped() : block;
        return ComposableLambdaKt.rememberComposableLambda(key, true, content, composer, 54);
    }
}
