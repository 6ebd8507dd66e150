/*
 * Adapts Retrofit calls for ExecutorCallAdapterFactory: adapt wraps each call in an ExecutorCall
 * bound to the executor, and responseType reports the type given at construction.
 */
package transform;

import app.util.ExecutorCall;
import app.util.ExecutorCallAdapterFactory;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * The adapter ExecutorCallAdapterFactory gives: calls come back on executor, or unchanged when it
 * is null.
 */
public final class ExecutorCallAdapter implements CallAdapter {
    public final Type responseType;
    public final Executor executor;

    public ExecutorCallAdapter(ExecutorCallAdapterFactory factory, Type responseType, Executor executor) {
        this.responseType = responseType;
        this.executor = executor;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(Call call) {
        // With no executor the call is returned as it is, unwrapped.
        return executor == null ? call : new ExecutorCall(executor, call);
    }
}
