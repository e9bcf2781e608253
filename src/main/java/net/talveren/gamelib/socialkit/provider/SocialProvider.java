/*
 * Defines the common shape of a social login provider, plus a factory that maps a platform id from
 * 1 to 4 to a concrete provider. Settings come from a static map shared by all providers and
 * filled by setConfig. getConfig checks that map before string resources and application
 * meta-data, so a value must be set before a provider is created to reach a constructor that reads
 * it.
 */
package net.talveren.gamelib.socialkit.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

import net.talveren.gamelib.socialkit.SocialListener;
import net.talveren.gamelib.socialkit.SocialUserAccount;

public abstract class SocialProvider {

    public final static int SOCIAL_PLATFORM_FACEBOOK = 1;
    public final static int SOCIAL_PLATFORM_TWITTER = 2;
    public final static int SOCIAL_PLATFORM_GOOGLE = 3;
    public final static int SOCIAL_PLATFORM_LINE = 4;

    public final static int ERROR_CODE_LOGIN_FAILED = 1100;
    public final static String ERROR_MESSAGE_LOGIN_FAILED = "Login Failed";

    private static final String TAG = SocialProvider.class.getSimpleName();

    protected static final boolean DEBUG = false;

    /**
     * Static, so a key set once applies to every provider; a later put with the same key replaces
     * the earlier value.
     */
    protected static Map<String, String> mConfig = new HashMap<>();

    public abstract void login(Activity activity, SocialListener<SocialUserAccount> loginListener);
    public abstract void logout();

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);


    public static SocialProvider create(Context context, int platform) {
        try{
            // An unknown platform id falls through to null. So does any exception from a provider
            // constructor, which is printed rather than rethrown.
            switch(platform) {
                case SOCIAL_PLATFORM_FACEBOOK:
                    return new FacebookProvider(context);
                case SOCIAL_PLATFORM_TWITTER:
                    return new TwitterProvider(context);
                case SOCIAL_PLATFORM_GOOGLE:
                    return new GoogleProvider(context);
                case SOCIAL_PLATFORM_LINE:
                    return new LINEProvider(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setConfig(String key, String value) {
        mConfig.put(key, value);
    }

    /**
     * Lookup order is the setConfig map, then a string resource named by the key, then application
     * meta-data. A missing package or an app with no meta-data gives "". A key set to null in the map
     * returns null.
     */
    protected String getConfig(Context context, String key)
    {
        String config = "";
        try {
            if(mConfig.containsKey(key))
            {
                config = mConfig.get(key);
            }
            else
            {
                int strResourceId = context.getResources().getIdentifier(key, "string", context.getPackageName());
                // getIdentifier returns 0 when no string resource has this name, which sends the
                // lookup on to meta-data.
                if(strResourceId != 0)
                {
                    config =  context.getResources().getString(strResourceId);
                }
                else
                {
                    ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if(ai.metaData != null)
                    {
                        // Bundle.getString gives null for a key absent from the meta-data, so
                        // callers can receive null here as well as the empty string.
                        config = ai.metaData.getString(key);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return config;
    }
}
