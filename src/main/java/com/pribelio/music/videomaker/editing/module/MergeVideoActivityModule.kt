package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.videoJoiner.merge.MergeVideoViewModel

import dagger.Module
import dagger.Provides

@Module
class MergeVideoActivityModule {

    @Provides
    fun provideViewModel(): MergeVideoViewModel {
        return MergeVideoViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideViewModel again and wraps a
     * fresh MergeVideoViewModel.
     */
    @Provides
    fun provideViewModelFactory(viewModel: MergeVideoViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(viewModel)
    }
}
