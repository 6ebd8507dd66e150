package app.util;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * Retrofit converter that only casts its input to ResponseBody; any other non-null type throws
 * ClassCastException.
 */
public final class ObjectCaster implements Converter {
    public static final ObjectCaster INSTANCE = new ObjectCaster();

    @Override
    public final Object convert(Object obj) {
        return (ResponseBody) obj;
    }
}
