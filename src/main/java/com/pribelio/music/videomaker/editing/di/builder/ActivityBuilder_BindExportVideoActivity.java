package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.ExportVideoActivityModule;
import com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides Android bindings for {@link
 * com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoActivity}.
 */
@Module(
        subcomponents = {
                ActivityBuilder_BindExportVideoActivity.ExportVideoActivitySubcomponent.class
        }
)
public abstract class ActivityBuilder_BindExportVideoActivity {
  // Never instantiated. Dagger only reads the annotations on this class.
  private ActivityBuilder_BindExportVideoActivity() {}

  // Puts the subcomponent factory into the multibound map under ExportVideoActivity.class, the key
  // the
  // Android injector looks up when a ExportVideoActivity asks to be injected.
  @Binds
  @IntoMap
  @ClassKey(ExportVideoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ExportVideoActivitySubcomponent.Factory builder);

  // A new subcomponent is built for each injection, so the bindings of ExportVideoActivityModule
  // are tied to
  // one activity instance.
  @Subcomponent(modules = ExportVideoActivityModule.class)
  public interface ExportVideoActivitySubcomponent extends AndroidInjector<ExportVideoActivity> {

    /** This annotation informs the compiler to generate a factory for this subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExportVideoActivity> {}
  }
}
