/*
 * Robolectric tests of DeviceVerification against a local DeviceVerificationServer set up with the
 * secret app-secret. Each test builds a Core and Config for app app-1. It runs requests through
 * outcome, which waits for the listener while idling the main looper, and then checks what
 * arrived. The tests cover fresh nonces, the device facts and the verdict in verify results, and
 * how a wrong secret or a stopped server reaches onError.
 */
package net.talveren.gamelib.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import java.util.function.Consumer;

import gameserver.DeviceVerificationServer;
import net.talveren.gamelib.core.http.ResponseAdapter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceVerificationTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private DeviceVerificationServer server;

    @Before
    public void startServer() throws Exception {
        // Sets ANDROID_ID before the Core reads device facts, so the device_id check below has a
        // known value.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // A new server for every test, holding the secret that the matching Config passes;
        // stopServer shuts it after each test.
        server = new DeviceVerificationServer(0, "app-secret");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * The secret decides whether the request's signature matches the server's.
     */
    private DeviceVerification verification(String baseUrl, String secret) {
        return new DeviceVerification(new Core(context, new Config(baseUrl, "app-1", secret)));
    }

    /** What reached the listener on the main thread: the response, or "error code message". */
    private static <T> Object outcome(Consumer<CallbackListener<T>> call) throws InterruptedException {
        // A one-slot array lets the anonymous listener write the result back; null means nothing
        // has arrived yet.
        Object[] outcome = new Object[1];
        Thread main = Thread.currentThread();
        call.accept(new CallbackListener<T>() {
            @Override
            public void onSuccess(T response) {
                // A success delivered on any thread but the test's own shows up as a marker
                // string, so main-thread delivery is checked along with the value.
                outcome[0] = Thread.currentThread() == main ? response : "off the main thread";
            }

            @Override
            public void onError(int code, String message) {
                outcome[0] = "error " + code + " " + message;
            }
        });
        // Polls up to 1000 times at 10 ms, about ten seconds. The request runs on the executor,
        // but its posted callback runs only when the main looper is idled. If nothing arrives, the
        // method returns null.
        for (int i = 0; i < 1000 && outcome[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome[0];
    }

    @Test
    public void eachNonceRequestGetsAFreshNonce() throws Exception {
        DeviceVerification verification = verification(server.getBaseUrl(), "app-secret");

        Object first = outcome(verification::requestNonce);
        Object second = outcome(verification::requestNonce);

        // The nonce must be a non-empty String and must differ between two calls.
        assertFalse(((String) first).isEmpty());
        assertNotEquals(first, second);
    }

    @Test
    public void verifyResultHoldsTheDeviceFactsAndTheServersVerdict() throws Exception {
        DeviceVerification verification = verification(server.getBaseUrl(), "app-secret");
        // This nonce is sent back below as the integrity token.
        String nonce = (String) outcome(verification::requestNonce);

        // The explicit type argument is needed because the lambda alone gives outcome no T.
        DeviceVerifyResult verified = (DeviceVerifyResult) this.<DeviceVerifyResult>outcome(
                listener -> verification.requrestVerifyDevice(nonce, null, listener));
        JSONObject sent = verified.getParams();
        assertEquals("device-1", sent.getString("device_id"));
        assertEquals(context.getPackageName(), sent.getString("bundle_id"));
        assertEquals(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName,
                sent.optString("app_version", null));
        assertEquals(Build.VERSION.RELEASE, sent.getString("os_version"));
        // All three risk flags must read false in this test environment.
        assertFalse(sent.getBoolean("compromised") || sent.getBoolean("emulator") || sent.getBoolean("debug"));
        assertEquals(nonce, sent.getString("integrity_token"));
        assertTrue(verified.getVerifyResult().getBoolean("verified"));

        // verifyIntegrity sends no integrity_token, and the server's verdict comes back false.
        DeviceVerifyResult unverified = (DeviceVerifyResult) outcome(verification::verifyIntegrity);
        assertFalse(unverified.getParams().has("integrity_token"));
        assertFalse(unverified.getVerifyResult().getBoolean("verified"));

        DeviceVerifyResult failed = (DeviceVerifyResult) this.<DeviceVerifyResult>outcome(
                listener -> verification.requrestVerifyDevice(null, "API_NOT_AVAILABLE", listener));
        assertEquals("API_NOT_AVAILABLE", failed.getParams().getString("integrity_error"));
        assertFalse(failed.getVerifyResult().getBoolean("verified"));
    }

    @Test
    public void wrongSecretAndUnreachableServerReachOnError() throws Exception {
        // A signature made with the wrong secret gets the server's 401, which reaches onError
        // through the non-2xx branch as "error 401 ...".
        Object rejected = outcome(verification(server.getBaseUrl(), "wrong-secret")::requestNonce);
        assertTrue(String.valueOf(rejected), String.valueOf(rejected).startsWith("error 401 "));

        String baseUrl = server.getBaseUrl();
        // With the server stopped the connection fails, and onFailure reports it under
        // ERROR_CODE_CONNECTION.
        server.stop();
        Object unreachable = outcome(verification(baseUrl, "app-secret")::requestNonce);
        assertTrue(String.valueOf(unreachable),
                String.valueOf(unreachable).startsWith("error " + ResponseAdapter.ERROR_CODE_CONNECTION));
    }
}
