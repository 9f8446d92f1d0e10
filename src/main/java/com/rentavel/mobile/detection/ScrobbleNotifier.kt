package com.rentavel.mobile.detection

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.app.Notification
import com.rentavel.mobile.MainActivity
import com.rentavel.mobile.R
import com.rentavel.mobile.activity.IdentifyOption
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.network.ScrobbleResult

/**
 * The phone notifications of automatic detection. Each opens the app; a notification about a
 * recorded or half-recognised watch opens its fix dialog (the "fix_event" / "fix_live" extras
 * that MainActivity.readOpenExtras reads) and says so with a "Düzelt" button. A watch recorded
 * from a site offers "Siteyi engelle", an app suggestion "Evet", the rewatch question
 * "Evet" / "Hayır" ([DetectionActionReceiver] runs these buttons).
 */
object ScrobbleNotifier {
    /**
     * Each kind of notification has its own id, so a new post replaces the last one of its kind
     * instead of stacking. Notifications posted with a tag are keyed by both tag and id.
     */
    private const val CHANNEL = "detection"
    private const val SCROBBLED_ID = 710
    private const val EPISODE_UNKNOWN_ID = 711
    private const val UNRECOGNIZED_ID = 712
    private const val QUEUED_REWATCH_ID = 713
    private const val AUTH_ID = 714
    const val REWATCH_PROMPT_ID = 715
    const val SUGGEST_APP_ID = 716

    /** "Show · S01·B02" from what the server resolved; a guessed match says so. */
    fun scrobbledLabel(context: Context, result: ScrobbleResult, name: String): String {
        val title = result.displayTitle ?: name
        val season = result.season
        val episode = result.episode
        // The episode code is added only when the server gave no display title. Example: name
        // "Dark", season 1, episode 2 gives "Dark · S01·B02", or "Dark · S01·B02 (tahmin)" when
        // guessed.
        val label = if (season != null && episode != null && result.displayTitle == null) {
            title + " · " + String.format("S%02d·B%02d", season, episode)
        } else title
        return if (result.guessed) "$label (tahmin)" else label
    }

    fun notifyScrobbled(
        context: Context,
        label: String,
        synced: Boolean,
        eventTimestamp: Double?,
        historyId: Int?,
        guessed: Boolean,
        site: String? = null,
    ) {
        // A guessed match takes precedence over the undo hint, even when a history id exists.
        val text = when {
            guessed -> "Tahminle eşleşti; yanlışsa düzeltmek için dokun."
            historyId != null -> "Geçmişine eklendi. Düzeltmek ya da geri almak için dokun."
            else -> "Geçmişine eklendi."
        }
        val fix = fixIntent(context, eventTimestamp)
        val actions = listOfNotNull(
            action(context, "Düzelt", fix),
            site?.let { action(context, "Siteyi engelle", DetectionActionReceiver.blockSite(context, it, SCROBBLED_ID)) },
        )
        // The "İzlendi:" prefix appears only when the watch reached the server.
        post(context, SCROBBLED_ID, if (synced) "İzlendi: $label" else label, text, fix, actions = actions)
    }

    fun notifyEpisodeUnknown(context: Context, title: String, eventTimestamp: Double? = null) {
        val fix = fixIntent(context, eventTimestamp)
        post(
            context, EPISODE_UNKNOWN_ID, "Hangi bölüm? $title",
            "Bölüm anlaşılamadı. Listeden seçmek için dokun.", fix, actions = listOf(action(context, "Düzelt", fix)),
        )
    }

    fun notifyUnrecognized(
        context: Context,
        appName: String,
        rawTitle: String,
        eventTimestamp: Double?,
        feedbackToken: String? = null,
        definite: IdentifyOption? = null,
        suggestions: List<IdentifyOption> = emptyList(),
    ) {
        val text = when {
            definite != null -> "Şunu mu izliyorsun: ${optionLabel(definite)}? Onaylamak için dokun."
            suggestions.isNotEmpty() ->
                "Olabilir: " + suggestions.joinToString(" / ") { optionLabel(it) } + ". Seçmek için dokun."
            else -> "\"$rawTitle\" tanınamadı. Ne izlediğini seçmek için dokun."
        }
        // A different raw title carries a different tag, so it gets its own notification beside
        // the other.
        val fix = fixIntent(context, eventTimestamp)
        // One notification per play: the heartbeat's and the scrobble's for the same title share
        // its tag, so the newer one replaces the other.
        post(
            context, UNRECOGNIZED_ID, "$appName'da izlediğin tanınamadı", text, fix, rawTitle,
            listOf(action(context, "Düzelt", fix)),
        )
    }

    fun notifyQueuedRewatch(context: Context, name: String, entry: ScrobbleQueue.Entry) {
        post(
            context, QUEUED_REWATCH_ID, "Daha önce izlemişsin: $name",
            "Çevrimdışıyken izlediğin \"${entry.rawTitle}\" geçmişinde zaten vardı; yeniden izleme olarak eklenmedi.",
            openApp(context),
        )
    }

