// Stand-in for the app's self-hosted server, written for tests and the launcher:
// sign-in (password, e-mail code, Google stand-in), registration, password reset, account settings,
// API tokens, blocked sites, Plus, ideas, app info.
package com.rentavel.stubs;

import static com.rentavel.stubs.Http.err;
import static com.rentavel.stubs.Http.nul;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

final class AccountApi {
    static final String INVITE_CODE = "RENTAVEL-DAVET";

    private final Store s;
    private final Catalogue cat;

    AccountApi(Store store) { this.s = store; this.cat = store.cat; }

    void register(Http.Router r) {
        r.openGet("/api/auth/providers", req -> new J().put("google_client_id", s.googleClientId)
                .put("registration_open", s.registrationOpen).put("invite_required", s.inviteRequired).put("password_reset_available", true));
        r.openPost("/api/auth/login", this::login);
        r.openPost("/api/auth/login/verify", this::verify);
        r.openPost("/api/auth/google", this::google);
        r.openPost("/api/auth/register", this::registerUser);
        r.openPost("/api/auth/forgot", this::forgot);
        r.openPost("/api/auth/reset", this::reset);
        r.get("/api/auth/me", req -> new J().put("authenticated", true).put("id", req.user.id).put("username", req.user.username)
                .put("role", req.user.role).put("email", req.user.email).put("avatar_at", req.user.avatarAt).put("plus", plus(req.user)));
        r.get("/api/tokens", this::tokens);
        r.delete("/api/tokens/{prefix}", this::revokeToken);
        r.get("/api/blocked-sites", req -> new J().put("domains", new JSONArray(req.user.blockedSites)));
        r.post("/api/blocked-sites", this::addBlocked);
        r.delete("/api/blocked-sites/{domain}", req -> {
            if (!req.user.blockedSites.remove(domain(req.param(0)))) throw err(404, "Bu site engelli değil.");
            return Http.ok();
        });
        r.get("/api/settings", req -> new J()
                .put("trakt", new J().put("configured", true).put("connected", req.user.traktConnected).put("client_id", "rentavel-stub-trakt-client"))
                .put("watch_threshold", req.user.watchThreshold).put("generic_min_watch_seconds", req.user.genericMinWatchSeconds));
        r.post("/api/settings/general", this::general);
        r.post("/api/settings/password", this::password);
        r.post("/api/settings/username", this::username);
        r.post("/api/settings/avatar", this::uploadAvatar);
        r.delete("/api/settings/avatar", req -> {
            if (req.user.avatar == null) throw err(404, "Profil fotoğrafı yok.");
            req.user.avatar = null;
            req.user.avatarAt = 0;
            return Http.ok();
        });
        r.get("/api/avatar/{id}", req -> {
            Store.User u = s.userById(req.intParam(0));
            if (u == null || u.avatar == null) throw err(404, "Profil fotoğrafı yok.");
            return new Http.Resp(200, u.avatarType, u.avatar);
        });
        r.post("/api/settings/delete-account", this::deleteAccount);
        r.post("/api/feedback", req -> {
            String category = Http.str(req.body, "category"), message = Http.str(req.body, "message");
            s.feedback.add(J.copy(req.body).put("category", category).put("message", message)
                    .put("_user", req.user.username).put("_received_at", Store.now()));
            return Http.ok();
        });
        r.get("/api/plus", req -> plus(req.user));
        r.post("/api/plus/nudge", this::nudge);
        r.get("/api/ideas", this::ideas);
        r.post("/api/ideas", this::postIdea);
        r.post("/api/ideas/{id}/vote", this::vote);
        r.post("/api/ideas/{id}/report", req -> { idea(req).reporters.add(req.user); return Http.ok(); });
        r.delete("/api/ideas/{id}", req -> {
            Store.Idea i = idea(req);
            if (i.author != req.user) throw err(403, "Yalnız kendi önerini geri çekebilirsin.");
            s.ideas.remove(i);
            return Http.ok();
        });
        r.openGet("/api/app-config", req -> new J().put("play_access_off", s.playAccessOff));
        r.openGet("/api/announcement", req -> new J().put("announcement", s.announcement == null ? JSONObject.NULL
                : new J().put("id", announcementId(s.announcement[0])).put("message", s.announcement[1]).put("level", s.announcement[2])));
        r.openGet("/api/app-version", req -> new J().put("version_code", s.versionCode).put("version_name", s.versionName)
                .put("notes", s.versionNotes).put("url", "/indir/rentavel.apk"));
    }

    /** Numeric ids stay numbers (the app reads the id with optInt); other ids become a stable positive number. */
    static int announcementId(String id) {
        try { return Integer.parseInt(id.trim()); }
        catch (NumberFormatException e) { return id.hashCode() & 0x7fffffff; }
    }

