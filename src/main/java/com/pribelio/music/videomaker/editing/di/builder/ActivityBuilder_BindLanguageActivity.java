package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.LanguageModule;
import com.pribelio.music.videomaker.editing.ui.language.LanguageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides Android bindings for {@link
 * com.pribelio.music.videomaker.editing.ui.language.LanguageActivity}.
 */
@Module(
        subcomponents = {
                ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.class
        }
)
public abstract class ActivityBuilder_BindLanguageActivity {
  // Never instantiated. Dagger only reads the annotations on this class.
  private ActivityBuilder_BindLanguageActivity() {}

  // Puts the subcomponent factory into the multibound map under LanguageActivity.class, the key the
  // Android injector looks up when a LanguageActivity asks to be injected.
  @Binds
  @IntoMap
  @ClassKey(LanguageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          LanguageActivitySubcomponent.Factory builder);

  // A new subcomponent is built for each injection, so the bindings of LanguageModule are tied to
  // one activity instance.
  @Subcomponent(modules = LanguageModule.class)
  public interface LanguageActivitySubcomponent extends AndroidInjector<LanguageActivity> {

    /** This annotation informs the compiler to generate a factory for this subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageActivity> {}
  }
}
