package unnamed

/** Bridge for the decompiled Java (orig. `tf2`): SnapshotStateKt.mutableStateOf, as an [fh1] cell. */
object tf2 {
    @JvmStatic fun l(value: Any?): fh1 = fh1(value)
}
