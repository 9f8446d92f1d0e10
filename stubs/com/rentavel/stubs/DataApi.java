// Stand-in for the app's self-hosted server, written for tests and the launcher:
// Trakt device-code connection, provider connections, Netflix CSV import, history.csv / account.json exports.
package com.rentavel.stubs;

import static com.rentavel.stubs.Http.err;
import static com.rentavel.stubs.Http.nul;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

final class DataApi {
    private static final String[][] PROVIDERS = {{"simkl", "Simkl", "history,ratings,watchlist"}, {"letterboxd", "Letterboxd", "history,ratings"}};

    private final Store s;
    private final Catalogue cat;

    DataApi(Store store) { this.s = store; this.cat = store.cat; }

    void register(Http.Router r) {
        r.post("/api/trakt/connect/start", this::traktStart);
        r.get("/api/trakt/connect/status", this::traktStatus);
        r.post("/api/trakt/disconnect", req -> { req.user.traktConnected = false; req.user.traktCode = null; return Http.ok(); });
        r.post("/api/trakt/import", this::traktImport);
        r.get("/api/trakt/import/status", req -> req.user.traktImport != null ? req.user.traktImport
                : new J().put("running", false).put("stage", "idle").put("error", JSONObject.NULL));
        r.openGet("/activate", this::activatePage);
        r.get("/api/connections", this::connections);
        r.post("/api/connect/{id}/start", this::connectStart);
        r.post("/api/connect/{id}/export", req -> {
            J c = connected(req);
            c.put("last_export", Store.now());
            return Http.ok();
        });
        r.post("/api/connect/{id}/import", req -> {
            J c = connected(req);
            // The stand-in's external libraries are empty: the import finds nothing to bring in.
            c.put("import", new J().put("running", false).put("stage", "done").put("error", JSONObject.NULL)
                    .put("counts", new J().put("episodes", 0).put("movies", 0).put("ratings", 0).put("unmapped", 0)));
            return Http.ok();
        });
        r.delete("/api/connect/{id}", req -> {
            J c = connection(req.user, req.param(0));
            c.put("connected", false).put("external_name", "").remove("import");
            return Http.ok();
        });
        r.openGet("/connect/{id}/authorize", this::connectAuthorize);
        r.post("/api/import/netflix", this::netflixImport);
        r.get("/api/import/netflix/status", req -> req.user.netflixImport != null ? req.user.netflixImport : new J().put("state", "idle"));
        r.get("/api/export/history.csv", this::historyCsv);
        r.get("/api/export/account.json", this::accountJson);
    }

    // ---- Trakt and provider connections ----------------------------------------------------

