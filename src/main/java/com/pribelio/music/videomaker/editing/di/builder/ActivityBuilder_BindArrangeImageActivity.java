package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.ArrangeImageModule;
import com.pribelio.music.videomaker.editing.ui.arrange.ArrangeImageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides Android bindings for {@link
 * com.pribelio.music.videomaker.editing.ui.arrange.ArrangeImageActivity}.
 */
@Module(
        subcomponents = {
                ActivityBuilder_BindArrangeImageActivity.ArrangeImageActivitySubcomponent.class
        }
)
public abstract class ActivityBuilder_BindArrangeImageActivity {
  // Never instantiated. Dagger only reads the annotations on this class.
  private ActivityBuilder_BindArrangeImageActivity() {}

  // Puts the subcomponent factory into the multibound map under ArrangeImageActivity.class, the
  // key the
  // Android injector looks up when a ArrangeImageActivity asks to be injected.
  @Binds
  @IntoMap
  @ClassKey(ArrangeImageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ArrangeImageActivitySubcomponent.Factory builder);

  // A new subcomponent is built for each injection, so the bindings of ArrangeImageModule are tied
  // to
  // one activity instance.
  @Subcomponent(modules = ArrangeImageModule.class)
  public interface ArrangeImageActivitySubcomponent extends AndroidInjector<ArrangeImageActivity> {

    /** This annotation informs the compiler to generate a factory for this subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArrangeImageActivity> {}
  }
}
