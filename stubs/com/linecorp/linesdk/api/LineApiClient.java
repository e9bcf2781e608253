/*
 * Stand-in for the LINE SDK's LineApiClient: keeps the signed-in user's access token, which
 * logout clears.
 */
package com.linecorp.linesdk.api;

import com.linecorp.linesdk.LineAccessToken;

public class LineApiClient {

    private static volatile LineAccessToken sCurrentAccessToken;

    public static void setCurrentAccessToken(LineAccessToken accessToken) {
        sCurrentAccessToken = accessToken;
    }

    public LineAccessToken getCurrentAccessToken() {
        return sCurrentAccessToken;
    }

    public void logout() {
        sCurrentAccessToken = null;
    }
}
