@file:JvmName("TextUnitConverter")

package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Bridge for the decompiled Java: androidx.compose.ui.unit TextUnitKt. A TextUnit return value is
// the packed long that Java sees.

/** `value.sp`. */
@JvmName("sp")
fun textUnitConverterSp(value: Int): TextUnit = value.sp

/** `value.em`. */
@JvmName("em")
fun textUnitConverterEm(value: Double): TextUnit = value.em
