/*
 * Stand-in for Google Sign-In's GoogleSignIn (Play services): makes clients and keeps the
 * signed-in account, which silentSignIn answers from and signOut clears.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {

    private static GoogleSignInAccount sLastSignedInAccount;

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return sLastSignedInAccount;
    }

    public static synchronized void setLastSignedInAccount(GoogleSignInAccount account) {
        sLastSignedInAccount = account;
    }
}
