package unnamed;

import java.util.List;

import androidx.compose.ui.graphics.Brush;

/**
 * A linear gradient the decompiled Java builds with {@code new GradientBrush(colors, stops, start,
 * end)} (the inlined Brush.linearGradient, whose LinearGradient constructor Java cannot call).
 * Only BackgroundModifier.backgroundBrush reads it, through {@link #toBrush()}.
 */
public final class GradientBrush {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public GradientBrush(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    /** The real brush: Brush.linearGradient(colors) from the top-left to the bottom-right corner. */
    public Brush toBrush() {
        // Only the colours go on. linearGradient spreads them evenly from the top-left to the
        // bottom-right corner.
        return GradientFactory.linear(colors);
    }
}
