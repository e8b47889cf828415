package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.arrange.ArrangeImageViewModel

import dagger.Module
import dagger.Provides

@Module
class ArrangeImageModule {

    @Provides
    fun provideMineViewModel(): ArrangeImageViewModel {
        return ArrangeImageViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideMineViewModel again and wraps a
     * fresh ArrangeImageViewModel.
     */
    @Provides
    fun mineViewModelProvider(mineViewModel: ArrangeImageViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(mineViewModel)
    }
}
