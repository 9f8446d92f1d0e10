package unnamed

/** The decompiled Java's `new fg2(color)` (orig. name of SolidColor): [PathBuilderNode], the fill of an icon path. */
class fg2(color: Long) : PathBuilderNode(color)
