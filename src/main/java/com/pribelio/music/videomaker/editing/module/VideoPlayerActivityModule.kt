package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.videoplayer.VideoPlayerViewModel

import dagger.Module
import dagger.Provides

@Module
class VideoPlayerActivityModule {

    @Provides
    fun provideMineViewModel(): VideoPlayerViewModel {
        return VideoPlayerViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideMineViewModel again and wraps a
     * fresh VideoPlayerViewModel.
     */
    @Provides
    fun mineViewModelProvider(mineViewModel: VideoPlayerViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(mineViewModel)
    }
}
