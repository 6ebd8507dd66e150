package app.util;

import java.lang.reflect.Method;

/**
 * The client side of ServiceProxyHandler: the ServiceMethod for each service interface method
 * (Retrofit's loadServiceMethod is package-private).
 */
public abstract class RestClient {
    public abstract ServiceMethod loadServiceMethod(Method method);
}
