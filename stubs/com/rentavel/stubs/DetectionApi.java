// Stand-in for the app's self-hosted server, written for tests and the launcher:
// detection endpoints (heartbeat, scrobble at the root), the activity dashboard and its fixes,
// identify suggestions, diagnostics and crash reports.
package com.rentavel.stubs;

import static com.rentavel.stubs.Http.err;
import static com.rentavel.stubs.Http.nul;

import java.net.URI;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

final class DetectionApi {
    /** Two plays of the same thing this close together are one watch. */
    static final long DUPLICATE_WINDOW_S = 3 * 3600;
    /** A live item disappears this long after its last heartbeat. */
    static final long LIVE_TTL_S = 120;

    private final Store s;
    private final Catalogue cat;

    DetectionApi(Store store) { this.s = store; this.cat = store.cat; }

    void register(Http.Router r) {
        r.post("/heartbeat", this::heartbeat);
        r.post("/scrobble", this::scrobble);
        r.get("/api/dashboard", this::dashboard);
        r.post("/api/live/fix", this::fixLive);
        r.post("/api/live/dismiss", this::dismissLive);
        r.post("/api/events/fix", this::fixEvent);
        r.post("/api/events/undo", this::undoEvent);
        r.post("/api/events/remove", this::removeEvent);
        r.post("/api/events/remove-bulk", this::removeEvents);
        r.post("/api/identify/suggestions", this::suggestions);
        r.get("/api/detection-insights", this::insights);
        r.post("/api/diag/mobile", req -> {
            s.diagnostics.add(new JSONObject(req.rawBody.isBlank() ? "{}" : req.rawBody).put("_user", req.user.username).put("_received_at", Store.now()));
            return Http.ok();
        });
        r.openPost("/api/client-errors", req -> {
            s.crashReports.add(J.copy(req.body).put("_user", req.user == null ? JSONObject.NULL : req.user.username)
                    .put("_received_at", Store.now()));
            return Http.ok();
        });
    }

    // ---- shared helpers ------------------------------------------------------------------

    static Store.Event newEvent(Store.User u, double at, String source, String platform, String rawTitle, Double progress) {
        Store.Event ev = new Store.Event();
        double ts = at + 0.001;
        for (boolean clash = true; clash; ) {
            clash = false;
            for (Store.Event o : u.events) if (Math.abs(o.ts - ts) < 0.0005) { ts += 0.001; clash = true; }
        }
        ev.ts = ts;
        ev.source = source;
        ev.platform = platform;
        ev.rawTitle = rawTitle;
        ev.progress = progress;
        u.events.add(ev);
        return ev;
    }

    static void undo(Store.Event ev) {
        ev.status = "undone";
        ev.synced = false;
        ev.watchId = null;
    }

    private J resolvedJson(String base, Catalogue.Item it, Integer season, Integer episode) {
        if (it == null) return null;
        Catalogue.Episode e = season == null || episode == null ? null : cat.episode(it, season, episode);
        return new J().put("trakt_id", it.trakt).put("tmdb_id", it.tmdb).put("type", it.type).put("title", it.title)
                .put("year", Catalogue.year(it)).put("poster_url", Views.poster(base, it))
                .put("episode_title", e == null ? JSONObject.NULL : e.title)
                .put("season", nul(season)).put("episode", nul(episode));
    }

    static J parsedJson(TitleMatcher.Parsed p) {
        if (p == null || p.title == null || p.title.isBlank()) return null;
        return new J().put("title", p.title).put("media_type", p.mediaType())
                .put("season", nul(p.season)).put("episode", nul(p.episode)).put("year", nul(p.year));
    }

    private static J matchJson(TitleMatcher.Match m) {
        int runtime = m.ep != null ? m.ep.runtime : m.item.runtime;
        return new J().put("title", m.item.title).put("type", m.item.type).put("trakt_id", m.item.trakt)
                .put("year", Catalogue.year(m.item)).put("season", nul(m.season)).put("episode", nul(m.episode))
                .put("episode_title", m.ep == null ? JSONObject.NULL : m.ep.title)
                .put("guessed", m.guessed).put("runtime_minutes", runtime > 0 ? (Object) runtime : JSONObject.NULL)
                .put("episode_unknown", m.episodeUnknown).put("via", m.via);
    }

    private static String displayTitle(TitleMatcher.Match m) {
        if (m.item.isMovie()) return m.item.title + " (" + Catalogue.year(m.item) + ")";
        return m.season == null ? m.item.title : String.format("%s S%02dE%02d", m.item.title, m.season, m.episode);
    }

