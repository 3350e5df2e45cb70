package com.rennevio.rides.utils.networkUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The one setting for the servers the app talks to. By default every request goes to the address
 * the code names. With the system property {@code rennevio.server} set (for example
 * {@code http://127.0.0.1:8099}, as the start and the tests do), each request keeps its path and
 * query but goes to that server instead. Every HTTP client of the app adds this interceptor first.
 */
public class ServerSetting implements Interceptor {
    public static final String PROPERTY = "rennevio.server";

    /** The address to use for {@code url}: itself, or the same path on the configured server. */
    public static String resolve(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? url : resolve(parsed).toString();
    }

    static HttpUrl resolve(HttpUrl url) {
        String server = System.getProperty(PROPERTY);
        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (target == null) {
            return url;
        }
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().url(resolve(chain.request().url())).build());
    }
}
