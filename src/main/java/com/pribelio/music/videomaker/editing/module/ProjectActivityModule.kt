package com.pribelio.music.videomaker.editing.module

import androidx.lifecycle.ViewModelProvider

import com.pribelio.music.videomaker.editing.factory.ViewModelProviderFactory
import com.pribelio.music.videomaker.editing.ui.studio.ProjectViewModel

import dagger.Module
import dagger.Provides

@Module
class ProjectActivityModule {

    @Provides
    fun provideViewModel(): ProjectViewModel {
        return ProjectViewModel()
    }

    /**
     * Unscoped, so every request for this factory calls provideViewModel again and wraps a
     * fresh ProjectViewModel.
     */
    @Provides
    fun provideViewModelFactory(viewModel: ProjectViewModel): ViewModelProvider.Factory {
        return ViewModelProviderFactory(viewModel)
    }
}
