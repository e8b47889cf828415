package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoViewModel

import dagger.Module
import dagger.Provides

@Module
class ExportVideoActivityModule {

    @Provides
    fun provideMineViewModel(): ExportVideoViewModel {
        return ExportVideoViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideMineViewModel again and wraps a
     * fresh ExportVideoViewModel.
     */
    @Provides
    fun mineViewModelProvider(mineViewModel: ExportVideoViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(mineViewModel)
    }
}
