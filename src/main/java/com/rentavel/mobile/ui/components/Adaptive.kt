/**
 * Layout helpers for wide screens (Java sees them as AdaptiveKt): a width limit that centres the
 * setup screens on tablets, and the wide-screen test that picks larger grid cells.
 */
package com.rentavel.mobile.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Screens at least this wide (tablets, phones in landscape) count as wide. */
private const val WIDE_SCREEN_DP = 600

/**
 * Lays [content] out at most [maxWidth] wide, centred horizontally: on a phone it simply fills the
 * screen, on a tablet the column stays readable. (JVM `CenteredOnTablet__orJrPs(float, Function2,
 * Composer, int, int)`, as MainActivity calls it.)
 */
@Composable
@JvmName("CenteredOnTablet__orJrPs")
fun CenteredOnTablet(maxWidth: Dp = 560.dp, content: @Composable () -> Unit) {
    // The outer box fills the screen, and its TopCenter alignment centres the narrower inner box
    // horizontally.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        // widthIn comes before fillMaxWidth, so the fill is capped. On an 800dp screen with the
        // default 560dp the content gets 560dp and 120dp margins on each side; a phone narrower
        // than the cap is filled.
        Box(modifier = Modifier.fillMaxHeight().widthIn(max = maxWidth).fillMaxWidth()) {
            content()
        }
    }
}

/** True on a wide screen (a tablet, or a phone in landscape). */
@Composable
fun isWideScreen(): Boolean = LocalConfiguration.current.screenWidthDp >= WIDE_SCREEN_DP

/**
 * Hands [index] to [callback]: the click body of an index-picking item (called by the merged Java
 * lambda `DispatchFunction0` kind 0). Returns Unit.
 */
fun invokeAdaptiveIndexAction(callback: (Int) -> Unit, index: Int): Any {
    callback(index)
    return Unit
}
