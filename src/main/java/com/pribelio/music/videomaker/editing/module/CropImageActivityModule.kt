package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.editImage.crop.CropImageViewModel

import dagger.Module
import dagger.Provides

@Module
class CropImageActivityModule {

    @Provides
    fun provideViewModel(): CropImageViewModel {
        return CropImageViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideViewModel again and wraps a
     * fresh CropImageViewModel.
     */
    @Provides
    fun provideViewModelFactory(viewModel: CropImageViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(viewModel)
    }
}
