// Stand-in for the app's self-hosted server, written for tests and the launcher:
// all state the server keeps (accounts, tokens, history, ratings, lists, notifications, detections ...).
package com.rentavel.stubs;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;

final class Store {

    static final class User {
        int id;
        String username, email, passwordHash, role = "user";
        long createdAt;
        boolean twoFactor, plusActive;
        long plusUntil;
        byte[] avatar;
        String avatarType;
        double avatarAt;
        final List<Watch> watches = new ArrayList<>();
        final Map<String, Integer> ratings = new LinkedHashMap<>();      // "movie:2001" / "show:1001"
        final Map<String, Long> ratedAt = new HashMap<>();
        final Map<String, Integer> episodeRatings = new LinkedHashMap<>(); // "1001:1:2"
        final Map<String, Long> watchlist = new LinkedHashMap<>();       // "movie:2001" -> listed at
        final Set<Integer> likedLists = new HashSet<>();
        final List<Note> notes = new ArrayList<>();
        final Set<String> notifiedEpisodes = new HashSet<>();
        boolean notificationsEnabled = true;
        final List<String> blockedSites = new ArrayList<>();
        double watchThreshold = 0.85, genericMinWatchSeconds = 180;
        boolean traktConnected;
        String traktCode;
        long traktCodeExpires;
        Boolean traktResult;
        J traktImport;
        final Map<String, J> connections = new LinkedHashMap<>();
        J netflixImport;
        final Map<String, Live> live = new LinkedHashMap<>();
        final Set<String> dismissedLive = new HashSet<>();
        final List<Event> events = new ArrayList<>();
        final List<JSONObject> heartbeats = new ArrayList<>(), scrobbles = new ArrayList<>();
        final Map<String, Target> fixes = new HashMap<>();                 // normalized raw title -> target
        String nudgeAnswer;
        long nudgeSnoozedUntil;
    }

    static final class Token {
        String value, label;
        User user;
        long createdAt;
        Long lastUsedAt;
    }

    static final class Watch {
        long id, at;
        String type, source; // type: "movie" or "episode"
        int trakt;           // movie id, or the show id of an episode
        Integer season, episode;
        boolean unknownDate;
    }

    static final class Event {
        double ts;
        String source, platform, rawTitle, status, detail;
        Double progress;
        boolean synced, guessed;
        Long watchId;
        JSONObject parsed;
        Catalogue.Item item; // what the event resolved to, if anything
        Integer season, episode;
    }

    static final class Live {
        String key, source, platform, rawTitle;
        double progress;
        boolean playing;
        long lastSeen;
        TitleMatcher.Match match;
    }

    static final class Target {
        Catalogue.Item item;
        Integer season, episode;
    }

    static final class Note {
        int id, itemId;
        String kind, title, body, mediaType;
        long createdAt;
        boolean read;
    }

    static final class UserList {
        int id;
        User owner;
        String name, description, privacy;
        long createdAt;
        final Map<String, Long> items = new LinkedHashMap<>(); // "movie:2001" -> listed at
    }

    static final class Idea {
        int id;
        User author;
        String text, status = "open";
        boolean official;
        long createdAt;
        final Set<User> voters = new HashSet<>(), reporters = new HashSet<>();
    }

    static final class Challenge {
        User user;
        String code, label;
        long expires;
        int attempts;
    }

    final Catalogue cat = Catalogue.get();
    final SecureRandom random = new SecureRandom();

    boolean registrationOpen = true, inviteRequired, playAccessOff;
    String googleClientId = "";
    final Set<String> inviteCodes = new HashSet<>(); // single-use codes
    int versionCode = 126;
    String versionName = "1.0.0", versionNotes = "";
    String[] announcement; // id, message, level

    final Map<String, User> users = new LinkedHashMap<>();   // lower-case username -> user
    final Map<String, Token> tokens = new LinkedHashMap<>();
    final Map<String, String[]> googleTokens = new HashMap<>(); // id token -> email, name
    final Map<String, String> mailbox = new HashMap<>();      // lower-case email -> last code sent
    final Map<String, Challenge> challenges = new HashMap<>();
    final Map<String, String[]> resetCodes = new HashMap<>();  // lower-case email -> code, expiry
    final List<UserList> lists = new ArrayList<>();
    final List<Idea> ideas = new ArrayList<>();
    final List<JSONObject> crashReports = new ArrayList<>(), diagnostics = new ArrayList<>(), feedback = new ArrayList<>();
    int nextUserId = 1, nextListId = 5001, nextIdeaId = 1, nextNoteId = 1;
    long nextWatchId = 1;

    static long now() { return Instant.now().getEpochSecond(); }

    // ---- accounts ----------------------------------------------------------------------

    User user(String username) {
        return username == null ? null : users.get(username.trim().toLowerCase(Locale.ROOT));
    }

    User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    User userById(int id) {
        for (User u : users.values()) if (u.id == id) return u;
        return null;
    }

    User createUser(String username, String email, String password) {
        if (user(username) != null) throw new IllegalArgumentException("username taken: " + username);
        User u = new User();
        u.id = nextUserId++;
        u.username = username.trim();
        u.email = email.trim();
        u.passwordHash = hash(password);
        u.createdAt = now();
        users.put(u.username.toLowerCase(Locale.ROOT), u);
        return u;
    }

    void rename(User u, String newName) {
        users.remove(u.username.toLowerCase(Locale.ROOT));
        u.username = newName;
        users.put(newName.toLowerCase(Locale.ROOT), u);
    }

    void deleteUser(User u) {
        users.remove(u.username.toLowerCase(Locale.ROOT));
        tokens.values().removeIf(t -> t.user == u);
        lists.removeIf(l -> l.owner == u);
        ideas.removeIf(i -> i.author == u);
        for (Idea i : ideas) { i.voters.remove(u); i.reporters.remove(u); }
    }

