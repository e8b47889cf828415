/*
 * Declares the Retrofit calls the share flow makes: a form-encoded login, a presign that sends
 * file info as the request body with an Authorization header, and a multipart upload. The first
 * two use paths relative to the Retrofit base URL, while the upload posts to a full URL taken from
 * the presign response.
 */
package com.pribelio.music.videomaker.editing.api

import com.pribelio.music.videomaker.editing.model.datamodel.BaseResponse
import com.pribelio.music.videomaker.editing.model.datamodel.Data
import com.pribelio.music.videomaker.editing.model.datamodel.FileInfo
import com.pribelio.music.videomaker.editing.model.datamodel.UserData

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface APIService {
    @FormUrlEncoded
    @POST("user-share/login")
    fun postUserLogin(
        @Field("id") id: String,
        @Field("packageName") packageName: String
    ): Call<UserData>

    /**
     * FileInfo is serialized by the Retrofit converter, and the token is sent as the header value
     * unchanged.
     */
    @POST("user-share/presign")
    fun postPreSign(
        @Body fileInfo: FileInfo,
        @Header("Authorization") token: String
    ): Call<BaseResponse<Data>>

    @Multipart
    @POST
    fun postUploadVideoToS3(
        @Url url: String,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): Call<ResponseBody>
}