    /** The texts a detection offers, best first. */
    private static List<String> texts(JSONObject b) {
        String mt = Http.optStr(b, "media_title"), artist = Http.optStr(b, "media_artist");
        List<String> t = TitleMatcher.texts(b.optString("raw_title", ""), mt, mt != null && artist != null ? mt + " " + artist : null,
                Http.optStr(b, "page_title"));
        for (String a : Http.strings(b, "media_alts")) if (!a.isBlank() && !t.contains(a)) t.add(a);
        return t;
    }

    /** The catalogue match for a detection: a fix the user made for this raw title wins, then title matching. */
    private TitleMatcher.Match resolve(Store.User u, JSONObject b) {
        List<String> texts = texts(b);
        if (texts.isEmpty()) return null;
        Store.Target fix = u.fixes.get(TitleMatcher.norm(texts.get(0)));
        if (fix != null) {
            TitleMatcher.Match m = new TitleMatcher.Match();
            m.item = fix.item;
            m.via = "fix";
            m.parsed = TitleMatcher.parse(texts.get(0));
            if (!fix.item.isMovie()) {
                if (fix.episode != null) { m.season = fix.season; m.episode = fix.episode; m.ep = cat.episode(fix.item, fix.season, fix.episode); }
                else TitleMatcher.resolveEpisode(cat, m, texts);
            }
            return m;
        }
        return TitleMatcher.match(cat, texts, Http.optInt(b, "page_year"));
    }

    private static String platform(JSONObject b) {
        String app = Http.optStr(b, "app");
        return app != null ? app : Http.optStr(b, "site");
    }

    private static String key(JSONObject b) { return b.optString("raw_title", "").trim() + ":" + b.optString("source", "mobile"); }

    private void remember(List<JSONObject> log, JSONObject b, boolean matched) {
        log.add(J.copy(b).put("_received_at", Store.now()).put("_matched", matched));
        if (log.size() > 1000) log.remove(0);
    }

    // ---- heartbeat / scrobble ------------------------------------------------------------

    private Object heartbeat(Http.Req r) {
        Store.User u = r.user;
        JSONObject b = r.body;
        String raw = b.optString("raw_title", "").trim(), key = key(b);
        boolean playing = b.optBoolean("playing", true);
        J out = Http.ok().put("watch_threshold", u.watchThreshold).put("next_heartbeat_s", playing ? 30 : 60);
        if (b.optBoolean("stopped", false)) {
            remember(u.heartbeats, b, false);
            u.live.remove(key);
            u.dismissedLive.remove(key);
            return out.put("stopped", true);
        }
        if (TitleMatcher.isNotContent(raw)) {
            remember(u.heartbeats, b, false);
            u.live.remove(key);
            return out.put("not_content", true);
        }
        if (TitleMatcher.isGeneric(raw) && Http.optStr(b, "media_title") == null && Http.optStr(b, "page_title") == null) {
            remember(u.heartbeats, b, false);
            return out.put("generic_title", true);
        }
        TitleMatcher.Match m = resolve(u, b);
        remember(u.heartbeats, b, m != null);
        if (!u.dismissedLive.contains(key)) {
            Store.Live l = u.live.computeIfAbsent(key, k -> new Store.Live());
            l.key = key;
            l.source = b.optString("source", "mobile");
            l.platform = platform(b);
            l.rawTitle = raw;
            l.progress = b.optDouble("progress", 0);
            l.playing = playing;
            l.lastSeen = Store.now();
            l.match = m;
        }
        if (m == null) return out;
        out.put("match", matchJson(m));
        if (!b.optBoolean("allow_rewatch", false) && (m.item.isMovie() || m.ep != null)) {
            Store.Watch prior = null;
            for (Store.Watch w : s.watchesOf(u, m.item, m.season, m.episode))
                if (Store.now() - w.at > DUPLICATE_WINDOW_S && (prior == null || w.at > prior.at)) prior = w;
            if (prior != null)
                out.put("already_watched", true).put("rewatch", new J().put("title", m.item.title)
                        .put("season", nul(m.season)).put("episode", nul(m.episode)).put("poster_url", Views.poster(r.base, m.item))
                        .put("last_watched_at", Views.iso(prior.at)));
        }
        return out;
    }

