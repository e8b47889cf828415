package com.pribelio.music.videomaker.editing.utils.callbacks

/**
 * Receiver of a finished video export, registered on App. The finished video now reaches the
 * screens through App's LiveData, so nothing is called on it.
 */
interface OnProgressReceiverComplete
