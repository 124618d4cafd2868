/*
 * Provides static entry points for the band. Scanning goes through BleClient and connection state
 * through BleManager. Each command is built by cmd as a byte frame and queued on BleManager
 * together with a BleCallback. Single-reply commands use FLAG_CMD_NORMAL through send, while the
 * two history requests use FLAG_CMD_GET_MORE because their replies span several packets. connect
 * sets BleManager.unConnect to true, and unBind sets it to false before disconnecting.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import android.content.Context;

import com.jaltania.bluetooth.zhjbluetoothsdk.bean.BLEDevice;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.DeviceState;
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.UserBean;
import com.jaltania.bluetooth.zhjbluetoothsdk.util.BleContant;
import com.jaltania.bluetooth.zhjbluetoothsdk.util.SPHelper;

import java.util.Calendar;

/**
 * SDK 对外接口：扫描、连接、以及发给手环的命令。
 * <p>
 * 命令帧（app -> 手环）与应答帧（手环 -> app）格式相同：
 * (byte0)命令字 (byte1)数据长度 (byte2)0x00 (byte3…)数据，应答由 BaseDataHandler 按命令字解析。
 * 历史数据（步数/睡眠、心率）先回一个数据头，再按序号分包：(byte0)包序号 1..n (byte1…byte19)数据，
 * 数据末尾 1 字节为校验（前面数据字节之和的低 8 位），见 HealthDataHandler / HealthHrDataHandler。
 */
public class BleSdkWrapper implements BleContant {

    /**
     * Must be assigned by the app. While it is null, isBind returns false and unBind leaves the
     * stored device in place.
     */
    public static Context mContext;

    static final int CMD_GET_DEVICE_INFO = 0x81;
    static final int CMD_DEVICE_STATE = 0x82;
    static final int CMD_USER_INFO = 0x83;
    static final int CMD_SET_TIME = 0x84;
    static final int CMD_STEP = 0xA0;
    static final int CMD_HEART_RATE = 0xA1;
    static final int CMD_GET_POWER = 0xA7;

    /** 0xA0 / 0xA1 的子命令（byte3） */
    static final int SUB_CURRENT = 0x01;
    static final int SUB_HISTORY = 0x02;
    static final int SUB_HEART_TEST_ON = 0x03;
    static final int SUB_HEART_TEST_OFF = 0x04;
    static final int SUB_HEART_OPEN = 0x08;

    /**
     * Writes the key, the data count and a zero byte, then each data int cast to one byte, so only
     * the low 8 bits of each value are sent. For example, cmd(0xA0, 0x01) gives A0 01 00 01, and
     * cmd(0x81) gives 81 00 00.
     */
    static byte[] cmd(int key, int... data) {
        byte[] bytes = new byte[3 + data.length];
        bytes[0] = (byte) key;
        bytes[1] = (byte) data.length;
        for (int i = 0; i < data.length; i++) {
            bytes[3 + i] = (byte) data[i];
        }
        return bytes;
    }

    private static void send(byte[] bytes, BleCallback callback) {
        BleManager.getInstance().enqueue(FLAG_CMD_NORMAL, bytes, callback);
    }

    public static boolean isBind() {
        return mContext != null && SPHelper.getBindBLEDevice(mContext) != null;
    }

    public static boolean isConnected() {
        return BleManager.getInstance().isDeviceConnected();
    }

    public static void setBleListener(AppBleListener listener) {
        BleManager.getInstance().setBleListener(listener);
    }

    public static void removeListener(AppBleListener listener) {
        BleManager.getInstance().removeListener(listener);
    }

    public static void startScanDevices(BleScanTool.ScanDeviceListener listener) {
        BleClient.setScanDeviceListener(listener);
        BleClient.scanDevices();
    }

    public static void stopScanDevices() {
        BleClient.scanDevices(false);
    }

    /** 连接设备，断线后自动重连 */
    public static boolean connect(BLEDevice device) {
        BleManager.getInstance().unConnect = true;
        return BleManager.getInstance().connect(device);
    }

