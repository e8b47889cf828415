/*
 * Wraps watchAdToUnlockEffect(true) as a no-argument function value so it can be passed as a
 * callback.
 */
package com.pribelio.music.videomaker.editing.ui.videomaker

class WatchAdToUnlockEffectAction(private val activity: VideoMakerActivity) :
    () -> Unit {

    override fun invoke() {
        activity.watchAdToUnlockEffect(true)
    }
}
