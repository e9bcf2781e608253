/*
 * Stand-in for Google Sign-In's GoogleSignInOptions and its Builder (Play services): the client id
 * that the ID token is asked for, and whether the email is asked for.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false);

    final String mIdTokenClientId;
    final boolean mRequestEmail;

    private GoogleSignInOptions(String idTokenClientId, boolean requestEmail) {
        mIdTokenClientId = idTokenClientId;
        mRequestEmail = requestEmail;
    }

    public static class Builder {

        private String mIdTokenClientId;
        private boolean mRequestEmail;

        public Builder(GoogleSignInOptions options) {
            mIdTokenClientId = options.mIdTokenClientId;
            mRequestEmail = options.mRequestEmail;
        }

        public Builder requestIdToken(String clientId) {
            mIdTokenClientId = clientId;
            return this;
        }

        public Builder requestEmail() {
            mRequestEmail = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(mIdTokenClientId, mRequestEmail);
        }
    }
}
