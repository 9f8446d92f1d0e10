package unnamed;

import androidx.compose.runtime.Composer;

/** Bridge for the decompiled Java (orig. {@code yv}): {@code Composer.Empty}. */
public final class yv {
    private yv() {
    }

    public static final Object a = Composer.Companion.getEmpty();
}
