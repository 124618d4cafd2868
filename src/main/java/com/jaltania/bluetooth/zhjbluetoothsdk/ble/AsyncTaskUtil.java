/*
 * Wraps AsyncTask so that a caller supplies the work through IAsyncTaskCallBack. The callback's
 * doInBackground runs on a worker thread, and its result goes to onPostExecute on the main thread.
 * setIAsyncTaskCallBack returns this, so it can be chained before execute.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import android.os.AsyncTask;

/**
 * 后台执行 doInBackground，完成后在主线程回调 onPostExecute
 */
public class AsyncTaskUtil extends AsyncTask<String, Void, Object> {

    public interface IAsyncTaskCallBack {
        Object doInBackground(String... params);

        void onPostExecute(Object result);
    }

    private IAsyncTaskCallBack callBack;

    public AsyncTaskUtil setIAsyncTaskCallBack(IAsyncTaskCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    protected Object doInBackground(String... params) {
        // With no callback set, the task yields null and the post step does nothing.
        return callBack == null ? null : callBack.doInBackground(params);
    }

    @Override
    protected void onPostExecute(Object result) {
        if (callBack != null) {
            callBack.onPostExecute(result);
        }
    }
}
