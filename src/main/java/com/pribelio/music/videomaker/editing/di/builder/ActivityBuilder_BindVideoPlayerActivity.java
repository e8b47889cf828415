/*
 * Makes VideoPlayerActivity injectable. It registers a subcomponent built from
 * VideoPlayerActivityModule and stores that subcomponent's factory in the shared injector-factory
 * map under the VideoPlayerActivity class key.
 */
package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.VideoPlayerActivityModule;
import com.pribelio.music.videomaker.editing.ui.videoplayer.VideoPlayerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides Android bindings for {@link
 * com.pribelio.music.videomaker.editing.ui.videoplayer.VideoPlayerActivity}.
 */
@Module(
        subcomponents = {
                ActivityBuilder_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent.class
        }
)
public abstract class ActivityBuilder_BindVideoPlayerActivity {
  // Private so that the class is never constructed, since Dagger uses only its annotations.
  private ActivityBuilder_BindVideoPlayerActivity() {}

  // The class key must match the activity's runtime class exactly, because the map lookup is by
  // that class.
  @Binds
  @IntoMap
  @ClassKey(VideoPlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          VideoPlayerActivitySubcomponent.Factory builder);

  // A new instance per injected activity, so bindings scoped inside it live only as long as that
  // activity's injection graph.
  @Subcomponent(modules = VideoPlayerActivityModule.class)
  public interface VideoPlayerActivitySubcomponent
          extends AndroidInjector<VideoPlayerActivity> {

    /** This annotation informs the compiler to generate a factory for this subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoPlayerActivity> {}
  }
}
