/*
 * Hands out Android Handlers of two kinds. Named ones run on background HandlerThreads that are
 * started lazily and reused per name. Main-looper ones are either one shared instance or a fresh
 * Handler on each call. The thread map is locked during lookup, so each name starts at most one
 * thread.
 */
package com.netease.nimlib.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class HandlerMgr {
    private static HandlerMgr instance;
    private static Handler handler;
    private Map<String, HandlerThread> handlerThreadMap = new HashMap<String, HandlerThread>();

    public final static HandlerMgr getInstance() {
        synchronized (HandlerMgr.class) {
            if (null == instance) {
                instance = new HandlerMgr();
            }
            return instance;
        }
    }

    private HandlerMgr() {
    }

    public final Handler getDefaultHandler() {
        return getHandlerByName( "Default" );
    }

    public static Handler getSingleMainHandler(Context context) {
        // The Handler is created once and then shared, so the context only matters on the first
        // call.
        if (null == handler) {
            handler = new Handler(context.getMainLooper());
        }

        return handler;
    }

    public static Handler getNewManHandler(Context context){
        return new Handler(context.getMainLooper());
    }

    public final Handler getHandlerByName(String name) {
        // Each call builds a new Handler, but all Handlers for one name share a thread and its
        // queue, so their posts run in order.
        return new Handler(getHandlerThread(name).getLooper());
    }

    private HandlerThread getHandlerThread(String names) {
        synchronized (handlerThreadMap) {
            HandlerThread thread = handlerThreadMap.get(names);
            if (null == thread) {
                // A null or empty name gets the thread name HT-Default but is stored under its own
                // key, so it is a different thread from the one for "Default".
                thread = new HandlerThread("HT-" + (TextUtils.isEmpty(names) ? "Default" : names));
                thread.start();
                handlerThreadMap.put(names, thread);
            }
            return thread;
        }
    }
}
