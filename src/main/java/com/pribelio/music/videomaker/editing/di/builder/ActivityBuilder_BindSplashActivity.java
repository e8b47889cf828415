package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.SplashActivityModule;
import com.pribelio.music.videomaker.editing.ui.splash.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides Android bindings for {@link
 * com.pribelio.music.videomaker.editing.ui.splash.SplashActivity}.
 */
@Module(
        subcomponents = {
                ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class
        }
)
public abstract class ActivityBuilder_BindSplashActivity {
  // Never instantiated. Dagger only reads the annotations on this class.
  private ActivityBuilder_BindSplashActivity() {}

  // Puts the subcomponent factory into the multibound map under SplashActivity.class, the key the
  // Android injector looks up when a SplashActivity asks to be injected.
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          SplashActivitySubcomponent.Factory builder);

  // A new subcomponent is built for each injection, so the bindings of SplashActivityModule are
  // tied to
  // one activity instance.
  @Subcomponent(modules = SplashActivityModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

    /** This annotation informs the compiler to generate a factory for this subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
