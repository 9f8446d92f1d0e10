package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ChevronRightKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Bridge for the decompiled Java: kotlin.collections.CollectionsKt (an inlined buildList, listOf),
 * ui RectangleShape and the trailing chevron icon.
 */
public final class SpaceBackground {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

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

    /** The chevron at the end of a clickable row. */
    public static ImageVector defaultIcon() {
        return ChevronRightKt.getChevronRight(Icons.Rounded.INSTANCE);
    }
}
