/*
 * Forwards the completion result to native code on the Cocos2d-x GL thread.
 */
package net.talveren.gamelib.payment.cocos2dx;

import net.talveren.gamelib.core.WGLCompleteListener;

import org.cocos2dx.lib.Cocos2dxHelper;

public class ResetAuthorizationListener implements WGLCompleteListener<Boolean> {

    @Override
    public void onComplete(Boolean response) {
        Cocos2dxHelper.runOnGLThread(() -> nativeOnCompletion(response));
    }

    /**
     * The Boolean is unboxed into this primitive parameter inside the GL-thread runnable.
     */
    private native void nativeOnCompletion(boolean response);
}
