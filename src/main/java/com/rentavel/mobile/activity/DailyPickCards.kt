package com.rentavel.mobile.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The daily pick card of Home ([DailyPickKt.DailyPickCard], decompiled Java) under its Kotlin
 * name: the pick with poster, rating, genres and overview, "Yükleniyor..." while [loading], or
 * "Öneri alınamadı."; a tap on a pick calls [onClick].
 */
@Composable
fun DailyPickCard(pick: DailyPick?, loading: Boolean, mediaType: String, onClick: (DailyPick) -> Unit) {
    DailyPickKt.DailyPickCard(pick, loading, mediaType, onClick, currentComposer, 0)
}
