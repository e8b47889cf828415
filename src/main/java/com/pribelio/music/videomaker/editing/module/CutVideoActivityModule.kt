package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.videoCutter.cut.CutVideoViewModel

import dagger.Module
import dagger.Provides

@Module
class CutVideoActivityModule {

    @Provides
    fun provideMineViewModel(): CutVideoViewModel {
        return CutVideoViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideMineViewModel again and wraps a
     * fresh CutVideoViewModel.
     */
    @Provides
    fun mineViewModelProvider(mineViewModel: CutVideoViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(mineViewModel)
    }
}
