/*
 * Declares Retrofit POSTs that subscribe and unsubscribe a device for push notifications. Each
 * sends a DeviceRequest as the body and returns the raw ResponseBody.
 */
package com.rennevio.retrofit.services;

import push.DeviceRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushNotificationApiInterfaceService {
    @POST("Device/Subscribe")
    Call<ResponseBody> subscribeDevice(@Body DeviceRequest deviceRequest);

    @POST("device/Unsubscribe")
    Call<ResponseBody> unSubscribeDevice(@Body DeviceRequest deviceRequest);
}
