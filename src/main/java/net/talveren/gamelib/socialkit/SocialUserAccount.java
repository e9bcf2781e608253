package net.talveren.gamelib.socialkit;

/**
 * A login: the platform (SocialProvider.SOCIAL_PLATFORM_*), the user id and the access token.
 */
public class SocialUserAccount {

	private final int mPlatform;
	private final String mUserId;
	private final String mToken;

	public SocialUserAccount(int platform, String userId, String token) {
		mPlatform = platform;
		mUserId = userId;
		mToken = token;
	}

	public int getPlatform() {
		return mPlatform;
	}

	public String getUserId() {
		return mUserId;
	}

	public String getToken() {
		return mToken;
	}
}
