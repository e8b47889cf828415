package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.videoJoiner.merge.MergeVideoViewModel

import dagger.Module
import dagger.Provides

@Module
class MergeVideoActivityModule {

    @Provides
    fun provideMineViewModel(): MergeVideoViewModel {
        return MergeVideoViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideMineViewModel again and wraps a
     * fresh MergeVideoViewModel.
     */
    @Provides
    fun mineViewModelProvider(mineViewModel: MergeVideoViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(mineViewModel)
    }
}
