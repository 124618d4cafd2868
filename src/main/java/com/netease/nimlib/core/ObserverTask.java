/*
 * Keeps observer lists keyed by the proxied method name, such as "Interface/method", and fans
 * events out to them. addObserver intercepts annotated calls to register or unregister. observer
 * later passes an event's first argument to each listener registered under that event's name. Each
 * list is locked while it is changed or copied, so delivery works on a snapshot and listeners may
 * unregister inside onEvent.
 */
package com.netease.nimlib.core;

import android.os.Handler;

import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ObserverTask {

    private final Map<String, List<Observer>> observerMap = new ConcurrentHashMap<String, List<Observer>>();
    private OnlineStatusObserverHandler handler;

    ObserverTask(Handler handler) {
        this.handler = new OnlineStatusObserverHandler(handler);
    }

    /**
     * 根据注解分辩是否是observer添加
     *
     * @param runnable
     * @return
     */
    public boolean addObserver(RequestRunnable runnable) {

        // 方法标签获取
        ObserverAnnotation classTag = runnable.method.method.getDeclaringClass().getAnnotation(ObserverAnnotation.class);
        // An annotation on either the method or its declaring interface makes the call an observer
        // call.
        ObserverAnnotation methodTag = runnable.method.method.getAnnotation(ObserverAnnotation.class);
        if (null == classTag && null == methodTag) {
            return false;
        }

        Object[] args = runnable.method.args;

        // 参数校验
        if (null == args || 2 != args.length || !(args[0] instanceof Observer) || !(args[1] instanceof Boolean)) {
            // An annotated method called with any other argument shape falls through to normal
            // execution.
            return false;
        }

        String name = runnable.method.name;
        Observer observer = (Observer) args[0];
        List<Observer> observerList = observerMap.get(name);

        // True registers and false unregisters. Unregistering under a name never registered
        // changes nothing but still counts as handled.
        if ((boolean) args[1]) {
            if (null == observerList) {
                observerMap.put(name, (observerList = new ArrayList<Observer>()));
            }

            synchronized (observerList) {
                observerList.add(observer);
            }

            // 内部全局监听事件
            handler.notifyObserver(name, observer);

        } else if (null != observerList) {
            // 反注册
            synchronized (observerList) {
                observerList.remove(observer);
            }
        }

        return true;
    }

    boolean observer(RequestRunnable runnable) {
        List<Observer> observerList = observerMap.get(runnable.method.name);
        if (null != observerList) {
            synchronized (observerList) {
                observerList = new ArrayList<Observer>(observerList);
            }

            for (Observer observer : observerList) {
                // Only the first argument is delivered. The name given to
                // InvocationMgr.notifyObserver must match the "Interface/method" key used at
                // registration.
                observer.onEvent(runnable.method.args[0]);
            }
            return true;
        }
        return false;
    }
}
