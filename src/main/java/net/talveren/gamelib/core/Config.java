package net.talveren.gamelib.core;

/**
 * Where the game's server is and the app credentials that sign the requests sent to it.
 */
public class Config {

    private final String mServerBaseUrl;
    private final String mAppId;
    private final String mAppSecret;

    public Config(String serverBaseUrl, String appId, String appSecret) {
        mServerBaseUrl = serverBaseUrl;
        mAppId = appId;
        mAppSecret = appSecret;
    }

    public String getServerBaseUrl() {
        return mServerBaseUrl;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppSecret() {
        return mAppSecret;
    }
}
