/*
 * Stand-in for Twitter Kit's Twitter entry point: initialize keeps the app's consumer key and
 * secret, where given, for the authorize screen.
 */
package com.twitter.sdk.android.core;

import android.content.Context;

public class Twitter {

    public static void initialize(Context context) {
        TwitterCore.getInstance().mAuthConfig = null;
    }

    public static void initialize(TwitterConfig config) {
        TwitterCore.getInstance().mAuthConfig = config.mAuthConfig;
    }
}
