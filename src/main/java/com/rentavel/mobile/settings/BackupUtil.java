/*
 * Moves Search Lists and search history in and out of one versioned JSON document and hands text
 * files to other apps. exportLocalBackupJson reads both stores and serialises them;
 * importLocalBackupJson parses the same shape and replaces each store whose section is present
 * through that store's replaceAll. shareTextFile writes a file under the cache directory, turns
 * its path into a content URI by matching it against the FileProvider's configured roots, and
 * opens a chooser. fetchHistoryCsv is a suspending call that delegates to HttpClient.
 */
package com.rentavel.mobile.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import unnamed.FileProvider;

import com.rentavel.mobile.lists.SmartList;
import com.rentavel.mobile.lists.SmartListStore;
import com.rentavel.mobile.network.HttpClient;
import com.rentavel.mobile.network.PosterCardData;
import com.rentavel.mobile.search.SearchHistoryStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.time.Instant;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Closeables;
import unnamed.ComposeLambdaHolder;
import kotlin.coroutines.Continuation;
import unnamed.FilePathStrategy;
import unnamed.HashCombiner;
import java.util.List;
import unnamed.SpaceBackground;
import unnamed.StreamText;
import unnamed.TextCharsets;

/**
 * Local backup export and import (Search Lists and search history as one JSON document),
 * sharing a text file through the share sheet, and the server CSV export fetch.
 */
public final class BackupUtil {

    public static final BackupUtil INSTANCE = new BackupUtil();

    private BackupUtil() {
    }

    /** Requests the server's history CSV export. */
    public final Object fetchHistoryCsv(String baseUrl, Continuation continuation) {
        // The endpoint path is appended to baseUrl unchanged, so a trailing slash on baseUrl
        // yields a double slash.
        return HttpClient.INSTANCE.getJson(baseUrl + "/api/export/history.csv", continuation);
    }