    private boolean blocked(Store.User u, JSONObject b) {
        Set<String> hosts = new HashSet<>();
        String site = Http.optStr(b, "site");
        if (site != null) hosts.add(site.toLowerCase());
        for (String k : new String[] {"player_url", "origin"}) {
            String v = Http.optStr(b, k);
            try { if (v != null && URI.create(v).getHost() != null) hosts.add(URI.create(v).getHost().toLowerCase()); }
            catch (IllegalArgumentException ignored) { }
        }
        for (String h : hosts) {
            String host = h.startsWith("www.") ? h.substring(4) : h;
            for (String d : u.blockedSites) if (host.equals(d) || host.endsWith("." + d)) return true;
        }
        return false;
    }

    private Object scrobble(Http.Req r) {
        Store.User u = r.user;
        JSONObject b = r.body;
        String raw = b.optString("raw_title", "").trim();
        J out = Http.ok().put("trakt_synced", false);
        if (blocked(u, b)) { remember(u.scrobbles, b, false); return out.put("reason", "blocked_site"); }
        if (TitleMatcher.isNotContent(raw)) { remember(u.scrobbles, b, false); return out.put("reason", "non_content"); }
        TitleMatcher.Match m = resolve(u, b);
        remember(u.scrobbles, b, m != null);
        Double at = Http.optDouble(b, "watched_at");
        long watchedAt = at == null ? Store.now() : at.longValue();
        Double progress = Http.optDouble(b, "progress");
        if (m != null && (m.item.isMovie() || m.ep != null)) {
            for (Store.Watch w : s.watchesOf(u, m.item, m.season, m.episode))
                if (Math.abs(w.at - watchedAt) < DUPLICATE_WINDOW_S) {
                    out.put("reason", "duplicate").put("trakt_history_id", w.id).put("display_title", displayTitle(m));
                    for (Store.Event ev : u.events) if (ev.watchId != null && ev.watchId == w.id) out.put("event_timestamp", ev.ts);
                    return out;
                }
            if (!s.watchesOf(u, m.item, m.season, m.episode).isEmpty() && !b.optBoolean("allow_rewatch", false))
                return out.put("reason", "already_watched").put("display_title", displayTitle(m));
        }
        Store.Event ev = newEvent(u, watchedAt, b.optString("source", "mobile"), platform(b), raw, progress);
        ev.parsed = parsedJson(m != null ? m.parsed : TitleMatcher.parse(raw));
        out.put("event_timestamp", ev.ts).put("parsed", ev.parsed == null ? JSONObject.NULL : ev.parsed);
        if (m == null) {
            ev.status = "unmatched";
            ev.detail = "Katalogda eşleşme bulunamadı.";
            // The client counts only its known reasons as the server reached; the flag tells which.
            return out.put("reason", "non_content").put("unrecognized", true);
        }
        ev.item = m.item;
        ev.season = m.season;
        ev.episode = m.episode;
        ev.guessed = m.guessed;
        out.put("display_title", displayTitle(m)).put("guessed", m.guessed).put("episode_unknown", m.episodeUnknown);
        if (m.episodeUnknown) {
            ev.status = "episode_unknown";
            ev.detail = "Bölüm anlaşılamadı.";
            return out.put("reason", "non_content");
        }
        Store.Watch w = s.addWatch(u, m.item.isMovie() ? "movie" : "episode", m.item.trakt, m.season, m.episode, watchedAt, false, "scrobble");
        ev.status = "accepted";
        ev.synced = true;
        ev.watchId = w.id;
        // Nothing is sent to Trakt here: trakt_synced turns true once the watch is stored locally,
        // and trakt_history_id is the local watch id.
        return out.put("trakt_synced", true).put("trakt_history_id", w.id).put("reason", JSONObject.NULL);
    }

    // ---- dashboard and fixes -------------------------------------------------------------

    private Object dashboard(Http.Req r) {
        Store.User u = r.user;
        JSONArray live = new JSONArray();
        for (Iterator<Store.Live> it = u.live.values().iterator(); it.hasNext(); ) {
            Store.Live l = it.next();
            if (Store.now() - l.lastSeen > LIVE_TTL_S) { it.remove(); continue; }
            TitleMatcher.Match m = l.match;
            live.put(new J().put("key", l.key).put("source", l.source).put("platform", nul(l.platform))
                    .put("raw_title", l.rawTitle).put("progress", l.progress).put("playing", l.playing)
                    .put("parsed", nul(parsedJson(m != null ? m.parsed : TitleMatcher.parse(l.rawTitle))))
                    .put("resolved", m == null ? JSONObject.NULL : resolvedJson(r.base, m.item, m.season, m.episode))
                    .put("unmatched", m == null).put("guessed", m != null && m.guessed)
                    .put("episode_unknown", m != null && m.episodeUnknown));
        }
        List<Store.Event> events = new ArrayList<>(u.events);
        events.sort(Comparator.comparingDouble((Store.Event e) -> -e.ts));
        JSONArray ev = new JSONArray();
        for (Store.Event e : events.subList(0, Math.min(100, events.size())))
            ev.put(new J().put("timestamp", e.ts).put("source", e.source).put("platform", nul(e.platform))
                    .put("raw_title", e.rawTitle).put("progress", nul(e.progress)).put("status", e.status)
                    .put("trakt_synced", e.synced).put("trakt_history_id", nul(e.watchId)).put("detail", nul(e.detail))
                    .put("parsed", nul(e.parsed)).put("resolved", nul(resolvedJson(r.base, e.item, e.season, e.episode)))
                    .put("guessed", e.guessed));
        return new J().put("trakt_configured", true).put("live", live).put("events", ev);
    }

