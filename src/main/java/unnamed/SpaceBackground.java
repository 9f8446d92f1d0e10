package unnamed;

import java.util.List;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ChevronRightKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.collections.CollectionsKt;

/**
 * Bridge for the decompiled Java: kotlin.collections.CollectionsKt (an inlined buildList, listOf),
 * androidx.compose.ui.graphics RectangleShapeKt and the trailing chevron icon.
 */
public final class SpaceBackground {
    /** {@code RectangleShape}. */
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

    private SpaceBackground() {
    }

    public static List createListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The trailing chevron of clickable rows: {@code Icons.Rounded.ChevronRight}. */
    public static ImageVector chevron() {
        return ChevronRightKt.getChevronRight(Icons.Rounded.INSTANCE);
    }

    /** {@link #rectangle} and {@link #chevron} under the names SettingsKitKt reads. */
    public static final Shape RECTANGLE = rectangle;

    public static ImageVector defaultIcon() {
        return chevron();
    }
}
