package com.pribelio.music.videomaker.editing.utils.callbacks

/**
 * The buttons of a save / don't save dialog. The dialog only reports the tap; dismissing it is up
 * to the callback.
 */
interface IClickDialogBase {
    fun clickSave()
    fun clickNo()
    fun clickClose()
}
