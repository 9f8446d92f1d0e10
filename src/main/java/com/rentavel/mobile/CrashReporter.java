package com.rentavel.mobile;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.rentavel.mobile.webapp.ServerPrefs;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ProcessExitInfos;
import unnamed.StateFactory;
import unnamed.StringSearch;

/**
 * Çökme ve ANR raporlayıcı. Çöken süreç bir sonraki açılışta sunucuya iletir:
 *  • Yakalanmamış hatalar: uncaught exception handler yakalar.
 *  • Hard crash / ANR: Android 11+'da ApplicationExitInfo sistem kaydından okunur
 *    (kilitlenen süreç kendini gönderemez).
 * Ağ denemeden ÖNCE sıraya (SharedPreferences) yazılır; gönderim başarılı olunca silinir,
 * başarısızsa sıraya kalır. Şema: source/version/device/message/stack/context
 * → /api/client-errors.
 */
public final class CrashReporter {

    /**
     * All queued reports live as one JSON array string under KEY_PENDING in this private prefs
     * file.
     */
    private static final String PREFS = "rentavel_crash";
    private static final String KEY_PENDING = "pending";
    private static final String KEY_EXIT_CHECKED_AT = "exit_checked_at";
    /**
     * save drops new reports once the queue holds this many, so older unsent reports are kept and
     * newer ones lost.
     */
    private static final int MAX_PENDING = 10; // en fazla bu kadar rapor bekletilir

    /** Guards the read-modify-write of the stored queue; held only briefly, never during network I/O. */
    private final Object queueLock = new Object();

    public static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {}

