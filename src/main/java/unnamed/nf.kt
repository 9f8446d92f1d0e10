package unnamed

/**
 * The decompiled Java's `new nf(space, true, new h(3))` (orig. name of Arrangement.SpacedAligned,
 * whose constructor is internal): [RowSpacing], `Arrangement.spacedBy(space.dp)`.
 */
class nf(space: Float, rtlMirror: Boolean, alignment: Any?) : RowSpacing(space, rtlMirror, alignment)
