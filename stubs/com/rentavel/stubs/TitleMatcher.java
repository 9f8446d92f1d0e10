// Stand-in for the app's self-hosted server, written for tests and the launcher:
// parses detected titles ("Show S1E2", "Show 1x02", "Show: Season 1: Episode") and matches them to the catalogue.
package com.rentavel.stubs;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class TitleMatcher {

    /** What the title text says, before any catalogue lookup. */
    static final class Parsed {
        String title;
        Integer season, episode, year;
        String rest = ""; // text after the episode code (often the episode title)

        String mediaType() { return episode != null ? "episode" : "movie"; }
    }

    /** A catalogue item found for a title. */
    static final class Match {
        Catalogue.Item item;
        Catalogue.Episode ep;
        Integer season, episode;
        boolean guessed, episodeUnknown;
        String via;
        Parsed parsed;
    }

    static final class Scored {
        final Catalogue.Item item;
        final double score;
        Scored(Catalogue.Item item, double score) { this.item = item; this.score = score; }
    }

    private static final Pattern[] EPISODE_CODES = {
        Pattern.compile("(?i)\\bS(\\d{1,2})\\s*[:.·\\-]?\\s*(?:E|B|Ep\\.?)\\s*(\\d{1,3})\\b"),
        Pattern.compile("(?i)\\b(\\d{1,2})x(\\d{1,3})\\b"),
        Pattern.compile("(?i)\\b(?:Season|Sezon)\\s*(\\d{1,2})\\s*[,:.\\-]?\\s*(?:Episode|Ep\\.?|Bölüm|Bolum)\\s*(\\d{1,3})\\b"),
        Pattern.compile("(?i)\\b(\\d{1,2})\\.\\s*Sezon\\s*(\\d{1,3})\\.\\s*Bölüm"),
    };
    private static final Pattern SEASON_ONLY = Pattern.compile("(?i)\\b(?:Season|Sezon)\\s*(\\d{1,2})\\b");
    private static final Pattern EPISODE_ONLY = Pattern.compile("(?i)\\b(?:Episode|Bölüm|Bolum|Ep\\.?)\\s*(\\d{1,3})\\b");
    private static final Pattern YEAR = Pattern.compile("\\(?\\b(19\\d\\d|20\\d\\d)\\b\\)?");
    private static final Pattern SITE_SUFFIX = Pattern.compile("(?i)\\s*[|\\-–—]\\s*(netflix|youtube|prime video|disney\\+?|blutv|mubi|apple tv\\+?|izle|watch)\\s*$");
    private static final Set<String> NOT_CONTENT = Set.of("advertisement", "ad", "ads", "reklam", "sponsored", "trailer", "fragman");
    private static final Set<String> GENERIC = Set.of("netflix", "youtube", "prime video", "amazon prime video", "disney+",
            "disney plus", "blutv", "mubi", "home", "video", "player", "chrome", "browse", "ana sayfa");

    private TitleMatcher() {}

    static boolean isNotContent(String raw) {
        String n = norm(raw);
        return n.isEmpty() || NOT_CONTENT.contains(n) || n.startsWith("advertisement ") || n.startsWith("reklam ");
    }

    static boolean isGeneric(String raw) { return GENERIC.contains(raw.trim().toLowerCase(Locale.ROOT)); }

    static Parsed parse(String raw) {
        Parsed p = new Parsed();
        String text = SITE_SUFFIX.matcher(raw == null ? "" : raw.trim()).replaceAll("");
        for (Pattern pat : EPISODE_CODES) {
            Matcher m = pat.matcher(text);
            if (m.find()) {
                p.season = Integer.parseInt(m.group(1));
                p.episode = Integer.parseInt(m.group(2));
                p.rest = clean(text.substring(m.end()));
                text = text.substring(0, m.start());
                break;
            }
        }
        if (p.episode == null) {
            Matcher s = SEASON_ONLY.matcher(text), e = EPISODE_ONLY.matcher(text);
            boolean hasS = s.find(), hasE = e.find();
            if (hasE) {
                p.episode = Integer.parseInt(e.group(1));
                if (hasS) p.season = Integer.parseInt(s.group(1));
                int cut = hasS ? Math.min(s.start(), e.start()) : e.start();
                p.rest = clean(text.substring(Math.max(e.end(), hasS ? s.end() : 0)));
                text = text.substring(0, cut);
            } else if (hasS) {
                p.season = Integer.parseInt(s.group(1));
                p.rest = clean(text.substring(s.end()));
                text = text.substring(0, s.start());
            }
        }
        Matcher y = YEAR.matcher(text);
        if (y.find() && y.start() > 0) {
            p.year = Integer.parseInt(y.group(1));
            text = text.substring(0, y.start()) + text.substring(y.end());
        }
        p.title = clean(text);
        return p;
    }

    private static String clean(String s) {
        return s.replaceAll("[\\s|:·\\-–—,\"]+$", "").replaceAll("^[\\s|:·\\-–—,\"]+", "").trim();
    }

    /** Lower case, no accents or punctuation, single spaces. */
    static String norm(String s) {
        if (s == null) return "";
        String d = Normalizer.normalize(s.toLowerCase(Locale.ROOT).replace('ı', 'i'), Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "");
        return d.replaceAll("[^a-z0-9]+", " ").trim();
    }

    private static List<String> words(String s) {
        List<String> out = new ArrayList<>();
        for (String w : norm(s).split(" ")) if (w.length() >= 2 && !w.equals("the") && !w.equals("of") && !w.equals("and")) out.add(w);
        return out;
    }

    /** 1.0 for the same title, 0.9 when the title is a run of whole words in the text, else the share of title words found. */
    static double score(String text, Catalogue.Item it) {
        String n = norm(text), t = norm(it.title);
        if (n.isEmpty() || t.isEmpty()) return 0;
        if (n.equals(t)) return 1.0;
        if ((" " + n + " ").contains(" " + t + " ")) return 0.9;
        List<String> tw = words(it.title);
        if (tw.isEmpty()) return 0;
        Set<String> nw = new LinkedHashSet<>(words(text));
        int common = 0;
        for (String w : tw) if (nw.contains(w)) common++;
        return 0.8 * common / tw.size();
    }

    /** Catalogue items ranked by how well any of the texts names them (best first, score > 0). */
    static List<Scored> rank(Catalogue cat, List<String> texts, String preferType, Integer year) {
        List<Scored> out = new ArrayList<>();
        for (Catalogue.Item it : cat.items) {
            double best = 0;
            for (String t : texts) if (t != null && !t.isBlank()) best = Math.max(best, score(parse(t).title, it));
            if (best <= 0) continue;
            if (preferType != null && it.type.equals(preferType)) best += 0.05;
            if (year != null && Catalogue.year(it) == year) best += 0.05;
            out.add(new Scored(it, best));
        }
        out.sort(Comparator.comparingDouble((Scored s) -> -s.score).thenComparing(s -> -s.item.rating));
        return out;
    }

    /**
     * Finds the catalogue item for a detected title. The texts are tried in order (raw title first); an
     * episode code may come from any of them. Returns null when nothing matches well enough.
     */
    static Match match(Catalogue cat, List<String> texts, Integer yearHint) {
        Parsed first = parse(texts.get(0));
        Parsed withCode = null;
        for (String t : texts) {
            if (t == null || t.isBlank()) continue;
            Parsed p = parse(t);
            if (p.episode != null || p.season != null) { withCode = p; break; }
        }
        Integer year = first.year != null ? first.year : yearHint;
        List<Scored> ranked = rank(cat, texts, withCode != null ? "show" : null, year);
        if (ranked.isEmpty() || ranked.get(0).score < 0.5) return null;
        Match m = new Match();
        m.item = ranked.get(0).item;
        m.guessed = ranked.get(0).score < 0.85;
        m.via = "title";
        m.parsed = withCode != null ? withCode : first;
        if (m.parsed.title == null || m.parsed.title.isBlank()) m.parsed.title = m.item.title;
        if (m.parsed.year == null) m.parsed.year = year;
        if (!m.item.isMovie()) resolveEpisode(cat, m, texts);
        return m;
    }

    /** Fills season/episode of a show match from the parsed code or an episode title in the texts. */
    static void resolveEpisode(Catalogue cat, Match m, List<String> texts) {
        Parsed p = m.parsed;
        Integer season = p.season, episode = p.episode;
        if (episode != null && season == null && m.item.seasons.size() == 1) season = m.item.seasons.get(0).number;
        Catalogue.Episode ep = season != null && episode != null ? cat.episode(m.item, season, episode) : null;
        if (ep == null) {
            // Episode title in the text (e.g. media artist "Low Tide" or "S1: The Ferry")
            for (String t : texts) {
                String n = norm(t);
                for (Catalogue.Episode e : Catalogue.episodes(m.item)) {
                    String et = norm(e.title);
                    if (et.length() >= 3 && (" " + n + " ").contains(" " + et + " ") && !norm(m.item.title).equals(et)
                            && (season == null || e.season == season)) { ep = e; break; }
                }
                if (ep != null) break;
            }
            if (ep != null && (p.season == null || p.episode == null)) m.guessed = m.guessed || p.episode != null;
        }
        if (ep != null) {
            m.ep = ep;
            m.season = ep.season;
            m.episode = ep.number;
        } else {
            m.episodeUnknown = true;
        }
    }

    static List<String> texts(String... candidates) {
        List<String> out = new ArrayList<>();
        for (String c : candidates) if (c != null && !c.isBlank() && !out.contains(c)) out.add(c);
        return out;
    }
}
