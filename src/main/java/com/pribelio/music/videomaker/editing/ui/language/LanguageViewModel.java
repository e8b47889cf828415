package com.pribelio.music.videomaker.editing.ui.language;

import com.pribelio.music.videomaker.editing.ui.base.BaseViewModel;

/**
 * View model of LanguageActivity. The screen keeps its state itself, so this adds nothing to
 * BaseViewModel.
 */
public class LanguageViewModel extends BaseViewModel<Object> {
}
