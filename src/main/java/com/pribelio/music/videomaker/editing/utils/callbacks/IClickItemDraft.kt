package com.pribelio.music.videomaker.editing.utils.callbacks

import com.pribelio.music.videomaker.editing.model.DraftModel

/**
 * A draft row was opened or its delete icon tapped.
 */
interface IClickItemDraft {
    fun onClickData(data: DraftModel)
    fun onClickDelete(data: DraftModel)
}
