package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Bridge for the decompiled Java (orig. `xj0`): FontWeight constants, lightest (h) to boldest (l). */
object xj0 {
    @JvmField val h: FontWeight = FontWeight.Normal
    @JvmField val j: FontWeight = FontWeight.Medium
    @JvmField val k: FontWeight = FontWeight.SemiBold
    @JvmField val l: FontWeight = FontWeight.Bold
}
