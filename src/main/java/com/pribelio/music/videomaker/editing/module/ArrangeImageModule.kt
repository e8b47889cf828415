package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.arrange.ArrangeImageViewModel

import dagger.Module
import dagger.Provides

@Module
class ArrangeImageModule {

    @Provides
    fun provideViewModel(): ArrangeImageViewModel {
        return ArrangeImageViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideViewModel again and wraps a
     * fresh ArrangeImageViewModel.
     */
    @Provides
    fun provideViewModelFactory(viewModel: ArrangeImageViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(viewModel)
    }
}
