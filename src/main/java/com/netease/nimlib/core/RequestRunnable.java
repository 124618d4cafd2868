/*
 * Carries one service call through the pipeline. CallMethod holds the reflected method, its public
 * name and its arguments; CallResult holds the outcome code and value. Setters return this for
 * chaining. setSuccess and setFailed record the outcome, and callback hands the request to
 * InvocationMgr, which matches it to its future by id.
 */
package com.netease.nimlib.core;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestRunnable {

    /**
     * Ids come from a process-wide counter starting at 1, so InvocationMgr and TransExec can key
     * pending work by id in SparseArrays. After Integer.MAX_VALUE increments the counter wraps to
     * negative values.
     */
    private int id = AtomicInt.get();
    private boolean realResult;
    private transient boolean hasResult;
    transient CallMethod method = new CallMethod();
    transient CallResult result = new CallResult();

    public final RequestRunnable setName(String name) {
        this.method.name = name;
        return this;
    }

    public final RequestRunnable setArguments(Object[] args) {
        this.method.args = args;
        return this;
    }

    public final RequestRunnable setCode(int code) {
        this.result.code = code;
        return this;
    }

    public final RequestRunnable setResult(Object result) {
        this.result.result = result;
        return this;
    }

    public final RequestRunnable setRealResult(boolean realResult) {
        this.realResult = realResult;
        return this;
    }

    public final RequestRunnable setHasResult(boolean hasResult) {
        this.hasResult = hasResult;
        return this;
    }

    public final RequestRunnable setFailed(Throwable exc) {
        // Because the stored value is a Throwable, ServiceFutureImpl.callback routes this outcome
        // to onException.
        this.result.code = 1000;
        this.result.result = exc;
        return this;
    }

    public final RequestRunnable setSuccess(Object result) {
        // 200 is the code that ServiceFutureImpl.callback treats as success.
        this.result.code = 200;
        this.result.result = result;
        return this;
    }

    public final void callback() {
        // For direct-result calls InvocationMgr finds no future, so this only clears the TransExec
        // entry.
        InvocationMgr.callback(this);
    }

    public final String getMethodSimpleName() {
        return method.method.getDeclaringClass().getSimpleName();
    }

    public final String getMethodName() {
        return method.method.getName();
    }

    public final Object[] getArguments() {
        return method.args;
    }

    public final int getId() {
        return id;
    }

    public final boolean isRealResult() {
        return realResult;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    static class CallMethod {
        Method method;
        String name;
        Object[] args;

        @Override
        public String toString() {
            return " method: " + name;
        }
    }

    static class CallResult {
        int code;
        Object result;

        @Override
        public String toString() {
            // A zero code, the unset state, prints nothing.
            return 0 == code ? "" : ", result: " + code;
        }
    }

    static class AtomicInt {
        static AtomicInteger ATOMICINTEGER = new AtomicInteger( 0 );
        static int get(){
            return ATOMICINTEGER.incrementAndGet();
        }
    }
}
