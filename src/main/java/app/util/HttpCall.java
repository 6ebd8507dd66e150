package app.util;

import okhttp3.Call;
import okhttp3.Request;
import retrofit2.Converter;

/**
 * One service call, made from its arguments and the pieces that make and read its request
 * (Retrofit's OkHttpCall is package-private).
 */
public final class HttpCall {
    /** Builds the request from the call's arguments. */
    public interface RequestFactory {
        Request create(Object[] args);
    }

    public HttpCall(RequestFactory requestFactory, Object[] args, Call.Factory callFactory, Converter responseConverter) {
    }
}
