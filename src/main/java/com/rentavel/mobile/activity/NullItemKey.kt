package com.rentavel.mobile.activity

/**
 * Key function that returns null for every item.
 */
object NullItemKey : kotlin.jvm.functions.Function1<Any?, Nothing?> {
    override fun invoke(it: Any?): Nothing? = null
}
