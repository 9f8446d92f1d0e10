package com.rentavel.mobile.i18n

/** One selectable language. [code] is the app-facing code; [name] is the
 *  display name; [locale] is the locale tag. */
data class AppLang(
  val code: String,
  val name: String,
  val locale: String,
)
