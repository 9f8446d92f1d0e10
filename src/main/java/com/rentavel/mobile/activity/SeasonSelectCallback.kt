/*
 * Click callback bound to one season; invoking it stores that season's number in selectedSeason.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.SeasonInfo

import androidx.compose.runtime.MutableState

class SeasonChoiceAction(
    private val season: SeasonInfo,
    private val selectedSeason: MutableState<Int?>,
) : () -> Unit {
    override fun invoke() {
        selectedSeason.value = season.number
    }
}
