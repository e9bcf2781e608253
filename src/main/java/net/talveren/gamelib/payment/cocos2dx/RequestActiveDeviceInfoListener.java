/*
 * Passes the result of an active-device lookup to native code. On success the LinkedDeviceInfo is
 * unpacked into identifier, model, active time and active flag; on failure the error code and
 * message are passed. Both callbacks post to the Cocos2d-x GL thread instead of calling native
 * methods on the caller's thread.
 */
package net.talveren.gamelib.payment.cocos2dx;

import net.talveren.gamelib.payment.LinkedDeviceInfo;
import net.talveren.gamelib.payment.PaymentListener;

import org.cocos2dx.lib.Cocos2dxHelper;

public class RequestActiveDeviceInfoListener implements PaymentListener<LinkedDeviceInfo> {

    /**
     * Implemented natively, so the parameter order and types must match the native signature.
     */
    private native void nativeOnSuccess(String identifier, String model, String activeTime,
            boolean active);

    private native void nativeOnFailure(int code, String message);

    @Override
    public void onSuccess(final LinkedDeviceInfo response) {

        Cocos2dxHelper.runOnGLThread(new Runnable() {

            @Override
            public void run() {
                nativeOnSuccess(response.getIdentifier(), response.getModel(),
                        response.getActiveTime(), response.isActive());
            }
        });
    }

    @Override
    public void onError(final int code, final String response) {

        Cocos2dxHelper.runOnGLThread(new Runnable() {

            @Override
            public void run() {
                nativeOnFailure(code, response);
            }
        });
    }

}
