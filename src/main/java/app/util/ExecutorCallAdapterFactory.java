/*
 * A Retrofit call-adapter factory that handles only Call return types, returning null for any
 * other type so Retrofit moves on to its next factory. For Call<Foo> it builds an
 * ExecutorCallAdapter for Foo, using the stored executor unless the method carries
 * @SkipCallbackExecutor.
 */
package app.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.SkipCallbackExecutor;

import transform.ExecutorCallAdapter;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override
    public final CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Executor executor = null;
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        // A raw Call with no type argument is rejected, because the response type could not be
        // known.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        // Gives the upper bound of the first type argument, so both Call<Foo> and Call<? extends
        // Foo> yield Foo.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // With @SkipCallbackExecutor present, the executor stays null and the adapter gets no
        // executor.
        if (!RetrofitUtils.isAnnotationPresent(annotations, SkipCallbackExecutor.class)) {
            executor = this.callbackExecutor;
        }
        return new ExecutorCallAdapter(this, responseType, executor);
    }
}
