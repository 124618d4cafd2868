/*
 * Singleton that manages one BLE link to a bound device: it opens a GATT connection, runs a
 * one-second connection timer, discovers services, enables notifications and only then reports the
 * device as connected to registered listeners. Outgoing byte commands become Requests in
 * mTaskQueue, and mOperationInProgress lets only one characteristic write be in flight; a write
 * acknowledgement or a 2-second timeout releases the next one. Requests with flag 0, 3 or 200 are
 * also kept in sendQueue, so each incoming notification, once parsed by BaseDataHandler, is
 * matched to the oldest outstanding request and its callback is completed. Disconnects clear every
 * queue and, for a bound device with unConnect set, schedule reconnects with backoff or restart
 * scanning. init must run before connect, because connect uses the adapter and context it stores.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.jaltania.bluetooth.zhjbluetoothsdk.bean.BLEDevice;
import com.jaltania.bluetooth.zhjbluetoothsdk.util.BaseCmdUtil;
import com.jaltania.bluetooth.zhjbluetoothsdk.util.BleContant;
import com.jaltania.bluetooth.zhjbluetoothsdk.util.Constants;
import com.my.carey.cm.utils.LogUtil;
import com.jaltania.bluetooth.zhjbluetoothsdk.util.PhoneSystemUtil;
import com.jaltania.bluetooth.zhjbluetoothsdk.util.SPHelper;
import com.jaltania.bluetooth.zhjbluetoothsdk.util.SharePreferenceUtils;
import com.jaltania.bluetooth.zhjbluetoothsdk.util.ThreadUtil;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 蓝牙生命周期管理类
 *
 */
public class BleManager implements Constants.BLE_RESULT_CODE, BleContant {
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static BleManager mInstance = null;
    private Context mContext;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;
    private PendingHandler mWriteHandler;
    /**
     * Consecutive failed reconnect attempts counted in disconnectedSuccess; reset to 0 by
     * connectedSuccess or once it reaches 20, and every fifth attempt waits 60 s instead of 10 s.
     */
    private int mConnectFialCount = 0;
    /**
     * Address of the latest connect attempt; getMac falls back to it when no bound device is
     * stored.
     */
    private String mBluetoothDeviceAddress;

    /**
     * Holds a BluetoothProfile STATE_ value (0 is STATE_DISCONNECTED). callOnBleConnecting sets
     * CONNECTING, connectedSuccess sets CONNECTED, and callOnBLEDisConnected, close,
     * cleanConnectionState and a write exception set DISCONNECTED.
     */
    private int mConnectionState = 0;
    private BLEDevice currentDevice;
    /**
     * Read by the scan listener: onFind ignores further hits while it is true, and onFinish
     * schedules another scan while it is false; callOnBleConnecting, callOnBLEDisConnected and
     * close reset it.
     */
    private boolean isScanDevice;

    public static final UUID RX_UPDATE_UUID = UUID.fromString("00001530-1212-efde-1523-785feabcd123");

    /**
     * True while a write is in flight; nextRequest sends nothing while it is set. The write
     * acknowledgement, the timeout runnable, mHandler messages, a failed write, service discovery
     * and clearTaskQueue clear it.
     */
    private boolean mOperationInProgress;
    private boolean mDiscoverServices;
    /**
     * Set only by callOnBLEConnected, after notifications are enabled. isDeviceConnected returns
     * it, so enqueue accepts commands only from that point.
     */
    private boolean mOpenNotificationSuccess;
    /**
     * Write characteristic looked up on the first enqueue and reused; it is nulled on disconnect
     * and close because it belongs to the GATT object of that session.
     */
    private BluetoothGattCharacteristic mWriteNormalGattCharacteristic;

    /**
     * When false, connection-state changes, service-discovery results and scan hits are all
     * ignored.
     */
    public void setResolverState(boolean resolverState) {
        isResolverState = resolverState;
    }

    private boolean isResolverState = true;
    /**
     * When false, no automatic reconnect follows a drop or a connection timeout; handleDfuMode
     * sets it false.
     */
    public boolean unConnect = true;
    /**
     * Outcome of enabling notifications on the normal channel; notifyEcg holds the same for the
     * ECG channel.
     */
    private boolean notifyNormal;
    private boolean notifyEcg;

    private BleScanTool mBleScanTool = BleScanTool.getInstance();

    /**
     * Becomes true when the time-setting step after a descriptor write completes; reset at each
     * connect and each disconnect.
     */
    public boolean isInitCon = false;
    /**
     * Start of the current connect attempt, used to log elapsed seconds on connection.
     */
    private long startTime;

    /**
     * Guards closing and replacing mBluetoothGatt in connect and close.
     */
    private static final Object mLock = new Object();
    private static final int MAX_RECONNECT_COUNT = Integer.MAX_VALUE;
    /**
     * Preference key holding the time of the last successful connection; disconnectedSuccess reads
     * it to log how long the link lasted.
     */
    private static final String connecteTime = "connecteTime";
    MyBluetoothGattCallback bluetoothGattCallback = new MyBluetoothGattCallback();
    private boolean isDelaySend = false;
    BaseDataHandler dataHandler = BaseDataHandler.getInstance();
    /**
     * Request that owns a response spanning several notifications. It is set for flag-200 requests
     * or when a complete result arrives, receives partial results, and is cleared once a result
     * marks completion.
     */
    private Request cacheRequst;
    /**
     * True between a flag-1 and a flag-3 request; plain flag-0 requests that arrive meanwhile wait
     * in cacheTaskQueue.
     */
    private boolean isOrder;
    private boolean isWaitComplete;

    /**
     * Armed through TimeOutTask for 2 s after each accepted write, and removed only when a
     * notification arrives. When it fires, it releases the in-flight flag, trims an oversized
     * backlog and sends the next request.
     */
    private Runnable timeOut = new Runnable() {
        @Override
        public void run() {
            BleClient.showMessage("发送超时了..");
            mOperationInProgress = false;
            handleTaskQueue();
            nextRequest();
        }
    };

