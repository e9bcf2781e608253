/*
 * A payment event's code and message, fixed at construction; EventListener relays both to native
 * code.
 */
package net.talveren.gamelib.payment;

public class PaymentEvent {

    private final int mCode;
    private final String mMessage;

    public PaymentEvent(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
