package com.rentavel.mobile.random

/**
 * Key function that ignores its item and always returns null.
 */
internal object DecadeNullKeyLambda : (Any?) -> Any? {
  override fun invoke(item: Any?): Any? = null
}
