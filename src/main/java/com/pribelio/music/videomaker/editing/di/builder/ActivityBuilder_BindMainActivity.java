package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.MainActivityModule;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides Android bindings for {@link
 * com.pribelio.music.videomaker.editing.ui.main.MainActivity}.
 */
@Module(
        subcomponents = {
                ActivityBuilder_BindMainActivity.MainActivitySubcomponent.class
        }
)
public abstract class ActivityBuilder_BindMainActivity {
  // Never instantiated. Dagger only reads the annotations on this class.
  private ActivityBuilder_BindMainActivity() {}

  // Puts the subcomponent factory into the multibound map under MainActivity.class, the key the
  // Android injector looks up when a MainActivity asks to be injected.
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          MainActivitySubcomponent.Factory builder);

  // A new subcomponent is built for each injection, so the bindings of MainActivityModule are tied
  // to
  // one activity instance.
  @Subcomponent(modules = MainActivityModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    /** This annotation informs the compiler to generate a factory for this subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
