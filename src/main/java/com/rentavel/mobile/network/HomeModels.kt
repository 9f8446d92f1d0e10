/*
 * Extension helpers that read a metadata JSONObject: one flags Japanese animation, the other
 * copies its fields onto a poster card.
 */
package com.rentavel.mobile.network

import org.json.JSONObject

fun JSONObject?.animeOf(): Boolean {
    val obj = this ?: return false
    val genres = obj.optJSONArray("genres") ?: return false
    // Genre must equal "animation" exactly, and either language "ja" or country "jp" suffices;
    // both checks must hold for true.
    val isAnimation = (0 until genres.length()).any { genres.optString(it) == "animation" }
    val isJapanese = obj.optString("language") == "ja" || obj.optString("country") == "jp"
    return isAnimation && isJapanese
}

fun PosterCardData.withMeta(meta: JSONObject?): PosterCardData {
    if (meta == null) return this
    val genres = meta.optJSONArray("genres")?.let { array ->
        (0 until array.length()).map { array.optString(it) }.filter { it.isNotBlank() }
    } ?: emptyList()
    // Explicit JSON null, NaN, zero or negative numbers and blank strings all become null; genres
    // drop blank entries and default to empty, so a meta without genres clears them.
    return copy(
        genres = genres,
        rating = if (meta.isNull("rating")) null else meta.optDouble("rating").takeIf { !it.isNaN() && it > 0 },
        runtime = if (meta.isNull("runtime")) null else meta.optInt("runtime").takeIf { it > 0 },
        status = if (meta.isNull("status")) null else meta.optString("status").takeIf { it.isNotBlank() },
        certification = if (meta.isNull("certification")) null else meta.optString("certification").takeIf { it.isNotBlank() },
    )
}
