// Stand-in for the app's self-hosted server, written for tests and the launcher.
// Starts an HTTP server on 127.0.0.1, routes every path the app's clients call, and offers a small
// Java API so tests can set and inspect the server's state directly.
package com.rentavel.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;

public final class StubServer {
    /** Invite code the server always accepts (when invites are required). */
    public static final String INVITE_CODE = AccountApi.INVITE_CODE;
    public static final String DEMO_USERNAME = "demo", DEMO_EMAIL = "demo@example.com", DEMO_PASSWORD = "demo1234";

    /** One entry of a user's watch history. type is "movie" or "episode"; traktId is the movie or the show. */
    public record HistoryEntry(long id, String type, int traktId, String title, Integer season, Integer episode,
                               long watchedAt, String source) { }

    private final Store store = new Store();
    private final Http.Router router = new Http.Router();
    private final DataApi data = new DataApi(store);
    private HttpServer http;
    private ExecutorService pool;
    private String baseUrl;

    private StubServer() {
        new AccountApi(store).register(router);
        data.register(router);
        new LibraryApi(store).register(router);
        new DetectionApi(store).register(router);
        new InsightsApi(store).register(router);
    }

    // ---- lifecycle -----------------------------------------------------------------------

    /** Starts on a free port of 127.0.0.1. */
    public static StubServer start() { return start(0); }

    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        s.pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        s.http.start();
        s.baseUrl = "http://127.0.0.1:" + s.http.getAddress().getPort();
        return s;
    }

    public String baseUrl() { return baseUrl; }

    public int port() { return http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Runs the server (port from args[0], else a free one) with the demo account, until killed. */
    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        s.seedDemo();
        System.out.println(s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---- request handling ----------------------------------------------------------------

    private void handle(HttpExchange ex) {
        Http.Resp resp;
        try {
            resp = dispatch(ex);
        } catch (Http.ApiError e) {
            resp = Http.Resp.error(e.status, e.getMessage());
        } catch (JSONException | NumberFormatException e) {
            resp = Http.Resp.error(400, "Geçersiz istek: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            resp = Http.Resp.error(500, "Sunucu hatası: " + e);
        }
        try (OutputStream out = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", resp.type);
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
            if (resp.body.length > 0) out.write(resp.body);
        } catch (IOException ignored) {
            // client went away
        } finally {
            ex.close();
        }
    }

    private Http.Resp dispatch(HttpExchange ex) throws Exception {
        Http.Req req = new Http.Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getRawPath();
        req.headers = ex.getRequestHeaders();
        String host = req.headers.getFirst("Host");
        req.base = host == null || host.isBlank() ? baseUrl : "http://" + host;
        Http.parseQuery(ex.getRequestURI().getRawQuery(), req.query);
        req.rawBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (req.path.length() > 1 && req.path.endsWith("/")) req.path = req.path.substring(0, req.path.length() - 1);

        if (req.path.startsWith("/img/")) return new Http.Resp(200, "image/png", Placeholder.forPath(req.path));
        if (req.path.equals("/health")) return Http.Resp.json(200, new J().put("status", "ok").put("time", Instant.now().toString()));
        if (req.path.matches("/|(/[a-z]{2})?/(gizlilik|privacy|sartlar|terms)")) return Http.Resp.text("text/html; charset=utf-8",
                "<!doctype html><title>Rentavel</title><h1>Rentavel (stand-in server)</h1><p>" + req.path + "</p>");

        Http.Route route = null;
        boolean pathKnown = false;
        for (Http.Route r : router.routes) {
            if (!Http.matches(r, req.path, req.params)) continue;
            pathKnown = true;
            if (r.method.equals(req.method)) { route = r; break; }
        }
        if (route == null) throw Http.err(pathKnown ? 405 : 404, pathKnown ? "Bu yöntem desteklenmiyor." : "Bulunamadı: " + req.path);
        if (!req.rawBody.isBlank()) {
            try { req.body = new JSONObject(req.rawBody); }
            catch (JSONException e) { throw Http.err(400, "Gövde geçerli bir JSON nesnesi değil."); }
        }
        synchronized (store) {
            authenticate(req, route.open);
            Object result = route.handler.handle(req);
            return result instanceof Http.Resp ? (Http.Resp) result : Http.Resp.json(200, result);
        }
    }

    private void authenticate(Http.Req req, boolean open) {
        String auth = req.headers.getFirst("Authorization");
        String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
        Store.Token t = token == null ? null : store.tokens.get(token);
        if (t != null) {
            t.lastUsedAt = Store.now();
            req.token = t;
            req.user = t.user;
        } else if (!open) {
            throw Http.err(401, token == null ? "Kimlik doğrulaması gerekli (Authorization: Bearer <anahtar>)." : "Anahtar geçersiz ya da iptal edilmiş.");
        }
    }

    // ---- test API: accounts and settings ---------------------------------------------------

    private Store.User user(String username) {
        Store.User u = store.user(username);
        if (u == null) throw new IllegalArgumentException("no such user: " + username);
        return u;
    }

    /** Creates an account; returns its username. */
    public String createUser(String username, String email, String password) {
        synchronized (store) { return store.createUser(username, email, password).username; }
    }

    /** A valid API token for the user (as after a login). */
    public String issueToken(String username) {
        synchronized (store) { return store.issueToken(user(username), "Test").value; }
    }

    public void setTwoFactor(String username, boolean on) {
        synchronized (store) { user(username).twoFactor = on; }
    }

    /** The last sign-in or password-reset code the server "mailed" to this address, or null. */
    public String lastEmailCode(String email) {
        synchronized (store) { return store.mailbox.get(email.trim().toLowerCase()); }
    }

    /** The only way Plus becomes active. */
    public void setPlusActive(String username, boolean active) {
        synchronized (store) {
            Store.User u = user(username);
            u.plusActive = active;
            u.plusUntil = active ? Store.now() + 365 * 86400L : 0;
        }
    }

    public void setInviteRequired(boolean required) {
        synchronized (store) { store.inviteRequired = required; }
    }

    /** A new single-use invite code (INVITE_CODE is always accepted too). */
    public String createInviteCode() {
        synchronized (store) {
            String code = "INV-" + store.hex(4).toUpperCase();
            store.inviteCodes.add(code);
            return code;
        }
    }

    public void setRegistrationOpen(boolean open) {
        synchronized (store) { store.registrationOpen = open; }
    }

    public void setGoogleClientId(String clientId) {
        synchronized (store) { store.googleClientId = clientId == null ? "" : clientId; }
    }

    /** An ID token the Google sign-in stand-in hands the app; /api/auth/google accepts only these. */
    public String mintGoogleIdToken(String email, String name) {
        synchronized (store) {
            String token = "gid." + store.hex(24);
            store.googleTokens.put(token, new String[] {email, name});
            return token;
        }
    }

    public void setLatestVersion(int code, String name, String notes) {
        synchronized (store) { store.versionCode = code; store.versionName = name; store.versionNotes = notes == null ? "" : notes; }
    }

    /** Sets the announcement; a null message clears it. A numeric id is sent as that number. */
    public void setAnnouncement(String id, String message, String level) {
        synchronized (store) { store.announcement = message == null ? null : new String[] {id, message, level == null ? "info" : level}; }
    }

    public void setPlayAccessOff(boolean off) {
        synchronized (store) { store.playAccessOff = off; }
    }

    // ---- test API: library state -----------------------------------------------------------

    public void addNotification(String username, String kind, String title, String body, String mediaType, int itemId) {
        synchronized (store) { store.addNote(user(username), kind, title, body, mediaType, itemId, Store.now()); }
    }

    /** Adds a watch: type "movie" (traktId = movie) or "episode" (traktId = show, with season and episode). */
    public long addHistory(String username, String type, int traktId, Integer season, Integer episode, long watchedAtEpochSeconds) {
        synchronized (store) {
            Store.User u = user(username);
            boolean movie = type.equals("movie");
            Catalogue.Item it = store.cat.get(movie ? "movie" : "show", traktId);
            if (it == null || (!movie && store.cat.episode(it, season == null ? -1 : season, episode == null ? -1 : episode) == null))
                throw new IllegalArgumentException("not in the catalogue: " + type + " " + traktId + " " + season + "x" + episode);
            return store.addWatch(u, movie ? "movie" : "episode", traktId, movie ? null : season, movie ? null : episode,
                    watchedAtEpochSeconds, false, "test").id;
        }
    }

    public void addToWatchlist(String username, String type, int traktId) {
        synchronized (store) {
            if (store.cat.get(type, traktId) == null) throw new IllegalArgumentException("not in the catalogue: " + type + " " + traktId);
            user(username).watchlist.put(type + ":" + traktId, Store.now());
        }
    }

    /** Creates a list; returns its id. */
    public int createList(String username, String name, boolean isPublic) {
        synchronized (store) { return store.createList(user(username), name, "", isPublic ? "public" : "private").id; }
    }

    public void addListItem(int listId, String type, int traktId) {
        synchronized (store) { store.list(listId).items.put(type + ":" + traktId, Store.now()); }
    }

    /** The user likes someone's list (shown under "liked lists"). */
    public void likeList(String username, int listId) {
        synchronized (store) { user(username).likedLists.add(listId); }
    }

    /** The device code the user was shown by /api/trakt/connect/start, or null. */
    public String pendingTraktCode(String username) {
        synchronized (store) { return user(username).traktCode; }
    }

    /** Approves a Trakt device code as the user would on the Trakt site; false if unknown or expired. */
    public boolean approveTraktDevice(String userCode) {
        synchronized (store) { return data.approveTrakt(userCode); }
    }

    // ---- test API: what the app did --------------------------------------------------------

    public List<HistoryEntry> history(String username) {
        synchronized (store) {
            List<HistoryEntry> out = new ArrayList<>();
            for (Store.Watch w : user(username).watches) {
                Catalogue.Item it = store.cat.get(w.trakt);
                out.add(new HistoryEntry(w.id, w.type, w.trakt, it == null ? null : it.title, w.season, w.episode, w.at, w.source));
            }
            return out;
        }
    }

    public Integer rating(String username, String type, int traktId) {
        synchronized (store) { return user(username).ratings.get(type + ":" + traktId); }
    }

    public boolean inWatchlist(String username, String type, int traktId) {
        synchronized (store) { return user(username).watchlist.containsKey(type + ":" + traktId); }
    }

    public List<String> blockedSites(String username) {
        synchronized (store) { return new ArrayList<>(user(username).blockedSites); }
    }

    /** Bodies of /heartbeat calls, with "_received_at" and "_matched" added. */
    public List<JSONObject> heartbeats(String username) {
        synchronized (store) { return new ArrayList<>(user(username).heartbeats); }
    }

    /** Bodies of /scrobble calls, with "_received_at" and "_matched" added. */
    public List<JSONObject> scrobbles(String username) {
        synchronized (store) { return new ArrayList<>(user(username).scrobbles); }
    }

    /** Bodies of /api/client-errors calls, with "_user" and "_received_at" added. */
    public List<JSONObject> crashReports() {
        synchronized (store) { return new ArrayList<>(store.crashReports); }
    }

    /** Bodies of /api/diag/mobile calls, with "_user" and "_received_at" added. */
    public List<JSONObject> diagnostics() {
        synchronized (store) { return new ArrayList<>(store.diagnostics); }
    }

    public List<JSONObject> feedback() {
        synchronized (store) { return new ArrayList<>(store.feedback); }
    }

    // ---- demo ------------------------------------------------------------------------------

    /** The demo account "demo" / "demo@example.com" / "demo1234" with some history, a watchlist, lists and notes. */
    public void seedDemo() {
        synchronized (store) {
            if (store.user(DEMO_USERNAME) != null) return;
            Store.User demo = store.createUser(DEMO_USERNAME, DEMO_EMAIL, DEMO_PASSWORD);
            Store.User curator = store.createUser("curator", "curator@example.com", store.hex(8));
            curator.role = "admin";
            long day = 86400, now = Store.now();
            Catalogue cat = store.cat;
            // Breaking Point: season 1 and the start of season 2 (continue watching at S2E3)
            for (int e = 1; e <= 6; e++) store.addWatch(demo, "episode", 1001, 1, e, now - (40 - e * 3) * day, false, "manual");
            for (int e = 1; e <= 2; e++) detected(demo, cat.get(1001), 2, e, now - (6 - e * 2) * day - 3600, "Breaking Point S2E" + e);
            // Northern Lights Station: seasons 1-2 long ago, season 3 in progress
            for (Catalogue.Episode ep : Catalogue.episodes(cat.get(1004)))
                if (ep.season < 3) store.addWatch(demo, "episode", 1004, ep.season, ep.number, now - (400 - ep.season * 40 - ep.number) * day, false, "manual");
            for (int e = 1; e <= 3; e++) store.addWatch(demo, "episode", 1004, 3, e, now - (28 - e * 7) * day, false, "manual");
            // The Long Break: season 1, first episode of season 2
            for (int e = 1; e <= 8; e++) store.addWatch(demo, "episode", 1002, 1, e, now - (200 - e) * day, false, "manual");
            detected(demo, cat.get(1002), 2, 1, now - 12 * day, "The Long Break 2x01");
            // The Quiet Harbor: finished
            for (int e = 1; e <= 6; e++) store.addWatch(demo, "episode", 1006, 1, e, now - (90 - e) * day, false, "manual");
            // Movies
            detected(demo, cat.get(2003), null, null, now - 3 * day, "Iron Meridian (2021)");
            store.addWatch(demo, "movie", 2007, null, null, now - 200 * day, false, "manual");
            store.addWatch(demo, "movie", 2002, null, null, now - 400 * day, false, "manual");
            demo.ratings.put("show:1001", 9);
            demo.ratings.put("movie:2003", 7);
            demo.ratings.put("show:1006", 8);
            demo.episodeRatings.put("1001:1:6", 10);
            for (String k : new String[] {"movie:2008", "movie:2009", "show:1003", "show:1008"}) demo.watchlist.put(k, now - demo.watchlist.size() * day);
            Store.UserList weekend = store.createList(demo, "Hafta sonu", "Hafta sonu izlenecekler", "private");
            for (String k : new String[] {"movie:2006", "show:1010", "movie:2010"}) weekend.items.put(k, now - day);
            Store.UserList classics = store.createList(curator, "Kış klasikleri", "Soğuk akşamlar için", "public");
            for (String k : new String[] {"show:1008", "movie:2004", "movie:2002", "show:1006"}) classics.items.put(k, now - 30 * day);
            demo.likedLists.add(classics.id);
            store.addNote(demo, "system", "Rentavel'e hoş geldin", "İzlediklerin otomatik olarak geçmişine eklenecek.", null, 0, now - 2 * day);
            store.addNote(demo, "recommendation", "Sana bir öneri", "Paper Kingdoms izleme listende bekliyor.", "show", 1008, now - day);
            Store.Idea idea = new Store.Idea();
            idea.id = store.nextIdeaId++;
            idea.author = curator;
            idea.official = true;
            idea.status = "planned";
            idea.text = "Yeni bölümleri telefonun takvimine ekleme";
            idea.createdAt = now - 20 * day;
            idea.voters.add(curator);
            idea.voters.add(demo);
            store.ideas.add(idea);
            demo.blockedSites.add("reklam.example.com");
        }
    }

    /** A watch that came in through detection, with its activity event. */
    private void detected(Store.User u, Catalogue.Item it, Integer season, Integer episode, long at, String rawTitle) {
        Store.Watch w = store.addWatch(u, it.isMovie() ? "movie" : "episode", it.trakt, season, episode, at, false, "scrobble");
        Store.Event ev = DetectionApi.newEvent(u, at, "mobile", "com.netflix.mediaclient", rawTitle, 0.93);
        ev.parsed = DetectionApi.parsedJson(TitleMatcher.parse(rawTitle));
        ev.status = "accepted";
        ev.synced = true;
        ev.watchId = w.id;
        ev.item = it;
        ev.season = season;
        ev.episode = episode;
    }
}