    private BleManager() {
        TimeOutTask.getInstance();
    }

    /**
     * Synchronized so concurrent first callers cannot create two instances.
     */
    public static synchronized BleManager getInstance() {
        if (mInstance == null) {
            mInstance = new BleManager();
        }
        return mInstance;
    }

    private SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss|SSS", Locale.CHINESE);
    /**
     * Copy-on-write, so posted notification loops can iterate while listeners are added or
     * removed.
     */
    private CopyOnWriteArrayList<AppBleListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * Requests waiting to be written, FIFO, polled one at a time by nextRequest.
     */
    private final LinkedList<Request> mTaskQueue = new LinkedList<>();
    /**
     * Requests already written that expect a reply, FIFO, polled once per incoming notification in
     * reciverBleData.
     */
    private LinkedList<Request> sendQueue = new LinkedList<>();
    /**
     * Flag-0 requests deferred while a sequence is open; moved to mTaskQueue when the sequence
     * ends or five have piled up.
     */
    private LinkedList<Request> cacheTaskQueue = new LinkedList<>();

    /**
     * Also registers scanDevice with BleClient, so scan results drive the reconnect path through
     * onFind and onFinish.
     */
    public void init(Context context) {
        this.mContext = context;
        mBluetoothAdapter = mBleScanTool.getBluetoothAdapter();
        mWriteHandler = new PendingHandler(Looper.myLooper());
        BleClient.setScanDeviceListener(scanDevice);
    }

    private boolean isStrLog = false;

    /**
     * API level 20 and below is before Android 5.0; on those versions connectGatt,
     * discoverServices and disconnect are posted to mHandler instead of being called directly.
     */
    private boolean getAndroidSystemVersionLessThanFive() {
        //判断当前是不是5.0以下
        return Build.VERSION.SDK_INT <= 20;
    }

    //第一次或者绑定了新的设备 或者主动断开连接
    public boolean connect(BLEDevice currentDevice) {
        // Refuses when Bluetooth is off, the address is empty, or a connection is already in
        // progress or established. Otherwise it closes any previous GATT, stops a running scan,
        // marks the state CONNECTING (which starts the connection timer) and calls connectGatt
        // with autoConnect false. Returning true means the attempt was issued, not that the link
        // is up; the outcome arrives in onConnectionStateChange.
        this.currentDevice = currentDevice;
        isInitCon = false;
        if (!mBleScanTool.isBluetoothOpen()) {
            BleClient.showMessage("蓝牙未打开,不连接......");
            return false;
        } else {

            if (TextUtils.isEmpty(currentDevice.mDeviceAddress)) {
                BleClient.showMessage("蓝牙地址为空,不连接......");
                return false;
            } else {
                if (deviceConnecting()) {
                    BleClient.showMessage("设备正在连接中,不连接......");
                    return false;
                } else if (isConnBluetoothSuccess()) {
                    BleClient.showMessage("蓝牙连接成功,不连接......");
                    return false;
                } else {

                    // 确保蓝牙is在正常工作,获取设备实体,实体usable 调用连接
                    final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(currentDevice.mDeviceAddress);
                    if (device == null) {
                        BleClient.showMessage("获取的远程设备不存在,不连接......");
                        return false;
                    } else {
                        TextUtils.isEmpty(device.getName());

                        // The old GATT is closed under mLock and followed by a 200 ms pause before
                        // the new connectGatt call.
                        synchronized (mLock) {//并发的
                            if (mBluetoothGatt != null) {
                                mBluetoothGatt.close();
                                mBluetoothGatt = null;
                                try {
                                    Thread.sleep(200);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // A running scan is stopped before connecting; the address is already
                        // known here.
                        if (BleScanTool.getInstance().isScanning()) {
                            isScanDevice = true;
                            BleClient.scanDevices(false);//停止搜索
                        }

                        callOnBleConnecting(currentDevice.mDeviceAddress);
                        if (getAndroidSystemVersionLessThanFive()) {//Android版本5.0以下
                            // Posted to mHandler, whose looper belongs to the thread that created
                            // the manager, so mBluetoothGatt is assigned only after connect has
                            // returned.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.d("connectGatt......");

                                    mBluetoothGatt = device.connectGatt(mContext, false, bluetoothGattCallback);
                                }
                            });
                        } else {//5.0及以上
                            //所有的命令  会在系统状态服务发现成功及 服务可用时开始发送
                            LogUtil.d("connectGatt......");

                            mBluetoothGatt = device.connectGatt(mContext, false, bluetoothGattCallback);
                        }
                        return true;
                    }
                }
            }

        }

    }

    /**
     * Only for a bound device. When BleHelper reports that no scan is needed, it connects straight
     * to the stored device; otherwise it starts a scan and scanDevice.onFind connects when the
     * bound address appears. It returns true whenever the on, connecting and connected checks
     * pass, even if no stored device was found.
     */
    public boolean reConnect() {
        if (!BleSdkWrapper.isBind()) {
            BleClient.showMessage("未绑定设备,不重连....");
            return false;
        }

        if (!mBleScanTool.isBluetoothOpen()) {
            BleClient.showMessage("蓝牙未开启,不重连....");
            return false;
        } else {
            if (deviceConnecting()) {
                BleClient.showMessage("正在连接中,不重连......");
                return false;
            } else if (isConnBluetoothSuccess()) {
                BleClient.showMessage("蓝牙连接成功,不重连......");
                return false;
            } else {
                //断开连接后  或者从开机-》打开蓝牙-》
                BleClient.showMessage("设备未被连接,正在尝试重连......");
                BLEDevice bindBLEDevice = SPHelper.getBindBLEDevice(mContext);
                if (!BleHelper.isNeedScan() && bindBLEDevice != null) {
                    LogUtil.d("connect.......");
                    connect(bindBLEDevice);
                } else if (bindBLEDevice != null) {
                    LogUtil.d("scanDevices.......");
                    BleClient.scanDevices();
                } else {
                    LogUtil.d("设备为null");
                }

                // Zero means no connect cycle is being timed; the first attempt records its start,
                // and callOnBLEConnected resets it to zero.
                if (statEventLastStartConnectTimeMs == 0) {//统计连接耗时时间
                    statEventLastStartConnectTimeMs = System.currentTimeMillis();
                }
            }


        }
        return true;
    }

