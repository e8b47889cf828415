package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.MergeVideoActivityModule;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.merge.MergeVideoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides Android bindings for {@link
 * com.pribelio.music.videomaker.editing.ui.videoJoiner.merge.MergeVideoActivity}.
 */
@Module(
        subcomponents = {
                ActivityBuilder_BindMergeVideoActivity.MergeVideoActivitySubcomponent.class
        }
)
public abstract class ActivityBuilder_BindMergeVideoActivity {
  // Never instantiated. Dagger only reads the annotations on this class.
  private ActivityBuilder_BindMergeVideoActivity() {}

  // Puts the subcomponent factory into the multibound map under MergeVideoActivity.class, the key
  // the
  // Android injector looks up when a MergeVideoActivity asks to be injected.
  @Binds
  @IntoMap
  @ClassKey(MergeVideoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          MergeVideoActivitySubcomponent.Factory builder);

  // A new subcomponent is built for each injection, so the bindings of MergeVideoActivityModule
  // are tied to
  // one activity instance.
  @Subcomponent(modules = MergeVideoActivityModule.class)
  public interface MergeVideoActivitySubcomponent extends AndroidInjector<MergeVideoActivity> {

    /** This annotation informs the compiler to generate a factory for this subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MergeVideoActivity> {}
  }
}
