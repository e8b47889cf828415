package com.pribelio.music.videomaker.editing.utils.callbacks

/**
 * Receiver of a video export's progress, registered on App. Export progress now reaches the
 * screens through App's LiveData, so nothing is called on it.
 */
interface OnProgressReceiver
