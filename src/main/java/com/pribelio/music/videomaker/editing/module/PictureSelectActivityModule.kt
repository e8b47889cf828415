package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectViewModel

import dagger.Module
import dagger.Provides

@Module
class PictureSelectActivityModule {

    @Provides
    fun provideViewModel(): PictureSelectViewModel {
        return PictureSelectViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideViewModel again and wraps a
     * fresh PictureSelectViewModel.
     */
    @Provides
    fun provideViewModelFactory(viewModel: PictureSelectViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(viewModel)
    }
}
