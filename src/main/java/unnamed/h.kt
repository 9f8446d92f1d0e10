package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/** The decompiled Java's `new h(3)`: the start alignment lambda of Arrangement.spacedBy (kind 3). */
class h(private val kind: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = when (kind) {
        3 -> Alignment.Start.align(0, size, layoutDirection)
        else -> throw IllegalStateException("h kind $kind")
    }
}
