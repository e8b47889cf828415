package com.pribelio.music.videomaker.editing.ui.splash;

import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel;

/**
 * View model of SplashActivity. The screen keeps its state itself, so this adds nothing to
 * BaseViewModel.
 */
public class SplashViewModel extends BaseViewModel<Object> {
}
