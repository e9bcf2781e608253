/*
 * Stand-in for Twitter Kit's TwitterAuthClient, which these machines cannot run. authorize starts
 * the authorize screen for request code 140; onActivityResult reads the Intent it returns: the
 * long extra "user_id" with "token" and "secret" for a signed-in user, made the active session;
 * otherwise a failure with the message in "error".
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

    public static final String ACTION_AUTHORIZE = "com.twitter.sdk.android.AUTHORIZE";
    private static final int REQUEST_CODE = 140;

    private Callback<TwitterSession> mCallback;

    public void cancelAuthorize() {
        mCallback = null;
    }

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        mCallback = callback;
        TwitterAuthConfig authConfig = TwitterCore.getInstance().getAuthConfig();
        activity.startActivityForResult(new Intent(ACTION_AUTHORIZE)
                .putExtra("consumer_key", authConfig == null ? null : authConfig.getConsumerKey()), REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback<TwitterSession> callback = mCallback;
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        mCallback = null;
        if (resultCode != Activity.RESULT_OK || data == null || !data.hasExtra("user_id")) {
            String error = data == null ? null : data.getStringExtra("error");
            callback.failure(new TwitterException(error != null ? error : "Authorization was cancelled"));
            return;
        }
        TwitterSession session = new TwitterSession(
                new TwitterAuthToken(data.getStringExtra("token"), data.getStringExtra("secret")),
                data.getLongExtra("user_id", 0));
        TwitterCore.getInstance().getSessionManager().setActiveSession(session);
        callback.success(new Result<>(session));
    }
}
