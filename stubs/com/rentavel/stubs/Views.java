// Stand-in for the app's self-hosted server, written for tests and the launcher:
// the JSON shapes the app reads for catalogue items (item meta, generic list rows, image URLs).
package com.rentavel.stubs;

import java.time.Instant;
import org.json.JSONArray;
import org.json.JSONObject;

final class Views {
    private Views() {}

    static String iso(long epochSeconds) { return Instant.ofEpochSecond(epochSeconds).toString(); }

    static String poster(String base, Catalogue.Item it) { return base + "/img/poster/" + it.type + "/" + it.trakt + ".png"; }

    static String still(String base, Catalogue.Episode e) {
        return base + "/img/still/show/" + e.show.trakt + "/" + e.season + "/" + e.number + ".png";
    }

    static String photo(String base, String name) {
        return base + "/img/person/" + TitleMatcher.norm(name).replace(' ', '-') + ".png";
    }

    /** The "item" / "show" / "movie" object: title, year, ids and the meta the poster cards filter on. */
    static J meta(Catalogue.Item it) {
        Instant now = Instant.now();
        J o = new J()
                .put("title", it.title)
                .put("year", Catalogue.year(it))
                .put("ids", new J().put("trakt", it.trakt).put("tmdb", it.tmdb).put("slug", it.slug()))
                .put("genres", new JSONArray(it.genres))
                .put("language", it.language)
                .put("country", it.country)
                .put("rating", it.rating)
                .put("runtime", it.runtime)
                .put("status", Catalogue.status(it, now))
                .put("certification", it.certification)
                .put("overview", it.overview);
        if (it.isMovie()) o.put("released", it.released.toString());
        else {
            o.put("network", it.network);
            Instant first = Catalogue.releasedAt(it);
            if (!first.equals(Instant.MAX)) o.put("first_aired", first.toString());
            o.put("aired_episodes", Catalogue.airedEpisodes(it, now).size());
        }
        return o;
    }

    /** One row of a generic list: {type, item, poster_url}. */
    static J row(String base, Catalogue.Item it) {
        return new J().put("type", it.type).put("item", meta(it)).put("poster_url", poster(base, it));
    }

    static J episode(Catalogue.Episode e) {
        return new J().put("season", e.season).put("number", e.number).put("title", e.title)
                .put("first_aired", e.firstAired.toString()).put("runtime", e.runtime);
    }

    static J progress(Store.Progress p) {
        return new J()
                .put("aired", p.aired)
                .put("completed", p.completed)
                .put("last_episode", p.last == null ? JSONObject.NULL : episode(p.last))
                .put("last_watched_at", p.lastAt < 0 ? JSONObject.NULL : iso(p.lastAt))
                .put("next_episode", p.next == null ? JSONObject.NULL : episode(p.next))
                .put("finished", p.finished)
                .put("caught_up", p.caughtUp);
    }
}
