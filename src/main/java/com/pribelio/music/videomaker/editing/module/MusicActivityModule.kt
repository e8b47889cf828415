package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.music.fragmentMusic.MusicViewModel

import dagger.Module
import dagger.Provides

@Module
class MusicActivityModule {

    @Provides
    fun provideViewModel(): MusicViewModel {
        return MusicViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideViewModel again and wraps a
     * fresh MusicViewModel.
     */
    @Provides
    fun provideViewModelFactory(viewModel: MusicViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(viewModel)
    }
}
