package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.language.LanguageViewModel

import dagger.Module
import dagger.Provides

@Module
class LanguageModule {

    @Provides
    fun provideViewModel(): LanguageViewModel {
        return LanguageViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideViewModel again and wraps a
     * fresh LanguageViewModel.
     */
    @Provides
    fun provideViewModelFactory(viewModel: LanguageViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(viewModel)
    }
}
