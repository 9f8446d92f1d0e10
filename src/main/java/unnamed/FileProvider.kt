package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import java.io.File
import org.xmlpull.v1.XmlPullParser

/**
 * Bridge for the decompiled BackupUtil, which inlines androidx.core's FileProvider.getUriForFile
 * and so calls two of its private statics. These read the same public data: the provider's
 * FILE_PROVIDER_PATHS meta-data (its `<…-path name path>` roots) from the manifest.
 */
object FileProvider {
    /** The roots that the provider of [authority] declares (flags are extra PackageManager flags). */
    @JvmStatic fun getPathStrategy(context: Context, authority: String, flags: Int): FilePathStrategy {
        val strategy = FilePathStrategy(authority)
        val pm = context.packageManager
        // GET_META_DATA is always added, because the roots come from the provider's meta-data.
        val info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA or flags)
            ?: throw IllegalArgumentException("Couldn't find meta-data for provider with authority $authority")
        val parser = info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS")
            ?: throw IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data")
        // Only start tags count. Unknown tags, unavailable external directories and entries
        // without a name are skipped rather than treated as errors.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            val base = when (parser.name) {
                "root-path" -> File("/")
                "files-path" -> context.filesDir
                "cache-path" -> context.cacheDir
                "external-path" -> Environment.getExternalStorageDirectory()
                "external-files-path" -> context.getExternalFilesDirs(null).firstOrNull()
                "external-cache-path" -> context.externalCacheDirs.firstOrNull()
                "external-media-path" -> context.externalMediaDirs.firstOrNull()
                else -> null
            } ?: continue
            val name = parser.getAttributeValue(null, "name") ?: continue
            // A missing path means the base directory itself.
            val path = parser.getAttributeValue(null, "path") ?: ""
            // The canonical form resolves symlinks and "..". A later root with the same name
            // replaces the earlier one.
            strategy.roots[name] = File(base, path).canonicalFile
        }
        return strategy
    }

    /** [path] without one trailing "/" (the root "/" stays as it is). */
    @JvmStatic fun removeTrailingSlash(path: String): String =
        if (path.length > 1 && path.endsWith("/")) path.dropLast(1) else path
}
