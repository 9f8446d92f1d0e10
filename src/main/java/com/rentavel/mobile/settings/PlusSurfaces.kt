/*
 * Draws the Plus upsell surfaces: a gradient call-to-action button, a small tappable hint that
 * opens a locked-feature bottom sheet, the sheet itself, a nudge card and a check for whether a
 * feature is locked. Each one reads the shared PlusState.status. The sheet and the nudge card do
 * not navigate; they ask for the Plus page by setting PlusNav.INSTANCE.openRequested. The nudge
 * card loads status on first composition if it is missing, and it shows nothing until both status
 * and its watch count exist. PlusNudgeContent holds no state and only forwards taps to its three
 * callbacks.
 */
package com.rentavel.mobile.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.launch

/** The Plus colours (PlusPage.kt's PlusGradient), under the name this file uses. */
private val plusGradient get() = PlusGradient

/**
 * A full-width gradient button at least 52dp tall. The clip comes before background and clickable,
 * so the fill and the ripple follow the rounded corners. The padding comes last, so the tap area
 * includes it.
 */
@Composable
fun PlusButton(label: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 52.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(Brush.linearGradient(plusGradient))
            .clickable { onClick() }
            .padding(horizontal = 18.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Callers pass an already translated label.
        androidx.compose.material3.Text(
            text = label,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

@Composable
fun PlusHint(label: String, featureKey: String) {
    // remember keeps the open flag across recompositions. The flag is not saved across
    // configuration changes, so the sheet closes on a rotation.
    val showSheet = remember { mutableStateOf(false) }
    // Tapping the row only sets the flag. The sheet is composed below the row while the flag is
    // true, and its dismiss callback clears the flag.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { showSheet.value = true }
            .padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Rounded.AutoAwesome,
            contentDescription = null,
            tint = Tints.purple,
            modifier = Modifier.size(14.dp),
        )
        // This Text resolves to the imported com.rentavel.mobile.i18n.Text, not the material3 Text
        // that PlusButton calls by its full name.
        Text(
            text = label,
            color = Tints.purple,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelMedium,
        )
    }
    if (showSheet.value) {
        // inPlusPage is false here, so choosing the sheet's main button also requests the Plus
        // page.
        PlusLockedSheet(featureKey, false) { showSheet.value = false }
    }
}

/**
 * Looks the feature up by key in the loaded status. If status is null or no feature has that key,
 * the sheet shows the generic title, no description and no feature-specific icon name.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlusLockedSheet(featureKey: String, inPlusPage: Boolean = false, onDismiss: () -> Unit) {
    val status = PlusState.status
    val feature = status?.features?.firstOrNull { it.key == featureKey }
    // skipPartiallyExpanded opens the sheet fully, so a single hide() takes it straight off
    // screen.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Hides the sheet, then dismisses it and runs [onClosed].
    fun close(onClosed: () -> Unit = {}) {
        // invokeOnCompletion runs once hide() finishes or is cancelled. So onDismiss removes the
        // sheet only after the slide-out animation, and onClosed runs after it.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            onDismiss()
            onClosed()
        }
    }

    // A swipe or a scrim tap calls onDismiss directly without any onClosed, so closing the sheet
    // that way never requests the Plus page.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = RentavelColors.card,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(Brush.linearGradient(plusGradient)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = plusIcon(feature?.icon ?: ""),
                    contentDescription = null,
                    modifier = Modifier.size(34.dp),
                    tint = Color.White,
                )
            }
            Text(
                text = "RENTAVEL PLUS",
                color = Tints.purple,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium,
            )
            Text(
                text = feature?.title ?: "Rentavel Plus'a özel",
                color = RentavelColors.text,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )
            // The description line appears only when the feature was found.
            if (feature != null) {
                Text(
                    text = feature.description,
                    color = RentavelColors.textDim,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            val features = status?.features ?: emptyList()
            // Lists other features that are highlighted, have the status "active" and are not the
            // one shown, in list order. For example, with five such features only the first three
            // appear. With none, the whole box is left out.
            val highlighted = features.filter {
                it.highlight && it.status == "active" && it.key != featureKey
            }.take(3)
            if (highlighted.isNotEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(RentavelColors.background.copy(alpha = 0.5f))
                        .padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = "Plus'ta ayrıca:",
                        color = RentavelColors.textDim,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    for (item in highlighted) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(imageVector = Icons.Rounded.Check, contentDescription = null, tint = Tints.green, modifier = Modifier.size(18.dp))
                            Text(text = item.title, color = RentavelColors.text, style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                }
            }
            // The trial counts only when status is loaded and available; otherwise it is 0. For
            // example, an available status with trialDays 7 formats "%d gün ücretsiz dene" with 7.
            // A value of 0 or less falls back to "Planları gör". String.format uses the default
            // locale.
            val trialDays = if (status == null || !status.available) 0 else status.trialDays
            val label = if (trialDays > 0) {
                String.format(I18n.tx("%d gün ücretsiz dene"), trialDays)
            } else {
                I18n.tx("Planları gör")
            }
            // Inside the Plus page the button only closes the sheet. Elsewhere it sets the open
            // request after the sheet has hidden.
            PlusButton(label) {
                close { if (!inPlusPage) PlusNav.INSTANCE.openRequested = true }
            }
            // "Şimdi değil" closes the sheet with no follow-up action.
            Text(
                text = "Şimdi değil",
                color = RentavelColors.textDim,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .clickable { close() }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
}

@Composable
fun PlusNudgeCard() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // LaunchedEffect(Unit) runs once each time the card enters composition, and it refreshes only
    // when no status is loaded yet.
    LaunchedEffect(Unit) {
        if (PlusState.status == null) {
            PlusState.refresh(context)
        }
    }
    // The card emits nothing while status or its nudgeWatches is null.
    val status = PlusState.status ?: return
    val nudgeWatches = status.nudgeWatches ?: return

    // The card is cleared locally first and does not wait for the network. The post is
    // fire-and-forget: its result is ignored, and it is skipped when no base URL is stored. action
    // is placed into the JSON as is; only the literals "open", "later" and "never" are passed.
    fun answer(action: String) {
        PlusState.clearNudge()
        scope.launch {
            val baseUrl = ServerPrefs.getBaseUrl(context) ?: return@launch
            val str = """{"action":"$action"}"""
            HttpClient.postJson("$baseUrl/api/plus/nudge", str)
        }
    }

    Box(modifier = Modifier.padding(bottom = 14.dp)) {
        // The trial days are read again from PlusState.status, with 0 when it is absent. "open"
        // also requests the Plus page after recording the answer.
        PlusNudgeContent(
            nudgeWatches,
            PlusState.status?.trialDays ?: 0,
            { answer("open"); PlusNav.INSTANCE.openRequested = true },
            { answer("later") },
            { answer("never") },
        )
    }
}

@Composable
fun PlusNudgeContent(
    watches: Int,
    trialDays: Int,
    onOpen: () -> Unit,
    onLater: () -> Unit,
    onNever: () -> Unit,
) {
    val shape = RoundedCornerShape(20.dp)
    // The border uses the Plus gradient at 70% alpha, drawn on the same rounded shape as the clip.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(RentavelColors.card)
            .border(1.dp, Brush.linearGradient(plusGradient.map { it.copy(alpha = 0.7f) }), shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(Brush.horizontalGradient(plusGradient)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Rounded.AutoAwesome,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = Color.White,
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Rentavel işine yarıyor gibi",
                    color = RentavelColors.text,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // The count is placed before the translated phrase. For example, watches 12 gives
                // "12 " followed by the translation.
                Text(
                    text = "$watches ${I18n.tx("izleme otomatik kaydedildi.")}",
                    color = RentavelColors.textDim,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The close icon calls onLater, so dismissing with it is recorded the same as "later",
            // not "never".
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = I18n.tx("Şimdi değil"),
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .clickable { onLater() }
                    .padding(6.dp),
                tint = RentavelColors.textDim,
            )
        }
        Text(
            text = if (trialDays > 0) {
                String.format(
                    I18n.tx("Spoilersız özet, Spoiler Kalkanı ve kapaktan dizi bulma için Plus'ı %d gün ücretsiz dene."),
                    trialDays,
                )
            } else {
                "Spoilersız özet, Spoiler Kalkanı ve kapaktan dizi bulma Plus'ta."
            },
            color = RentavelColors.text,
            style = MaterialTheme.typography.bodyMedium,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Plus'ı keşfet",
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(Brush.horizontalGradient(plusGradient))
                    .clickable { onOpen() }
                    .padding(horizontal = 16.dp, vertical = 9.dp),
            )
            // "Bir daha gösterme" maps to onNever, which the nudge card sends as the "never"
            // answer.
            Text(
                text = "Bir daha gösterme",
                color = RentavelColors.textDim,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .clickable { onNever() }
                    .padding(horizontal = 8.dp, vertical = 9.dp),
            )
        }
    }
}

/**
 * Returns true only when status is loaded, visible, has() reports the feature as missing, and the
 * feature list holds that key with the status "active". A null status or an unknown key gives
 * false, so nothing counts as locked before status loads.
 */
fun plusLocked(featureKey: String): Boolean {
    val status = PlusState.status ?: return false
    if (status.visible && !status.has(featureKey)) {
        for (feature in status.features) {
            if (feature.key == featureKey && feature.status == "active") {
                return true
            }
        }
    }
    return false
}
