package com.pribelio.music.videomaker.editing.ui.picture;

import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel;

/**
 * View model of the photo picker. The folders and the selection live in App, so there is no state
 * here.
 */
public class PictureSelectViewModel extends BaseViewModel<Object> {
}
