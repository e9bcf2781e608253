package net.talveren.gamelib;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * What reached the game's native side, stood in by the tests' shadows: each call with the thread
 * that it ran on.
 */
public final class NativeCalls {

    private static final List<String> CALLS = Collections.synchronizedList(new ArrayList<>());

    public static void record(String call) {
        CALLS.add(call + " on " + Thread.currentThread().getName());
    }

    /** Waits until the GL thread has run what it was given, then hands over the calls. */
    public static List<String> take() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        Cocos2dxHelper.runOnGLThread(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        synchronized (CALLS) {
            List<String> taken = new ArrayList<>(CALLS);
            CALLS.clear();
            return taken;
        }
    }
}
