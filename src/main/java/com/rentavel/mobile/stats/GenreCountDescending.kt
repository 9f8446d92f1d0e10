/*
 * Sorts genre counts highest-first by comparing b's count against a's.
 */
package com.rentavel.mobile.stats

class GenreCountDescending : Comparator<GenreCount> {
    override open fun compare(a: GenreCount, b: GenreCount): Int {
        return b.count.compareTo(a.count)
    }
}