    public boolean isConnBluetoothSuccess() {
        return mConnectionState == BluetoothProfile.STATE_CONNECTED;
    }

    private boolean deviceConnecting() {
        return mConnectionState == BluetoothProfile.STATE_CONNECTING;
    }

    /**
     * Prefers the stored bound address and falls back to the last connect address; the stored
     * device is read twice.
     */
    private String getMac() {
        if (SPHelper.getBindBLEDevice(mContext) == null)
            return mBluetoothDeviceAddress;
        return SPHelper.getBindBLEDevice(mContext).mDeviceAddress;
    }

    private boolean isBind() {
        return BleSdkWrapper.isBind();
    }

    /**
     * Null and already-registered listeners are ignored.
     */
    public void setBleListener(AppBleListener appBleListener) {
        if (appBleListener != null)
            if (!mListeners.contains(appBleListener))
                mListeners.add(appBleListener);
    }

    public void removeListener(AppBleListener listener) {
        if (null != listener && !mListeners.isEmpty()) {
            mListeners.remove(listener);
        }
    }

    //---------消息队列发送处理 start-------------
    private static final int MAX_CMD_QUEUE_SIZE = 10;

    /**
     * Default-constructed Handler bound to the creating thread's looper. Besides running posted
     * runnables, a plain message acts only while a write is in flight: it treats the write as
     * stuck, clears everything and disconnects if more than 10 requests are waiting, then releases
     * the flag and sends the next. connectedSuccess and callOnBLEDisConnected remove all its
     * pending work.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mOperationInProgress) {
                //强制关闭连接，
                BleClient.showMessage("命令发送超时了 , 当前队列长度 = " + mTaskQueue.size());

                if (mTaskQueue.size() > MAX_CMD_QUEUE_SIZE) {
                    BleClient.showMessage("当前队列长度超过" + MAX_CMD_QUEUE_SIZE + "个 , 清空队列");
                    clearTaskQueue();
                    disconnectBluethoothConnection();
                }

                mOperationInProgress = false;
                nextRequest();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * When more than 10 requests are waiting, the 8 oldest are dropped; for example 11 waiting
     * leave 3, and 13 leave 5.
     */
    private void handleTaskQueue() {
        if (mTaskQueue.size() > MAX_CMD_QUEUE_SIZE) {
            BleClient.showMessage("发送队列数量超限，强制移除旧命令，保留最后2个命令");
            for (int i = 0; i < MAX_CMD_QUEUE_SIZE - 2; i++) {
                mTaskQueue.pollFirst();
            }
        }
    }

    /**
     * Drops waiting, awaiting-reply and deferred requests without calling their callbacks, and
     * releases the in-flight flag; cacheRequst and an armed timeout are left as they are.
     */
    public void clearTaskQueue() {
        mTaskQueue.clear();
        sendQueue.clear();
        cacheTaskQueue.clear();
        mOperationInProgress = false;
    }

    public synchronized void enqueue(final byte[] value, BleCallback callback) {
        enqueue(0, value, callback);
    }

    /**
     * Commands are accepted only after isDeviceConnected, that is after notifications are enabled;
     * otherwise they are dropped with a log line and no callback. The write characteristic is
     * resolved and cached on first use.
     */
    public synchronized void enqueue(int flag, final byte[] value, BleCallback callback) {
        if (isDeviceConnected()) {
            if (mBluetoothGatt == null) {
                LogUtil.d("mBluetoothGatt is null!");
                return;
            }

            if (mWriteNormalGattCharacteristic == null) {
                mWriteNormalGattCharacteristic = BleGattAttributes.getNormalWriteCharacteristic(mBluetoothGatt);
                if (mWriteNormalGattCharacteristic == null) {
                    LogUtil.d("mWriteNormalGattCharacteristic is nul");
                    return;
                }
            }
            enqueue(flag, mBluetoothGatt, mWriteNormalGattCharacteristic, value, callback);
        } else {
            LogUtil.d("设备未连接....");
        }
    }

    /**
     * Routing uses request.flag. 0 is a normal command, deferred while a sequence is open; 1 opens
     * a sequence; 2 continues it; 3 closes it and flushes the deferred commands behind it; 4 sets
     * isWaitComplete; 200 is queued as is. For example flags 1, 0, 2, 3 leave mTaskQueue as 1, 2,
     * 3 followed by the 0. Any other flag is not queued, yet true is still returned.
     */
    public synchronized boolean enqueue(int flag, Request request) {
        if (request != null) {
            isDelaySend = false;
            switch (request.flag) {
                case 0:
                    BleClient.showMessage("正常命令，isOrder:" + isOrder);
                    if (isOrder) {
                        BleClient.showMessage("连续命令还未发送完成，放入缓存 size:" + cacheTaskQueue.size());
                        cacheTaskQueue.add(request);
                        // The fifth deferred command ends the open sequence and flushes the cache,
                        // so an unterminated sequence holds back at most five normal commands.
                        if (cacheTaskQueue.size() >= 5) {
                            isOrder = false;
                            isDelaySend = false;
                            cacheToActiveTastQueue();
                        }

                    } else {
                        mTaskQueue.add(request);
                        BleClient.showMessage("添加了1条消息,消息队列里面有<" + mTaskQueue.size() + ">条消息等待发送 mOperationInProgress:" + mOperationInProgress);
                    }
                    break;
                case 1:
                    BleClient.showMessage("发现连续命令，开始");
                    isOrder = true;
                    isDelaySend = true;
                    mTaskQueue.add(request);
                    break;
                case 2:
                    BleClient.showMessage("发现连续命令，继续");
                    isDelaySend = true;
                    mTaskQueue.add(request);
                    break;
                case 3:
                    BleClient.showMessage("发现连续命令，结束");
                    isOrder = false;
                    isDelaySend = false;
                    mTaskQueue.add(request);
                    cacheToActiveTastQueue();
                    break;
                case 4:
                    isWaitComplete = true;
                    mTaskQueue.add(request);
                    break;
                case 200:

                    mTaskQueue.add(request);
                    break;

            }
            // Tries to send at once; this does nothing while a write is in flight.
            nextRequest();
            return true;
        }
        return false;
    }

