/*
 * Request result callback: ResponseAdapter calls onSuccess or onError on the main thread.
 */
package net.talveren.gamelib.core;

public interface CallbackListener<T> {

    void onSuccess(T response);

    void onError(int code, String message);
}
