package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.PictureEditImageModule;
import com.pribelio.music.videomaker.editing.ui.editImage.PictureEditImageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides Android bindings for {@link
 * com.pribelio.music.videomaker.editing.ui.editImage.PictureEditImageActivity}.
 */
@Module(
        subcomponents = {
                ActivityBuilder_BindPictureEditImageActivity.PictureEditImageActivitySubcomponent.class
        }
)
public abstract class ActivityBuilder_BindPictureEditImageActivity {
  // Never instantiated. Dagger only reads the annotations on this class.
  private ActivityBuilder_BindPictureEditImageActivity() {}

  // Puts the subcomponent factory into the multibound map under PictureEditImageActivity.class,
  // the key the
  // Android injector looks up when a PictureEditImageActivity asks to be injected.
  @Binds
  @IntoMap
  @ClassKey(PictureEditImageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          PictureEditImageActivitySubcomponent.Factory builder);

  // A new subcomponent is built for each injection, so the bindings of PictureEditImageModule are
  // tied to
  // one activity instance.
  @Subcomponent(modules = PictureEditImageModule.class)
  public interface PictureEditImageActivitySubcomponent extends AndroidInjector<PictureEditImageActivity> {

    /** This annotation informs the compiler to generate a factory for this subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PictureEditImageActivity> {}
  }
}
