package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoViewModel

import dagger.Module
import dagger.Provides

@Module
class ExportVideoActivityModule {

    @Provides
    fun provideViewModel(): ExportVideoViewModel {
        return ExportVideoViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideViewModel again and wraps a
     * fresh ExportVideoViewModel.
     */
    @Provides
    fun provideViewModelFactory(viewModel: ExportVideoViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(viewModel)
    }
}
