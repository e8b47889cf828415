package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerViewModel

import dagger.Module
import dagger.Provides

@Module
class VideoMakerModule {

    @Provides
    fun provideViewModel(): VideoMakerViewModel {
        return VideoMakerViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideViewModel again and wraps a
     * fresh VideoMakerViewModel.
     */
    @Provides
    fun provideViewModelFactory(viewModel: VideoMakerViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(viewModel)
    }
}
