package app.util;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

/**
 * A response body whose reads keep the first IOException in thrownException (Retrofit's own is
 * package-private).
 */
public final class CatchingResponseBody extends ResponseBody {
    public final ResponseBody delegate;
    public final BufferedSource delegateSource;
    public IOException thrownException;

    public CatchingResponseBody(ResponseBody delegate) {
        this.delegate = delegate;
        this.delegateSource = Okio.buffer(new ExceptionCatchingSource(this, delegate.source()));
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        return delegateSource;
    }

    @Override
    public void close() {
        delegate.close();
    }
}
