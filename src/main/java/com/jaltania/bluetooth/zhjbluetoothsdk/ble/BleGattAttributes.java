/*
 * Names the band's two GATT services and their characteristics, and turns notifications on or off
 * for them. getNormalWriteCharacteristic finds the characteristic that commands are written to.
 * Both enable methods share enableNotify. It first registers the characteristic locally with
 * setCharacteristicNotification and then writes the client configuration descriptor, so that the
 * band starts or stops sending.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.UUID;

/**
 * 手环的服务与特征值
 */
public class BleGattAttributes {
    public static final UUID SERVICE_UUID_NORMAL = UUID.fromString("0000ff00-0000-1000-8000-00805f9b34fb");
    public static final UUID NORMAL_NOTIFY_UUID = UUID.fromString("0000ff01-0000-1000-8000-00805f9b34fb");
    public static final UUID NORMAL_WRITE_UUID = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    public static final UUID SERVICE_UUID_ECG = UUID.fromString("0000ff10-0000-1000-8000-00805f9b34fb");
    public static final UUID ECG_NOTIFY_UUID = UUID.fromString("0000ff11-0000-1000-8000-00805f9b34fb");
    /**
     * This is the standard 0x2902 descriptor, and writing ENABLE or DISABLE to it tells the peer
     * whether to send notifications.
     */
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Returns null when the service or characteristic is absent, for example before service
     * discovery has finished.
     */
    public static BluetoothGattCharacteristic getNormalWriteCharacteristic(BluetoothGatt gatt) {
        BluetoothGattService service = gatt.getService(SERVICE_UUID_NORMAL);
        return service == null ? null : service.getCharacteristic(NORMAL_WRITE_UUID);
    }

    public static boolean enablePeerDeviceNotifyNormal(BluetoothGatt gatt, boolean enable) {
        return enableNotify(gatt, SERVICE_UUID_NORMAL, NORMAL_NOTIFY_UUID, enable);
    }

    public static boolean enablePeerDeviceNotifyEcg(BluetoothGatt gatt, boolean enable) {
        return enableNotify(gatt, SERVICE_UUID_ECG, ECG_NOTIFY_UUID, enable);
    }

    private static boolean enableNotify(BluetoothGatt gatt, UUID serviceUuid, UUID notifyUuid, boolean enable) {
        BluetoothGattService service = gatt.getService(serviceUuid);
        if (service == null) {
            return false;
        }
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(notifyUuid);
        // Both steps are needed, because the local flag only routes incoming notifications to the
        // app, while the descriptor write below is what asks the band to send them.
        if (characteristic == null || !gatt.setCharacteristicNotification(characteristic, enable)) {
            return false;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (descriptor == null) {
            return false;
        }
        descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        // A false result means the write was not started. The outcome arrives later in
        // onDescriptorWrite. Android runs one GATT operation at a time, so a further write should
        // wait for that callback.
        return gatt.writeDescriptor(descriptor);
    }
}
