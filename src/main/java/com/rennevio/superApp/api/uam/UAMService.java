/*
 * Declares Retrofit calls for user accounts, passwords, one-time codes, profile data and file
 * handling. All of them resolve their paths against one base URL except uploadImage, whose @Url
 * argument replaces it. Each method takes a Kotlin Continuation last, so Kotlin callers use it as
 * a suspend function returning a Response. That Response must be checked for success before its
 * body is read. Calls typed with ResponseBody hand back the unparsed stream, which the caller must
 * close.
 */
package com.rennevio.superApp.api.uam;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

import otp.ResendOtpRequest;
import otp.ValidateOtpRequest;

import account.ChangePasswordRequest;
import account.ForgotPasswordRequest;
import account.PasswordRecoverRequest;
import account.PasswordSetRequest;
import account.AddUserRequest;
import account.ValidateOtpForPasswordRequest;

import profile.CreateFilesRequest;
import profile.UpdateUserProfileRequest;
import profile.UpdateUserProfileSecondaryRequest;

import user.PhoneNumberExistsResponse;
import user.LoggedInUserResponse;
import user.ValidateOtpResponse;
import user.PasswordRecoverResponse;
import user.ApiStatusResponse;
import user.PasswordTokenResponse;

import password.PasswordResponse;

import files.CreateFilesResponse;

public interface UAMService {
    @POST("User/Add")
    public Object addUser(
            @Body AddUserRequest userRequest,
            Continuation<? super Response<ApiStatusResponse>> continuation);

    @POST("User/ChangePassword")
    public Object changePassword(
            @Body ChangePasswordRequest changePasswordRequest,
            Continuation<? super Response<PasswordResponse>> continuation);

    @POST("Files/CreateFilesSync")
    public Object createFileSync(
            @Body CreateFilesRequest createFilesRequest,
            Continuation<? super Response<CreateFilesResponse>> continuation);

    /**
     * The number goes in the PhoneNumber query string. Retrofit URL-encodes it and drops the
     * parameter when the argument is null.
     */
    @GET("User/DoesPhoneNumberExists")
    public Object doesNumberExists(
            @Query("PhoneNumber") String PhoneNumber,
            Continuation<? super Response<PhoneNumberExistsResponse>> continuation);

    @POST("Password/Forgot")
    public Object forgetPassword(
            @Body ForgotPasswordRequest forgotPasswordRequest,
            Continuation<? super Response<ApiStatusResponse>> continuation);

    /**
     * No argument or header in this declaration identifies the user.
     */
    @GET("User/GetLoggedInUser")
    public Object getLoggedInUser(
            Continuation<? super Response<LoggedInUserResponse>> continuation);

    /**
     * The argument is sent as the UserName query value, and the body is typed only as Object, so
     * its shape depends on the configured converter.
     */
    @GET("User/GetUserByUserName")
    public Object getUserByPhoneNumber(
            @Query("UserName") String userName,
            Continuation<? super Response<Object>> continuation);

    @POST("Password/Recover")
    public Object passwordRecovery(
            @Body PasswordRecoverRequest passwordRecoverRequest,
            Continuation<? super Response<PasswordRecoverResponse>> continuation);

    /**
     * The argument is sent as the Id query value rather than used as a URL, and the image comes
     * back as an unparsed ResponseBody.
     */
    @GET("User/GetUserProfileImageByUserId")
    public Object profileImage(
            @Query("Id") String profileImageUrl,
            Continuation<? super Response<ResponseBody>> continuation);

    @POST("Otp/Resend")
    public Object resendOtp(
            @Body ResendOtpRequest resendOTPRequest,
            Continuation<? super Response<Object>> continuation);

    @POST("Password/Set")
    public Object setPassword(
            @Body PasswordSetRequest passwordSetRequest,
            Continuation<? super Response<PasswordResponse>> continuation);

    /**
     * Two overloads post to this same path. Java picks one by the static type of the request
     * object, and each body is serialized from its own type.
     */
    @POST("User/UpdateUserProfile")
    public Object updateUser(
            @Body UpdateUserProfileRequest updateUserRequest,
            Continuation<? super Response<ResponseBody>> continuation);

    @POST("User/UpdateUserProfile")
    public Object updateUser(
            @Body UpdateUserProfileSecondaryRequest updateUserRequest,
            Continuation<? super Response<ResponseBody>> continuation);

    @PUT
    public Object uploadImage(
            @Header("x-ms-blob-type") String xMsBlobType,
            @Header("x-amz-acl") String xAmzAcl,
            @Url String url,
            @Body RequestBody file,
            Continuation<? super Response<ResponseBody>> continuation);

    /**
     * Among the OTP calls here, only this one sends the language and device headers.
     */
    @POST("Otp/Validate")
    public Object validateOtp(
            @Header("Accept-Language") String acceptLanguage,
            @Header("device-ads-id") String deviceAdsId,
            @Body ValidateOtpRequest validateOTPRequest,
            Continuation<? super Response<ValidateOtpResponse>> continuation);

    @POST("Password/ValidateOtp")
    public Object validateOtpForPassword(
            @Body ValidateOtpForPasswordRequest validateOtpForPasswordRequest,
            Continuation<? super Response<PasswordTokenResponse>> continuation);

}
