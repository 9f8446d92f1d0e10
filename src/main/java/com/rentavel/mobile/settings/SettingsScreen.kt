/**
 * The Settings tab: a hub of rows, each opening one [SettingsPage] under a page header with a back
 * arrow (and the system back). The account (name, avatar) is loaded here once and shared by the
 * hub's account card and the profile page. Also the loaders the page helpers call: [reloadMe],
 * [reload] (blocked sites), [traktPageReload], and [avatarToBase64].
 */
package com.rentavel.mobile.settings

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.Block
import androidx.compose.material.icons.rounded.Devices
import androidx.compose.material.icons.rounded.Folder
import androidx.compose.material.icons.rounded.Hub
import androidx.compose.material.icons.rounded.Lightbulb
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Radar
import androidx.compose.material.icons.rounded.Shield
import androidx.compose.material.icons.rounded.Sync
import androidx.compose.material.icons.rounded.Translate
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.LanguageDropdown
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.AccountClient
import com.rentavel.mobile.network.AccountClient.AccountInfo
import com.rentavel.mobile.ui.components.GroupDivider
import com.rentavel.mobile.ui.components.PageTitle
import com.rentavel.mobile.ui.components.RentavelCard
import com.rentavel.mobile.ui.components.SettingsGroup
import com.rentavel.mobile.ui.components.SettingsPageHeader
import com.rentavel.mobile.ui.components.SettingsRow
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The pages of the settings screen, with the title and subtitle of their hub row and header. */
enum class SettingsPage(val title: String, val subtitle: String?) {
    PROFILE("Profil", "Kullanıcı adı, fotoğraf, şifre ve hesap"),
    DEVICES("Cihazlarım", "Oturumu açık cihazlar ve API anahtarları"),
    BLOCKED_SITES("Engellenen Siteler", "Bu sitelerde izlediklerin kaydedilmez"),

    /** Routed to the detection page's `DetectionSettingsPage`, which joins with the detection runtime. */
    DETECTION("Algılama", "İzlenecek uygulamalar, erişimler ve algılama testi"),
    TRAKT("Trakt", "Bağlantı ve içe aktarma"),
    CONNECTIONS("Diğer Servisler", "Kütüphaneni başka servislerle eşitle"),
    DATA("Veriler", "Dışa aktarma, yedek ve Netflix'ten içe aktarma"),
    PRIVACY("Gizlilik", "Tutulan veriler, izinler ve hakların"),
    PLUS("Rentavel Plus", "Ekstra özellikler"),
    FEEDBACK("Öneriler ve Geri Bildirim", "Fikrini yaz, oy ver ya da hata bildir"),
    APPEARANCE("Görünüm", "Tema, yazı boyutu ve anime"),
}

/**
 * The Settings tab. The four access callbacks (notification access granted / open its settings,
 * address-bar accessibility enabled / open its settings) are for the detection page; [onLogout]
 * ends the session (sign out, or a deleted account). [openPage], when not null, opens that page
 * (e.g. [SettingsPage.PLUS] for a PlusNav request); [onPageOpened] then tells the caller it was
 * taken, so the same request can come again later.
 */
@Composable
fun SettingsScreen(
    notificationAccessGranted: () -> Boolean,
    openNotificationAccess: () -> Unit,
    accessibilityEnabled: () -> Boolean,
    openAccessibility: () -> Unit,
    onLogout: () -> Unit,
    openPage: SettingsPage? = null,
    onPageOpened: () -> Unit = {},
) {
    val context = LocalContext.current
    // The open page is saveable, so it survives recreation such as a rotation. The account states
    // below are plain remember, and reloadMe fills them again.
    var page by rememberSaveable { mutableStateOf<SettingsPage?>(null) }
    val me = remember { mutableStateOf<AccountInfo?>(null) }
    val newName = remember { mutableStateOf("") }
    val avatar = remember { mutableStateOf<Bitmap?>(null) }
    // The account's requests outlive the profile page (its reload lands here after a rename).
    val accountScope = rememberCoroutineScope()
    // Runs once while the screen stays composed. If the server cannot be reached, me stays null
    // and the card keeps showing "Yükleniyor...".
    LaunchedEffect(Unit) { reloadMe(context, me, newName, avatar) }
    // The effect reruns only when openPage changes. The caller must clear its request after
    // onPageOpened, or a second request for the same page would not open it again.
    LaunchedEffect(openPage) {
        if (openPage != null) {
            page = openPage
            onPageOpened()
        }
    }
    val open: (SettingsPage) -> Unit = { page = it }
    val current = page
    // Registered only while a page is open. At the hub, the system back goes to whatever handles
    // it outside this screen.
    if (current != null) BackHandler { page = null }

    // Each page starts at its top: the column (and its scroll state) is keyed on the page.
    key(current) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (current == null) {
                SettingsHub(me.value, avatar.value, open)
            } else {
                SettingsPageHeader(
                    title = current.title,
                    subtitle = current.subtitle,
                    imageVector = pageIcon(current),
                    accent = pageTint(current),
                    onBack = { page = null },
                )
                // The compiler requires every page to be covered here and in pageIcon and
                // pageTint. Hub rows are listed by hand, so a new page also needs a PageRow in
                // SettingsHub to be reachable from the hub.
                when (current) {
                    SettingsPage.PROFILE -> ProfilePage(me, newName, avatar, accountScope, onLogout, open)
                    SettingsPage.DEVICES -> DevicesPage(onLogout)
                    SettingsPage.BLOCKED_SITES -> BlockedSitesPage()
                    SettingsPage.DETECTION -> DetectionSettingsPage(
                        notificationAccessGranted, openNotificationAccess, accessibilityEnabled, openAccessibility,
                    )
                    SettingsPage.TRAKT -> TraktPage()
                    SettingsPage.CONNECTIONS -> ConnectionsPage()
                    SettingsPage.DATA -> DataPage()
                    // Account deletion is started from the profile page, so the privacy page only
                    // routes there.
                    SettingsPage.PRIVACY -> PrivacyPage(onDeleteAccount = { open(SettingsPage.PROFILE) })
                    SettingsPage.PLUS -> PlusPage()
                    SettingsPage.FEEDBACK -> FeedbackHubContent()
                    SettingsPage.APPEARANCE -> AppearancePage()
                }
            }
            // Room for the floating navigation bar over the end of the page.
            Spacer(Modifier.height(96.dp))
        }
    }
}

