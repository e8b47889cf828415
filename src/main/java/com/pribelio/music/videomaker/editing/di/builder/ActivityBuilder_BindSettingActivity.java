package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.SettingActivityModule;
import com.pribelio.music.videomaker.editing.ui.setting.SettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides Android bindings for {@link
 * com.pribelio.music.videomaker.editing.ui.setting.SettingActivity}.
 */
@Module(
        subcomponents = {
                ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent.class
        }
)
public abstract class ActivityBuilder_BindSettingActivity {
  // Never instantiated. Dagger only reads the annotations on this class.
  private ActivityBuilder_BindSettingActivity() {}

  // Puts the subcomponent factory into the multibound map under SettingActivity.class, the key the
  // Android injector looks up when a SettingActivity asks to be injected.
  @Binds
  @IntoMap
  @ClassKey(SettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          SettingActivitySubcomponent.Factory builder);

  // A new subcomponent is built for each injection, so the bindings of SettingActivityModule are
  // tied to
  // one activity instance.
  @Subcomponent(modules = SettingActivityModule.class)
  public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {

    /** This annotation informs the compiler to generate a factory for this subcomponent. */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingActivity> {}
  }
}
