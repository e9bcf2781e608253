package net.talveren.gamelib.core;

/**
 * Receives the messages that MessageDispatcher hands on.
 */
public interface MessageListener {

    void onMessage(int code, String message);
}
