/*
 * Translates Turkish source text into the user's chosen language at runtime, using per-language
 * JSON dictionaries from the app assets. init reads the language list and picks a starting
 * language; load then fills the exact-match map, the regex rule lists and a combined phrase
 * pattern. tx trims the text, checks a shared cache, and calls compute, which tries several
 * strategies in turn. The current code sits in a Compose MutableState, so readers of getLang see
 * changes, and every dictionary field is static and shared by all callers.
 */
package com.rentavel.mobile.i18n;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import unnamed.CollectionHelper;
import unnamed.EmptyMap;
import unnamed.EqualityHelper;
import unnamed.FunctionRef;
import unnamed.LayoutHelper;
import unnamed.ListHelper;
import unnamed.ModifierUtils;
import unnamed.Preconditions;
import unnamed.RangeUtils;
import unnamed.RegexRule;
import unnamed.ResourceUtils;
import unnamed.SequenceIterator;
import unnamed.StateFactory;
import unnamed.StringSearch;
import unnamed.TextCharsets;

public final class I18n {

    public static final I18n INSTANCE = new I18n();

    /**
     * SharedPreferences file and key where setLang stores the chosen language code, read back by
     * init on the next start.
     */
    private static final String PREFS = "rentavel_i18n";
    private static final String KEY   = "lang";

    // ── State ─────────────────────────────────────────────────
    private static final MutableState langState = StateFactory.mutableStateOf("tr");

    /**
     * Because this reads a Compose MutableState, composables that call getLang (directly or
     * through tx) are invalidated when load switches language.
     */
    public static String getLang() { return (String) langState.getValue(); }

    private static void setLang(String code) { langState.setValue(code); }

    // ── Source language ───────────────────────────────────────
    private static final AppLang SOURCE = new AppLang("tr", "Türkçe", "tr-TR");
    /**
     * Until init succeeds this holds only the Turkish source entry, so setLang calls for any other
     * code are ignored.
     */
    private static List<AppLang> languages = ListHelper.listOf(SOURCE);

    public final List<AppLang> getLanguages() { return languages; }

    /**
     * Built from currentLocale, which stays "tr-TR" until load finds the matching AppLang.
     */
    public static Locale locale() { return Locale.forLanguageTag(currentLocale); }
    private static String currentLocale = "tr-TR";

    // ── Dictionaries ──────────────────────────────────────────
    private static Map<String, String> exact = EmptyMap.INSTANCE;
    /**
     * Ordered rules; computeSingle uses only the first one whose pattern matches.
     */
    private static List<RegexRule> rx  = EmptyList.INSTANCE;
    /**
     * Unlike rx, every rule here is applied in order, each on the previous result.
     */
    private static List<RegexRule> sub = EmptyList.INSTANCE;
    /**
     * Null when the loaded dictionary has no eligible keys, in which case computeSingle skips
     * phrase substitution.
     */
    private static Regex phrase;

    /**
     * Keyed by trimmed source text; guarded by its own monitor because tx may run on several
     * threads.
     */
    private static final HashMap<String, String> cache = new HashMap<String, String>();

    /**
     * Matches the whitespace after '.', '!' or '?' when more text follows, so "Tamam. Devam"
     * splits into "Tamam." and "Devam".
     */
    private static final Regex sentenceSplit = new Regex("(?<=[.!?])\\s+(?=\\S)");
    /**
     * Used to count Turkish-only letters left in an output, as a measure of how much is still
     * untranslated.
     */
    private static final Regex turkishLetters = new Regex("[ğĞşŞıİçÇöÖüÜ]");

    private I18n() {}

