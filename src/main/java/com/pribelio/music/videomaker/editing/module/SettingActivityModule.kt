package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.setting.SettingViewModel

import dagger.Module
import dagger.Provides

@Module
class SettingActivityModule {

    @Provides
    fun provideViewModel(): SettingViewModel {
        return SettingViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideViewModel again and wraps a
     * fresh SettingViewModel.
     */
    @Provides
    fun provideViewModelFactory(viewModel: SettingViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(viewModel)
    }
}
