/*
 * Builds the shared HTTP stack: a Gson instance with underscore field naming, a 10 MiB disk cache
 * in the app's cache directory, and an OkHttpClient. The client adds server, user-agent, auth and
 * logging interceptors, uses 100-second timeouts and a token authenticator. The component passes
 * the Cache and the Application Context into provideHttpClient.
 */
package com.rennevio.health.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rennevio.health.di.scope.HealthScope;
import com.rennevio.rides.utils.networkUtils.ServerSetting;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import network.RetrofitBuilder;
import network.TokenAuthenticator;
import network.UserAgentInterceptor;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import helpers.PreferenceUtility;

public class NetModule {

  /**
   * One RetrofitBuilder per NetModule, handed to the TokenAuthenticator of each client this module
   * builds.
   */
  private RetrofitBuilder apiServiceHolder = new RetrofitBuilder();

  @HealthScope
  OkHttpClient provideHttpClient(Cache cache, Context context) {
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

    OkHttpClient.Builder okClient = new OkHttpClient.Builder();
    // Interceptors run in the order added: ServerSetting, user agent, auth headers, then logging.
    // Each one sees the request as changed by those before it.
    okClient.addInterceptor(new ServerSetting());

    UserAgentInterceptor interceptor = new UserAgentInterceptor("Example User", "4.0.4");
    okClient.addInterceptor(interceptor);
    // The lambda keeps the Context and reads the preferences on every request, so a token stored
    // later is sent on the next request without rebuilding the client.
    okClient.addInterceptor(chain -> addAuthHeaders(context, chain));

    okClient.cache(cache)
        .connectTimeout(100, TimeUnit.SECONDS)
        .readTimeout(100, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor);

    // OkHttp calls the authenticator when a response asks for authentication, such as a 401.
    okClient.authenticator(new TokenAuthenticator(apiServiceHolder));
    return okClient.build();
  }

  private static Response addAuthHeaders(Context context, Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    request = request.newBuilder()
        .addHeader("Authorization", "Bearer " + PreferenceUtility.getInstance(context).getString("KEY_IAM_ACCESS_TOKEN"))
        .addHeader("X-Requested-With", "XMLHttpRequest")
        .addHeader("Accept-Language", PreferenceUtility.getInstance(context).getString("language"))
        .build();
    return chain.proceed(request);
  }

  @HealthScope
  Gson provideGson() {
    GsonBuilder gsonBuilder = new GsonBuilder();
    // Maps Java field names to JSON keys, so a field named userName is read and written as
    // user_name.
    gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    return gsonBuilder.create();
  }

  @HealthScope
  Cache provideCache(Application application) {
    // The limit is 10 × 1024 × 1024 = 10,485,760 bytes.
    final int cacheSize = 10 * 1024 * 1024;
    return new Cache(application.getCacheDir(), cacheSize);
  }

  @HealthScope
  HttpLoggingInterceptor provideLoggingInterceptor() {
    // Log messages are discarded.
    return new HttpLoggingInterceptor(message -> {
    });
  }


}
