package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * The decompiled Java's `new nf(space, true, new h(3))` (orig. name of Arrangement.SpacedAligned,
 * whose constructor is internal): `Arrangement.spacedBy(space.dp)`.
 */
class nf(
    private val space: Float,
    @Suppress("unused") private val rtlMirror: Boolean,
    @Suppress("unused") private val alignment: Any?,
) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    override fun equals(other: Any?): Boolean = other is nf && other.space == space
    override fun hashCode(): Int = space.hashCode()
}
