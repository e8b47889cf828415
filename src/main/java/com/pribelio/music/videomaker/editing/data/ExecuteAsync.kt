package com.pribelio.music.videomaker.editing.data

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs onStart on the scope's thread, doInBackground on the IO dispatcher, then onSuccess with
 * its result back on the scope's thread (the main thread for viewModelScope). If doInBackground
 * throws, the error is logged and onSuccess is skipped. Cancelling the scope stops the work.
 */
fun <R> executeAsync(
    scope: CoroutineScope,
    onStart: () -> Unit,
    doInBackground: suspend () -> R,
    onSuccess: (R) -> Unit
): Job = scope.launch {
    onStart()
    val result = try {
        withContext(Dispatchers.IO) { doInBackground() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("executeAsync", "background work failed", e)
        return@launch
    }
    onSuccess(result)
}
