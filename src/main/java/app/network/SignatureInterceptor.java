package app.network;

import strings.StringUtils;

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

import app.coroutine.AppUtils;

import httpclient.HeaderChecks;
import httpclient.HttpRequest;
import httpclient.HttpResponse;
import httpclient.HttpUrl;
import httpclient.Interceptor;
import httpclient.RequestBuilder;

import httpchain.InterceptorChain;

import httpheaders.HeadersBuilder;

import charsets.Charsets;

public final class SignatureInterceptor implements Interceptor {
    @Override
    public HttpResponse intercept(InterceptorChain chain) {
        try {
            HttpRequest request = chain.request;
            AppUtils.checkNotNull(request);
            HttpUrl url = request.url;
            TreeMap header = new TreeMap();
            // Distinct query parameter names, taken from the even slots of the name/value list
            List namesAndValues = url.queryNamesAndValues;
            Iterable pairs;
            if (namesAndValues == null) {
                pairs = Collections.emptySet();
            } else {
                Set names = new LinkedHashSet();
                int size = namesAndValues.size();
                for (int i = 0; i < size; i += 2) {
                    names.add((String) namesAndValues.get(i));
                }
                pairs = Collections.unmodifiableSet(names);
            }
            AppUtils.checkNotNull(pairs);
            Iterator iterator = pairs.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                AppUtils.checkNotNull(key);
                List valuesList = url.queryNamesAndValues;
                List get;
                if (valuesList == null) {
                    get = Collections.emptyList();
                } else {
                    ArrayList matches = new ArrayList();
                    int size = valuesList.size();
                    for (int i = 0; i < size; i += 2) {
                        if (key.equals(valuesList.get(i))) {
                            matches.add((String) valuesList.get(i + 1));
                        }
                    }
                    get = Collections.unmodifiableList(matches);
                }
                String value = (String) get.get(0);
                AppUtils.checkNotNullExpressionValue(value, "get(...)");
                header.put(key, value);
            }
            String headerStr = "";
            if (!header.isEmpty()) {
                Iterable values = header.values();
                AppUtils.checkNotNullExpressionValue(values, "<get-values>(...)");
                Iterator iterator2 = values.iterator();
                if (!iterator2.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object accumulator = iterator2.next();
                while (iterator2.hasNext()) {
                    accumulator = StringUtils.concat((String) accumulator, (String) iterator2.next());
                }
                AppUtils.checkNotNullExpressionValue(accumulator, "reduce(...)");
                headerStr = (String) accumulator;
            }
            // MD5 over the values sorted by parameter name, followed by the salt
            String RAW_SIGN = headerStr + "XXXXXXXXX";
            AppUtils.checkNotNullParameter(RAW_SIGN, "<this>");
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] bytes = RAW_SIGN.getBytes(Charsets.UTF_8);
            AppUtils.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] digest = instance.digest(bytes);
            StringBuilder sb = new StringBuilder();
            AppUtils.checkNotNull(digest);
            for (byte b : digest) {
                String hexStr = Integer.toHexString(b & 255);
                if (hexStr.length() == 1) {
                    sb.append("0");
                }
                sb.append(hexStr);
            }
            String sign = sb.toString();
            AppUtils.checkNotNullExpressionValue(sign, "with(...)");
            String signStr = sign.toUpperCase(Locale.ROOT);
            AppUtils.checkNotNullExpressionValue(signStr, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            RequestBuilder builder = new RequestBuilder(request);
            String str = AppPermissions.defaultStore.token;
            HeadersBuilder headers = builder.headers;
            headers.getClass();
            HeaderChecks.checkName("token");
            HeaderChecks.checkValue(str, "token");
            headers.set("token", str);
            return chain.proceed(builder.build());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
