// Stand-in for the app's self-hosted server, written for tests and the launcher:
// stats, genre breakdown, yearly series and year review, computed from the user's watch history.
package com.rentavel.stubs;

import static com.rentavel.stubs.Http.err;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Month;
import java.time.ZoneOffset;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;

final class InsightsApi {
    private final Store s;
    private final Catalogue cat;

    InsightsApi(Store store) { this.s = store; this.cat = store.cat; }

    void register(Http.Router r) {
        r.get("/api/stats", this::stats);
        r.get("/api/stats/genres", this::genres);
        r.get("/api/stats/yearly", this::yearly);
        r.get("/api/year-review/{year}", this::yearReview);
    }

    private int minutes(Store.Watch w) {
        Catalogue.Item it = cat.get(w.trakt);
        if (it == null) return 0;
        if (it.isMovie()) return it.runtime;
        Catalogue.Episode e = w.season == null ? null : cat.episode(it, w.season, w.episode);
        return e != null ? e.runtime : it.runtime;
    }

    private static int year(Store.Watch w) { return Instant.ofEpochSecond(w.at).atZone(ZoneOffset.UTC).getYear(); }

    private Object stats(Http.Req r) {
        Store.User u = r.user;
        Set<Integer> movies = new HashSet<>(), shows = new HashSet<>();
        Set<String> episodes = new HashSet<>();
        int moviePlays = 0, movieMin = 0, epPlays = 0, epMin = 0;
        for (Store.Watch w : u.watches) {
            if (w.type.equals("movie")) { movies.add(w.trakt); moviePlays++; movieMin += minutes(w); }
            else { shows.add(w.trakt); episodes.add(w.trakt + ":" + w.season + ":" + w.episode); epPlays++; epMin += minutes(w); }
        }
        int finished = 0;
        for (int id : shows) { Catalogue.Item show = cat.get(id); if (show != null && s.progress(u, show).finished) finished++; }
        J dist = new J();
        Map<Integer, Integer> counts = new HashMap<>();
        for (int v : u.ratings.values()) counts.merge(v, 1, Integer::sum);
        for (int v : u.episodeRatings.values()) counts.merge(v, 1, Integer::sum);
        for (int i = 1; i <= 10; i++) dist.put(String.valueOf(i), counts.getOrDefault(i, 0));
        return new J()
                .put("movies", new J().put("watched", movies.size()).put("plays", moviePlays).put("minutes", movieMin))
                .put("shows", new J().put("watched", shows.size()))
                .put("episodes", new J().put("watched", episodes.size()).put("plays", epPlays).put("minutes", epMin))
                .put("progress", new J().put("finished", finished).put("started", shows.size() - finished))
                .put("ratings", new J().put("total", u.ratings.size() + u.episodeRatings.size()).put("distribution", dist))
                .put("total_minutes", movieMin + epMin)
                .put("total_plays", moviePlays + epPlays);
    }

    private Object genres(Http.Req r) {
        Map<String, Integer> counts = new HashMap<>();
        Set<Integer> seen = new HashSet<>();
        for (Store.Watch w : r.user.watches) {
            Catalogue.Item it = cat.get(w.trakt);
            if (it != null && seen.add(it.trakt)) for (String g : it.genres) counts.merge(g, 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> rows = new ArrayList<>(counts.entrySet());
        rows.sort(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Integer> e : rows) out.put(new J().put("genre", e.getKey()).put("count", e.getValue()));
        return new J().put("genres", out);
    }

    private Object yearly(Http.Req r) {
        Integer n = r.qInt("years");
        int years = n == null ? 5 : Math.max(1, Math.min(30, n));
        int now = LocalDate.now(ZoneOffset.UTC).getYear();
        Map<Integer, int[]> by = new LinkedHashMap<>();
        for (int y = now - years + 1; y <= now; y++) by.put(y, new int[2]);
        for (Store.Watch w : r.user.watches) {
            int[] c = w.unknownDate ? null : by.get(year(w));
            if (c != null) { c[0]++; c[1] += minutes(w); }
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<Integer, int[]> e : by.entrySet())
            out.put(new J().put("year", e.getKey()).put("total_plays", e.getValue()[0]).put("total_minutes", e.getValue()[1]));
        return new J().put("years", out);
    }

    private Object yearReview(Http.Req r) {
        int year = r.intParam(0);
        if (year < 1900 || year > 3000) throw err(404, "Geçersiz yıl.");
        Store.User u = r.user;
        List<Store.Watch> ws = new ArrayList<>();
        for (Store.Watch w : u.watches) if (!w.unknownDate && year(w) == year) ws.add(w);
        ws.sort(Comparator.comparingLong(w -> w.at));
        Set<Integer> movies = new HashSet<>(), shows = new HashSet<>();
        Map<Integer, Integer> perShow = new HashMap<>(), perMonth = new HashMap<>();
        int minutes = 0, episodes = 0;
        for (Store.Watch w : ws) {
            minutes += minutes(w);
            perMonth.merge(Instant.ofEpochSecond(w.at).atZone(ZoneOffset.UTC).getMonthValue(), 1, Integer::sum);
            if (w.type.equals("movie")) movies.add(w.trakt);
            else { shows.add(w.trakt); episodes++; perShow.merge(w.trakt, 1, Integer::sum); }
        }
        J o = new J().put("year", year).put("total_plays", ws.size()).put("movies_watched", movies.size())
                .put("episodes_watched", episodes).put("shows_watched", shows.size()).put("total_minutes", minutes);
        int topShow = -1, busiest = -1;
        for (Map.Entry<Integer, Integer> e : perShow.entrySet()) if (topShow < 0 || e.getValue() > perShow.get(topShow)) topShow = e.getKey();
        for (int m = 1; m <= 12; m++) if (perMonth.containsKey(m) && (busiest < 0 || perMonth.get(m) > perMonth.get(busiest))) busiest = m;
        if (topShow >= 0) {
            Catalogue.Item show = cat.get(topShow);
            o.put("top_show", new J().put("show", new J().put("title", show.title).put("trakt_id", show.trakt)
                    .put("poster_url", Views.poster(r.base, show))).put("episode_count", perShow.get(topShow)));
        }
        if (busiest > 0) o.put("busiest_month", new J().put("month", busiest)
                .put("name", Month.of(busiest).getDisplayName(TextStyle.FULL, Locale.forLanguageTag(r.lang()))).put("count", perMonth.get(busiest)));
        if (!ws.isEmpty()) {
            o.put("first_watched", watchJson(ws.get(0)));
            o.put("last_watched", watchJson(ws.get(ws.size() - 1)));
        }
        Catalogue.Item best = null;
        int bestRating = 0;
        for (Store.Watch w : ws) {
            Catalogue.Item it = cat.get(w.trakt);
            Integer rating = it == null ? null : u.ratings.get(it.type + ":" + it.trakt);
            if (rating != null && rating > bestRating) { best = it; bestRating = rating; }
        }
        if (best != null)
            o.put("top_rated", new J().put("item", new J().put("title", best.title).put("type", best.type)
                    .put("trakt_id", best.trakt)).put("rating", bestRating));
        return o;
    }

    private J watchJson(Store.Watch w) {
        Catalogue.Item it = cat.get(w.trakt);
        String title = it == null ? "?" : it.isMovie() || w.season == null ? it.title : String.format("%s S%02dE%02d", it.title, w.season, w.episode);
        return new J().put("title", title).put("type", w.type).put("watched_at", Views.iso(w.at));
    }
}
