package unnamed;

import androidx.compose.ui.Modifier;

/** Bridge for the decompiled Java (orig. {@code je1}): the Modifier companion, the empty modifier. */
public final class je1 {
    private je1() {
    }

    public static final Modifier f = Modifier.Companion;
}
