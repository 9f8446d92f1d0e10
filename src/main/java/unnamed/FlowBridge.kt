@file:JvmName("FlowBridge")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** `FlowRow(horizontalArrangement, verticalArrangement) { content() }`, for DailyPickKt's badges. */
@OptIn(ExperimentalLayoutApi::class)
@JvmName("flowRow")
@Composable
fun flowBridgeFlowRow(
    horizontalArrangement: Arrangement.Horizontal,
    verticalArrangement: Arrangement.Vertical,
    content: Function3<FlowRowScope, Composer, Int, Unit>,
) {
    FlowRow(horizontalArrangement = horizontalArrangement, verticalArrangement = verticalArrangement) {
        // currentComposer is the composer inside the FlowRow's content. changed 0 tells the
        // content that no argument is known unchanged.
        content.invoke(this, currentComposer, 0)
    }
}
