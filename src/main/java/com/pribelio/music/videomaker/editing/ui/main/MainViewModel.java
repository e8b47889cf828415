package com.pribelio.music.videomaker.editing.ui.main;

import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel;

/**
 * View model of MainActivity. The screen keeps its state itself, so this adds nothing to
 * BaseViewModel.
 */
public class MainViewModel extends BaseViewModel<Object> {
}
