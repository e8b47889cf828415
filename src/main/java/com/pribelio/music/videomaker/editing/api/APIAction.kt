/*
 * Shares one video file through a server in three stages: an optional login, a presign request for
 * the file, and a multipart upload to the URL the presign returns. The class implements the
 * presign, login and upload callback interfaces, so each model call reports back to it and the
 * matching callback starts the next stage. urlFile is written when the presign succeeds and read
 * when the upload succeeds, so it links the two stages. listener(true) marks the start of the
 * work, and the end and failure paths call listener(false). All launches run on the main
 * dispatcher under apiJob.
 */
package com.pribelio.music.videomaker.editing.api

import android.content.Context
import android.provider.Settings
import android.util.Log
import android.widget.Toast

import com.my.hi.video.editor.client.R
import com.pribelio.music.videomaker.editing.model.AccountModel
import com.pribelio.music.videomaker.editing.model.FileInfoModel
import com.pribelio.music.videomaker.editing.model.VideoModel
import com.pribelio.music.videomaker.editing.model.datamodel.BaseResponse
import com.pribelio.music.videomaker.editing.model.datamodel.Data
import com.pribelio.music.videomaker.editing.model.datamodel.FileInfo
import com.pribelio.music.videomaker.editing.utils.AppConstants
import com.pribelio.music.videomaker.editing.utils.BitmapUtils
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils
import com.pribelio.music.videomaker.editing.utils.Utils
import com.pribelio.music.videomaker.editing.utils.callbacks.api.LoginCallback
import com.pribelio.music.videomaker.editing.utils.callbacks.api.PreSignCallback
import com.pribelio.music.videomaker.editing.utils.callbacks.api.UploadVideoCallback

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Response

/**
 * listener receives true when postUserLogin starts and false when the flow ends or fails;
 * shareFile is the file that is measured, named and uploaded.
 */
