/*
 * Asks the server for a nonce, and submits device attributes with an optional integrity token or
 * error for verification. Both are POST requests built from the Core's signed request and its
 * configured server base URL. Each response goes through an anonymous ResponseAdapter subclass.
 * The nonce call yields the nonce string. The verify call wraps the sent parameters and the server
 * JSON in a DeviceVerifyResult. verifyIntegrity is the verify call with neither a token nor an
 * error.
 */
package net.talveren.gamelib.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import net.talveren.gamelib.core.http.GeneralRequest;
import net.talveren.gamelib.core.http.ResponseAdapter;
import net.talveren.gamelib.core.internal.f;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceVerification {

    public static final String KEY_NONCE = "nonce";

    public static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public Core mCore;

    public DeviceVerification(Core core) {
        mCore = core;
    }

    public void requestNonce(final CallbackListener<String> listener) {
        GeneralRequest request = mCore.getSignedRequest();
        final String requestUrl = mCore.getConfig().getServerBaseUrl()
                + "/v1.0/deviceverification/nonce";
        request.request("POST", requestUrl,
                new ResponseAdapter("DeviceVerification", listener) {
                    @Override
                    public Object jsonObjectToResponseData(JSONObject json) throws JSONException {
                        // optString returns an empty string instead of throwing when the response
                        // has no nonce field.
                        return json.optString(KEY_NONCE);
                    }
                });
    }

    public void requrestVerifyDevice(String integrityToken, String integrityError,
            final CallbackListener<DeviceVerifyResult> listener) {
        GeneralRequest request = mCore.getSignedRequest();
        f appInfo = mCore.c;
        // params is final so the response adapter can give DeviceVerifyResult the exact fields
        // that were sent, along with the server's reply.
        final JSONObject params = new JSONObject();
        try {
            appInfo.i();
            params.put("device_id", f.e);
            appInfo.i();
            params.put("compromised", f.j);
            params.put("emulator", f.m);
            params.put("debug", f.n);
            params.put("installer", f.o);
            params.put("bundle_id", f.p);
            appInfo.i();
            params.put("app_version", f.i);
            params.put("os_version", f.q);
            // The token and the error are each added only when non-null, so a call from
            // verifyIntegrity sends neither key.
            if (integrityToken != null) {
                params.put("integrity_token", integrityToken);
            }
            if (integrityError != null) {
                params.put("integrity_error", integrityError);
            }
        } catch (JSONException e) {
            // A failed put is only printed. The request still goes out with whatever fields were
            // added before the failure.
            e.printStackTrace();
        }
        request.setEntity(params.toString());

        final String requestUrl = mCore.getConfig().getServerBaseUrl()
                + "/v1.0/deviceverification/verify";
        request.request("POST", requestUrl,
                new ResponseAdapter("DeviceVerification", listener) {
                    @Override
                    public Object jsonObjectToResponseData(JSONObject json) throws JSONException {
                        // The result is built from the request parameters first, and only then
                        // filled with the server's JSON.
                        DeviceVerifyResult result = new DeviceVerifyResult(params);
                        result.setVerifyResult(json);
                        return result;
                    }
                });
    }

    public void verifyIntegrity(CallbackListener<DeviceVerifyResult> listener) {
        requrestVerifyDevice(null, null, listener);
    }

}
