/*
 * Draws one rating chip in a lazy list: the value at the given index is shown as a number. When it
 * equals the current rating, the chip gets an accent gradient and white text, and tapping it
 * passes that number to onRate.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.ui.theme.RentavelColors
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Holds the rating values, the chosen rating (null when none) and the tap callback, and can be
 * invoked for any index of items.
 */
internal class RatingRowItems4(
    private val items: List<*>,
    private val current: Int?,
    private val onRate: (Int) -> Unit,
) {
    @Composable

    operator fun invoke(scope: LazyItemScope, it: Int) {
        // Each element must be an Int, or the cast throws ClassCastException; an index outside
        // items throws IndexOutOfBoundsException.
        val value = items[it] as Int
        // With current null no chip is selected, so each gets the card background and the faint
        // border.
        val selected = current == value
        // Clipping comes first, so either background fills the rounded shape. The border stays
        // 1dp, transparent when selected, so chip size does not change on selection. The click
        // lambda is remembered per onRate and value, and recomposition reuses it until either
        // changes.
        Text(
            text = value.toString(),
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .then(
                    if (selected) Modifier.background(
                        Brush.horizontalGradient(
                            listOf(
                                RentavelColors.accentBright,
                                RentavelColors.accent,
                            )
                        )
                    ) else Modifier.background(
                        RentavelColors.card,
                        RectangleShape
                    )
                )
                .border(
                    BorderStroke(
                        1.dp,
                        if (selected) Color.Transparent else RentavelColors.border.copy(alpha = 0.7f)
                    ),
                    RoundedCornerShape(12.dp)
                )
                .clickable(onClick = remember(onRate, value) { { onRate(value) } })
                .padding(horizontal = 13.dp, vertical = 9.dp),
            color = if (selected) Color.White else RentavelColors.text,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
