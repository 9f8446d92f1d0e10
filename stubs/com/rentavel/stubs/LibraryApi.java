// Stand-in for the app's self-hosted server, written for tests and the launcher:
// library reads (home rows, discover, calendar, detail, search, random, lists, notifications)
// and user actions (watched marks, ratings, watchlist), all computed from the kept state.
package com.rentavel.stubs;

import static com.rentavel.stubs.Http.err;
import static com.rentavel.stubs.Http.nul;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;

final class LibraryApi {
    private final Store s;
    private final Catalogue cat;

    LibraryApi(Store store) { this.s = store; this.cat = store.cat; }

    void register(Http.Router r) {
        r.get("/api/continue-watching", this::continueWatching);
        r.get("/api/watchlist", this::watchlist);
        r.get("/api/history", this::history);
        r.get("/api/recommendations", this::recommendations);
        r.get("/api/discover/(trending|popular|anticipated|new-releases)", this::discover);
        r.get("/api/calendar", this::calendar);
        r.post("/api/history/progress", this::historyProgress);
        r.get("/api/watched-ids", this::watchedIds);
        r.get("/api/search", this::search);
        r.get("/api/discover/genres/{type}", this::genres);
        r.get("/api/discover/providers-full/{type}", this::providers);
        r.get("/api/random/{type}", this::random);
        r.get("/api/movie/{id}", req -> detail(req, "movie"));
        r.get("/api/show/{id}", req -> detail(req, "show"));
        r.get("/api/show/{id}/season-images/{season}", this::seasonImages);
        r.get("/api/my-episode-ratings", this::episodeRatings);
        r.get("/api/lookup/{type}/{tmdb}", this::lookup);
        r.get("/api/recap/{id}", this::recap);
        r.get("/api/lists/mine", this::myLists);
        r.get("/api/lists/liked", this::likedLists);
        r.get("/api/lists/{id}/items", this::listItems);
        r.post("/api/lists", this::createList);
        r.post("/api/lists/{id}/items", req -> listItem(req, true));
        r.post("/api/lists/{id}/items/remove", req -> listItem(req, false));
        r.delete("/api/lists/{id}", this::deleteList);
        r.get("/api/notifications", this::notifications);
        r.post("/api/notifications/read", this::readNotifications);
        r.post("/api/notifications/settings", this::notificationSettings);
        r.post("/api/rate", this::rate);
        r.post("/api/watchlist/toggle", this::toggleWatchlist);
        r.post("/api/mark-watched", this::markMovie);
        r.post("/api/movie/unmark-watched", this::unmarkMovie);
        r.post("/api/episode/mark-watched", this::markEpisode);
        r.post("/api/episode/unmark-watched", this::unmarkEpisode);
        r.post("/api/episode/rate", req -> rateEpisode(req, true));
        r.post("/api/episode/rate/remove", req -> rateEpisode(req, false));
        r.post("/api/season/mark-watched", this::markSeason);
    }

    private static J items(List<JSONObject> rows) { return new J().put("items", new JSONArray(rows)); }

    private Catalogue.Item item(String type, int trakt) {
        Catalogue.Item it = type == null ? cat.get(trakt) : cat.get(type, trakt);
        if (it == null) throw err(404, "İçerik bulunamadı.");
        return it;
    }

    private static String type(String t) {
        if (!"movie".equals(t) && !"show".equals(t)) throw err(422, "media_type movie ya da show olmalı.");
        return t;
    }

    // ---- home rows ---------------------------------------------------------------------

    private Object continueWatching(Http.Req r) {
        List<Object[]> rows = new ArrayList<>();
        for (Catalogue.Item show : cat.ofType("show")) {
            if (!s.hasWatched(r.user, show)) continue;
            Store.Progress p = s.progress(r.user, show);
            if (p.next != null) rows.add(new Object[] {p.lastAt, new J().put("show", Views.meta(show))
                    .put("poster_url", Views.poster(r.base, show)).put("progress", Views.progress(p))
                    .put("last_watched_at", Views.iso(p.lastAt))});
        }
        rows.sort(Comparator.comparingLong((Object[] a) -> -(Long) a[0]));
        List<JSONObject> out = new ArrayList<>();
        for (Object[] a : rows) out.add((JSONObject) a[1]);
        return items(out);
    }

