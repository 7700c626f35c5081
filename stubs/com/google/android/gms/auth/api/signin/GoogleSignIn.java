// Stand-in for Google sign-in. The signed-in account is kept in the app's own SharedPreferences
// ("google_sign_in"). The sign-in screen is the intent of GoogleSignInClient.getSignInIntent(); its
// result intent names the account the player chose in the extras "account_id" and
// "account_display_name". No Google server is reached.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    static final String EXTRA_ACCOUNT_ID = "account_id";
    static final String EXTRA_ACCOUNT_DISPLAY_NAME = "account_display_name";
    static final int SIGN_IN_REQUIRED = 4;
    static final int SIGN_IN_CANCELLED = 12501;

    private static Context sContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        sContext = activity.getApplicationContext();
        return new GoogleSignInClient(sContext);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences store = store(context);
        String id = store.getString(EXTRA_ACCOUNT_ID, null);
        return id == null ? null : new GoogleSignInAccount(id, store.getString(EXTRA_ACCOUNT_DISPLAY_NAME, null));
    }

    /** Keeps the account that the sign-in screen's result names; fails as cancelled without one. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT_ID);
        if (id == null) {
            return Tasks.forException(new ApiException(SIGN_IN_CANCELLED, "Sign-in cancelled"));
        }
        String displayName = data.getStringExtra(EXTRA_ACCOUNT_DISPLAY_NAME);
        store(sContext).edit()
                .putString(EXTRA_ACCOUNT_ID, id)
                .putString(EXTRA_ACCOUNT_DISPLAY_NAME, displayName)
                .apply();
        return Tasks.forResult(new GoogleSignInAccount(id, displayName));
    }

    static SharedPreferences store(Context context) {
        return context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE);
    }
}
