/*
 * Holds the icon, tint colour, title and body of one intro page.
 */
package com.rentavel.mobile.setup

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

internal data class IntroPage(
    val icon: ImageVector,
    val tint: Color,
    val title: String,
    val body: String,
)
