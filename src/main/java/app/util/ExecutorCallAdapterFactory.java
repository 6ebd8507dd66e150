package app.util;

import com.bumptech.glide.OooO0OO_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import transform.ExecutorCallAdapter;

public final class ExecutorCallAdapterFactory extends CallAdapterFactory {
    public final Executor callbackExecutor;

    public ExecutorCallAdapterFactory(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override
    public final CallAdapter get(Type returnType, Annotation[] annotations) {
        Executor executor = null;
        // Returns null for non-Call return types, so other factories can handle them.
        if (OooO0OO_2.OooOOOO(returnType) != Call.class) {
            return null;
        }
        // A raw Call has no response type to read, so it is rejected.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        Type responseType = OooO0OO_2.OooOOO(0, (ParameterizedType) returnType);
        // Methods annotated with SkipCallbackExecutor get a null executor instead of
        // callbackExecutor.
        if (!OooO0OO_2.OooOo0(annotations, SkipCallbackExecutor.class)) {
            executor = this.callbackExecutor;
        }
        return new ExecutorCallAdapter(this, responseType, executor);
    }
}
