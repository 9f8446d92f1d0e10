package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * The alignment lambda of the inlined `Arrangement.spacedBy(space)` (kind 3 of the R8-merged
 * library lambda the decompiled Java builds as `new SpacedAlignment(3)`): start alignment.
 */
class SpacedAlignment(@Suppress("unused") private val kind: Int) : (Int, LayoutDirection) -> Int {
    /**
     * Start offset within size. For example, size 40 gives 0 in left-to-right layouts and 40 in
     * right-to-left ones.
     */
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int =
        Alignment.Start.align(0, size, layoutDirection)
}
