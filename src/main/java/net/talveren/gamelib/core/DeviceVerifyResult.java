package net.talveren.gamelib.core;

import org.json.JSONObject;

/**
 * The params that a verify request sent, and the server's answer to it.
 */
public class DeviceVerifyResult {

    private final JSONObject mParams;
    private JSONObject mVerifyResult;

    public DeviceVerifyResult(JSONObject params) {
        mParams = params;
    }

    public void setVerifyResult(JSONObject verifyResult) {
        mVerifyResult = verifyResult;
    }

    public JSONObject getParams() {
        return mParams;
    }

    public JSONObject getVerifyResult() {
        return mVerifyResult;
    }
}
