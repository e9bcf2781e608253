/*
 * Static helpers for a developer-support switch and for arbitrary key/value extra data. Reads go
 * straight to the private SharedPreferences file named in this class, while writes go through
 * f.b.a. setDevSupport stores the switch as "on" or "off" only when permanent is true, and it
 * toggles GLDev logging in every case. isDevSupport reports GLDev's current state rather than the
 * stored value.
 */
package net.talveren.gamelib.core;

import android.content.Context;
import android.content.SharedPreferences;

import net.talveren.gamelib.core.internal.f;

public class GamelibApi {

    public static final String GLDEV_SUPPORT = "devSupport";

    public static final String GLDEV_SUPPORT_ON = "on";
    public static final String GLDEV_SUPPORT_OFF = "off";

    public static boolean getDevSupportFlagFormStorage(Context context, boolean defval) {
        SharedPreferences pref = context.getSharedPreferences("net.talveren.gamelib.extraPerferences", Context.MODE_PRIVATE);
        String value = null;
        if (pref != null) {
            value = pref.getString(GLDEV_SUPPORT, "");
        }
        // Any stored value other than exactly "on" or "off" falls back to defval. That includes
        // the empty default for a missing key; for example, "ON" also returns defval.
        if (value.equals(GLDEV_SUPPORT_ON) || value.equals(GLDEV_SUPPORT_OFF)) {
            return value.equals(GLDEV_SUPPORT_ON);
        }
        return defval;
    }

    public static boolean isDevSupport() {
        return GLDev.isEnabled();
    }

    public static void setDevSupport(Context context, boolean enabled) {
        // The two-argument form changes only the logging state and persists nothing.
        setDevSupport(context, enabled, false);
    }

    public static void setDevSupport(Context context, boolean enabled, boolean permanent) {
        if (permanent) {
            if (enabled) {
                f.b.a(context, GLDEV_SUPPORT, GLDEV_SUPPORT_ON);
            } else {
                f.b.a(context, GLDEV_SUPPORT, GLDEV_SUPPORT_OFF);
            }
        }
        GLDev.enableLog(enabled);
    }

    public static void setExtraData(Context context, String key, String value) {
        f.b.a(context, key, value);
    }

    public static String getExtraData(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences("net.talveren.gamelib.extraPerferences", Context.MODE_PRIVATE);
        String value = null;
        if (pref != null) {
            // A missing key comes back as an empty string, not null.
            value = pref.getString(key, "");
        }
        return value;
    }
}
