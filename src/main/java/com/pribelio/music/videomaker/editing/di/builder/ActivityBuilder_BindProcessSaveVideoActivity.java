package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.ProcessSaveVideoModule;
import com.pribelio.music.videomaker.editing.ui.processSave.ProcessSaveVideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides Android bindings for {@link
 * com.pribelio.music.videomaker.editing.ui.processSave.ProcessSaveVideoActivity}.
 */
@Module(
        subcomponents = {
                ActivityBuilder_BindProcessSaveVideoActivity.ProcessSaveVideoActivitySubcomponent.class
        }
)
public abstract class ActivityBuilder_BindProcessSaveVideoActivity {
  // Never instantiated. Dagger only reads the annotations on this class.
  private ActivityBuilder_BindProcessSaveVideoActivity() {}

  // Puts the subcomponent factory into the multibound map under ProcessSaveVideoActivity.class,
  // the key the
  // Android injector looks up when a ProcessSaveVideoActivity asks to be injected.
  @Binds
  @IntoMap
  @ClassKey(ProcessSaveVideoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ProcessSaveVideoActivitySubcomponent.Factory builder);

  // A new subcomponent is built for each injection, so the bindings of ProcessSaveVideoModule are
  // tied to
  // one activity instance.
  @Subcomponent(modules = ProcessSaveVideoModule.class)
  public interface ProcessSaveVideoActivitySubcomponent extends AndroidInjector<ProcessSaveVideoActivity> {

    /** This annotation informs the compiler to generate a factory for this subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProcessSaveVideoActivity> {}
  }
}
