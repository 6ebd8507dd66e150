/*
 * Wraps a Retrofit Call and forwards every operation to the delegate, except enqueue and clone.
 * Enqueue hands the delegate a DispatchingCallback that wraps this call and the caller's callback.
 * Clone pairs a clone of the delegate with the same executor, so the copy can be run on its own.
 */
package app.util;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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

    public final Call cloneCall() {
        // A Retrofit call runs only once, so the copy needs a cloned delegate, but it keeps the
        // same executor.
        return new ExecutorCall(this.callbackExecutor, this.delegate.clone());
    }

    @Override
    public final Call clone() {
        return cloneCall();
    }

    @Override
    public final void enqueue(Callback callback) {
        // The caller's callback is never given to the delegate directly; it is reached only
        // through the DispatchingCallback built with this call.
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

    @Override
    public final Response execute() throws IOException {
        // Runs synchronously on the caller's thread and does not involve the executor.
        return this.delegate.execute();
    }

    @Override
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }
}
