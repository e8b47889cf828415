package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.editImage.PictureEditImageViewModel

import dagger.Module
import dagger.Provides

@Module
class PictureEditImageModule {

    @Provides
    fun provideViewModel(): PictureEditImageViewModel {
        return PictureEditImageViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideViewModel again and wraps a
     * fresh PictureEditImageViewModel.
     */
    @Provides
    fun provideViewModelFactory(viewModel: PictureEditImageViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(viewModel)
    }
}
