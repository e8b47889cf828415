/*
 * Posts file info with a token to get a pre-sign reply, using a Retrofit service built once in the
 * companion's init. A status of 200 passes the whole Response to onPreSignSuccess. Other codes
 * pass the code, the message and the same token to onPreSignError, and transport failures go to
 * onPreSignFailure.
 */
package com.pribelio.music.videomaker.editing.model

import com.pribelio.music.videomaker.editing.api.APIService
import com.pribelio.music.videomaker.editing.api.RetrofitConfiguration
import com.pribelio.music.videomaker.editing.model.datamodel.BaseResponse
import com.pribelio.music.videomaker.editing.model.datamodel.Data
import com.pribelio.music.videomaker.editing.model.datamodel.FileInfo
import com.pribelio.music.videomaker.editing.utils.callbacks.api.PreSignCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FileInfoModel {

    companion object {

        private var service: APIService? = null

        /**
         * A null Retrofit instance leaves service null, so postPreSign then makes no request and
         * fires no callback.
         */
        init {
            RetrofitConfiguration().instance?.let {
                service = it.create(APIService::class.java)
            }
        }

        @JvmStatic
        fun postPreSign(preSignCallback: PreSignCallback, fileInfo: FileInfo, token: String) {
            val call =
                service?.postPreSign(
                    fileInfo,
                    token
                )

            call?.enqueue(object : Callback<BaseResponse<Data>> {
                override fun onResponse(call: Call<BaseResponse<Data>>, response: Response<BaseResponse<Data>>) {
                    // Only exactly 200 counts as success; a 201 or 204 goes to the error path.
                    if (response.code() == 200) {
                        preSignCallback.onPreSignSuccess(response)
                    } else {
                        preSignCallback.onPreSignError(response.code(), response.message(), token)
                    }
                }

                override fun onFailure(call: Call<BaseResponse<Data>>, t: Throwable) {
                    preSignCallback.onPreSignFailure(t)
                }
            })
        }

    }
}
