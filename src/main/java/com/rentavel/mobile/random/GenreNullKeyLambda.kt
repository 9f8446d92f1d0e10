package com.rentavel.mobile.random

/**
 * Key function that ignores its item and always returns null.
 */
internal object GenreNullKeyLambda : (Any?) -> Any? {
  override fun invoke(item: Any?): Any? = null
}
