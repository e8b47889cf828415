package com.pribelio.music.videomaker.editing.ui.setting;

import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel;

/**
 * View model of SettingActivity. The screen keeps its state itself, so this adds nothing to
 * BaseViewModel.
 */
public class SettingViewModel extends BaseViewModel<Object> {
}
