/*
 * Stand-in for Google Sign-In (Play services), which these machines cannot run: only what
 * GoogleProvider calls. getSignInResultFromIntent reads the Intent that the sign-in screen returns:
 * extras "id" and "id_token" for a signed-in account, otherwise a failure with the int extra
 * "status_code" (12501, cancelled, where missing) and "status_message".
 */
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

public final class Auth {

    public static final SignInApi GoogleSignInApi = new SignInApi();

    public static final class SignInApi {

        /** Null where there is no Intent; a signed-in account is kept for silentSignIn. */
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data == null) {
                return null;
            }
            String id = data.getStringExtra("id");
            if (id == null) {
                return new GoogleSignInResult(null,
                        new Status(data.getIntExtra("status_code", 12501), data.getStringExtra("status_message")));
            }
            GoogleSignInAccount account = new GoogleSignInAccount(id, data.getStringExtra("id_token"));
            GoogleSignIn.setLastSignedInAccount(account);
            return new GoogleSignInResult(account, new Status(0, null));
        }
    }
}
