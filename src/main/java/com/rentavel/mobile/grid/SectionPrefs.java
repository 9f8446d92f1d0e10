/*
 * Stores each grid section's sort key and filters in one private SharedPreferences file, keyed by
 * section name. It also keeps an observable counter that rises with each save. Reads go straight
 * to preferences, while save writes both keys in one edit and then bumps the counter.
 */
package com.rentavel.mobile.grid;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class SectionPrefs {
    public static final int $stable = 0;
    private static final String PREFS = "rentavel_sections";
    public static final SectionPrefs INSTANCE = new SectionPrefs();
    // Bumped on every save so observers can react to changed section settings.
    private static final MutableIntState version_delegate = SnapshotIntStateKt.mutableIntStateOf(0);

    private SectionPrefs() {
    }

    private static SharedPreferences prefs(Context $this$prefs) {
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        return $this$prefs.getSharedPreferences(PREFS, 0);
    }

    private static void setVersion(int value) {
        version_delegate.setIntValue(value);
    }

    public static String sort(Context $this$sort, String section) {
        String value = prefs($this$sort).getString("sort_" + section, "default");
        // A section that was never saved falls back to "default" through getString's default, and
        // the null check covers a null return as well.
        return value == null ? "default" : value;
    }

    public static GridFilters filters(Context $this$filters, String section) {
        return GridFilters.Companion.fromJson(prefs($this$filters).getString("filters_" + section, null));
    }

    public static void save(Context $this$save, String section, String sortKey, GridFilters filters) {
        // When the filters have no active entries, putString(null) removes the key rather than
        // storing empty JSON. apply() updates the in-memory copy at once and writes to disk in the
        // background.
        prefs($this$save).edit().putString("sort_" + section, sortKey).putString("filters_" + section, filters.getActiveCount() > 0 ? filters.toJson() : null).apply();
        // The counter rises only after the edit is applied in memory, so anything reacting to the
        // new version reads the updated keys.
        setVersion(getVersion() + 1);
    }

    public static int getVersion() {
        return version_delegate.getIntValue();
    }
}
