/*
 * Builds the Compose settings page for the Plus subscription. PlusPage calls PlusState.refresh on
 * entry and shows only a loading group until PlusState.status is set. It then draws the gradient
 * hero and either member content or the paywall, depending on status.active and a staff-only
 * preview switch. The paywall splits active features into highlighted tiles and a plain list, and
 * keeps the chosen plan id in saveable state. It hands the resolved plan and the preview flag to
 * PlusPurchase.start. plusIcon and plusTint turn a feature's icon key into the glyph and colour
 * shared by tiles and rows, with fallbacks for unknown keys.
 */
package com.rentavel.mobile.settings

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.Bedtime
import androidx.compose.material.icons.rounded.Cast
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.DateRange
import androidx.compose.material.icons.rounded.ExpandLess
import androidx.compose.material.icons.rounded.ExpandMore
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.ImageSearch
import androidx.compose.material.icons.rounded.Insights
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.Remove
import androidx.compose.material.icons.rounded.Shield
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.network.SOURCE_LABELS
import com.rentavel.mobile.ui.components.GroupContent
import com.rentavel.mobile.ui.components.GroupDivider
import com.rentavel.mobile.ui.components.OutlineActionButton
import com.rentavel.mobile.ui.components.SettingsGroup
import com.rentavel.mobile.ui.components.StatusPill
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import org.json.JSONObject

/**
 * Fixed widths of the Free and Plus check columns. The header labels and each row's icon boxes use
 * the same values, so ticks line up under their headings, and the label column takes the rest of
 * the row through weight(1f).
 */
private val CompareFreeCol = 96.dp
private val ComparePlusCol = 60.dp

// Free vs Plus comparison: free-tier items are ticked in both columns,
// Plus features only in the Plus column.
@Composable
private fun CompareTable(plusOnly: List<String>, highlights: List<PlusFeature>) {
    SettingsGroup(title = "Ücretsiz ve Plus") {
        // Header
        Row(
            Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 4.dp),
        ) {
            // This weighted spacer stands in for the label column, so the two headings sit over
            // the icon columns rather than at the start of the row.
            Spacer(Modifier.weight(1f))
            // softWrap false with maxLines 1 keeps each heading on one line inside its fixed
            // width, so a longer translated heading is clipped rather than wrapped.
            Text("Ücretsiz", Modifier.width(CompareFreeCol),
                style = MaterialTheme.typography.labelMedium,
                fontWeight = FontWeight.SemiBold,
                color = RentavelColors.textDim, textAlign = TextAlign.Center,
                softWrap = false, maxLines = 1)
            Text("Plus", Modifier.width(ComparePlusCol),
                style = MaterialTheme.typography.labelMedium,
                fontWeight = FontWeight.Bold,
                color = Tints.purple, textAlign = TextAlign.Center,
                softWrap = false, maxLines = 1)
        }

        // Each row pairs a label with a flag for the free column. Every entry of the first list
        // (the page passes status.freeFeatures) is flagged true, then every feature title from the
        // second list is flagged false, first list first.
        val rows = buildList {
            plusOnly.forEach { add(it to true) }
            highlights.forEach { add(it.title to false) }
        }
        // Example: two free items and three features give five rows. The first two get a green
        // tick in both columns, and the last three get a dimmed dash under Free and a tick under
        // Plus.
        rows.forEachIndexed { i, (label, checkedByDefault) ->
            if (i > 0) GroupDivider(16.dp)
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(label, Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyMedium,
                    color = RentavelColors.text)
                Box(
                    Modifier.width(CompareFreeCol),
                    contentAlignment = Alignment.Center,
                ) {
                    // The free column switches between a green check and a half-transparent dash
                    // depending on the row's flag.
                    if (checkedByDefault) {
                        Icon(
                            imageVector = androidx.compose.material.icons.Icons.Rounded.Check,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Tints.green,
                        )
                    } else {
                        Icon(
                            imageVector = Icons.Rounded.Remove,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = RentavelColors.textDim.copy(alpha = 0.5f),
                        )
                    }
                }
                // The Plus column has no condition, so every row gets a purple check.
                Box(
                    Modifier.width(ComparePlusCol),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = androidx.compose.material.icons.Icons.Rounded.Check,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Tints.purple,
                    )
                }
            }
        }
    }
}

