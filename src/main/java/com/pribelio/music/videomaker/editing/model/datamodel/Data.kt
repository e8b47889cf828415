/*
 * Gson-mapped holder for an upload target: two URL strings, an s3 flag and nested form fields;
 * absent JSON keys keep these initial values.
 */
package com.pribelio.music.videomaker.editing.model.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {

    @SerializedName("urlFile")
    @Expose
    var urlFile: String = ""

    @SerializedName("url")
    @Expose
    var url: String = ""

    @SerializedName("s3")
    @Expose
    var isS3: Boolean = true

    @SerializedName("fields")
    @Expose
    var fields: Field? = null

}
