/*
 * Forwards the result of a native ad load to the shared AppConstants.nativeDiscardEditImage
 * LiveData after the base callback runs: the loaded ad on success, null on failure.
 */
package com.pribelio.music.videomaker.editing.ui.editImage

import com.ads.control.funtion.AdCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.pribelio.music.videomaker.editing.utils.AppConstants

class NativeBackImageAdCallback : AdCallback() {
    override fun onUnifiedNativeAdLoaded(unifiedNativeAd: NativeAd) {
        super.onUnifiedNativeAdLoaded(unifiedNativeAd)
        AppConstants.nativeDiscardEditImage.postValue(unifiedNativeAd)
    }

    override fun onAdFailedToLoad(i: LoadAdError) {
        super.onAdFailedToLoad(i)
        AppConstants.nativeDiscardEditImage.postValue(null)
    }
}
