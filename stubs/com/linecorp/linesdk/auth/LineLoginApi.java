/*
 * Stand-in for the LINE SDK's LineLoginApi, which these machines cannot run. The login screen's
 * Intent carries the channel id; the Intent it returns holds "user_id" and "access_token" for a
 * signed-in user, kept as LineApiClient's current token, or "response_code", the name of a
 * LineApiResponseCode (CANCEL where missing), for a failure.
 */
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

import com.linecorp.linesdk.LineAccessToken;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineCredential;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.api.LineApiClient;

public final class LineLoginApi {

    public static final String ACTION_LOGIN = "com.linecorp.linesdk.LOGIN";

    public static Intent getLoginIntent(Context context, String channelId) {
        return new Intent(ACTION_LOGIN).putExtra("channel_id", channelId);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent data) {
        if (data == null || !data.hasExtra("user_id")) {
            String code = data == null ? null : data.getStringExtra("response_code");
            return new LineLoginResult(code == null ? LineApiResponseCode.CANCEL : LineApiResponseCode.valueOf(code), null, null);
        }
        LineAccessToken accessToken = new LineAccessToken(data.getStringExtra("access_token"));
        LineApiClient.setCurrentAccessToken(accessToken);
        return new LineLoginResult(LineApiResponseCode.SUCCESS,
                new LineProfile(data.getStringExtra("user_id")), new LineCredential(accessToken));
    }
}
