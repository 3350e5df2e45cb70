/*
 * Declares Rx-based Retrofit reads of home configuration: a handshake request keyed by location,
 * platform, language and version, a fallback fetch from a URL the caller supplies, and a landing
 * request whose body is left untyped. Each call emits the whole Response rather than only the
 * body, so callers can read the status and headers as well as the parsed configuration.
 */
package com.rennevio.retrofit.services;

import com.rennevio.rides.activities.superHome.model.HomeConfigResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface LandingCDNServices {

    /**
     * The If-None-Match header sends a previously seen ETag. Under HTTP conditional requests, the
     * server can then answer 304 with no body when nothing has changed.
     */
    @GET("AppConfig/GetHandshakeData")
    Observable<Response<HomeConfigResponse>> getHomeConfig(@Query("Lat") String latitude,
                                                    @Query("Long") String longitude,
                                                    @Query("AppPlatform") String platform,
                                                    @Query("Lang") String language,
                                                    @Query("Version") String version,
                                                    @Header("If-None-Match") String ETAG,
                                                    @Header("cache-control") String cacheControl,
                                                    @Query("preview") int preview);

    @GET
    Observable<Response<HomeConfigResponse>> getFallBackResponse(@Url String fallbackURL,
                                                          @Header("If-None-Match") String ETAG,
                                                          @Header("cache-control") String cacheControl);

    /**
     * The body type is Object, so the converter returns a generic structure rather than a model
     * class.
     */
    @GET("AppConfig/GetHomeConfig")
    Observable<Response<Object>> getLandingURL(@Query("Lat") String latitude,
                                        @Query("Long") String longitude,
                                        @Query("AppPlatform") String platform,
                                        @Query("Version") String version);
}
