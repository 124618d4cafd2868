/*
 * Maps complete() onto setSuccess when state is 1 and onto setFaild otherwise. setFaild does
 * nothing unless a subclass overrides it.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

public abstract class BleCallbackWrapper implements BleCallback {

    public abstract void setSuccess();

    public void setFaild() {

    }

    @Override
    public void complete(int state, Object object) {
        // 1 表示成功
        if (state == 1) {
            setSuccess();
        } else {
            setFaild();
        }

    }
}
