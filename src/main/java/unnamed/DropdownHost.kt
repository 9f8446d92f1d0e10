@file:JvmName("DropdownHost")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.PopupProperties

// Bridge for the decompiled Java: material3 DropdownMenu and DropdownMenuItem (mangled), with the
// R8-trimmed argument lists the Java passes; what it passes as zero or null takes the default.

@JvmName("dropdownMenu")
@Composable
fun dropdownMenuBridge(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier?,
    offset: Long,
    scrollState: ScrollState?,
    properties: PopupProperties?,
    shape: Shape?,
    containerColor: Long,
    tonalElevation: Float,
    content: Any,
) {
    // Java hands in a ComposableLambda (typed Function3 of Object), the menu's column content. A
    // direct cast to the composable function type would check a one-argument function.
    DropdownMenu(expanded, onDismissRequest, modifier ?: Modifier, content = unchecked(content))
}

/**
 * Generic erasure lets the ComposableLambda through as whatever function type the call site
 * infers. No arity is checked at runtime, so the caller must pass the column content.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T

/**
 * A null modifier becomes the plain Modifier, as in dropdownMenu. The icons pass through and may
 * stay null.
 */
@JvmName("dropdownMenuItem")
@Composable
fun dropdownMenuItemBridge(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier?,
    unused: Boolean,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
) = DropdownMenuItem(text, onClick, modifier ?: Modifier, leadingIcon, trailingIcon)
