package com.rentavel.mobile.setup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Explore
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.PlayCircle
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.ui.components.AccentButton
import com.rentavel.mobile.ui.theme.RentavelColors
import kotlinx.coroutines.delay

/**
 * Shared by the second page's tint and the "Kaydedildi" badge, so saving and the history page read
 * as one colour.
 */
private val SavedGreen = Color(0xFF35C46A)

/**
 * The intro tour shown once over the main tabs after the first setup: a few pages on what the app
 * does, each skippable with "Geç"; [onDone] ends it.
 */
@Composable
fun IntroTour(onDone: () -> Unit) {
    // Remembered so the page list is built once, not on every page change.
    val pages = remember {
        listOf(
            IntroPage(
                Icons.Rounded.PlayCircle, Color(0xFF7C5CFF), "İzlediklerin kendiliğinden kaydedilir",
                "Telefonda bir dizi ya da film oynattığında Rentavel onu tanır ve izleme geçmişine ekler.",
            ),
            IntroPage(
                Icons.Rounded.History, SavedGreen, "Kaldığın yer hep hazır",
                "Ana sayfada devam ettiğin diziler, sıradaki bölüm ve izleme geçmişin durur.",
            ),
            IntroPage(
                Icons.Rounded.Explore, Color(0xFFFFA94D), "Keşfet, listele, rastgele seç",
                "Gündemdekileri keşfet, listeler oluştur ya da ne izleyeceğini şansa bırak.",
            ),
            IntroPage(
                Icons.Rounded.Tune, Color(0xFF4DA3FF), "Kontrol sende",
                "Algılamayı, izinleri ve görünümü Ayarlar'dan istediğin zaman değiştirebilirsin.",
            ),
        )
    }
    // Stays within 0..pages.lastIndex, because the button increments only before the last page and
    // calls onDone on it instead.
    var index by remember { mutableIntStateOf(0) }
    val page = pages[index]
    val last = index == pages.lastIndex
    // The first page shows a sample watch being saved a moment after it opens.
    var saved by remember { mutableStateOf(false) }
    // Keyed on Unit, so it runs once when the tour enters composition. Paging on does not restart
    // the 900 ms wait, and saved then stays true.
    LaunchedEffect(Unit) {
        delay(900)
        saved = true
    }
    // It is composed ahead of the tabs: it stands above them and takes every touch.
    Box(
        Modifier.zIndex(1f).fillMaxSize().background(RentavelColors.background).pointerInput(Unit) {}
            .systemBarsPadding(),
    ) {
        Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(Modifier.fillMaxWidth()) {
                Spacer(Modifier.weight(1f))
                TextButton(onClick = onDone) {
                    Text("Geç", color = RentavelColors.textDim, fontWeight = FontWeight.Normal)
                }
            }
            // This spacer and the one above the dots share the free height equally, which keeps
            // the icon, texts and badge centred vertically.
            Spacer(Modifier.weight(1f))
            Box(
                Modifier.size(96.dp).clip(CircleShape).background(page.tint.copy(alpha = 0.16f)),
                contentAlignment = Alignment.Center,
            ) {
                // Decorative, since the title below carries the page's meaning.
                Icon(page.icon, contentDescription = null, tint = page.tint, modifier = Modifier.size(48.dp))
            }
            Spacer(Modifier.height(24.dp))
            Text(
                page.title, color = RentavelColors.text, fontSize = 22.sp, fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(12.dp))
            Text(page.body, color = RentavelColors.textDim, textAlign = TextAlign.Center)
            Spacer(Modifier.height(16.dp))
            // Shown only on the first page. With no way back, leaving page 0 hides it for good,
            // even if the delay ends later.
            AnimatedVisibility(visible = index == 0 && saved) {
                Row(
                    Modifier.clip(RoundedCornerShape(50)).background(SavedGreen.copy(alpha = 0.18f))
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(Icons.Rounded.CheckCircle, contentDescription = null, tint = SavedGreen, modifier = Modifier.size(14.dp))
                    Spacer(Modifier.width(4.dp))
                    Text(
                        "Kaydedildi", color = SavedGreen, fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            Spacer(Modifier.weight(1f))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One dot per page, so adding a page needs no change here.
                pages.indices.forEach { i ->
                    Box(
                        Modifier.size(8.dp).clip(CircleShape)
                            .background(if (i == index) RentavelColors.accent else RentavelColors.border),
                    )
                }
            }
            Spacer(Modifier.height(20.dp))
            // On the last page the label becomes "Başla" and the tap ends the tour through the
            // same onDone as "Geç".
            AccentButton(if (last) "Başla" else "İleri") {
                if (last) onDone() else index++
            }
        }
    }
}
