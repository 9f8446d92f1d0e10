/*
 * Renders the sort option at an index as a ChoiceChip, shown as selected when sortKey holds that
 * option's key. The click callback is remembered and rebuilt only when the option instance
 * changes. It writes the key into sortKey, so chips compare against the new key when they
 * recompose.
 */
package com.rentavel.mobile.grid

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.ui.components.ChoiceChip

// Row item for one sort option: a chip that selects its key.
class SortChipItem(
  private val items: List<SortOption>,
  private val sortKey: MutableState<String?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  override operator fun invoke(
    scope: LazyItemScope,
    index: Int,
    composer: Composer,
    changed: Int,
  ) {
    var dirty = changed
    if (changed and 0x6 == 0) {
      dirty = dirty or (if (composer.changed(scope)) 0x4 else 0x2)
    }
    if (changed and 0x30 == 0) {
      dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
    }
    // This uses the same skip check as the grid cell: a masked value of 0x92 means scope and index
    // are both unchanged.
    if (composer.shouldExecute(dirty and 0x93 != 0x92, dirty and 1)) {
      val opt: SortOption = items.get(index)
      composer.startReplaceGroup(-1764088692)
      val label = opt.label
      // Example: when sortKey holds the second option's key, only that chip is selected.
      val selected = sortKey.value == opt.key
      val optChanged = composer.changedInstance(opt)
      var onClick = composer.rememberedValue()
      if (optChanged || onClick === Composer.Empty) {
        onClick = SortChipClick(opt, sortKey)
        composer.updateRememberedValue(onClick)
      }
      ChoiceChip(
          label,
          selected,
          onClick as () -> Unit,
          composer,
          0)
      composer.endReplaceGroup()
    } else {
      composer.skipToGroupEnd()
    }
  }
}
