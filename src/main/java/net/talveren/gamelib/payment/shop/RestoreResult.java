package net.talveren.gamelib.payment.shop;

/**
 * A restore result, handed whole to native code by QueryRestoreOrderResultsListener.
 */
public class RestoreResult {
}