// Per-app share of the last 30 days' watches that were detected automatically,
// with matched/unmatched counts from the server.
@Composable
private fun DetectionInsightsGroup() {
    // Null means not loaded yet and an empty list means loaded with no apps, and the group below
    // shows a different message for each. Each Triple holds the display label, the matched count
    // and the unmatched count.
    var rows by remember { mutableStateOf<List<Triple<String, Int, Int>>?>(null) }
    val ctx = androidx.compose.ui.platform.LocalContext.current
    // Keyed on the context, so the fetch runs when this enters composition and again only if the
    // context changes. A missing base URL, a null response or a body without an "apps" array ends
    // the effect early and leaves rows null.
    LaunchedEffect(ctx) {
        val base = ServerPrefs.getBaseUrl(ctx) ?: return@LaunchedEffect
        val body = HttpClient.getJson("$base/api/detection-insights") ?: return@LaunchedEffect
        // runCatching turns a malformed JSON body into null instead of an exception thrown inside
        // the coroutine.
        val arr = runCatching { org.json.JSONObject(body) }
            .getOrNull()?.optJSONArray("apps") ?: return@LaunchedEffect
        val parsed = mutableListOf<Triple<String, Int, Int>>()
        // Entries that are not objects are skipped. optString and optInt give an empty string and
        // zero for missing keys, so an entry without counts shows 0% of 0.
        for (i in 0 until arr.length()) {
            val o = arr.optJSONObject(i) ?: continue
            val pkg = o.optString("app")
            // Prefer the device's installed app name; fall back to the translated source label.
            val userLabel = runCatching {
                val pm = ctx.packageManager
                val info = pm.getApplicationInfo(pkg, 0)
                pm.getApplicationLabel(info).toString()
            }.getOrNull()
            // A package with no entry in SOURCE_LABELS is passed through as its raw package name
            // before translation.
            val translatedRaw = SOURCE_LABELS[pkg] ?: pkg
            val translated = com.rentavel.mobile.i18n.I18n.tx(translatedRaw)
            val label = userLabel ?: translated
            parsed.add(
                Triple(
                    label, o.optInt("matched"), o.optInt("unmatched")
                )
            )
        }
        // The state is assigned once after the loop, so the list is replaced in a single step with
        // all parsed apps.
        rows = parsed
    }
    SettingsGroup(
        title = "Algılama istatistikleri",
        subtitle = "Son 30 günde her uygulamada izlediklerinin ne kadarı otomatik tanındı. Düşük olan uygulamada Adres Çubuğu Erişimi'ni açmak ya da \"Ne izliyorsun?\" sorusuna cevap vermek oranı yükseltir.",
    ) {
        // The value is copied into a local val so the null check smart-casts, which Kotlin does
        // not allow on the delegated rows property.
        val list = rows
        if (list == null || list.isEmpty()) {
            GroupContent {
                Text(
                    if (list == null) "Yükleniyor..." else "Henüz veri yok.",
                    style = MaterialTheme.typography.bodySmall, color = RentavelColors.textDim,
                )
            }
            // Returning from the SettingsGroup lambda skips the per-app rows but still leaves the
            // message inside the group.
            return@SettingsGroup
        }
        list.forEachIndexed { i, (label, matched, unmatched) ->
            if (i > 0) GroupDivider()
            val total = matched + unmatched
            // Integer division rounds down. With 7 matched and 2 unmatched, 700 / 9 = 77, shown as
            // "77% · 7 / 9" in amber, and 80 or more turns green. A zero total shows 0% instead of
            // dividing by zero.
            val pct = if (total > 0) matched * 100 / total else 0
            GroupContent {
                Text(
                    label, style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.Medium,
                    color = RentavelColors.text,
                )
                Text(
                    "$pct% · $matched / $total", style = MaterialTheme.typography.bodySmall,
                    color = if (pct >= 80) Tints.green else Tints.amber,
                )
            }
        }
    }
}

