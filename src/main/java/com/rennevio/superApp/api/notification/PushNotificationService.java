/*
 * Declares Retrofit calls that register or remove a device for push notifications. Both serialize
 * a DeviceSubscriptionRequest as the body and return the raw ResponseBody, which the caller must
 * close after reading.
 */
package com.rennevio.superApp.api.notification;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import subscription.DeviceSubscriptionRequest;

public interface PushNotificationService {
    @POST("Device/Subscribe")
    public Object subscribeDevice(
            @Body DeviceSubscriptionRequest subscriptionRequest,
            Continuation<? super Response<ResponseBody>> continuation);

    @POST("device/Unsubscribe")
    public Object unSubscribeDevice(
            @Body DeviceSubscriptionRequest unSubscriptionRequest,
            Continuation<? super Response<ResponseBody>> continuation);
}
