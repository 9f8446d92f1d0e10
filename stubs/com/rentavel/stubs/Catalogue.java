// Stand-in for the app's self-hosted server, written for tests and the launcher:
// the catalogue of shows and movies, read from catalogue.json (class path resource, else stubs/catalogue.json).
package com.rentavel.stubs;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Catalogue {

    static final class Item {
        String type; // "movie" or "show"
        int trakt, tmdb, runtime;
        String title, overview, language, country, certification, status, network;
        double rating;
        List<String> genres = new ArrayList<>(), providers = new ArrayList<>();
        List<String[]> cast = new ArrayList<>();
        LocalDate released;            // movies
        List<Season> seasons = new ArrayList<>(); // shows

        boolean isMovie() { return type.equals("movie"); }
        String slug() { return title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", ""); }
    }

    static final class Season {
        int number;
        List<Episode> episodes = new ArrayList<>();
    }

    static final class Episode {
        Item show;
        int season, number, runtime;
        String title, overview;
        Instant firstAired;
    }

    final List<Item> items = new ArrayList<>();
    final Map<Integer, String> genreSlugById = new LinkedHashMap<>();
    final Map<Integer, String> providerNameById = new LinkedHashMap<>();
    final JSONObject plusOffer;

    private static Catalogue loaded;

    static synchronized Catalogue get() {
        try {
            if (loaded == null) loaded = new Catalogue(readJson());
        } catch (JSONException e) {
            throw new IllegalStateException("catalogue.json is malformed", e);
        }
        return loaded;
    }

    private static JSONObject readJson() {
        try (InputStream in = Catalogue.class.getResourceAsStream("/catalogue.json")) {
            String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Path.of("stubs", "catalogue.json"));
            return new JSONObject(text);
        } catch (Exception e) {
            throw new IllegalStateException("catalogue.json could not be read", e);
        }
    }

    private Catalogue(JSONObject root) throws JSONException {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        plusOffer = root.getJSONObject("plus");
        plusOffer.remove("_about");
        JSONArray g = root.getJSONArray("genres");
        for (int i = 0; i < g.length(); i++) genreSlugById.put(g.getJSONObject(i).getInt("id"), g.getJSONObject(i).getString("slug"));
        JSONArray p = root.getJSONArray("providers");
        for (int i = 0; i < p.length(); i++) providerNameById.put(p.getJSONObject(i).getInt("id"), p.getJSONObject(i).getString("name"));
        for (String kind : new String[] {"shows", "movies"}) {
            JSONArray arr = root.getJSONArray(kind);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                Item it = new Item();
                it.type = kind.equals("shows") ? "show" : "movie";
                it.trakt = o.getInt("trakt");
                it.tmdb = o.getInt("tmdb");
                it.title = o.getString("title");
                it.overview = o.optString("overview", "");
                it.language = o.optString("language", "en");
                it.country = o.optString("country", "us");
                it.certification = o.optString("certification", "");
                it.network = o.optString("network", "");
                it.rating = o.optDouble("rating", 0);
                it.runtime = o.optInt("runtime", 0);
                strings(o.optJSONArray("genres"), it.genres);
                strings(o.optJSONArray("providers"), it.providers);
                JSONArray c = o.optJSONArray("cast");
                for (int j = 0; c != null && j < c.length(); j++) {
                    JSONArray pair = c.getJSONArray(j);
                    it.cast.add(new String[] {pair.getString(0), pair.optString(1, "")});
                }
                if (it.isMovie()) {
                    it.released = date(o.getString("released"), today);
                    it.status = it.released.isAfter(today) ? "post production" : "released";
                } else {
                    it.status = o.optString("status", "returning series");
                    readSeasons(it, o.getJSONArray("seasons"), today);
                }
                items.add(it);
            }
        }
    }

    private static void readSeasons(Item show, JSONArray seasons, LocalDate today) throws JSONException {
        for (int s = 0; s < seasons.length(); s++) {
            JSONObject so = seasons.getJSONObject(s);
            Season season = new Season();
            season.number = so.getInt("number");
            LocalDate start = date(so.getString("first_aired"), today);
            int interval = so.optInt("interval_days", 7);
            JSONArray eps = so.getJSONArray("episodes");
            for (int e = 0; e < eps.length(); e++) {
                Episode ep = new Episode();
                ep.show = show;
                ep.season = season.number;
                ep.number = e + 1;
                Object v = eps.get(e);
                JSONObject eo = v instanceof JSONObject ? (JSONObject) v : new J().put("title", v.toString());
                ep.title = eo.getString("title");
                ep.runtime = eo.optInt("runtime", show.runtime);
                ep.overview = eo.optString("overview", "Season " + ep.season + ", episode " + ep.number
                        + " of " + show.title + ": \"" + ep.title + "\".");
                ep.firstAired = start.plusDays((long) e * interval).atTime(20, 0).toInstant(ZoneOffset.UTC);
                season.episodes.add(ep);
            }
            show.seasons.add(season);
        }
    }

    private static void strings(JSONArray a, List<String> out) throws JSONException {
        for (int i = 0; a != null && i < a.length(); i++) out.add(a.getString(i));
    }

    /** "2019-03-01", or "+7d" / "-30d" relative to today (UTC). */
    private static LocalDate date(String s, LocalDate today) {
        if (s.matches("[+-]\\d+d")) return today.plusDays(Long.parseLong(s.substring(0, s.length() - 1).replace("+", "")));
        return LocalDate.parse(s);
    }

    // ---- lookups -------------------------------------------------------------------------

    Item get(int trakt) {
        for (Item it : items) if (it.trakt == trakt) return it;
        return null;
    }

    Item get(String type, int trakt) {
        Item it = get(trakt);
        return it != null && it.type.equals(type) ? it : null;
    }

    Item byTmdb(String type, int tmdb) {
        for (Item it : items) if (it.tmdb == tmdb && (type == null || it.type.equals(type))) return it;
        return null;
    }

    List<Item> ofType(String type) {
        List<Item> out = new ArrayList<>();
        for (Item it : items) if (type == null || it.type.equals(type)) out.add(it);
        return out;
    }

    Episode episode(Item show, int season, int number) {
        if (show == null || show.isMovie()) return null;
        for (Season s : show.seasons)
            if (s.number == season) for (Episode e : s.episodes) if (e.number == number) return e;
        return null;
    }

    /** All numbered (season > 0) episodes of a show, in order. */
    static List<Episode> episodes(Item show) {
        List<Episode> out = new ArrayList<>();
        for (Season s : show.seasons) if (s.number > 0) out.addAll(s.episodes);
        return out;
    }

    static List<Episode> airedEpisodes(Item show, Instant now) {
        List<Episode> out = new ArrayList<>();
        for (Episode e : episodes(show)) if (!e.firstAired.isAfter(now)) out.add(e);
        return out;
    }

    /** Release moment: a movie's release day, a show's first episode. */
    static Instant releasedAt(Item it) {
        if (it.isMovie()) return it.released.atStartOfDay().toInstant(ZoneOffset.UTC);
        List<Episode> eps = episodes(it);
        return eps.isEmpty() ? Instant.MAX : eps.get(0).firstAired;
    }

    static int year(Item it) {
        Instant r = releasedAt(it);
        return r.equals(Instant.MAX) ? LocalDate.now().getYear() : r.atZone(ZoneOffset.UTC).getYear();
    }

    static boolean isReleased(Item it, Instant now) { return !releasedAt(it).isAfter(now); }

    /** Effective status: a show whose first episode is still ahead is "upcoming". */
    static String status(Item it, Instant now) {
        if (!it.isMovie() && !isReleased(it, now)) return "upcoming";
        return it.status;
    }


}