    /**
     * On-device backup JSON: Search Lists + search history. Parseable again by
     * {@link #importLocalBackupJson}.
     */
    public final String exportLocalBackupJson(Context context) {
        try {
            context.getClass();
            JSONArray lists = new JSONArray();
            // Only these six fields are written per list, and importLocalBackupJson reads the same
            // names back.
            for (SmartList list : SmartListStore.INSTANCE.list(context)) {
                JSONObject o = new JSONObject();
                o.put("id", list.getId());
                o.put("name", list.getName());
                o.put("kind", list.getKind());
                o.put("sortKey", list.getSortKey());
                o.put("typeFilter", list.getTypeFilter());
                o.put("filters", list.getFilters());
                lists.put(o);
            }
            JSONArray history = new JSONArray();
            for (PosterCardData item : SearchHistoryStore.INSTANCE.list(context)) {
                JSONObject o = new JSONObject();
                o.put("traktId", item.getTraktId());
                o.put("type", item.getType());
                o.put("title", item.getTitle());
                // A null year or poster URL is dropped from the object by JSONObject.put, and the
                // importer turns the missing key back into null.
                o.put("year", item.getYear());
                o.put("posterUrl", item.getPosterUrl());
                history.put(o);
            }
            JSONObject root = new JSONObject();
            // exported_at holds Instant.toString(), an ISO-8601 UTC timestamp, and the output is
            // indented by two spaces per level.
            root.put("version", 1);
            root.put("exported_at", Instant.now().toString());
            root.put("smart_lists", lists);
            root.put("search_history", history);
            String json = root.toString(2);
            json.getClass();
            return json;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Restores a backup produced by {@link #exportLocalBackupJson}. Overwrites existing data. */
    public static boolean importLocalBackupJson(Context context, String json) {
        context.getClass();
        json.getClass();
        try {
            JSONObject root = new JSONObject(json);
            JSONArray lists = root.optJSONArray("smart_lists");
            // A missing smart_lists section leaves stored lists untouched, while an empty array
            // replaces them with nothing.
            if (lists != null) {
                List listBuilder = SpaceBackground.createListBuilder();
                int length = lists.length();
                for (int i = 0; i < length; i++) {
                    JSONObject o = lists.getJSONObject(i);
                    // A missing id reads as 0 and a missing name or kind as empty strings, while
                    // sortKey and typeFilter fall back to default and all.
                    long id = o.optLong("id");
                    String name = o.optString("name");
                    name.getClass();
                    String kind = o.optString("kind");
                    kind.getClass();
                    String sortKey = o.optString("sortKey", "default");
                    sortKey.getClass();
                    String typeFilter = o.optString("typeFilter", "all");
                    typeFilter.getClass();
                    // Backups written without filters restore an empty
                    // filters string.
                    String filters = o.optString("filters", "");
                    filters.getClass();
                    listBuilder.add(new SmartList(id, name, kind, sortKey, typeFilter, filters));
                }
                List replacement = SpaceBackground.build(listBuilder);
                // Lists are stored before history is parsed, so if a later history entry throws,
                // the method returns false with the lists already replaced.
                SmartListStore.INSTANCE.replaceAll(context, replacement);
            }
            JSONArray history = root.optJSONArray("search_history");
            if (history != null) {
                List historyBuilder = SpaceBackground.createListBuilder();
                int historyLength = history.length();
                for (int i = 0; i < historyLength; i++) {
                    JSONObject o = history.getJSONObject(i);
                    int traktId = o.optInt("traktId");
                    String type = o.optString("type");
                    type.getClass();
                    String title = o.optString("title");
                    title.getClass();
                    historyBuilder.add(new PosterCardData(traktId, type, title, o.isNull("year") ? null : Integer.valueOf(o.optInt("year")), o.isNull("posterUrl") ? null : o.optString("posterUrl"), null, null, null, null, null, false, false, null, null, null, null, null, null, java.util.Collections.emptyList(), null, null, null, null));
                }
                List historyReplacement = SpaceBackground.build(historyBuilder);
                // SearchHistoryStore.replaceAll keeps only the first ten of the restored entries.
                SearchHistoryStore.INSTANCE.replaceAll(context, historyReplacement);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Write text to cacheDir/exports/[fileName] and open the system share sheet. */
    public static void shareTextFile(Context context, String fileName, String content, String mimeType) {
        try {
            context.getClass();
            fileName.getClass();
            content.getClass();
            mimeType.getClass();
            // FileOutputStream truncates an existing file of the same name, so repeated exports
            // overwrite each other; mkdirs does nothing when the folder exists.
            File dir = new File(context.getCacheDir(), "exports");
            dir.mkdirs();
            File f = new File(dir, fileName);
            Charset charset = TextCharsets.DEFAULT;
            charset.getClass();
            FileOutputStream stream = new FileOutputStream(f);
            // On failure the stream is closed with the original error kept and that error
            // rethrown; on success it is closed explicitly below before the file is shared.
            try {
                StreamText.writeText(stream, content, charset);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    Closeables.closeFinally(stream, th);
                }
            }
            stream.close();
            FilePathStrategy fileProvider = FileProvider.getPathStrategy(context, "com.rentavel.mobile.fileprovider", 0);
            String canonicalPath;
            try {
                canonicalPath = f.getCanonicalPath();
            } catch (IOException e) {
                // If the canonical path cannot be resolved, the failure is reported through
                // ComposeLambdaHolder.failWith and nothing is shared.
                ComposeLambdaHolder.failWith("Failed to resolve canonical path for ", f);
                return;
            }
            // Pick the most specific configured root that contains the file.
            Map.Entry node = null;
            for (Map.Entry candidate : (Set<Map.Entry>) fileProvider.roots.entrySet()) {
                String path = ((File) candidate.getValue()).getPath();
                // Appending a slash to the root stops /a/b from matching /a/bc/file; among matches
                // the longer root path wins, e.g. roots /x/cache and /x/cache/exports both contain
                // /x/cache/exports/f.json and the second is chosen.
                if (FileProvider.removeTrailingSlash(canonicalPath).startsWith(FileProvider.removeTrailingSlash(path).concat("/")) && (node == null || path.length() > ((File) node.getValue()).getPath().length())) {
                    node = candidate;
                }
            }
            if (node != null) {
                String rootPath = ((File) node.getValue()).getPath();
                // Skips the separator after the root unless the root already ends in one; e.g.
                // root /x/cache/exports and file /x/cache/exports/f.json give f.json.
                String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                        : canonicalPath.substring(rootPath.length() + 1);
                String encodedCanonicalPath = Uri.encode((String) node.getKey()) + "/" + Uri.encode(relativePath, "/");
                Uri uri = new Uri.Builder().scheme("content").authority(fileProvider.authority).encodedPath(encodedCanonicalPath).build();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType(mimeType);
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.addFlags(1);
                intent.addFlags(268435456);
                // The file name doubles as the chooser title.
                context.startActivity(Intent.createChooser(intent, fileName).addFlags(268435456));
                return;
            }
            // Reached when no configured root contains the file, for example if the provider's
            // roots exclude the cache exports folder.
            ComposeLambdaHolder.fail(HashCombiner.concat("Failed to find configured root that contains ", canonicalPath));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
