package com.rentavel.mobile.detection

import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.net.Uri
import android.os.SystemClock
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.rentavel.mobile.MainActivity
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.network.MatchInfo
import com.rentavel.mobile.network.MediaInfo
import com.rentavel.mobile.network.RewatchInfo
import com.rentavel.mobile.network.ScrobbleClient
import com.rentavel.mobile.webapp.ServerPrefs
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The notification listener behind automatic detection. Android binds it once the user grants
 * notification access; it then follows the media sessions and media notifications of the allowed
 * apps ([AppAllowlistPrefs]), tracks the one playing, and while it plays sends a heartbeat on the
 * server's interval and, once the watched share passes the server's watch threshold, one
 * scrobble (queued offline by [ScrobbleQueue]); it reports the stop, asks about rewatches, and
 * records that it is alive for [DetectionHealthWorker].
 */
class PlaybackListenerService : NotificationListenerService() {

    /** A rewatch question shown on the activity screen (and as a notification while pending). */
    data class RewatchPrompt(
        val rawTitle: String,
        val title: String,
        val episodeCode: String?,
        val posterUrl: String?,
        val lastWatchedAt: String?,
        val status: RewatchStatus,
    )

    enum class RewatchStatus { PENDING, DECLINED }

    /** The playback of an allowed app as its media session and media notification show it. */
    private data class Seen(
        val packageName: String,
        val rawTitle: String,
        val title: String?,
        val artist: String?,
        val alts: List<String>,
        val playing: Boolean,
        val positionMs: Long?,
        val durationMs: Long?,
        val sessionKey: String,
        val art: Bitmap?,
    )

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var loop: Job? = null
    private var heartbeatJob: Job? = null
    private var scrobbleJob: Job? = null
    private var seen: Seen? = null
    private var appLabel = ""
    private var artHash: String? = null
    private var aliveMarkedAt = 0L

    var trackedPackage: String? = null
        private set
    var trackedRawTitle: String? = null
        private set
    var rejectedByServer = false
    var lastMatch: MatchInfo? = null
    var episodeUnknownNotified = false
    var unrecognizedNotified = false
    /** Time this title has been playing while tracked. */
    var playedMs = 0L
        private set
    var heartbeatIntervalMs = DEFAULT_HEARTBEAT_MS
    var scrobbleSent = false

    private var allowRewatch = false
    private var watchThreshold = DEFAULT_THRESHOLD
    private var startPositionS = 0L
    private var firstSeenAt = 0L
    private var lastTickAt = 0L
    private var lastHeartbeatAt = 0L
    private var scrobbleAttempts = 0
    private var nextScrobbleAt = 0L

