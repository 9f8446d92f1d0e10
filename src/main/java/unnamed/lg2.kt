@file:JvmName("lg2")

package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Bridge for the decompiled Java (orig. `lg2`): TextUnitKt's `n.sp` (Java sees the packed long).

@JvmName("j")
fun lg2Sp(value: Int): TextUnit = value.sp
