package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.PictureSelectActivityModule;
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides Android bindings for {@link
 * com.pribelio.music.videomaker.editing.ui.picture.PictureSelectActivity}.
 */
@Module(
        subcomponents = {
                ActivityBuilder_BindPictureSelectActivity.PictureSelectActivitySubcomponent.class
        }
)
public abstract class ActivityBuilder_BindPictureSelectActivity {
  // Never instantiated. Dagger only reads the annotations on this class.
  private ActivityBuilder_BindPictureSelectActivity() {}

  // Puts the subcomponent factory into the multibound map under PictureSelectActivity.class, the
  // key the
  // Android injector looks up when a PictureSelectActivity asks to be injected.
  @Binds
  @IntoMap
  @ClassKey(PictureSelectActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          PictureSelectActivitySubcomponent.Factory builder);

  // A new subcomponent is built for each injection, so the bindings of PictureSelectActivityModule
  // are tied to
  // one activity instance.
  @Subcomponent(modules = PictureSelectActivityModule.class)
  public interface PictureSelectActivitySubcomponent extends AndroidInjector<PictureSelectActivity> {

    /** This annotation informs the compiler to generate a factory for this subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PictureSelectActivity> {}
  }
}
