/*
 * Stores the server base URL and an API token in a private SharedPreferences file, and returns
 * DEFAULT_BASE_URL when no base URL is stored. Reading the base URL also replaces any stored value
 * in the legacy set with the default and writes that back, so later reads get the default straight
 * away. Base URLs pass through normalizeAddress before they are stored. clear removes both keys
 * and then tries to remove all WebView cookies.
 */
package com.rentavel.mobile.webapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;

import java.util.Set;

import unnamed.ArrowRightCache;
import unnamed.StringSearch;
import unnamed.TextPrefixes;

/**
 * Persists the server base URL and optional API token.
 */
public final class ServerPrefs {

    public static final ServerPrefs INSTANCE = new ServerPrefs();

    // Stored base URLs that are replaced with the default when read.
    static {
        LEGACY_BASE_URLS = ArrowRightCache.setOf("https://legacy.webnotes.example");
    }

    /**
     * Filled by the static block above. Holds URLs without trailing slashes because stored values
     * are compared only after their trailing '/' characters are trimmed.
     */
    private static final Set<String> LEGACY_BASE_URLS;
    
    private static final String PREFS_NAME = "rentavel_server_prefs";
    
    private static final String KEY_API_TOKEN = "server_api_token";
    
    private static final String KEY_BASE_URL = "server_base_url";

    private ServerPrefs() {
    }

    public static final String DEFAULT_BASE_URL = "https://app.webnotes.example";

    public static String getBaseUrl(Context context) {
        String stored;
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        stored = prefs.getString(KEY_BASE_URL, null);
        if (stored != null) {
            // Trailing slashes are trimmed only for this test, so a legacy URL stored with one or
            // more trailing '/' still matches. The migrated value is saved with apply(), which
            // writes to disk asynchronously.
            if (LEGACY_BASE_URLS.contains(StringSearch.trimEnd(stored, '/'))) {
                prefs.edit().putString(KEY_BASE_URL, DEFAULT_BASE_URL).apply();
                return DEFAULT_BASE_URL;
            }
        }
        // A stored value that is not legacy is returned exactly as it was saved.
        return stored == null ? DEFAULT_BASE_URL : stored;
    }

    public static void setBaseUrl(Context context, String baseUrl) {
        String trimmed = normalizeAddress(baseUrl);
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(KEY_BASE_URL, trimmed).apply();
    }

    public static String getApiToken(Context context) {
        String str;
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        str = sharedPreferences.getString(KEY_API_TOKEN, null);
        // A token made only of whitespace reads as null, so callers get either null or a non-blank
        // token.
        if (str == null || StringSearch.isBlank(str)) {
            str = null;
        }
        return str;
    }

    public static void setApiToken(Context context, String token) {
        // The token is trimmed before it is saved, so surrounding whitespace is never persisted.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_API_TOKEN, StringSearch.trim(token).toString()).apply();
    }

    public static void clear(Context context) {
        // Both keys are removed in one edit, so they are dropped together.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().remove(KEY_BASE_URL).remove(KEY_API_TOKEN).apply();

        try {
            // A null callback means no completion is reported. Any Throwable is swallowed, and the
            // preferences removed above stay removed.
            CookieManager.getInstance().removeAllCookies(null);
        } catch (Throwable e) {
            // Clearing cookies is best effort.
        }

    }

    public static String normalizeAddress(String input) {
        String stripped = StringSearch.trimEnd(StringSearch.trim(input).toString(), '/');
        return TextPrefixes.startsWith(stripped, "http://", false) || TextPrefixes.startsWith(stripped, "https://", false) ? stripped : "https://" + stripped;
    }
}
