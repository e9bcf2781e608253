/*
 * Relays the result of a query for unfinished orders from the payment layer to native code,
 * posting each callback onto the Cocos2d-x GL thread before calling the matching native method.
 */
package net.talveren.gamelib.payment.shop.cocos2dx;

import java.util.List;

import net.talveren.gamelib.payment.PaymentListener;
import net.talveren.gamelib.payment.shop.Order;

import org.cocos2dx.lib.Cocos2dxHelper;

public class QueryUnfinishedOrdersListener implements PaymentListener<List<Order>> {
	
	@Override
	public void onError(final int code, final String message) {
		Cocos2dxHelper.runOnGLThread(new Runnable() {

			@Override
			public void run() {
				nativeOnFailure(code, message);
			}
			
		});
	}

	@Override
	public void onSuccess(final List<Order> response) {
		Cocos2dxHelper.runOnGLThread(new Runnable() {

			@Override
			public void run() {
				// The list is copied into an Order array sized to it, because the native method
				// takes an array.
				nativeOnSuccess(response.toArray(new Order[response.size()]));
			}
			
		});
	}

	private native void nativeOnFailure(int code, String message);
	
	private native void nativeOnSuccess(Order[] response);
	
}
