package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectViewModel

import dagger.Module
import dagger.Provides

@Module
class PictureSelectActivityModule {

    @Provides
    fun provideMineViewModel(): PictureSelectViewModel {
        return PictureSelectViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideMineViewModel again and wraps a
     * fresh PictureSelectViewModel.
     */
    @Provides
    fun mineViewModelProvider(mineViewModel: PictureSelectViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(mineViewModel)
    }
}
