/*
 * Renders the grid cell at an index as a PosterGridCard, building its click callbacks from that
 * item and the shared states. Mark is offered only when enableWatchedStatus is set, and remove
 * only when onRemoveItem is given. Both of those callbacks only write the card into a state for
 * other code to act on. Each callback is remembered and rebuilt only when the item instance
 * changes.
 */
package com.rentavel.mobile.grid

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.network.PosterCardData
import com.rentavel.mobile.ui.components.PosterGridCard

// Grid cell: a poster card with optional mark and remove actions.
class GridCardItem(
  private val items: List<PosterCardData>,
  private val enableWatchedStatus: Boolean,
  private val onRemoveItem: (suspend (PosterCardData) -> Boolean)?,
  private val reserveHistoryInfo: Boolean,
  private val onOpenDetail: (PosterCardData) -> Unit,
  private val episodeMarkTarget: MutableState<PosterCardData?>,
  private val movieQuickTarget: MutableState<PosterCardData?>,
  private val pendingRemove: MutableState<PosterCardData?>,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
  override operator fun invoke(
    scope: LazyGridItemScope,
    index: Int,
    composer: Composer,
    changed: Int,
  ) {
    var dirty = changed
    // When the caller's flags say nothing about scope, this asks the composer and records changed
    // (0x4) or same (0x2); the index check below does the same with 0x20 and 0x10.
    if (changed and 0x6 == 0) {
      dirty = dirty or (if (composer.changed(scope)) 0x4 else 0x2)
    }
    if (changed and 0x30 == 0) {
      dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
    }
    // The body is skipped only when the masked flags equal 0x92, which needs scope and index both
    // marked unchanged; skipToGroupEnd then keeps the previous output.
    if (composer.shouldExecute(dirty and 0x93 != 0x92, dirty and 1)) {
      val item: PosterCardData = items.get(index)
      composer.startReplaceGroup(818447230)
      val onMark: (() -> Unit)?
      if (enableWatchedStatus) {
        // Each branch opens its own keyed group, so toggling enableWatchedStatus does not misalign
        // the remembered slots.
        composer.startReplaceGroup(818586295)
        val itemChanged = composer.changedInstance(item)
        var remembered = composer.rememberedValue()
        if (itemChanged || remembered === Composer.Empty) {
          remembered = EpisodeOrMovieMarkClick(item, episodeMarkTarget, movieQuickTarget)
          composer.updateRememberedValue(remembered)
        }
        onMark = remembered as () -> Unit
        composer.endReplaceGroup()
      } else {
        composer.startReplaceGroup(818796133)
        composer.endReplaceGroup()
        onMark = null
      }
      var onRemove: (() -> Unit)? = null
      if (onRemoveItem != null) {
        composer.startReplaceGroup(818867217)
        val itemChanged = composer.changedInstance(item)
        var remembered = composer.rememberedValue()
        if (itemChanged || remembered === Composer.Empty) {
          remembered = RemovePendingClick(item, pendingRemove)
          composer.updateRememberedValue(remembered)
        }
        onRemove = remembered as () -> Unit
      } else {
        // This branch also opens a group, so the shared endReplaceGroup below is matched on both
        // paths.
        composer.startReplaceGroup(818898309)
      }
      composer.endReplaceGroup()
      // The detail callback is rebuilt when either onOpenDetail or the item instance changes.
      val detailChanged = composer.changed(onOpenDetail) or composer.changedInstance(item)
      var onClick = composer.rememberedValue()
      if (detailChanged || onClick === Composer.Empty) {
        onClick = OpenDetailClick(onOpenDetail, item)
        composer.updateRememberedValue(onClick)
      }
      PosterGridCard(
          item,
          110.dp,
          onMark,
          null,
          onRemove,
          reserveHistoryInfo,
          onClick as () -> Unit,
          composer,
          PosterCardData.`$stable` or 0x30,
          0x8)
      composer.endReplaceGroup()
    } else {
      composer.skipToGroupEnd()
    }
  }
}
