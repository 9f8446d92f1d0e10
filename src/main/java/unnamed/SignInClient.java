/*
 * Sign-in client built on the Play services base client class. The constructor merges any given
 * GoogleSignInOptions with the scopes from the client settings, adjusts that scope set and stores
 * the resulting options. The overridden methods supply the service descriptor, the start action
 * and a proxy for a binder.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SignInClient extends com.google.android.gms.common.internal.a {
    public final GoogleSignInOptions signInOptions;

    public SignInClient(Context context, Looper looper, ScrollState clientSettings, GoogleSignInOptions googleSignInOptions, SignInCallbacks connectedCallbacks, SignInCallbacks connectionFailedCallbacks) {
        super(context, looper, 91, clientSettings, connectedCallbacks, connectionFailedCallbacks);
        // The settings' requested scopes are read as a Set and added to the builder further down.
        Set<Scope> allRequestedScopes = (Set<Scope>) clientSettings.allRequestedScopes;
        SignInOptionsBuilder builder;
        if (googleSignInOptions != null) {
            builder = new SignInOptionsBuilder();
            builder.scopes = new HashSet<>();
            builder.extensions = new HashMap<>();
            // Copying g into a new HashSet keeps later additions out of the original options.
            builder.scopes = new HashSet<>(googleSignInOptions.g);
            builder.serverAuthRequested = googleSignInOptions.j;
            builder.forceCodeForRefreshToken = googleSignInOptions.k;
            builder.idTokenRequested = googleSignInOptions.i;
            builder.serverClientId = googleSignInOptions.l;
            builder.account = googleSignInOptions.h;
            builder.hostedDomain = googleSignInOptions.m;
            builder.extensions = GoogleSignInOptions.c(googleSignInOptions.n);
            builder.logSessionId = googleSignInOptions.o;
        } else {
            builder = new SignInOptionsBuilder();
            builder.scopes = new HashSet<>();
            builder.extensions = new HashMap<>();
        }
        // A fresh log session id is always set, replacing any id copied from the given options.
        builder.logSessionId = SignInAccountHolder.createLogSessionId();
        if (!allRequestedScopes.isEmpty()) {
            for (Scope scope : allRequestedScopes) {
                Scope[] scopes = new Scope[0];
                HashSet requested = builder.scopes;
                // HashSet ignores duplicates, so a scope already present in the options is kept
                // once.
                requested.add(scope);
                requested.addAll(Arrays.asList(scopes));
            }
        }
        HashSet mergedScopes = builder.scopes;
        // When scope s is present, scope r is removed from the merged set.
        if (mergedScopes.contains(GoogleSignInOptions.s)) {
            Scope scopeTmp = GoogleSignInOptions.r;
            if (mergedScopes.contains(scopeTmp)) {
                mergedScopes.remove(scopeTmp);
            }
        }
        // Scope q is added when an id token is requested and either no account is set or the set
        // already holds scopes.
        if (builder.idTokenRequested && (builder.account == null || !mergedScopes.isEmpty())) {
            mergedScopes.add(GoogleSignInOptions.q);
        }
        // The merged set is copied into a list for the new options.
        this.signInOptions = new GoogleSignInOptions(3, new ArrayList<Scope>(mergedScopes), builder.account, builder.idTokenRequested, builder.serverAuthRequested, builder.forceCodeForRefreshToken, builder.serverClientId, builder.hostedDomain, builder.extensions, builder.logSessionId);
    }

    @Override
    public final int d() {
        return 12451000;
    }

    @Override
    public final IInterface l(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        IInterface service;
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        // Reuses a local implementation when it is already a SignInServiceProxy; otherwise wraps
        // the binder in a new proxy with the same descriptor that q() returns.
        if (iInterface instanceof SignInServiceProxy) {
            service = (SignInServiceProxy) iInterface;
        }
        else {
            service = new SignInServiceProxy(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService", 1);
        }
        return service;
    }

    @Override
    public final String q() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String r() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
