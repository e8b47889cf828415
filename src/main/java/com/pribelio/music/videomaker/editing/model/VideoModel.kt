/*
 * Uploads a file to an S3-style endpoint through a presigned multipart POST. postLinkToS3 turns
 * each Field value into a form part under its S3 form name, derives a base URL from the target
 * URL's host, builds a Retrofit service for it and enqueues the upload asynchronously. The result
 * reaches the UploadVideoCallback through one of three methods: success for HTTP 200 or 204, error
 * for any other response, and failure for transport errors.
 */
package com.pribelio.music.videomaker.editing.model

import com.pribelio.music.videomaker.editing.api.APIService
import com.pribelio.music.videomaker.editing.api.RetrofitConfiguration
import com.pribelio.music.videomaker.editing.model.datamodel.Field
import com.pribelio.music.videomaker.editing.utils.callbacks.api.UploadVideoCallback

import java.net.URI
import java.net.URISyntaxException

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoModel {
    companion object {
        fun postLinkToS3(callback: UploadVideoCallback, url: String,
                         field: Field, file: MultipartBody.Part) {
            val key = RequestBody.create(MultipartBody.FORM, field.key) //key
            val contentType = RequestBody.create(MultipartBody.FORM, field.contentType) //Content-Type
            val bucket = RequestBody.create(MultipartBody.FORM, field.bucket) //bucket
            val algorithm = RequestBody.create(MultipartBody.FORM, field.algorithm) //X-Amz-Algorithm
            val credential = RequestBody.create(MultipartBody.FORM, field.credential) //X-Amz-Credential
            val date = RequestBody.create(MultipartBody.FORM, field.date) //X-Amz-Date
            val policy = RequestBody.create(MultipartBody.FORM, field.policy) //Policy
            val signature = RequestBody.create(MultipartBody.FORM, field.signature) //X-Amz-Signature

            val mapRequestBody = HashMap<String, RequestBody>()
            mapRequestBody["key"] = key
            mapRequestBody["Content-Type"] = contentType
            mapRequestBody["bucket"] = bucket
            mapRequestBody["X-Amz-Algorithm"] = algorithm
            mapRequestBody["X-Amz-Credential"] = credential
            mapRequestBody["X-Amz-Date"] = date
            mapRequestBody["Policy"] = policy
            mapRequestBody["X-Amz-Signature"] = signature


            var domainName = ""
            try {
                domainName = getDomainName(urlString = url) + "/"
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
            val baseUrl = if (url.contains("https")) {
                "https://$domainName"
            } else {
                "http://$domainName"
            }

            // Either null-safe step can leave call null; then nothing is enqueued and callback is
            // never invoked.
            val apiService = RetrofitConfiguration().getRetrofitWithS3(baseUrl)?.create(APIService::class.java)
            val call = apiService?.postUploadVideoToS3(
                url,
                mapRequestBody,
                file
            )
            call?.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Only 200 and 204 count as success; any other status, 201 included, goes to
                    // onUploadVideoError.
                    if (response.code() == 204 || response.code() == 200) {
                        callback.onUploadVideoSuccess()
                    } else {
                        callback.onUploadVideoError()
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    callback.onUploadVideoFailure(t)
                }
            })
        }


        private fun getDomainName(urlString: String): String {
            var domain = URI(urlString).host ?: throw URISyntaxException(urlString, "no host")
            return if (domain.startsWith("www.")) domain.substring(4) else domain
        }
    }
}
