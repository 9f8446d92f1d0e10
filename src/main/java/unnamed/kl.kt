package unnamed

import androidx.compose.ui.graphics.Brush

/** The decompiled Java's BorderStroke (orig. `kl`) as it reads it: width [a] in dp and brush [b]. */
class kl(@JvmField val a: Float, @JvmField val b: Brush)
