package com.pribelio.music.videomaker.editing.model.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer to the login call. The access token is at data.access.token.
 */
class UserData {

    @SerializedName("data")
    @Expose
    var data: UserInfo? = null

    class UserInfo {

        @SerializedName("access")
        @Expose
        var access: Access? = null

    }

    class Access {

        /**
         * Sent back later as the Authorization header, after the "Bearer " prefix.
         */
        @SerializedName("token")
        @Expose
        var token: String = ""

    }
}
