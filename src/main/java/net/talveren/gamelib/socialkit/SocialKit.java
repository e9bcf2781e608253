/*
 * Keeps one social login provider per platform id in a static registry and routes login, logout
 * and activity results to it. addPlatform passes the context stored by initialize to the provider
 * factory, so initialize is expected to run first. Platforms whose provider cannot be created stay
 * unregistered, and login or logout calls for them do nothing.
 */
package net.talveren.gamelib.socialkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import net.talveren.gamelib.socialkit.provider.SocialProvider;

public class SocialKit {

	private static Context mContext = null;

	private static SparseArray<SocialProvider> mProviders = new SparseArray<>();

	private final static String TAG = SocialKit.class.getSimpleName();

	private final static String VERSION = "1.1.4";

	private static final boolean DEBUG = false;

	public static void addPlatform(int platform) {
		// A platform that is already registered keeps its existing provider, so repeat calls have
		// no effect.
		SocialProvider provider = mProviders.get(platform);
		if (provider != null) {
			return;
		}
		provider = SocialProvider.create(mContext, platform);
		if (provider != null) {
			mProviders.put(platform, provider);
		}
	}

	public static void initialize(Context context) {
		mContext = context.getApplicationContext();
	}

	public static void login(Activity activity, int platform, SocialListener<SocialUserAccount> loginListener) {
		SocialProvider provider = mProviders.get(platform);
		if (provider != null) {
			provider.login(activity, loginListener);
		}
	}

	public static void logout(int platform) {
		SocialProvider provider = mProviders.get(platform);
		if (provider != null) {
			provider.logout();
		}
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every registered provider sees every result and filters by request code itself. An
		// exception from one provider is printed so that the remaining providers still run.
		for (int i = 0; i < mProviders.size(); i++) {
			SocialProvider provider = mProviders.valueAt(i);
			try {
				provider.onActivityResult(requestCode, resultCode, data);
			} catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	public static void setConfig(String key, String value) {
		SocialProvider.setConfig(key, value);
	}

	public static String getVersion() {
		return VERSION;
	}

}
