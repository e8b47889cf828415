/*
 * Nested classes in which Root holds a status code and Data. Data holds two URLs, an s3 flag, and
 * Fields with a key and a bucket.
 */
package com.pribelio.music.videomaker.editing.model

class GetUrlResponse {

    class Root {

        var statusCode = 0

        var data: Data? = null


    }

    class Data {
        var urlFile: String? = null

        var url: String? = null

        var s3 = false

        var fields: Fields? = null

    }

    class Fields {
        var key: String? = null

        var bucket: String? = null
    }


}
