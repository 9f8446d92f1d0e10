package com.rentavel.mobile.network

import org.json.JSONObject

// Kotlin forms of the parsing helpers that the decompiled *Kt.java files of this package hold.
internal fun JSONObject.optStringOrNull(key: String): String? = DetailClientKt.optStringOrNull(this, key)
internal fun JSONObject.optStringList(key: String): List<String> = DetailClientKt.optStringList(this, key)
internal fun JSONObject.optCastList(): List<CastMember> = DetailClientKt.optCastList(this)
internal fun JSONObject.optSimilarList(): List<SimilarItem> = DetailClientKt.optSimilarList(this)
internal fun formatRelativeDay(isoString: String?): String? = GridClientKt.formatRelativeDay(isoString)
internal fun parseIsoToMillis(isoString: String?): Long? = DateUtilKt.parseIsoToMillis(isoString)
val SOURCE_LABELS: Map<String, String> get() = DashboardModelsKt.getSOURCE_LABELS()
