/*
 * Obtains a Google ID token through Credential Manager and turns every outcome into a
 * GoogleResult. It builds a sign-in-with-Google option for the server client ID, asks Credential
 * Manager for a credential, and keeps the token only from a Google ID token credential. The caller
 * must tell a user cancel, which maps to Cancelled, apart from failures, which map to Error.
 */
package com.rentavel.mobile.setup

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/**
 * Native Google sign-in via Credential Manager.
 */
internal object GoogleSignIn {
    suspend fun signIn(context: Context, serverClientId: String): GoogleResult {
        return try {
            val option = GetSignInWithGoogleOption.Builder(serverClientId).build()
            val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
            val manager = CredentialManager.create(context)
            val result = manager.getCredential(context, request)
            val credential = result.credential
            // Any credential other than a custom one of the Google ID token type is treated as a
            // failure, not a token.
            if (credential is CustomCredential &&
                credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
            ) {
                GoogleResult.Token(GoogleIdTokenCredential.createFrom(credential.data).idToken)
            } else GoogleResult.Error("Google hesabı alınamadı.")
        } catch (e: GetCredentialCancellationException) {
            GoogleResult.Cancelled
        } catch (e: NoCredentialException) {
            // No credential, provider configuration and unsupported errors share one message
            // pointing the user to username and password login.
            GoogleResult.Error(NO_GOOGLE)
        } catch (e: GetCredentialProviderConfigurationException) {
            GoogleResult.Error(NO_GOOGLE)
        } catch (e: GetCredentialUnsupportedException) {
            GoogleResult.Error(NO_GOOGLE)
        } catch (e: GetCredentialException) {
            // This catch sits after the specific subclasses so it only sees the remaining
            // credential errors, and it shows their message or a fallback.
            GoogleResult.Error("Google girişi başarısız: ${e.message ?: "bilinmeyen hata"}")
        } catch (e: Exception) {
            // Exceptions outside the credential hierarchy, such as one thrown while building the
            // request, end here.
            GoogleResult.Error("Google girişi başlatılamadı.")
        }
    }

    private const val NO_GOOGLE =
        "Google girişi şu an açılamadı. Kullanıcı adı ve şifreyle giriş yapabilir ya da biraz sonra tekrar deneyebilirsin."
}
