/*
 * Signs users in with Twitter and reports the numeric user id, along with the OAuth token joined
 * to its secret, as a SocialUserAccount. The constructor initializes the Twitter SDK, using an
 * explicit key pair when both config values are present, and creates one auth client. login
 * reports only to the listener passed to that call. The authorization result must be passed in
 * through onActivityResult for the callback to fire.
 */
package net.talveren.gamelib.socialkit.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import net.talveren.gamelib.socialkit.SocialListener;
import net.talveren.gamelib.socialkit.SocialUserAccount;

public class TwitterProvider extends SocialProvider {

  private static final String TAG = TwitterProvider.class.getSimpleName();

  private static final String TWITTER_API_KEY = "twitter_api_key";
  private static final String TWITTER_API_SECRET = "twitter_api_secret";


  private TwitterAuthClient mTwitterAuthClient;

  public TwitterProvider(Context context)
  {
    String apiKeyConfig = getConfig(context, TWITTER_API_KEY);
    String apiSecretKeyConfig = getConfig(context, TWITTER_API_SECRET);
    // The key and the secret must both be non-empty to be used; if either is missing, the SDK is
    // initialized with the context alone.
    if(!TextUtils.isEmpty(apiKeyConfig) && !TextUtils.isEmpty(apiSecretKeyConfig)) {
      TwitterAuthConfig twitterAuthConfig = new TwitterAuthConfig(apiKeyConfig, apiSecretKeyConfig);
      Twitter.initialize(new TwitterConfig.Builder(context)
              .twitterAuthConfig(twitterAuthConfig)
              .build());
    }
    else {
      Twitter.initialize(context);
    }
    mTwitterAuthClient = new TwitterAuthClient();
  }


  @Override
  public void login(Activity activity, final SocialListener<SocialUserAccount> loginListener) {
    // Any authorization still pending is cancelled first, so that a new login replaces it.
    mTwitterAuthClient.cancelAuthorize();
    mTwitterAuthClient.authorize(activity, new Callback<TwitterSession>()
    {
      @Override
      public void failure(TwitterException e) {
        if(loginListener != null) {
          loginListener.onError(ERROR_CODE_LOGIN_FAILED, ERROR_MESSAGE_LOGIN_FAILED + ":" + e.getMessage());
        }
      }

      @Override
      public void success(Result<TwitterSession> twitterSessionResult) {
        TwitterSession session = twitterSessionResult.data;
        String userId = Long.toString(session.getUserId());
        TwitterAuthToken authToken = session.getAuthToken();
        // Token and secret are joined by a comma, so token "abc" and secret "xyz" give "abc,xyz";
        // whoever receives it must split on that comma.
        String token = authToken.token + "," + authToken.secret;
        SocialUserAccount socialAccount = new SocialUserAccount(SOCIAL_PLATFORM_TWITTER, userId, token);
        if(loginListener != null) {
          loginListener.onSuccess(socialAccount);
        }
      }
    });
  }

  @Override
  public void logout() {

    TwitterCore.getInstance().getSessionManager().clearActiveSession();

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only results with request code 140 reach the auth client. This value is fixed in code and is
    // not read from config, unlike the Google provider's request code.
    if (requestCode == 140){
// Pass the activity result to the auth client.
      mTwitterAuthClient.onActivityResult(requestCode, resultCode, data);
    }
  }
}
