package unnamed

/** Bridge for the decompiled Java (orig. `qr`): kotlin CollectionsKt. */
object qr {
    /** `items.joinToString(separator, prefix, postfix, transform = transform)`; the mask defaults the unset ones. */
    @JvmStatic fun Z(items: Iterable<*>, separator: String, prefix: String?, postfix: String?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)

    @JvmStatic fun V(list: List<*>): Any? = list.firstOrNull()
}
