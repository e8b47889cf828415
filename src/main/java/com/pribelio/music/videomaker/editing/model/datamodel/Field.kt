/*
 * Gson-mapped form fields whose JSON names match an Amazon S3 presigned POST: object key, content
 * type, bucket, plus the signing algorithm, credential, date, policy and signature.
 */
package com.pribelio.music.videomaker.editing.model.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Field {

    @SerializedName("key")
    @Expose
    var key: String = ""

    /**
     * The hyphenated JSON key is not a valid Kotlin name, so this annotation carries the mapping.
     */
    @SerializedName("Content-Type")
    @Expose
    var contentType: String = ""

    @SerializedName("bucket")
    @Expose
    var bucket: String = ""

    @SerializedName("X-Amz-Algorithm")
    @Expose
    var algorithm: String = ""

    @SerializedName("X-Amz-Credential")
    @Expose
    var credential: String = ""

    @SerializedName("X-Amz-Date")
    @Expose
    var date: String = ""

    @SerializedName("Policy")
    @Expose
    var policy: String = ""

    @SerializedName("X-Amz-Signature")
    @Expose
    var signature: String = ""

}
