/*
 * Sends a login request through a Retrofit service built once in the companion's init, and turns
 * the reply into one of four LoginCallback events. Network failures, non-200 replies and 200
 * replies are reported apart. On a 200 reply, the token stored in SharePrefUtils decides whether
 * the reply's token is saved.
 */
package com.pribelio.music.videomaker.editing.model

import com.pribelio.music.videomaker.editing.api.APIService
import com.pribelio.music.videomaker.editing.api.RetrofitConfiguration
import com.pribelio.music.videomaker.editing.model.datamodel.UserData
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils
import com.pribelio.music.videomaker.editing.utils.callbacks.api.LoginCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountModel {

    companion object {

        private var service: APIService? = null

        /**
         * With no Retrofit instance, service stays null, so postUserLogin sends nothing and calls
         * no callback.
         */
        init {
            RetrofitConfiguration().instance?.let {
                service = it.create(APIService::class.java)
            }
        }

        @JvmStatic
        fun postUserLogin(loginCallback: LoginCallback?, id: String, packageName: String) {
            val call =
                service?.postUserLogin(
                    id,
                    packageName
                )

            call?.enqueue(object : Callback<UserData> {
                override fun onResponse(call: Call<UserData>, response: Response<UserData>) {
                    if (response.code() == 200) {
                        // If the stored value is exactly "Bearer ", the reply's token is saved and
                        // onLoginSuccessful fires; any other stored value is left unchanged.
                        if (SharePrefUtils.getTokenId().equals("Bearer ")) {
                            SharePrefUtils.setTokenId(response.body()?.data?.access?.token)
                            loginCallback?.onLoginSuccessful()
                        }else{
                            loginCallback?.onLoginSuccessfulWithoutNewToken()
                        }
                    } else {
                        loginCallback?.onLoginError()
                    }
                }

                override fun onFailure(call: Call<UserData>, t: Throwable) {
                    loginCallback?.onLoginFailure(t)
                }
            })
        }

    }
}