    //把缓存 转成发送
    private void cacheToActiveTastQueue() {
        // Moves every deferred request, in its original order, to the tail of mTaskQueue and
        // leaves the cache empty.
        if (cacheTaskQueue.isEmpty() == false) {
            Request cacheRequest;
            do {
                cacheRequest = cacheTaskQueue.poll();
                if (cacheRequest == null) {
                    break;
                } else {
                    mTaskQueue.add(cacheRequest);
                }
            } while (true);
        }
    }

    private void addCacheTaskQueue(Request request) {
        BleClient.showMessage("放入缓存列队 size:" + cacheTaskQueue.size());
        cacheTaskQueue.add(request);
    }

    /**
     * Writes at most one request per call: it pops the head, loads its bytes into the
     * characteristic, marks a write in flight, records flags 0, 3 and 200 in sendQueue as
     * expecting a reply, then writes. Flags 1, 2 and 4 are not recorded, so notifications are
     * never matched to them. On success the 2-second timeout is armed.
     */
    private synchronized void nextRequest() {
        BleClient.showMessage(toString() + "..." + "mOperationInProgress:" + mOperationInProgress + ",发送队列size:" + mTaskQueue.size());
        if ((!mOperationInProgress) && (mTaskQueue.size() != 0)) {

            Request request = null;
            try {
                request = mTaskQueue.poll();
            } catch (NoSuchElementException e) {
                e.printStackTrace();
            }
            if (request != null) {
                final BluetoothGattCharacteristic c = request.characteristic;
                // The value is set only now because requests share the same characteristic object,
                // and setting it when queued would overwrite earlier pending bytes.
                c.setValue(request.value);
                mOperationInProgress = true;
                if (request.flag == 0 || request.flag == 3 || request.flag == 200) {
                    sendQueue.add(request);
                }
                lastRequest = request;
                if (!internalWriteCharacteristic(c)) {
                    mOperationInProgress = false;
                    if (request.callback != null) {
                        // Type 0 with a null result tells the caller that the write was not
                        // issued.
                        request.callback.complete(0, null);
                    }
                    // If the failure came from disconnecting, the queue is already cleared and
                    // this recursion stops at once; with a null GATT, each remaining request is
                    // failed in turn the same way.
                    nextRequest();
                } else {
                    TimeOutTask.getInstance().postTimeOut(timeOut, 2 * 1000);
                }
            }
        }
    }

    private synchronized void enqueue(BluetoothGatt gatt, BluetoothGattCharacteristic c, final byte[] value) {
        enqueue(gatt, c, value, null);
    }

    private synchronized void enqueue(BluetoothGatt gatt, BluetoothGattCharacteristic c, final byte[] value, BleCallback callback) {
        enqueue(0, gatt, c, value, callback);
    }

    /**
     * Queued only when the characteristic supports write or write-without-response; otherwise it
     * is logged and dropped without a callback.
     */
    private synchronized void enqueue(int flag, BluetoothGatt gatt, BluetoothGattCharacteristic c, final byte[] value, BleCallback callback) {
        if (c != null && ((c.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) > 0)) {
            Request r = Request.newWriteRequest(c, value, callback, flag);
            enqueue(flag, r);
        } else if (c != null) {
            BleClient.showMessage("发送数据失败 , c.getProperties():" + c.getProperties());
        } else {
            BleClient.showMessage("发送数据失败 , c is null");
        }
    }

    /**
     * Returns true only when writeCharacteristic accepts the write. A false return or an exception
     * disconnects and calls reConnect; an exception first marks the state DISCONNECTED so
     * reConnect's connected check does not stop it. The inner catch takes every Exception, so the
     * outer block sees only Errors, which are rethrown after the same disconnect and reconnect.
     */
    private boolean internalWriteCharacteristic(BluetoothGattCharacteristic c) {
        if (c == null) {//相关方法判空处理
            LogUtil.d("internalWriteCharacteristic....characteristic is null");
            return false;
        }
        if (mBluetoothGatt == null) {
            LogUtil.d("internalWriteCharacteristic....mBluetoothGatt is null");
            return false;
        }

        c.setWriteType(c.getWriteType());

        try {
            try {
                if (mBluetoothGatt.writeCharacteristic(c)) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                BleClient.showMessage("writeCharacteristic 发送异常....断线重连");
                mConnectionState = BluetoothGatt.STATE_DISCONNECTED;
            }
        } catch (Throwable e) {
            BleClient.showMessage("writeCharacteristic 发送异常....断线重连");
            disconnectBluethoothConnection();
            reConnect();
            throw e;
        }

        BleClient.showMessage("writeCharacteristic 发送异常....断线重连");
        disconnectBluethoothConnection();
        reConnect();
        return false;
    }
    //---------消息队列发送处理 end-------------

