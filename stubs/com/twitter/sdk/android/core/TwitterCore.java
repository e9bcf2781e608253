/*
 * Stand-in for Twitter Kit's TwitterCore: the auth config that initialize set, and the session
 * manager that keeps the signed-in session.
 */
package com.twitter.sdk.android.core;

public class TwitterCore {

    private static final TwitterCore INSTANCE = new TwitterCore();

    TwitterAuthConfig mAuthConfig;
    private final SessionManager<TwitterSession> mSessionManager = new SessionManager<>();

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public TwitterAuthConfig getAuthConfig() {
        return mAuthConfig;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return mSessionManager;
    }
}
