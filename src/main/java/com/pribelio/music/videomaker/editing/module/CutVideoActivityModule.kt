package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.videoCutter.cut.CutVideoViewModel

import dagger.Module
import dagger.Provides

@Module
class CutVideoActivityModule {

    @Provides
    fun provideViewModel(): CutVideoViewModel {
        return CutVideoViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideViewModel again and wraps a
     * fresh CutVideoViewModel.
     */
    @Provides
    fun provideViewModelFactory(viewModel: CutVideoViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(viewModel)
    }
}
