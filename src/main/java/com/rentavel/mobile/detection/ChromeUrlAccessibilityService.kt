package com.rentavel.mobile.detection

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.rentavel.mobile.setup.PermissionConsent
import java.util.concurrent.ConcurrentHashMap

/**
 * "Adres Çubuğu Erişimi": an accessibility service that, only in browsers and streaming apps and
 * only after the user accepted its explanation, reads from the window the events come from: the
 * address bar in a browser, and in a streaming app the title, year and kind of the title page
 * and the titles on screen around playback. It reads at most every 1.5 s per app, never what is
 * typed, keeps the last 20 reads on the phone ([DetectionPrefs.reads]) and hands what it read to
 * the playback listener ([pageFor]) for the heartbeats and scrobbles it sends.
 */
class ChromeUrlAccessibilityService : AccessibilityService() {

    /** What was last read in one app; [url] only in browsers. */
    data class PageContext(
        val packageName: String,
        val url: String?,
        val pageTitle: String?,
        val pageYear: Int?,
        val pageKind: String?,
        val screenTitles: List<String>,
        val at: Long,
    ) {
        val site: String? get() = url?.let { Uri.parse(it).host }
    }

    private val lastReadAt = HashMap<String, Long>()

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        val pkg = event?.packageName?.toString() ?: return
        val browser = pkg in AppAllowlistPrefs.BROWSER_PACKAGES
        if (!browser && pkg !in AppAllowlistPrefs.SCREEN_READ_PACKAGES) return
        if (!isEnabled(this) || (if (browser) "browser" else pkg) in DetectionPrefs.accessDisabledFor(this)) return
        val now = SystemClock.elapsedRealtime()
        lastReadAt[pkg]?.let { if (now - it < MIN_INTERVAL_MS) return }
        lastReadAt[pkg] = now
        val root = rootInActiveWindow?.takeIf { it.packageName?.toString() == pkg } ?: event.source ?: return
        val nodes = ArrayList<AccessibilityNodeInfo>()
        collect(root, nodes)
        if (browser) readAddress(pkg, nodes) else readScreen(pkg, nodes)
    }

    override fun onInterrupt() {}

    private fun collect(node: AccessibilityNodeInfo, out: MutableList<AccessibilityNodeInfo>) {
        if (out.size >= MAX_NODES) return
        out.add(node)
        for (i in 0 until node.childCount) node.getChild(i)?.let { collect(it, out) }
    }

    /** The address bar's text, unless the user is typing in it. */
    private fun readAddress(pkg: String, nodes: List<AccessibilityNodeInfo>) {
        val bar = nodes.firstOrNull { n -> URL_BAR_IDS.any { n.viewIdResourceName?.endsWith(":id/$it") == true } }
            ?: nodes.firstOrNull { it.isEditable && URL_LIKE.matches(it.text?.toString()?.trim().orEmpty()) }
            ?: return
        if (bar.isFocused && bar.isEditable) return
        val text = bar.text?.toString()?.trim()?.takeIf { URL_LIKE.matches(it) } ?: return
        val url = if (text.contains("://")) text else "https://$text"
        if (pages[pkg]?.url == url) return
        pages[pkg] = PageContext(pkg, url, null, null, null, emptyList(), System.currentTimeMillis())
        log(pkg, "url", url)
    }

    /** Title page (name, year, kind) and the titles shown around playback in a streaming app. */
    private fun readScreen(pkg: String, nodes: List<AccessibilityNodeInfo>) {
        val texts = nodes.filter { !it.isPassword && !(it.isEditable && it.isFocused) }
            .mapNotNull { (it.text ?: it.contentDescription)?.toString()?.trim() }
            .filter { it.length in 2..120 && (!NOISE.matches(it) || YEAR.matches(it)) }
            .distinct()
        if (texts.isEmpty()) return
        recentPages.getOrPut(pkg) { ArrayDeque() }.let { recent ->
            if (recent.lastOrNull() != texts) recent.addLast(texts)
            while (recent.size > RECENT_PAGES) recent.removeFirst()
        }
        val yearAt = texts.indexOfFirst { YEAR.containsMatchIn(it) && it.length <= 40 }
        val heading = if (Build.VERSION.SDK_INT >= 28) nodes.firstOrNull { it.isHeading && !it.text.isNullOrBlank() }?.text?.toString()?.trim() else null
        val title = when {
            yearAt < 0 -> null
            heading != null -> heading
            else -> texts.getOrNull(yearAt - 1)
        }
        val old = pages[pkg]
        val context = PageContext(
            packageName = pkg,
            url = null,
            pageTitle = title ?: old?.pageTitle,
            pageYear = if (title != null) YEAR.find(texts[yearAt])?.value?.toInt() else old?.pageYear,
            pageKind = if (title != null) (if (texts.any { SHOW_HINT.containsMatchIn(it) }) "show" else "movie") else old?.pageKind,
            screenTitles = texts.filter { it != title && (yearAt < 0 || it != texts[yearAt]) }.take(15),
            at = System.currentTimeMillis(),
        )
        if (old != null && old.copy(at = context.at) == context) return
        pages[pkg] = context
        if (title != null && title != old?.pageTitle) log(pkg, "page", title + (context.pageYear?.let { " ($it)" } ?: ""))
        else if (context.screenTitles != old?.screenTitles) log(pkg, "screen", context.screenTitles.take(3).joinToString(" · "))
    }

    private fun log(pkg: String, kind: String, text: String) {
        val label = runCatching { packageManager.getApplicationLabel(packageManager.getApplicationInfo(pkg, 0)).toString() }
            .getOrDefault(pkg)
        DetectionPrefs.addRead(this, DetectionPrefs.ReadEntry(label, System.currentTimeMillis(), kind, text))
    }

    companion object {
        private const val MIN_INTERVAL_MS = 1_500L
        private const val MAX_NODES = 400
        private const val RECENT_PAGES = 3
        /** Page context older than this no longer belongs to what is playing. */
        private const val PAGE_TTL_MS = 3 * 60 * 60 * 1000L
        /** Set when the server turns the address bar access off for this install. */
        const val KEY_PLAY_ACCESS_OFF = "play_access_off"

        private val URL_BAR_IDS = listOf(
            "url_bar", "mozac_browser_toolbar_url_view", "location_bar_edit_text", "url_field",
            "omnibarTextInput", "address_bar_edit_text", "url_edit_text", "url", "search_box_text",
        )
        private val URL_LIKE = Regex("""(?i)^(https?://)?([a-z0-9-]+\.)+[a-z]{2,}(:\d+)?(/\S*)?$""")
        private val YEAR = Regex("""\b(19|20)\d{2}\b""")
        private val SHOW_HINT = Regex("""(?i)\d+\s*sezon|sezon\s*\d+|\bseasons?\b|bölüm|\bepisodes?\b""")
        private val NOISE = Regex("""^[\d\s:./%+-]*$""")

        private val pages = ConcurrentHashMap<String, PageContext>()
        private val recentPages = ConcurrentHashMap<String, ArrayDeque<List<String>>>()

        /** Android has the service switched on (Settings > Erişilebilirlik). */
        fun isSystemEnabled(context: Context): Boolean {
            val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
                ?: return false
            val me = ComponentName(context, ChromeUrlAccessibilityService::class.java)
            return enabled.split(':').any { ComponentName.unflattenFromString(it) == me }
        }

        /** Switched on in Android and the current explanation accepted: only then anything is read. */
        fun isEnabled(context: Context): Boolean =
            isSystemEnabled(context) && PermissionConsent.accessGiven(context)

        /** Whether the app offers the access at all; kept offered while it is on, so it can be turned off. */
        fun isOffered(context: Context): Boolean =
            !DetectionPrefs.getBool(context, KEY_PLAY_ACCESS_OFF) || isSystemEnabled(context)

        /** The latest read in [packageName], while fresh. */
        fun pageFor(packageName: String?): PageContext? =
            packageName?.let { pages[it] }?.takeIf { System.currentTimeMillis() - it.at < PAGE_TTL_MS }

        /** The texts of the last pages read in [packageName], handed out once. */
        fun takeRecentPages(packageName: String?): List<List<String>> =
            packageName?.let { recentPages.remove(it) }?.toList().orEmpty()
    }
}
