/*
 * Creates one dynamic proxy per service interface, backed by a ProxyInvocationHandler, and caches
 * it. Repeated getService calls for the same interface return the same object.
 */
package com.netease.nimlib.core;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Proxy代理
 *
 */
public class ProxyInvocation {

    private final Map<Class<?>, Object> map = new HashMap<Class<?>, Object>();

    @SuppressWarnings("unchecked")
    public final <T> T getService(Class<T> service) {
        // Proxy can only implement interfaces, so classes are rejected up front.
        if(!service.isInterface()){
            throw new IllegalArgumentException("Only accept interface: " + service);
        }

        synchronized (map) {
            Object proxy = map.get(service);
            if (null == proxy) {
                proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, new ProxyInvocationHandler());
                if (null != proxy) {
                    map.put(service, proxy);
                }
            }
            return (T) proxy;
        }
    }
}
