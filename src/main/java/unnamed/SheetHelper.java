package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Bridge for the decompiled Java: material3 ModalBottomSheetKt. The decompiled calls carry the
 * library's constants (R8 dropped some); the sheet gets what the app sets: dismiss, state, colour
 * and content.
 */
public final class SheetHelper {
    private SheetHelper() {
    }

    /** {@code rememberModalBottomSheetState(skipPartiallyExpanded = true)}. */
    public static SheetState rememberSheetState(int changed, Composer composer, int defaults) {
        // changed, the passed composer argument order and defaults are not used. The state is
        // always remembered with a changed mask of 0.
        return SheetBridge.rememberSheet(composer, 0);
    }

    /** {@code ModalBottomSheet(onDismiss, sheetState = state, containerColor = containerColor, content)}. */
    public static void showSheet(Function0<Unit> onDismiss, Modifier modifier, SheetState state, float sheetMaxWidth,
            boolean gesturesEnabled, Shape shape, long containerColor, long contentColor, long scrimColor,
            Function2 dragHandle, Object windowInsets, Object properties,
            Object content, Composer composer, int changed) {
        // Only dismiss, state, container colour and content reach the sheet. The other arguments
        // are ignored. content must be a Function3, or the cast throws.
        SheetBridge.modalSheet(onDismiss, state, containerColor, (Function3) content, composer, 0);
    }
}
