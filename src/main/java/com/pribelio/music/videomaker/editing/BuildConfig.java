package com.pribelio.music.videomaker.editing;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.pribelio.music.videomaker.editing";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "appRelease";
  public static final int VERSION_CODE = 124;
  public static final String VERSION_NAME = "2.0.13";
  // Field from build type: release
  public static final String BASE_URL = "https://static.example/media/";
  // Field from build type: release
  public static final Boolean is_build_debug = false;
  // Field from build type: release
  public static final String ads_resume = "YOUR_AD_UNIT_ID";
  // Field from build type: release
  public static final String banner = "YOUR_AD_UNIT_ID";
  // Field from build type: release
  public static final String banner_edit = "YOUR_AD_UNIT_ID";
  // Field from build type: release
  public static final String inter_create = "YOUR_AD_UNIT_ID";
  // Field from build type: release
  public static final String inter_discard = "YOUR_AD_UNIT_ID";
  // Field from build type: release
  public static final String inter_expordone = "YOUR_AD_UNIT_ID";
  // Field from build type: release
  public static final String inter_reward = "YOUR_AD_UNIT_ID";
  // Field from build type: release
  public static final String inter_save = "YOUR_AD_UNIT_ID";
  // Field from build type: release
  public static final String inter_splash = "YOUR_AD_UNIT_ID";
  // Field from build type: release
  public static final String native_3button = "YOUR_AD_UNIT_ID";
  // Field from build type: release
  public static final String native_addimage = "YOUR_AD_UNIT_ID";
  // Field from build type: release
  public static final String native_backimage = "YOUR_AD_UNIT_ID";
  // Field from build type: release
  public static final String native_create = "YOUR_AD_UNIT_ID";
  // Field from build type: release
  public static final String native_discard = "YOUR_AD_UNIT_ID";
  // Field from build type: release
  public static final String native_editor = "YOUR_AD_UNIT_ID";
  // Field from build type: release
  public static final String native_export = "YOUR_AD_UNIT_ID";
  // Field from build type: release
  public static final String native_home = "YOUR_AD_UNIT_ID";
  // Field from build type: release
  public static final String native_language = "YOUR_AD_UNIT_ID";
  // Field from build type: release
  public static final String native_save = "YOUR_AD_UNIT_ID";
}
