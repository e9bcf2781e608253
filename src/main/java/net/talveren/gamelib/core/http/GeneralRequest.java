/*
 * Sends one signed HTTP request and hands back whatever the server answered. request queues send
 * on DeviceVerification.EXECUTOR and returns at once. send signs the entity, writes it, reads the
 * whole reply, and gives the status and body to the ResponseAdapter, which chooses between success
 * and error. The entity is read only when send runs, so setEntity belongs before request.
 */
package net.talveren.gamelib.core.http;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import net.talveren.gamelib.core.DeviceVerification;

/**
 * A JSON request to the game's server, sent off the caller's thread. It is signed: the app id
 * header names the app, and the signature header holds the Base64 HMAC-SHA256, under the app
 * secret, of the method, the URL's path and the body, joined by newlines.
 */
public class GeneralRequest {

    public static final String HEADER_APP_ID = "X-App-Id";
    public static final String HEADER_SIGNATURE = "X-Signature";

    private final String mAppId;
    private final String mAppSecret;
    /**
     * Empty by default, so a request without setEntity writes no body bytes and signs an empty
     * last line.
     */
    private String mEntity = "";

    public GeneralRequest(String appId, String appSecret) {
        mAppId = appId;
        mAppSecret = appSecret;
    }

    public void setEntity(String entity) {
        mEntity = entity;
    }

    /**
     * The adapter is called on an executor thread; ResponseAdapter then posts the listener call to
     * the main thread.
     */
    public void request(final String method, final String url, final ResponseAdapter adapter) {
        DeviceVerification.EXECUTOR.execute(() -> send(method, url, adapter));
    }

    private void send(String method, String url, ResponseAdapter adapter) {
        try {
            URL target = new URL(url);
            byte[] body = mEntity.getBytes(StandardCharsets.UTF_8);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(mAppSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // Only the URL's path enters the signed text. Example: method POST, a URL with path
            // /nonce and entity {} sign the text "POST\n/nonce\n{}".
            byte[] signature = mac.doFinal((method + "\n" + target.getPath() + "\n" + mEntity)
                    .getBytes(StandardCharsets.UTF_8));

            HttpURLConnection connection = (HttpURLConnection) target.openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty(HEADER_APP_ID, mAppId);
            // NO_WRAP keeps the Base64 text free of line breaks, which a header value cannot hold.
            connection.setRequestProperty(HEADER_SIGNATURE, Base64.encodeToString(signature, Base64.NO_WRAP));
            // Needed before getOutputStream; the body is written whatever the method is.
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            // For statuses of 400 and up getInputStream throws, so the body comes from
            // getErrorStream. That stream can be null, for example when there is no body, and the
            // response text then stays empty.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[4096];
                    // Copies in 4096-byte chunks until read returns -1 at end of stream.
                    for (int read; (read = stream.read(buffer)) != -1; ) {
                        response.write(buffer, 0, read);
                    }
                }
            }
            connection.disconnect();
            // Every status reaches the adapter, including 4xx and 5xx.
            adapter.onResponse(status, response.toString("UTF-8"));
        } catch (IOException | GeneralSecurityException e) {
            // A malformed URL, a failed connect, write or read, and a missing or rejected HMAC key
            // all end here, and the adapter reports them as ERROR_CODE_CONNECTION.
            adapter.onFailure(e);
        }
    }
}
