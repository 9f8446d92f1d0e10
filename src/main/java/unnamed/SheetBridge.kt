@file:JvmName("SheetBridge")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

// The material3 ModalBottomSheetKt composables SheetHelper hands on (their JVM names are mangled or
// their parameter lists longer than the decompiled calls).

/** `rememberModalBottomSheetState(skipPartiallyExpanded = true)`. */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("rememberSheet")
@Composable
fun sheetBridgeRememberSheet(): SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

/** `ModalBottomSheet(onDismiss, sheetState = state, containerColor = color) { content() }`. */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("modalSheet")
@Composable
fun sheetBridgeModalSheet(
    onDismiss: () -> Unit,
    state: SheetState,
    containerColor: Long,
    content: Function3<ColumnScope, Composer, Int, Unit>,
) {
    // containerColor arrives as the packed Long form of a Color. toULong keeps its bits, so
    // Color(ULong) rebuilds the same colour.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = state, containerColor = Color(containerColor.toULong())) {
        // The content gets the sheet's ColumnScope and the current composer, always with a changed
        // mask of 0.
        content.invoke(this, currentComposer, 0)
    }
}
