/*
 * Payment request callback: onSuccess with the response, or onError with a code and message.
 */
package net.talveren.gamelib.payment;

public interface PaymentListener<T> {

    void onSuccess(T response);

    void onError(int code, String message);
}
