/*
 * Declares Retrofit calls to a token service. One call exchanges a refresh token for a new access
 * token and the other revokes a token. Both send form-encoded bodies and return a Call that the
 * caller must execute or enqueue.
 */
package com.rennevio.retrofit.services;

import com.rennevio.rides.models.RevocationResponse;

import auth.AccessTokenResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IamService {

    /**
     * The device id goes in a request header, while the other four values go as form fields in the
     * body.
     */
    @FormUrlEncoded
    @POST("connect/token")
    Call<AccessTokenResponse> getRefreshToken(@Header("device-ads-id") String deviceId,
                                              @Field("grant_type") String grantType,
                                              @Field("client_id") String clientId,
                                              @Field("scope") String scope,
                                              @Field("refresh_token") String refreshToken);

    @FormUrlEncoded
    @POST("connect/revocation")
    Call<RevocationResponse> logoutCall(@Field("token") String accessToken,
                                        @Field("client_id") String clientId);
}
