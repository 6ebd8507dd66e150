package app.util;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes the delegate's result to callback on the call's callbackExecutor. A call canceled in the
 * meantime is reported as a failure. kind is not used.
 */
public final class DispatchingCallback implements Callback {
    public final ExecutorCall call;
    public final Callback callback;

    public DispatchingCallback(int kind, ExecutorCall call, Callback callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call delegateCall, Response response) {
        call.callbackExecutor.execute(() -> {
            if (call.delegate.isCanceled()) {
                callback.onFailure(call, new IOException("Canceled"));
            } else {
                callback.onResponse(call, response);
            }
        });
    }

    @Override
    public void onFailure(Call delegateCall, Throwable t) {
        call.callbackExecutor.execute(() -> callback.onFailure(call, t));
    }
}