/** The hub: the account card, then the pages by group, the language choice and Plus. */
@Composable
private fun SettingsHub(me: AccountInfo?, avatar: Bitmap?, open: (SettingsPage) -> Unit) {
    val context = LocalContext.current
    // key(current) removes the hub while a page is open. Coming back composes it again, so this
    // reruns and the Plus row follows the latest server status.
    LaunchedEffect(Unit) { PlusState.refresh(context) }
    val plus = PlusState.status

    PageTitle("Ayarlar")
    accountInfoContent(me, avatar) { open(SettingsPage.PROFILE) }

    SettingsGroup("Hesap") {
        PageRow(SettingsPage.PROFILE, open)
        GroupDivider()
        PageRow(SettingsPage.DEVICES, open)
        GroupDivider()
        PageRow(SettingsPage.BLOCKED_SITES, open)
    }
    SettingsGroup("Algılama ve servisler") {
        PageRow(SettingsPage.DETECTION, open)
        GroupDivider()
        PageRow(SettingsPage.TRAKT, open)
        GroupDivider()
        PageRow(SettingsPage.CONNECTIONS, open)
    }
    SettingsGroup("Veriler ve gizlilik") {
        PageRow(SettingsPage.DATA, open)
        GroupDivider()
        PageRow(SettingsPage.PRIVACY, open)
    }
    SettingsGroup("Uygulama") {
        PageRow(SettingsPage.APPEARANCE, open)
        GroupDivider()
        SettingsRow(
            title = "Dil",
            icon = Icons.Rounded.Translate,
            tint = Tints.blue,
            trailing = { LanguageDropdown() },
        )
        // Plus is listed only where the server offers it.
        if (plus?.visible == true) {
            GroupDivider()
            // The row shows "Açık" only while Plus is active; otherwise it has no value.
            PageRow(SettingsPage.PLUS, open, value = if (plus.active) "Açık" else null)
        }
        GroupDivider()
        PageRow(SettingsPage.FEEDBACK, open)
    }
}

/** A hub row opening [page]. */
@Composable
private fun PageRow(page: SettingsPage, open: (SettingsPage) -> Unit, value: String? = null) {
    SettingsRow(
        title = page.title,
        icon = pageIcon(page),
        tint = pageTint(page),
        subtitle = page.subtitle,
        value = value,
        onClick = { open(page) },
    )
}

/**
 * The same icon is used for the hub row and the page header, so the two always match.
 */
internal fun pageIcon(page: SettingsPage): ImageVector = when (page) {
    SettingsPage.PROFILE -> Icons.Rounded.Person
    SettingsPage.DEVICES -> Icons.Rounded.Devices
    SettingsPage.BLOCKED_SITES -> Icons.Rounded.Block
    SettingsPage.DETECTION -> Icons.Rounded.Radar
    SettingsPage.TRAKT -> Icons.Rounded.Sync
    SettingsPage.CONNECTIONS -> Icons.Rounded.Hub
    SettingsPage.DATA -> Icons.Rounded.Folder
    SettingsPage.PRIVACY -> Icons.Rounded.Shield
    SettingsPage.PLUS -> Icons.Rounded.AutoAwesome
    SettingsPage.FEEDBACK -> Icons.Rounded.Lightbulb
    SettingsPage.APPEARANCE -> Icons.Rounded.Palette
}