// Expandable FAQ entries.
@Composable
private fun FaqGroup(items: List<Pair<String, String>>) {
    SettingsGroup(title = "Sık sorulanlar") {
        items.forEachIndexed { i, (q, a) ->
            if (i > 0) GroupDivider(16.dp)
            // Open state is remembered per loop position with remember, not rememberSaveable.
            // Answers therefore collapse again after a configuration change or when the group
            // leaves composition, and the state stays with the position if items reorder.
            val open = remember { mutableStateOf(false) }
            // The whole column is the click target, so tapping either the question or the open
            // answer toggles it. animateContentSize animates the height change when the answer
            // appears or disappears.
            Column(
                Modifier.fillMaxWidth().clickable { open.value = !open.value }.padding(16.dp).animateContentSize(),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(q, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium,
                        fontWeight = FontWeight.Medium, color = RentavelColors.text)
                    Icon(
                        if (open.value) androidx.compose.material.icons.Icons.Rounded.ExpandLess
                        else androidx.compose.material.icons.Icons.Rounded.ExpandMore,
                        contentDescription = null, tint = RentavelColors.textDim,
                    )
                }
                // The answer is only composed while its entry is open.
                if (open.value) {
                    Text(a, style = MaterialTheme.typography.bodySmall, color = RentavelColors.textDim)
                }
            }
        }
    }
}

/**
 * Draws a feature row with an icon badge, the title, one line of text and an optional trailing
 * slot. The text is the full description when a trailing composable is passed or short is blank,
 * and the short text otherwise. The paywall list passes null and gets short, while the member list
 * passes a status pill and gets the description.
 */
