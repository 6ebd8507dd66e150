package core;

import app.util.HttpRequestBuilder;

/**
 * Applies one argument of a service call to the request (Retrofit's ParameterHandler is
 * package-private).
 */
public abstract class ParameterHandler {
    public abstract void apply(HttpRequestBuilder requestBuilder, Object value);
}
