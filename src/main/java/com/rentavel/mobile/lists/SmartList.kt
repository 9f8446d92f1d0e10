package com.rentavel.mobile.lists

/**
 * Smart Listeler — a named list definition with its kind, sort key,
 * type filter and filters.
 */
data class SmartList(
  val id: Long,
  val name: String,
  val kind: String,
  val sortKey: String,
  val typeFilter: String,
  val filters: String = "",
)
