@file:JvmName("TextUnits")

package unnamed

import androidx.compose.ui.unit.TextUnit

// TextUnit values as the packed long that Java sees (a value class has no public accessor for it).

@JvmName("unspecified")
fun unspecifiedTextUnit(): TextUnit = TextUnit.Unspecified
