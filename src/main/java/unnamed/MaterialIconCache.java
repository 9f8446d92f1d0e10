package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The lazily built material icons of the decompiled Java (CalendarMonthKt, DailyPickKt): each is
 * null until its first caller builds the vector and stores it here.
 */
public final class MaterialIconCache {
    private MaterialIconCache() {
    }

    /**
     * Each field is written by its first caller; later callers reuse the stored vector instead of
     * building it again.
     */
    public static ImageVector keyboardArrowLeft;
    public static ImageVector keyboardArrowRight;
    public static ImageVector eventBusy;
    public static ImageVector arrowForward;
}
