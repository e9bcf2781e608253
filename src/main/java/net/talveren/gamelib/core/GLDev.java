package net.talveren.gamelib.core;

/**
 * The dev-support log switch: GamelibApi.setDevSupport turns it, and the library logs only while
 * it is on.
 */
public class GLDev {

    private static volatile boolean sLogEnabled = false;

    public static boolean isEnabled() {
        return sLogEnabled;
    }

    public static void enableLog(boolean enabled) {
        sLogEnabled = enabled;
    }
}
