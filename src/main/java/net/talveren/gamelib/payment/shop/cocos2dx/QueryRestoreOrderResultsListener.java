/*
 * A PaymentListener that relays the outcome of a restore query to native Cocos2d-x code. Both the
 * error callback and the success callback run on the GL thread.
 */
package net.talveren.gamelib.payment.shop.cocos2dx;

import java.util.List;

import net.talveren.gamelib.payment.PaymentListener;
import net.talveren.gamelib.payment.shop.RestoreResult;

import org.cocos2dx.lib.Cocos2dxHelper;

public class QueryRestoreOrderResultsListener implements PaymentListener<List<RestoreResult>> {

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
	public void onSuccess(final List<RestoreResult> results) {
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				// The list is turned into an array only when the runnable runs on the GL thread,
				// because the native side expects RestoreResult[]. An empty list gives a
				// zero-length array.
				nativeOnSuccess(results.toArray(new RestoreResult[results.size()]));
			}
		});
	}

	/**
	 * Receives the error code and message exactly as onError got them.
	 */
	private native void nativeOnFailure(int code, String message);
	private native void nativeOnSuccess(RestoreResult[] results);
}
