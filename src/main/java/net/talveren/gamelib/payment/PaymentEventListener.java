/*
 * Receives payment events, one PaymentEvent per onEvent call.
 */
package net.talveren.gamelib.payment;

public interface PaymentEventListener {

    void onEvent(PaymentEvent event);
}
