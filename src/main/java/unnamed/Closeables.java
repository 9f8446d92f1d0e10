package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Bridge for the decompiled Java: kotlin.io.CloseableKt.closeFinally (published for inlined
 * {@code use} blocks, so Java may call it and Kotlin may not).
 */
public final class Closeables {
    /**
     * Static call only; never instantiated.
     */
    private Closeables() {
    }

    /** Closes [closeable], adding a failure of the close to [cause] when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // With a null cause, a failure in close is thrown. Otherwise that failure is added to
        // cause as suppressed, and nothing new is thrown here.
        CloseableKt.closeFinally(closeable, cause);
    }
}
