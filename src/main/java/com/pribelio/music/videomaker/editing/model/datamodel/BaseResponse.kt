package com.pribelio.music.videomaker.editing.model.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Envelope of the API server's answers; the payload is under "data" and is null when the answer
 * has none.
 */
class BaseResponse<T> {

    @SerializedName("data")
    @Expose
    var data: T? = null

}
