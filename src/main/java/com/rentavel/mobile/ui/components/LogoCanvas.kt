/**
 * The app's logo, drawn on a Canvas: the mark (a rounded accent tile with a play triangle, with an
 * optional soft glow) and the "Rentavel" wordmark. The design-system Java calls both under their
 * JVM names (`RentavelLogo__orJrPs`, `RentavelWordText_bBB_SnM`).
 */
package com.rentavel.mobile.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import com.rentavel.mobile.ui.theme.RentavelColors

/** The word the wordmark draws (a brand name: never translated). */
private const val WORDMARK = "Rentavel"

/**
 * The logo mark, [size] square: a rounded tile in the accent gradient with a white play triangle.
 * With [glow] a soft accent halo surrounds the tile (the tile then takes the inner 76 %).
 */
@Composable
@JvmName("RentavelLogo__orJrPs")
fun RentavelLogo(size: Dp, glow: Boolean = false) {
    val accent = RentavelColors.accent
    val accentBright = RentavelColors.accentBright
    Canvas(Modifier.size(size)) {
        // The shorter side keeps the mark square and inside the canvas, even if the parent forces
        // a non-square size.
        val full = this.size.minDimension
        if (glow) {
            // The halo fills the whole canvas (radius is half the side) and fades to transparent
            // at its rim, so it has no hard edge.
            drawCircle(
                brush = Brush.radialGradient(
                    listOf(accent.copy(alpha = 0.45f), accent.copy(alpha = 0.12f), Color.Transparent),
                    center = center,
                    radius = full / 2f,
                ),
                radius = full / 2f,
            )
        }
        // For example, a 100 px canvas with glow gives a 76 px tile, which leaves 12 px of halo on
        // each side.
        val tile = if (glow) full * 0.76f else full
        // This centres the tile. With a 100 x 100 canvas and a 76 px tile, topLeft is (12, 12).
        val topLeft = Offset((this.size.width - tile) / 2f, (this.size.height - tile) / 2f)
        // The gradient runs corner to corner, from accentBright at the top left to accent at the
        // bottom right. The corner radius is 28 % of the tile.
        drawRoundRect(
            brush = Brush.linearGradient(
                listOf(accentBright, accent),
                start = topLeft,
                end = Offset(topLeft.x + tile, topLeft.y + tile),
            ),
            topLeft = topLeft,
            size = Size(tile, tile),
            cornerRadius = CornerRadius(tile * 0.28f),
        )
        // The play triangle, nudged right of the centre so it looks centred.
        val h = tile * 0.42f
        // The triangle spans 38 % to about 74.5 % of the tile (0.38 + 0.42 x 0.87), so its box
        // centre sits near 56 %, right of the middle.
        val left = topLeft.x + tile * 0.38f
        val top = topLeft.y + (tile - h) / 2f
        val play = Path().apply {
            moveTo(left, top)
            // 0.87 is about √3/2, so with a vertical side of h the triangle is close to
            // equilateral.
            lineTo(left + h * 0.87f, top + h / 2f)
            lineTo(left, top + h)
            close()
        }
        drawPath(play, Color.White)
    }
}

/**
 * The "Rentavel" wordmark at [fontSize], extra bold: in [color] when one is given, otherwise in
 * the accent gradient.
 */
@Composable
@JvmName("RentavelWordText_bBB_SnM")
fun RentavelWordText(fontSize: TextUnit, color: Color = Color.Unspecified) {
    val measurer = rememberTextMeasurer()
    val style = TextStyle(fontSize = fontSize, fontWeight = FontWeight.ExtraBold, letterSpacing = (-0.02).em)
    // TextStyle compares by value, so the equal style rebuilt on each composition does not trigger
    // a new measurement.
    val layout = remember(measurer, style) { measurer.measure(WORDMARK, style) }
    // The canvas takes the measured text size, converted from px to dp, so the wordmark is not
    // clipped.
    val canvasSize = with(LocalDensity.current) {
        DpSize(layout.size.width.toDp(), layout.size.height.toDp())
    }
    val brush = Brush.horizontalGradient(listOf(RentavelColors.accentBright, RentavelColors.accent))
    Canvas(Modifier.size(canvasSize)) {
        // The default Color.Unspecified selects the gradient; any specified colour, even
        // transparent, replaces it.
        if (color.isSpecified) drawText(layout, color = color) else drawText(layout, brush = brush)
    }
}