    /** Uncaught exception handler'ı kurar + sistem çökme kayıtlarını toplar + sırayı boşaltır. */
    public void install(Context context) {
        final Context app = context.getApplicationContext();
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

        // The handler only records and chains; the previous handler still runs afterwards, so
        // normal crash handling is kept.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            try {
                // Any failure while saving is swallowed so the chained handler is always reached.
                save(app,
                        throwable.getClass().getName() + ": " + throwable.getMessage(),
                        Log.getStackTraceString(throwable),
                        "cokme (" + thread.getName() + ")");
            } catch (Throwable ignored) {}
            if (previous != null) previous.uncaughtException(thread, throwable);
        });

        // Açılışta: sistem kaydı (ANR/native crash) topla + bekleyenleri gönder.
        new Thread(() -> { flush(app); }, "crash-report-flush").start();
    }

    /** Kontrollü hatayı (try/catch'te yakalanan) sıraya yaz + hemen gönder dene. */
    public void report(Context context, Throwable throwable, String context_) throws JSONException {
        Context app = context.getApplicationContext();
        save(app,
                throwable.getClass().getName() + ": " + throwable.getMessage(),
                Log.getStackTraceString(throwable),
                context_);
        // Flushing runs off the caller's thread because it does network I/O.
        new Thread(() -> { flush(app); }, "crash-report-flush").start();
    }

    private void save(Context app, String message, String stack, String context) throws JSONException {
        synchronized (queueLock) {
            SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            JSONArray queue = readQueue(prefs);
            // A full queue silently discards this report.
            if (queue.length() >= MAX_PENDING) return;
            queue.put(new JSONObject()
                    .put("message", truncate(message, 400))
                    .put("stack", truncate(stack, 3000))
                    .put("context", truncate(context, 60)));
            // commit() writes synchronously; inside the uncaught handler the process may die right
            // after, so an async apply() could be lost.
            prefs.edit().putString(KEY_PENDING, queue.toString()).commit();
        }
    }

    private void flush(Context app) {
        // Install and report can both start flushes; locking on the singleton stops two threads
        // sending the same queue twice.
        synchronized (this) {
            try {
                // A failure reading system exit records must not stop sending the queue.
                collectSystemExits(app);
            } catch (Throwable ignored) {}

            try {
                SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                JSONArray queue = readQueue(prefs);
                if (queue.length() == 0) return;

                String base = ServerPrefs.INSTANCE.getBaseUrl(app);
                // With no server base URL configured, reports stay queued for a later launch.
                if (base == null) return; // yapılandırılmamış
                String token = ServerPrefs.INSTANCE.getApiToken(app);

                String version;
                try {
                    version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
                } catch (Throwable e) { version = "?"; }
                if (version == null) version = "?";
                String device = Build.MANUFACTURER + " " + Build.MODEL + " · Android " + Build.VERSION.RELEASE;

                JSONArray remaining = new JSONArray();
                for (int i = 0; i < queue.length(); i++) {
                    // A copy is sent so source/version/device are never stored in the queue;
                    // failed entries are re-queued in their original form.
                    JSONObject run = new JSONObject(queue.getJSONObject(i).toString());
                    run.put("source", "android").put("version", version).put("device", device);
                    boolean ok = send(base + "/api/client-errors", run.toString(), token);
                    if (!ok) remaining.put(queue.getJSONObject(i)); // kalsın, sonra dene
                }
                // Reports saved by another thread since readQueue are appended after the unsent
                // ones, so this write does not lose them.
                synchronized (queueLock) {
                    JSONArray current = readQueue(prefs);
                    for (int i = queue.length(); i < current.length(); i++) remaining.put(current.getJSONObject(i));
                    prefs.edit().putString(KEY_PENDING, remaining.toString()).apply();
                }
            } catch (JSONException e) {
                // JSONException is rethrown unchecked so flush needs no throws clause.
                throw sneakyThrow(e);
            }
        }
    }

    /** Android 11+ — öldürülen sürecin sebebini sistemden oku (native crash / ANR). */
    private void collectSystemExits(Context app) throws JSONException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return;
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long since = prefs.getLong(KEY_EXIT_CHECKED_AT, 0);
        // The check time is stored before reading, so each exit record is handled at most once
        // even if reading then fails.
        prefs.edit().putLong(KEY_EXIT_CHECKED_AT, System.currentTimeMillis()).apply();
        // On the first run there is no earlier mark; old exits are skipped rather than imported.
        if (since == 0) return; // ilk kurulumda geçmişi içeri alma

        ActivityManager am = app.getSystemService(ActivityManager.class);
        if (am == null) return;
        for (ApplicationExitInfo info : (List<ApplicationExitInfo>) ProcessExitInfos.getHistoricalProcessExitReasons(
                am, app.getPackageName())) {
            // Only exits newer than the previous check are reported.
            if (info.getTimestamp() <= since) continue;
            String kind;
            switch (info.getReason()) {
                case ApplicationExitInfo.REASON_ANR: kind = "ANR (uygulama yanit vermedi)"; break;
                case ApplicationExitInfo.REASON_CRASH_NATIVE: kind = "Yerel cokme"; break;
                // Other exit reasons such as normal exit or user stop are ignored.
                default: continue;
            }
            String trace = "";
            if (info.getReason() == ApplicationExitInfo.REASON_ANR) {
                try {
                    InputStream in = info.getTraceInputStream();
                    if (in != null) {
                        try (BufferedReader r = new BufferedReader(
                                new InputStreamReader(in, StandardCharsets.UTF_8))) {
                            // Only ANR records carry a readable trace; it is cut to 3000 chars
                            // like Java stacks.
                            trace = truncate(StateFactory.readText(r), 3000);
                        }
                    }
                } catch (Throwable ignored) {}
            }
            String desc = info.getDescription() == null ? "" : info.getDescription();
            save(app, kind + ": " + desc, trace, "sistem kaydi");
        }
    }

    private static JSONArray readQueue(SharedPreferences prefs) {
        // A corrupt or missing value yields an empty queue instead of an error.
        try { return new JSONArray(prefs.getString(KEY_PENDING, "[]")); }
        catch (Throwable e) { return new JSONArray(); }
    }

    private boolean send(String url, String jsonBody, String token) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(10_000);
            conn.setReadTimeout(10_000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // The Authorization header is sent only for a non-blank token, trimmed.
            if (token != null && !StringSearch.isBlank(token)) {
                conn.setRequestProperty("Authorization", "Bearer " + StringSearch.trim(token).toString());
            }
            try (OutputStream os = conn.getOutputStream()) {
                os.write(jsonBody.getBytes(StandardCharsets.UTF_8));
            }
            int code = conn.getResponseCode();
            // 200–499: bildirim sunucuya ulaştı → sıradan çıkar. Ağ hatası / 5xx → sırada kalsın.
            return code >= 200 && code < 500;
        } catch (Exception e) {
            return false;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    /**
     * Null becomes "", so stored fields are never null; e.g. a 500-char message with max 400 keeps
     * the first 400 chars.
     */
    private static String truncate(String s, int max) {
        if (s == null) return "";
        return s.length() <= max ? s : s.substring(0, max);
    }

    /** Kontrollü istisnayı bildirmeden aynen fırlatır. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original checked exception is thrown unchanged; the
        // return type only lets callers write "throw".
        throw (T) thrown;
    }
}
