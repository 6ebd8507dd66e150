/*
 * Dynamic-proxy handler behind ApiService. Calls to Object methods run on this handler, and
 * default interface methods run through Platform when Java 8 types are available. Every other
 * method is loaded through RestClient as a ServiceMethod, and its HttpCall is adapted into the
 * method's return value.
 */
package app.util;

import app.network.ApiService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ServiceProxyHandler implements InvocationHandler {
    public final Class serviceInterface = ApiService.class;
    public final Platform platform = Platform.INSTANCE;
    public final Object[] emptyArgs = new Object[0];
    public final RestClient handler;

    public ServiceProxyHandler(RestClient restClient) {
        this.handler = restClient;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object invoke;
        if (method.getDeclaringClass() == Object.class) {
            // equals, hashCode and toString run on this handler, not on the proxy.
            return method.invoke(this, args);
        }
        if (args == null) {
            // A method with no arguments arrives with null args, which is replaced by a shared
            // empty array.
            args = this.emptyArgs;
        }
        Platform platform = this.platform;
        if (platform.hasJava8Types && method.isDefault()) {
            invoke = platform.invokeDefaultMethod(method, this.serviceInterface, proxy, args);
        } else {
            ServiceMethod invoker = this.handler.loadServiceMethod(method);
            // A new HttpCall is built for each invocation from the cached ServiceMethod's
            // factories and the given arguments.
            invoke = invoker.adapt(new HttpCall(invoker.requestFactory, args, invoker.callFactory, invoker.responseConverter), args);
        }
        return invoke;
    }
}