    String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("rentavel-stub:" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    boolean checkPassword(User u, String password) { return u.passwordHash.equals(hash(password == null ? "" : password)); }

    Token issueToken(User u, String label) {
        Token t = new Token();
        t.value = "rtv_" + hex(16);
        t.user = u;
        t.label = label == null || label.isBlank() ? "API" : label;
        t.createdAt = now();
        tokens.put(t.value, t);
        return t;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String sixDigits() { return String.format("%06d", random.nextInt(1_000_000)); }

    /** "Mails" a code: kept so tests can read it with lastEmailCode. */
    void mail(String email, String code) { mailbox.put(email.toLowerCase(Locale.ROOT), code); }

    // ---- history -----------------------------------------------------------------------

    Watch addWatch(User u, String type, int trakt, Integer season, Integer episode, long at, boolean unknownDate, String source) {
        Watch w = new Watch();
        w.id = nextWatchId++;
        w.type = type;
        w.trakt = trakt;
        w.season = season;
        w.episode = episode;
        w.at = at;
        w.unknownDate = unknownDate;
        w.source = source;
        u.watches.add(w);
        if (type.equals("movie")) u.watchlist.remove("movie:" + trakt); // watching a movie takes it off the watchlist
        return w;
    }

    List<Watch> watchesOf(User u, Catalogue.Item it) {
        List<Watch> out = new ArrayList<>();
        for (Watch w : u.watches) if (w.trakt == it.trakt) out.add(w);
        return out;
    }

    List<Watch> watchesOf(User u, Catalogue.Item it, Integer season, Integer episode) {
        List<Watch> out = new ArrayList<>();
        for (Watch w : watchesOf(u, it))
            if (it.isMovie() || (season != null && season.equals(w.season) && episode != null && episode.equals(w.episode))) out.add(w);
        return out;
    }

    /** Progress of a show for one user, computed from the watched episodes. */
    static final class Progress {
        int aired, completed, total;
        Catalogue.Episode last, next;
        long lastAt = -1;
        final Set<String> done = new HashSet<>();
        boolean finished, caughtUp;
    }

    Progress progress(User u, Catalogue.Item show) {
        Progress p = new Progress();
        Instant now = Instant.now();
        List<Catalogue.Episode> all = Catalogue.episodes(show);
        p.total = all.size();
        for (Watch w : watchesOf(u, show)) {
            if (w.season == null || w.episode == null || w.season == 0) continue;
            p.done.add(w.season + ":" + w.episode);
            if (w.at >= p.lastAt) {
                p.lastAt = w.at;
                Catalogue.Episode e = cat.episode(show, w.season, w.episode);
                if (e != null) p.last = e;
            }
        }
        int furthest = -1;
        for (int i = 0; i < all.size(); i++) {
            Catalogue.Episode e = all.get(i);
            boolean aired = !e.firstAired.isAfter(now);
            if (aired) p.aired++;
            if (p.done.contains(e.season + ":" + e.number)) { furthest = i; if (aired) p.completed++; }
        }
        for (int i = furthest + 1; i < all.size() && !p.done.isEmpty(); i++) {
            Catalogue.Episode e = all.get(i);
            if (!e.firstAired.isAfter(now) && !p.done.contains(e.season + ":" + e.number)) { p.next = e; break; }
        }
        boolean allAiredDone = p.aired > 0 && p.completed >= p.aired;
        p.finished = allAiredDone && show.status.equals("ended") && p.aired == p.total;
        p.caughtUp = allAiredDone && !p.finished;
        return p;
    }

    boolean hasWatched(User u, Catalogue.Item it) { return !watchesOf(u, it).isEmpty(); }

    // ---- lists and notes ---------------------------------------------------------------

    UserList list(int id) {
        for (UserList l : lists) if (l.id == id) return l;
        return null;
    }

    UserList createList(User owner, String name, String description, String privacy) {
        UserList l = new UserList();
        l.id = nextListId++;
        l.owner = owner;
        l.name = name;
        l.description = description == null ? "" : description;
        l.privacy = privacy == null || privacy.isBlank() ? "private" : privacy;
        l.createdAt = now();
        lists.add(l);
        return l;
    }

    Note addNote(User u, String kind, String title, String body, String mediaType, int itemId, long at) {
        Note n = new Note();
        n.id = nextNoteId++;
        n.kind = kind;
        n.title = title;
        n.body = body;
        n.mediaType = mediaType;
        n.itemId = itemId;
        n.createdAt = at;
        u.notes.add(n);
        return n;
    }

    /** New-episode notes for shows the user watches, for episodes that aired in the last two weeks. */
    void refreshEpisodeNotes(User u) {
        if (!u.notificationsEnabled) return;
        Instant now = Instant.now();
        for (Catalogue.Item show : cat.ofType("show")) {
            if (!hasWatched(u, show)) continue;
            Set<String> done = progress(u, show).done;
            for (Catalogue.Episode e : Catalogue.airedEpisodes(show, now)) {
                if (done.contains(e.season + ":" + e.number)) continue;
                String key = show.trakt + ":" + e.season + ":" + e.number;
                if (e.firstAired.isBefore(now.minusSeconds(14 * 86400)) || u.notifiedEpisodes.contains(key)) continue;
                u.notifiedEpisodes.add(key);
                addNote(u, "new_episode", show.title, String.format("S%02d·B%02d \"%s\" yayında.", e.season, e.number, e.title),
                        "show", show.trakt, e.firstAired.getEpochSecond());
            }
        }
    }

    Idea idea(int id) {
        for (Idea i : ideas) if (i.id == id) return i;
        return null;
    }
}
