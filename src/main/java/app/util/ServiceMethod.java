package app.util;

import okhttp3.Call;
import retrofit2.Converter;

/**
 * What one service method needs for its HttpCall, and how the call is turned into the method's
 * result (Retrofit's ServiceMethod is package-private).
 */
public abstract class ServiceMethod {
    public HttpCall.RequestFactory requestFactory;
    public Call.Factory callFactory;
    public Converter responseConverter;

    public abstract Object adapt(HttpCall call, Object[] args);
}
