package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.splash.SplashViewModel

import dagger.Module
import dagger.Provides

@Module
class SplashActivityModule {

    @Provides
    fun provideMineViewModel(): SplashViewModel {
        return SplashViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideMineViewModel again and wraps a
     * fresh SplashViewModel.
     */
    @Provides
    fun mineViewModelProvider(mineViewModel: SplashViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(mineViewModel)
    }
}
