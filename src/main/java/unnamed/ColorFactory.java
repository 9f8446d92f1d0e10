package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Bridge for the decompiled Java: ui ColorKt.Color(long), a packed color. */
public final class ColorFactory {
    private ColorFactory() {
    }

    /**
     * Only the low 32 bits, as 0xAARRGGBB, are used. The result is the packed sRGB form, so
     * 0xFF000000L returns 0xFF00000000000000L.
     */
    public static long color(long argb) {
        return ColorKt.Color(argb);
    }
}
