package com.pribelio.music.videomaker.editing.net

import com.pribelio.music.videomaker.editing.model.MusicModel
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Single
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

/**
 * Client of the trending-music server. The base URL is read from SharePrefUtils.getBaseUrlMusic
 * on every call, so a changed setting applies to the next request.
 *
 * - GET `<base>music/list` answers a JSON array of tracks: `{"name": ..., "path": ...,
 *   "duration": ...}` (MusicModel's JSON names), where path is the track's download URL, absolute
 *   or relative to the base URL, and duration is in milliseconds.
 * - downloadMusic GETs a track's path and hands over the body unread.
 *
 * The calls run when subscribed; an HTTP error status or unreadable list ends in onError.
 */
class RestAPI private constructor() {
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    private val musicListAdapter: JsonAdapter<List<MusicModel>> = Moshi.Builder().build()
        .adapter(Types.newParameterizedType(List::class.java, MusicModel::class.java))

    fun getListMusic(): Single<List<MusicModel>> = Single.fromCallable {
        val request = Request.Builder().url(resolve(PATH_MUSIC_LIST)).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Music list request failed: HTTP ${response.code}")
            }
            val body = response.body ?: throw IOException("Music list response has no body")
            musicListAdapter.fromJson(body.source()) ?: emptyList()
        }
    }

    /**
     * The body must be closed by the caller once read.
     */
    fun downloadMusic(url: String): Single<ResponseBody> = Single.fromCallable {
        val response = client.newCall(Request.Builder().url(resolve(url)).build()).execute()
        val body = response.body
        if (!response.isSuccessful || body == null) {
            response.close()
            throw IOException("Music download failed: HTTP ${response.code} for $url")
        }
        body
    }

    private fun resolve(url: String): HttpUrl {
        val base = SharePrefUtils.getBaseUrlMusic().toHttpUrl()
        return base.resolve(url) ?: throw IOException("Bad music URL: $url")
    }

    companion object {
        private const val PATH_MUSIC_LIST = "music/list"

        val instance: RestAPI by lazy { RestAPI() }
    }
}
