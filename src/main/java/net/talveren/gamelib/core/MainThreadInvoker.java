package net.talveren.gamelib.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts tasks to the main thread.
 */
public class MainThreadInvoker {

    public static void runAsync(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /**
     * Runs the task on the main thread after delayMillis milliseconds.
     */
    public static void runDelayedAsync(Runnable task, int delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
