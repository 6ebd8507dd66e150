package app.util;

import http.Request;

import java.util.concurrent.Executor;

/**
 * Cancel, state and request pass straight to delegate. Only enqueue wraps the callback.
 */
public final class ExecutorCall implements Call {
    public final Executor callbackExecutor;
    public final Call delegate;

    public ExecutorCall(Executor executor, Call call) {
        this.callbackExecutor = executor;
        this.delegate = call;
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final Call cloneCall() {
        // The copy shares the executor but gets its own cloned delegate, so it can run
        // independently.
        return new ExecutorCall(this.callbackExecutor, this.delegate.cloneCall());
    }

    @Override
    public final Object clone() {
        return cloneCall();
    }

    @Override
    public final void enqueue(Callback callback) {
        this.delegate.enqueue(new DispatchingCallback(2, this, callback));
    }
    
    @Override
    public final boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public final Request request() {
        return this.delegate.request();
    }
}
