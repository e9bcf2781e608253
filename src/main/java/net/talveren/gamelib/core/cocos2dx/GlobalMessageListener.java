/*
 * A MessageListener that hands each message to native Cocos2d-x code, switching to the GL thread
 * first.
 */
package net.talveren.gamelib.core.cocos2dx;

import net.talveren.gamelib.core.MessageListener;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Cocos2d-x 用のメッセージ受信クラス
 */
public class GlobalMessageListener implements MessageListener {

    /**
     * {@inheritDoc}
     */
    @Override
    public void onMessage(final int code, final String message) {
        // ネイティブ側へコールバックさせる
        Cocos2dxHelper.runOnGLThread(new Runnable() {

            @Override
            public void run() {
                // The code and message are captured as finals, so this runnable passes them
                // unchanged whenever the GL thread runs it.
                nativeOnMessage(code, message);
            }
        });
    }

    private native void nativeOnMessage(int code, String message);
}
