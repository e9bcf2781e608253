/*
 * Robolectric tests of Reachability. They check how the active network type maps to a status, and
 * that connectivity broadcasts reach native onStatusChanged only between startNotifier and
 * stopNotifier. The native callback is replaced by a shadow that records each call in NativeCalls.
 * instrumentedPackages lets Robolectric shadow a class in net.torbetec. Static fields are reset
 * before each test so init registers afresh.
 */
package net.torbetec.cocos2dx.network;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.Collections;

import net.talveren.gamelib.NativeCalls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "net.torbetec", shadows = ReachabilityTest.NativeReachability.class)
public class ReachabilityTest {

    /**
     * The shadow stands in for the native method so the tests run without a native library. The
     * notifier test expects the recorded entry to end in " on " plus the caller's thread name.
     */
    @Implements(Reachability.class)
    public static class NativeReachability {
        @Implementation
        protected static void onStatusChanged(int status) {
            NativeCalls.record("onStatusChanged " + status);
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);

    @Before
    public void forgetEarlierInit() {
        ReflectionHelpers.setStaticField(Reachability.class, "sContext", null);
        ReflectionHelpers.setStaticField(Reachability.class, "sReceiverRegistered", false);
        // Stopping any notifier left running by an earlier test keeps its broadcasts from being
        // recorded here.
        Reachability.stopNotifier();
    }

    private void connect(int type) {
        // A negative type sets no active network, which reads as offline. Any other value sets a
        // connected network of that type.
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private void broadcastConnectivityChange() {
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper delivers the broadcast to registered receivers before the
        // assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void statusFollowsTheActiveNetwork() {
        connect(ConnectivityManager.TYPE_WIFI);
        // Before init, the status is OFFLINE even though Wi-Fi is connected.
        assertEquals(Reachability.OFFLINE, Reachability.getStatus());

        Reachability.init(context);
        assertEquals(Reachability.WIFI, Reachability.getStatus());
        connect(ConnectivityManager.TYPE_ETHERNET);
        // Ethernet is reported as WIFI, not as a separate status.
        assertEquals(Reachability.WIFI, Reachability.getStatus());
        connect(ConnectivityManager.TYPE_MOBILE);
        assertEquals(Reachability.CELLULAR, Reachability.getStatus());
        connect(-1);
        assertEquals(Reachability.OFFLINE, Reachability.getStatus());
    }

    @Test
    public void onlyConnectivityChangesWhileNotifyingReachNative() throws Exception {
        Reachability.init(context);
        connect(ConnectivityManager.TYPE_MOBILE);
        broadcastConnectivityChange();
        // A connectivity broadcast arriving before startNotifier reaches native code zero times.
        assertEquals(Collections.emptyList(), NativeCalls.take());

        assertTrue(Reachability.startNotifier());
        broadcastConnectivityChange();
        // A broadcast with any other action, delivered straight to the receiver, is ignored.
        new Reachability.NetworkChangeReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        Reachability.stopNotifier();
        broadcastConnectivityChange();

        // Only the broadcast sent while notifying produces an entry. It carries CELLULAR and runs
        // on the test's own thread.
        assertEquals(asList("onStatusChanged " + Reachability.CELLULAR + " on " + Thread.currentThread().getName()),
                NativeCalls.take());
    }

    @Test
    public void pauseAndResumeDisableAndEnableTheReceiver() {
        Reachability.init(context);
        ComponentName receiver = new ComponentName(context, Reachability.NetworkChangeReceiver.class);
        PackageManager pm = context.getPackageManager();

        // Pausing and resuming switch the receiver component's enabled state through
        // PackageManager.
        Reachability.onPause();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(receiver));
        Reachability.onResume();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(receiver));
    }
}
