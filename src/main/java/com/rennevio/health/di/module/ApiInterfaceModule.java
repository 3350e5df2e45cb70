/*
 * Turns the Gson instance into two Retrofit service interfaces that share one base URL, the Gson
 * converter and the RxJava2 call adapter. The main service uses the OkHttpClient passed in from
 * NetModule. The image service builds its own client.
 */
package com.rennevio.health.di.module;

import com.google.gson.Gson;
import com.rennevio.health.di.scope.HealthScope;
import com.rennevio.rides.utils.networkUtils.ServerSetting;
import com.rennevio.health.retrofit.HealthApiInterface;
import com.rennevio.health.retrofit.HealthImageApIInterface;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import network.UserAgentInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiInterfaceModule {

    @HealthScope
    HealthImageApIInterface provideImageRetrofit(Gson gson) {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder okClient = new OkHttpClient.Builder();
        // Interceptors run in the order they are added, so ServerSetting sees each request before
        // the user-agent interceptor does.
        okClient.addInterceptor(new ServerSetting());

        UserAgentInterceptor interceptor2 = new UserAgentInterceptor("Example User", "4.0.4");
        okClient.addInterceptor(interceptor2);

        // The image client carries only these two interceptors: no cache, no auth headers, no
        // authenticator and only OkHttp's default timeouts.
        Retrofit retrofitMap = new Retrofit.Builder()
                .client(okClient.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.example/")
                .build();
        return retrofitMap.create(HealthImageApIInterface.class);
    }

    @HealthScope
    HealthApiInterface provideRetrofit(Gson gson, OkHttpClient okClient) {
        // Every call builds a new Retrofit instance. The component calls this once and keeps the
        // result through DoubleCheck.
        Retrofit retrofitMap = new Retrofit.Builder()
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("https://api.example/")
                .build();
        return retrofitMap.create(HealthApiInterface.class);
    }
}
