/*
 * Renders one similar title as a clickable 100 dp poster column with its name below. A click runs
 * a remembered SimilarItemOpenAction. That action receives the shared resolvingTmdbId state, the
 * class's coroutine scope, the context, the current detail and the onOpenDetail callback. Because
 * resolvingTmdbId is read during composition, each tile's label is tied to that state, and any
 * write to it recomposes the tiles.
 */
package com.rentavel.mobile.activity

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.MediaDetail
import com.rentavel.mobile.network.SimilarItem
import com.rentavel.mobile.ui.theme.RentavelColors
import kotlinx.coroutines.CoroutineScope

class SimilarItemContent(
    private val items: List<SimilarItem>,
    private val resolvingTmdbId: MutableState<Int?>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val current: MediaDetail,
    private val onOpenDetail: (String, Int) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // this.scope is the class's CoroutineScope property, while the bare scope parameter is the
        // LazyItemScope, which is not used here. The action is rebuilt only when one of these keys
        // changes.
        val onClick = remember(resolvingTmdbId, item, this.scope, this.context, current, onOpenDetail) {
            SimilarItemOpenAction(
                item = item,
                scope = this.scope,
                resolvingTmdbId = resolvingTmdbId,
                context = this.context,
                onOpenDetail = onOpenDetail,
                current = current,
            )
        }
        // The fixed width keeps every tile in the row the same size.
        Column(modifier = Modifier.width(100.dp).clickable(onClick = onClick)) {
            // The poster is cropped to a 142 dp tall box with 16 dp rounded corners, and the
            // border uses the same shape so it follows the clip.
            AsyncImage(
                model = item.posterUrl,
                contentDescription = I18n.tx(item.title),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(142.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(RentavelColors.Card)
                    .border(BorderStroke(1.dp, RentavelColors.Border.copy(alpha = 0.8f)), RoundedCornerShape(16.dp)),
                contentScale = ContentScale.Crop,
            )
            // While this title's detail is being resolved, show a loading label instead of its name.
            Text(
                text = if (resolvingTmdbId.value == item.tmdbId) "Açılıyor..." else item.title,
                modifier = Modifier.padding(top = 4.dp),
                color = RentavelColors.Text,
                maxLines = 2,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
