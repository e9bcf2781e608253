/*
 * Passes the outcome of updating the active device to native code, using the same argument layout
 * as RequestActiveDeviceInfoListener. Device fields go to nativeOnSuccess, and the code and
 * message go to nativeOnFailure, each posted to the Cocos2d-x GL thread.
 */
package net.talveren.gamelib.payment.cocos2dx;

import net.talveren.gamelib.payment.LinkedDeviceInfo;
import net.talveren.gamelib.payment.PaymentListener;

import org.cocos2dx.lib.Cocos2dxHelper;

public class UpdateActiveDeviceListener implements PaymentListener<LinkedDeviceInfo> {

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

        // Because the call is queued on the GL thread, onError returns before the native handler
        // runs.
        Cocos2dxHelper.runOnGLThread(new Runnable() {

            @Override
            public void run() {
                nativeOnFailure(code, response);
            }
        });
    }
}