    // ── Init — load languages list ────────────────────────────
    public static synchronized void init(@NonNull Context context) {
        // Runs only once per process; the flag is set after load, so a failing load lets a later
        // call retry.
        if (initialised) return;
        Context c = context.getApplicationContext();
        if (c != null) {
            context = c;
        }
        // assets/i18n_langs.json oku
        List<AppLang> list;
        // Any read or parse error drops the whole parsed list and leaves only Turkish, rather than
        // a partial list.
        try {
            InputStream is = context.getAssets().open("i18n_langs.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, TextCharsets.UTF8), 8192);
            String raw;
            try {
                raw = StateFactory.readText(reader);
            } catch (Throwable t) {
                ResourceUtils.closeFinally(reader, t);
                throw t;
            }
            reader.close();
            JSONArray arr = new JSONArray(raw);
            // The source language always comes first, ahead of the asset entries.
            List<AppLang> base = ListHelper.listOf(SOURCE);
            IntProgression range = RangeUtils.until(0, arr.length());
            ArrayList<JSONObject> objects = new ArrayList<JSONObject>(ListHelper.collectionSizeOrDefault(range));
            IntIterator indices = (IntIterator) range.iterator();
            while (indices.hasNext()) {
                objects.add(arr.getJSONObject(indices.nextInt()));
            }
            ArrayList<AppLang> parsed = new ArrayList<AppLang>(ListHelper.collectionSizeOrDefault(objects));
            for (final JSONObject o : objects) {
                // A missing "locale" field falls back to the code, so
                // {"code":"de","name":"Deutsch"} gets locale "de".
                parsed.add(new AppLang(
                        Objects.requireNonNull(o.getString("code")),
                        Objects.requireNonNull(o.getString("name")),
                        Objects.requireNonNull(o.optString("locale", o.getString("code")))
                ));
            }
            list = CollectionHelper.plus(base, parsed);
        } catch (Exception ignored) {
            list = ListHelper.listOf(SOURCE);
        }
        languages = list;

        // Kaydedilmiş dili veya varsayılanı yükle
        String saved = context.getSharedPreferences(PREFS, 0).getString(KEY, null);
        String device = Locale.getDefault().getLanguage();
        // Eğer o dil desteklenmiyorsa → en, hiçbiri yoksa tr
        String locale = null;
        // Priority is saved choice, then device language, then English, then Turkish; e.g. saved
        // "xx" not listed with device "fr" listed gives "fr".
        if (saved != null) {
            for (AppLang lang : languages) {
                if (EqualityHelper.areEqual(lang.getCode(), saved)) {
                    locale = saved;
                    break;
                }
            }
        }
        if (locale == null) {
            for (AppLang lang : languages) {
                if (EqualityHelper.areEqual(lang.getCode(), device)) {
                    locale = device;
                    break;
                }
            }
        }
        if (locale == null) {
            for (AppLang lang : languages) {
                if (EqualityHelper.areEqual(lang.getCode(), "en")) {
                    locale = "en";
                    break;
                }
            }
        }
        if (locale == null) locale = "tr";
        load(context, locale);
        initialised = true;
    }

    private static volatile boolean initialised = false;

    /**
     * Codes not in languages are ignored without error; init runs first so the list is filled
     * before the check.
     */
    public final void setLang(@NonNull Context context, @NonNull String code) {
        init(context);
        for (AppLang lang : languages) {
            if (!EqualityHelper.areEqual(lang.getCode(), code)) {
                continue;
            }
            Context c = context.getApplicationContext();
            if (c != null) {
                context = c;
            }
            // Persisted before loading so the choice survives even if the dictionary asset is
            // missing.
            context.getSharedPreferences(PREFS, 0).edit().putString(KEY, code).apply();
            load(context, code);
            break;
        }
    }

    // ── Load ──────────────────────────────────────────────────
    private static void load(Context context, String lang) {
        // Cleared first so no translation cached for the previous language is served afterwards.
        synchronized (cache) { cache.clear(); }

        // Reset before parsing, so a failed or missing asset leaves the language with no
        // translations and tx returns text mostly unchanged.
        exact = EmptyMap.INSTANCE;
        rx    = EmptyList.INSTANCE;
        sub   = EmptyList.INSTANCE;
        phrase = null;

        // LOCALE maps
        String locale = null;
        for (AppLang x : languages) {
            if (EqualityHelper.areEqual(x.getCode(), lang)) {
                locale = x.getLocale();
                break;
            }
        }
        currentLocale = locale != null ? locale : lang;

        // Turkish is the source language and needs no dictionary; tx returns text untouched when
        // the code is "tr".
        if (EqualityHelper.areEqual(lang, "tr")) {
            setLang(lang);
            return;
        }

        try {
            InputStream is = context.getAssets().open("i18n_" + lang + ".json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, TextCharsets.UTF8), 8192);
            String raw;
            try {
                raw = StateFactory.readText(reader);
            } catch (Throwable t) {
                ResourceUtils.closeFinally(reader, t);
                throw t;
            }
            reader.close();
            JSONObject root = new JSONObject(raw);

            HashMap<String, String> ex = new HashMap<String, String>();
            JSONObject exObj = root.getJSONObject("exact");
            for (Iterator<String> it = exObj.keys(); it.hasNext(); ) {
                String k = it.next();
                ex.put(k, exObj.getString(k));
            }
            // Fields are assigned one by one, so if parsing rx or sub throws, exact stays set
            // while later fields keep their empty values.
            exact = ex;

            rx  = pairs(root.getJSONArray("rx"));
            sub = pairs(root.getJSONArray("sub"));

            // Short keys only join the phrase pattern when they contain Turkish letters or a space
            ArrayList<String> keys = new ArrayList<String>();
            for (String k : ex.keySet()) {
                // Keys of eight or more characters always join; shorter ones only with a Turkish
                // letter or a space, so "Ara" is left out but "Araç" is kept.
                boolean keep = k.length() >= 8;
                if (!keep) {
                    for (int j = 0; j < k.length(); j++) {
                        if (StringSearch.containsChar("çğıöşüÇĞİÖŞÜ ", k.charAt(j))) {
                            keep = true;
                            break;
                        }
                    }
                }
                if (keep) keys.add(k);
            }
            // Longest first, so in the alternation "kiralık araç" is tried before "araç" and the
            // longer phrase wins.
            Comparator<String> byLengthDesc = (a, b) -> Integer.valueOf(b.length()).compareTo(a.length());
            Collection<String> sortedKeys = CollectionHelper.sortedWith(keys, byLengthDesc);
            if (!sortedKeys.isEmpty()) {
                String body = CollectionHelper.joinToString(sortedKeys, "|", null, null, new FunctionRef(21, (byte) 0), 30);
                phrase = new Regex(body);
            }
        } catch (Exception ignored) {
            // Asset yoksa sessizce devam
        }

        setLang(lang);
    }

    // Quoted key, bounded by letter/digit look-arounds where the key starts or ends with one
    public static CharSequence boundedPattern(@NonNull final String s) {
        // An empty key would give a pattern matching everywhere, so it is rejected.
        if (s.isEmpty()) {
            Preconditions.fail("Char sequence is empty.");
            return null;
        }
        // The look-arounds keep a key from matching inside a longer word: "Ara" gives
        // (?<![\p{L}\p{N}])\QAra\E(?![\p{L}\p{N}]), which skips "Araba". A key like "!Tamam" gets
        // no prefix, since its first char is punctuation.
        String prefix = Character.isLetterOrDigit(s.charAt(0)) ? "(?<![\\p{L}\\p{N}])" : "";
        String suffix = Character.isLetterOrDigit(StringSearch.lastChar(s))
                ? "(?![\\p{L}\\p{N}])"
                : "";
        return LayoutHelper.join(prefix, Pattern.quote(s), suffix);
    }

    public static CharSequence phraseReplacement(@NonNull MatchResult match) {
        // Matched text absent from exact is returned as is, so that stretch stays unchanged.
        String hit = exact.get(match.getValue());
        if (hit != null) return hit;
        return match.getValue();
    }

    /**
     * Each element must be a two-item array [pattern, replacement]; a pair with a bad regex or
     * missing item is skipped, but a non-array element throws and aborts the whole load.
     */
    private static List<RegexRule> pairs(JSONArray arr) throws JSONException {
        List<RegexRule> out = new ArrayList<RegexRule>();
        for (int i = 0; i < arr.length(); i++) {
            JSONArray pair = arr.getJSONArray(i);
            try {
                out.add(new RegexRule(
                        new Regex(Objects.requireNonNull(pair.getString(0))),
                        pair.getString(1)
                ));
            } catch (Exception ignored) { }
        }
        return out;
    }

    // ── Translate ─────────────────────────────────────────────
    @NonNull
    public static String tx(@NonNull String text) {
        if (EqualityHelper.areEqual(getLang(), "tr") || StringSearch.isBlank(text)) {
            return text;
        }

        // Baş/son whitespace koru
        int start = 0;
        // Leading and trailing whitespace is split off and put back later, so "  Merhaba\n" is
        // looked up as "Merhaba" and returned with the same spacing.
        int strLen = text.length();
        while (start < strLen && ModifierUtils.isWhitespace(text.charAt(start))) {
            start++;
        }
        String lead = text.substring(0, start);

        int end = text.length() - 1;
        while (end >= 0 && ModifierUtils.isWhitespace(text.charAt(end))) {
            end--;
        }
        String trail = text.substring(end + 1);

        String key = StringSearch.trimmed(text).toString();
        if (key.isEmpty()) return text;

        // Lookup and insert use separate locks, so two threads may compute the same key at once;
        // the later put simply overwrites.
        synchronized (cache) {
            String hit = cache.get(key);
            if (hit != null) return lead + hit + trail;
        }

        String out = compute(key);

        synchronized (cache) {
            // At more than 6000 entries the whole cache is dropped rather than evicting single
            // entries.
            if (cache.size() > 6000) cache.clear();
            cache.put(key, out);
        }

        return LayoutHelper.join(lead, out, trail);
    }

    @NonNull
    private static String compute(@NonNull String key) {
        // A whole-key dictionary hit beats every pattern-based strategy.
        String hit = exact.get(key);
        if (hit != null) return hit;

        String out = computeSingle(key);

        // Cümle transform
        Regex sentenceSplit1 = sentenceSplit;
        // Splitting is tried only when the key has more than one sentence and the single-pass
        // result still holds Turkish letters.
        if (sentenceSplit1.containsMatchIn(key) && turkishLetters.containsMatchIn(out)) {
            StringBuilder sb = new StringBuilder();
            int idx = 0;
            Sequence<MatchResult> splits = sentenceSplit1.findAll(key, 0);
            SequenceIterator splitMatches = new SequenceIterator(splits);
            while (splitMatches.hasNext()) {
                MatchResult sm = splitMatches.next();
                // Each sentence is translated by a recursive call; the pieces hold no split point,
                // so the recursion stops one level down.
                sb.append(compute(key.substring(idx, sm.getRange().getFirst())));
                String mm = sm.getValue();
                sb.append(mm);
                // The separator whitespace is copied unchanged, so the original spacing between
                // sentences is kept.
                idx = sm.getRange().getLast() + 1;
            }
            sb.append(compute(key.substring(idx)));
            String candidate = sb.toString();

            // Use the sentence-by-sentence result if it leaves fewer Turkish letters
            Regex turkishLetters1 = turkishLetters;
            int candidateCount = 0;
            SequenceIterator candidateMatches = new SequenceIterator(turkishLetters1.findAll(candidate, 0));
            while (candidateMatches.hasNext()) {
                candidateMatches.next();
                // Guard against the counter wrapping past Integer.MAX_VALUE.
                if (++candidateCount < 0) {
                    ListHelper.throwCountOverflow();
                }
            }
            int outCount = 0;
            SequenceIterator outMatches = new SequenceIterator(turkishLetters1.findAll(out, 0));
            while (outMatches.hasNext()) {
                outMatches.next();
                if (++outCount < 0) {
                    ListHelper.throwCountOverflow();
                }
            }
            // Strictly fewer remaining Turkish letters is required; on a tie the single-pass
            // output is kept.
            if (candidateCount < outCount) out = candidate;
        }

        return out;
    }

    private static String computeSingle(@NonNull String key) {
        // 1. regex on full key
        for (RegexRule rxRule : rx) {
            // The first matching rule rewrites every match in the key and ends the search; later
            // rules are not tried.
            Regex rule = (Regex) rxRule.pattern;
            String rep = (String) rxRule.replacement;
            if (rule.containsMatchIn(key)) {
                return rule.replace(key, rep);
            }
        }

        // 2. Ayır: baştaki noktalama + boşluk
        int n = key.length();
        int i = 0;
        while (i < n && !Character.isLetterOrDigit(key.charAt(i))) i++;
        String pre = key.substring(0, i);
        String body = key.substring(i);

        // 3. pre+exact(body) olayı
        if (pre.length() > 0 && body.length() > 0) {
            String hit = exact.get(body);
            if (hit != null) return pre + hit;
        }

        // 4. regex on body
        for (RegexRule rxRule : rx) {
            Regex rule = (Regex) rxRule.pattern;
            String rep = (String) rxRule.replacement;
            if (rule.containsMatchIn(body)) {
                return pre + rule.replace(body, rep);
            }
        }

        // 5. phrase substitution
        String result = body;
        Regex phrase1 = phrase;
        if (phrase1 != null) {
            // Phrase substitution runs before the sub rules, so sub patterns see text already
            // partly translated.
            result = phrase1.replace(result, new FunctionRef(20, (byte) 0));
        }
        // 6. sub patterns
        for (RegexRule rxRule : sub) {
            result = ((Regex) rxRule.pattern).replace(result, (String) rxRule.replacement);
        }

        return pre + result;
    }

    public static String tx(@NonNull Context context, @NonNull String text) {
        // Lets callers that hold a Context translate before anything else has called init.
        init(context);
        return tx(text);
    }

    /** Shows [text] as a short toast in the app language. */
    public static void showToast(@NonNull Context context, @NonNull String text) {
        // Goes through the Context overload, so the toast also triggers init if it has not run.
        Toast.makeText(context, tx(context, text), Toast.LENGTH_SHORT).show();
    }
}
