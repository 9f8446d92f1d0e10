package unnamed

/** The failure of an inlined runCatching: what was thrown instead of a value. */
class FailureResult(@JvmField val exception: Throwable)
