package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The decompiled Java's snapshot state cell (orig. `fh1`), as `tf2.l(value)` creates it: a
 * `mutableStateOf(value)` the caller casts back and reads through getValue/setValue.
 */
class fh1(value: Any?) : MutableState<Any?> by mutableStateOf(value)
