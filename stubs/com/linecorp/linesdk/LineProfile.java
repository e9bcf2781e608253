/*
 * Stand-in for the LINE SDK's LineProfile: only the user id.
 */
package com.linecorp.linesdk;

public class LineProfile {

    private final String mUserId;

    public LineProfile(String userId) {
        mUserId = userId;
    }

    public String getUserId() {
        return mUserId;
    }
}