    // ---- sign-in -----------------------------------------------------------------------

    /** A token, or an e-mailed code first when the account has two-factor sign-in. */
    private J signIn(Store.User u, String label) {
        if (u.twoFactor) {
            Store.Challenge c = new Store.Challenge();
            c.user = u;
            c.code = s.sixDigits();
            c.label = label;
            c.expires = Store.now() + 600;
            String id = s.hex(12);
            s.challenges.put(id, c);
            s.mail(u.email, c.code);
            return new J().put("requires_2fa", true).put("challenge_id", id).put("detail", "Doğrulama kodu e-postana gönderildi.");
        }
        Store.Token t = s.issueToken(u, label);
        return new J().put("api_token", t.value).put("username", u.username).put("user_id", u.id);
    }

    private Object login(Http.Req r) {
        String name = Http.str(r.body, "username"), password = r.body.optString("password", "");
        Store.User u = name.contains("@") ? s.userByEmail(name) : s.user(name);
        if (u == null) u = s.user(name);
        if (u == null || !s.checkPassword(u, password)) throw err(401, "Kullanıcı adı veya şifre hatalı.");
        return signIn(u, Http.optStr(r.body, "device_label"));
    }

    private Object verify(Http.Req r) {
        Store.Challenge c = s.challenges.get(r.body.optString("challenge_id", ""));
        if (c == null || c.expires < Store.now()) throw err(400, "Doğrulama süresi doldu, yeniden giriş yap.");
        if (!c.code.equals(r.body.optString("code", "").trim())) {
            if (++c.attempts >= 5) s.challenges.values().remove(c);
            throw err(401, "Kod hatalı.");
        }
        s.challenges.values().remove(c);
        Store.Token t = s.issueToken(c.user, Http.optStr(r.body, "device_label") != null ? Http.optStr(r.body, "device_label") : c.label);
        return new J().put("api_token", t.value).put("username", c.user.username).put("user_id", c.user.id);
    }

    private Object google(Http.Req r) {
        if (s.googleClientId == null || s.googleClientId.isBlank()) throw err(400, "Google ile giriş bu sunucuda kapalı.");
        String[] who = s.googleTokens.get(r.body.optString("id_token", ""));
        if (who == null) throw err(401, "Google kimliği doğrulanamadı.");
        Store.User u = s.userByEmail(who[0]);
        if (u == null) {
            if (!s.registrationOpen || s.inviteRequired) throw err(403, "Bu e-posta ile bir hesap yok ve yeni kayıtlar kapalı.");
            String base = who[0].substring(0, who[0].indexOf('@')).replaceAll("[^A-Za-z0-9_.-]", "");
            if (base.length() < 3) base = "user" + base;
            String name = base;
            for (int i = 2; s.user(name) != null; i++) name = base + i;
            u = s.createUser(name, who[0], s.hex(16));
        }
        return signIn(u, Http.optStr(r.body, "device_label"));
    }

    static void checkPassword(String p) {
        if (p == null || p.length() < 8) throw err(422, "Şifre en az 8 karakter olmalı.");
    }

    static String checkUsername(String name) {
        if (!name.matches("[A-Za-z0-9_.-]{3,30}")) throw err(422, "Kullanıcı adı 3-30 karakter olmalı; harf, rakam, _ . - kullanılabilir.");
        return name;
    }

