/*
 * Singleton front end for device scanning and for tracking an automatic connect-and-sync cycle.
 * The state field holds 100 at start, 101 while syncing and 104 after a failure. initSyn enters
 * 101, and timeOutTask, when run on handler, fails the sync only if state is still 101. The
 * listener registered in the constructor resets BaseDataHandler's flag when initialization
 * completes and, during an automatic sync, cancels the pending timeout. The scan methods call
 * BleScanTool directly with an 8000 ms period.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import android.os.Handler;

import com.jaltania.bluetooth.zhjbluetoothsdk.util.BleContant;
import com.my.carey.cm.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Ble 请求
 * 处理蓝牙扫描
 * 使用单例模式
 */
public class BleClient implements BleContant {

    static final int CONN_ING = 1;
    private static final int CONN_FAILD = CONN_ING + 1;
    static final int CONN_SUCCESS = CONN_ING + 2;
    private static final int CONN_NONE = -1;
    /**
     * One minute in milliseconds.
     */
    private static final int SYNCH_TIME_OUT = 1000 * 60;

    /**
     * 初始化同步行为
     */
    private void initSyn() {
        state = 101; // 同步中
        syncProgress = 0;
    }

    private void handSynFaild() {
        LogUtil.d("同步失败 isBluetoothOpen:" + BleScanTool.getInstance().isBluetoothOpen());
        state = 104; // 同步失败
        isConnectionSyn = false;
        // Removes every pending runnable and message on handler, timeOutTask included.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 同步经历的几个阶段
     */
    private int syncProgress;
    /**
     * Static, so all BleClient instances share this one flag. initComplete cancels the timeout
     * only while it is set.
     */
    public static boolean isConnectionSyn = false;//是否处于自动连接同步数据流程中
    private Runnable timeOutTask = new Runnable() {
        @Override
        public void run() {
            if (state == 101) {
                LogUtil.d("timeOutTask超时了....");
                handSynFaild();
            }
        }
    };

    public boolean isSynching() {
        return this.state == 101;
    }

    /**
     * 当前状态
     */
    private int state = 100;
    private static BleClient bleClient = new BleClient();

    public static BleClient getInstance() {
        return bleClient;
    }

    /**
     * Built without a Looper argument, so it binds to the thread that initializes this class
     * through the static instance, and that thread must have a Looper.
     */
    private Handler handler = new Handler();

    private List<BleCallback> callbacks = new ArrayList<>();

    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);

    /**
     * 默认的蓝牙监听
     */
    private BaseAppBleListener bleListener = new BaseAppBleListener() {
        @Override
        public void initComplete() {
            LogUtil.d("连接成功是否同步数据....");
            BaseDataHandler.getInstance().init();
            if (isConnectionSyn) {
                handler.removeCallbacks(timeOutTask);
            }
        }
    };

    public BleClient() {
        BleManager.getInstance().setBleListener(bleListener);
    }

    public static void showMessage(Object message) {
        LogUtil.d( message.toString());
    }

    /**
     * 扫描设备
     */
    public static void scanDevices(boolean enable) {
        // Scans for 8000 ms when enable is true.
        BleScanTool.getInstance().scanLeDevice(enable, 8000L);
    }

    /**
     * 设置扫描监听
     */
    public static void setScanDeviceListener(BleScanTool.ScanDeviceListener listener) {
        BleScanTool.getInstance().addScanDeviceListener(listener);
    }

    /**
     * 扫描设备
     */
    public static void scanDevices() {
        BleScanTool.getInstance().scanLeDevice(true, 8000L);
    }


}
