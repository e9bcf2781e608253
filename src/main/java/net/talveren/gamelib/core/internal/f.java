package net.talveren.gamelib.core.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.io.File;

/**
 * The device and app facts that the verify request sends, loaded once from a Context by i().
 */
public class f {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/su/bin/su", "/data/local/bin/su", "/data/local/xbin/su"};

    private static boolean sLoaded = false;

    /** Device id (Settings.Secure ANDROID_ID). */
    public static String e;
    /** Compromised: an su binary stands on one of the usual paths. */
    public static boolean j;
    /** Emulator: the Build fields say so. */
    public static boolean m;
    /** Debug: the app is debuggable. */
    public static boolean n;
    /** Installer package. */
    public static String o;
    /** Bundle id (package name). */
    public static String p;
    /** App version (versionName). */
    public static String i;
    /** OS version (Build.VERSION.RELEASE). */
    public static String q;

    private final Context mContext;

    public f(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Loads the static fields on the first call; later calls keep them.
     */
    public void i() {
        synchronized (f.class) {
            if (sLoaded) {
                return;
            }
            e = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            j = false;
            for (String path : SU_PATHS) {
                j |= new File(path).exists();
            }
            m = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                    || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                    || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu");
            n = (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            p = mContext.getPackageName();
            PackageManager pm = mContext.getPackageManager();
            o = pm.getInstallerPackageName(p);
            try {
                i = pm.getPackageInfo(p, 0).versionName;
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
            }
            q = Build.VERSION.RELEASE;
            sLoaded = true;
        }
    }

    /**
     * Extra data stored for the game.
     */
    public static class b {

        /**
         * Stores the value under the key in the file that GamelibApi reads back.
         */
        public static void a(Context context, String key, String value) {
            context.getSharedPreferences("net.talveren.gamelib.extraPerferences", Context.MODE_PRIVATE)
                    .edit().putString(key, value).apply();
        }
    }
}