    /** The title a fix names: by TMDB id when given, else by title (and year) in the catalogue. */
    private Store.Target target(JSONObject b) {
        String mt = Http.optStr(b, "media_type");
        String type = mt == null ? null : mt.equals("movie") ? "movie" : "show";
        Integer tmdb = Http.optInt(b, "tmdb_id");
        Catalogue.Item it = null;
        if (tmdb != null) it = cat.byTmdb(type, tmdb);
        else {
            List<TitleMatcher.Scored> ranked = TitleMatcher.rank(cat, TitleMatcher.texts(Http.str(b, "title")), type, Http.optInt(b, "year"));
            if (!ranked.isEmpty() && ranked.get(0).score >= 0.5) it = ranked.get(0).item;
        }
        if (it == null) throw err(404, "Bu başlık katalogda bulunamadı.");
        Store.Target t = new Store.Target();
        t.item = it;
        Integer season = Http.optInt(b, "season"), episode = Http.optInt(b, "episode");
        if (!it.isMovie() && episode != null) {
            if (season == null && it.seasons.size() == 1) season = it.seasons.get(0).number;
            if (season == null || cat.episode(it, season, episode) == null) throw err(404, "Bölüm bulunamadı.");
            t.season = season;
            t.episode = episode;
        }
        return t;
    }

    private Object fixLive(Http.Req r) {
        Store.Live l = r.user.live.get(Http.str(r.body, "key"));
        if (l == null) throw err(404, "Bu canlı algılama artık yok.");
        Store.Target t = target(r.body);
        r.user.fixes.put(TitleMatcher.norm(l.rawTitle), t);
        TitleMatcher.Match m = new TitleMatcher.Match();
        m.item = t.item;
        m.season = t.season;
        m.episode = t.episode;
        m.ep = t.season == null ? null : cat.episode(t.item, t.season, t.episode);
        m.episodeUnknown = !t.item.isMovie() && m.ep == null;
        m.via = "fix";
        m.parsed = TitleMatcher.parse(l.rawTitle);
        l.match = m;
        return Http.ok().put("match", matchJson(m));
    }

    private Object dismissLive(Http.Req r) {
        String key = Http.str(r.body, "key");
        if (r.user.live.remove(key) == null) throw err(404, "Bu canlı algılama artık yok.");
        r.user.dismissedLive.add(key);
        return Http.ok();
    }

    private Store.Event event(Store.User u, Double ts) {
        if (ts == null) throw err(422, "timestamp gerekli.");
        for (Store.Event e : u.events) if (Math.abs(e.ts - ts) < 0.0005) return e;
        throw err(404, "Kayıt bulunamadı.");
    }

    private Object fixEvent(Http.Req r) {
        Store.User u = r.user;
        Store.Event ev = event(u, Http.optDouble(r.body, "timestamp"));
        Store.Target t = target(r.body);
        if (ev.watchId != null) u.watches.removeIf(w -> w.id == ev.watchId);
        u.fixes.put(TitleMatcher.norm(ev.rawTitle), t);
        ev.item = t.item;
        ev.season = t.season;
        ev.episode = t.episode;
        ev.guessed = false;
        ev.detail = "Elle düzeltildi.";
        if (t.item.isMovie() || t.episode != null) {
            Store.Watch w = s.addWatch(u, t.item.isMovie() ? "movie" : "episode", t.item.trakt, t.season, t.episode, (long) ev.ts, false, "fix");
            ev.status = "accepted";
            ev.synced = true;
            ev.watchId = w.id;
        } else {
            ev.status = "episode_unknown";
            ev.synced = false;
            ev.watchId = null;
        }
        return Http.ok().put("trakt_synced", ev.synced).put("trakt_history_id", nul(ev.watchId));
    }

