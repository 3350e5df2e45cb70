package com.rennevio.retrofit.services;

import com.rennevio.rides.activities.superHome.model.HomeConfigResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.f_2;

public interface LandingCDNServices {

    /**
     * A stored ETag in If-None-Match lets the server answer 304 with no body. Retrofit counts 304
     * as unsuccessful, so body() is null then.
     */
    @GET("AppConfig/GetHandshakeData")
    f_2<Response<HomeConfigResponse>> getHomeConfig(@Query("Lat") String latitude,
                                                    @Query("Long") String longitude,
                                                    @Query("AppPlatform") String platform,
                                                    @Query("Lang") String language,
                                                    @Query("Version") String version,
                                                    @Header("If-None-Match") String ETAG,
                                                    @Header("cache-control") String cacheControl,
                                                    @Query("preview") int preview);

    /**
     * Returns the same response type from an absolute URL given per call, with the same
     * conditional and cache headers.
     */
    @GET
    f_2<Response<HomeConfigResponse>> getFallBackResponse(@Url String fallbackURL,
                                                          @Header("If-None-Match") String ETAG,
                                                          @Header("cache-control") String cacheControl);

    /**
     * The result is an untyped Object, so the caller has to interpret the JSON shape itself.
     */
    @GET("AppConfig/GetHomeConfig")
    f_2<Response<Object>> getLandingURL(@Query("Lat") String latitude,
                                        @Query("Long") String longitude,
                                        @Query("AppPlatform") String platform,
                                        @Query("Version") String version);
}
