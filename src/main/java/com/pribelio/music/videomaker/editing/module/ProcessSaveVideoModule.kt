package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.processSave.ProcessSaveVideoViewModel

import dagger.Module
import dagger.Provides

@Module
class ProcessSaveVideoModule {

    @Provides
    fun provideMineViewModel(): ProcessSaveVideoViewModel {
        return ProcessSaveVideoViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideMineViewModel again and wraps a
     * fresh ProcessSaveVideoViewModel.
     */
    @Provides
    fun mineViewModelProvider(mineViewModel: ProcessSaveVideoViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(mineViewModel)
    }
}
