package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Bridge for the decompiled Java: kotlin.io.CloseableKt. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /**
     * Does nothing for a null closeable. When cause is non-null, a failure in close is added to it
     * as suppressed instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
