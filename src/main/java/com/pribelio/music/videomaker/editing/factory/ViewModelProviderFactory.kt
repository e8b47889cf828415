package com.pribelio.music.videomaker.editing.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Hands out one view model that already exists, for the class it was made for or a supertype of
 * it. Any other class is refused.
 */
class ViewModelProviderFactory<V : ViewModel>(private val mViewModel: V) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(mViewModel.javaClass)) {
            return mViewModel as T
        }
        throw IllegalArgumentException("Unknown class name: " + modelClass.name)
    }
}