    private val sessionsChanged = MediaSessionManager.OnActiveSessionsChangedListener { refresh() }

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
    }

    override fun onDestroy() {
        stopTracking()
        scope.cancel()
        if (instance === this) instance = null
        connected.value = false
        super.onDestroy()
    }

    override fun onListenerConnected() {
        connected.value = true
        markAlive(force = true)
        runCatching { sessionManager().addOnActiveSessionsChangedListener(sessionsChanged, component()) }
        refresh()
    }

    override fun onListenerDisconnected() {
        connected.value = false
        runCatching { sessionManager().removeOnActiveSessionsChangedListener(sessionsChanged) }
        stopTracking()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        // Any notification shows the listener is alive; only media ones can change playback.
        markAlive()
        if (sbn != null && (sbn.packageName == trackedPackage || isMedia(sbn.notification))) refresh()
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        if (sbn?.packageName == trackedPackage) refresh()
    }

    // ---- what is playing ---------------------------------------------------------------------

    private fun sessionManager() = getSystemService(MediaSessionManager::class.java)!!

    private fun component() = ComponentName(this, PlaybackListenerService::class.java)

    private fun isMedia(n: Notification) = n.extras.containsKey(Notification.EXTRA_MEDIA_SESSION) ||
        n.category == Notification.CATEGORY_TRANSPORT ||
        n.extras.getString(Notification.EXTRA_TEMPLATE)?.contains("MediaStyle") == true

    /** The playing session of an allowed app (else one with a media notification), or its notification alone. */
    private fun read(): Seen? {
        val allowed = AppAllowlistPrefs.effectiveAllowedPackages(this)
        val allNotes = runCatching { activeNotifications }.getOrNull().orEmpty().filter { isMedia(it.notification) }
        val allSessions = runCatching { sessionManager().getActiveSessions(component()) }.getOrNull().orEmpty()
        suggestApps(allSessions.filter { it.packageName !in allowed }, allNotes.filter { it.packageName !in allowed })
        val notes = allNotes.filter { it.packageName in allowed }
        val sessions = allSessions.filter { it.packageName in allowed }
        val controller = sessions.firstOrNull { it.playbackState?.state == PlaybackState.STATE_PLAYING }
            ?: sessions.firstOrNull { c -> notes.any { it.packageName == c.packageName } }
            ?: notes.firstNotNullOfOrNull { n ->
                @Suppress("DEPRECATION")
                val token = n.notification.extras.getParcelable<MediaSession.Token>(Notification.EXTRA_MEDIA_SESSION)
                token?.let { runCatching { MediaController(this, it) }.getOrNull() }
            }
        val note = notes.firstOrNull { it.packageName == (controller?.packageName ?: it.packageName) }
        val pkg = controller?.packageName ?: note?.packageName ?: return null
        val meta = controller?.metadata
        val extras = note?.notification?.extras
        fun meta(key: String) = meta?.getString(key)?.trim()?.takeIf { it.isNotEmpty() }
        fun extra(key: String) = extras?.getCharSequence(key)?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        val raw = meta(MediaMetadata.METADATA_KEY_DISPLAY_TITLE) ?: extra(Notification.EXTRA_TITLE)
            ?: meta(MediaMetadata.METADATA_KEY_TITLE) ?: return null
        val title = meta(MediaMetadata.METADATA_KEY_TITLE) ?: raw
        val artist = meta(MediaMetadata.METADATA_KEY_ARTIST) ?: meta(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE)
            ?: extra(Notification.EXTRA_TEXT)
        val alts = listOfNotNull(
            meta(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE), meta(MediaMetadata.METADATA_KEY_ALBUM),
            meta(MediaMetadata.METADATA_KEY_DISPLAY_DESCRIPTION), extra(Notification.EXTRA_TITLE),
            extra(Notification.EXTRA_TEXT), extra(Notification.EXTRA_SUB_TEXT),
        ).distinct() - setOfNotNull(raw, title, artist)
        val duration = meta?.getLong(MediaMetadata.METADATA_KEY_DURATION)?.takeIf { it > 0 }
        // Shorter than the chosen minimum: a clip, a trailer or a song, not a film or an episode.
        if (duration != null && duration < DetectionPrefs.minContentMinutes(this) * 60_000L) return null
        val state = controller?.playbackState
        val position = state?.takeIf { it.state != PlaybackState.STATE_NONE && it.position >= 0 }?.let {
            val drift = if (it.state == PlaybackState.STATE_PLAYING && it.lastPositionUpdateTime > 0) {
                ((SystemClock.elapsedRealtime() - it.lastPositionUpdateTime) * it.playbackSpeed).toLong()
            } else 0L
            (it.position + drift).let { p -> if (duration != null) p.coerceAtMost(duration) else p }
        }
        return Seen(
            packageName = pkg,
            rawTitle = raw,
            title = title,
            artist = artist,
            alts = alts,
            playing = state?.let { it.state == PlaybackState.STATE_PLAYING } ?: true,
            positionMs = position,
            durationMs = duration,
            sessionKey = pkg + ":" + (controller?.sessionToken?.hashCode() ?: note?.key),
            art = meta?.getBitmap(MediaMetadata.METADATA_KEY_ART) ?: meta?.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART),
        )
    }

    /**
     * Once per app: an app that is not watched plays what looks like a film or an episode (long,
     * or titled like one), so the user is asked whether to add it.
     */
    private fun suggestApps(sessions: List<MediaController>, notes: List<StatusBarNotification>) {
        val playing = sessions.map {
            Triple(it.packageName, it.metadata?.getString(MediaMetadata.METADATA_KEY_TITLE), it.metadata?.getLong(MediaMetadata.METADATA_KEY_DURATION))
        } + notes.map { Triple(it.packageName, it.notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString(), null) }
        for ((pkg, title, durationMs) in playing) {
            if (pkg == packageName || AppAllowlistPrefs.wasSuggested(this, pkg)) continue
            val parsed = title?.let { TitleParser.parse(it) }
            val video = (durationMs ?: 0L) >= SUGGEST_MIN_MS || parsed?.mediaType == MediaType.EPISODE || parsed?.year != null
            if (!video) continue
            AppAllowlistPrefs.markSuggested(this, pkg)
            val label = runCatching { packageManager.getApplicationLabel(packageManager.getApplicationInfo(pkg, 0)).toString() }
                .getOrDefault(pkg)
            ScrobbleNotifier.notifySuggestApp(this, pkg, label)
        }
    }

    /** Follows what plays now: a new title ends the old one and starts tracking the new one. */
    private fun refresh() {
        val now = read()
        if (now == null) {
            stopTracking()
            return
        }
        val before = seen
        if (now.packageName != trackedPackage || now.rawTitle != trackedRawTitle) {
            stopTracking()
            startTracking(now)
        } else {
            seen = now
        }
        if (before?.rawTitle != now.rawTitle || before.playing != now.playing) diagnose(now)
        publish()
        if (loop?.isActive != true) {
            loop = scope.launch {
                while (trackedRawTitle != null) {
                    tick()
                    delay(TICK_MS)
                    refresh()
                }
            }
        }
    }

    private fun startTracking(s: Seen) {
        seen = s
        trackedPackage = s.packageName
        trackedRawTitle = s.rawTitle
        rejectedByServer = false
        lastMatch = null
        episodeUnknownNotified = false
        unrecognizedNotified = false
        playedMs = 0L
        heartbeatIntervalMs = DEFAULT_HEARTBEAT_MS
        scrobbleSent = false
        scrobbleAttempts = 0
        nextScrobbleAt = 0L
        allowRewatch = false
        val stored = DetectionPrefs.getLong(this, KEY_THRESHOLD)
        watchThreshold = if (stored > 0) stored / 1000f else DEFAULT_THRESHOLD
        startPositionS = (s.positionMs ?: 0L) / 1000
        firstSeenAt = System.currentTimeMillis()
        lastTickAt = SystemClock.elapsedRealtime()
        lastHeartbeatAt = 0L
        artHash = s.art?.let(::averageHash)
        appLabel = runCatching { packageManager.getApplicationLabel(packageManager.getApplicationInfo(s.packageName, 0)).toString() }
            .getOrDefault(s.packageName)
        // A title of another playback replaces a rewatch question already answered with no.
        rewatch.value?.let { if (it.rawTitle != s.rawTitle && it.status == RewatchStatus.DECLINED) rewatch.value = null }
        DetectionPrefs.recordDetection(
            this,
            DetectionPrefs.AppDetection(
                s.packageName, appLabel, TitleParser.parse(s.rawTitle)?.title ?: s.rawTitle, firstSeenAt,
                titleOnly = EPISODE_ONLY.containsMatchIn(s.rawTitle),
            ),
        )
    }

    private fun stopTracking() {
        val raw = trackedRawTitle ?: return
        val s = seen
        val page = ChromeUrlAccessibilityService.pageFor(trackedPackage)
        DetectionPrefs.saveTestSnapshot(
            this,
            DetectionPrefs.TestSnapshot(
                at = System.currentTimeMillis(), app = appLabel, rawTitle = raw, alts = s?.alts.orEmpty(),
                page = page?.pageTitle?.let { t -> t + (page.pageYear?.let { " ($it)" } ?: "") } ?: page?.url,
                durationSeconds = durationSeconds()?.toLong(), match = lastMatch?.label(), how = lastMatch?.howFound(),
            ),
        )
        // A watch past the threshold that waits for the rewatch answer is kept for a later "yes".
        rewatchEntry = if (waitingForRewatchDecision(raw) && reachedThreshold() && s != null) {
            entry(s, System.currentTimeMillis() / 1000.0).copy(allowRewatch = true)
        } else rewatchEntry?.takeIf { it.rawTitle == rewatch.value?.rawTitle }
        val base = ServerPrefs.getBaseUrl(this)
        if (base != null && ServerPrefs.getApiToken(this) != null && !rejectedByServer) {
            val key = s?.sessionKey ?: raw
            background.launch { runCatching { reportStopped(base, raw, key) } }
        }
        trackedRawTitle = null
        trackedPackage = null
        seen = null
        currentFlow.value = null
    }

    // ---- every second while tracking ---------------------------------------------------------

    private fun tick() {
        val s = seen ?: return
        val now = SystemClock.elapsedRealtime()
        if (s.playing) playedMs += (now - lastTickAt).coerceIn(0L, MAX_TICK_GAP_MS)
        lastTickAt = now
        markAlive()
        val media = media(s)
        ScrobbleClient.mediaInfo = media
        publish()
        if (rejectedByServer) return
        val base = ServerPrefs.getBaseUrl(this) ?: return
        HttpClient.setApiToken(ServerPrefs.getApiToken(this) ?: return)
        val raw = s.rawTitle
        val duration = durationSeconds()
        val playerUrl = ChromeUrlAccessibilityService.pageFor(s.packageName)?.url
        val origin = origin(s.packageName, playerUrl)
        if (heartbeatJob?.isActive != true && (lastHeartbeatAt == 0L || now - lastHeartbeatAt >= heartbeatIntervalMs)) {
            lastHeartbeatAt = now
            val progress = progress() ?: 0f
            heartbeatJob = scope.launch {
                sendNetworkUpdatesHeartbeat(
                    this@PlaybackListenerService, base, raw, progress, s.playing, allowRewatch, playerUrl, duration, origin,
                )
            }
        }
        if (!scrobbleSent && reachedThreshold() && scrobbleJob?.isActive != true && now >= nextScrobbleAt &&
            scrobbleAttempts < MAX_SCROBBLE_ATTEMPTS && !waitingForRewatchDecision(raw)
        ) {
            scrobbleSent = true
            scrobbleAttempts++
            // An answer that is neither a result nor a network failure is retried, but not at once.
            nextScrobbleAt = now + maxOf(heartbeatIntervalMs, DEFAULT_HEARTBEAT_MS)
            val progress = progress() ?: watchThreshold
            val attemptAt = System.currentTimeMillis() / 1000.0
            scrobbleJob = scope.launch {
                sendNetworkUpdates(
                    base, raw, progress, allowRewatch, playerUrl, duration, origin, this@PlaybackListenerService, media, attemptAt,
                )
            }
        }
    }

    private fun durationSeconds(): Double? =
        seen?.durationMs?.let { it / 1000.0 } ?: lastMatch?.runtimeMinutes?.let { it * 60.0 }

    /** Watched share of the item: the player's position when it gives one, else the time played. */
    private fun progress(): Float? {
        val d = durationSeconds() ?: return null
        val at = seen?.positionMs?.let { it / 1000.0 } ?: (startPositionS + playedMs / 1000.0)
        return (at / d).toFloat().coerceIn(0f, 1f)
    }

    /** Seconds of playing needed from where tracking began for the share to pass the threshold. */
    private fun requiredSeconds(): Long? {
        val d = durationSeconds() ?: return null
        return maxOf(MIN_WATCH_S, ceil(watchThreshold * d).toLong() - startPositionS)
    }

    private fun reachedThreshold(): Boolean {
        val required = requiredSeconds() ?: return false
        return playedMs / 1000 >= required && (progress() ?: 0f) >= watchThreshold
    }

    private fun origin(pkg: String, playerUrl: String?): String? = when (pkg) {
        in AppAllowlistPrefs.STREAMING_PACKAGES -> "stream_app"
        in AppAllowlistPrefs.BROWSER_PACKAGES -> playerUrl?.let {
            Uri.parse(it).let { u -> if (u.host != null) "${u.scheme}://${u.host}" else null }
        }
        else -> null
    }

    /** What the server gets with each heartbeat and scrobble, with what the address bar access read. */
    private fun media(s: Seen): MediaInfo {
        val page = ChromeUrlAccessibilityService.pageFor(s.packageName)
        return MediaInfo(
            rawTitle = s.rawTitle,
            title = s.title,
            artist = s.artist,
            site = page?.site,
            alts = s.alts,
            pageTitle = page?.pageTitle,
            pageYear = page?.pageYear,
            pageKind = page?.pageKind,
            app = s.packageName,
            artHash = artHash,
            sessionKey = s.sessionKey,
            screenTitles = page?.screenTitles.orEmpty(),
        )
    }

    private fun entry(s: Seen, watchedAt: Double): ScrobbleQueue.Entry {
        val m = media(s)
        val playerUrl = ChromeUrlAccessibilityService.pageFor(s.packageName)?.url
        return ScrobbleQueue.Entry(
            rawTitle = s.rawTitle, progress = progress() ?: watchThreshold, allowRewatch = allowRewatch,
            playerUrl = playerUrl, durationSeconds = durationSeconds(), origin = origin(s.packageName, playerUrl),
            mediaTitle = m.title, mediaArtist = m.artist, watchedAt = watchedAt, site = m.site, alts = m.alts,
            app = m.app, pageTitle = m.pageTitle, pageYear = m.pageYear, pageKind = m.pageKind, artHash = m.artHash,
        )
    }

    private fun publish() {
        val s = seen ?: return
        currentFlow.value = DetectedPlayback(
            packageName = s.packageName,
            appLabel = appLabel,
            rawTitle = s.rawTitle,
            parsed = TitleParser.parse(s.rawTitle),
            isPlaying = s.playing,
            firstSeenAtMillis = firstSeenAt,
            stableWatchSeconds = playedMs / 1000,
            progress = progress(),
            site = ChromeUrlAccessibilityService.pageFor(s.packageName)?.site,
            durationSeconds = durationSeconds()?.toLong(),
            match = lastMatch,
            requiredSeconds = requiredSeconds(),
        )
    }

    /** A 64-bit average hash of the cover art, so the server can tell covers apart (Plus). */
    private fun averageHash(art: Bitmap): String? {
        val small = runCatching { Bitmap.createScaledBitmap(art, 8, 8, true) }.getOrNull() ?: return null
        val luma = IntArray(64) { i ->
            val c = small.getPixel(i % 8, i / 8)
            (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000
        }
        val mean = luma.average()
        var bits = 0L
        luma.forEachIndexed { i, v -> if (v >= mean) bits = bits or (1L shl i) }
        return String.format("%016x", bits)
    }

    private fun markAlive(force: Boolean = false) {
        val now = System.currentTimeMillis()
        if (force || now - aliveMarkedAt > ALIVE_EVERY_MS) {
            aliveMarkedAt = now
            DetectionPrefs.markAlive(this)
        }
    }

    /**
     * In streaming apps with the address bar access on, a short status line (app, playing, title
     * read); with the detailed diagnosis switched on (5 minutes), everything the listener sees.
     */
    private fun diagnose(s: Seen) {
        val detailed = System.currentTimeMillis() < DetectionPrefs.getLong(this, "diag_until")
        val status = s.packageName in AppAllowlistPrefs.SCREEN_READ_PACKAGES && ChromeUrlAccessibilityService.isEnabled(this)
        if (!detailed && !status) return
        val base = ServerPrefs.getBaseUrl(this) ?: return
        if (ServerPrefs.getApiToken(this) == null) return
        val page = ChromeUrlAccessibilityService.pageFor(s.packageName)
        val body = JSONObject().put("kind", if (detailed) "detail" else "status").put("app", s.packageName)
            .put("playing", s.playing).put("page_title", page?.pageTitle ?: JSONObject.NULL)
        if (detailed) {
            body.put("raw_title", s.rawTitle).put("media_title", s.title).put("media_artist", s.artist)
                .put("media_alts", JSONArray(s.alts)).put("position_ms", s.positionMs).put("duration_ms", s.durationMs)
                .put("page_year", page?.pageYear).put("page_kind", page?.pageKind).put("site", page?.site)
                .put("screen_titles", JSONArray(page?.screenTitles.orEmpty()))
        }
        background.launch { sendDiagnostics(base, body.toString()) }
    }

    // ---- what the result handlers call -------------------------------------------------------

    /** Keeps the server's share for this and later playbacks. */
    fun rememberWatchThreshold(threshold: Float) {
        watchThreshold = threshold
        DetectionPrefs.putLong(this, KEY_THRESHOLD, (threshold * 1000).toLong())
    }

    /**
     * Once per place, points to the address bar access when it would have found what the app
     * did not say: a generic title in a browser, an unrecognised title in a streaming app.
     */
    fun maybeHintAccess(pkg: String, genericTitle: Boolean, unrecognized: Boolean = false) {
        val context = applicationContext
        if (ChromeUrlAccessibilityService.isEnabled(context) || !ChromeUrlAccessibilityService.isOffered(context)) return
        val browser = pkg in AppAllowlistPrefs.BROWSER_PACKAGES
        if (!(genericTitle && browser) && !(unrecognized && pkg in AppAllowlistPrefs.SCREEN_READ_PACKAGES)) return
        val key = "access_hinted_" + (if (browser) "browser" else pkg)
        if (DetectionPrefs.getBool(context, key)) return
        DetectionPrefs.putBool(context, key, true)
        val intent = Intent(context, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(MainActivity.EXTRA_EXPLAIN_ACCESS, true)
        if (browser) {
            ScrobbleNotifier.notifyInfo(
                context, ACCESS_HINT_ID, "Bu sitede ne izlediğin anlaşılamadı",
                "Tarayıcı bu video için yalnızca genel bir başlık veriyor. Adres Çubuğu Erişimi açıksa Rentavel adresten ne izlediğini bulur. Ayrıntılar için dokun.",
                intent,
            )
        } else {
            ScrobbleNotifier.notifyInfo(
                context, ACCESS_HINT_ID, "Bu uygulama dizinin adını vermiyor",
                "Adres Çubuğu Erişimi açıksa Rentavel oynatmadan önce açtığın sayfadaki adı okur ve bir daha sormaz. Ayrıntılar için dokun.",
                intent,
            )
        }
    }

    /** The server says [rawTitle] was already watched: ask, or act on the chosen rewatch mode. */
    fun maybeShowRewatchPrompt(rawTitle: String, rewatch: RewatchInfo? = null) {
        if (allowRewatch && rawTitle == trackedRawTitle) return
        val old = Companion.rewatch.value?.takeIf { it.rawTitle == rawTitle }
        if (old != null && (rewatch == null || old.posterUrl != null || old.lastWatchedAt != null)) return
        val mode = RewatchPrefs.mode(this)
        if (mode == RewatchPrefs.Mode.ALWAYS) {
            submitRewatchDecision(rawTitle, true)
            return
        }
        val parsed = TitleParser.parse(rawTitle)
        val season = if (rewatch != null) rewatch.season else parsed?.season
        val episode = if (rewatch != null) rewatch.episode else parsed?.episode
        val prompt = RewatchPrompt(
            rawTitle = rawTitle,
            title = rewatch?.title ?: lastMatch?.title ?: parsed?.title ?: rawTitle,
            episodeCode = if (season != null && episode != null) String.format("S%02d·B%02d", season, episode) else null,
            posterUrl = rewatch?.posterUrl,
            lastWatchedAt = rewatch?.lastWatchedAt,
            status = old?.status ?: if (mode == RewatchPrefs.Mode.NEVER) RewatchStatus.DECLINED else RewatchStatus.PENDING,
        )
        Companion.rewatch.value = prompt
        if (old == null && prompt.status == RewatchStatus.PENDING) ScrobbleNotifier.notifyRewatchPrompt(applicationContext, prompt)
    }

    private fun waitingForRewatchDecision(rawTitle: String) =
        !allowRewatch && Companion.rewatch.value?.rawTitle == rawTitle

    companion object {
        private const val TICK_MS = 1_000L
        private const val MAX_TICK_GAP_MS = 5_000L
        private const val DEFAULT_HEARTBEAT_MS = 30_000L
        private const val DEFAULT_THRESHOLD = 0.85f
        /** However little is left, a scrobble needs this much playing (a jump to the end is not a watch). */
        private const val MIN_WATCH_S = 60L
        private const val MAX_SCROBBLE_ATTEMPTS = 3
        private const val ALIVE_EVERY_MS = 60_000L
        private const val KEY_THRESHOLD = "watch_threshold_permille"
        private const val ACCESS_HINT_ID = 705
        /** A media session at least this long in an app that is not watched is likely a video. */
        private const val SUGGEST_MIN_MS = 20 * 60_000L
        /** "S1:B1 - ...", "1. Bölüm", "Episode 3": the app names the episode, not the show. */
        private val EPISODE_ONLY = Regex("""(?i)^\s*(s\d+\s*[:.·]?\s*[be]\d+|\d+\.\s*bölüm|bölüm\s*\d+|episode\s*\d+|ep\.?\s*\d+)""")

        /** Identify notes that make a lone first suggestion certain enough to offer directly. */
        val STRONG_NOTES = listOf("tam eşleşti", "kapak resmi", "yapım sayfası", "sıradaki bölüm", "az önce seçtiğin")

        private val connected = MutableStateFlow(false)
        private val currentFlow = MutableStateFlow<DetectedPlayback?>(null)
        private val rewatch = MutableStateFlow<RewatchPrompt?>(null)
        private val background = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        @Volatile
        private var instance: PlaybackListenerService? = null
        @Volatile
        private var appContext: Context? = null
        /** A watch past the threshold whose playback ended while the rewatch question was open. */
        @Volatile
        private var rewatchEntry: ScrobbleQueue.Entry? = null

        /** Whether Android has the listener bound right now. */
        val isServiceConnected: StateFlow<Boolean> get() = connected

        /** The playback being tracked, null when nothing plays. */
        val current: StateFlow<DetectedPlayback?> get() = currentFlow

        /** The open rewatch question, for the card on the activity screen. */
        val rewatchPrompt: StateFlow<RewatchPrompt?> get() = rewatch

        /**
         * The user's answer to the rewatch question of [rawTitle]. "No" keeps the card with
         * "Yine de kaydet"; "yes" lets the scrobble through: the running playback sends it once
         * past the threshold, a finished one is queued and sent right away.
         */
        fun submitRewatchDecision(rawTitle: String, confirm: Boolean) {
            val prompt = rewatch.value?.takeIf { it.rawTitle == rawTitle }
            if (!confirm) {
                if (prompt != null) rewatch.value = prompt.copy(status = RewatchStatus.DECLINED)
                return
            }
            if (prompt != null) rewatch.value = null
            val service = instance
            if (service != null && service.trackedRawTitle == rawTitle) {
                service.allowRewatch = true
                service.scrobbleAttempts = 0
                service.nextScrobbleAt = 0L
                return
            }
            val entry = rewatchEntry?.takeIf { it.rawTitle == rawTitle } ?: return
            rewatchEntry = null
            appContext?.let { ScrobbleQueue.enqueue(it, entry) }
        }
    }
}
