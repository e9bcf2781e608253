package net.talveren.gamelib.core;

import android.content.Context;

import net.talveren.gamelib.core.http.GeneralRequest;
import net.talveren.gamelib.core.internal.f;

/**
 * Made by the game with its Context and Config; DeviceVerification sends its requests through it.
 */
public class Core {

    public f c;

    private final Config mConfig;

    public Core(Context context, Config config) {
        c = new f(context);
        mConfig = config;
    }

    public Config getConfig() {
        return mConfig;
    }

    public GeneralRequest getSignedRequest() {
        return new GeneralRequest(mConfig.getAppId(), mConfig.getAppSecret());
    }
}
