package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;

/**
 * Bridge for the decompiled Java: material3 SwitchDefaults.colors with the six colors the Java
 * passes (its default mask 65416 leaves the icon and disabled colors at their defaults).
 */
public final class SwitchColorsFactory {
    private SwitchColorsFactory() {
    }

    /**
     * The caller's defaults mask is not forwarded. DefaultColors.switchColors always receives 0
     * there.
     */
    public static SwitchColors switchColors(long checkedThumb, long checkedTrack, long checkedBorder, long uncheckedThumb, long uncheckedTrack,
            long uncheckedBorder, Composer composer, int defaults) {
        return DefaultColors.switchColors(checkedThumb, checkedTrack, checkedBorder, uncheckedThumb, uncheckedTrack, uncheckedBorder, composer, 0);
    }
}
