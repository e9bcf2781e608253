/*
 * Logs in through the LINE SDK. login stores the listener and starts LINE's login activity under
 * REQUEST_CODE. The host activity must forward results to onActivityResult, which reads the
 * LineLoginResult and reports either a SocialUserAccount or ERROR_CODE_LOGIN_FAILED with the
 * response code. The channel id read from config serves both the login intent and the API client
 * that logout uses.
 */
package net.talveren.gamelib.socialkit.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.api.LineApiClient;
import com.linecorp.linesdk.api.LineApiClientBuilder;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

import net.talveren.gamelib.socialkit.SocialListener;
import net.talveren.gamelib.socialkit.SocialUserAccount;

public class LINEProvider extends SocialProvider {

    /**
     * onActivityResult handles only results with this code, so it must differ from other request
     * codes the host activity uses.
     */
    private static final int REQUEST_CODE = 9002;
    private static final String TAG = LINEProvider.class.getSimpleName();
    private static final String CHANNEL_ID_KEY = "line_channel_id";

    private String mChannelId;
    private LineApiClient mLineApiClient;
    private SocialListener<SocialUserAccount> mLoginListener = null;

    public LINEProvider(Context context) {
        mChannelId = getConfig(context, CHANNEL_ID_KEY);
        // Built once here and used only by logout.
        mLineApiClient = new LineApiClientBuilder(context, mChannelId).build();
    }

    @Override
    public void login(Activity activity, SocialListener<SocialUserAccount> loginListener) {
        // The result arrives later in onActivityResult.
        mLoginListener = loginListener;
        Intent loginIntent = LineLoginApi.getLoginIntent(activity, mChannelId);
        // The result comes back through the host activity's onActivityResult, not through a return
        // value.
        activity.startActivityForResult(loginIntent, REQUEST_CODE);
    }

    /**
     * Starts a new thread on every call and returns before the revoke is done; no listener hears
     * about it.
     */
    @Override
    public void logout() {
        // The SDK revokes the token over the network, which is not allowed on the main thread.
        new Thread(mLineApiClient::logout).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode != REQUEST_CODE) {
            return;
        }

        LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
        // Any code but SUCCESS, a cancel included, becomes an error; a cancelled login, for
        // example, gives ERROR_MESSAGE_LOGIN_FAILED + ":CANCEL".
        if(result.getResponseCode() == LineApiResponseCode.SUCCESS) {
            // The user id comes from the LINE profile and the token from the credential's access
            // token.
            SocialUserAccount socialAccount = new SocialUserAccount(SOCIAL_PLATFORM_LINE,
                    result.getLineProfile().getUserId(),
                    result.getLineCredential().getAccessToken().getTokenString());
            if(mLoginListener != null) {
                mLoginListener.onSuccess(socialAccount);
            }
        }
        else {
            if(mLoginListener != null) {
                mLoginListener.onError(ERROR_CODE_LOGIN_FAILED, ERROR_MESSAGE_LOGIN_FAILED + ":" + result.getResponseCode());
            }
        }
    }
}
