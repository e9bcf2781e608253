/*
 * Stand-in for the game's server, for its two device-verification paths only, on the JDK's HTTP
 * server bound to loopback. Every request must carry the signature that GeneralRequest makes with
 * the same app secret, or it is answered 401 with a JSON error.
 * POST /v1.0/deviceverification/nonce answers {"nonce": a fresh random value}, remembered once.
 * POST /v1.0/deviceverification/verify answers {"verified": ..., "reasons": [...]}: verified only
 * where integrity_token is a nonce that it issued (each counts once) and neither compromised nor
 * emulator is true.
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceVerificationServer {

    private static final String PATH_NONCE = "/v1.0/deviceverification/nonce";
    private static final String PATH_VERIFY = "/v1.0/deviceverification/verify";

    private final HttpServer mServer;
    private final String mAppSecret;
    private final Set<String> mNonces = ConcurrentHashMap.newKeySet();
    private final SecureRandom mRandom = new SecureRandom();

    /** Starts on the given loopback port, 0 for any free one. */
    public DeviceVerificationServer(int port, String appSecret) throws IOException {
        mAppSecret = appSecret;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    public String getBaseUrl() {
        InetSocketAddress address = mServer.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        String given = exchange.getRequestHeaders().getFirst("X-Signature");
        int status = 200;
        JSONObject answer = new JSONObject();
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(mAppSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] expected = Base64.getEncoder().encode(
                    mac.doFinal((method + "\n" + path + "\n" + body).getBytes(StandardCharsets.UTF_8)));
            if (given == null || !MessageDigest.isEqual(expected, given.getBytes(StandardCharsets.UTF_8))) {
                status = 401;
                answer.put("error", "signature does not match");
            } else if (method.equals("POST") && path.equals(PATH_NONCE)) {
                byte[] random = new byte[16];
                mRandom.nextBytes(random);
                String nonce = Base64.getUrlEncoder().withoutPadding().encodeToString(random);
                mNonces.add(nonce);
                answer.put("nonce", nonce);
            } else if (method.equals("POST") && path.equals(PATH_VERIFY)) {
                JSONObject request = new JSONObject(body);
                JSONArray reasons = new JSONArray();
                if (!mNonces.remove(request.optString("integrity_token"))) {
                    reasons.put("integrity_token is not a nonce issued here");
                }
                if (request.optBoolean("compromised")) {
                    reasons.put("compromised");
                }
                if (request.optBoolean("emulator")) {
                    reasons.put("emulator");
                }
                answer.put("verified", reasons.length() == 0).put("reasons", reasons);
            } else {
                status = 404;
                answer.put("error", "no such path");
            }
        } catch (JSONException | GeneralSecurityException e) {
            status = 400;
            answer = new JSONObject(Collections.singletonMap("error", String.valueOf(e)));
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }
}
