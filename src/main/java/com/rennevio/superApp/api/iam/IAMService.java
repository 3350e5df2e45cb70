/*
 * Declares Retrofit HTTP calls for getting tokens and for sending or resending one-time codes.
 * Four methods post form-encoded fields to the same connect/token path. They differ only in which
 * credential fields and headers they send, so the grant_type argument must match the credentials
 * supplied. Every method takes a Kotlin Continuation last, so Kotlin code calls it as a suspend
 * function. That function returns a Response, and a non-2xx status does not throw; it leaves the
 * body null.
 */
package com.rennevio.superApp.api.iam;

import kotlin.coroutines.Continuation;

import otp.SendOtpRequest;
import otp.ResendOtpRequest;

import auth.AccessTokenResponse;
import auth.OtpResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface IAMService {
    /**
     * Sends username, password and scope, but not the language and device headers that
     * getAccessTokenByPassword adds.
     */
    @FormUrlEncoded
    @POST("connect/token")
    public Object getAccessToken(
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("scope") String scope,
            @Field("username") String username,
            @Field("password") String password,
            Continuation<? super Response<AccessTokenResponse>> continuation);

    /**
     * Exchanges an otp_code and otp_token pair for tokens. Retrofit leaves out a header whose
     * argument is null, so either header may be skipped by passing null.
     */
    @FormUrlEncoded
    @POST("connect/token")
    public Object getAccessTokenByOTP(
            @Header("Accept-Language") String acceptLanguage,
            @Header("device-ads-id") String deviceAdsId,
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("otp_code") String otpCode,
            @Field("otp_token") String otpToken,
            Continuation<? super Response<AccessTokenResponse>> continuation);

    @FormUrlEncoded
    @POST("connect/token")
    public Object getAccessTokenByPassword(
            @Header("Accept-Language") String acceptLanguage,
            @Header("device-ads-id") String deviceAdsId,
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("username") String username,
            @Field("password") String password,
            Continuation<? super Response<AccessTokenResponse>> continuation);

    /**
     * Only this token call sends a refresh_token, and it carries the device header but no
     * Accept-Language.
     */
    @FormUrlEncoded
    @POST("connect/token")
    public Object getRefreshToken(
            @Header("device-ads-id") String deviceAdsId,
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("scope") String scope,
            @Field("refresh_token") String refreshToken,
            Continuation<? super Response<AccessTokenResponse>> continuation);

    @POST("otp/Resend")
    public Object resendOtp(
            @Body ResendOtpRequest request,
            Continuation<? super Response<OtpResponse>> continuation);

    @POST("otp/send")
    public Object sendOtp(
            @Body SendOtpRequest request,
            Continuation<? super Response<OtpResponse>> continuation);
}
