// Stand-in for the device's Credential Manager service with a Google account on it (not rebuilt):
// a Robolectric shadow of the framework CredentialManager, which androidx.credentials asks from API
// 34 on. A test installs it with @Config(shadows = GoogleCredentialStandIn.class) and sets the ID
// token (from StubServer.mintGoogleIdToken); every credential request is answered with it.
package com.rentavel.stubs;

import android.content.Context;
import android.credentials.Credential;
import android.credentials.CredentialManager;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(CredentialManager.class)
public class GoogleCredentialStandIn {
    public static volatile String email = "google.user@example.com";
    public static volatile String idToken;

    /**
     * Ignores request and cancel signal and always succeeds, unlike the framework, which can fail.
     */
    @Implementation
    protected void getCredential(Context context, GetCredentialRequest request, CancellationSignal cancel, Executor executor,
            OutcomeReceiver<GetCredentialResponse, GetCredentialException> callback) {
        GoogleIdTokenCredential google = new GoogleIdTokenCredential.Builder().setId(email).setIdToken(idToken).build();
        Credential credential = new Credential(GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, google.getData());
        executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
    }
}
