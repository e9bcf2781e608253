package net.talveren.gamelib.payment.shop;

/**
 * An order, handed whole to native code by the shop listeners.
 */
public class Order {
}