class APIAction(
    private val context: Context,
    var listener: (Boolean) -> Unit,
    private val shareFile: File?
) : PreSignCallback, LoginCallback, UploadVideoCallback {

    /**
     * Reads the message of an uncaught coroutine exception and drops it, so a throw inside a
     * launch does not reach the thread, and listener is not reset either.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.localizedMessage
    }

    /**
     * Parent of every coroutine launched here; once cancelled, later launches on uiScope are
     * cancelled before their bodies run.
     */
    private val apiJob = Job()
    private val uiScope = CoroutineScope(Dispatchers.Main + apiJob + exceptionHandler)

    private var urlFile: String? = null

    /**
     * Entry point of the share flow. A stored login time that is present and at most the
     * configured number of days old goes straight to the presign; otherwise a login runs first.
     */
    fun postUserLogin() {
        val currentTime = BitmapUtils.getCurrentDateUTC()
        val timeLoginSuccess = SharePrefUtils.getTimeLoginSuccessful()

        listener(true)

        // getDayBetweenDate still runs when the stored time is empty, but the isNotEmpty check
        // then sends the flow to login.
        if (BitmapUtils.getDayBetweenDate(
                currentTime,
                timeLoginSuccess
            ) <= AppConstants.NUMBER_OF_DAY_INVALID_TOKEN
            && SharePrefUtils.getTimeLoginSuccessful().isNotEmpty()
        ) {
            postPreSign()
        } else {
            uiScope.launch {
                // The device's ANDROID_ID and the app package name identify the user; the result
                // arrives in the login callbacks below.
                AccountModel.postUserLogin(
                    this@APIAction,
                    Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    ),
                    context.packageName
                )
                withContext(Dispatchers.IO) {}
            }
        }
    }

    private fun postPreSign() {
        // With a null shareFile nothing is sent and no callback follows.
        shareFile?.let {
            Log.e("OkHttpClient", "length of video = : " + it.length())
            if (it.length() < AppConstants.LENGTH_VIDEO_100_MB) {
                val file = FileInfo(it.name, it.length().toInt())
                uiScope.launch {
                    // The token saved by an earlier login is sent as the Authorization header.
                    FileInfoModel.postPreSign(this@APIAction, file, SharePrefUtils.getTokenId())
                    withContext(Dispatchers.IO) {}
                }
            } else {
                listener(false)
                Toast.makeText(
                    context,
                    context.getString(R.string.you_can_not_upload_a_file_larger_100mb),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun cancelApiJob() {
        apiJob.cancel()
    }

    //pre sign
    override fun onPreSignSuccess(response: Response<BaseResponse<Data>>) {
        Log.e("OkHttpClient", "onPresignSuccess:")

        // Stored for onUploadVideoSuccess, which shares it once the upload ends. The link is
        // copied before the upload starts, and missing data yields an empty string (the upload
        // then ends at once with listener(false)).
        urlFile = response.body()?.data?.urlFile ?: ""
        Utils.copyToClipboard(context, urlFile)
        FirebaseAnalyticsUtils.copyLinkSuccess()
        uploadVideoToS3(response)
    }

    /**
     * The !! relies on postPreSign, which starts a presign only when shareFile is non-null. A
     * missing body, data or fields ends the flow with listener(false).
     */
    private fun uploadVideoToS3(response: Response<BaseResponse<Data>>) {
        response.body()?.data?.let { data ->
            val url = data.url + "/"
            val fields = data.fields

            // The presigned fields become the form's other parts, and the file goes in the part
            // named "file" under its own name.
            val requestFile = shareFile!!.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", shareFile.name, requestFile)

            fields?.let {
                uiScope.launch {
                    VideoModel.postLinkToS3(this@APIAction, url, it, body)
                    withContext(Dispatchers.IO) {}
                }
            } ?: listener(false)
        } ?: listener(false)
    }

    override fun onPreSignError(errorCode: Int, message: String, token: String) {
        Log.e("OkHttpClient", "onPreSignError: $message")
        // An empty token leads to a new login, whose callback runs another presign. Otherwise the
        // server error code is shown to the user.
        if (token.isEmpty()) {
            // Unlike the login in postUserLogin, this call runs directly and is not launched in
            // uiScope.
            AccountModel.postUserLogin(
                this,
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                ),
                context.packageName
            )
        } else {
            listener(false)
            Toast.makeText(
                context,
                context.getString(R.string.alert_title_failure) + " " + errorCode + ": " + context.getString(R.string.can_not_share_link_to_server),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onPreSignFailure(t: Throwable) {
        onFailure("onPreSignFailure")
    }


    override fun onLoginSuccessful() {
        Log.e("OkHttpClient", "onLoginSuccessful: ")
        // Saving the time lets later postUserLogin calls within the day limit skip the login.
        SharePrefUtils.setTimeLoginSuccessful(BitmapUtils.getCurrentDateUTC())

        postPreSign()
    }

    override fun onLoginSuccessfulWithoutNewToken() {
        // The stored login time is left unchanged here, so the day limit still counts from the
        // last new token.
        postPreSign()
    }

    override fun onLoginError() {
        listener(false)
        Log.e("OkHttpClient", "onLoginError: ")
    }

    override fun onLoginFailure(t: Throwable) {
        onFailure("onLoginFailure")
    }

    //upload video to S3
    override fun onUploadVideoSuccess() {
        // The link was copied to the clipboard during the presign, so the toast refers to that
        // copy; the share sheet then gets the same urlFile.
        FirebaseAnalyticsUtils.uploadVideoSuccess()
        Log.e("OkHttpClient", "onUploadVideoSuccess: ")
        listener(false)

        Toast.makeText(context, R.string.your_link_has_been_in_your_clipboard, Toast.LENGTH_SHORT)
            .show()

        Utils.shareUrlFile(context, urlFile)
    }

    override fun onUploadVideoError() {
        FirebaseAnalyticsUtils.uploadVideoError()
        Log.e("OkHttpClient", "onUploadVideoError: ")
        listener(false)
    }

    override fun onUploadVideoFailure(t: Throwable) {
        FirebaseAnalyticsUtils.uploadVideoFailed()
        onFailure("onUploadVideoFailure")
    }

    /**
     * Shared end of the three failure callbacks. A toast is shown only when there is no network
     * connection; with a connection the failure is only logged.
     */
    private fun onFailure(content: String) {
        Log.e("OkHttpClient", content)
        listener(false)

        if (!AppConstants.haveNetworkConnection(context)) {
            Toast.makeText(context, R.string.please_connect_to_network, Toast.LENGTH_SHORT).show()
        }
    }
}
