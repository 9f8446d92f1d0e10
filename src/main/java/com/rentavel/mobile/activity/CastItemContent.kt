/*
 * Composable item renderer that draws the cast member at a given list index as a CastCard; the
 * LazyItemScope argument is not used.
 */
package com.rentavel.mobile.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.rentavel.mobile.network.CastMember

class CastItemContent(
    private val items: List<CastMember>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val member = items[index]
        CastCard(member = member)
    }
}
