package com.rentavel.mobile.stats

/** Play and minute totals for one year. */
data class YearlyCount(val year: Int, val plays: Int, val minutes: Int)

/** The name the stats loader gives one year of the yearly series. */
typealias YearStats = YearlyCount
