/*
 * Logs in through the Facebook SDK. The constructor sets the app id and registers one callback
 * with LoginManager. login stores the listener and starts the SDK flow. The hosting activity must
 * pass its results to onActivityResult, which feeds Facebook's request codes to the
 * CallbackManager and so fires the callback. The callback turns success into a SocialUserAccount
 * and turns cancel or error into ERROR_CODE_LOGIN_FAILED, reporting to the listener that login
 * stored last.
 */
package net.talveren.gamelib.socialkit.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Collections;

import net.talveren.gamelib.socialkit.SocialListener;
import net.talveren.gamelib.socialkit.SocialUserAccount;

public class FacebookProvider extends SocialProvider {

    private static final String TAG = FacebookProvider.class.getSimpleName();
    private static final String APP_ID_KEY = "facebook_app_id";

    private CallbackManager mCallbackManager;
    private SocialListener<SocialUserAccount> mLoginListener = null;

    public FacebookProvider(Context context) {
        // The app id is read through getConfig under facebook_app_id and set before any login can
        // start.
        FacebookSdk.setApplicationId(getConfig(context, APP_ID_KEY));
        mCallbackManager = CallbackManager.Factory.create();
        // The callback is bound to mCallbackManager, so it fires only for results passed in
        // through onActivityResult below.
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                AccessToken accessToken = loginResult.getAccessToken();
                // The account carries SOCIAL_PLATFORM_FACEBOOK together with the user id and token
                // string of the granted access token.
                SocialUserAccount socialAccount = new SocialUserAccount(SOCIAL_PLATFORM_FACEBOOK,
                        accessToken.getUserId(),
                        accessToken.getToken());
                // Null until login has been called, and a result arriving before then is dropped.
                if(mLoginListener != null) {
                    mLoginListener.onSuccess(socialAccount);
                }
            }

            @Override
            public void onCancel() {
                if(mLoginListener != null) {
                    // Cancel uses the same code as a real error; a caller can tell them apart only
                    // by the ":cancelled" suffix on the message.
                    mLoginListener.onError(ERROR_CODE_LOGIN_FAILED, ERROR_MESSAGE_LOGIN_FAILED + ":cancelled");
                }
            }

            @Override
            public void onError(FacebookException e) {
                if(mLoginListener != null) {
                    mLoginListener.onError(ERROR_CODE_LOGIN_FAILED, ERROR_MESSAGE_LOGIN_FAILED + ":" + e.getMessage());
                }
            }
        });
    }

    @Override
    public void login(Activity activity, SocialListener<SocialUserAccount> loginListener) {
        // The result arrives later through onActivityResult and the registered callback.
        mLoginListener = loginListener;
        // Asks only for public_profile. A second login before the first finishes replaces
        // mLoginListener, so only the newer caller hears the result.
        LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singletonList("public_profile"));
    }

    @Override
    public void logout() {
        // Clears the SDK's login state; no listener is called.
        LoginManager.getInstance().logOut();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored, so results of unrelated activities never reach the
        // Facebook callback.
        if(FacebookSdk.isFacebookRequestCode(requestCode)) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