    /** 解绑：不再重连，断开连接，清除绑定的设备 */
    public static void unBind() {
        // As the Javadoc orders it, reconnection is switched off first, then the link is dropped,
        // and then the stored device is removed.
        BleManager.getInstance().unConnect = false;
        BleManager.getInstance().disconnectBluethoothConnection();
        if (mContext != null) {
            SPHelper.cleanBLEDevice(mContext);
        }
    }

    /** 设置手环时间 */
    public static void setTime(BleCallback callback) {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // The year goes out as two bytes, high byte first, so a value of 1000 is sent as 03 E8.
        // Calendar's 0-based month is shifted to 1 to 12, which gives seven data bytes in all.
        send(cmd(CMD_SET_TIME, year >> 8, year, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)), callback);
    }

    /** 同步手机时间到手环 */
    public static void setDeviceData(BleCallback callback) {
        // Sends only the time command.
        setTime(callback);
    }

    public static void getDeviceInfo(BleCallback callback) {
        send(cmd(CMD_GET_DEVICE_INFO), callback);
    }

    public static void getDeviceState(BleCallback callback) {
        send(cmd(CMD_DEVICE_STATE), callback);
    }

    public static void setDeviceState(DeviceState s, BleCallback callback) {
        // Sends the ten DeviceState fields in order, each truncated to one byte, so the data
        // length is 10.
        send(cmd(CMD_DEVICE_STATE, s.screenLight, s.screenTime, s.theme, s.language, s.unit, s.timeFormat,
                s.upHander, s.isMusic, s.isNotice, s.handHabits), callback);
    }

    public static void getUserInfo(BleCallback callback) {
        send(cmd(CMD_USER_INFO), callback);
    }

    public static void setUserInfo(UserBean u, BleCallback callback) {
        // Gender is sent before age, which differs from UserBean's field order. A height of 175
        // and a weight of 70 are sent as 00 AF and 00 46.
        send(cmd(CMD_USER_INFO, u.getGender(), u.getAge(), u.getHeight() >> 8, u.getHeight(),
                u.getWeight() >> 8, u.getWeight(), u.getStepDistance()), callback);
    }

    public static void getPower(BleCallback callback) {
        send(cmd(CMD_GET_POWER), callback);
    }

    public static void getCurrentStep(BleCallback callback) {
        // The sub-command is the first data byte, so it lands at byte3 as the SUB_ values expect;
        // the frame here is A0 01 00 01.
        send(cmd(CMD_STEP, SUB_CURRENT), callback);
    }

    public static void getHeartRate(BleCallback callback) {
        send(cmd(CMD_HEART_RATE, SUB_CURRENT), callback);
    }

    public static void getHeartOpen(BleCallback callback) {
        send(cmd(CMD_HEART_RATE, SUB_HEART_OPEN), callback);
    }

    /** 打开/关闭心率自动检测 */
    public static void setHeartTest(boolean open, BleCallback callback) {
        send(cmd(CMD_HEART_RATE, open ? SUB_HEART_TEST_ON : SUB_HEART_TEST_OFF), callback);
    }

    /** 取某天的步数、睡眠历史，分多包应答 */
    public static void getStepOrSleepHistory(int year, int month, int day, BleCallback callback) {
        // The frame is A0 05 00 02 followed by the year high byte, year low byte, month and day.
        // The month is sent as given, without the +1 that setTime applies.
        BleManager.getInstance().enqueue(FLAG_CMD_GET_MORE,
                cmd(CMD_STEP, SUB_HISTORY, year >> 8, year, month, day), callback);
    }

    /** 取某天的心率、血压历史，分多包应答 */
    public static void getHistoryHeartRateData(int year, int month, int day, BleCallback callback) {
        // Uses the same layout as the step history request, but under key 0xA1.
        BleManager.getInstance().enqueue(FLAG_CMD_GET_MORE,
                cmd(CMD_HEART_RATE, SUB_HISTORY, year >> 8, year, month, day), callback);
    }
}
