/*
 * Relays payment events to native code as a code and message pair, delivered on the Cocos2d-x GL
 * thread.
 */
package net.talveren.gamelib.payment.cocos2dx;

import net.talveren.gamelib.payment.PaymentEvent;
import net.talveren.gamelib.payment.PaymentEventListener;

import org.cocos2dx.lib.Cocos2dxHelper;

public class EventListener implements PaymentEventListener {

    private native void nativeOnEvent(int code, String message);

    @Override
    public void onEvent(final PaymentEvent event) {
        // The event is read inside the runnable, so its getters run later on the GL thread.
        Cocos2dxHelper.runOnGLThread(new Runnable() {

            @Override
            public void run() {
                nativeOnEvent(event.getCode(), event.getMessage());
            }
        });
    }
}
