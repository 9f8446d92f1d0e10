package com.rentavel.mobile.stats

/** Play and minute totals for one year. */
data class YearlyCount(val year: Int, val totalPlays: Int, val totalMinutes: Int)
