/*
 * Robolectric tests of MessageDispatcher, which hands code and message pairs to the
 * MessageListener set on it. dispatch calls the listener at once. dispatchMain posts to the main
 * looper and reads the listener only when the post runs, and a delay argument holds the post back
 * that many milliseconds. A null listener is allowed. The last test shadows
 * GlobalMessageListener's native method to check that the relay runs on the GL thread.
 */
package net.talveren.gamelib.core;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.talveren.gamelib.NativeCalls;
import net.talveren.gamelib.core.cocos2dx.GlobalMessageListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * instrumentedPackages lets Robolectric put the shadow in place of the library's own class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "net.talveren", shadows = MessageDispatcherTest.NativeMessage.class)
public class MessageDispatcherTest {

    /**
     * Replaces the native method, so each call is recorded with its thread name instead of
     * entering native code.
     */
    @Implements(GlobalMessageListener.class)
    public static class NativeMessage {
        @Implementation
        protected void nativeOnMessage(int code, String message) {
            NativeCalls.record("message " + code + " " + message);
        }
    }

    /**
     * Each test sets its own listener before dispatching.
     */
    private final MessageDispatcher dispatcher = MessageDispatcher.getInstance();
    private final List<String> received = new ArrayList<>();

    private MessageListener recorder(String name) {
        return (code, message) -> received.add(name + " " + code + " " + message);
    }

    @Test
    public void dispatchReachesTheListenerAtOnce() {
        dispatcher.setMessageListener(recorder("listener"));

        dispatcher.dispatch(1, "now");

        assertEquals(asList("listener 1 now"), received);
    }

    @Test
    public void dispatchMainReachesTheListenerSetWhenTheMainLooperRuns() {
        dispatcher.setMessageListener(recorder("first"));

        // Nothing is delivered until the main looper runs.
        dispatcher.dispatchMain(2, "posted");
        assertEquals(Collections.emptyList(), received);
        // Swapping the listener before the looper runs shows that the target is looked up at
        // delivery time, not at dispatch.
        dispatcher.setMessageListener(recorder("second"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(asList("second 2 posted"), received);
    }

    @Test
    public void delayedDispatchWaitsForItsTime() {
        dispatcher.setMessageListener(recorder("listener"));

        dispatcher.dispatchMain(3, "later", 500);
        // At 499 ms the message is still pending; one more millisecond brings the 500 ms delay
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(Collections.emptyList(), received);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));

        assertEquals(asList("listener 3 later"), received);
    }

    @Test
    public void withoutAListenerNothingFails() {
        dispatcher.setMessageListener(null);

        // Passing means no exception was thrown; there is nothing else to check.
        dispatcher.dispatch(4, "nobody");
        dispatcher.dispatchMain(5, "nobody");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void globalMessageListenerRelaysToNativeOnTheGLThread() throws Exception {
        dispatcher.setMessageListener(new GlobalMessageListener());

        dispatcher.dispatch(6, "hello");

        // take waits for the GL thread to run what it was given, so the record shows the relay ran
        // on GLThread.
        assertEquals(asList("message 6 hello on GLThread"), NativeCalls.take());
    }
}
