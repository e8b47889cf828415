/*
 * Registers one Android injector per screen activity with Dagger. Each abstract method names an
 * activity and the module whose bindings that activity gets. For each method Dagger builds a
 * subcomponent that installs the listed module, and puts that subcomponent's factory into a map
 * keyed by the activity class. ActivityBuilder_BindProjectActivity and
 * ActivityBuilder_BindVideoPlayerActivity show the shape each method stands for. At injection time
 * the running activity's class is looked up in that map, and a fresh subcomponent injects it.
 */
package com.pribelio.music.videomaker.editing.di.builder;

import com.pribelio.music.videomaker.editing.module.ArrangeImageModule;
import com.pribelio.music.videomaker.editing.module.CropImageActivityModule;
import com.pribelio.music.videomaker.editing.module.CutVideoActivityModule;
import com.pribelio.music.videomaker.editing.module.ExportVideoActivityModule;
import com.pribelio.music.videomaker.editing.module.LanguageModule;
import com.pribelio.music.videomaker.editing.module.MainActivityModule;
import com.pribelio.music.videomaker.editing.module.MergeVideoActivityModule;
import com.pribelio.music.videomaker.editing.module.MusicActivityModule;
import com.pribelio.music.videomaker.editing.module.PictureEditImageModule;
import com.pribelio.music.videomaker.editing.module.PictureSelectActivityModule;
import com.pribelio.music.videomaker.editing.module.ProcessSaveVideoModule;
import com.pribelio.music.videomaker.editing.module.ProjectActivityModule;
import com.pribelio.music.videomaker.editing.module.SettingActivityModule;
import com.pribelio.music.videomaker.editing.module.SplashActivityModule;
import com.pribelio.music.videomaker.editing.module.VideoMakerModule;
import com.pribelio.music.videomaker.editing.module.VideoPlayerActivityModule;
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

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract and never instantiated. Its bindings take effect only when a component lists this class
 * among its modules.
 */
@Module
public abstract class ActivityBuilder {

    /**
     * These methods are never called. Dagger reads only the return type and the modules list. The
     * method name shapes the name of the derived module, as bindProjectActivity becomes
     * ActivityBuilder_BindProjectActivity, so renaming a method renames that module.
     */
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainActivity bindMainActivity();

    @ContributesAndroidInjector(modules = PictureSelectActivityModule.class)
    abstract PictureSelectActivity bindPictureSelectActivity();

    @ContributesAndroidInjector(modules = ArrangeImageModule.class)
    abstract ArrangeImageActivity bindArrangeImageActivity();

    @ContributesAndroidInjector(modules = MusicActivityModule.class)
    abstract MusicActivity bindMusicActivity();

    /**
     * An activity class may appear only once here. A second method returning the same activity
     * would put a duplicate class key into the injector map, and Dagger rejects duplicate map keys
     * at build time.
     */
    @ContributesAndroidInjector(modules = VideoMakerModule.class)
    abstract VideoMakerActivity bindVideoMakerActivity();

    @ContributesAndroidInjector(modules = LanguageModule.class)
    abstract LanguageActivity bindLanguageActivity();

    @ContributesAndroidInjector(modules = SettingActivityModule.class)
    abstract SettingActivity bindSettingActivity();

    @ContributesAndroidInjector(modules = ProcessSaveVideoModule.class)
    abstract ProcessSaveVideoActivity bindProcessSaveVideoActivity();

    @ContributesAndroidInjector(modules = PictureEditImageModule.class)
    abstract PictureEditImageActivity bindPictureEditImageActivity();

    @ContributesAndroidInjector(modules = CropImageActivityModule.class)
    abstract CropImageActivity bindCropImageActivity();
    @ContributesAndroidInjector(modules = CutVideoActivityModule.class)
    abstract CutVideoActivity bindCutVideoActivity();
    @ContributesAndroidInjector(modules = MergeVideoActivityModule.class)
    abstract MergeVideoActivity bindMergeVideoActivity();

    /**
     * Backed by ActivityBuilder_BindProjectActivity, which wires ProjectActivityModule into
     * ProjectActivity's subcomponent.
     */
    @ContributesAndroidInjector(modules = ProjectActivityModule.class)
    abstract ProjectActivity bindProjectActivity();

    @ContributesAndroidInjector(modules = SplashActivityModule.class)
    abstract SplashActivity bindSplashActivity();

    @ContributesAndroidInjector(modules = ExportVideoActivityModule.class)
    abstract ExportVideoActivity bindExportVideoActivity();
    /**
     * Backed by ActivityBuilder_BindVideoPlayerActivity. To add a screen, add a method like this
     * one with that screen's module.
     */
    @ContributesAndroidInjector(modules = VideoPlayerActivityModule.class)
    abstract VideoPlayerActivity bindVideoPlayerActivity();

}
