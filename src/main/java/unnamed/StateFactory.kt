package unnamed

import androidx.compose.runtime.MutableState
import java.io.Reader

/** Bridge for the decompiled Java: androidx.compose.runtime.SnapshotStateKt and kotlin.io.TextStreamsKt. */
object StateFactory {
    /**
     * All four state builders make the same call with the default structural-equality policy. Only
     * their names differ.
     */
    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun <T> mutableState(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
    /**
     * Reads to the end of the reader without closing it.
     */
    @JvmStatic fun readText(reader: Reader): String = reader.readText()

    @JvmStatic fun <T> stateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
    @JvmStatic fun <T> newState(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
