package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * The inlined `Arrangement.spacedBy(space.dp)` of the decompiled Java, built there as
 * `new RowSpacing(space, true, alignment)` (the library's SpacedAligned constructor is internal to
 * it): an arrangement that places children [space] dp apart, start-aligned, mirrored in RTL.
 */
open class RowSpacing(
    private val space: Float,
    @Suppress("unused") private val rtlMirror: Boolean,
    @Suppress("unused") private val alignment: Any?,
) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    /**
     * Equality and hash use only space, so instances that differ only in rtlMirror or alignment
     * compare equal.
     */
    override fun equals(other: Any?): Boolean = other is RowSpacing && other.space == space
    override fun hashCode(): Int = space.hashCode()
    override fun toString(): String = "Arrangement#spacedAligned($space.dp)"
}
