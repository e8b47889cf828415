package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.setting.SettingViewModel

import dagger.Module
import dagger.Provides

@Module
class SettingActivityModule {

    @Provides
    fun provideMineViewModel(): SettingViewModel {
        return SettingViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideMineViewModel again and wraps a
     * fresh SettingViewModel.
     */
    @Provides
    fun mineViewModelProvider(mineViewModel: SettingViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(mineViewModel)
    }
}
