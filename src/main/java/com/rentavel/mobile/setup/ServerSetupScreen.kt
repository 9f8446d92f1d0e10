/*
 * Collects a server address and API key in a form, checks them against the server, and only hands
 * them to the caller's onSave once the check passes. The form values, a busy flag and an error
 * message are kept in remembered state. attemptSave runs the check in a coroutine tied to this
 * composition and sets the flag and error from the result. After a failed check, a second button
 * lets the user save the values without checking them. onBack, when given, adds a back link at the
 * top.
 */
package com.rentavel.mobile.setup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.ConnectionCheck
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.launch

@Composable
fun ServerSetupScreen(
    initialAddress: String = "",
    initialToken: String = "",
    onBack: (() -> Unit)? = null,
    onSave: (address: String, token: String) -> Unit,
) {
    // remember has no keys here, so these fields take the initial values only on first
    // composition; later changes to initialAddress or initialToken do not reset what the user
    // typed.
    var address by remember { mutableStateOf(initialAddress) }
    var token by remember { mutableStateOf(initialToken) }
    var isChecking by remember { mutableStateOf(false) }
    var checkError by remember { mutableStateOf<String?>(null) }
    // The scope is cancelled when this screen leaves composition, and any running check is
    // cancelled with it.
    val scope = rememberCoroutineScope()

    // Verifies the server and token before saving; on failure shows an error instead.
    fun attemptSave() {
        // A blank address returns without showing an error or setting the busy flag, so pressing
        // the button does nothing.
        if (address.isBlank()) return
        // Clearing the error hides the unverified-save button for the length of the check, since
        // that button only shows while checkError is set.
        checkError = null
        isChecking = true
        scope.launch {
            // Only the check uses the normalized address and trimmed key; onSave gets the raw
            // text, so a key typed as " abc " is checked as "abc" but saved as " abc ".
            when (HttpClient.testConnection(ServerPrefs.normalizeAddress(address), token.trim())) {
                // isChecking is not reset on success, so the button stays disabled and keeps
                // showing its in-progress label after onSave.
                ConnectionCheck.Ok.INSTANCE -> onSave(address, token)
                ConnectionCheck.Unreachable.INSTANCE -> {
                    isChecking = false
                    checkError = "Sunucuya ulaşılamadı - adresi ve sunucunun açık olduğunu kontrol et."
                }
                ConnectionCheck.InvalidToken.INSTANCE -> {
                    isChecking = false
                    checkError =
                        "Sunucuya ulaşıldı ama API anahtarı geçersiz/boş - Ayarlar > \"Cihazlarım / API Anahtarları\"ndan doğru anahtarı kopyala."
                }
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().background(RentavelColors.Background).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (onBack != null) {
            Text(
                text = "← Geri",
                color = RentavelColors.AccentBright,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.clickable { onBack() }.padding(bottom = 4.dp),
            )
        }

        Text(
            "Rentavel Sunucusu",
            color = RentavelColors.Text,
            style = MaterialTheme.typography.headlineSmall,
        )

        Text(
            "Rentavel sunucusunun adresini gir (aynı Wi-Fi'daki bilgisayarın IP'si ya da gerçek bir sunucunun adresi olabilir).",
            color = RentavelColors.TextDim,
            style = MaterialTheme.typography.bodyMedium,
        )

        OutlinedTextField(
            value = address,
            onValueChange = { address = it },
            label = { Text("Sunucu adresi") },
            modifier = Modifier.fillMaxWidth(),
        )

        Text(
            "API anahtarı - bilgisayardaki Rentavel'da Ayarlar > \"Cihazlarım / API Anahtarları\" bölümünden oluşturup buraya yapıştır.",
            color = RentavelColors.TextDim,
            style = MaterialTheme.typography.bodyMedium,
        )

        OutlinedTextField(
            value = token,
            onValueChange = { token = it },
            label = { Text("API anahtarı") },
            modifier = Modifier.fillMaxWidth(),
        )

        // checkError stays set until the next check starts, so the message and the unverified-save
        // button stay visible while the user edits the fields.
        if (checkError != null) {
            Text(
                checkError!!,
                color = Color(0xFFE05252),
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Disabling the button while a check runs stops repeated presses from launching
            // overlapping checks.
            Button(
                onClick = { attemptSave() },
                enabled = !isChecking,
            ) {
                Text(if (isChecking) "Kontrol ediliyor..." else "Bağlan")
            }
            // After a failed check the user may still save the entered values unverified.
            if (checkError != null) {
                // This button skips testConnection entirely and passes the raw address and key
                // straight to onSave.
                TextButton(
                    onClick = { onSave(address, token) },
                    enabled = !isChecking,
                ) {
                    Text("Yine de kaydet")
                }
            }
        }
    }
}