internal fun pageTint(page: SettingsPage): Color = when (page) {
    SettingsPage.PROFILE -> Tints.blue
    SettingsPage.DEVICES -> Tints.teal
    SettingsPage.BLOCKED_SITES -> Tints.red
    SettingsPage.DETECTION -> Tints.green
    SettingsPage.TRAKT -> Tints.pink
    SettingsPage.CONNECTIONS -> Tints.orange
    SettingsPage.DATA -> Tints.amber
    SettingsPage.PRIVACY -> Tints.slate
    SettingsPage.PLUS -> Tints.purple
    SettingsPage.FEEDBACK -> Tints.orange
    SettingsPage.APPEARANCE -> Tints.purple
}

/** The account card at the top of the hub: avatar, user name and e-mail; a tap opens the profile. */
@Composable
private fun accountInfoContent(me: AccountInfo?, avatar: Bitmap?, onClick: () -> Unit) {
    RentavelCard(onClick = onClick) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // While the account is loading, the name is "" and take(1) gives "", so the circle
            // shows no letter.
            Avatar(avatar, me?.username ?: "", 56.dp)
            Column(Modifier.padding(start = 14.dp)) {
                Text(
                    me?.username ?: "Yükleniyor...",
                    color = RentavelColors.text,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                // This is true only when me is not null and its e-mail is not blank, so me!! below
                // cannot throw.
                if (!me?.email.isNullOrBlank()) {
                    Text(me!!.email, color = RentavelColors.textDim, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/** The round profile photo, or the name's first letter on the accent colour when there is none. */
@Composable
internal fun Avatar(bitmap: Bitmap?, name: String, size: Dp) {
    Box(
        Modifier.size(size).clip(CircleShape).background(RentavelColors.accent.copy(alpha = 0.25f)),
        contentAlignment = Alignment.Center,
    ) {
        if (bitmap != null) {
            Image(
                bitmap.asImageBitmap(),
                contentDescription = null,
                modifier = Modifier.size(size),
                contentScale = ContentScale.Crop,
            )
        } else {
            androidx.compose.material3.Text(
                name.take(1).uppercase(),
                color = RentavelColors.text,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
        }
    }
}

/**
 * Fetches the signed-in account into [me], puts its user name in the [newName] field and its
 * photo in [avatar] (null when it has none). The Plus status that comes with it updates PlusState.
 * Nothing changes when the server cannot be reached.
 */
suspend fun reloadMe(
    context: Context,
    me: MutableState<AccountInfo?>,
    newName: MutableState<String>,
    avatar: MutableState<Bitmap?>,
) {
    // Each early return leaves all three states as they were. Without a server address or an
    // answer, nothing is touched.
    val base = ServerPrefs.getBaseUrl(context) ?: return
    val info = AccountClient.fetchMe(base) ?: return
    me.value = info
    newName.value = info.username
    // With no Plus status in the answer, PlusState keeps its last value.
    info.plus?.let { PlusState.update(context, it) }
    // An avatarAt of 0 or less means there is no photo, and the old bitmap is cleared so a removed
    // photo disappears too.
    avatar.value = if (info.avatarAt > 0) AccountClient.fetchAvatar(base, info.userId) else null
}

/** Re-fetches the blocked sites into [domains] (a failed request leaves an empty list). */
fun reload(scope: CoroutineScope, context: Context, domains: MutableState<List<String>>) {
    scope.launch {
        // Without a server address, the list keeps its last value.
        val base = ServerPrefs.getBaseUrl(context) ?: return@launch
        domains.value = AccountClient.fetchBlockedSites(base)
    }
}

/** Re-fetches the settings (Trakt status) of the Trakt page into [settingsInfo]. */
fun traktPageReload(scope: CoroutineScope, context: Context, settingsInfo: MutableState<Any?>) {
    scope.launch {
        // Without a server address, the page keeps its last settings.
        val base = ServerPrefs.getBaseUrl(context) ?: return@launch
        settingsInfo.value = SettingsClient.fetchSettings(base)
    }
}

/** The longest side, in pixels, of an uploaded profile photo. */
private const val AVATAR_SIZE = 512

/**
 * The picked image at [uri], scaled down to at most [AVATAR_SIZE] pixels a side and JPEG-encoded,
 * as base64; null when it cannot be read or decoded.
 */
fun avatarToBase64(context: Context, uri: Uri): String? {
    return try {
        // Returns null when the stream cannot be opened or the data is not a decodable image.
        val source = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        val longest = max(source.width, source.height)
        // Example: 4000×3000 gives a scale of 512/4000 = 0.128 and a result of 512×384.
        // coerceAtLeast keeps very thin images at least 1 pixel wide: 5000×4 would round to 512×0
        // without it.
        val bitmap = if (longest > AVATAR_SIZE) {
            val scale = AVATAR_SIZE.toFloat() / longest
            Bitmap.createScaledBitmap(
                source,
                (source.width * scale).roundToInt().coerceAtLeast(1),
                (source.height * scale).roundToInt().coerceAtLeast(1),
                true,
            )
        } else source
        val out = ByteArrayOutputStream()
        // Encoded as JPEG at quality 85. A failed encode gives null, not an empty string.
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)) return null
        // NO_WRAP gives one line with no line breaks.
        Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }
}
