package com.rentavel.mobile.setup

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Language
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.NotificationsActive
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.pollNotificationAccess
import com.rentavel.mobile.ui.components.AccentButton
import com.rentavel.mobile.ui.theme.RentavelColors

/**
 * The first-run permissions screen shown after every login: notification access (needed for
 * detection), the notification permission and the optional address-bar access, each with its
 * state and a button to grant it. The grants are re-read every two seconds, since they are made
 * in the system settings.
 */
@Composable
fun PermissionsScreen(
    notificationAccessGranted: () -> Boolean,
    postNotificationsGranted: () -> Boolean,
    accessibilityEnabled: () -> Boolean,
    openNotificationAccess: () -> Unit,
    requestPostNotifications: () -> Unit,
    openAccessibility: () -> Unit,
    onDone: () -> Unit,
) {
    // Each grant has its own state and poll, so a change made in one settings page updates only
    // its card.
    val access = rememberGrant(notificationAccessGranted)
    val post = rememberGrant(postNotificationsGranted)
    val addressBar = rememberGrant(accessibilityEnabled)
    Column(
        Modifier.fillMaxSize().background(RentavelColors.background).systemBarsPadding()
            .verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Otomatik algılama", color = RentavelColors.text, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Text(
            "Rentavel izlediklerini kendiliğinden kaydetmek için birkaç izne ihtiyaç duyar.",
            color = RentavelColors.textDim,
        )
        // A tap opens the matching settings page or request through the caller's callback.
        PermissionCard(
            Icons.Rounded.Notifications, "Bildirim erişimi",
            "Hangi uygulamada ne oynadığını medya bildiriminden okur. Algılama için gerekli.",
            access.value, openNotificationAccess,
        )
        PermissionCard(
            Icons.Rounded.NotificationsActive, "Bildirim izni",
            "Kaydedilen izlemeleri ve yeni bölümleri bildirimle haber verir.",
            post.value, requestPostNotifications,
        )
        PermissionCard(
            Icons.Rounded.Language, "Adres Çubuğu Erişimi (isteğe bağlı)",
            "Tarayıcıda izlerken sayfanın adresinden ne izlediğini daha iyi tanır.",
            addressBar.value, openAccessibility,
        )
        // Only raises the PendingNotificationExplain flag, so this screen opens nothing itself.
        TextButton(onClick = { PendingNotificationExplain.INSTANCE.setValue(true) }) {
            Text("Neden gerekli, ne okunur?", color = RentavelColors.accentBright, fontWeight = FontWeight.Normal)
        }
        Spacer(Modifier.height(4.dp))
        // Continuing needs notification access alone. The notification permission and address bar
        // access do not block it.
        AccentButton("Devam", enabled = access.value) { onDone() }
        // Always finishes the screen, even with no grant, as its label warns.
        TextButton(onClick = onDone, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Text("Şimdilik geç (algılama çalışmaz)", color = RentavelColors.textDim, fontWeight = FontWeight.Normal)
        }
    }
}

@Composable
private fun rememberGrant(isGranted: () -> Boolean): MutableState<Boolean> {
    // Read at once so the first frame shows the real state instead of waiting for the first poll.
    val state = remember { mutableStateOf(isGranted()) }
    // Keyed on the lambda, so if the caller passes a new one on recomposition the poll restarts
    // with it.
    LaunchedEffect(isGranted) { pollNotificationAccess(state, isGranted) }
    return state
}

@Composable
private fun PermissionCard(icon: ImageVector, title: String, description: String, granted: Boolean, onClick: () -> Unit) {
    // Same green as the intro tour's saved colour, marking a granted card.
    val tint = if (granted) Color(0xFF35C46A) else RentavelColors.accent
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(RentavelColors.card)
            .border(1.dp, RentavelColors.border, RoundedCornerShape(16.dp)).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(28.dp))
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = RentavelColors.text, fontWeight = FontWeight.SemiBold)
            Text(description, color = RentavelColors.textDim, fontSize = 13.sp)
        }
        Spacer(Modifier.width(8.dp))
        // Once granted, the button gives way to a check, so the settings page can no longer be
        // opened from this card.
        if (granted) {
            Icon(Icons.Rounded.CheckCircle, contentDescription = "Açık", tint = tint)
        } else {
            TextButton(onClick = onClick) { Text("Aç", color = RentavelColors.accentBright) }
        }
    }
}
