/*
 * Empty view model for the video player screen; it holds no state.
 */
package com.pribelio.music.videomaker.editing.ui.videoplayer

import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel

class VideoPlayerViewModel : BaseViewModel<Any>() {
}
