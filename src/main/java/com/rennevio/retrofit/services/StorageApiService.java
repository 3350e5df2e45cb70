/*
 * Declares a single Rx Retrofit PUT that uploads an image body to a full URL given on each call.
 * The blob type is sent in the x-ms-blob-type header.
 */
package com.rennevio.retrofit.services;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface StorageApiService {
    @PUT
    Observable<Response<ResponseBody>> uploadImage(@Header("x-ms-blob-type") String blobType,
                                            @Url String imageUrl,
                                            @Body RequestBody requestBody);
}
