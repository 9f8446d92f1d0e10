@file:JvmName("TextUnits")

package unnamed

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// TextUnit values as the packed long that Java sees (a value class has no public accessor for it).

@JvmName("unspecified")
fun unspecifiedTextUnit(): TextUnit = TextUnit.Unspecified

/** `n.sp`. */
@JvmName("sp")
fun textUnitSp(value: Int): TextUnit = value.sp
