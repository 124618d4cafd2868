/*
 * Turns every call on a service proxy into a RequestRunnable named "InterfaceSimpleName/method"
 * and passes it to InvocationMgr.execute.
 */
package com.netease.nimlib.core;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Proxy InvocationHandler代理
 */
public class ProxyInvocationHandler implements InvocationHandler {
    /**
     * Default values for primitive return types, so a null result is never unboxed into a
     * primitive, which would throw NullPointerException.
     */
    private static final Map<Class, Object> map = new HashMap<Class, Object>(7);

    static {
        map.put(int.class, 0);
        map.put(long.class, 0L);
        map.put(boolean.class, false);
        map.put(byte.class, (byte) 0);
        map.put(float.class, 0.0f);
        map.put(double.class, 0.0d);
        map.put(char.class, (char) 0);
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Class clz = method.getReturnType();
        boolean hasRs = !clz.equals(void.class) && !clz.equals(Void.class);
        // realRs is true only for non-void returns that cannot hold a ServiceFutureImpl. For
        // example, a method returning AbortableFuture or Object gets false and receives a future,
        // while one returning String gets true and the direct value.
        boolean realRs = !hasRs || clz.isAssignableFrom(ServiceFutureImpl.class) ? false : true;

        RequestRunnable runnable = new RequestRunnable();
        runnable.setArguments(args);
        runnable.method.method = method;
        runnable.method.name = runnable.getMethodSimpleName() + "/" + runnable.getMethodName();
        runnable.setHasResult(hasRs).setRealResult(realRs);

        Object rs = InvocationMgr.execute(runnable);

        return null == rs ? map.get(clz) : rs;
    }
}
