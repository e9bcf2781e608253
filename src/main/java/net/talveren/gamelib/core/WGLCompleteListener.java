/*
 * One-method callback that receives a single result through onComplete.
 */
package net.talveren.gamelib.core;

public interface WGLCompleteListener<T> {

    void onComplete(T response);
}