    private Object undoEvent(Http.Req r) {
        Store.User u = r.user;
        Store.Event ev = event(u, Http.optDouble(r.body, "timestamp"));
        Integer hid = Http.optInt(r.body, "trakt_history_id");
        Long watchId = ev.watchId != null ? ev.watchId : hid == null ? null : (long) hid;
        if (watchId == null || !u.watches.removeIf(w -> w.id == watchId)) throw err(409, "Geri alınacak bir izleme kaydı yok.");
        undo(ev);
        return Http.ok();
    }

    private Object removeEvent(Http.Req r) {
        r.user.events.remove(event(r.user, Http.optDouble(r.body, "timestamp")));
        return Http.ok();
    }

    private Object removeEvents(Http.Req r) {
        JSONArray ts = r.body.optJSONArray("timestamps");
        if (ts == null) throw err(422, "timestamps gerekli.");
        int removed = 0;
        for (int i = 0; i < ts.length(); i++) {
            double t = ts.optDouble(i);
            if (r.user.events.removeIf(e -> Math.abs(e.ts - t) < 0.0005)) removed++;
        }
        return Http.ok().put("removed", removed);
    }

    // ---- identify, insights -------------------------------------------------------------

    private Object suggestions(Http.Req r) {
        JSONObject b = r.body;
        List<String> texts = texts(b);
        for (String t : Http.strings(b, "screen_titles")) if (!t.isBlank() && !texts.contains(t)) texts.add(t);
        if (texts.isEmpty()) throw err(422, "raw_title gerekli.");
        TitleMatcher.Parsed code = null;
        for (String t : texts) {
            TitleMatcher.Parsed p = TitleMatcher.parse(t);
            if (p.episode != null) { code = p; break; }
        }
        JSONArray out = new JSONArray();
        String name = null;
        for (TitleMatcher.Scored sc : TitleMatcher.rank(cat, texts, code != null ? "show" : null, null)) {
            if (out.length() == 5) break;
            Catalogue.Item it = sc.item;
            J o = new J().put("type", it.type).put("tmdb_id", it.tmdb).put("trakt_id", it.trakt).put("title", it.title)
                    .put("year", Catalogue.year(it)).put("poster_url", Views.poster(r.base, it))
                    .put("note", sc.score >= 0.9 ? "Başlık tam eşleşti" : "Benzer başlık");
            if (!it.isMovie() && code != null) {
                Catalogue.Episode e = code.season == null ? null : cat.episode(it, code.season, code.episode);
                o.put("season", nul(code.season)).put("episode", code.episode);
                if (e != null && name == null && out.length() == 0) name = e.title;
            }
            out.put(o);
        }
        Double dur = Http.optDouble(b, "duration_seconds");
        return new J().put("suggestions", out)
                .put("season", code == null ? JSONObject.NULL : nul(code.season))
                .put("episode", code == null ? JSONObject.NULL : code.episode)
                .put("name", nul(name))
                .put("minutes", dur == null ? JSONObject.NULL : (Object) (int) Math.round(dur / 60));
    }

    private Object insights(Http.Req r) {
        if (!r.user.plusActive) throw err(403, "Algılama istatistikleri Plus üyelerine açık.");
        long since = Store.now() - 30 * 86400L;
        Map<String, Map<String, Boolean>> byApp = new LinkedHashMap<>(); // app -> raw title -> matched
        List<JSONObject> all = new ArrayList<>(r.user.heartbeats);
        all.addAll(r.user.scrobbles);
        for (JSONObject b : all) {
            if (b.optLong("_received_at") < since || b.optBoolean("stopped", false)) continue;
            String raw = b.optString("raw_title", "").trim();
            if (raw.isEmpty()) continue;
            String app = b.isNull("app") ? b.optString("source", "mobile") : b.optString("app");
            byApp.computeIfAbsent(app, k -> new LinkedHashMap<>()).merge(raw, b.optBoolean("_matched"), Boolean::logicalOr);
        }
        List<JSONObject> rows = new ArrayList<>();
        for (Map.Entry<String, Map<String, Boolean>> e : byApp.entrySet()) {
            int matched = 0;
            for (boolean m : e.getValue().values()) if (m) matched++;
            rows.add(new J().put("app", e.getKey()).put("matched", matched).put("unmatched", e.getValue().size() - matched));
        }
        rows.sort(Comparator.comparingInt((JSONObject o) -> -(o.optInt("matched") + o.optInt("unmatched"))));
        return new J().put("apps", new JSONArray(rows));
    }
}
