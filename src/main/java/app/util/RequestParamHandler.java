/*
 * Applies a single service-method argument to the request builder, either adding every header from
 * a Headers value or setting the relative URL. Null values are rejected with an error that names
 * the method and the parameter index.
 */
package app.util;

import core.ParameterHandler;

import okhttp3.Headers;

import java.lang.reflect.Method;

public final class RequestParamHandler extends ParameterHandler {
    public final int kind;
    public final Method method;
    public final int parameterIndex;

    public RequestParamHandler(Method method, int parameterIndex, int kind) {
        this.kind = kind;
        this.method = method;
        this.parameterIndex = parameterIndex;
    }

    // kind 0 adds a headers parameter, any other kind sets the relative url
    @Override
    public final void apply(HttpRequestBuilder requestBuilder, Object value) {
        switch (this.kind) {
            case 0:
                Headers headers = (Headers) value;
                if (headers == null) {
                    // The error names the method and the parameter position, so the failing
                    // argument can be found.
                    throw RetrofitUtils.parameterError(this.method, this.parameterIndex, "Headers parameter must not be null.");
                }
                Headers.Builder headersBuilder = requestBuilder.headersBuilder;
                int size = headers.size();
                for (int i = 0; i < size; i++) {
                    // Headers are added rather than set, so a name that already appears on the
                    // builder keeps its earlier values as well.
                    headersBuilder.add(headers.name(i), headers.value(i));
                }
                return;
            default:
                if (value == null) {
                    throw RetrofitUtils.parameterError(this.method, this.parameterIndex, "@Url parameter is null.");
                }
                // Any non-null value is turned into the URL through toString.
                requestBuilder.relativeUrl = value.toString();
                return;
        }
    }
}
