/*
 * Declares the Retrofit endpoints the tracker calls, each returning an RxJava Single that emits
 * one parsed response or an error: paged account listing by token, device registration, sign-up,
 * location upload and invite confirmation. The nested classes are Gson wrappers whose field names
 * match the top-level JSON keys that hold each payload.
 */
package com.elvilio.data.net;

import com.elvilio.data.net.model.ApiAccountModel;
import com.elvilio.data.net.model.ApiDeviceModel;
import com.elvilio.data.net.model.ApiUserModel;

import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    @GET("accounts")
    Single<ApiResponse> getAccounts(@Query("token") String token,
                                    @Query("page") int page,
                                    @Query("per_page") int perPage);

    @FormUrlEncoded
    @POST("api_devices")
    Single<ApiDeviceResponse> registerDevice(@Field("title") String deviceTitle,
                                             @Field("application_key") String applicationKey);

    @FormUrlEncoded
    @POST("users/sign_up")
    Single<SignUpResponse> signUp(@Field("pass") String password,
                                  @Field("token") String token);

    @FormUrlEncoded
    @POST
    Single<ResponseBody> sendLocation(@Url String url, @Field("message") String message);

    @FormUrlEncoded
    @POST("personal_tracker_join_requests/confirm")
    Single<ResponseBody> acceptInvite(@Field("imei") String imei, @Field("application") String application);

    class ApiDeviceResponse {
        public ApiDeviceModel api_device;
    }

    class SignUpResponse {
        public ApiUserModel user;
    }

    class ApiResponse {
        public List<ApiAccountModel> accounts;
    }
}
