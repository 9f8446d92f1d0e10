/*
 * Keeps up to ten recently viewed posters as one JSON array string under a single
 * SharedPreferences key, newest first. list parses that string back into PosterCardData with only
 * id, type, title, year and poster URL filled. add reads the current list, moves or inserts the
 * item at the front and rewrites the whole string, while replaceAll and clear overwrite or drop it
 * outright. Checked JSON exceptions leave list and add unwrapped through sneakyThrow.
 */
package com.rentavel.mobile.search;

import android.content.Context;
import android.content.SharedPreferences;

import com.rentavel.mobile.network.PosterCardData;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.EmptyList;

import unnamed.EqualityHelper;
import unnamed.FailureResult;
import unnamed.ListFirstHelper;
import unnamed.SpaceBackground;

/**
 * Recent items, persisted as a JSON array in SharedPreferences.
 */
public final class SearchHistoryStore {

    public static final SearchHistoryStore INSTANCE = new SearchHistoryStore();

    private SearchHistoryStore() {
    }

    /**
     * Every read and write goes through this same private preference file, so list, add, clear and
     * replaceAll all share one stored copy.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("rentavel_search_history", Context.MODE_PRIVATE);
    }

    /** Most-recent first. */
    public static List<PosterCardData> list(Context context) {
        try {
            context.getClass();
            String raw = prefs(context).getString("items", null);
            if (raw != null) {
                Object parsed;
                try {
                    parsed = new JSONArray(raw);
                } catch (Throwable e) {
                    parsed = new FailureResult(e);
                }
                // Unparseable stored data counts as no history.
                JSONArray jsonArray = (JSONArray) (parsed instanceof FailureResult ? null : parsed);
                if (jsonArray != null) {
                    List builder = SpaceBackground.createListBuilder();
                    int length = jsonArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject o = jsonArray.getJSONObject(i);
                        // Missing fields fall back to org.json defaults: traktId 0, type and title
                        // empty strings; year and posterUrl become null when absent or JSON null,
                        // which matches how add writes them, since putting null drops the key.
                        builder.add(new PosterCardData(o.optInt("traktId"), Objects.requireNonNull(o.optString("type")), Objects.requireNonNull(o.optString("title")), o.isNull("year") ? null : Integer.valueOf(o.optInt("year")), o.isNull("posterUrl") ? null : o.optString("posterUrl"), null, null, null, null, null, false, false, null, null, null, null, null, null, EmptyList.INSTANCE, null, null, null, null));
                    }
                    return SpaceBackground.build(builder);
                }
            }
            // Reached when nothing has been stored yet or the stored text is not a JSON array.
            return EmptyList.INSTANCE;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void add(Context context, PosterCardData item) {
        try {
            context.getClass();
            item.getClass();
            List existing = list(context);
            List result = new ArrayList();
            for (Object element : existing) {
                PosterCardData it = (PosterCardData) element;
                // An entry counts as a duplicate only when both type and traktId match, so the
                // same id under another type is kept.
                if (EqualityHelper.areEqual(it.getType(), item.getType()) && it.getTraktId() == item.getTraktId()) {
                    continue;
                }
                result.add(element);
            }
            // The new item goes first, then the remaining entries, cut to ten; e.g. [A, B, C] plus
            // B gives [B, A, C], and adding a new item to a full list drops the last, oldest
            // entry.
            List merged = ListFirstHelper.take(10, ListFirstHelper.plus(SpaceBackground.listOf(item), result));
            JSONArray arr = new JSONArray();
            for (Object element : merged) {
                PosterCardData entry = (PosterCardData) element;
                JSONObject o = new JSONObject();
                o.put("traktId", entry.getTraktId());
                o.put("type", entry.getType());
                o.put("title", entry.getTitle());
                o.put("year", entry.getYear());
                o.put("posterUrl", entry.getPosterUrl());
                arr.put(o);
            }
            // apply writes asynchronously, and the edit replaces the whole array under the one
            // key.
            prefs(context).edit().putString("items", arr.toString()).apply();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static void clear(Context context) {
        context.getClass();
        prefs(context).edit().remove("items").apply();
    }

    /** Overwrite history from a restored backup, newest-first, capped to 10 entries. */
    public final void replaceAll(Context context, List<PosterCardData> items) throws JSONException {
        context.getClass();
        items.getClass();
        // Keeps the first ten as given, so items must already be ordered newest first.
        List<PosterCardData> list = ListFirstHelper.take(10, items);
        JSONArray arr = new JSONArray();
        for (Object element : list) {
            PosterCardData it = (PosterCardData) element;
            JSONObject o = new JSONObject();
            o.put("traktId", it.getTraktId());
            o.put("type", it.getType());
            o.put("title", it.getTitle());
            o.put("year", it.getYear());
            o.put("posterUrl", it.getPosterUrl());
            arr.put(o);
        }
        prefs(context).edit().putString("items", arr.toString()).apply();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
