package com.rentavel.mobile.detection

import org.junit.Assert.assertEquals
import org.junit.Test

class TitleParserTest {
    @Test
    fun readsTheEpisodeAndMovieForms() {
        assertEquals(ParsedTitle("Show", MediaType.EPISODE, 1, 2, raw = "Show S1E2"), TitleParser.parse("Show S1E2"))
        // The "- 1x02" form parses to the same season and episode as S1E2.
        assertEquals(ParsedTitle("Show", MediaType.EPISODE, 1, 2, raw = "Show - 1x02"), TitleParser.parse("Show - 1x02"))
        // A year in parentheses makes a movie, with no season or episode.
        assertEquals(ParsedTitle("Movie", MediaType.MOVIE, year = 2019, raw = "Movie (2019)"), TitleParser.parse("Movie (2019)"))
    }
}
