/*
 * Stand-in for the LINE SDK's LineAccessToken: only the token string.
 */
package com.linecorp.linesdk;

public class LineAccessToken {

    private final String mTokenString;

    public LineAccessToken(String tokenString) {
        mTokenString = tokenString;
    }

    public String getTokenString() {
        return mTokenString;
    }
}
