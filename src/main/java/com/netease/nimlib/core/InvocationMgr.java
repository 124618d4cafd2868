/*
 * Dispatches proxied service calls. execute sends a RequestRunnable either to observer
 * registration or to TransExec. Calls that return a future are recorded by request id; callback
 * later fills in the result and delivers it on the main-looper Handler, and abort drops the
 * recorded future. init must run before the other static methods, or checkInited throws
 * IllegalStateException.
 */
package com.netease.nimlib.core;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;

public class InvocationMgr {

    private static InvocationMgr instance;

    private SparseArray<ServiceFutureImpl> futures = new SparseArray<ServiceFutureImpl>();
    private TransExec transExec;
    private Handler handler;
    private ObserverTask observerTask;

    /**
     * 初始化执行器
     *
     * @param context
     */
    public static void init(Context context) {
        instance = new InvocationMgr(context);
    }

    /**
     * 执行方法代理
     *
     * @param runnable
     * @return
     */
    static Object execute(RequestRunnable runnable) {
        checkInited();
        return instance.executeImpl(runnable);
    }

    /**
     * 取消请求
     *
     * @param runnable
     */
    static boolean abort(RequestRunnable runnable) {
        checkInited();
        return instance.abortImpl(runnable);
    }

    /**
     * 执行完毕回调
     *
     * @param runnable
     */
    static void callback(RequestRunnable runnable) {
        checkInited();
        final ServiceFutureImpl future;
        // The lookup happens under the same lock that executeImpl holds while it registers a
        // future and starts execution. So a callback fired during transExec.execute waits until
        // its future is stored.
        synchronized (instance.futures) {
            future = instance.futures.get(runnable.getId());
            instance.transExec.remove(runnable);
        }
        if (null != future) {
            // The result is stored on the completing thread. The user callback is posted to the
            // main looper, so RequestCallback methods run there.
            future.setResult(runnable.result.code, runnable.result.result);
            instance.handler.post(new Runnable() {
                @Override
                public void run() {
                    future.callback();
                }
            });
        }
    }

    /**
     * 需要回调给上层的事件通知
     *
     * @param name
     * @param results
     */

    public static void notifyObserver(String name, Object results) {
        checkInited();
        final RequestRunnable runnable = new RequestRunnable();
        runnable.setName(name);
        runnable.setArguments(new Object[]{results});
        // Delivery is posted to the main looper. If a name has no registered observers,
        // ObserverTask.observer does nothing.
        instance.handler.post(new Runnable() {
            @Override
            public void run() {
                instance.observerTask.observer(runnable);
            }
        });
    }

    private InvocationMgr(Context context) {
        this.handler = HandlerMgr.getNewManHandler(context);
        this.observerTask = new ObserverTask(handler);
        this.transExec = new TransExec();

    }

    /**
     * 分发请求
     *
     * @param runnable
     * @return
     */
    private Object executeImpl(RequestRunnable runnable) {

        // Calls to annotated methods made with (Observer, Boolean) only register or unregister.
        // They return null, which the proxy turns into a default value.
        if (observerTask.addObserver(runnable)) {
            return null;
        }

        // Direct-result calls return the implementation's value. All others get a
        // ServiceFutureImpl whose result arrives later through callback.
        if (runnable.isRealResult()) {
            return transExec.execute(runnable);
        } else {
            synchronized (futures) {
                ServiceFutureImpl future = new ServiceFutureImpl(runnable);
                futures.put(runnable.getId(), future);
                transExec.execute(runnable);
                return future;
            }
        }
    }

    /**
     * 取消请求
     *
     * @param runnable
     * @return
     */
    private boolean abortImpl(RequestRunnable runnable) {

        synchronized (futures) {
            // An unknown id, or one already aborted, returns false without touching TransExec.
            if (null == futures.get(runnable.getId())) {
                return false;
            }
            futures.remove(runnable.getId());
        }

        // The result is true only if TransExec.abort completes without throwing; any exception
        // there turns it into false.
        try {
            transExec.abort(runnable);
            return true;
        } catch (Exception e) {

        }
        return false;
    }

    private static void checkInited() {
        if (null == instance) throw new IllegalStateException("SDK not inited!");
    }
}
