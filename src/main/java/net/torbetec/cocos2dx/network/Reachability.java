/*
 * Reports the device's network type as one of three integer codes and forwards connectivity
 * changes to a native callback. init stores a context and registers a broadcast receiver for
 * connectivity changes, while onPause and onResume toggle both the receiver component's enabled
 * state and that registration. The receiver forwards a change only after startNotifier has
 * succeeded, and that needs init to have supplied a context first. Static flags track registration
 * and notification, so repeated register or unregister calls do nothing.
 */
package net.torbetec.cocos2dx.network;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Reachability {
    /**
     * Not referenced anywhere in this class.
     */
    private static final String TAG = "Reachability";

    // ステータス定数
    public static final int OFFLINE = 0;    // オフライン
    public static final int CELLULAR = 1;   // 携帯回線
    public static final int WIFI = 2;       // WiFi

    // 通知稼働フラグ
    static private boolean sNotifierRunning;

    // レシーバー稼働フラグ
    private static boolean sReceiverRegistered;

    private static NetworkChangeReceiver sReceiver = new NetworkChangeReceiver();
    private static IntentFilter sIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

    // コンテキスト
    private static Context sContext;

    /**
     * Without a context from init there is no connectivity service to query, so the result falls
     * back to OFFLINE.
     */
    public static int getStatus() {
        if( sContext == null ) {
            return OFFLINE;
        }
        return getStatus(sContext);
    }

    public static void init(Context context) {
        // Unregistering before the context is replaced makes the old context release the receiver
        // it registered.
        unregisterReceiver();
        sContext = context;
        registerReceiver();
    }

    /**
     * 通知稼働フラグを取得
     */
    public static boolean isNotifierRunning() {
        return sNotifierRunning;
    }

    /**
     * ネットワーク変化イベントの受信状態を停止に設定する。
     */
    public static void onPause()
    {
        // The component is disabled as well as unregistered, and DONT_KILL_APP keeps the app
        // process running while its state changes.
        setReceiverState(PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
        unregisterReceiver();
    }

    /**
     * ネットワーク変化イベントの受信状態を稼働に設定する。
     */
    public static void onResume()
    {
        setReceiverState(PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        registerReceiver();
    }

    /**
     * レシーバを登録
     */
    private static void registerReceiver() {
        if(	sReceiverRegistered || sContext==null ) {
            return;
        }
        sContext.registerReceiver(sReceiver, sIntentFilter);
        sReceiverRegistered = true;
    }

    /**
     * レシーバの有効・無効を切り替える。
     *
     * @param state レシーバの状態
     */
    private static void setReceiverState(int state)
    {
        if(sContext == null ) {
            return;
        }
        ComponentName receiver = new ComponentName(sContext, NetworkChangeReceiver.class);
        PackageManager pm = sContext.getPackageManager();
        pm.setComponentEnabledSetting(receiver, state, PackageManager.DONT_KILL_APP);
    }

    /**
     * 通知開始
     */
    public static boolean startNotifier() {
        // Locking on the shared receiver object orders this flag change against stopNotifier.
        synchronized (sReceiver) {
            if(sContext==null) {
                sNotifierRunning = false;
            }else {
                // Notification starts only once init has set a context, and the return value
                // reports whether it did.
                sNotifierRunning = true;
            }
        }
        return sNotifierRunning;
    }

    /**
     * 通知停止
     */
    public static void stopNotifier() {
        synchronized (sReceiver) {
            sNotifierRunning = false;
        }
    }

    /**
     * レシーバを解除
     */
    private static void unregisterReceiver() {
        // The flag is cleared even if unregistering throws, so a later registerReceiver call is
        // not skipped.
        if( sReceiverRegistered && sContext!=null) {
            try {
                sContext.unregisterReceiver(sReceiver);
            } catch(Exception e) {
                e.printStackTrace();
            }
            sReceiverRegistered = false;
        }
    }

    /************************************************************************
     * classes
     ************************************************************************/

    /**
     * ネットワーク状態チェック
     */
    static public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 通知実行状態でなければ終了
            if(!Reachability.isNotifierRunning()) return;

            // 現在のステータスを取得
            int status = getStatus(context);

            // 状態遷移を通知
            // onBootCompleted からは呼ばないようにする
            if( !Intent.ACTION_BOOT_COMPLETED.equals( intent.getAction() ) ) {
                // Every action except boot completed reaches native code with the status just
                // read.
                Reachability.onStatusChanged(status);
            }
        }
    }

    /**
     * ステータス取得
     */
    static public int getStatus(Context context) {
        // Reads the active network each call rather than caching it, so the result reflects the
        // moment of the broadcast.
        ConnectivityManager  cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        int status = OFFLINE;
        if(info != null) {
            switch(info.getType())
            {
                case ConnectivityManager.TYPE_MOBILE:	 status = CELLULAR;
                    break;
                case ConnectivityManager.TYPE_WIFI:
                case ConnectivityManager.TYPE_WIMAX:
                case ConnectivityManager.TYPE_BLUETOOTH:
                // WiMAX, Bluetooth and Ethernet links are all reported as WIFI, so an active
                // Ethernet network yields 2.
                case ConnectivityManager.TYPE_ETHERNET: 	 status = WIFI;
                    break;
                // Any other active type, and no active network at all, yields OFFLINE (0).
                default: 									 status = OFFLINE;
                    break;
            }
        }
        return status;
    }

    /**
     * Declared native, so the body is supplied by native code through JNI.
     */
    public static native void onStatusChanged(int status);
}
