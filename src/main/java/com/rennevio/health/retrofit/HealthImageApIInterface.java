/*
 * Sends a PUT with a raw request body to an absolute URL supplied per call, returning the response
 * body unconverted.
 */
package com.rennevio.health.retrofit;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface HealthImageApIInterface {

    @PUT
    Observable<Response<ResponseBody>> uploadImage(
            @Url String url,
            @retrofit2.http.Body RequestBody fileToUpload);
}
