package app.util;

import okhttp3.Headers;

/**
 * The parts of a request that the parameter handlers fill (Retrofit's RequestBuilder is
 * package-private).
 */
public final class HttpRequestBuilder {
    public final Headers.Builder headersBuilder = new Headers.Builder();
    public String relativeUrl;
}
