/*
 * Login callback used by the providers: onSuccess with the account, or onError with a code and
 * message.
 */
package net.talveren.gamelib.socialkit;

public interface SocialListener<T> {

	void onSuccess(T response);

	void onError(int code, String message);
}
