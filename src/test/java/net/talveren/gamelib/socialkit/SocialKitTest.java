/*
 * Robolectric tests of SocialKit's login flow for each platform. Each test adds providers with
 * addPlatform and logs in through one shared listener, which records each success or error as a
 * single string. It then feeds a made-up activity result to SocialKit.onActivityResult and
 * compares the recorded strings in order. freshKit runs before every test, and again partway
 * through one test, so each run starts from a new provider map and the same settings.
 */
package net.talveren.gamelib.socialkit;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.twitter.sdk.android.core.TwitterCore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.talveren.gamelib.socialkit.provider.SocialProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SocialKitTest {

    /**
     * setup() takes the activity through its start-up lifecycle. Its shadow records every
     * startActivityForResult call, and login() reads those records.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Entries are appended in callback order, so each assertion checks both the outcome and the
     * order of the reports.
     */
    private final List<String> received = new ArrayList<>();
    private final SocialListener<SocialUserAccount> listener = new SocialListener<SocialUserAccount>() {
        @Override
        public void onSuccess(SocialUserAccount account) {
            // A success is recorded as "platform userId token". The assertions show Facebook as 1,
            // Twitter as 2, Google as 3 and LINE as 4, e.g. "3 g-1 g-token".
            received.add(account.getPlatform() + " " + account.getUserId() + " " + account.getToken());
        }

        @Override
        public void onError(int code, String message) {
            // A failure is recorded as "code message", e.g. "1100 Login Failed:cancelled", where
            // 1100 is the only code the tests expect.
            received.add(code + " " + message);
        }
    };

    @Before
    public void freshKit() {
        // Swapping in an empty map drops providers left by an earlier test or by an earlier
        // freshKit call. A later addPlatform then builds a new provider that reads the current
        // settings.
        ReflectionHelpers.setStaticField(SocialKit.class, "mProviders", new SparseArray<>());
        SocialKit.initialize(activity);
        SocialKit.setConfig("google_client_id", "client-1");
        SocialKit.setConfig("google_use_for_iap", "false");
        // An empty request code still gives Google its default, 9001, as the first Google test
        // expects.
        SocialKit.setConfig("google_request_code", "");
        SocialKit.setConfig("twitter_api_key", "key");
        SocialKit.setConfig("twitter_api_secret", "secret");
        SocialKit.setConfig("facebook_app_id", "fb-app");
        SocialKit.setConfig("line_channel_id", "line-channel");
    }

    /** Logs in and returns the request code of the sign-in screen started, or -1 for none. */
    private int login(int platform) {
        SocialKit.login(activity, platform, listener);
        // Each call takes the next recorded start, so a login is judged only by the screen it
        // started itself. null means no screen was started, as with a silent sign-in or an unknown
        // platform.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        return started == null ? -1 : started.requestCode;
    }

    private static Intent account(String... extras) {
        Intent data = new Intent();
        // Arguments come in key/value pairs, e.g. ("id", "g-1", "id_token", "g-token") puts two
        // extras. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            data.putExtra(extras[i], extras[i + 1]);
        }
        return data;
    }

    @Test
    public void googleLoginReportsTheAccountOrTheFailedStatus() {
        SocialKit.addPlatform(SocialProvider.SOCIAL_PLATFORM_GOOGLE);
        SocialKit.addPlatform(SocialProvider.SOCIAL_PLATFORM_TWITTER);

        assertEquals(9001, login(SocialProvider.SOCIAL_PLATFORM_GOOGLE));
        SocialKit.onActivityResult(9001, Activity.RESULT_OK, account("id", "g-1", "id_token", "g-token"));
        // A result for request code 9002 matches neither Google (9001) nor Twitter (140), so
        // nothing is recorded for it.
        SocialKit.onActivityResult(9002, Activity.RESULT_OK, account("id", "g-2", "id_token", "other"));
        assertEquals(9001, login(SocialProvider.SOCIAL_PLATFORM_GOOGLE));
        // With no "id" extra, the Google stub builds a failed result from status_code and
        // status_message. The error message is "Login Failed:" followed by the Status string.
        SocialKit.onActivityResult(9001, Activity.RESULT_CANCELED,
                new Intent().putExtra("status_code", 12501).putExtra("status_message", "cancelled"));

        assertEquals(asList("3 g-1 g-token",
                "1100 Login Failed:Status{statusCode=12501, statusMessage=cancelled}"), received);
    }

    @Test
    public void googleRequestCodeComesFromItsSettingWhenNumericElseTheDefault() {
        SocialKit.setConfig("google_request_code", "9100");
        SocialKit.addPlatform(SocialProvider.SOCIAL_PLATFORM_GOOGLE);
        assertEquals(9100, login(SocialProvider.SOCIAL_PLATFORM_GOOGLE));

        // The reset makes the next addPlatform create a Google provider that reads "abc" rather
        // than reusing the one built for 9100.
        freshKit();
        SocialKit.setConfig("google_request_code", "abc");
        SocialKit.addPlatform(SocialProvider.SOCIAL_PLATFORM_GOOGLE);
        assertEquals(9001, login(SocialProvider.SOCIAL_PLATFORM_GOOGLE));

        freshKit();
        // Removing the key covers a setting that is absent, as opposed to one that is not a
        // number. Both cases fall back to 9001.
        ReflectionHelpers.<java.util.Map<String, String>>getStaticField(SocialProvider.class, "mConfig")
                .remove("google_request_code");
        SocialKit.addPlatform(SocialProvider.SOCIAL_PLATFORM_GOOGLE);
        assertEquals(9001, login(SocialProvider.SOCIAL_PLATFORM_GOOGLE));
    }

    @Test
    public void googleForIapSignsInSilentlyUntilLogout() {
        SocialKit.setConfig("google_use_for_iap", "true");
        SocialKit.addPlatform(SocialProvider.SOCIAL_PLATFORM_GOOGLE);
        // The Google stub keeps the last signed-in account in static state, and the first Google
        // test stored g-1. Logging out first makes this test begin with no account.
        SocialKit.logout(SocialProvider.SOCIAL_PLATFORM_GOOGLE);

        assertEquals(9001, login(SocialProvider.SOCIAL_PLATFORM_GOOGLE));
        SocialKit.onActivityResult(9001, Activity.RESULT_OK, account("id", "g-1", "id_token", "g-token"));
        // With the account kept, login starts no screen (-1) but still reports g-1. That is why "3
        // g-1 g-token" appears twice.
        assertEquals(-1, login(SocialProvider.SOCIAL_PLATFORM_GOOGLE));
        SocialKit.logout(SocialProvider.SOCIAL_PLATFORM_GOOGLE);
        // After logout the screen is started again. No result is fed back, so no third entry is
        // recorded.
        assertEquals(9001, login(SocialProvider.SOCIAL_PLATFORM_GOOGLE));

        assertEquals(asList("3 g-1 g-token", "3 g-1 g-token"), received);
    }

    @Test
    public void twitterLoginJoinsTokenAndSecretAndLogoutClearsTheSession() {
        SocialKit.addPlatform(SocialProvider.SOCIAL_PLATFORM_TWITTER);

        assertEquals(140, login(SocialProvider.SOCIAL_PLATFORM_TWITTER));
        SocialKit.onActivityResult(140, Activity.RESULT_OK,
                account("token", "abc", "secret", "xyz").putExtra("user_id", 12345L));
        assertNotNull(TwitterCore.getInstance().getSessionManager().getActiveSession());
        SocialKit.logout(SocialProvider.SOCIAL_PLATFORM_TWITTER);
        assertNull(TwitterCore.getInstance().getSessionManager().getActiveSession());
        assertEquals(140, login(SocialProvider.SOCIAL_PLATFORM_TWITTER));
        // The "error" extra of a cancelled result becomes the message: "Login Failed:denied".
        SocialKit.onActivityResult(140, Activity.RESULT_CANCELED, account("error", "denied"));

        assertEquals(asList("2 12345 abc,xyz", "1100 Login Failed:denied"), received);
    }

    @Test
    public void facebookAndLineReportTheAccountOrTheFailure() {
        SocialKit.addPlatform(SocialProvider.SOCIAL_PLATFORM_FACEBOOK);
        SocialKit.addPlatform(SocialProvider.SOCIAL_PLATFORM_LINE);

        int facebook = login(SocialProvider.SOCIAL_PLATFORM_FACEBOOK);
        SocialKit.onActivityResult(facebook, Activity.RESULT_OK, account("user_id", "fb-1", "token", "fb-token"));
        // Logging in again restarts the Facebook screen with the same request code, so the value
        // returned here is not kept.
        login(SocialProvider.SOCIAL_PLATFORM_FACEBOOK);
        // Null data with RESULT_CANCELED makes the stub call onCancel, which is reported as
        // "cancelled".
        SocialKit.onActivityResult(facebook, Activity.RESULT_CANCELED, null);
        login(SocialProvider.SOCIAL_PLATFORM_FACEBOOK);
        // An "error" extra takes precedence even with RESULT_OK, and the stub reports it through
        // onError as "network".
        SocialKit.onActivityResult(facebook, Activity.RESULT_OK, account("error", "network"));
        int line = login(SocialProvider.SOCIAL_PLATFORM_LINE);
        SocialKit.onActivityResult(line, Activity.RESULT_OK, account("user_id", "line-1", "access_token", "line-token"));
        login(SocialProvider.SOCIAL_PLATFORM_LINE);
        // With null data the LINE stub returns CANCEL, and the enum name "CANCEL" becomes the
        // message.
        SocialKit.onActivityResult(line, Activity.RESULT_CANCELED, null);

        assertEquals(asList("1 fb-1 fb-token", "1100 Login Failed:cancelled", "1100 Login Failed:network",
                "4 line-1 line-token", "1100 Login Failed:CANCEL"), received);
    }

    @Test
    public void unknownPlatformAddsNoProviderAndLoginCallsNoListener() {
        SocialKit.addPlatform(99);

        // Platform 99 gets no provider, so login starts no screen and records nothing.
        assertEquals(-1, login(99));
        assertEquals(Collections.emptyList(), received);
    }
}
