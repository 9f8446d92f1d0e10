/*
 * Reads optional arrays and strings from a detail JSON object into lists of cast members, similar
 * titles and plain strings. A missing array gives an empty list, and blank or JSON-null strings
 * become null through optStringOrNull. The cast and similar readers cap how many entries they
 * read, and any throwable inside them is rethrown unchanged through sneakyThrow.
 */
package com.rentavel.mobile.network;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.EmptyList;

import unnamed.ListBuilders;
import unnamed.StringSearch;

public final class DetailClientKt {
    static final List<CastMember> optCastList(JSONObject json) {
        try {
            JSONArray array = json.optJSONArray("cast");
            if (array == null) {
                return EmptyList.INSTANCE;
            }
            List items = ListBuilders.create();
            // Only the first 12 entries are read; for example, 20 entries yield 12 cast members.
            int count = Math.min(array.length(), 12);
            int i = 0;
            while (i < count) {
                // getJSONObject throws if an element is not an object, and the catch rethrows it
                // as is, so one bad entry fails the whole list.
                JSONObject obj = array.getJSONObject(i);
                items.add(new CastMember(obj.optString("name", ""), optStringOrNull(obj, "character"), optStringOrNull(obj, "photo_url")));
                i++;
            }
            return ListBuilders.build(items);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    static final List<SimilarItem> optSimilarList(JSONObject json) {
        try {
            JSONArray array = json.optJSONArray("similar");
            if (array == null) {
                return EmptyList.INSTANCE;
            }
            List items = ListBuilders.create();
            // The cap counts entries read, not entries kept. Of the first 10, any whose tmdb_id is
            // missing or negative (default -1) is skipped, so fewer than 10 may come back.
            int count = Math.min(array.length(), 10);
            int i = 0;
            while (i < count) {
                JSONObject obj = array.getJSONObject(i);
                int tmdbId = obj.optInt("tmdb_id", -1);
                if (tmdbId >= 0) {
                    items.add(new SimilarItem(tmdbId, obj.optString("title", ""), optStringOrNull(obj, "poster_url")));
                }
                i++;
            }
            return ListBuilders.build(items);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    static final List<String> optStringList(JSONObject json, String key) {
        JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return EmptyList.INSTANCE;
        }
        List result = ListBuilders.create();
        int length = array.length();
        for (int i = 0; i < length; i++) {
            String it = array.optString(i);
            // Null and blank elements are dropped; non-string elements come back as their
            // optString text.
            if (!(it == null || StringSearch.isBlank(it))) {
                result.add(it);
            }
        }
        return ListBuilders.build(result);
    }

    static final String optStringOrNull(JSONObject json, String key) {
        // isNull is true both for a missing key and for an explicit JSON null.
        if (json.isNull(key)) {
            return null;
        }
        String value = json.optString(key);
        if (StringSearch.isBlank(value)) {
            return null;
        }
        return value;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged. The
        // declared RuntimeException return type lets callers write throw, and the method itself
        // never returns.
        throw (T) thrown;
    }
}
