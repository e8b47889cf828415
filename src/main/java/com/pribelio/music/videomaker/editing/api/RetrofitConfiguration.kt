package com.pribelio.music.videomaker.editing.api

import android.util.Log

import com.pribelio.music.videomaker.editing.utils.SharePrefUtils

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit clients of the share-link API. Each read of instance uses the base URL
 * stored at that moment.
 */
class RetrofitConfiguration {

    /**
     * Client for the API server, whose base URL is the BASE_URL_FOR_CALL_API setting. Null when
     * that setting is not a usable URL.
     */
    val instance: Retrofit?
        get() = build(SharePrefUtils.getBaseUrlForCallApi())

    /**
     * Client for the storage server that receives the upload, at the given base URL. Null when
     * the URL is not usable.
     */
    fun getRetrofitWithS3(url: String?): Retrofit? = build(url)

    private fun build(baseUrl: String?): Retrofit? {
        if (baseUrl.isNullOrBlank()) {
            return null
        }
        // Retrofit resolves paths against the base URL, which must therefore end with a slash.
        val url = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        return try {
            Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        } catch (e: IllegalArgumentException) {
            Log.e("OkHttpClient", "invalid base url: $url", e)
            null
        }
    }

    companion object {
        /**
         * Uploads may be up to 100 MB, so reads and writes get a long timeout.
         */
        private val okHttpClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build()
        }
    }
}
