// Stand-in for Google sign-in: signs in with the account kept by GoogleSignIn, opens the sign-in
// screen's intent, and signs out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context mContext;

    GoogleSignInClient(Context context) {
        mContext = context;
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(mContext);
        if (account == null) {
            return Tasks.forException(new ApiException(GoogleSignIn.SIGN_IN_REQUIRED, "Sign-in required"));
        }
        return Tasks.forResult(account);
    }

    /**
     * Unlike the real client, the intent is addressed to this app's own package, which must handle
     * the action.
     */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(mContext.getPackageName());
    }

    public Task<Void> signOut() {
        GoogleSignIn.store(mContext).edit().clear().apply();
        return Tasks.forResult(null);
    }
}
