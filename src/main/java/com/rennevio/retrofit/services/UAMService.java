/*
 * Declares Retrofit calls for user settings: a POST that stores the language preference, and a PUT
 * that uploads an image to a URL given on each call.
 */
package com.rennevio.retrofit.services;

import com.rennevio.rides.models.LanguagePrefModel;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface UAMService {

    @POST("User/SetLanguagePreference")
    Call<ResponseBody> setLanguage(@Body LanguagePrefModel languagePrefModel);

    /**
     * Besides the blob type, this upload also sends an x-amz-acl header with the request.
     */
    @PUT
    Observable<Response<ResponseBody>> uploadImage(@Header("x-ms-blob-type") String blobType,
                                            @Header("x-amz-acl") String xAmzAcl,
                                            @Url String imageUrl,
                                            @Body RequestBody requestBody);
}
