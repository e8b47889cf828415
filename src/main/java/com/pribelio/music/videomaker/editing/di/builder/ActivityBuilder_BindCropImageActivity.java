package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.CropImageActivityModule;
import com.pribelio.music.videomaker.editing.ui.editImage.crop.CropImageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides Android bindings for {@link
 * com.pribelio.music.videomaker.editing.ui.editImage.crop.CropImageActivity}.
 */
@Module(
        subcomponents = {
                ActivityBuilder_BindCropImageActivity.CropImageActivitySubcomponent.class
        }
)
public abstract class ActivityBuilder_BindCropImageActivity {
  // Never instantiated. Dagger only reads the annotations on this class.
  private ActivityBuilder_BindCropImageActivity() {}

  // Puts the subcomponent factory into the multibound map under CropImageActivity.class, the key
  // the
  // Android injector looks up when a CropImageActivity asks to be injected.
  @Binds
  @IntoMap
  @ClassKey(CropImageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          CropImageActivitySubcomponent.Factory builder);

  // A new subcomponent is built for each injection, so the bindings of CropImageActivityModule are
  // tied to
  // one activity instance.
  @Subcomponent(modules = CropImageActivityModule.class)
  public interface CropImageActivitySubcomponent extends AndroidInjector<CropImageActivity> {

    /** This annotation informs the compiler to generate a factory for this subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CropImageActivity> {}
  }
}
