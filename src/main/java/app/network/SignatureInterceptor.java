/*
 * Signs every outgoing request and adds a token header. The signature takes the first value of
 * each distinct query parameter, joins these values in ascending parameter-name order, appends a
 * fixed suffix, and hashes the result with MD5 as uppercase hex. The request is then rebuilt with
 * token and sign headers and passed down the chain. Any exception is rethrown unchanged.
 */
package app.network;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

import app.permission.AppPermissions;

import app.coroutine.Preconditions;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.text.Charsets;

public final class SignatureInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            Request request = chain.request();
            Preconditions.checkNotNull(request);
            HttpUrl url = request.url();
            // A TreeMap keeps keys sorted, so the joined string does not depend on the order of
            // parameters in the url.
            TreeMap header = new TreeMap();
            // Distinct query parameter names, taken from the even slots of the name/value list
            List namesAndValues = queryNamesAndValues(url);
            Iterable pairs;
            if (namesAndValues == null) {
                pairs = Collections.emptySet();
            } else {
                Set names = new LinkedHashSet();
                int size = namesAndValues.size();
                // Names sit at even indexes and values at odd ones; the LinkedHashSet drops
                // repeated names such as a second a in ?a=1&a=3.
                for (int i = 0; i < size; i += 2) {
                    names.add((String) namesAndValues.get(i));
                }
                pairs = Collections.unmodifiableSet(names);
            }
            Preconditions.checkNotNull(pairs);
            Iterator iterator = pairs.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                Preconditions.checkNotNull(key);
                // The list is rebuilt for every name; this key came from the same url, so at least
                // one match exists and get(0) below cannot fail.
                List valuesList = queryNamesAndValues(url);
                List get;
                if (valuesList == null) {
                    get = Collections.emptyList();
                } else {
                    ArrayList matches = new ArrayList();
                    int size = valuesList.size();
                    for (int i = 0; i < size; i += 2) {
                        if (key.equals(valuesList.get(i))) {
                            // Only get(0) is used, so for ?a=1&a=3 the signed value of a is 1.
                            matches.add((String) valuesList.get(i + 1));
                        }
                    }
                    get = Collections.unmodifiableList(matches);
                }
                // A parameter without a value (?a) is signed as an empty one (?a=).
                String value = get.get(0) == null ? "" : (String) get.get(0);
                Preconditions.checkNotNullExpressionValue(value, "get(...)");
                header.put(key, value);
            }
            String headerStr = "";
            // With no query the string stays empty and the signature covers the suffix alone.
            if (!header.isEmpty()) {
                Iterable values = header.values();
                Preconditions.checkNotNullExpressionValue(values, "<get-values>(...)");
                Iterator iterator2 = values.iterator();
                if (!iterator2.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulator = iterator2.next();
                while (iterator2.hasNext()) {
                    // Values are joined with no separator: for ?b=2&a=1 the sorted values give
                    // "12", then the suffix is appended.
                    accumulator = (String) accumulator + (String) iterator2.next();
                }
                Preconditions.checkNotNullExpressionValue(accumulator, "reduce(...)");
                headerStr = (String) accumulator;
            }
            // MD5 over the values sorted by parameter name, followed by the salt
            String RAW_SIGN = headerStr + "XXXXXXXXX";
            Preconditions.checkNotNullParameter(RAW_SIGN, "<this>");
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] bytes = RAW_SIGN.getBytes(Charsets.UTF_8);
            Preconditions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] digest = instance.digest(bytes);
            StringBuilder sb = new StringBuilder();
            Preconditions.checkNotNull(digest);
            for (byte b : digest) {
                // Masking with 255 turns a negative byte into 0 to 255; for example -1 becomes 255
                // and gives "ff".
                String hexStr = Integer.toHexString(b & 255);
                // Single-digit results are left-padded, so 0x0a gives "0a" and the 16-byte digest
                // always yields 32 characters.
                if (hexStr.length() == 1) {
                    sb.append("0");
                }
                sb.append(hexStr);
            }
            String sign = sb.toString();
            Preconditions.checkNotNullExpressionValue(sign, "with(...)");
            String signStr = sign.toUpperCase(Locale.ROOT);
            Preconditions.checkNotNullExpressionValue(signStr, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            Request.Builder builder = request.newBuilder();
            // The token is read from the shared store at each request, so a changed token applies
            // to the next call.
            String str = AppPermissions.defaultStore.token;
            Headers.Builder headers = request.headers().newBuilder();
            headers.getClass();
            // set checks the name and the value.
            headers.set("token", str);
            // set replaces any sign or token header the caller already added instead of adding a
            // second one.
            headers.set("sign", signStr);
            return chain.proceed(builder.headers(headers.build()).build());
        } catch (Throwable undeclared) {
            // Rethrowing the original Throwable keeps IOExceptions from chain.proceed visible to
            // OkHttp callers as they are.
            throw sneakyThrow(undeclared);
        }
    }

    // HttpUrl keeps its name/value list private: rebuilt here from the public accessors, null
    // when the url has no query.
    private static List queryNamesAndValues(HttpUrl url) {
        if (url.encodedQuery() == null) {
            return null;
        }
        List namesAndValues = new ArrayList();
        for (int i = 0; i < url.querySize(); i++) {
            namesAndValues.add(url.queryParameterName(i));
            // A name given without a value returns a null value, which the signer treats as an
            // empty string.
            namesAndValues.add(url.queryParameterValue(i));
        }
        return namesAndValues;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
