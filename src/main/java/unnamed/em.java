package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The decompiled Java's BoxScope (orig. {@code em}, BoxScopeInstance with R8-specialized members):
 * {@code a(m, alignment)} aligns in the box, {@code b()} matches the parent's size.
 */
public final class em {
    public static final em a = new em();

    private em() {
    }

    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    public Modifier b() {
        return BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
    }
}
