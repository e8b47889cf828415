package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.videoplayer.VideoPlayerViewModel

import dagger.Module
import dagger.Provides

@Module
class VideoPlayerActivityModule {

    @Provides
    fun provideViewModel(): VideoPlayerViewModel {
        return VideoPlayerViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideViewModel again and wraps a
     * fresh VideoPlayerViewModel.
     */
    @Provides
    fun provideViewModelFactory(viewModel: VideoPlayerViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(viewModel)
    }
}
