package com.rentavel.mobile.setup

import androidx.compose.ui.graphics.Color
import unnamed.ImageVectorRef

/**
 * One intro screen: icon with its tint, a title and body text.
 */
private data class IntroPage(
    val icon: ImageVectorRef,
    val tint: Color,
    val title: String,
    val body: String,
)
