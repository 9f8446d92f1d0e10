package com.rentavel.mobile.network

/**
 * How we identified a session + the resolved metadata. title is the bare
 * show/movie name; season/episode only when detection found them.
 */
data class MatchInfo(
    val title: String,
    val isMovie: Boolean,
    val season: Int?,
    val episode: Int?,
    val guessed: Boolean,
    val runtimeMinutes: Int?,
    val episodeUnknown: Boolean = false,
    /** How-found key: "picked", "artwork", "page", "history" or
     *  "episode_name"; anything else counts as the title. */
    val via: String? = null,
) {
    /** Human path for the by-name line, derived from how the match was made. */
    fun howFound(): String = when (via) {
        "artwork" -> "kapak resmi (Plus)"
        "page" -> "yapım sayfasındaki ad"
        "episode_name" -> "bölüm adı"
        "history" -> "izleme geçmişinde sıradaki bölüm"
        "picked" -> "az önce seçtiğin dizi"
        else -> "başlık"
    }

    /** Title plus an "S01·B02" suffix when season and episode are known;
     *  decorate may rewrite that suffix. */
    fun label(decorate: (String) -> String = { it }): String {
        // The suffix needs both numbers; a season without an episode, or the reverse, gives the
        // bare title. Season 1, episode 2 becomes "S01·B02" before decorate sees it, and values of
        // 100 or more print in full.
        val se = if (season != null && episode != null) {
            " · " + decorate(String.format("S%02d·B%02d", season, episode))
        } else ""
        // An empty string when unknown, so the title is never followed by a stray separator.
        return title + se
    }
}
