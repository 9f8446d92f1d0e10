package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Bridge for the decompiled Java: runtime ComposableLambdaKt (a remembered, tracked composable lambda). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // Unlike the other bridges, this passes 0 as the change bits, not 54.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** The same, typed as the composable content that callers hand it to (a ComposableLambda returns Object). */
    @SuppressWarnings("unchecked")
    public static Function2<Composer, Integer, Unit> rememberLambda(int key, Object block, Composer composer) {
        // The cast goes through a wildcard type because the declared type arguments differ;
        // nothing is checked at run time.
        return (Function2<Composer, Integer, Unit>) (Function2<?, ?, ?>) composableLambda(key, block, composer);
    }

    /** The same, typed as the scoped composable content (a Function3 block) that callers hand it to. */
    @SuppressWarnings("unchecked")
    public static Function3<Object, Composer, Integer, Unit> rememberLambda(int key, Function3 block, Composer composer) {
        // The overload is chosen statically: a block typed Function3 picks this one, and any other
        // Object picks the Function2 version.
        return (Function3<Object, Composer, Integer, Unit>) (Function3<?, ?, ?, ?>) composableLambda(key, block, composer);
    }

    /** {@link #composableLambda} under the name DetectionExtrasKt calls. */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }
}