    private Object watchlist(Http.Req r) {
        List<Map.Entry<String, Long>> entries = new ArrayList<>(r.user.watchlist.entrySet());
        entries.sort(Comparator.comparingLong(e -> -e.getValue()));
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : entries) {
            String[] k = e.getKey().split(":");
            Catalogue.Item it = cat.get(k[0], Integer.parseInt(k[1]));
            if (it != null) out.add(Views.row(r.base, it).put("listed_at", Views.iso(e.getValue())));
        }
        return items(out);
    }

    private Object history(Http.Req r) {
        Map<Integer, Long> last = new HashMap<>();
        Map<Integer, Integer> plays = new HashMap<>();
        for (Store.Watch w : r.user.watches) {
            last.merge(w.trakt, w.at, Math::max);
            plays.merge(w.trakt, 1, Integer::sum);
        }
        List<Integer> ids = new ArrayList<>(last.keySet());
        ids.sort(Comparator.comparingLong(id -> -last.get(id)));
        List<JSONObject> out = new ArrayList<>();
        for (int id : ids) {
            Catalogue.Item it = cat.get(id);
            if (it == null) continue;
            J row = Views.row(r.base, it).put("last_watched_at", Views.iso(last.get(id))).put("plays", plays.get(id));
            if (!it.isMovie()) {
                Store.Progress p = s.progress(r.user, it);
                if (p.last != null) row.put("last_episode", new J().put("season", p.last.season).put("number", p.last.number));
                row.put("finished", p.finished).put("caught_up", p.caughtUp).put("aired", p.aired).put("completed", p.completed);
            }
            out.add(row);
        }
        return items(out);
    }

    /** Genre weights of what the user watched: genre -> number of watched titles carrying it. */
    private Map<String, Integer> tasteOf(Store.User u) {
        Map<String, Integer> w = new HashMap<>();
        Set<Integer> seen = new HashSet<>();
        for (Store.Watch x : u.watches) {
            Catalogue.Item it = cat.get(x.trakt);
            if (it != null && seen.add(it.trakt)) for (String g : it.genres) w.merge(g, 1, Integer::sum);
        }
        return w;
    }

    private Object recommendations(Http.Req r) {
        Map<String, Integer> taste = tasteOf(r.user);
        Instant now = Instant.now();
        List<Catalogue.Item> pool = new ArrayList<>();
        Map<Integer, Integer> score = new HashMap<>();
        for (Catalogue.Item it : cat.items) {
            if (s.hasWatched(r.user, it) || !Catalogue.isReleased(it, now)) continue;
            int sc = 0;
            for (String g : it.genres) sc += taste.getOrDefault(g, 0);
            if (!taste.isEmpty() && sc == 0) continue;
            score.put(it.trakt, sc);
            pool.add(it);
        }
        pool.sort(Comparator.comparingInt((Catalogue.Item it) -> -score.get(it.trakt)).thenComparingDouble(it -> -it.rating));
        List<JSONObject> out = new ArrayList<>();
        for (Catalogue.Item it : pool.subList(0, Math.min(20, pool.size()))) out.add(Views.row(r.base, it));
        return items(out);
    }

    /** Number of users who watched (since `since`), listed or watchlisted an item. */
    private int audience(Catalogue.Item it, long since) {
        int n = 0;
        for (Store.User u : s.users.values()) {
            boolean watched = false;
            for (Store.Watch w : u.watches) if (w.trakt == it.trakt && w.at >= since) { watched = true; break; }
            if (watched || u.watchlist.containsKey(it.type + ":" + it.trakt)) n++;
        }
        for (Store.UserList l : s.lists) if (l.items.containsKey(it.type + ":" + it.trakt)) n++;
        return n;
    }

    /** First air date of the newest season that has started (or of the next one when `future`). */
    private static Instant premiere(Catalogue.Item it, Instant now, boolean future) {
        if (it.isMovie()) {
            Instant r = Catalogue.releasedAt(it);
            return r.isAfter(now) == future ? r : null;
        }
        Instant best = null;
        for (Catalogue.Season se : it.seasons) {
            if (se.episodes.isEmpty() || se.number == 0) continue;
            Instant p = se.episodes.get(0).firstAired;
            if (future ? p.isAfter(now) && (best == null || p.isBefore(best)) : !p.isAfter(now) && (best == null || p.isAfter(best))) best = p;
        }
        return best;
    }

    private Object discover(Http.Req r) {
        String kind = r.param(0);
        Instant now = Instant.now();
        long monthAgo = now.getEpochSecond() - 30 * 86400L;
        List<Object[]> rows = new ArrayList<>(); // sort key, rank, item, date
        for (Catalogue.Item it : cat.items) {
            boolean released = Catalogue.isReleased(it, now);
            switch (kind) {
                case "trending":
                    if (released) { int a = audience(it, monthAgo); rows.add(new Object[] {(double) a * 100 + it.rating, a, it, null}); }
                    break;
                case "popular":
                    if (released) rows.add(new Object[] {it.rating, audience(it, 0), it, null});
                    break;
                case "anticipated": {
                    Instant next = premiere(it, now, true);
                    if (next != null && (!released || !it.isMovie())) {
                        int a = audience(it, 0);
                        rows.add(new Object[] {a * 1e10 - next.getEpochSecond(), a, it, next});
                    }
                    break;
                }
                default: { // new-releases: premieres of the last 60 days
                    Instant p = premiere(it, now, false);
                    if (p != null && p.isAfter(now.minusSeconds(60 * 86400L))) rows.add(new Object[] {(double) p.getEpochSecond(), null, it, p});
                }
            }
        }
        rows.sort(Comparator.comparingDouble((Object[] a) -> -(Double) a[0]));
        List<JSONObject> out = new ArrayList<>();
        for (Object[] a : rows) {
            J row = Views.row(r.base, (Catalogue.Item) a[2]);
            if (a[1] != null && (Integer) a[1] > 0) row.put("rank_value", a[1]);
            if (a[3] != null) row.put("first_aired", a[3].toString());
            out.add(row);
        }
        return items(out);
    }

    private Object calendar(Http.Req r) {
        Instant now = Instant.now(), from = now.minusSeconds(7 * 86400L), to = now.plusSeconds(120 * 86400L);
        List<Object[]> rows = new ArrayList<>();
        for (Catalogue.Item it : cat.items) {
            boolean listed = r.user.watchlist.containsKey(it.type + ":" + it.trakt);
            if (it.isMovie()) {
                Instant rel = Catalogue.releasedAt(it);
                if (listed && rel.isAfter(from) && rel.isBefore(to))
                    rows.add(new Object[] {rel, new J().put("type", "movie").put("movie", Views.meta(it))
                            .put("first_aired", rel.toString()).put("released", it.released.toString()).put("poster_url", Views.poster(r.base, it))});
            } else if (listed || s.hasWatched(r.user, it)) {
                for (Catalogue.Episode e : Catalogue.episodes(it))
                    if (e.firstAired.isAfter(from) && e.firstAired.isBefore(to))
                        rows.add(new Object[] {e.firstAired, new J().put("type", "show").put("show", Views.meta(it))
                                .put("episode", Views.episode(e)).put("first_aired", e.firstAired.toString())
                                .put("poster_url", Views.poster(r.base, it))});
            }
        }
        rows.sort(Comparator.comparing((Object[] a) -> (Instant) a[0]));
        List<JSONObject> out = new ArrayList<>();
        for (Object[] a : rows) out.add((JSONObject) a[1]);
        return items(out);
    }

    private Object historyProgress(Http.Req r) {
        J results = new J();
        JSONArray ids = r.body.optJSONArray("show_ids");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            Catalogue.Item show = cat.get("show", ids.optInt(i));
            if (show != null) results.put(String.valueOf(show.trakt), Views.progress(s.progress(r.user, show)));
        }
        return new J().put("results", results);
    }

    private Object watchedIds(Http.Req r) {
        Set<Integer> movies = new LinkedHashSet<>(), shows = new LinkedHashSet<>();
        for (Store.Watch w : r.user.watches) (w.type.equals("movie") ? movies : shows).add(w.trakt);
        return new J().put("movie", new JSONArray(movies)).put("show", new JSONArray(shows));
    }

    // ---- search, random, detail ----------------------------------------------------------

    private Object search(Http.Req r) {
        String q = r.q("q") == null ? "" : r.q("q").trim();
        if (q.length() < 2) throw err(422, "Arama en az 2 karakter olmalı.");
        String nq = TitleMatcher.norm(q);
        List<Catalogue.Item> hits = new ArrayList<>();
        for (Catalogue.Item it : cat.items) {
            String nt = TitleMatcher.norm(it.title);
            if (it.title.toLowerCase().contains(q.toLowerCase()) || (!nq.isEmpty() && nt.contains(nq))) hits.add(it);
        }
        hits.sort(Comparator.comparingInt((Catalogue.Item it) -> TitleMatcher.norm(it.title).startsWith(nq) ? 0 : 1)
                .thenComparingDouble(it -> -it.rating));
        List<JSONObject> out = new ArrayList<>();
        for (Catalogue.Item it : hits) out.add(Views.row(r.base, it));
        return items(out);
    }

    private Object genres(Http.Req r) {
        Set<String> used = new LinkedHashSet<>();
        for (Catalogue.Item it : cat.ofType(type(r.param(0)))) used.addAll(it.genres);
        JSONArray out = new JSONArray();
        for (Map.Entry<Integer, String> g : cat.genreSlugById.entrySet())
            if (used.contains(g.getValue())) out.put(new J().put("id", g.getKey()).put("name", g.getValue()));
        return new J().put("genres", out);
    }

    private Object providers(Http.Req r) {
        Set<String> used = new LinkedHashSet<>();
        for (Catalogue.Item it : cat.ofType(type(r.param(0)))) used.addAll(it.providers);
        JSONArray out = new JSONArray();
        for (Map.Entry<Integer, String> p : cat.providerNameById.entrySet())
            if (used.contains(p.getValue())) out.put(new J().put("id", p.getKey()).put("name", p.getValue()));
        return new J().put("providers", out);
    }

    private Object random(Http.Req r) {
        String type = type(r.param(0));
        boolean anticipated = "anticipated".equals(r.q("source"));
        Set<Integer> exclude = new HashSet<>();
        if (r.q("exclude") != null) for (String x : r.q("exclude").split(",")) if (x.trim().matches("\\d+")) exclude.add(Integer.parseInt(x.trim()));
        boolean excludeWatched = "true".equalsIgnoreCase(r.q("exclude_watched"));
        Integer genre = r.qInt("genre"), minRt = r.qInt("min_runtime"), maxRt = r.qInt("max_runtime"),
                yMin = r.qInt("year_min"), yMax = r.qInt("year_max"), ratingMin = r.qInt("rating_min"), provider = r.qInt("provider");
        String genreSlug = genre == null ? null : cat.genreSlugById.get(genre);
        String providerName = provider == null ? null : cat.providerNameById.get(provider);
        Instant now = Instant.now();
        List<Catalogue.Item> pool = new ArrayList<>();
        for (Catalogue.Item it : cat.ofType(type)) {
            if (exclude.contains(it.trakt) || (excludeWatched && s.hasWatched(r.user, it))) continue;
            if (anticipated) { if (premiere(it, now, true) != null && (!Catalogue.isReleased(it, now) || !it.isMovie())) pool.add(it); continue; }
            if (!Catalogue.isReleased(it, now)) continue;
            int year = Catalogue.year(it);
            if (genre != null && (genreSlug == null || !it.genres.contains(genreSlug))) continue;
            if ((minRt != null && it.runtime < minRt) || (maxRt != null && it.runtime > maxRt)) continue;
            if ((yMin != null && year < yMin) || (yMax != null && year > yMax)) continue;
            if (ratingMin != null && it.rating < ratingMin) continue;
            if (provider != null && (providerName == null || !it.providers.contains(providerName))) continue;
            pool.add(it);
        }
        if (pool.isEmpty()) throw err(404, "Bu filtrelere uyan içerik bulunamadı.");
        Catalogue.Item pick = pool.get(s.random.nextInt(pool.size()));
        return new J().put("trakt_id", pick.trakt).put("type", pick.type).put("title", pick.title);
    }

    private Object detail(Http.Req r, String type) {
        Catalogue.Item it = item(type, r.intParam(0));
        Store.User u = r.user;
        J details = Views.meta(it);
        JSONArray cast = new JSONArray();
        for (String[] c : it.cast) cast.put(new J().put("name", c[0]).put("character", c[1]).put("photo_url", Views.photo(r.base, c[0])));
        J o = new J()
                .put("type", it.type)
                .put("details", details)
                .put("poster_url", Views.poster(r.base, it))
                .put("genres", new JSONArray(it.genres))
                .put("tmdb_rating", it.rating > 0 ? (Object) it.rating : JSONObject.NULL)
                .put("providers", new JSONArray(it.providers))
                .put("my_rating", nul(u.ratings.get(it.type + ":" + it.trakt)))
                .put("cast", cast)
                .put("trailer_key", JSONObject.NULL)
                .put("similar", similar(r.base, it))
                .put("in_watchlist", u.watchlist.containsKey(it.type + ":" + it.trakt));
        if (it.isMovie()) return o.put("watched", s.hasWatched(u, it));
        Store.Progress p = s.progress(u, it);
        J progress = Views.progress(p);
        JSONArray pSeasons = new JSONArray(), seasons = new JSONArray();
        for (Catalogue.Season se : it.seasons) {
            JSONArray pe = new JSONArray(), eps = new JSONArray();
            int done = 0;
            for (Catalogue.Episode e : se.episodes) {
                boolean c = p.done.contains(e.season + ":" + e.number);
                if (c) done++;
                pe.put(new J().put("number", e.number).put("completed", c));
                eps.put(Views.episode(e).put("overview", e.overview));
            }
            pSeasons.put(new J().put("number", se.number).put("completed", done).put("episodes", pe));
            seasons.put(new J().put("number", se.number).put("episode_count", se.episodes.size()).put("episodes", eps));
        }
        return o.put("progress", progress.put("seasons", pSeasons)).put("seasons", seasons);
    }

    private JSONArray similar(String base, Catalogue.Item of) {
        List<Catalogue.Item> pool = new ArrayList<>();
        Map<Integer, Integer> shared = new HashMap<>();
        for (Catalogue.Item it : cat.ofType(of.type)) {
            if (it == of) continue;
            int n = 0;
            for (String g : it.genres) if (of.genres.contains(g)) n++;
            if (n > 0) { shared.put(it.trakt, n); pool.add(it); }
        }
        pool.sort(Comparator.comparingInt((Catalogue.Item it) -> -shared.get(it.trakt)).thenComparingDouble(it -> -it.rating));
        JSONArray out = new JSONArray();
        for (Catalogue.Item it : pool.subList(0, Math.min(10, pool.size())))
            out.put(new J().put("tmdb_id", it.tmdb).put("trakt_id", it.trakt).put("type", it.type).put("title", it.title)
                    .put("year", Catalogue.year(it)).put("poster_url", Views.poster(base, it)));
        return out;
    }

    private Object seasonImages(Http.Req r) {
        Catalogue.Item show = item("show", r.intParam(0));
        int season = r.intParam(1);
        J stills = new J();
        for (Catalogue.Season se : show.seasons)
            if (se.number == season) for (Catalogue.Episode e : se.episodes) stills.put(String.valueOf(e.number), Views.still(r.base, e));
        return new J().put("stills", stills);
    }

    private Object episodeRatings(Http.Req r) {
        J out = new J();
        Integer only = r.qInt("show_id");
        for (Map.Entry<String, Integer> e : r.user.episodeRatings.entrySet())
            if (only == null || e.getKey().startsWith(only + ":")) out.put(e.getKey(), e.getValue());
        return new J().put("ratings", out);
    }

    private Object lookup(Http.Req r) {
        Catalogue.Item it = cat.byTmdb(type(r.param(0)), r.intParam(1));
        if (it == null) throw err(404, "Bu TMDB kimliği katalogda yok.");
        return new J().put("trakt_id", it.trakt).put("type", it.type).put("title", it.title);
    }

    private Object recap(Http.Req r) {
        if (!r.user.plusActive) throw err(403, "Bölüm özeti Plus üyelerine açık.");
        Catalogue.Item show = item("show", r.intParam(0));
        Store.Progress p = s.progress(r.user, show);
        Catalogue.Episode upTo = null;
        for (Catalogue.Episode e : Catalogue.episodes(show)) if (p.done.contains(e.season + ":" + e.number)) upTo = e;
        // No recap yet: a 2xx reply without up_to, whose detail the dialog shows (it reads no 4xx body).
        if (upTo == null) return new J().put("detail", "Bu dizide henüz izlediğin bir bölüm yok.");
        List<Catalogue.Episode> seen = new ArrayList<>();
        for (Catalogue.Episode e : Catalogue.episodes(show)) {
            if (p.done.contains(e.season + ":" + e.number)) seen.add(e);
            if (e == upTo) break;
        }
        JSONArray eps = new JSONArray();
        for (Catalogue.Episode e : seen.subList(Math.max(0, seen.size() - 3), seen.size()))
            eps.put(new J().put("season", e.season).put("episode", e.number).put("name", e.title).put("overview", e.overview));
        return new J()
                .put("up_to", new J().put("season", upTo.season).put("episode", upTo.number).put("name", upTo.title))
                .put("summary", JSONObject.NULL)
                .put("episodes", eps);
    }

    // ---- lists ---------------------------------------------------------------------------

    static J listJson(Store.UserList l) {
        return new J()
                .put("ids", new J().put("trakt", l.id).put("slug", TitleMatcher.norm(l.name).replace(' ', '-')))
                .put("name", l.name).put("description", l.description).put("privacy", l.privacy)
                .put("item_count", l.items.size()).put("created_at", Views.iso(l.createdAt))
                .put("user", new J().put("username", l.owner.username).put("ids", new J().put("slug", l.owner.username)));
    }

    private Object myLists(Http.Req r) {
        JSONArray out = new JSONArray();
        for (Store.UserList l : s.lists) if (l.owner == r.user) out.put(listJson(l));
        return new J().put("lists", out);
    }

    private Object likedLists(Http.Req r) {
        JSONArray out = new JSONArray();
        for (Store.UserList l : s.lists) if (r.user.likedLists.contains(l.id)) out.put(new J().put("list", listJson(l)));
        return new J().put("lists", out);
    }

    private Store.UserList ownList(Http.Req r) {
        Store.UserList l = s.list(r.intParam(0));
        if (l == null || l.owner != r.user) throw err(404, "Liste bulunamadı.");
        return l;
    }

    private Object listItems(Http.Req r) {
        Store.UserList l = s.list(r.intParam(0));
        boolean visible = l != null && (l.owner == r.user || !"private".equals(l.privacy) || r.user.likedLists.contains(l.id));
        if (!visible) throw err(404, "Liste bulunamadı.");
        List<JSONObject> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : l.items.entrySet()) {
            String[] k = e.getKey().split(":");
            Catalogue.Item it = cat.get(k[0], Integer.parseInt(k[1]));
            if (it != null) out.add(Views.row(r.base, it).put("listed_at", Views.iso(e.getValue())));
        }
        return items(out);
    }

    private Object createList(Http.Req r) {
        String name = Http.str(r.body, "name");
        if (name.length() > 100) throw err(422, "Liste adı en fazla 100 karakter olabilir.");
        for (Store.UserList l : s.lists) if (l.owner == r.user && l.name.equalsIgnoreCase(name)) throw err(409, "Bu adla bir listen zaten var.");
        String privacy = Http.optStr(r.body, "privacy");
        if (privacy != null && !privacy.matches("private|public|friends|link")) throw err(422, "Geçersiz gizlilik.");
        return Http.Resp.json(201, listJson(s.createList(r.user, name, Http.optStr(r.body, "description"), privacy)));
    }

    private Object listItem(Http.Req r, boolean add) {
        Store.UserList l = ownList(r);
        String type = type(Http.str(r.body, "media_type"));
        Catalogue.Item it = item(type, Http.integer(r.body, "trakt_id"));
        String key = it.type + ":" + it.trakt;
        if (add) l.items.putIfAbsent(key, Store.now());
        else if (l.items.remove(key) == null) throw err(404, "Öğe listede değil.");
        return Http.ok().put("item_count", l.items.size());
    }

    private Object deleteList(Http.Req r) {
        Store.UserList l = ownList(r);
        s.lists.remove(l);
        for (Store.User u : s.users.values()) u.likedLists.remove(l.id);
        return Http.ok();
    }

    // ---- notifications -------------------------------------------------------------------

    private Object notifications(Http.Req r) {
        s.refreshEpisodeNotes(r.user);
        List<Store.Note> notes = new ArrayList<>(r.user.notes);
        notes.sort(Comparator.comparingLong((Store.Note n) -> -n.createdAt).thenComparingInt(n -> -n.id));
        JSONArray out = new JSONArray();
        int unread = 0;
        for (Store.Note n : notes) {
            if (!n.read) unread++;
            out.put(new J().put("id", n.id).put("kind", n.kind).put("title", n.title).put("body", n.body)
                    .put("media_type", nul(n.mediaType)).put("item_id", n.itemId > 0 ? (Object) n.itemId : JSONObject.NULL)
                    .put("created_at", n.createdAt).put("is_read", n.read));
        }
        return new J().put("notifications", out).put("unread", unread).put("enabled", r.user.notificationsEnabled);
    }

    private Object readNotifications(Http.Req r) {
        JSONArray ids = r.body.optJSONArray("ids");
        Set<Integer> wanted = new HashSet<>();
        for (int i = 0; ids != null && i < ids.length(); i++) wanted.add(ids.optInt(i));
        int changed = 0;
        for (Store.Note n : r.user.notes)
            if (!n.read && (ids == null || wanted.contains(n.id))) { n.read = true; changed++; }
        return Http.ok().put("marked", changed);
    }

    private Object notificationSettings(Http.Req r) {
        if (!r.body.has("enabled")) throw err(422, "enabled gerekli.");
        r.user.notificationsEnabled = r.body.optBoolean("enabled");
        return Http.ok().put("enabled", r.user.notificationsEnabled);
    }

    // ---- actions -------------------------------------------------------------------------

    private Object rate(Http.Req r) {
        Catalogue.Item it = item(type(Http.str(r.body, "media_type")), Http.integer(r.body, "trakt_id"));
        Integer rating = Http.optInt(r.body, "rating");
        String key = it.type + ":" + it.trakt;
        if (rating == null || rating == 0) { r.user.ratings.remove(key); return Http.ok().put("rating", JSONObject.NULL); }
        if (rating < 1 || rating > 10) throw err(422, "Puan 1 ile 10 arasında olmalı.");
        r.user.ratings.put(key, rating);
        r.user.ratedAt.put(key, Store.now());
        return Http.ok().put("rating", rating);
    }

    private Object toggleWatchlist(Http.Req r) {
        Catalogue.Item it = item(type(Http.str(r.body, "media_type")), Http.integer(r.body, "trakt_id"));
        boolean add = r.body.optBoolean("add", !r.user.watchlist.containsKey(it.type + ":" + it.trakt));
        if (add) r.user.watchlist.putIfAbsent(it.type + ":" + it.trakt, Store.now());
        else r.user.watchlist.remove(it.type + ":" + it.trakt);
        return Http.ok().put("in_watchlist", add);
    }

    /** watched_at as ISO instant or epoch seconds; null when absent. */
    static Long when(JSONObject b, String key) {
        if (b.isNull(key)) return null;
        Object v = b.opt(key);
        if (v instanceof Number) return ((Number) v).longValue();
        try { return Instant.parse(v.toString().trim()).getEpochSecond(); }
        catch (Exception e) {
            try { return java.time.OffsetDateTime.parse(v.toString().trim()).toEpochSecond(); }
            catch (Exception e2) { throw err(422, key + " ISO-8601 zaman olmalı."); }
        }
    }

    private Store.Event manualEvent(Store.User u, Catalogue.Item it, Catalogue.Episode e, Store.Watch w) {
        Store.Event ev = DetectionApi.newEvent(u, w.at, "manual", null, e == null ? it.title : String.format("%s S%02dE%02d", it.title, e.season, e.number), 1.0);
        ev.status = "accepted";
        ev.synced = true;
        ev.watchId = w.id;
        ev.item = it;
        if (e != null) { ev.season = e.season; ev.episode = e.number; }
        return ev;
    }

    private Object markMovie(Http.Req r) {
        Catalogue.Item it = item(null, Http.integer(r.body, "trakt_id"));
        if (!it.isMovie()) throw err(422, "Diziler için bölüm işaretle.");
        Long at = when(r.body, "watched_at");
        Store.Watch w = s.addWatch(r.user, "movie", it.trakt, null, null, at == null ? Store.now() : at, false, "manual");
        manualEvent(r.user, it, null, w);
        return Http.ok().put("history_id", w.id);
    }

    private Object unmarkMovie(Http.Req r) {
        Catalogue.Item it = item("movie", Http.integer(r.body, "trakt_id"));
        int removed = removeWatches(r.user, s.watchesOf(r.user, it));
        if (removed == 0) throw err(404, "Bu film izlenmiş görünmüyor.");
        return Http.ok().put("removed", removed);
    }

    private int removeWatches(Store.User u, List<Store.Watch> ws) {
        Set<Long> ids = new HashSet<>();
        for (Store.Watch w : ws) ids.add(w.id);
        u.watches.removeAll(ws);
        for (Store.Event ev : u.events) if (ev.watchId != null && ids.contains(ev.watchId)) DetectionApi.undo(ev);
        return ws.size();
    }

    private Catalogue.Episode episodeOf(Http.Req r, Catalogue.Item show) {
        Catalogue.Episode e = cat.episode(show, Http.integer(r.body, "season"), Http.integer(r.body, "episode"));
        if (e == null) throw err(404, "Bölüm bulunamadı.");
        return e;
    }

    private Object markEpisode(Http.Req r) {
        Catalogue.Item show = item("show", Http.integer(r.body, "trakt_id"));
        Catalogue.Episode e = episodeOf(r, show);
        boolean unknown = r.body.optBoolean("unknown_date", false);
        Long at = unknown ? null : when(r.body, "watched_at");
        Store.Watch w = s.addWatch(r.user, "episode", show.trakt, e.season, e.number, at == null ? Store.now() : at, unknown, "manual");
        manualEvent(r.user, show, e, w);
        return Http.ok().put("history_id", w.id);
    }

    private Object unmarkEpisode(Http.Req r) {
        Catalogue.Item show = item("show", Http.integer(r.body, "trakt_id"));
        Catalogue.Episode e = episodeOf(r, show);
        int removed = removeWatches(r.user, s.watchesOf(r.user, show, e.season, e.number));
        if (removed == 0) throw err(404, "Bu bölüm izlenmiş görünmüyor.");
        return Http.ok().put("removed", removed);
    }

    private Object rateEpisode(Http.Req r, boolean set) {
        Catalogue.Item show = item("show", Http.integer(r.body, "trakt_id"));
        Catalogue.Episode e = episodeOf(r, show);
        String key = show.trakt + ":" + e.season + ":" + e.number;
        if (!set) {
            if (r.user.episodeRatings.remove(key) == null) throw err(404, "Bu bölüme puan vermemişsin.");
            return Http.ok();
        }
        int rating = Http.integer(r.body, "rating");
        if (rating < 1 || rating > 10) throw err(422, "Puan 1 ile 10 arasında olmalı.");
        r.user.episodeRatings.put(key, rating);
        return Http.ok().put("rating", rating);
    }

    private Object markSeason(Http.Req r) {
        Catalogue.Item show = item("show", Http.integer(r.body, "trakt_id"));
        int season = Http.integer(r.body, "season");
        boolean unknown = r.body.optBoolean("unknown_date", false);
        Long at = unknown ? null : when(r.body, "watched_at");
        long t = at == null ? Store.now() : at;
        Store.Progress p = s.progress(r.user, show);
        Instant now = Instant.now();
        List<Long> added = new ArrayList<>();
        boolean found = false;
        for (Catalogue.Season se : show.seasons) {
            if (se.number != season) continue;
            found = true;
            for (Catalogue.Episode e : se.episodes)
                if (!e.firstAired.isAfter(now) && !p.done.contains(e.season + ":" + e.number))
                    added.add(s.addWatch(r.user, "episode", show.trakt, e.season, e.number, t, unknown, "manual").id);
        }
        if (!found) throw err(404, "Sezon bulunamadı.");
        return Http.ok().put("added", added.size()).put("history_ids", new JSONArray(added));
    }
}
