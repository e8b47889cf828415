/*
 * Passes the home native-ad position string to SharePrefUtils for storage and for retrieval.
 */
package com.pribelio.music.videomaker.editing.utils

object RemoteUtils {
    const val HOME_ADS = "home_ads"
    fun setPosAdsNativeHome(value: String) {
        SharePrefUtils.setPositionAdsHome(value)
    }

    fun getPosAdsNativeHome(): String {
        return SharePrefUtils.getPositionAdsHome()
    }
}
