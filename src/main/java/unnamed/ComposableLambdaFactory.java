package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Bridge for the decompiled Java: androidx.compose.runtime.internal.ComposableLambdaKt. */
public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /**
     * {@code rememberComposableLambda(key, tracked = true, block)}; 54 marks key and tracked as
     * static. The result is typed by its use (a ComposableLambda, or the composable function type a
     * slot parameter declares, which Kotlin erases to the same FunctionN).
     */
    @SuppressWarnings("unchecked")
    public static <T> T lambda(int key, Object block, Composer composer) {
        // The cast is unchecked here, so a wrong target type only surfaces where the caller uses
        // the result.
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
