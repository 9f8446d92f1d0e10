package com.rentavel.mobile.detection

enum class MediaType { MOVIE, EPISODE }

/**
 * Reads the show, season and episode (or the movie and its year) out of a player's title text:
 * "Show S1E2", "Show - S01E02", "Show 1x02", "Show 1. Sezon 2. Bölüm", "Movie (2019)".
 */
object TitleParser {
    /**
     * The first form that matches wins, so S01E02 is tried before 1x02 and before the Turkish
     * form.
     */
    private val episodeForms = listOf(
        Regex("""(?i)\bS(\d{1,2})\s*[.:·]?\s*E(\d{1,3})\b"""),
        Regex("""\b(\d{1,2})x(\d{1,3})\b"""),
        Regex("""(?i)\b(\d{1,2})\.\s*sezon\s*(\d{1,3})\.\s*bölüm"""),
    )
    private val yearForm = Regex("""[(\[]?\b((?:19|20)\d{2})\b[)\]]?""")

    fun parse(raw: String): ParsedTitle? {
        val text = raw.trim()
        for (form in episodeForms) {
            val m = form.find(text) ?: continue
            val title = clean(text.substring(0, m.range.first))
            // A match with no title before it, such as "S01E02" alone, tries the next form instead
            // of giving up.
            if (title.isEmpty()) continue
            return ParsedTitle(title, MediaType.EPISODE, m.groupValues[1].toInt(), m.groupValues[2].toInt(), raw = raw)
        }
        // A year counts only after some title text, so "2012" alone stays a title.
        val year = yearForm.findAll(text).lastOrNull()?.takeIf { clean(text.substring(0, it.range.first)).isNotEmpty() }
        val title = clean(if (year != null) text.substring(0, year.range.first) else text)
        if (title.isEmpty()) return null
        return ParsedTitle(title, MediaType.MOVIE, year = year?.groupValues?.get(1)?.toInt(), raw = raw)
    }

    /**
     * Trailing separators and an opening bracket are dropped: "Show - " and "Movie (" both lose
     * their tails.
     */
    private fun clean(s: String) = s.trim().trimEnd('-', '–', '|', ':', '·', ',', '(', '[').trim()
}
