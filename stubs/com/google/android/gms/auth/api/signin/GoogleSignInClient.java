/*
 * Stand-in for Google Sign-In's GoogleSignInClient (Play services): the sign-in screen's Intent
 * carries the options' client id; silentSignIn answers from the kept account; signOut clears it.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final GoogleSignInOptions mOptions;

    GoogleSignInClient(GoogleSignInOptions options) {
        mOptions = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN)
                .putExtra("client_id", mOptions.mIdTokenClientId)
                .putExtra("request_email", mOptions.mRequestEmail);
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(null);
        return new Task<>(account != null, account);
    }

    public void signOut() {
        GoogleSignIn.setLastSignedInAccount(null);
    }
}
