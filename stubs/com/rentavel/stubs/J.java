// Stand-in for the app's self-hosted server, written for tests and the launcher:
// a JSONObject whose put() throws no checked exception (android's org.json declares JSONException).
package com.rentavel.stubs;

import org.json.JSONException;
import org.json.JSONObject;

final class J extends JSONObject {
    /**
     * A non-finite number's JSONException becomes an unchecked IllegalArgumentException here.
     */
    @Override public J put(String name, Object value) {
        try {
            super.put(name, value);
            return this;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override public J put(String name, boolean value) { return put(name, (Object) value); }
    @Override public J put(String name, int value) { return put(name, (Object) value); }
    @Override public J put(String name, long value) { return put(name, (Object) value); }
    @Override public J put(String name, double value) { return put(name, (Object) value); }

    /** A copy of a parsed object, so fields can be added without checked exceptions. */
    static J copy(JSONObject o) {
        J j = new J();
        for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            j.put(k, o.opt(k));
        }
        return j;
    }
}