    //--------连接一些基本动作 start-----------------
    public void callOnBleConnectOutTime() {
        // Posts onBLEConnectTimeOut to every listener on mHandler's looper.
        BleClient.showMessage("连接超时处理");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (
                        AppBleListener listener : mListeners) {
                    listener.onBLEConnectTimeOut();
                }
            }
        });
    }

    /**
     * Ticks counted by the connection timer; the attempt is abandoned when it reaches
     * MAX_CONN_TIME.
     */
    private int mConnTime = 0;
    private final int MAX_CONN_TIME = 20;
    private Timer mConnTimer = null;

    /**
     * Sets the state to CONNECTING so later connect and reConnect calls are refused, records the
     * address and start time, clears the notification flag, tells listeners and starts the timer
     * unless one is already running.
     */
    private void callOnBleConnecting(String mac) {
        BleClient.showMessage("设备未被连接,正在连接中...");

        mBluetoothDeviceAddress = mac;
        startTime = System.currentTimeMillis();
        isScanDevice = false;
        mOpenNotificationSuccess = false;
        mConnectionState = BluetoothProfile.STATE_CONNECTING;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AppBleListener listener : mListeners) {
                    listener.onBLEConnecting(getMac());
                }
            }
        });

        if (mConnTimer == null) {
            startConnTimer();
        }
        if (statEventLastStartConnectTimeMs == 0) {
            statEventLastStartConnectTimeMs = System.currentTimeMillis();
        }
    }

    /**
     * The task runs at once and then every 1000 ms on the Timer's own thread, so the first tick
     * counts 1 and the 20th arrives about 19 s after start. On that tick it cancels itself,
     * disconnects (also reporting a timeout when unbound), reports the disconnect, closes the GATT
     * and reconnects if bound and unConnect is set.
     */
    private void startConnTimer() {//连接计时器
        if (mConnTimer == null)
            mConnTimer = new Timer();

        mConnTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mConnTime++;

                BleClient.showMessage(" 连接中 ====> , 连接时间 = " + mConnTime);

                if (mConnTime >= MAX_CONN_TIME) {
                    BleClient.showMessage("连接中 ====>  连接超时");
                    //连接失败
                    cancelConnTimer();

                    if (isBind()) {
                        disconnectBluethoothConnection();
                    } else {
                        disconnectBluethoothConnection();
                        callOnBleConnectOutTime();
                    }
                    callOnBLEDisConnected();
                    close();
                    if (isBind() && unConnect) {
                        reConnect();
                    }
                }
            }
        }, 0, 1000);
    }

    /**
     * Resets the tick count and discards the Timer, so the next callOnBleConnecting starts a fresh
     * count from zero.
     */
    public void cancelConnTimer() {
        mConnTime = 0;
        if (mConnTimer != null) {
            mConnTimer.cancel();
            mConnTimer = null;
        }
    }
    //--------连接一些基本动作 end-----------------

    //--------连接一些统计信息 start-----------------
    private boolean statEventIsConnectToDevice = false;
    private long statEventLastStartConnectTimeMs = 0;

    /**
     * Only the connected flag is cleared, and only for a bound device.
     */
    private void statConnectFailOrBreakEvent(int status, int newState) {
        if (isBind()) {
            statEventIsConnectToDevice = false;
        }
    }
    //--------连接一些统计信息 end-----------------

    //-------重连动作 start--------------
    private int discoverServicesCount = 0;

    /**
     * Receives GATT events on the Bluetooth stack's callback thread and forwards them to the
     * manager's handlers.
     */
    private class MyBluetoothGattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            BleClient.showMessage("onConnectionStateChange , " + "[status = " + status + ", newState = " + newState + ",isResolverState = " + isResolverState + "]" + toString());
            handlerConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BleClient.showMessage("onServicesDiscovered , " + "[status = " + status + ",isResolverState = " + isResolverState + "]");
            // Ignored when resolver state is off; a failed discovery counts a failure and
            // disconnects.
            if (isResolverState) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    serviceDiscoverSuccess(gatt, status);
                } else {
                    serviceDiscoverFail();
                }
            }
        }


        @Override
        public void onDescriptorWrite(final BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            BleClient.showMessage("onDescriptorWrite ,status: " + status + " , isResolverState = " + isResolverState);
            // Any descriptor write, whatever its status, starts setting the device time; its
            // completion marks isInitCon and calls initComplete on each listener, on whatever
            // thread BleSdkWrapper completes on.
            BleSdkWrapper.setTime(new BleCallback() {
                @Override
                public void setSuccess() {

                }

                @Override
                public void complete(int type, Object result) {
                    BleClient.showMessage("设置时间完成..." + type);
                    //绑定完成 注意流程是同步 需要禁止手动重连动作  也即设置中
                    isInitCon = true;
                    for (AppBleListener listener : mListeners) {
                        listener.initComplete();
                    }
                }
            });

        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Each notification is parsed and matched to an outstanding request.
            reciverBleData(gatt, characteristic);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            ByteDataConvertUtil.bytesToHexString(characteristic.getValue());
            // Treated as sent whatever the status; the next request follows 500 ms later.
            sendBleSuccess();
        }
    }

    private void handlerConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        // When resolver state is off, nothing happens here and the connection timer keeps running.
        if (isResolverState) {
            //停止连接计时
            cancelConnTimer();
            // Any non-success status is handled as a disconnection whatever newState says; on a
            // clean disconnect the callback's gatt is closed first.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    connectedSuccess();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    gatt.close();
                    disconnectedSuccess();
                }
            } else {
                statConnectFailOrBreakEvent(status, newState);
                disconnectedSuccess();
            }
        }
    }

    /**
     * Reports the disconnect and clears the queues. For a bound device it logs the session length,
     * bumps a persistent disconnect counter and, if Bluetooth is on, an address is known, the link
     * is down and unConnect is set, schedules reConnect after a background wait. Failures 1 to 4
     * wait 10 s and the 5th waits 60 s, so 19 retries are scheduled. The 20th failure resets the
     * counter, reports a timeout and calls iReconnectCallBack.
     */
    private void disconnectedSuccess() {
        //处理断连 自动重连
        callOnBLEDisConnected();
        isInitCon = false;
        if (!isBind()) {
            return;
        }

        long curTime = System.currentTimeMillis();

        long connectTime = (long) SharePreferenceUtils.get(mContext, connecteTime, 0L);
        // Whole minutes since the stored connection time; with no stored value (0) this is minutes
        // since the epoch.
        long disTime = (curTime - connectTime) / 1000 / 60;
        int unLineCout = (int) SharePreferenceUtils.get(mContext, "unLine", 0);
        unLineCout++;
        SharePreferenceUtils.put(mContext, "unLine", unLineCout);
        BleClient.showMessage("蓝牙连接持续时长[" + disTime + "]分钟,断线次数:" + unLineCout);

        if (!mBleScanTool.isBluetoothOpen()) {
            BleClient.showMessage("蓝牙未开启");
        } else if (TextUtils.isEmpty(getMac())) {
            BleClient.showMessage("蓝牙地址为空");
        } else if (isConnBluetoothSuccess()) {
            BleClient.showMessage("蓝牙连接成功");
        } else if (!unConnect) {//不再连接
            BleClient.showMessage("断线不再重连");
        } else {
            mConnectFialCount++;
            BleClient.showMessage("蓝牙连接失败,重连次数:" + mConnectFialCount);
            if (mConnectFialCount < 20) {
                new AsyncTaskUtil().setIAsyncTaskCallBack(new AsyncTaskUtil.IAsyncTaskCallBack() {
                    @Override
                    public void onPostExecute(Object result) {
                        BleClient.showMessage("");
                        reConnect();
                    }

                    @Override
                    public Object doInBackground(String... params) {
                        // For example the 5th, 10th and 15th failures sleep 60000 ms and all
                        // others 10000 ms.
                        long l = mConnectFialCount % 5 == 0 ? 60000 : 10000;
                        try {
                            Thread.sleep(l);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }).execute("");
            } else {
                mConnectFialCount = 0;
                //界面提示
                callOnBleConnectOutTime();
                if (iReconnectCallBack != null)
                    iReconnectCallBack.reconnectFaild();
            }

        }
    }

    /**
     * Stores the connection time, drops pending mHandler work, resets the failure counters, sets
     * CONNECTED and asks for service discovery. A false return is retried once after 200 ms, and a
     * second false goes to serviceDiscoverFail. Commands are still rejected until notifications
     * are enabled.
     */
    private void connectedSuccess() {
        //连接状态修改,连接统计加1,停止连接计时..
        statEventIsConnectToDevice = true;//统计异常断开连接次数
        long curTime = System.currentTimeMillis();
        long d = (curTime - startTime) / 1000;
        BleClient.showMessage("蓝牙连接成功处理 ====> 从连接开始到连上蓝牙总用时 = " + (d));

        SharePreferenceUtils.put(mContext, connecteTime, System.currentTimeMillis());

        // This also cancels runnables still queued on mHandler, such as a scan-retry reConnect
        // posted by onFinish.
        mHandler.removeCallbacksAndMessages(null);
        mConnectFialCount = 0;
        discoverServicesCount = 0;
        mConnectionState = BluetoothProfile.STATE_CONNECTED;
        if (mBluetoothGatt != null) {
            if (getAndroidSystemVersionLessThanFive()) {//Android版本5.0以下
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //发现服务
                        mDiscoverServices = mBluetoothGatt.discoverServices();
                        if (!mDiscoverServices) {
                            BleClient.showMessage("开启通知服务失败，则再去尝试1次");
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mDiscoverServices = mBluetoothGatt.discoverServices();
                                    if (!mDiscoverServices) {
                                        serviceDiscoverFail();
                                    }
                                }
                            }, 200);
                        }
                    }
                });
            } else {//5.0及以上
                mDiscoverServices = mBluetoothGatt.discoverServices();
                if (!mDiscoverServices) {
                    BleClient.showMessage("开启通知服务失败，则再去尝试1次");
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mDiscoverServices = mBluetoothGatt.discoverServices();
                            if (!mDiscoverServices) {
                                serviceDiscoverFail();
                            }
                        }
                    }, 200);
                }
            }
        }
    }

    /**
     * Disconnects and sets unConnect false so no automatic reconnect follows, then reports
     * onInDfuMode with the device of the last connect call.
     */
    private void handleDfuMode() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                disconnectBluethoothConnection();
                getInstance().unConnect = false;
                for (AppBleListener listener : mListeners) {
                    listener.onInDfuMode(currentDevice);
                }
            }
        });
    }

    /**
     * Counts the failure and disconnects; the resulting state-change callback then takes the
     * reconnect path.
     */
    private void serviceDiscoverFail() {
        discoverServicesCount++;
        BleClient.showMessage("开启服务失败，次数 = " + discoverServicesCount);
        disconnectBluethoothConnection();
    }

    /**
     * Outside DFU mode it releases the write flag, sends any queued request, reports discovery,
     * then enables the normal notification and, when an ECG service exists, the ECG notification.
     * callOnBLEConnected is reached when the normal notification succeeds on the first try and the
     * ECG one, if needed, succeeds on the first or the 200 ms retry.
     */
    private void serviceDiscoverSuccess(final BluetoothGatt gatt, final int status) {
        BleClient.showMessage("开启服务成功");
        //设备处于DFU模式

        if (BleHelper.isInDfuMode(gatt)) {
            BleClient.showMessage("device in dfu mode");
            handleDfuMode();
        } else {
            mOperationInProgress = false;
            nextRequest();

            notifyServiceDiscover(gatt, status);
            discoverServicesCount = 0;
            //开启实时数据监听 也就意味着数据开始解析 其他需要输出流的请注意
            notifyNormal = BleGattAttributes.enablePeerDeviceNotifyNormal(gatt, true);
            BleClient.showMessage("开启第1个通知" + (notifyNormal ? "成功" : "失败"));
            if (notifyNormal) {
                //是否有心电信息
                boolean isHasEcgService = false;
                // Stops at the first service whose UUID matches the ECG service.
                List<BluetoothGattService> gattServices = gatt.getServices();
                for (BluetoothGattService bluetoothGattService : gattServices) {
                    UUID uuid = bluetoothGattService.getUuid();
                    if (uuid.equals(BleGattAttributes.SERVICE_UUID_ECG)) {
                        isHasEcgService = true;
                        break;
                    }
                }
                if (isHasEcgService) {
                    notifyEcg = BleGattAttributes.enablePeerDeviceNotifyEcg(gatt, true);
                    BleClient.showMessage("开启第2个通知" + (notifyEcg ? "成功" : "失败"));

                    if (!notifyEcg) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                BleClient.showMessage("开启第2个通知失败，则再去尝试1次");
                                notifyEcg = BleGattAttributes.enablePeerDeviceNotifyEcg(gatt, true);
                                BleClient.showMessage("开启第2个通知" + (notifyEcg ? "成功" : "失败"));
                                if (!notifyEcg) {
                                    openNormalNotifyFail();
                                } else {
                                    //连接成功
                                    callOnBLEConnected(gatt);
                                }
                            }
                        }, 200);
                    } else {
                        //连接成功
                        callOnBLEConnected(gatt);
                    }
                } else {
                    callOnBLEConnected(gatt);
                }
            } else {
                // One retry after 200 ms; if it fails again, openNormalNotifyFail disconnects.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BleClient.showMessage("开启第1个通知失败，则再去尝试1次");
                        notifyNormal = BleGattAttributes.enablePeerDeviceNotifyNormal(gatt, true);
                        BleClient.showMessage("开启第1个通知" + (notifyNormal ? "成功" : "失败"));
                        if (!notifyNormal) {
                            openNormalNotifyFail();
                        }
                    }
                }, 200);
            }
        }
    }

    /**
     * Same handling as a discovery failure: count it, then disconnect.
     */
    private void openNormalNotifyFail() {
        discoverServicesCount++;
        BleClient.showMessage("开启服务失败，次数 = " + discoverServicesCount);
        disconnectBluethoothConnection();
    }

    private void notifyServiceDiscover(final BluetoothGatt gatt, final int status) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AppBleListener listener : mListeners) {
                    listener.onServiceDiscover(gatt, status);
                }
            }
        });
    }

    /**
     * Clears the connect-timing stat, stops the timer and sets mOpenNotificationSuccess, which
     * makes isDeviceConnected true and lets enqueue accept commands, then posts onBLEConnected.
     */
    private void callOnBLEConnected(final BluetoothGatt gatt) {//连接成功
        statEventLastStartConnectTimeMs = 0;
        long curTime = System.currentTimeMillis();
        long d = (curTime - startTime) / 1000;
        BleClient.showMessage("蓝牙连接成功，总用时 = " + (d));

        cancelConnTimer();
        mOpenNotificationSuccess = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AppBleListener listener : mListeners) {
                    listener.onBLEConnected(gatt);

                }
            }
        });

    }

    /**
     * Cancels all pending mHandler work, sets DISCONNECTED, posts onBLEDisConnected, and drops
     * every queued request and the cached characteristic; the GATT object itself is not closed
     * here.
     */
    public void callOnBLEDisConnected() {//连接断开
        BleClient.showMessage("蓝牙断开连接......");
        mHandler.removeCallbacksAndMessages(null);
        mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                for (AppBleListener listener : mListeners) {
                    listener.onBLEDisConnected(getMac());
                }
            }
        });

        clearTaskQueue();
        mWriteNormalGattCharacteristic = null;
        isScanDevice = false;
        mOpenNotificationSuccess = false;
    }

    /**
     * Clears the queues, refreshes the device cache and requests a disconnect, posted on pre-5.0
     * devices; the actual teardown follows in onConnectionStateChange. For one phone brand and
     * model, checked by PhoneSystemUtil, it also closes immediately and notifies listeners itself.
     */
    public void disconnectBluethoothConnection() {
        clearTaskQueue();
        //试图关闭连接
        if (mBluetoothGatt != null) {
            BleHelper.refreshDeviceCache(mBluetoothGatt);
            if (getAndroidSystemVersionLessThanFive()) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mBluetoothGatt != null) {
                            mBluetoothGatt.disconnect();
                        }
                    }
                });
            } else {

                if (mBluetoothGatt != null) {
                    mBluetoothGatt.disconnect();
                }

                if (PhoneSystemUtil.getPhoneDeviceBrand().equalsIgnoreCase("Honor") && PhoneSystemUtil.getPhoneSystemModel().equalsIgnoreCase("CHM-TL00")) {
                    close();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (AppBleListener listener : mListeners) {
                                listener.onBLEDisConnected(getMac());
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Resets only the state field; no GATT call is made.
     */
    public void cleanConnectionState() {
        mConnectionState = BluetoothProfile.STATE_DISCONNECTED;
    }

    /**
     * Resets every session flag, clears the queues and closes the GATT under mLock, the same lock
     * connect uses when replacing it. Afterwards mBluetoothGatt is null, so writes and enqueue
     * calls stop early.
     */
    public void close() {
        statEventIsConnectToDevice = false;
        BleClient.showMessage("关闭蓝牙资源");

        mConnectionState = BluetoothProfile.STATE_DISCONNECTED;

        clearTaskQueue();
        mWriteNormalGattCharacteristic = null;

        isScanDevice = false;
        discoverServicesCount = 0;
        mOperationInProgress = false;
        mOpenNotificationSuccess = false;

        synchronized (mLock) {
            if (mBluetoothGatt != null) {
                try {
                    mBluetoothGatt.close();
                } catch (Exception e) {
                    BleClient.showMessage(e.getMessage());
                }
                BleHelper.refreshDeviceCache(mBluetoothGatt);
                mBluetoothGatt = null;
            }
        }

    }

    /**
     * Connected here means notifications are enabled, not only that the link is up.
     */
    public boolean isDeviceConnected() {
        return mOpenNotificationSuccess;
    }

    /**
     * Called when the 20th consecutive reconnect attempt fails.
     */
    public IReconnectCallBack iReconnectCallBack;

    public interface IReconnectCallBack {
        void reconnectFaild();
    }

//-------重连动作 end--------------

    private BleScanTool.ScanDeviceListener scanDevice = new BleScanTool.ScanDeviceListener() {
        @Override
        public void onFind(BLEDevice device) {
            // Ignored when no device is bound or resolver state is off.
            if (!isBind() || !isResolverState) {
                return;
            }
            // Only the first hit whose address equals getMac is used; isScanDevice is set before
            // connecting so further hits while the scan stops are ignored, and the miss counter
            // resets.
            if (!isScanDevice && device != null) {
                if (!TextUtils.isEmpty(device.mDeviceAddress)) {
                    if (device.mDeviceAddress.equals(getMac())) {
                        isScanDevice = true;
                        mScanFaildCount = 0;
                        BleClient.showMessage("找到设备, 停止扫描, 去连接设备......");
                        BleClient.scanDevices(false);//停止搜索
                        connect(device);
                    }
                }
            }
        }

        @Override
        public void onFinish() {
            if (!isBind()) {
                return;
            }
            BleClient.showMessage("扫描结束");

            LogUtil.d("isScanDevice:" + isScanDevice);

            // When a scan ends without a match, reConnect is scheduled after 1 s per consecutive
            // miss, capped at 60 s; for example the 3rd miss waits 3000 ms and the 75th waits
            // 60000 ms.
            if (isResolverState && !isScanDevice) {
                mScanFaildCount++;
                int delay = mScanFaildCount * 1000;
                if (delay > 60 * 1000) {
                    delay = 60 * 1000;
                }
                BleClient.showMessage("未扫描到设备，过[" + delay + "]秒后再去扫描");
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reConnect();
                    }
                }, delay);
            }
        }

    };

    private int mScanFaildCount = 0;


    /**
     * Trims an oversized backlog, releases the write flag and schedules nextRequest 500 ms later
     * through ThreadUtil. The 2-second timeout stays armed, because only a notification removes
     * it.
     */
    private void sendBleSuccess() {
        BleClient.showMessage("发送消息成功 ,isDelaySend:" + isDelaySend+", 还有[" + mTaskQueue.size() + "]条消息未发送");
        handleTaskQueue();
        mOperationInProgress = false;
        //发送成功后延时发送下一条
        ThreadUtil.delayTask(new Runnable() {
            @Override
            public void run() {
                nextRequest();
            }
        } ,500);
    }

    /**
     * The request most recently handed to the write path, set in nextRequest.
     */
    private Request lastRequest;

    /**
     * Copies the notification into a 20-byte buffer, parses it, pops the oldest awaiting request
     * and disarms the timeout. A flag-3 request gets the result forced complete (an empty result
     * when parsing gave null). A complete HandlerBleDataResult goes to the popped request, or else
     * to cacheRequst, and clears cacheRequst; an incomplete one goes to cacheRequst; any other
     * result goes to the popped request. For example, with only one flag-200 request outstanding,
     * its first notification pops it into cacheRequst, and later ones find sendQueue empty and go
     * to cacheRequst until one is complete.
     */
    private void reciverBleData(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] bytes = new byte[20];
        BaseCmdUtil.copy(characteristic.getValue(), bytes);
        Object result = dataHandler.handler(bytes);//数据处理结果
        Request request = sendQueue.poll();
        TimeOutTask.getInstance().remove(timeOut);
        if (request != null) {
            LogUtil.d("flag:" + request.flag);
            if (request.flag == 200) {
                // The result is still delivered below, through cacheRequst.
                cacheRequst = request;
            } else if (request.flag == 3) {
                HandlerBleDataResult handlerBleDataResult = null;
                if (result == null) {
                    handlerBleDataResult = new HandlerBleDataResult();
                } else if (result instanceof HandlerBleDataResult) {
                    handlerBleDataResult = (HandlerBleDataResult) result;
                }

                if (handlerBleDataResult != null) {
                    handlerBleDataResult.isComplete = true;
                    callback(request, handlerBleDataResult);
                    return;
                }
            }
        }

        if (result instanceof HandlerBleDataResult) {
            HandlerBleDataResult handlerBleDataResult = (HandlerBleDataResult) result;
            if (handlerBleDataResult.isComplete) {
                if (request != null) {
                    cacheRequst = request;
                }
                callback(cacheRequst, result);
                cacheRequst = null;
                return;
            } else {
                callback(cacheRequst, result);
            }
        } else {
            callback(request, result);
        }
    }

    /**
     * Does nothing when the request or its callback is null; otherwise completes with type 1
     * through ThreadUtil.runOnMainThread, while type 0 is what nextRequest uses for a write that
     * was never issued.
     */
    private void callback(final Request request, final Object result) {//切换主线程 刷新UI
        if (request != null && request.callback != null) {
            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    request.callback.complete(1, result);
                }
            });
        }
    }

    //--------消息队列发送处理 end-------------

}
