/*
 * Makes ProjectActivity injectable. It declares a subcomponent that installs ProjectActivityModule
 * and binds that subcomponent's factory into the injector-factory map under the ProjectActivity
 * class key.
 */
package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.ProjectActivityModule;
import com.pribelio.music.videomaker.editing.ui.studio.ProjectActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides Android bindings for {@link com.pribelio.music.videomaker.editing.ui.studio.ProjectActivity}.
 */
@Module(
        subcomponents = {
                ActivityBuilder_BindProjectActivity.ProjectActivitySubcomponent.class
        }
)
public abstract class ActivityBuilder_BindProjectActivity {
  // The private constructor blocks instances, because the module holds only abstract bindings.
  private ActivityBuilder_BindProjectActivity() {}

  // @Binds adds no code of its own. It exposes the specific factory as a wildcard
  // AndroidInjector.Factory so it can share one map with every other activity's factory.
  @Binds
  @IntoMap
  @ClassKey(ProjectActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ProjectActivitySubcomponent.Factory builder);

  // Each injection calls the factory's create with the activity, giving a new subcomponent whose
  // graph is ProjectActivityModule plus the parent's bindings.
  @Subcomponent(modules = ProjectActivityModule.class)
  public interface ProjectActivitySubcomponent extends AndroidInjector<ProjectActivity> {

    /** This annotation informs the compiler to generate a factory for this subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProjectActivity> {}
  }
}
