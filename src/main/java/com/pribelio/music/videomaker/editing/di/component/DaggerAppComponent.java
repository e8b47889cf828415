/*
 * Wires the app's dependency graph with Dagger's Android support. A Builder takes the Application,
 * the constructor fills sixteen provider fields, and inject(App) hands the App a
 * DispatchingAndroidInjector built from a class-to-provider map over those fields. When that
 * injector is asked to inject an activity, it looks up the activity's class and calls the matching
 * provider for a fresh factory. The factory checks the activity for null and creates a
 * subcomponent, whose inject method then receives the same activity. The providers are set once in
 * initialize; nothing else is cached, so each lookup yields a new factory, each create a new
 * subcomponent, and each inject(App) a new map and dispatching injector.
 */
package com.pribelio.music.videomaker.editing.di.component;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.App_MembersInjector;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindArrangeImageActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindCropImageActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindCutVideoActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindExportVideoActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindLanguageActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindMainActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindMergeVideoActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindMusicActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindPictureEditImageActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindPictureSelectActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindProcessSaveVideoActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindProjectActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindSettingActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindSplashActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindVideoMakerActivity;
import com.pribelio.music.videomaker.editing.di.builder.ActivityBuilder_BindVideoPlayerActivity;
import com.pribelio.music.videomaker.editing.ui.arrange.ArrangeImageActivity;
import com.pribelio.music.videomaker.editing.ui.editImage.PictureEditImageActivity;
import com.pribelio.music.videomaker.editing.ui.editImage.crop.CropImageActivity;
import com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoActivity;
import com.pribelio.music.videomaker.editing.ui.language.LanguageActivity;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.ui.music.MusicActivity;
import com.pribelio.music.videomaker.editing.ui.picture.PictureSelectActivity;
import com.pribelio.music.videomaker.editing.ui.processSave.ProcessSaveVideoActivity;
import com.pribelio.music.videomaker.editing.ui.setting.SettingActivity;
import com.pribelio.music.videomaker.editing.ui.splash.SplashActivity;
import com.pribelio.music.videomaker.editing.ui.studio.ProjectActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.cut.CutVideoActivity;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.merge.MergeVideoActivity;
import com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerActivity;
import com.pribelio.music.videomaker.editing.ui.videoplayer.VideoPlayerActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Final implementation of AppComponent. The suppressed unchecked and rawtypes warnings come from
 * the raw (Provider) casts that put each typed factory provider into a map whose values are
 * Provider<AndroidInjector.Factory<?>>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // One provider per activity subcomponent factory, sixteen in all. Each is assigned once in
  // initialize and read only when the injector map is built, so it is non-null in every instance
  // made through the private constructor. Adding an activity takes a field here, an assignment in
  // initialize, a map entry, and a matching factory and subcomponent class.
  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPictureSelectActivity.PictureSelectActivitySubcomponent.Factory> pictureSelectActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindArrangeImageActivity.ArrangeImageActivitySubcomponent.Factory> arrangeImageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPictureEditImageActivity.PictureEditImageActivitySubcomponent.Factory> pictureEditImageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindProcessSaveVideoActivity.ProcessSaveVideoActivitySubcomponent.Factory> processSaveVideoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.Factory> languageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVideoMakerActivity.VideoMakerActivitySubcomponent.Factory> videoMakerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMusicActivity.MusicActivitySubcomponent.Factory> musicActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent.Factory> settingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCropImageActivity.CropImageActivitySubcomponent.Factory> cropImageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindExportVideoActivity.ExportVideoActivitySubcomponent.Factory> exportVideoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCutVideoActivity.CutVideoActivitySubcomponent.Factory> cutVideoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMergeVideoActivity.MergeVideoActivitySubcomponent.Factory> mergeVideoActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory> videoPlayerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindProjectActivity.ProjectActivitySubcomponent.Factory> projectActivitySubcomponentFactoryProvider;

  // Private, so instances come only from Builder.build, which has already rejected a missing
  // Application. Running initialize here sets every provider field before inject(App) can read any
  // of them.
  private DaggerAppComponent(Application applicationParam) {
    initialize(applicationParam);
  }

  // Returns a new Builder on each call, so settings made on one builder never reach another.
  // Callers chain application(...) and then build().
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Maps each of the sixteen activity classes to its factory provider. The map is rebuilt on every
  // call and holds only the providers, so no factory exists until the dispatching injector looks
  // up a class.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // builderWithExpectedSize(16) only presizes the Guava builder. Guava's build() throws
    // IllegalArgumentException if the same key was put twice, so each activity class must appear
    // exactly once. The raw (Provider) casts widen each typed provider to the map's value type.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(16).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(PictureSelectActivity.class, (Provider) pictureSelectActivitySubcomponentFactoryProvider).put(ArrangeImageActivity.class, (Provider) arrangeImageActivitySubcomponentFactoryProvider).put(PictureEditImageActivity.class, (Provider) pictureEditImageActivitySubcomponentFactoryProvider).put(ProcessSaveVideoActivity.class, (Provider) processSaveVideoActivitySubcomponentFactoryProvider).put(LanguageActivity.class, (Provider) languageActivitySubcomponentFactoryProvider).put(VideoMakerActivity.class, (Provider) videoMakerActivitySubcomponentFactoryProvider).put(MusicActivity.class, (Provider) musicActivitySubcomponentFactoryProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider).put(CropImageActivity.class, (Provider) cropImageActivitySubcomponentFactoryProvider).put(ExportVideoActivity.class, (Provider) exportVideoActivitySubcomponentFactoryProvider).put(CutVideoActivity.class, (Provider) cutVideoActivitySubcomponentFactoryProvider).put(MergeVideoActivity.class, (Provider) mergeVideoActivitySubcomponentFactoryProvider).put(VideoPlayerActivity.class, (Provider) videoPlayerActivitySubcomponentFactoryProvider).put(ProjectActivity.class, (Provider) projectActivitySubcomponentFactoryProvider).build();
  }

  // Returns a new DispatchingAndroidInjector over the class-keyed map and an empty string-keyed
  // map, so any factory it finds comes from a class entry. An object whose class is not one of the
  // sixteen keys has no factory here.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second argument is an empty immutable map, which leaves the string-keyed lookup path
    // with no entries.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Assigns every provider field exactly once. Each anonymous provider holds no state, and its
  // get() builds a new factory on every call instead of returning a shared one. For example, two
  // calls to the MainActivity provider's get() return two separate MainActivitySubcomponentFactory
  // objects. Because these are inner classes, each factory created here is tied to this component
  // instance.
  @SuppressWarnings("unchecked")
  private void initialize(final Application applicationParam) {
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.pictureSelectActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPictureSelectActivity.PictureSelectActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPictureSelectActivity.PictureSelectActivitySubcomponent.Factory get(
          ) {
        return new PictureSelectActivitySubcomponentFactory();
      }
    };
    this.arrangeImageActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindArrangeImageActivity.ArrangeImageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindArrangeImageActivity.ArrangeImageActivitySubcomponent.Factory get(
          ) {
        return new ArrangeImageActivitySubcomponentFactory();
      }
    };
    this.pictureEditImageActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPictureEditImageActivity.PictureEditImageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPictureEditImageActivity.PictureEditImageActivitySubcomponent.Factory get(
          ) {
        return new PictureEditImageActivitySubcomponentFactory();
      }
    };
    this.processSaveVideoActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindProcessSaveVideoActivity.ProcessSaveVideoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindProcessSaveVideoActivity.ProcessSaveVideoActivitySubcomponent.Factory get(
          ) {
        return new ProcessSaveVideoActivitySubcomponentFactory();
      }
    };
    this.languageActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.Factory get() {
        return new LanguageActivitySubcomponentFactory();
      }
    };
    this.videoMakerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindVideoMakerActivity.VideoMakerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindVideoMakerActivity.VideoMakerActivitySubcomponent.Factory get() {
        return new VideoMakerActivitySubcomponentFactory();
      }
    };
    this.musicActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMusicActivity.MusicActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMusicActivity.MusicActivitySubcomponent.Factory get() {
        return new MusicActivitySubcomponentFactory();
      }
    };
    this.settingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent.Factory get() {
        return new SettingActivitySubcomponentFactory();
      }
    };
    this.cropImageActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCropImageActivity.CropImageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCropImageActivity.CropImageActivitySubcomponent.Factory get() {
        return new CropImageActivitySubcomponentFactory();
      }
    };
    this.exportVideoActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindExportVideoActivity.ExportVideoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindExportVideoActivity.ExportVideoActivitySubcomponent.Factory get(
          ) {
        return new ExportVideoActivitySubcomponentFactory();
      }
    };
    this.cutVideoActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCutVideoActivity.CutVideoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCutVideoActivity.CutVideoActivitySubcomponent.Factory get() {
        return new CutVideoActivitySubcomponentFactory();
      }
    };
    this.mergeVideoActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMergeVideoActivity.MergeVideoActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMergeVideoActivity.MergeVideoActivitySubcomponent.Factory get(
          ) {
        return new MergeVideoActivitySubcomponentFactory();
      }
    };
    this.videoPlayerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory get(
          ) {
        return new VideoPlayerActivitySubcomponentFactory();
      }
    };
    this.projectActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindProjectActivity.ProjectActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindProjectActivity.ProjectActivitySubcomponent.Factory get() {
        return new ProjectActivitySubcomponentFactory();
      }
    };
  }

  // Delegates to injectApp. Calling it a second time sets a new dispatching injector on the App,
  // built from a fresh map, in place of the earlier one.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Returns the same instance it received so the call can be chained; inject(App) does not use the
  // return value.
  private App injectApp(App instance) {
    // Builds the dispatching injector now, after the constructor has run initialize, so its map
    // holds sixteen non-null providers. The resulting injector is then stored on the App through
    // App_MembersInjector.
    App_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // Factory for MainActivity subcomponents. It keeps no state of its own, and like each factory
  // below it makes one new subcomponent for each activity passed to create.
  private final class MainActivitySubcomponentFactory implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // Throws NullPointerException for a null activity before any subcomponent is built, so no
      // subcomponent ever exists for a null activity.
      Preconditions.checkNotNull(activity);
      // A new subcomponent on every call; it shares nothing with subcomponents made for earlier
      // MainActivity instances.
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  // Subcomponent for a single MainActivity. The factory above creates it, and the dispatching
  // injector then calls inject with the same activity it passed to create.
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity activity) {

    }

    @Override
    public void inject(MainActivity activity) {

    }
  }

  // Same pattern as the MainActivity factory, keyed in the map by SplashActivity.class.
  private final class SplashActivitySubcomponentFactory implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent create(
        SplashActivity activity) {
      // A null SplashActivity fails here with NullPointerException, before the subcomponent
      // constructor runs.
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  // Created once per SplashActivity injection; since each request makes a new instance, no
  // subcomponent outlives the request.
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {

    }

    @Override
    public void inject(SplashActivity activity) {

    }
  }

  // Factory for PictureSelectActivity subcomponents, reached through
  // pictureSelectActivitySubcomponentFactoryProvider, which returns a new instance of this class
  // on each get().
  private final class PictureSelectActivitySubcomponentFactory implements ActivityBuilder_BindPictureSelectActivity.PictureSelectActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPictureSelectActivity.PictureSelectActivitySubcomponent create(
        PictureSelectActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PictureSelectActivitySubcomponentImpl(activity);
    }
  }

  // Per-activity subcomponent; a new instance is made each time a PictureSelectActivity is
  // injected, so nothing is shared between two picture-select screens.
  private final class PictureSelectActivitySubcomponentImpl implements ActivityBuilder_BindPictureSelectActivity.PictureSelectActivitySubcomponent {
    private PictureSelectActivitySubcomponentImpl(PictureSelectActivity activity) {

    }

    @Override
    public void inject(PictureSelectActivity activity) {

    }
  }

  // Factory for ArrangeImageActivity subcomponents; the null check comes first, then one new
  // subcomponent per call.
  private final class ArrangeImageActivitySubcomponentFactory implements ActivityBuilder_BindArrangeImageActivity.ArrangeImageActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindArrangeImageActivity.ArrangeImageActivitySubcomponent create(
        ArrangeImageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ArrangeImageActivitySubcomponentImpl(activity);
    }
  }

  private final class ArrangeImageActivitySubcomponentImpl implements ActivityBuilder_BindArrangeImageActivity.ArrangeImageActivitySubcomponent {
    private ArrangeImageActivitySubcomponentImpl(ArrangeImageActivity activity) {

    }

    @Override
    public void inject(ArrangeImageActivity activity) {

    }
  }

  // Factory for PictureEditImageActivity subcomponents, mapped under
  // PictureEditImageActivity.class. A CropImageActivity has a separate factory and map entry.
  private final class PictureEditImageActivitySubcomponentFactory implements ActivityBuilder_BindPictureEditImageActivity.PictureEditImageActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPictureEditImageActivity.PictureEditImageActivitySubcomponent create(
        PictureEditImageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PictureEditImageActivitySubcomponentImpl(activity);
    }
  }

  private final class PictureEditImageActivitySubcomponentImpl implements ActivityBuilder_BindPictureEditImageActivity.PictureEditImageActivitySubcomponent {
    private PictureEditImageActivitySubcomponentImpl(PictureEditImageActivity activity) {

    }

    @Override
    public void inject(PictureEditImageActivity activity) {

    }
  }

  // Factory for ProcessSaveVideoActivity subcomponents; create fails fast on null and otherwise
  // returns a new subcomponent.
  private final class ProcessSaveVideoActivitySubcomponentFactory implements ActivityBuilder_BindProcessSaveVideoActivity.ProcessSaveVideoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindProcessSaveVideoActivity.ProcessSaveVideoActivitySubcomponent create(
        ProcessSaveVideoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProcessSaveVideoActivitySubcomponentImpl(activity);
    }
  }

  private final class ProcessSaveVideoActivitySubcomponentImpl implements ActivityBuilder_BindProcessSaveVideoActivity.ProcessSaveVideoActivitySubcomponent {
    private ProcessSaveVideoActivitySubcomponentImpl(ProcessSaveVideoActivity activity) {

    }

    @Override
    public void inject(ProcessSaveVideoActivity activity) {

    }
  }

  // Factory for LanguageActivity subcomponents, holding no fields, so one instance could serve any
  // number of create calls, yet the provider still hands out a new one per request.
  private final class LanguageActivitySubcomponentFactory implements ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent create(
        LanguageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LanguageActivitySubcomponentImpl(activity);
    }
  }

  private final class LanguageActivitySubcomponentImpl implements ActivityBuilder_BindLanguageActivity.LanguageActivitySubcomponent {
    private LanguageActivitySubcomponentImpl(LanguageActivity activity) {

    }

    @Override
    public void inject(LanguageActivity activity) {

    }
  }

  // Factory for VideoMakerActivity subcomponents; same null-check-then-construct steps as the
  // others.
  private final class VideoMakerActivitySubcomponentFactory implements ActivityBuilder_BindVideoMakerActivity.VideoMakerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindVideoMakerActivity.VideoMakerActivitySubcomponent create(
        VideoMakerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VideoMakerActivitySubcomponentImpl(activity);
    }
  }

  private final class VideoMakerActivitySubcomponentImpl implements ActivityBuilder_BindVideoMakerActivity.VideoMakerActivitySubcomponent {
    private VideoMakerActivitySubcomponentImpl(VideoMakerActivity activity) {

    }

    @Override
    public void inject(VideoMakerActivity activity) {

    }
  }

  // Factory for MusicActivity subcomponents, looked up by MusicActivity.class in the injector map.
  private final class MusicActivitySubcomponentFactory implements ActivityBuilder_BindMusicActivity.MusicActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMusicActivity.MusicActivitySubcomponent create(MusicActivity activity) {
      // Rejects a null MusicActivity with NullPointerException.
      Preconditions.checkNotNull(activity);
      return new MusicActivitySubcomponentImpl(activity);
    }
  }

  private final class MusicActivitySubcomponentImpl implements ActivityBuilder_BindMusicActivity.MusicActivitySubcomponent {
    private MusicActivitySubcomponentImpl(MusicActivity activity) {

    }

    @Override
    public void inject(MusicActivity activity) {

    }
  }

  // Factory for SettingActivity subcomponents; one new subcomponent per create call.
  private final class SettingActivitySubcomponentFactory implements ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent create(
        SettingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingActivitySubcomponentImpl(activity);
    }
  }

  private final class SettingActivitySubcomponentImpl implements ActivityBuilder_BindSettingActivity.SettingActivitySubcomponent {
    private SettingActivitySubcomponentImpl(SettingActivity activity) {

    }

    @Override
    public void inject(SettingActivity activity) {

    }
  }

  // Factory for CropImageActivity subcomponents, registered under CropImageActivity.class
  // separately from the picture-edit screen.
  private final class CropImageActivitySubcomponentFactory implements ActivityBuilder_BindCropImageActivity.CropImageActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindCropImageActivity.CropImageActivitySubcomponent create(
        CropImageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CropImageActivitySubcomponentImpl(activity);
    }
  }

  private final class CropImageActivitySubcomponentImpl implements ActivityBuilder_BindCropImageActivity.CropImageActivitySubcomponent {
    private CropImageActivitySubcomponentImpl(CropImageActivity activity) {

    }

    @Override
    public void inject(CropImageActivity activity) {

    }
  }

  // Factory for ExportVideoActivity subcomponents; checks for null, then constructs.
  private final class ExportVideoActivitySubcomponentFactory implements ActivityBuilder_BindExportVideoActivity.ExportVideoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindExportVideoActivity.ExportVideoActivitySubcomponent create(
        ExportVideoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ExportVideoActivitySubcomponentImpl(activity);
    }
  }

  private final class ExportVideoActivitySubcomponentImpl implements ActivityBuilder_BindExportVideoActivity.ExportVideoActivitySubcomponent {
    private ExportVideoActivitySubcomponentImpl(ExportVideoActivity activity) {

    }

    @Override
    public void inject(ExportVideoActivity activity) {

    }
  }

  // Factory for CutVideoActivity subcomponents, reached through
  // cutVideoActivitySubcomponentFactoryProvider.
  private final class CutVideoActivitySubcomponentFactory implements ActivityBuilder_BindCutVideoActivity.CutVideoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindCutVideoActivity.CutVideoActivitySubcomponent create(
        CutVideoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CutVideoActivitySubcomponentImpl(activity);
    }
  }

  private final class CutVideoActivitySubcomponentImpl implements ActivityBuilder_BindCutVideoActivity.CutVideoActivitySubcomponent {
    private CutVideoActivitySubcomponentImpl(CutVideoActivity activity) {

    }

    @Override
    public void inject(CutVideoActivity activity) {

    }
  }

  // Factory for MergeVideoActivity subcomponents, with the same null check and per-call
  // construction.
  private final class MergeVideoActivitySubcomponentFactory implements ActivityBuilder_BindMergeVideoActivity.MergeVideoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMergeVideoActivity.MergeVideoActivitySubcomponent create(
        MergeVideoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MergeVideoActivitySubcomponentImpl(activity);
    }
  }

  private final class MergeVideoActivitySubcomponentImpl implements ActivityBuilder_BindMergeVideoActivity.MergeVideoActivitySubcomponent {
    private MergeVideoActivitySubcomponentImpl(MergeVideoActivity activity) {

    }

    @Override
    public void inject(MergeVideoActivity activity) {

    }
  }

  // Factory for VideoPlayerActivity subcomponents, mapped under VideoPlayerActivity.class.
  private final class VideoPlayerActivitySubcomponentFactory implements ActivityBuilder_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent create(
        VideoPlayerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VideoPlayerActivitySubcomponentImpl(activity);
    }
  }

  private final class VideoPlayerActivitySubcomponentImpl implements ActivityBuilder_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent {
    private VideoPlayerActivitySubcomponentImpl(VideoPlayerActivity activity) {

    }

    @Override
    public void inject(VideoPlayerActivity activity) {

    }
  }

  // Factory for ProjectActivity subcomponents, the last of the sixteen entries put into the
  // injector map.
  private final class ProjectActivitySubcomponentFactory implements ActivityBuilder_BindProjectActivity.ProjectActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindProjectActivity.ProjectActivitySubcomponent create(
        ProjectActivity activity) {
      // A null ProjectActivity stops here with NullPointerException, like every other factory's
      // create.
      Preconditions.checkNotNull(activity);
      return new ProjectActivitySubcomponentImpl(activity);
    }
  }

  private final class ProjectActivitySubcomponentImpl implements ActivityBuilder_BindProjectActivity.ProjectActivitySubcomponent {
    private ProjectActivitySubcomponentImpl(ProjectActivity activity) {

    }

    @Override
    public void inject(ProjectActivity activity) {

    }
  }

  // Gathers the one required input, the Application, and builds the component from it. The
  // application field stays null until application(...) is called.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    /**
     * Takes the Application that build() will pass to the component; this is the only input the
     * builder holds.
     */
    @Override
    public DaggerAppComponent.Builder application(Application applicationParam) {
      // Rejects null right away with NullPointerException instead of waiting for build(). A second
      // call replaces the Application stored earlier.
      this.application = Preconditions.checkNotNull(applicationParam);
      // Returns this so calls chain, for example
      // DaggerAppComponent.builder().application(app).build().
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application if application(...) was never called, so
      // no component is ever built without one.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each call makes a new component with its own provider fields. Calling build() twice on one
      // builder gives two independent components over the same Application.
      return new DaggerAppComponent(application);
    }
  }
}
