/*
 * Bundles a badge category's display icon, tint, title and unit with integer tiers and a function
 * reading its value from UserStats.
 */
package com.rentavel.mobile.stats

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal data class BadgeCategory(
    val icon: ImageVector,
    val tint: Color,
    val title: String,
    val unit: String,
    val tiers: List<Int>,
    val getValue: (UserStats) -> Int,
)
