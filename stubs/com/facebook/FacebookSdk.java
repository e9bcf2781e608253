/*
 * Stand-in for the Facebook SDK's FacebookSdk, which these machines cannot run: the app id, and
 * which request codes are the SDK's own (LoginManager's login screen uses 64206).
 */
package com.facebook;

public final class FacebookSdk {

    private static final int REQUEST_CODE_OFFSET = 64206;

    private static volatile String sApplicationId;

    public static void setApplicationId(String applicationId) {
        sApplicationId = applicationId;
    }

    public static String getApplicationId() {
        return sApplicationId;
    }

    public static boolean isFacebookRequestCode(int requestCode) {
        return requestCode >= REQUEST_CODE_OFFSET && requestCode < REQUEST_CODE_OFFSET + 100;
    }
}
