package unnamed

/** Walks the matches of a Regex.findAll sequence, for the decompiled Java. */
class SequenceIterator(sequence: Sequence<MatchResult>) : Iterator<MatchResult> by sequence.iterator()
