/*
 * Listener with four outcomes for a login attempt, including success without a new token.
 */
package com.pribelio.music.videomaker.editing.utils.callbacks.api

interface LoginCallback {
    fun onLoginFailure(t:Throwable)
    fun onLoginError()
    fun onLoginSuccessful()
    fun onLoginSuccessfulWithoutNewToken()
}
