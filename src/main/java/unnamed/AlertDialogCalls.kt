@file:JvmName("AlertDialogCalls")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * material3 `AlertDialog` for SpaceBackground.alertDialog (its JVM name is mangled): the arguments
 * the decompiled Java passes that are not constants; the rest take the library's defaults.
 */
@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)?,
    title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?,
    containerColor: Long,
) = AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = confirmButton,
    dismissButton = dismissButton,
    title = title,
    text = text,
    containerColor = Color(containerColor.toULong()),
)
