package app.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * The two checks of Retrofit's package-private Utils that the copies here call.
 */
public final class RetrofitUtils {
    private RetrofitUtils() {
    }

    public static boolean isAnnotationPresent(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The error for a bad argument, naming the parameter (counted from 1) and the method.
     */
    public static RuntimeException parameterError(Method method, int p, String message) {
        return new IllegalArgumentException(message + " (parameter #" + (p + 1) + ")\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }
}
