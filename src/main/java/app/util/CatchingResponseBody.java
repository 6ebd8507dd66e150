package app.util;

import java.io.IOException;

/**
 * The owner of an ExceptionCatchingSource: keeps the first IOException of its reads in
 * thrownException (Retrofit's own is package-private).
 */
public final class CatchingResponseBody {
    public IOException thrownException;
}
