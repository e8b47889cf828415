package com.pribelio.music.videomaker.editing.ui.base;

import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

import io.reactivex.disposables.CompositeDisposable;

/**
 * base view model of project
 *
 * @param <N> navigator the view model reports back to, usually the activity
 */
public abstract class BaseViewModel<N> extends ViewModel {
    /**
     * Held weakly, so a view model that outlives its activity does not keep it alive.
     */
    private WeakReference<N> mNavigator;

    /**
     * Subscriptions of this view model. They are disposed when the view model is cleared.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The navigator set last, or null if none was set or it has been collected.
     */
    public N getNavigator() {
        return mNavigator == null ? null : mNavigator.get();
    }

    public void setNavigator(N navigator) {
        this.mNavigator = new WeakReference<>(navigator);
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
        super.onCleared();
    }
}
