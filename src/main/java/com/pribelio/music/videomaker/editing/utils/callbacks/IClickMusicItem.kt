package com.pribelio.music.videomaker.editing.utils.callbacks

import com.pribelio.music.videomaker.editing.model.MusicModel

/**
 * A track of a music list was tapped, with its position in the list.
 */
interface IClickMusicItem {
    fun onPlay(musicModel: MusicModel, position: Int)
}
