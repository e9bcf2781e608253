/*
 * A PaymentListener that passes the result of a submitted-order query, or its error code and
 * message, to native Cocos2d-x code on the GL thread.
 */
package net.talveren.gamelib.payment.shop.cocos2dx;

import net.talveren.gamelib.payment.PaymentListener;
import net.talveren.gamelib.payment.shop.Order;

import org.cocos2dx.lib.Cocos2dxHelper;

public class QuerySubmittedOrderListener implements PaymentListener<Order> {

	@Override
	public void onError(final int code, final String message) {
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				// The native failure callback gets the reported code and message unchanged.
				nativeOnFailure(code, message);
			}
		});
	}

	@Override
	public void onSuccess(final Order order) {
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				// The Order object itself is handed to native code without conversion.
				nativeOnSuccess(order);
			}
		});
	}

	private native void nativeOnFailure(int code, String message);
	private native void nativeOnSuccess(Order order);
}
