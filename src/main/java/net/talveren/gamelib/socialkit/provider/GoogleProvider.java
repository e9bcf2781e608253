/*
 * Signs users in with Google and reports the account id and ID token as a SocialUserAccount to the
 * listener given to login. The constructor reads the client id, an IAP flag and an optional
 * request code through getConfig, and builds one sign-in client. With the IAP flag set, login
 * first tries a silent sign-in and falls back to the interactive sign-in screen; otherwise it goes
 * straight to that screen. The screen's outcome arrives later through onActivityResult, which the
 * host activity must forward, and it is delivered to the listener kept from the last login call.
 */
package net.talveren.gamelib.socialkit.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import net.talveren.gamelib.socialkit.SocialListener;
import net.talveren.gamelib.socialkit.SocialUserAccount;

public class GoogleProvider extends SocialProvider {

    private static final int DEFAULT_REQUEST_CODE = 9001;
    private static final String TAG = GoogleProvider.class.getSimpleName();
    private static final String REQUEST_CODE_KEY = "google_request_code";
    private static final String CLIENT_ID_KEY = "google_client_id";
    private static final String USE_FOR_IAP = "google_use_for_iap";

    private int mRequestCode = DEFAULT_REQUEST_CODE;
    private GoogleSignInClient mGoogleSignInClient;
    private boolean mUseForIAP;
    private SocialListener<SocialUserAccount> mLoginListener = null;

    public GoogleProvider(Context context) {
        String clientIdConfig = getConfig(context, CLIENT_ID_KEY);
        // Only the exact string "true" turns the flag on; an empty, null or other value leaves it
        // off.
        mUseForIAP = "true".equals(getConfig(context, USE_FOR_IAP));
        // Both option sets request an ID token for the configured client id; the IAP variant also
        // asks for the email address.
        GoogleSignInOptions googleSignInOptions = (mUseForIAP)? new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientIdConfig)
                .requestEmail()
                .build()
                : new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientIdConfig)
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions);


        String requestCodeConfig = getConfig(context, REQUEST_CODE_KEY);
        // Without a config value the request code stays 9001. A non-numeric value is printed and
        // also leaves 9001, so "abc" keeps 9001 while "9100" sets 9100.
        if(!TextUtils.isEmpty(requestCodeConfig)) {
            try {
                mRequestCode = Integer.parseInt(requestCodeConfig);
            } catch (NumberFormatException numberFormatException) {
                numberFormatException.printStackTrace();
            }
        }
    }

    @Override
    public void login(final Activity activity, SocialListener<SocialUserAccount> loginListener) {
        // Kept in a field because the interactive result comes back later in onActivityResult, not
        // within this call.
        mLoginListener = loginListener;

        if(mUseForIAP) {
            Task<GoogleSignInAccount> task = mGoogleSignInClient.silentSignIn();
            task.addOnCompleteListener(new OnCompleteListener<GoogleSignInAccount>() {
                @Override
                public void onComplete(Task<GoogleSignInAccount> task) {
                    if(task.isSuccessful()) {
                        GoogleSignInAccount googleSignInAccount = task.getResult();
                        SocialUserAccount socialAccount = new SocialUserAccount(SOCIAL_PLATFORM_GOOGLE,
                                googleSignInAccount.getId(),
                                googleSignInAccount.getIdToken());
                        if(mLoginListener != null) {
                            mLoginListener.onSuccess(socialAccount);

                        }
                    }
                    else {
                        // A failed silent sign-in does not call onError; it starts the interactive
                        // screen, and the outcome reaches the listener only through
                        // onActivityResult.
                        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                        activity.startActivityForResult(signInIntent, mRequestCode);
                    }
                }
            });
        }
        else {
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            activity.startActivityForResult(signInIntent, mRequestCode);
        }
    }

    @Override
    public void logout() {
        mGoogleSignInClient.signOut();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes belong to other providers or screens and are ignored.
        if(requestCode != mRequestCode)
        {
            return;
        }

        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        // A null result is dropped without notifying the listener.
        if(result == null) {
            return;
        }

        if(result.isSuccess()) {
            GoogleSignInAccount googleSignInAccount = result.getSignInAccount();
            SocialUserAccount socialAccount = new SocialUserAccount(SOCIAL_PLATFORM_GOOGLE,
                    googleSignInAccount.getId(),
                    googleSignInAccount.getIdToken());
            if(mLoginListener != null) {
                mLoginListener.onSuccess(socialAccount);
            }
        }
        else {
            if(mLoginListener != null) {
                // The error text is the fixed message, a colon and the status string.
                mLoginListener.onError(ERROR_CODE_LOGIN_FAILED, ERROR_MESSAGE_LOGIN_FAILED + ":" + result.getStatus().toString());
            }
        }
    }
}
