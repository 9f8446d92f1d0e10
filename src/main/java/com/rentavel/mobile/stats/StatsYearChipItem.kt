/*
 * Draws the year chip for one lazy-list index, shown as selected when its year matches the shared
 * state.
 */
package com.rentavel.mobile.stats

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.ui.components.ChoiceChip

class StatsYearChipItem(
    private val items: List<Int>,
    private val selectedYear: MutableState<Int>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val year = items[index]
        ChoiceChip(year.toString(), selectedYear.value == year) {
            // Writing the shared state makes every chip that reads it recompose, so the old
            // selection clears.
            selectedYear.value = year
        }
    }
}
