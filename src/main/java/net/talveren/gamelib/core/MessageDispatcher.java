/*
 * Process-wide singleton, created on first use through the holder class, that forwards
 * code/message pairs to a single replaceable MessageListener. dispatch calls the listener on the
 * caller's thread. The dispatchMain overloads post that call through MainThreadInvoker, optionally
 * after a delay in milliseconds.
 */
package net.talveren.gamelib.core;

public class MessageDispatcher {

    public MessageListener messageListener = null;

    public static class InstanceHolder {
        public static final MessageDispatcher INSTANCE = new MessageDispatcher();
    }

    public static MessageDispatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void dispatch(int code, String message) {
        // Copying the field first means the null check and the call see the same listener even if
        // it is swapped concurrently. With no listener set, the message is silently dropped.
        MessageListener listener = messageListener;
        if (listener != null) {
            listener.onMessage(code, message);
        }
    }

    public void dispatchMain(final int code, final String message) {
        MainThreadInvoker.runAsync(() -> dispatchOnMain(code, message));
    }

    public void setMessageListener(MessageListener listener) {
        this.messageListener = listener;
    }

    private void dispatchOnMain(int code, String message) {
        dispatch(code, message);
    }

    public void dispatchMain(final int code, final String message, int delayMillis) {
        MainThreadInvoker.runDelayedAsync(() -> dispatchDelayedOnMain(code, message), delayMillis);
    }

    private void dispatchDelayedOnMain(int code, String message) {
        dispatch(code, message);
    }
}
