/*
 * A plain Handler bound to the supplied Looper; it overrides nothing.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import android.os.Handler;
import android.os.Looper;

/**
 * 写命令所在线程的 Handler
 */
public class PendingHandler extends Handler {
    public PendingHandler(Looper looper) {
        super(looper);
    }
}
