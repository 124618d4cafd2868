/*
 * Queues GATT characteristic writes and sends them one at a time, pairing each notification that
 * comes back with the request it answers. Callers go through enqueue, which files a request by its
 * flag into the active queue. While a continuous sequence (flags 1 to 3) is open, plain flag-0
 * requests wait in a cache until the sequence ends. nextRequest writes the head of the active
 * queue only when mOperationInProgress is false, and sendBleSuccess clears that flag and pulls the
 * next request, sometimes after 500 ms. Requests with flags 0, 3 and 200 are also kept in
 * sendQueue, so reciverBleData can hand each parsed reply to their callbacks in send order.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;

import com.jaltania.bluetooth.zhjbluetoothsdk.util.BaseCmdUtil;
import com.jaltania.bluetooth.zhjbluetoothsdk.util.BleContant;
import com.my.carey.cm.utils.LogUtil;
import com.jaltania.bluetooth.zhjbluetoothsdk.util.ThreadUtil;

import java.util.LinkedList;
import java.util.NoSuchElementException;

public class SendDataTask implements BleContant{
    /**
     * Set from the moment a write starts until sendBleSuccess, a failed write, clearTaskQueue or
     * setmOperationInProgress resets it; while it is true, nextRequest sends nothing.
     */
    private boolean mOperationInProgress;
    BluetoothGatt gatt;
    public void setDataHandler(BaseDataHandler dataHandler) {
        this.dataHandler = dataHandler;
    }

    private BaseDataHandler dataHandler;
    /**
     * Looked up from gatt on the first public enqueue and reused by later calls without another
     * lookup.
     */
    private BluetoothGattCharacteristic mWriteNormalGattCharacteristic;

    public void setGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
    }

    private Handler handler= new Handler();
    private Runnable sendTimeOut = new Runnable(){
        public void run() {
        }
    };


    private final static int TIME_OUT = 5000;
    
    /**
     * Set by a flag-1 request and cleared by a flag-3 request; while it is true, flag-0 requests
     * go to cacheTaskQueue instead of mTaskQueue.
     */
    boolean isOrder;//连续命令
    boolean isWaitComplete;//是否需要等待接收数据完成

    /**
     * Reset on every enqueue and set only for flags 1 and 2, so it reflects the most recently
     * enqueued request, not the one just written; sendBleSuccess reads it to decide on the 500 ms
     * pause.
     */
    boolean isDelaySend;//延迟发送

    /**
     * 当前需要发送的消息队列
     */
    private LinkedList<Request> mTaskQueue = new LinkedList<Request>();//正常发送消息队列


    /**
     * 缓存发送的命令
     */
    private LinkedList<Request> sendQueue = new LinkedList<Request>();//代收
    private LinkedList<Request> cacheTaskQueue = new LinkedList<>();//连续命令缓存队列
    /**
     * Holds the flag-200 request whose reply spans several notifications; each partial result is
     * delivered to it until a complete one clears it.
     */
    private Request cacheRequst;//代收



    public void setmOperationInProgress(boolean mOperationInProgress) {
        this.mOperationInProgress = mOperationInProgress;
    }


    /**
     * Drops the data without any callback when the device is not connected, no gatt is set, or the
     * gatt has no normal write characteristic.
     */
    public  synchronized void enqueue(int type,byte[] values, BleCallback bleCallback){
        if (!BleManager.getInstance().isDeviceConnected())
            return;
        if(gatt == null)
            return;
        if (mWriteNormalGattCharacteristic == null) {
            mWriteNormalGattCharacteristic = BleGattAttributes.getNormalWriteCharacteristic(gatt);
            if (mWriteNormalGattCharacteristic == null) return;
        }
        enqueue(type,gatt,mWriteNormalGattCharacteristic,values,bleCallback);
    }

    private synchronized void enqueue(BluetoothGatt gatt, BluetoothGattCharacteristic c, byte[] data,
                                      BleCallback callback){
        enqueue(0,gatt,c,data,callback);
    }

    /**
     * Rejects a characteristic that supports neither WRITE nor WRITE_NO_RESPONSE and reports why
     * through BleClient.showMessage; the same type goes to the request factory and to the flag
     * dispatch.
     */
    private synchronized  void enqueue(int type,BluetoothGatt gatt, BluetoothGattCharacteristic c,
                                       byte[] data, BleCallback callback) {
        //flag=1开始 2继续 3结束
        if (c == null || (c.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) <= 0) {
            if (c != null)
                BleClient.showMessage("发送数据失败 , c.getProperties():" + c.getProperties());
            else
                BleClient.showMessage("发送数据失败 , c is null");
            return;
        }
        enqueue(type,Request.newWriteRequest(c, data, callback,type));

    }

    /**
     * Returns false only for a null request; a flag outside 0, 1, 2, 3, 4 and 200 queues nothing,
     * yet the method still runs nextRequest and returns true.
     */
    public synchronized boolean enqueue(int type,Request request){
        if(request == null)
            return false;
        int flag = request.flag;
        isDelaySend = false;
        switch (flag) {
            case 0:
                BleClient.showMessage("正常命令，isOrder:" + isOrder);

                if(isOrder){
                    BleClient.showMessage("连续命令还未发送完成，放入缓存"+" size:"+cacheTaskQueue.size());
                    cacheTaskQueue.add(request);//放入缓存队列
                }else{
                    mTaskQueue.add(request);
                    BleClient.showMessage("添加了1条消息,消息队列里面有<" + mTaskQueue.size() + ">条消息等待发送 mOperationInProgress:"+mOperationInProgress);
                }
                break;
            case 1://连续命令开始
                isDelaySend = true;
                BleClient.showMessage("发现连续命令，开始");
                isOrder = true;
                mTaskQueue.add(request);
                request.isNwxtDelaySend=true;
                break;
            case 2://连续命令继续
                BleClient.showMessage("发现连续命令，继续");
                mTaskQueue.add(request);
                isDelaySend = true;
                request.isNwxtDelaySend=true;
                break;
            case 3://连续命令结束
                BleClient.showMessage("发现连续命令，结束");
                isOrder = false;
                isDelaySend = false;
                mTaskQueue.add(request);
                // Cached flag-0 requests are added after this end request, so they are written
                // only after the whole sequence; for example, a queue [S, C] with cache [A]
                // becomes [S, C, E, A].
                cacheToActiveTastQueue();
                break;
            case 4://延迟接收想要的东西再继续

                isWaitComplete=true;
                mTaskQueue.add(request);
                break;
            case 200:
                mTaskQueue.add(request);

                break;
        }

        // Runs for every accepted request, so an idle task starts writing at once; if a write is
        // in flight this does nothing and the request waits for sendBleSuccess.
        nextRequest();

        return true;

    }


    public void nextRequest(){
        BleClient.showMessage("...mOperationInProgress:"+mOperationInProgress+",size:"+mTaskQueue.size());
        // Polls the head only when no write is in flight; the size check already keeps poll from
        // seeing an empty list.
        if(!mOperationInProgress && mTaskQueue.size() != 0){
            Request request = null;
            try{
                request = mTaskQueue.poll();//取出第一条消息
            }catch (NoSuchElementException ex){
                ex.printStackTrace();
            }

            if(request != null){
                // Only these flags expect a reply matched in reciverBleData; flags 1, 2 and 4 are
                // written without entering sendQueue.
                if(request.flag==0||request.flag==3||request.flag==200)
                {
                    sendQueue.add(request);
                }

                // Set before writing, so later nextRequest calls wait until this write is
                // acknowledged or fails.
                mOperationInProgress = true;
                boolean result = sendData(request);
                // On failure the callback gets status 0 with null data and the next request is
                // tried at once; if sendData failed for lack of gatt or characteristic, it has
                // already cleared every queue, so the recursion stops.
                if(!result){//发送命令失败
                    mOperationInProgress = false;
                    if(request.callback!=null)
                        request.callback.complete(0,null);
                    nextRequest();
                }
            }
        }

    }

    /*
      * 发送数据
      * */
    private boolean sendData(Request request) {
        // A missing gatt or characteristic discards every queued request, not just this one.
        if (gatt == null) {
            LogUtil.d("sendData....mBluetoothGatt is null");
            clearTaskQueue();
            return false;
        }
        BluetoothGattCharacteristic c = request.characteristic;
        if (c == null) {
            LogUtil.d("sendData....characteristic is null");
            clearTaskQueue();
            return false;
        }
        boolean result = false;
        // The value is stored on the shared characteristic object before writeCharacteristic,
        // which returns false if the stack refuses to start the write; an exception also ends as
        // false.
        c.setValue(request.value);
        c.setWriteType(c.getWriteType());
        LogUtil.d("发送数据 writeCharacteristic....");
        try {
            result = gatt.writeCharacteristic(c);
        }catch (Exception e){
            e.printStackTrace();
            BleClient.showMessage("writeCharacteristic 发送异常....断线重连");
        }

        return result;

    }

    /*
         * 清空发送队列
         */
    public void clearTaskQueue() {
        // Also clears mOperationInProgress so the next enqueue writes at once; isOrder and
        // cacheRequst keep their values.
        mTaskQueue.clear();
        sendQueue.clear();
        cacheTaskQueue.clear();
        mOperationInProgress=false;
    }

    /**
     * 将缓存里面的命令移入发送队列
     */
    public void cacheToActiveTastQueue() {
        if (cacheTaskQueue.isEmpty())
        {
            return;
        }
        // Moves every cached request to the tail of mTaskQueue in arrival order and stops when
        // poll returns null on the emptied cache.
        while (true) {
            Request poll = cacheTaskQueue.poll();//取出第一条消息
            if(poll==null)
                return;
            else
                mTaskQueue.add(poll);//插到主业务线程去
        }
    }
    public void handleTaskQueue(){
        // With more than ten waiting requests, the eight oldest are dropped without callbacks: 12
        // queued leave 4, and 11 leave 3.
        if(mTaskQueue.size()>10)
        {
            BleClient.showMessage("发送队列数量超限，强制移除旧命令，保留最后2个命令");
            for (int i = 0; i < 8; i++) {
                mTaskQueue.pollFirst();
            }
        }
    }

    /**
     * Trims the queue, clears the in-progress flag, then sends the next request at once or, when
     * isDelaySend is set, 500 ms later through ThreadUtil.delayTask.
     */
    public void sendBleSuccess(){
        BleClient.showMessage("发送消息成功 ,isDelaySend:" + isDelaySend+", 还有["+mTaskQueue.size()+"]条消息未发送");
        handleTaskQueue();
        mOperationInProgress = false;
        if (isDelaySend) {
            ThreadUtil.delayTask(new Runnable() {
                @Override
                public void run() {
                    nextRequest();
                }
            },500);
        } else {
            //开始发送队列当中的消息

            nextRequest();//发送下一条消息


        }
    }

    /**
     * Each notification is copied into a new 20-byte buffer before parsing, and each one takes the
     * oldest entry of sendQueue, so replies must arrive in the order their requests were sent.
     */
    public  void reciverBleData(final BluetoothGattCharacteristic c){
        byte[] response = new byte[20];
        BaseCmdUtil.copy(c.getValue(), response);
        Object data = dataHandler.handler(response);
        Request request = sendQueue.poll();
        if(request!=null)
        {
            LogUtil.d( "flag:" + request.flag);
            // A flag-200 request is parked in cacheRequst instead of being answered now; its
            // results are delivered below through cacheRequst.
            if(request.flag==200)
            {
                cacheRequst=request;//连续接收数据，先不回调，缓存
            }
            else if(request.flag==3)
            {
                // A flag-3 reply always completes: a null parse result becomes an empty
                // HandlerBleDataResult, which is marked complete and returned directly to this
                // request.
                if(data==null)
                {
                    data=new HandlerBleDataResult();

                }
                if(data instanceof HandlerBleDataResult)
                {
                    ((HandlerBleDataResult) data).isComplete = true;
                    callback(request,data);
                    return;
                }
            }

        }
        //需要判断数据是否完整
        if(data instanceof HandlerBleDataResult)
        {
            // Multi-packet results go to cacheRequst, never to the request just polled; partial
            // results keep it and the complete one releases it, and if cacheRequst is null,
            // callback does nothing.
            if(((HandlerBleDataResult) data).isComplete)
            {
                //回调数据，当前数据，代收消息携带数据
                callback(cacheRequst,data);
                cacheRequst=null;
            }
            else
            {
                //代收消息携带数据
                callback(cacheRequst,data);
            }
        }
        else
        {
            //代收消息携带数据
            callback(request,data);
        }

    }

    /**
     * Success is reported as status 1 on the main thread; requests without a callback are skipped.
     */
    private void callback(final Request request,final Object result) {
        if (request != null&&request.callback!=null) {

            ThreadUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    request.callback.complete(1, result);
                }
            }) ;

        }
    }


}