@Composable
private fun FeatureRow(f: PlusFeature, trailing: (@Composable () -> Unit)?) {
    // The tint comes from the same icon key as the glyph and is used at 16% alpha for the badge
    // background and at full strength for the icon.
    val tint = plusTint(f.icon)
    Row(
        Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier.size(36.dp).clip(RoundedCornerShape(11.dp)).background(tint.copy(alpha = 0.16f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(plusIcon(f.icon), contentDescription = null, tint = tint, modifier = Modifier.size(20.dp))
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(f.title, style = MaterialTheme.typography.bodyLarge, fontWeight = FontWeight.Medium,
                color = RentavelColors.text)
            Text(
                if (trailing != null || f.short.isBlank()) f.description else f.short,
                style = MaterialTheme.typography.bodySmall, color = RentavelColors.textDim,
            )
        }
        // With null, nothing follows the weighted column, so the text spans the rest of the row.
        trailing?.invoke()
    }
}

// Grid tile for the paywall's highlighted features.
@Composable
private fun FeatureTile(f: PlusFeature, modifier: Modifier) {
    val tint = plusTint(f.icon)
    // The caller's modifier comes first, so the grid's weight and fillMaxHeight apply before
    // clipping, background, border and padding.
    Column(
        modifier
            .clip(RoundedCornerShape(18.dp))
            .background(RentavelColors.card)
            .border(BorderStroke(1.dp, RentavelColors.border.copy(alpha = 0.7f)), RoundedCornerShape(18.dp))
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Box(
            Modifier.size(38.dp).clip(RoundedCornerShape(12.dp)).background(tint.copy(alpha = 0.16f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(plusIcon(f.icon), contentDescription = null, tint = tint, modifier = Modifier.size(22.dp))
        }
        Text(f.title, style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.SemiBold,
            color = RentavelColors.text)
        // The short text is preferred here, and the description is shown only when short is blank.
        Text(f.short.ifBlank { f.description }, style = MaterialTheme.typography.bodySmall,
            color = RentavelColors.textDim)
    }
}

// Selectable plan card: radio marker, badge, label, monthly estimate, price,
// save% pill and billing period.
@Composable
private fun PlanCard(plan: PlusPlan, selected: Boolean, onTap: () -> Unit) {
    // One shape is shared by clip and border so the selection outline follows the same rounded
    // corners as the filled background; the whole card is the tap target.
    val shape = RoundedCornerShape(16.dp)
    Row(
        Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(
                if (selected) Tints.purple.copy(alpha = 0.10f)
                else RentavelColors.background.copy(alpha = 0.4f),
            )
            .border(
                BorderStroke(
                    if (selected) 2.dp else 1.dp,
                    if (selected) Tints.purple else RentavelColors.border,
                ),
                shape,
            )
            .clickable { onTap() }
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Radio marker: a 22 dp ring with 5 dp inner padding leaves a 12 dp area, which the Spacer
        // fills with a purple dot only when selected.
        Box(
            Modifier
                .size(22.dp)
                .clip(CircleShape)
                .border(
                    BorderStroke(2.dp, if (selected) Tints.purple else RentavelColors.border),
                    CircleShape,
                )
                .padding(5.dp),
        ) {
            if (selected) {
                Spacer(Modifier.fillMaxWidth().fillMaxHeight().clip(CircleShape).background(Tints.purple))
            }
        }
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The badge is compared in its untranslated form. Only that exact value gets amber,
            // and any other badge gets purple, while the pill shows the translated text.
            plan.badge?.let { b ->
                StatusPill(com.rentavel.mobile.i18n.I18n.tx(b), positive = false,
                    tint = if (b == "En avantajlı") Tints.amber else Tints.purple)
            }
            Text(
                plan.label,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.SemiBold,
                color = RentavelColors.text,
            )
            // The subtitle follows a fixed order. A per-month estimate wins when present;
            // otherwise a plan with trialDays of exactly 0 says it is short with no trial, and any
            // other value says it can be cancelled anytime.
            if (plan.perMonth != null) {
                Text(
                    "≈ ${plan.perMonth} / ${com.rentavel.mobile.i18n.I18n.tx("ay")}",
                    style = MaterialTheme.typography.bodySmall,
                    color = RentavelColors.textDim,
                )
            } else if (plan.trialDays == 0) {
                Text(
                    "Kısa süreli; deneme yok",
                    style = MaterialTheme.typography.bodySmall,
                    color = RentavelColors.textDim,
                )
            } else {
                Text(
                    "İstediğin zaman iptal",
                    style = MaterialTheme.typography.bodySmall,
                    color = RentavelColors.textDim,
                )
            }
        }
        Column(
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(plan.price, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold,
                color = RentavelColors.text)
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The save pill appears only for positive save values, so zero or negative hides
                // it.
                if (plan.save > 0) {
                    StatusPill(savePill(plan.save), positive = true)
                }
                // plan.unit from the status is passed through I18n.tx before display, just like
                // the fixed strings.
                Text(
                    "/ ${com.rentavel.mobile.i18n.I18n.tx(plan.unit)}",
                    style = MaterialTheme.typography.bodySmall,
                    color = RentavelColors.textDim,
                )
            }
        }
    }
}

// Turkish puts the percent sign before the number.
fun savePill(save: Int): String {
    // Only the language part of the I18n locale is checked, so Turkish in any region counts.
    val tr = com.rentavel.mobile.i18n.I18n.locale().language == "tr"
    // Example: save 20 gives "−%20" in Turkish and "−20%" elsewhere. The leading character is a
    // minus sign, not a hyphen.
    return if (tr) "−%$save" else "−$save%"
}

/**
 * Two colour stops that PlusHero draws as a linear gradient behind the header.
 */
val PlusGradient = listOf(Color(0xFF8E5CFF), Color(0xFFFF7A45))

@Composable
private fun PlusHero(status: PlusStatus, active: Boolean) {
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(Brush.linearGradient(PlusGradient))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Box(
            Modifier.size(48.dp).clip(CircleShape).background(Color.White.copy(alpha = 0.2f)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = Icons.Rounded.AutoAwesome,
                contentDescription = null, tint = Color.White,
                modifier = Modifier.size(28.dp),
            )
        }
        Text(
            "Rentavel Plus",
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold,
            color = Color.White,
        )
        // active comes from PlusPage rather than status.active, so a staff preview shows the
        // non-member text even for an active account.
        if (active) {
            Text("Plus açık. Desteğin için teşekkürler!", style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Medium, color = Color.White)
            // The two reason checks are independent. "staff" adds the authorised note, and "plan"
            // with a positive until adds the end date.
            if (status.reason == "staff") {
                Text(
                    "Yetkili olduğun için açık.",
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color.White.copy(alpha = 0.85f),
                )
            }
            if (status.reason == "plan" && status.until > 0) {
                // until is treated as seconds since the epoch and multiplied by 1000 for
                // java.util.Date's milliseconds. The long date style follows the I18n locale, not
                // the system default.
                val d = java.text.DateFormat.getDateInstance(
                    java.text.DateFormat.LONG, com.rentavel.mobile.i18n.I18n.locale(),
                ).format(java.util.Date((status.until * 1000).toLong()))
                Text(
                    com.rentavel.mobile.i18n.I18n.tx("Bitiş:") + " $d",
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color.White.copy(alpha = 0.85f),
                )
            }
        } else {
            Text("Daha akıllı algılama, spoilersız dizi keyfi.", style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Medium, color = Color.White)
            Text(
                "Ücretsiz sürüm her zaman ücretsiz kalır; Plus üstüne ekstra özellikler ekler.",
                style = MaterialTheme.typography.bodyMedium,
                color = Color.White.copy(alpha = 0.85f),
            )
        }
    }
}

