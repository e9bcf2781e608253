/*
 * Stand-in for Twitter Kit's TwitterSession: a signed-in user's id and token.
 */
package com.twitter.sdk.android.core;

public class TwitterSession {

    private final TwitterAuthToken mAuthToken;
    private final long mUserId;

    public TwitterSession(TwitterAuthToken authToken, long userId) {
        mAuthToken = authToken;
        mUserId = userId;
    }

    public long getUserId() {
        return mUserId;
    }

    public TwitterAuthToken getAuthToken() {
        return mAuthToken;
    }
}