    private Object traktStart(Http.Req r) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 8; i++) code.append(alphabet.charAt(s.random.nextInt(alphabet.length())));
        r.user.traktCode = code.toString();
        r.user.traktCodeExpires = Store.now() + 600;
        r.user.traktResult = null;
        // Unlike Trakt's device flow, where the user approves the code on Trakt's own site,
        // verification_url points at this server's /activate page, and the code is approved there.
        return new J().put("user_code", r.user.traktCode).put("verification_url", r.base + "/activate")
                .put("expires_in", 600).put("interval", 5);
    }

    private Object traktStatus(Http.Req r) {
        Store.User u = r.user;
        if (u.traktCode != null && u.traktCodeExpires < Store.now()) { u.traktCode = null; u.traktResult = false; }
        return new J().put("pending", u.traktCode != null).put("connected", u.traktConnected).put("result", nul(u.traktResult));
    }

    /** Approves a pending device code, as the user would on the Trakt site. */
    boolean approveTrakt(String code) {
        for (Store.User u : s.users.values())
            if (u.traktCode != null && u.traktCode.equalsIgnoreCase(code.trim()) && u.traktCodeExpires >= Store.now()) {
                u.traktCode = null;
                u.traktResult = true;
                u.traktConnected = true;
                return true;
            }
        return false;
    }

    /**
     * Any matching, unexpired code is approved at once with no sign-in, unlike Trakt's activation
     * page, which needs a logged-in Trakt account.
     */
    private Object activatePage(Http.Req r) {
        String code = r.q("code");
        String msg = code == null ? "<form><p>Enter the code shown in the app:</p><input name=code><button>Approve</button></form>"
                : approveTrakt(code) ? "<p>Approved. You can go back to the app.</p>" : "<p>Unknown or expired code.</p>";
        return Http.Resp.text("text/html; charset=utf-8", "<!doctype html><title>Trakt (stand-in)</title><h1>Device activation</h1>" + msg);
    }

    private Object traktImport(Http.Req r) {
        if (!r.user.traktConnected) throw err(409, "Önce Trakt hesabını bağla.");
        // The stand-in Trakt account is empty: the import completes at once with nothing to bring in.
        r.user.traktImport = new J().put("running", false).put("stage", "done").put("error", JSONObject.NULL)
                .put("counts", new J().put("history", 0).put("watchlist", 0).put("ratings", 0).put("lists", 0))
                .put("finished_at", Store.now());
        return Http.ok();
    }

    private J connection(Store.User u, String id) {
        for (String[] p : PROVIDERS)
            if (p[0].equals(id)) {
                if (!u.connections.containsKey(id))
                    u.connections.put(id, new J().put("connected", false).put("external_name", "").put("last_error", "").put("last_export", 0));
                return u.connections.get(id);
            }
        throw err(404, "Bilinmeyen sağlayıcı.");
    }

    private J connected(Http.Req r) {
        J c = connection(r.user, r.param(0));
        if (!c.optBoolean("connected")) throw err(409, "Bu sağlayıcı bağlı değil.");
        return c;
    }

    private Object connections(Http.Req r) {
        JSONArray out = new JSONArray();
        for (String[] p : PROVIDERS) {
            J c = connection(r.user, p[0]);
            int pending = 0;
            if (c.optBoolean("connected")) for (Store.Watch w : r.user.watches) if (w.at > c.optLong("last_export")) pending++;
            out.put(new J().put("id", p[0]).put("name", p[1]).put("kinds", p[2]).put("configured", true)
                    .put("connected", c.optBoolean("connected")).put("needs_reauth", false).put("external_name", c.optString("external_name"))
                    .put("last_error", c.optString("last_error")).put("import", c.has("import") ? c.opt("import") : JSONObject.NULL)
                    .put("pending", pending));
        }
        return new J().put("providers", out);
    }

    private Object connectStart(Http.Req r) {
        J c = connection(r.user, r.param(0));
        String state = s.hex(12);
        c.put("state", state);
        return new J().put("auth_url", r.base + "/connect/" + r.param(0) + "/authorize?state=" + state);
    }

    /**
     * A matching state connects the account straight away, with no sign-in, consent screen or
     * token exchange as a real OAuth provider would need; external_name is built from the local
     * username.
     */
    private Object connectAuthorize(Http.Req r) {
        String state = r.q("state");
        for (Store.User u : s.users.values()) {
            J c = u.connections.get(r.param(0));
            if (c != null && state != null && state.equals(c.optString("state"))) {
                c.remove("state");
                c.put("connected", true).put("external_name", u.username + "@" + r.param(0)).put("last_export", Store.now());
                return Http.Resp.text("text/html; charset=utf-8", "<!doctype html><p>Connected. You can go back to the app.</p>");
            }
        }
        throw err(400, "Geçersiz ya da kullanılmış bağlantı isteği.");
    }

    // ---- Netflix import --------------------------------------------------------------------

    static List<String> csvRow(String line) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean q = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (q) {
                if (c == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"') { cur.append('"'); i++; }
                else if (c == '"') q = false;
                else cur.append(c);
            } else if (c == '"') q = true;
            else if (c == ',') { out.add(cur.toString()); cur.setLength(0); }
            else cur.append(c);
        }
        out.add(cur.toString());
        return out;
    }

    static Long netflixDate(String d) {
        d = d.trim();
        for (String f : new String[] {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss"})
            try { return LocalDateTime.parse(d, DateTimeFormatter.ofPattern(f)).toEpochSecond(ZoneOffset.UTC); } catch (Exception ignored) { }
        for (String f : new String[] {"M/d/yy", "M/d/yyyy", "d.M.yyyy", "d.M.yy", "yyyy-MM-dd", "dd/MM/yyyy"})
            try { return LocalDate.parse(d, DateTimeFormatter.ofPattern(f)).atTime(20, 0).toEpochSecond(ZoneOffset.UTC); } catch (Exception ignored) { }
        return null;
    }

    private Object netflixImport(Http.Req r) {
        String[] lines = Http.str(r.body, "csv").replace("\r", "").split("\n");
        List<String> header = csvRow(lines[0].replace("\ufeff", ""));
        int title = header.indexOf("Title"), date = header.indexOf("Date"), profileCol = header.indexOf("Profile Name"),
                start = header.indexOf("Start Time"), supp = header.indexOf("Supplemental Video Type");
        if (title < 0) throw err(422, "CSV'de 'Title' sütunu yok; Netflix görüntüleme geçmişi dosyasını seç.");
        String profile = Http.optStr(r.body, "profile");
        List<List<String>> rows = new ArrayList<>();
        Set<String> profiles = new LinkedHashSet<>();
        for (int i = 1; i < lines.length; i++) {
            if (lines[i].isBlank()) continue;
            List<String> row = csvRow(lines[i]);
            if (row.size() <= title || (supp >= 0 && supp < row.size() && !row.get(supp).isBlank())) continue;
            if (profileCol >= 0) profiles.add(row.get(profileCol));
            rows.add(row);
        }
        if (profileCol >= 0 && profile == null && profiles.size() > 1)
            return new J().put("needs_profile", true).put("profiles", new JSONArray(profiles)).put("state", "needs_profile");
        int movies = 0, episodes = 0, already = 0, total = 0;
        JSONArray unmatched = new JSONArray();
        for (List<String> row : rows) {
            if (profile != null && profileCol >= 0 && !profile.equals(row.get(profileCol))) continue;
            total++;
            int dc = date >= 0 ? date : start;
            Long at = dc >= 0 && dc < row.size() ? netflixDate(row.get(dc)) : null;
            long when = at == null ? Store.now() : at;
            String t = row.get(title);
            String[] parts = t.split(": ");
            TitleMatcher.Match m = null;
            Catalogue.Item movie = null;
            for (Catalogue.Item it : cat.ofType("movie")) if (TitleMatcher.norm(it.title).equals(TitleMatcher.norm(t))) movie = it;
            if (movie == null && parts.length >= 2) {
                String seasonText = parts.length >= 3 ? parts[1].replaceAll("(?i)(season|sezon|limited series|mini series)", "Season") : "";
                String coded = parts[0] + " " + seasonText + " " + parts[parts.length - 1];
                m = TitleMatcher.match(cat, TitleMatcher.texts(coded, parts[0]), null);
                if (m != null && (m.item.isMovie() || m.ep == null)) m = null;
            }
            if (movie == null && m == null) { unmatched.put(t); continue; }
            Catalogue.Item it = movie != null ? movie : m.item;
            Integer season = m == null ? null : m.season, episode = m == null ? null : m.episode;
            boolean dup = false;
            for (Store.Watch w : s.watchesOf(r.user, it, season, episode)) if (Math.abs(w.at - when) < 86400) dup = true;
            if (dup) { already++; continue; }
            s.addWatch(r.user, it.isMovie() ? "movie" : "episode", it.trakt, season, episode, when, at == null, "netflix");
            if (it.isMovie()) movies++; else episodes++;
        }
        r.user.netflixImport = new J().put("state", "done").put("total", total).put("processed", total).put("movies", movies)
                .put("episodes", episodes).put("already", already).put("unmatched_count", unmatched.length()).put("unmatched", unmatched)
                .put("profile", nul(profile)).put("finished_at", Store.now());
        return r.user.netflixImport;
    }

    // ---- exports -----------------------------------------------------------------------------

    private static String csv(Object v) {
        String t = v == null ? "" : v.toString();
        return t.matches(".*[\",\n].*") ? "\"" + t.replace("\"", "\"\"") + "\"" : t;
    }

    private Object historyCsv(Http.Req r) {
        StringBuilder sb = new StringBuilder("watched_at,type,title,year,season,episode,episode_title,trakt_id,tmdb_id,rating,source\n");
        List<Store.Watch> ws = new ArrayList<>(r.user.watches);
        ws.sort(Comparator.comparingLong((Store.Watch w) -> -w.at));
        for (Store.Watch w : ws) {
            Catalogue.Item it = cat.get(w.trakt);
            if (it == null) continue;
            Catalogue.Episode e = w.season == null ? null : cat.episode(it, w.season, w.episode);
            Integer rating = e != null ? r.user.episodeRatings.get(it.trakt + ":" + w.season + ":" + w.episode) : r.user.ratings.get(it.type + ":" + it.trakt);
            sb.append(String.join(",", csv(w.unknownDate ? "" : Views.iso(w.at)), w.type, csv(it.title), String.valueOf(Catalogue.year(it)),
                    csv(w.season), csv(w.episode), csv(e == null ? null : e.title), String.valueOf(it.trakt), String.valueOf(it.tmdb),
                    csv(rating), w.source)).append('\n');
        }
        return Http.Resp.text("text/csv; charset=utf-8", sb.toString());
    }

    private Object accountJson(Http.Req r) {
        Store.User u = r.user;
        JSONArray history = new JSONArray();
        for (Store.Watch w : u.watches) {
            Catalogue.Item it = cat.get(w.trakt);
            history.put(new J().put("id", w.id).put("type", w.type).put("trakt_id", w.trakt).put("title", it == null ? JSONObject.NULL : it.title)
                    .put("season", nul(w.season)).put("episode", nul(w.episode)).put("watched_at", w.unknownDate ? JSONObject.NULL : Views.iso(w.at))
                    .put("source", w.source));
        }
        JSONArray lists = new JSONArray();
        for (Store.UserList l : s.lists) if (l.owner == u) lists.put(LibraryApi.listJson(l).put("items", new JSONArray(l.items.keySet())));
        JSONArray ideas = new JSONArray();
        for (Store.Idea i : s.ideas) if (i.author == u) ideas.put(new J().put("id", i.id).put("text", i.text).put("status", i.status));
        JSONArray devices = new JSONArray();
        for (Store.Token t : s.tokens.values()) if (t.user == u) devices.put(new J().put("label", t.label).put("created_at", t.createdAt));
        JSONArray notes = new JSONArray();
        for (Store.Note n : u.notes) notes.put(new J().put("id", n.id).put("kind", n.kind).put("title", n.title).put("body", n.body)
                .put("created_at", n.createdAt).put("is_read", n.read));
        return new J()
                .put("exported_at", Views.iso(Store.now()))
                .put("user", new J().put("id", u.id).put("username", u.username).put("email", u.email).put("role", u.role)
                        .put("created_at", Views.iso(u.createdAt)).put("two_factor", u.twoFactor).put("plus_active", u.plusActive))
                .put("settings", new J().put("watch_threshold", u.watchThreshold).put("generic_min_watch_seconds", u.genericMinWatchSeconds)
                        .put("notifications_enabled", u.notificationsEnabled).put("trakt_connected", u.traktConnected))
                .put("history", history)
                .put("ratings", new JSONObject(u.ratings))
                .put("episode_ratings", new JSONObject(u.episodeRatings))
                .put("watchlist", new JSONArray(u.watchlist.keySet()))
                .put("lists", lists)
                .put("liked_lists", new JSONArray(u.likedLists))
                .put("notifications", notes)
                .put("ideas", ideas)
                .put("blocked_sites", new JSONArray(u.blockedSites))
                .put("devices", devices);
    }
}
