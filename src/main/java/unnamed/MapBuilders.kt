package unnamed

/** Bridge for the decompiled Java: kotlin.collections (MapsKt). */
object MapBuilders {
    /**
     * A later pair with a duplicate key replaces the earlier value; iteration follows argument
     * order.
     */
    @JvmStatic fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