    /** The open rewatch question; also answered on the card of the activity screen. */
    fun notifyRewatchPrompt(context: Context, prompt: PlaybackListenerService.RewatchPrompt) {
        val what = listOfNotNull(prompt.title, prompt.episodeCode).joinToString(" · ")
        post(
            context, REWATCH_PROMPT_ID, "Daha önce izlemişsin: $what",
            "Yine de yeni bir izleme olarak kaydedilsin mi?", openApp(context),
            actions = listOf(
                action(context, "Evet, Tekrar İzliyorum", DetectionActionReceiver.rewatch(context, prompt.rawTitle, true)),
                action(context, "Hayır", DetectionActionReceiver.rewatch(context, prompt.rawTitle, false)),
            ),
        )
    }

    /** A video app not on the watched list played something that looks like a film or an episode. */
    fun notifySuggestApp(context: Context, packageName: String, appName: String) {
        // The package name is the tag, so there is one suggestion per app, and suggestions for
        // different apps stack.
        post(
            context, SUGGEST_APP_ID, "$appName izlenecek uygulamalara eklensin mi?",
            "$appName'da bir video oynuyor. Eklersen Rentavel orada izlediklerini de kaydeder.", openApp(context),
            packageName, listOf(action(context, "Evet", DetectionActionReceiver.addApp(context, packageName, SUGGEST_APP_ID))),
        )
    }

    fun notifyAuthProblem(context: Context) {
        post(
            context, AUTH_ID, "Oturum geçersiz",
            "Sunucu bu cihazın anahtarını kabul etmedi; izlediklerin kaydedilmiyor. Tekrar giriş yapmak için dokun.",
            openApp(context),
        )
    }

    fun notifyInfo(context: Context, id: Int, title: String, text: String, intent: Intent) {
        // The request code is the id, so info notifications with different ids keep separate
        // PendingIntents. A repost with the same id replaces the extras through
        // FLAG_UPDATE_CURRENT.
        post(context, id, title, text, PendingIntent.getActivity(context, id, intent, FLAGS))
    }

    fun clearRewatchPrompt(context: Context) {
        // This matches only an untagged notification, which is how notifyRewatchPrompt posts it.
        manager(context).cancel(REWATCH_PROMPT_ID)
    }

    private fun optionLabel(o: IdentifyOption): String = buildString {
        append(o.title)
        o.year?.let { append(" ($it)") }
        if (o.season != null && o.episode != null) append(" · " + String.format("S%02d·B%02d", o.season, o.episode))
    }

    /**
     * Every open-app intent shares request code 0. They are identical, so sharing is harmless, and
     * fixIntent never uses 0.
     */
    private fun openApp(context: Context): PendingIntent = PendingIntent.getActivity(
        context, 0,
        Intent(context, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
        FLAGS,
    )

    /** Opens the fix dialog of the recorded event, or of the live detection when none was recorded. */
    private fun fixIntent(context: Context, eventTimestamp: Double?): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (eventTimestamp != null) intent.putExtra(MainActivity.EXTRA_FIX_EVENT, eventTimestamp)
        else intent.putExtra(MainActivity.EXTRA_FIX_LIVE, true)
        // The request code is the timestamp truncated to whole units plus 1, and a live fix gets
        // 1. Example: 1700000000.5 gives 1700000001. Two events in the same unit share a code, and
        // the later one's extras replace the earlier one's.
        return PendingIntent.getActivity(context, (eventTimestamp ?: 0.0).toInt() + 1, intent, FLAGS)
    }

    private fun action(context: Context, title: String, intent: PendingIntent): Notification.Action =
        Notification.Action.Builder(null, I18n.tx(context, title), intent).build()

    private fun post(
        context: Context,
        id: Int,
        title: String,
        text: String,
        tap: PendingIntent,
        tag: String? = null,
        actions: List<Notification.Action> = emptyList(),
    ) {
        val manager = manager(context)
        // Creating a channel that already exists changes nothing the user set, so this is repeated
        // on every post.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL, I18n.tx(context, "Otomatik algılama"), NotificationManager.IMPORTANCE_DEFAULT),
        )
        val builder = Notification.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(I18n.tx(context, title))
            .setContentText(I18n.tx(context, text))
            .setStyle(Notification.BigTextStyle().bigText(I18n.tx(context, text)))
            .setContentIntent(tap)
            .setAutoCancel(true)
        // Action titles are translated by action(); the title and text are translated here.
        actions.forEach { builder.addAction(it) }
        // Without the notification permission posting throws; detection goes on silently.
        runCatching { manager.notify(tag, id, builder.build()) }
    }

    private fun manager(context: Context) = context.getSystemService(NotificationManager::class.java)!!

    /**
     * Android 12+ requires an explicit mutability flag, and none of these intents need changing.
     * FLAG_UPDATE_CURRENT makes a reused request code carry the newest extras.
     */
    private const val FLAGS = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
}
