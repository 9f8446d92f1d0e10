package com.rentavel.mobile.settings

import com.rentavel.mobile.i18n.I18n

/**
 * The server path of a legal page in the app language: Turkish under its own slug, English under
 * [page], other languages under their code (as the privacy page links it).
 */
fun legalPath(page: String, trSlug: String): String = when (val lang = I18n.getLang()) {
    "tr" -> "/$trSlug"
    "en" -> "/$page"
    else -> "/$lang/$page"
}
