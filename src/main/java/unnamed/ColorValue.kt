package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Bridge for the decompiled Java: androidx.compose.ui.graphics.Color boxed, under the name
 * DetectionExtrasKt uses for it (`new ColorValue(packed)` for nullable StatusPill colours,
 * [BLACK] for icon fills). The same holder as [ColorValues], which the called composables take.
 */
class ColorValue(value: Long) : ColorValues(value) {
    companion object {
        /**
         * The same packed value as ColorValues.black.
         */
        @JvmField val BLACK: Long = Color.Black.value.toLong()
    }
}
