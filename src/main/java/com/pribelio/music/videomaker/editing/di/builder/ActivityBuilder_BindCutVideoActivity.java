package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.CutVideoActivityModule;
import com.pribelio.music.videomaker.editing.ui.videoCutter.cut.CutVideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides Android bindings for {@link
 * com.pribelio.music.videomaker.editing.ui.videoCutter.cut.CutVideoActivity}.
 */
@Module(
        subcomponents = {
                ActivityBuilder_BindCutVideoActivity.CutVideoActivitySubcomponent.class
        }
)
public abstract class ActivityBuilder_BindCutVideoActivity {
  // Never instantiated. Dagger only reads the annotations on this class.
  private ActivityBuilder_BindCutVideoActivity() {}

  // Puts the subcomponent factory into the multibound map under CutVideoActivity.class, the key the
  // Android injector looks up when a CutVideoActivity asks to be injected.
  @Binds
  @IntoMap
  @ClassKey(CutVideoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          CutVideoActivitySubcomponent.Factory builder);

  // A new subcomponent is built for each injection, so the bindings of CutVideoActivityModule are
  // tied to
  // one activity instance.
  @Subcomponent(modules = CutVideoActivityModule.class)
  public interface CutVideoActivitySubcomponent extends AndroidInjector<CutVideoActivity> {

    /** This annotation informs the compiler to generate a factory for this subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CutVideoActivity> {}
  }
}
