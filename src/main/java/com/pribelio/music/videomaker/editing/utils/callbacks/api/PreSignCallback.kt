/*
 * Listener for a pre-sign request: a thrown failure, an error carrying code, message and token, or
 * the raw Retrofit response on success.
 */
package com.pribelio.music.videomaker.editing.utils.callbacks.api

import com.pribelio.music.videomaker.editing.model.datamodel.BaseResponse
import com.pribelio.music.videomaker.editing.model.datamodel.Data
import retrofit2.Response

interface PreSignCallback {
    fun onPreSignFailure(t:Throwable)
    fun onPreSignError(errorCode:Int,message:String,token:String)
    fun onPreSignSuccess(response: Response<BaseResponse<Data>>)
}
