package com.pribelio.music.videomaker.editing.ui.arrange;

import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel;

/**
 * View model of the arrange screen. The order being edited lives in the adapter and is copied back
 * to App on save, so there is no state here.
 */
public class ArrangeImageViewModel extends BaseViewModel<Object> {
}
