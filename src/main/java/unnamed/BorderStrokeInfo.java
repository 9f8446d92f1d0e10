package unnamed;

import androidx.compose.ui.graphics.Brush;

/**
 * A border as the decompiled Java reads it: the width in dp and the brush of a BorderStroke, whose
 * width getter (a Dp) Java cannot call. Made by the BackgroundModifier and ElevationProvider
 * bridges and only handed back to ClipModifierHelper.border.
 */
public final class BorderStrokeInfo {
    /**
     * Plain dp as a float; ClipModifierHelper.border turns it into a Dp with .dp, so 1.5f here
     * draws a 1.5.dp border.
     */
    public final float width;
    public final Brush brush;
    /** The same brush under the name RewatchCardKt reads. */
    public final Brush color;

    public BorderStrokeInfo(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
        // The same brush object as the brush field, and both are final, so the two names can never
        // differ.
        this.color = brush;
    }
}
