// Stand-in for the app's self-hosted server, written for tests and the launcher:
// small HTTP plumbing (routes, requests, responses, JSON errors) on top of com.sun.net.httpserver.
package com.rentavel.stubs;

import com.sun.net.httpserver.Headers;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;

final class Http {
    private Http() {}

    interface Handler { Object handle(Req r) throws Exception; }

    static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open; // true: no Bearer token needed
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile(path.replaceAll("\\{[a-z_]+\\}", "([^/]+)"));
            this.open = open;
            this.handler = handler;
        }
    }

    /** The route table; the API classes add to it. */
    static final class Router {
        final List<Route> routes = new ArrayList<>();

        void get(String path, Handler h) { routes.add(new Route("GET", path, false, h)); }
        void post(String path, Handler h) { routes.add(new Route("POST", path, false, h)); }
        void delete(String path, Handler h) { routes.add(new Route("DELETE", path, false, h)); }
        void openGet(String path, Handler h) { routes.add(new Route("GET", path, true, h)); }
        void openPost(String path, Handler h) { routes.add(new Route("POST", path, true, h)); }
    }

    static final class Req {
        String method, path, base, rawBody = "";
        Headers headers;
        final Map<String, String> query = new LinkedHashMap<>();
        final List<String> params = new ArrayList<>();
        JSONObject body = new J();
        Store.User user;
        Store.Token token;

        String param(int i) { return params.get(i); }

        int intParam(int i) {
            try { return Integer.parseInt(params.get(i)); }
            catch (NumberFormatException e) { throw err(404, "Bulunamadı."); }
        }

        String q(String name) { return query.get(name); }

        Integer qInt(String name) {
            String v = query.get(name);
            if (v == null || v.isBlank()) return null;
            try { return (int) Double.parseDouble(v); }
            catch (NumberFormatException e) { throw err(422, name + " sayı olmalı."); }
        }

        String lang() {
            String l = headers == null ? null : headers.getFirst("X-Rentavel-Lang");
            return l == null || l.isBlank() ? "tr" : l;
        }
    }

    static final class Resp {
        final int status;
        final String type;
        final byte[] body;

        Resp(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }

        static Resp json(int status, Object json) {
            return new Resp(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Resp error(int status, String detail) {
            return new Resp(status, "application/json; charset=utf-8", ("{\"detail\":" + JSONObject.quote(detail) + "}").getBytes(StandardCharsets.UTF_8));
        }

        static Resp text(String type, String text) { return new Resp(200, type, text.getBytes(StandardCharsets.UTF_8)); }
    }

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String detail) { super(detail); this.status = status; }
    }

    static ApiError err(int status, String detail) { return new ApiError(status, detail); }

    static J ok() { return new J().put("ok", true); }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            String k = eq < 0 ? part : part.substring(0, eq), v = eq < 0 ? "" : part.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static boolean matches(Route r, String path, List<String> params) {
        Matcher m = r.pattern.matcher(path);
        if (!m.matches()) return false;
        params.clear();
        for (int i = 1; i <= m.groupCount(); i++) params.add(URLDecoder.decode(m.group(i), StandardCharsets.UTF_8));
        return true;
    }

    // ---- reading request bodies --------------------------------------------------------

    static String str(JSONObject b, String key) {
        if (b.isNull(key) || b.optString(key).isBlank()) throw err(422, key + " gerekli.");
        return b.optString(key).trim();
    }

    static int integer(JSONObject b, String key) {
        Integer v = optInt(b, key);
        if (v == null) throw err(422, key + " gerekli.");
        return v;
    }

    static Integer optInt(JSONObject b, String key) {
        if (b.isNull(key)) return null;
        Object v = b.opt(key);
        if (v instanceof Number) return ((Number) v).intValue();
        try { return (int) Double.parseDouble(v.toString().trim()); }
        catch (NumberFormatException e) { throw err(422, key + " sayı olmalı."); }
    }

    static Double optDouble(JSONObject b, String key) {
        if (b.isNull(key)) return null;
        double d = b.optDouble(key);
        if (Double.isNaN(d)) throw err(422, key + " sayı olmalı.");
        return d;
    }

    static String optStr(JSONObject b, String key) {
        if (b.isNull(key)) return null;
        String s = b.optString(key).trim();
        return s.isEmpty() ? null : s;
    }

    static List<String> strings(JSONObject b, String key) {
        List<String> out = new ArrayList<>();
        JSONArray a = b.optJSONArray(key);
        for (int i = 0; a != null && i < a.length(); i++) if (!a.isNull(i)) out.add(a.optString(i));
        return out;
    }

    /** JSON null for a Java null. */
    static Object nul(Object o) { return o == null ? JSONObject.NULL : o; }
}
