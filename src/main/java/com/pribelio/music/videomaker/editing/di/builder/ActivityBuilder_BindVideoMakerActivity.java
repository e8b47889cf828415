package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.VideoMakerModule;
import com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides Android bindings for {@link
 * com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerActivity}.
 */
@Module(
        subcomponents = {
                ActivityBuilder_BindVideoMakerActivity.VideoMakerActivitySubcomponent.class
        }
)
public abstract class ActivityBuilder_BindVideoMakerActivity {
  // Never instantiated. Dagger only reads the annotations on this class.
  private ActivityBuilder_BindVideoMakerActivity() {}

  // Puts the subcomponent factory into the multibound map under VideoMakerActivity.class, the key
  // the
  // Android injector looks up when a VideoMakerActivity asks to be injected.
  @Binds
  @IntoMap
  @ClassKey(VideoMakerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          VideoMakerActivitySubcomponent.Factory builder);

  // A new subcomponent is built for each injection, so the bindings of VideoMakerModule are tied to
  // one activity instance.
  @Subcomponent(modules = VideoMakerModule.class)
  public interface VideoMakerActivitySubcomponent extends AndroidInjector<VideoMakerActivity> {

    /** This annotation informs the compiler to generate a factory for this subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoMakerActivity> {}
  }
}
