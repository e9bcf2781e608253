package net.talveren.gamelib.core.http;

import android.util.Log;

import net.talveren.gamelib.core.CallbackListener;
import net.talveren.gamelib.core.GLDev;
import net.talveren.gamelib.core.MainThreadInvoker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a response into the listener's call on the main thread: a 2xx body that parses as JSON
 * gives onSuccess with what jsonObjectToResponseData makes of it; any other status gives onError
 * with that status and the body, and a body that does not parse, or no response at all, gives
 * onError with a code of its own.
 */
public abstract class ResponseAdapter {

    public static final int ERROR_CODE_CONNECTION = -1;
    public static final int ERROR_CODE_PARSE = -2;

    private final String mTag;
    @SuppressWarnings("rawtypes")
    private final CallbackListener mListener;

    public ResponseAdapter(String tag, CallbackListener<?> listener) {
        mTag = tag;
        mListener = listener;
    }

    public abstract Object jsonObjectToResponseData(JSONObject json) throws JSONException;

    @SuppressWarnings("unchecked")
    void onResponse(int status, String body) {
        if (GLDev.isEnabled()) {
            Log.d(mTag, status + " " + body);
        }
        if (status / 100 != 2) {
            deliverError(status, body);
            return;
        }
        final Object data;
        try {
            data = jsonObjectToResponseData(new JSONObject(body));
        } catch (JSONException e) {
            deliverError(ERROR_CODE_PARSE, e.getMessage());
            return;
        }
        MainThreadInvoker.runAsync(() -> mListener.onSuccess(data));
    }

    void onFailure(Exception e) {
        if (GLDev.isEnabled()) {
            Log.d(mTag, "request failed", e);
        }
        deliverError(ERROR_CODE_CONNECTION, String.valueOf(e));
    }

    private void deliverError(final int code, final String message) {
        MainThreadInvoker.runAsync(() -> mListener.onError(code, message));
    }
}
