/*
 * Turns a status JSON object into an immutable PlusStatus snapshot and answers per-feature
 * entitlement checks against it. The companion parse reads the top-level flags, then walks the
 * "features", "plans", "free_features" and "faq" arrays into lists, and reads nested "price" and
 * "nudge" values. Each absent key falls back to a default, so callers parse first and then query
 * has on the result.
 */
package com.rentavel.mobile.settings

import org.json.JSONArray
import org.json.JSONObject
import kotlin.Pair as FaqItem

/** Plus entitlement state parsed from a status JSON object.
 *  [active] = a Plus grant currently holds. [reason] is null when blank or "null".
 *  [features] carry the Plus feature rows; [has] reports whether one of them is active.
 *  [trialDays] and [available] come from the nested "price" object. Everything after
 *  [features] has a default in the constructor. */
data class PlusStatus(
    val active: Boolean,
    val reason: String?,
    val salesOpen: Boolean,
    val visible: Boolean,
    val features: List<PlusFeature>,
    val until: Double = 0.0,
    val trialDays: Int = 0,
    val available: Boolean = true,
    val plans: List<PlusPlan> = emptyList(),
    val defaultPlan: String = "yearly",
    val freeFeatures: List<String> = emptyList(),
    val faq: List<FaqItem<String, String>> = emptyList(),
    val nudgeWatches: Int? = null
) {
    /**
     * Both conditions must hold. With active false, every key reports false. With active true, a
     * row whose status is "expired" still reports false, because status must equal "active"
     * exactly.
     */
    fun has(key: String): Boolean = active && features.any { it.key == key && it.status == "active" }

    companion object {
        /**
         * Returns null only for a null input. Any JSONObject, even an empty one, gives a status
         * with active, salesOpen and visible false and empty lists.
         */
        fun parse(json: JSONObject?): PlusStatus? {
            if (json == null) return null
            val arr = json.optJSONArray("features")
            val list = buildList {
                // A missing "features" array gives a zero-length range, so the loop body never
                // runs.
                for (i in 0 until (arr?.length() ?: 0)) {
                    // Entries that are not JSON objects are skipped instead of failing the whole
                    // parse.
                    val o = arr?.optJSONObject(i) ?: continue
                    add(
                        PlusFeature(
                            key = o.optString("key"),
                            title = o.optString("title"),
                            description = o.optString("description"),
                            status = o.optString("status"),
                            short = o.optString("short"),
                            icon = o.optString("icon"),
                            highlight = o.optBoolean("highlight", false)
                        )
                    )
                }
            }
            // Missing arrays parse as empty lists.
            val plansArr = json.optJSONArray("plans")
            val plans = buildList {
                for (i in 0 until (plansArr?.length() ?: 0)) {
                    val o = plansArr?.optJSONObject(i) ?: continue
                    // perMonth and badge turn a blank value or the literal text null into Kotlin
                    // null. Save and trialDays default to 0.
                    add(
                        PlusPlan(
                            id = o.optString("id"),
                            label = o.optString("label"),
                            price = o.optString("price"),
                            unit = o.optString("unit"),
                            perMonth = o.optString("per_month").takeIf { it.isNotBlank() && it != "null" },
                            save = o.optInt("save", 0),
                            badge = o.optString("badge").takeIf { it.isNotBlank() && it != "null" },
                            trialDays = o.optInt("trial_days", 0)
                        )
                    )
                }
            }
            // The freeArr!! in the free_features builder runs only when freeArr is non-null, since
            // a null array gives an empty range.
            val freeArr: JSONArray? = json.optJSONArray("free_features")
            val faqArr: JSONArray? = json.optJSONArray("faq")
            // Without a "price" object, trialDays is 0 and available stays true. nudgeWatches is
            // null without a "nudge" object, but 0 when that object lacks "watches".
            return PlusStatus(
                active = json.optBoolean("active", false),
                reason = json.optString("reason").takeIf { it.isNotBlank() && it != "null" },
                salesOpen = json.optBoolean("sales_open", false),
                visible = json.optBoolean("visible", false),
                features = list,
                until = json.optDouble("until", 0.0),
                trialDays = json.optJSONObject("price")?.optInt("trial_days", 0) ?: 0,
                available = json.optJSONObject("price")?.optBoolean("available", true) ?: true,
                plans = plans,
                defaultPlan = json.optString("default_plan", "yearly"),
                freeFeatures = buildList { for (i in 0 until (freeArr?.length() ?: 0)) add(freeArr!!.optString(i)) },
                faq = buildList {
                    for (i in 0 until (faqArr?.length() ?: 0)) {
                        val o = faqArr?.optJSONObject(i) ?: continue
                        // Each FAQ entry pairs question "q" first with answer "a". Missing keys
                        // become empty strings.
                        add(FaqItem(o.optString("q"), o.optString("a")))
                    }
                },
                nudgeWatches = json.optJSONObject("nudge")?.optInt("watches")
            )
        }
    }
}
