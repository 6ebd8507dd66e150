package app.util;

import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Whether default interface methods can run, and running them (Retrofit's Platform is
 * package-private).
 */
public final class Platform {
    public static final Platform INSTANCE = new Platform();

    public final boolean hasJava8Types = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

    public Object invokeDefaultMethod(Method method, Class declaringClass, Object proxy, Object[] args) throws Throwable {
        return InvocationHandler.invokeDefault(proxy, method, args);
    }
}