/**
 * The three optional groups appear in fixed order, each only when status.has reports its key. They
 * are followed by every entry of status.features with a state pill.
 */
@Composable
private fun PlusMemberContent(status: PlusStatus) {
    if (status.has("detection_insights")) {
        DetectionInsightsGroup()
    }
    if (status.has("tonight")) {
        TonightGroup()
    }
    if (status.has("calendar_feed")) {
        CalendarFeedGroup()
    }
    SettingsGroup(title = "Plus özelliklerin") {
        status.features.forEachIndexed { i, f ->
            if (i > 0) GroupDivider()
            FeatureRow(f) {
                // Only "off" and "active" are named, so any other status string, including empty,
                // is labelled as coming soon.
                val tag = when (f.status) {
                    "off" -> "Geçici olarak kapalı"
                    "active" -> "Açık"
                    else -> "Yakında"
                }
                // Active features get the pill's positive style with its default tint, and all
                // other statuses use amber.
                StatusPill(
                    text = tag,
                    positive = f.status == "active",
                    tint = if (f.status == "active") null else Tints.amber,
                )
            }
        }
    }
}

/**
 * Entry composable for the Plus page; the order of the checks below decides which of the loading,
 * member and paywall views is drawn.
 */
@Composable
fun PlusPage() {
    val context = androidx.compose.ui.platform.LocalContext.current
    // The refresh runs on each entry into composition and again only if the context changes.
    LaunchedEffect(context) { PlusState.refresh(context) }
    val status = PlusState.status
    // rememberSaveable keeps the preview toggle across configuration changes, and it starts off
    // whenever the page is freshly opened.
    var previewMember by rememberSaveable { mutableStateOf(false) }

    // Until the first status arrives, only the loading group is drawn and the rest of the page is
    // skipped.
    if (status == null) {
        SettingsGroup {
            GroupContent {
                Text("Yükleniyor...", style = MaterialTheme.typography.bodySmall, color = RentavelColors.textDim)
            }
        }
        return
    }

    val isStaff = status.reason == "staff"
    // Only staff see the switch, so only they can turn previewMember on.
    if (isStaff) StaffPreviewSwitch(previewMember) { previewMember = it }

    // The preview overrides membership: an active staff account with the switch on sees the hero
    // and paywall as a non-member would.
    val active = status.active && !previewMember

    PlusHero(status, active)

    if (active) {
        // Member content.
        PlusMemberContent(status)
        return
    }

    PlusPaywall(status, previewMember)
}

