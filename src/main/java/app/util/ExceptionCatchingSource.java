/*
 * Wraps an Okio source so that an IOException thrown by any read is first stored on the owning
 * CatchingResponseBody and then rethrown unchanged to the caller.
 */
package app.util;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

public final class ExceptionCatchingSource extends ForwardingSource {
    /**
     * Receives the stored exception, so the owner can see a read failure even after the caller has
     * swallowed it.
     */
    public final CatchingResponseBody owner;

    public ExceptionCatchingSource(CatchingResponseBody catchingResponseBody, Source source) {
        super(source);
        this.owner = catchingResponseBody;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            try {
                // lets the IOException catch below compile although read declares no checked exception
                if (false) {
                    throw (IOException) null;
                }
                return delegate().read(sink, byteCount);
            } catch (IOException e) {
                // The exception is recorded before rethrowing, so the owner holds it even if the
                // caller catches and drops it.
                this.owner.thrownException = e;
                throw e;
            }
        } catch (Throwable undeclared) {
            // The checked exception passes through unwrapped, even though read declares no throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, and erasure turns the cast into a
     * no-op, so a checked Throwable escapes without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
