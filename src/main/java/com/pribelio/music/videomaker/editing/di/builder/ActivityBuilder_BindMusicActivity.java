package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.MusicActivityModule;
import com.pribelio.music.videomaker.editing.ui.music.MusicActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides Android bindings for {@link
 * com.pribelio.music.videomaker.editing.ui.music.MusicActivity}.
 */
@Module(
        subcomponents = {
                ActivityBuilder_BindMusicActivity.MusicActivitySubcomponent.class
        }
)
public abstract class ActivityBuilder_BindMusicActivity {
  // Never instantiated. Dagger only reads the annotations on this class.
  private ActivityBuilder_BindMusicActivity() {}

  // Puts the subcomponent factory into the multibound map under MusicActivity.class, the key the
  // Android injector looks up when a MusicActivity asks to be injected.
  @Binds
  @IntoMap
  @ClassKey(MusicActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          MusicActivitySubcomponent.Factory builder);

  // A new subcomponent is built for each injection, so the bindings of MusicActivityModule are
  // tied to
  // one activity instance.
  @Subcomponent(modules = MusicActivityModule.class)
  public interface MusicActivitySubcomponent extends AndroidInjector<MusicActivity> {

    /** This annotation informs the compiler to generate a factory for this subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MusicActivity> {}
  }
}
