/*
 * Waits for onRemoveItem to finish for one card. On true, it drops the matching entries from the
 * shared items list and shows one toast. On false, it shows another toast and leaves the list
 * unchanged.
 */
package com.rentavel.mobile.grid

import android.content.Context
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.network.PosterCardData
import kotlinx.coroutines.CoroutineScope
import unnamed.ToastHelper

internal class RemoveItemSuspend(
  private val onRemoveItem: suspend (PosterCardData) -> Boolean,
  private val removing: PosterCardData,
  private val context: Context,
  private val items: MutableState<List<PosterCardData>>,
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    val ok: Boolean = onRemoveItem(removing)
    // Example: removing a card with id 7 keeps an id-7 entry of another type; the filter writes a
    // new list into items.
    if (ok) {
      // Drop every entry with the same Trakt id and type.
      items.value = items.value.filter { entry: PosterCardData ->
        entry.traktId != removing.traktId || entry.type != removing.type
      }
      ToastHelper.showTranslatedToast(I18n, context, "Listeden çıkarıldı.", context, 0)
    } else {
      ToastHelper.showTranslatedToast(I18n, context, "Çıkarılamadı.", context, 0)
    }
  }
}
