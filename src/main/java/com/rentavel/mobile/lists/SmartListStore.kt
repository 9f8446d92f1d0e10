/*
 * Persists smart lists as a single JSON array string under the "items" key of a private
 * SharedPreferences file. Each change reads the whole array through list, edits it in memory and
 * writes it all back through save; add and remove are synchronized on the object so their
 * read-modify-write steps do not overlap each other.
 */
package com.rentavel.mobile.lists

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

object SmartListStore {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("rentavel_smart_lists", Context.MODE_PRIVATE)

    @Synchronized
    fun add(context: Context, name: String, kind: String, sortKey: String, typeFilter: String, filters: String = "") {
        val items = list(context).toMutableList()
        // The id is at least one more than the largest stored id, so it stays unique and
        // increasing even for two adds in the same millisecond or when the clock moves back; e.g.
        // stored max 5000 with clock 5000 gives 5001.
        val id = maxOf(System.currentTimeMillis(), (items.maxOfOrNull { it.id } ?: 0L) + 1L)
        // Inserting at index 0 keeps the newest list first.
        items.add(0, SmartList(id, name, kind, sortKey, typeFilter, filters))
        save(context, items)
    }

    fun list(context: Context): List<SmartList> {
        // A missing key or text that fails to parse yields an empty list rather than an error, and
        // entries that are not JSON objects are skipped.
        val raw = prefs(context).getString("items", null) ?: return emptyList()
        val arr = runCatching { JSONArray(raw) }.getOrNull() ?: return emptyList()
        val out = mutableListOf<SmartList>()
        for (i in 0 until arr.length()) {
            val o = arr.optJSONObject(i) ?: continue
            out.add(
                SmartList(
                    id = o.optLong("id"),
                    name = o.optString("name"),
                    kind = o.optString("kind"),
                    sortKey = o.optString("sortKey", "default"),
                    typeFilter = o.optString("typeFilter", "all"),
                    filters = o.optString("filters", ""),
                ),
            )
        }
        return out
    }

    @Synchronized
    fun remove(context: Context, id: Long) {
        val items = list(context).filter { it.id != id }
        save(context, items)
    }

    /**
     * Replaces the stored array with the given items in the given order, with no id checks or
     * merging.
     */
    fun replaceAll(context: Context, items: List<SmartList>) = save(context, items)

    private fun save(context: Context, items: List<SmartList>) {
        val arr = JSONArray()
        items.forEach {
            arr.put(JSONObject().apply {
                put("id", it.id); put("name", it.name); put("kind", it.kind)
                put("sortKey", it.sortKey); put("typeFilter", it.typeFilter)
                // Blank filters are left out; list restores them as "".
                if (it.filters.isNotBlank()) put("filters", it.filters)
            })
        }
        prefs(context).edit().putString("items", arr.toString()).apply()
    }
}
