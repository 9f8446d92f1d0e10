/*
 * Renders each season of a lazy row as a selectable chip and gives it a remembered click action
 * tied to the shared selectedSeason state, which also decides which chip is highlighted.
 */
package com.rentavel.mobile.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.rentavel.mobile.network.SeasonInfo
import com.rentavel.mobile.ui.components.ChoiceChip

class SeasonItemContent(
    private val items: List<SeasonInfo>,
    private val selectedSeason: MutableState<Int?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val info = items[index]
        // Season number 0 gets a fixed label instead of a numbered one.
        val label = if (info.number == 0) "Özel" else "Sezon ${info.number}"
        // A null selection highlights no chip.
        val selected = selectedSeason.value != null && info.number == selectedSeason.value
        ChoiceChip(
            label = label,
            selected = selected,
            onClick = remember(selectedSeason, info) {
                SeasonChoiceAction(info, selectedSeason)
            },
        )
    }
}