@Composable
private fun StaffPreviewSwitch(previewMember: Boolean, onChange: (Boolean) -> Unit) {
    SettingsGroup(
        subtitle = "Satış açılana kadar üyeler bu sayfayı görmez. Önizlemede satın alma düğmesi çalışmaz.",
    ) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Üye gözüyle önizle", Modifier.weight(1f), fontWeight = FontWeight.Medium, color = RentavelColors.text)
            // The switch is fully controlled, so its checked state lives in PlusPage and changes
            // only through onChange.
            Switch(
                previewMember, onChange,
                colors = SwitchDefaults.colors(checkedTrackColor = Tints.purple),
            )
        }
    }
}

@Composable
private fun PlusPaywall(status: PlusStatus, previewMember: Boolean) {
    val context = androidx.compose.ui.platform.LocalContext.current
    // Only features with status "active" are offered. Highlighted ones go to the tile grid and the
    // rest to the "Ve daha fazlası" list, and the full active list also feeds the comparison
    // table.
    val activeFeatures = status.features.filter { it.status == "active" }
    val highlights = activeFeatures.filter { it.highlight }
    val plusOnly = activeFeatures.filter { !it.highlight }
    // The initial selection is status.defaultPlan, saved across configuration changes. If that id
    // matches no plan, plan falls back to the first one, and it is null when there are no plans.
    val selected = rememberSaveable { mutableStateOf(status.defaultPlan) }
    val plan = status.plans.find { it.id == selected.value } ?: status.plans.firstOrNull()

    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // Highlighted features as a two-column grid of equal-height tiles.
        highlights.chunked(2).forEach { pair ->
            Row(
                Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // IntrinsicSize.Min on the row together with fillMaxHeight on the tiles makes both
                // tiles in a row as tall as the taller one.
                for (f in pair) {
                    FeatureTile(f, Modifier.weight(1f).fillMaxHeight())
                }
                // Example: five highlights give rows of 2, 2 and 1. The Spacer takes the empty
                // weight slot so the last tile stays half width instead of stretching.
                if (pair.size == 1) Spacer(Modifier.weight(1f))
            }
        }
        if (plusOnly.isNotEmpty()) {
            SettingsGroup(title = "Ve daha fazlası") {
                plusOnly.forEachIndexed { i, f ->
                    if (i > 0) GroupDivider()
                    FeatureRow(f, null)
                }
            }
        }

        // Plan selection and purchase; unavailable state when Plus can't be bought.
        if (!status.available) {
            // Availability is checked before plans, so an unavailable status hides the plan cards
            // and the button even when plans exist. With available true but no plans, neither
            // branch draws anything.
            SettingsGroup {
                GroupContent {
                    Text("Plus şu anda kullanılamıyor.", style = MaterialTheme.typography.bodySmall,
                        color = RentavelColors.textDim)
                }
            }
        } else if (status.plans.isNotEmpty() && plan != null) {
            SettingsGroup(title = "Planını seç") {
                Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Cards are marked against the resolved plan, so the fallback plan shows as
                    // selected even when the saved id matched nothing. Tapping a card stores that
                    // card's id.
                    status.plans.forEach { p ->
                        PlanCard(
                            plan = p, selected = p.id == plan.id,
                            onTap = { selected.value = p.id },
                        )
                    }
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The label follows the resolved plan. With trialDays 7, the translated template
                // is formatted with 7 to offer seven free days, and with 0 it becomes a plain
                // subscribe label.
                val label = if (plan.trialDays > 0)
                    com.rentavel.mobile.i18n.I18n.tx("%d gün ücretsiz dene").format(plan.trialDays)
                else com.rentavel.mobile.i18n.I18n.tx("Abone ol")
                PlusButton(label) {
                    // The preview flag is passed along with the purchase call; the switch subtitle
                    // says buying does not work in preview.
                    PlusPurchase.start(context, plan, previewMember)
                }
                // The fine print repeats the resolved plan's price and translated unit, and picks
                // the cancellation sentence by whether the plan has a trial.
                Text(
                    "${com.rentavel.mobile.i18n.I18n.tx("Sonra")} ${plan.price} / ${com.rentavel.mobile.i18n.I18n.tx(plan.unit)}. ${com.rentavel.mobile.i18n.I18n.tx(if (plan.trialDays > 0) "Deneme bitmeden iptal edersen ücret alınmaz." else "İstediğin zaman iptal edebilirsin.")}",
                    Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodySmall,
                    color = RentavelColors.textDim,
                    textAlign = TextAlign.Center,
                )
            }
        }

        if (status.freeFeatures.isNotEmpty()) {
            // The table gets every active feature, highlighted or not, for its Plus-only rows, and
            // the free list for the rows ticked in both columns.
            CompareTable(status.freeFeatures, activeFeatures)
        }
        if (status.faq.isNotEmpty()) {
            FaqGroup(status.faq)
        }

        Text(
            "Abonelik Google Play hesabından ücretlendirilir ve iptal edilmedikçe dönem sonunda kendiliğinden yenilenir. Fiyatlara vergiler dahildir.",
            Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            style = MaterialTheme.typography.labelSmall,
            color = RentavelColors.textDim,
            textAlign = TextAlign.Center,
        )
        // While previewing as a member, the nudge card and locked sheet are shown here too.
        if (previewMember) {
            // This is reached only while previewing, and previewMember can only be set from the
            // staff switch.
            PreviewOtherPlaces(status)
        }
    }
}

