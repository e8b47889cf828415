/*
 * Gson-mapped file name paired with its length, held as an Int; both required at construction.
 */
package com.pribelio.music.videomaker.editing.model.datamodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FileInfo
(
    @SerializedName("fileName")
    @Expose
    var fileName: String,
    @SerializedName("fileLength")
    @Expose
    var fileLength: Int
) {

}
