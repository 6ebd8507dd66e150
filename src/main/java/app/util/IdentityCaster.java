/*
 * Retrofit converter that only casts its input to RequestBody; any other non-null type throws
 * ClassCastException.
 */
package app.util;

import okhttp3.RequestBody;
import retrofit2.Converter;

public final class IdentityCaster implements Converter {
    public static final IdentityCaster INSTANCE = new IdentityCaster();

    @Override
    public final Object convert(Object obj) {
        return (RequestBody) obj;
    }
}
