package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.main.MainViewModel

import dagger.Module
import dagger.Provides

@Module
class MainActivityModule {

    @Provides
    fun provideViewModel(): MainViewModel {
        return MainViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideViewModel again and wraps a
     * fresh MainViewModel.
     */
    @Provides
    fun provideViewModelFactory(viewModel: MainViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(viewModel)
    }
}