    private Object registerUser(Http.Req r) {
        if (!s.registrationOpen) throw err(403, "Yeni kayıtlar şu an kapalı.");
        String name = checkUsername(Http.str(r.body, "username")), email = Http.str(r.body, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw err(422, "Geçerli bir e-posta adresi gir.");
        checkPassword(r.body.optString("password", ""));
        if (!r.body.optBoolean("accept_terms", false)) throw err(400, "Kullanım şartlarını kabul etmelisin.");
        String invite = Http.optStr(r.body, "invite_code");
        if (s.inviteRequired && (invite == null || !(invite.equalsIgnoreCase(INVITE_CODE) || s.inviteCodes.contains(invite))))
            throw err(403, "Davet kodu geçersiz.");
        if (s.user(name) != null) throw err(409, "Bu kullanıcı adı alınmış.");
        if (s.userByEmail(email) != null) throw err(409, "Bu e-posta ile zaten bir hesap var.");
        if (s.inviteRequired) s.inviteCodes.remove(invite);
        Store.User u = s.createUser(name, email, r.body.optString("password"));
        return Http.Resp.json(201, Http.ok().put("id", u.id).put("username", u.username));
    }

    private Object forgot(Http.Req r) {
        String email = Http.str(r.body, "email");
        if (!email.contains("@")) throw err(422, "Geçerli bir e-posta adresi gir.");
        Store.User u = s.userByEmail(email);
        if (u != null) {
            String code = s.sixDigits();
            s.resetCodes.put(u.email.toLowerCase(Locale.ROOT), new String[] {code, String.valueOf(Store.now() + 1800)});
            s.mail(u.email, code);
        }
        // Same answer whether or not the address has an account.
        return Http.ok().put("detail", "Hesap varsa sıfırlama kodu e-postaya gönderildi.");
    }

    private Object reset(Http.Req r) {
        String email = Http.str(r.body, "email").toLowerCase(Locale.ROOT);
        String[] code = s.resetCodes.get(email);
        if (code == null || Long.parseLong(code[1]) < Store.now() || !code[0].equals(r.body.optString("code", "").trim()))
            throw err(400, "Kod hatalı ya da süresi dolmuş.");
        String pw = r.body.optString("new_password", "");
        checkPassword(pw);
        Store.User u = s.userByEmail(email);
        u.passwordHash = s.hash(pw);
        s.resetCodes.remove(email);
        s.tokens.values().removeIf(t -> t.user == u); // a reset signs every device out
        return Http.ok();
    }

    // ---- tokens, blocked sites, settings ---------------------------------------------------

    private Object tokens(Http.Req r) {
        JSONArray out = new JSONArray();
        for (Store.Token t : s.tokens.values())
            if (t.user == r.user) out.put(new J().put("token_preview", t.value.substring(0, 10) + "...").put("label", t.label)
                    .put("created_at", t.createdAt).put("last_used_at", nul(t.lastUsedAt)));
        return new J().put("tokens", out);
    }

    private Object revokeToken(Http.Req r) {
        String prefix = r.param(0).replace("...", "");
        if (prefix.length() < 6) throw err(422, "Anahtar önizlemesi çok kısa.");
        boolean removed = s.tokens.values().removeIf(t -> t.user == r.user && t.value.startsWith(prefix));
        if (!removed) throw err(404, "Anahtar bulunamadı.");
        return Http.ok();
    }

    static String domain(String raw) {
        String d = raw.trim().toLowerCase(Locale.ROOT).replaceFirst("^[a-z]+://", "").replaceFirst("[/:?#].*$", "").replaceFirst("^www\\.", "");
        if (!d.matches("[a-z0-9-]+(\\.[a-z0-9-]+)+")) throw err(422, "Geçerli bir alan adı gir (ör. ornek.com).");
        return d;
    }

    private Object addBlocked(Http.Req r) {
        String d = domain(Http.str(r.body, "domain"));
        if (r.user.blockedSites.contains(d)) throw err(409, "Bu site zaten engelli.");
        r.user.blockedSites.add(d);
        return Http.ok().put("domain", d);
    }

    private Object general(Http.Req r) {
        Double t = Http.optDouble(r.body, "watch_threshold"), g = Http.optDouble(r.body, "generic_min_watch_seconds");
        if (t != null && (t < 0.5 || t > 1.0)) throw err(422, "İzlendi eşiği 0.5 ile 1 arasında olmalı.");
        if (g != null && (g < 0 || g > 3600)) throw err(422, "Süre 0 ile 3600 saniye arasında olmalı.");
        if (t != null) r.user.watchThreshold = t;
        if (g != null) r.user.genericMinWatchSeconds = g;
        return Http.ok();
    }

    private Object password(Http.Req r) {
        if (!s.checkPassword(r.user, r.body.optString("current_password", ""))) throw err(400, "Mevcut şifre yanlış.");
        String pw = r.body.optString("new_password", "");
        checkPassword(pw);
        r.user.passwordHash = s.hash(pw);
        return Http.ok();
    }

    private Object username(Http.Req r) {
        String name = checkUsername(Http.str(r.body, "username"));
        Store.User other = s.user(name);
        if (other != null && other != r.user) throw err(409, "Bu kullanıcı adı alınmış.");
        s.rename(r.user, name);
        return Http.ok().put("username", name);
    }

    private Object uploadAvatar(Http.Req r) {
        byte[] img;
        try { img = Base64.getMimeDecoder().decode(Http.str(r.body, "image_base64").replaceFirst("^data:[^,]*,", "")); }
        catch (IllegalArgumentException e) { throw err(422, "Görsel okunamadı."); }
        String type = img.length > 4 && (img[0] & 0xff) == 0x89 && img[1] == 'P' ? "image/png"
                : img.length > 3 && (img[0] & 0xff) == 0xff && (img[1] & 0xff) == 0xd8 ? "image/jpeg"
                : img.length > 12 && img[8] == 'W' && img[9] == 'E' ? "image/webp" : null;
        if (type == null) throw err(422, "Yalnız PNG, JPEG ya da WebP yüklenebilir.");
        if (img.length > 2_000_000) throw err(413, "Görsel 2 MB'den büyük olamaz.");
        r.user.avatar = img;
        r.user.avatarType = type;
        r.user.avatarAt = java.time.Instant.now().toEpochMilli() / 1000.0;
        return Http.ok().put("avatar_at", r.user.avatarAt);
    }

    private Object deleteAccount(Http.Req r) {
        if (!r.user.username.equals(r.body.optString("confirm_username", "").trim())) throw err(400, "Onay için kullanıcı adını doğru yaz.");
        s.deleteUser(r.user);
        return Http.ok();
    }

    // ---- Plus --------------------------------------------------------------------------------

    /** Watches recorded by detection in the last 30 days: the nudge's "N watches tracked for you". */
    private static int detectedWatches(Store.User u) {
        int n = 0;
        for (Store.Watch w : u.watches) if (w.source.equals("scrobble") && w.at > Store.now() - 30 * 86400L) n++;
        return n;
    }

    /** The Plus offer from catalogue.json plus this user's state; active only through the test API. */
    J plus(Store.User u) {
        J o = J.copy(cat.plusOffer).put("active", u.plusActive).put("reason", u.plusActive ? "plan" : JSONObject.NULL)
                .put("until", u.plusActive ? u.plusUntil : 0);
        int watches = detectedWatches(u);
        if (!u.plusActive && !"never".equals(u.nudgeAnswer) && Store.now() >= u.nudgeSnoozedUntil && watches >= 3)
            o.put("nudge", new J().put("watches", watches));
        return o;
    }

    private Object nudge(Http.Req r) {
        String action = Http.str(r.body, "action");
        switch (action) {
            case "open": r.user.nudgeSnoozedUntil = Store.now() + 7 * 86400L; break;
            case "later": r.user.nudgeSnoozedUntil = Store.now() + 14 * 86400L; break;
            case "never": break;
            default: throw err(422, "action open, later ya da never olmalı.");
        }
        r.user.nudgeAnswer = action;
        return Http.ok();
    }

    // ---- ideas -------------------------------------------------------------------------------

    private Store.Idea idea(Http.Req r) {
        Store.Idea i = s.idea(r.intParam(0));
        if (i == null) throw err(404, "Öneri bulunamadı.");
        return i;
    }

    private Object ideas(Http.Req r) {
        List<Store.Idea> list = new ArrayList<>(s.ideas);
        Comparator<Store.Idea> newest = Comparator.comparingLong((Store.Idea i) -> -i.createdAt).thenComparingInt(i -> -i.id);
        list.sort("new".equals(r.q("sort")) ? newest : Comparator.comparingInt((Store.Idea i) -> -i.voters.size()).thenComparing(newest));
        JSONArray out = new JSONArray();
        for (Store.Idea i : list) {
            if (i.reporters.size() >= 3 && i.author != r.user) continue; // hidden after three reports
            out.put(new J().put("id", i.id).put("text", i.text).put("status", i.status).put("votes", i.voters.size())
                    .put("voted", i.voters.contains(r.user)).put("mine", i.author == r.user).put("official", i.official)
                    .put("reported", i.reporters.contains(r.user)).put("created_at", i.createdAt));
        }
        return new J().put("ideas", out).put("can_post", true).put("can_vote", true).put("plus_visible", true);
    }

    private Object postIdea(Http.Req r) {
        String text = Http.str(r.body, "text");
        if (text.length() < 10 || text.length() > 500) throw err(422, "Öneri 10-500 karakter olmalı.");
        for (Store.Idea i : s.ideas) if (i.text.equalsIgnoreCase(text)) throw err(409, "Bu öneri zaten var; ona oy verebilirsin.");
        Store.Idea i = new Store.Idea();
        i.id = s.nextIdeaId++;
        i.author = r.user;
        i.text = text;
        i.official = "admin".equals(r.user.role);
        i.createdAt = Store.now();
        i.voters.add(r.user);
        s.ideas.add(i);
        return Http.Resp.json(201, Http.ok().put("id", i.id));
    }

    private Object vote(Http.Req r) {
        Store.Idea i = idea(r);
        if (!r.body.has("on")) throw err(422, "on gerekli.");
        if (r.body.optBoolean("on")) i.voters.add(r.user); else i.voters.remove(r.user);
        return Http.ok().put("votes", i.voters.size());
    }
}
