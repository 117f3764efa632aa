package com.rendalia.common.http;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Calls whose url is a full address or a path relative to the client's base URL. All of them
 * return the raw ResponseBody, which callers parse themselves.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST
    @NotNull
    public Call<ResponseBody> postFormWithToken(@Url @NotNull String url, @FieldMap @NotNull Map<String,String> map, @Header("x-auth-token") @Nullable String token);

    @FormUrlEncoded
    @POST
    @NotNull
    public Call<ResponseBody> postForm(@Url @NotNull String url, @FieldMap @NotNull Map<String, Object> params);

    @GET
    @NotNull
    public Call<ResponseBody> get(@Url @NotNull String url, @QueryMap @NotNull Map<String,String> params);

    @Multipart
    @POST
    @NotNull
    public Call<ResponseBody> upload(@Url @NotNull String url, @PartMap @NotNull Map<String, RequestBody> params, @Part @NotNull MultipartBody.Part file);
}