// Preview of the Plus surfaces shown elsewhere in the app: the nudge card and the locked-feature sheet.
@Composable
private fun PreviewOtherPlaces(status: PlusStatus) {
    // A local, unsaved flag: the sheet is composed outside the group while it is true, and its
    // onDismiss clears it.
    val showLockPreview = remember { mutableStateOf(false) }
    SettingsGroup(
        title = "Önizleme: diğer yerler",
        subtitle = "Hatırlatma kartı Aktivite'de en erken 7. günde ve en az 10 izlemeden sonra, ayda en fazla bir kez, toplam 3 kez çıkar. Kilitli pencere yalnızca kullanıcı Plus özelliğine dokununca açılır.",
    ) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Sample data: a fixed watch count of 42, the status's trial days and no-op callbacks,
            // so the card's buttons do nothing here.
            PlusNudgeContent(
                watches = 42,
                trialDays = status.trialDays,
                onOpen = {},
                onLater = {},
                onNever = {},
            )
            OutlineActionButton(
                label = "Kilitli özellik penceresini göster",
                onClick = { showLockPreview.value = true },
            )
        }
    }
    if (showLockPreview.value) {
        // Opened with a fixed feature key and inPlusPage set to true, so this preview always shows
        // the same locked feature.
        PlusLockedSheet(
            featureKey = "spoiler_shield",
            inPlusPage = true,
            onDismiss = { showLockPreview.value = false },
        )
    }
}

/**
 * Maps a feature's icon key to a rounded Material icon, and any unknown or empty key gets the
 * star.
 */
fun plusIcon(key: String): ImageVector = when (key) {
    "shield"   -> Icons.Rounded.Shield
    "calendar" -> Icons.Rounded.DateRange
    "tv"       -> Icons.Rounded.Tv
    "bell"     -> Icons.Rounded.Notifications
    "cast"     -> Icons.Rounded.Cast
    "moon"     -> Icons.Rounded.Bedtime
    "chart"    -> Icons.Rounded.Insights
    "image"    -> Icons.Rounded.ImageSearch
    "recap"    -> Icons.Rounded.History
    else       -> Icons.Rounded.Star
}

/**
 * Gives the colour for the same keys. "tv" and "chart" have icons above but no entry here, so they
 * take slate like unknown keys.
 */
private fun plusTint(key: String): Color = when (key) {
    "shield"   -> Tints.blue
    "calendar" -> Tints.teal
    "bell"     -> Tints.orange
    "cast"     -> Tints.green
    "moon"     -> Tints.amber
    "image"    -> Tints.pink
    "recap"    -> Tints.purple
    else       -> Tints.slate
}
