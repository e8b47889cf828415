package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.processSave.ProcessSaveVideoViewModel

import dagger.Module
import dagger.Provides

@Module
class ProcessSaveVideoModule {

    @Provides
    fun provideViewModel(): ProcessSaveVideoViewModel {
        return ProcessSaveVideoViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideViewModel again and wraps a
     * fresh ProcessSaveVideoViewModel.
     */
    @Provides
    fun provideViewModelFactory(viewModel: ProcessSaveVideoViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(viewModel)
    }
}
