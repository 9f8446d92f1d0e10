package unnamed;

import java.util.List;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ChevronRightKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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

    /**
     * Returns a mutable builder list. Fill it, then pass it to build, which returns the finished
     * list.
     */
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

    /**
     * Always throws. It is called when an element index counter would overflow Int.
     */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** The trailing chevron of clickable rows: {@code Icons.Rounded.ChevronRight}. */
    public static ImageVector chevron() {
        return ChevronRightKt.getChevronRight(Icons.Rounded.INSTANCE);
    }

    /** {@link #rectangle} and {@link #chevron} under the names SettingsKitKt reads. */
    public static final Shape RECTANGLE = rectangle;

    /**
     * Despite its name, this returns the chevron. RECTANGLE and DEFAULT both refer to the same
     * rectangle instance.
     */
    public static ImageVector defaultIcon() {
        return chevron();
    }

    /**
     * material3 {@code AlertDialog} with the arguments the Java passes (R8 dropped its constant
     * icon and tonal elevation); the modifier, shape, content colours and properties it passes as
     * null or 0 take their defaults, and the change ints of the full call are not needed (the
     * bridge compares its arguments itself).
     */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 title, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, DialogProperties properties,
            Composer composer, int changed, int defaults) {
        // Only dismiss, both buttons, title, text and container colour are forwarded. Modifier,
        // shape, the other colours, properties and both masks are ignored, and changed is always
        // 0.
        AlertDialogCalls.alertDialog(onDismissRequest, confirmButton, dismissButton, title, text, containerColor,
                composer, 0);
    }

    /** {@link #rectangle} under the name RewatchCardKt reads (the default background shape). */
    public static final Shape DEFAULT = rectangle;
}
