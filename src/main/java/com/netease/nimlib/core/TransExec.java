/*
 * Maps service interfaces to implementation classes and invokes the matching implementation method
 * reflectively for each RequestRunnable. Lookup goes by the interface's simple name, then by
 * method name. During invocation the request sits in Future's thread-local so the implementation
 * can reach it. Failures are unwrapped to their root cause and reported through the request's
 * callback. A SparseArray keyed by request id holds abortable futures for abort and remove.
 */
package com.netease.nimlib.core;

import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;

import com.netease.nimlib.core.auth.AuthServiceImpl;
import com.netease.nimlib.core.friend.FriendServiceImpl;
import com.netease.nimlib.core.msg.MsgServiceImpl;
import com.netease.nimlib.core.msg.SystemMsgServiceImpl;
import com.netease.nimlib.core.nos.NosServiceImpl;
import com.netease.nimlib.core.user.UserServiceImpl;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TransExec {

    private final Map<String, CallMapping> map = new HashMap<String, CallMapping>();
    private final SparseArray<AbortFutureImpl> futures = new SparseArray<AbortFutureImpl>();
    private final Handler handler;
    public static ExecutorService exec = Executors.newFixedThreadPool(99);

    public TransExec() {
        handler = HandlerMgr.getInstance().getHandlerByName("bk_executor");
        registerService(AuthService.class,          AuthServiceImpl.class);
        // AuthServiceObserver maps to the same AuthServiceImpl class. Each CallMapping creates its
        // own instance, so the two interfaces do not share implementation state.
        registerService(AuthServiceObserver.class,  AuthServiceImpl.class);
        registerService(FriendService.class,        FriendServiceImpl.class);
        registerService(UserService.class,          UserServiceImpl.class);
        registerService(SystemMessageService.class, SystemMsgServiceImpl.class);
        registerService(MsgService.class,           MsgServiceImpl.class);
        registerService(NosService.class,           NosServiceImpl.class);
    }

    /**
     * 执行
     *
     * @param runnable
     * @return
     */
    public final Object execute(RequestRunnable runnable) {
        CallMapping mapping = map.get(runnable.getMethodSimpleName());
        // 当前类没有注册
        if (null == mapping) {
            // An unregistered interface yields null without any callback.
            return null;
        }

        // Set before invoking and cleared in finally, so the implementation sees only this request
        // and no stale request is left for the next task on this thread.
        Future.set(runnable);

        try {
            return mapping.invoke(runnable);
        } catch (Throwable e) {

            // Reflection wraps an implementation's exception in InvocationTargetException. Walking
            // to the deepest cause logs and reports the implementation's own exception, for
            // example an IOException thrown inside the method, not its wrapper.
            while (null != e.getCause()) {
                e = e.getCause();
            }

            Log.e("trans_exec", runnable.method.name + "|" + e.getMessage());
            // Because the failure goes through callback, a future-returning call reaches
            // onException, while a direct-result call just gets null from here.
            runnable.setFailed(e).callback();
        } finally {
            Future.reset();
        }

        return null;
    }

    /**
     * 执行
     *
     * @param runnable
     */
    public final void run(final RequestRunnable runnable) {
        // Runs the request on the bk_executor background thread. Only results that are
        // AbortableFuture are kept for abort, cast to AbortFutureImpl.
        handler.post(new Runnable() {
            @Override
            public final void run() {
                Object rs = execute(runnable);
                if (rs instanceof AbortableFuture) {
                    synchronized (futures) {
                        futures.put(runnable.getId(), (AbortFutureImpl) rs);
                    }
                }
            }
        });
    }

    /**
     * 取消请求
     *
     * @param runnable
     */
    public final void abort(RequestRunnable runnable) {
        AbortFutureImpl future = null;
        synchronized (futures) {
            // Removal happens under the lock and the abort call outside it, so a slow abort does
            // not block threads that register or remove futures.
            future = futures.get(runnable.getId());
            futures.remove(runnable.getId());
        }
        if (null != future) {
            future.abort();
        }
    }

    /**
     * 移除请求
     *
     * @param runnable
     */
    public final void remove(RequestRunnable runnable) {
        synchronized (futures) {
            futures.remove(runnable.getId());
        }
    }

    /**
     * 注册服务与实现映射
     */
    private void registerService(Class<?> clz, Class<? extends Future> imp) {
        map.put(clz.getSimpleName(), new CallMapping(clz, imp));
    }

    private static class CallMapping {
        private final Map<String, Method> methodMap = new HashMap<String, Method>();
        private Future future;

        public CallMapping(Class<?> clz, Class<? extends Future> imp) {
            Method[] methods = clz.getDeclaredMethods();
            for (int i = 0; i < methods.length; i++) {
                // Methods are keyed by name alone, so among overloads the last one returned by
                // getDeclaredMethods wins.
                methodMap.put(methods[i].getName(), methods[i]);
            }
            try {
                // If instantiation fails, future stays null. Later calls then throw inside invoke,
                // and execute reports them as failed requests.
                future = imp.newInstance();
            } catch (Throwable e) {
            }
        }

        public final Object invoke(RequestRunnable runnable) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
            // A method name missing from the map causes a NullPointerException, which execute also
            // catches and reports as a failure.
            return methodMap.get(runnable.getMethodName()).invoke(future, runnable.method.args);
        }
    }
}
