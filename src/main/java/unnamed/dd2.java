package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Bridge for the decompiled Java (orig. {@code dd2}): foundation-layout SizeKt. */
public final class dd2 {
    private dd2() {
    }

    /** {@code Modifier.fillMaxSize()}. */
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    public static Modifier d(Modifier modifier, float fraction) {
        return SizeModifierFactory.fillMaxWidth(modifier, fraction);
    }

    public static Modifier p(Modifier modifier, float width) {
        return SizeModifierFactory.width(modifier, width);
    }

    public static Modifier f(Modifier modifier, float height) {
        return SizeModifierFactory.height(modifier, height);
    }

    public static Modifier l(Modifier modifier, float size) {
        return SizeModifierFactory.size(modifier, size);
    }

    public static Modifier h(Modifier modifier, float min, float max, int mask) {
        return SizeModifierFactory.heightIn(modifier, min, max, mask);
    }
}
