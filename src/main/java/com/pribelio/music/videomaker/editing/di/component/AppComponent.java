package com.pribelio.music.videomaker.editing.di.component;

import android.app.Application;

import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

/**
 * The app's single component. It holds the injector factory of every activity listed in
 * ActivityBuilder and hands the dispatching injector to App. DaggerAppComponent implements it.
 */
@Component(modules = {
        AndroidInjectionModule.class,
        ActivityBuilder.class
})
public interface AppComponent {

    /**
     * The Application is the only input; build() refuses to run without it.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    /**
     * Sets App's androidInjector field.
     */
    void inject(App app);
}
