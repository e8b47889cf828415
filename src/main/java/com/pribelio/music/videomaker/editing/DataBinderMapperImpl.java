/*
 * Maps this module's data-binding layouts to their binding classes so the data-binding runtime can
 * build a binding from an inflated view. A layout resource id is first turned into a small
 * internal number from 1 to 40 through a static table. A switch on that number then checks the
 * root view's tag string and constructs the matching binding class. Two further tables work the
 * other way: one turns a tag string back into a layout resource id, and the other turns a numeric
 * binding variable id into its name. All tables are static and are filled only in static
 * initializers, so every instance shares them.
 */
package com.pribelio.music.videomaker.editing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribelio.music.videomaker.editing.databinding.ActivityArrangeImageBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityCropImageBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityCutVideoBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityExportVideoBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityLanguageBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityListVideoBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityMainBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityMusicBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityPictureEditImageBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityPictureSelectBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityProcessSaveVideoBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityProjectBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityProjectVideoPlayerBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivitySettingBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivitySplashBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ActivityVideoMakerBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.AdapterFolderBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.AdapterPhotoBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.AdapterPhotoSelectedBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.AdapterVideoSpeedBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.BgSelectMusicBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.BottomSheetVideoMakerBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.DialogDeleteProjectBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.DialogDeleteVideoBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.DialogEditVideoDiscardBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.DialogSaveChangeEditImageBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.FragmentMusicBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ItemBottomCreateVideoBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ItemBottomEditImageBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ItemCropBottomEditImageBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ItemCropRatioBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ItemEmojiTabStickerBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ItemTabEffectBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ItemsMusicBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.LayoutContainerOptionsBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.LayoutInAppPurchaseBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.LocalMusicFragmentBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.RowVideoBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.TrendingMusicFragmentBindingImpl;
import com.pribelio.music.videomaker.editing.databinding.ViewControlVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 40 layouts needs four matching pieces: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder switch and a tag entry in
 * InnerLayoutIdLookup. Without the put or the case, getDataBinder returns null for that layout.
 * Without the tag entry, getLayoutId returns 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 40 with no gaps. Zero is never used because
   * SparseIntArray.get returns 0 for a key it lacks, and getDataBinder reads 0 as a layout this
   * mapper does not handle. A new layout would take the next free number, 41.
   */
  private static final int LAYOUT_ACTIVITYARRANGEIMAGE = 1;

  private static final int LAYOUT_ACTIVITYCROPIMAGE = 2;

  private static final int LAYOUT_ACTIVITYCUTVIDEO = 3;

  private static final int LAYOUT_ACTIVITYEXPORTVIDEO = 4;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 5;

  private static final int LAYOUT_ACTIVITYLISTVIDEO = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMUSIC = 8;

  private static final int LAYOUT_ACTIVITYPICTUREEDITIMAGE = 9;

  private static final int LAYOUT_ACTIVITYPICTURESELECT = 10;

  private static final int LAYOUT_ACTIVITYPROCESSSAVEVIDEO = 11;

  private static final int LAYOUT_ACTIVITYPROJECT = 12;

  private static final int LAYOUT_ACTIVITYPROJECTVIDEOPLAYER = 13;

  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVITYVIDEOMAKER = 16;

  private static final int LAYOUT_ADAPTERFOLDER = 17;

  private static final int LAYOUT_ADAPTERPHOTO = 18;

  private static final int LAYOUT_ADAPTERPHOTOSELECTED = 19;

  private static final int LAYOUT_ADAPTERVIDEOSPEED = 20;

  private static final int LAYOUT_BGSELECTMUSIC = 21;

  private static final int LAYOUT_BOTTOMSHEETVIDEOMAKER = 22;

  private static final int LAYOUT_DIALOGDELETEPROJECT = 23;

  private static final int LAYOUT_DIALOGDELETEVIDEO = 24;

  private static final int LAYOUT_DIALOGEDITVIDEODISCARD = 25;

  private static final int LAYOUT_DIALOGSAVECHANGEEDITIMAGE = 26;

  private static final int LAYOUT_FRAGMENTMUSIC = 27;

  private static final int LAYOUT_ITEMBOTTOMCREATEVIDEO = 28;

  private static final int LAYOUT_ITEMBOTTOMEDITIMAGE = 29;

  private static final int LAYOUT_ITEMCROPBOTTOMEDITIMAGE = 30;

  private static final int LAYOUT_ITEMCROPRATIO = 31;

  private static final int LAYOUT_ITEMEMOJITABSTICKER = 32;

  private static final int LAYOUT_ITEMTABEFFECT = 33;

  /**
   * items_music has an s, unlike the item_ layouts above, and the constant keeps that spelling so
   * it lines up with the resource name and the tag literal.
   */
  private static final int LAYOUT_ITEMSMUSIC = 34;

  private static final int LAYOUT_LAYOUTCONTAINEROPTIONS = 35;

  private static final int LAYOUT_LAYOUTINAPPPURCHASE = 36;

  private static final int LAYOUT_LOCALMUSICFRAGMENT = 37;

  private static final int LAYOUT_ROWVIDEO = 38;

  private static final int LAYOUT_TRENDINGMUSICFRAGMENT = 39;

  /**
   * This is the highest internal number, and both INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup ask for an initial capacity of 40 to match this count.
   */
  private static final int LAYOUT_VIEWCONTROLVIDEO = 40;

  /**
   * Keys are layout resource ids from the app's R.layout class and values are the LAYOUT_
   * constants. The capacity of 40 is only a starting size, since SparseIntArray grows if more
   * entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each put pairs one resource id with its internal number. The order of the puts does not
    // matter because SparseIntArray keeps its keys sorted. If two layouts shared an internal
    // number, both would reach the same case, and the tag check there would reject one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.activity_arrange_image, LAYOUT_ACTIVITYARRANGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.activity_cut_video, LAYOUT_ACTIVITYCUTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.activity_export_video, LAYOUT_ACTIVITYEXPORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.activity_list_video, LAYOUT_ACTIVITYLISTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.activity_music, LAYOUT_ACTIVITYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.activity_picture_edit_image, LAYOUT_ACTIVITYPICTUREEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.activity_picture_select, LAYOUT_ACTIVITYPICTURESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.activity_process_save_video, LAYOUT_ACTIVITYPROCESSSAVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.activity_project, LAYOUT_ACTIVITYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.activity_project_video_player, LAYOUT_ACTIVITYPROJECTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.activity_video_maker, LAYOUT_ACTIVITYVIDEOMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.adapter_folder, LAYOUT_ADAPTERFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.adapter_photo, LAYOUT_ADAPTERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.adapter_photo_selected, LAYOUT_ADAPTERPHOTOSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.adapter_video_speed, LAYOUT_ADAPTERVIDEOSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.bg_select_music, LAYOUT_BGSELECTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.bottom_sheet_video_maker, LAYOUT_BOTTOMSHEETVIDEOMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.dialog_delete_project, LAYOUT_DIALOGDELETEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.dialog_delete_video, LAYOUT_DIALOGDELETEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.dialog_edit_video_discard, LAYOUT_DIALOGEDITVIDEODISCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.dialog_save_change_edit_image, LAYOUT_DIALOGSAVECHANGEEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.item_bottom_create_video, LAYOUT_ITEMBOTTOMCREATEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.item_bottom_edit_image, LAYOUT_ITEMBOTTOMEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.item_crop_bottom_edit_image, LAYOUT_ITEMCROPBOTTOMEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.item_crop_ratio, LAYOUT_ITEMCROPRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.item_emoji_tab_sticker, LAYOUT_ITEMEMOJITABSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.item_tab_effect, LAYOUT_ITEMTABEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.items_music, LAYOUT_ITEMSMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.layout_container_options, LAYOUT_LAYOUTCONTAINEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.layout_in_app_purchase, LAYOUT_LAYOUTINAPPPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.local_music_fragment, LAYOUT_LOCALMUSICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.row_video, LAYOUT_ROWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.trending_music_fragment, LAYOUT_TRENDINGMUSICFRAGMENT);
    // This is the last put, and the table holds 40 entries once the block has run, one for each
    // LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.my.hi.video.editor.client.R.layout.view_control_video, LAYOUT_VIEWCONTROLVIDEO);
  }

  /**
   * Builds the binding for a single inflated root view. For example, R.layout.activity_main maps
   * to 7 in the table, the view's tag must then be "layout/activity_main_0", and a new
   * ActivityMainBindingImpl is returned. An unknown layout returns null. A known layout throws
   * RuntimeException if its view has no tag, and throws IllegalArgumentException if the tag is any
   * other value.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id it does not hold, and that is how layouts
    // outside this table are told apart from the 40 it serves.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these 40, so a view of some
      // other layout with no tag gets null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through to the next. Only
      // a number the table never holds would leave the switch and reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYARRANGEIMAGE: {
          // The tag is compared to the literal with String.equals, so it must be a String with
          // exactly this text. A tag of another type, or the same layout name with a different
          // suffix, fails the check and falls to the throw below.
          if ("layout/activity_arrange_image_0".equals(tag)) {
            return new ActivityArrangeImageBindingImpl(component, view);
          }
          // The message quotes the received tag, so a view inflated from one layout but passed
          // with another layout's id shows what tag it actually carries.
          throw new IllegalArgumentException("The tag for activity_arrange_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPIMAGE: {
          if ("layout/activity_crop_image_0".equals(tag)) {
            return new ActivityCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUTVIDEO: {
          if ("layout/activity_cut_video_0".equals(tag)) {
            return new ActivityCutVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cut_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPORTVIDEO: {
          if ("layout/activity_export_video_0".equals(tag)) {
            return new ActivityExportVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_export_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTVIDEO: {
          if ("layout/activity_list_video_0".equals(tag)) {
            return new ActivityListVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_video is invalid. Received: " + tag);
        }
        // For a view inflated from activity_main the lookup gave 7. The binding is built only if
        // the tag is exactly "layout/activity_main_0"; any other non-null tag, even one naming
        // another layout in this table, throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSIC: {
          if ("layout/activity_music_0".equals(tag)) {
            return new ActivityMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREEDITIMAGE: {
          if ("layout/activity_picture_edit_image_0".equals(tag)) {
            return new ActivityPictureEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURESELECT: {
          if ("layout/activity_picture_select_0".equals(tag)) {
            return new ActivityPictureSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROCESSSAVEVIDEO: {
          if ("layout/activity_process_save_video_0".equals(tag)) {
            return new ActivityProcessSaveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_process_save_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECT: {
          if ("layout/activity_project_0".equals(tag)) {
            return new ActivityProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROJECTVIDEOPLAYER: {
          if ("layout/activity_project_video_player_0".equals(tag)) {
            return new ActivityProjectVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_project_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMAKER: {
          if ("layout/activity_video_maker_0".equals(tag)) {
            return new ActivityVideoMakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_maker is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFOLDER: {
          if ("layout/adapter_folder_0".equals(tag)) {
            return new AdapterFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPHOTO: {
          if ("layout/adapter_photo_0".equals(tag)) {
            return new AdapterPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPHOTOSELECTED: {
          if ("layout/adapter_photo_selected_0".equals(tag)) {
            return new AdapterPhotoSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_photo_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVIDEOSPEED: {
          if ("layout/adapter_video_speed_0".equals(tag)) {
            return new AdapterVideoSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_video_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_BGSELECTMUSIC: {
          if ("layout/bg_select_music_0".equals(tag)) {
            return new BgSelectMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bg_select_music is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETVIDEOMAKER: {
          if ("layout/bottom_sheet_video_maker_0".equals(tag)) {
            return new BottomSheetVideoMakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_video_maker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEPROJECT: {
          if ("layout/dialog_delete_project_0".equals(tag)) {
            return new DialogDeleteProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_project is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEVIDEO: {
          if ("layout/dialog_delete_video_0".equals(tag)) {
            return new DialogDeleteVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITVIDEODISCARD: {
          if ("layout/dialog_edit_video_discard_0".equals(tag)) {
            return new DialogEditVideoDiscardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_video_discard is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVECHANGEEDITIMAGE: {
          if ("layout/dialog_save_change_edit_image_0".equals(tag)) {
            return new DialogSaveChangeEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_change_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSIC: {
          if ("layout/fragment_music_0".equals(tag)) {
            return new FragmentMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMCREATEVIDEO: {
          if ("layout/item_bottom_create_video_0".equals(tag)) {
            return new ItemBottomCreateVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_create_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMEDITIMAGE: {
          if ("layout/item_bottom_edit_image_0".equals(tag)) {
            return new ItemBottomEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCROPBOTTOMEDITIMAGE: {
          if ("layout/item_crop_bottom_edit_image_0".equals(tag)) {
            return new ItemCropBottomEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crop_bottom_edit_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCROPRATIO: {
          if ("layout/item_crop_ratio_0".equals(tag)) {
            return new ItemCropRatioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crop_ratio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJITABSTICKER: {
          if ("layout/item_emoji_tab_sticker_0".equals(tag)) {
            return new ItemEmojiTabStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_tab_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABEFFECT: {
          if ("layout/item_tab_effect_0".equals(tag)) {
            return new ItemTabEffectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_effect is invalid. Received: " + tag);
        }
        // items_music is matched only by its own tag, so a view tagged for one of the item_
        // layouts is rejected here even though the names differ by one letter.
        case  LAYOUT_ITEMSMUSIC: {
          if ("layout/items_music_0".equals(tag)) {
            return new ItemsMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for items_music is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTAINEROPTIONS: {
          if ("layout/layout_container_options_0".equals(tag)) {
            return new LayoutContainerOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_container_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINAPPPURCHASE: {
          if ("layout/layout_in_app_purchase_0".equals(tag)) {
            return new LayoutInAppPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_in_app_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALMUSICFRAGMENT: {
          if ("layout/local_music_fragment_0".equals(tag)) {
            return new LocalMusicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_music_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIDEO: {
          if ("layout/row_video_0".equals(tag)) {
            return new RowVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_video is invalid. Received: " + tag);
        }
        case  LAYOUT_TRENDINGMUSICFRAGMENT: {
          if ("layout/trending_music_fragment_0".equals(tag)) {
            return new TrendingMusicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trending_music_fragment is invalid. Received: " + tag);
        }
        // This is the last case. A new layout's case would follow it, using the new LAYOUT_
        // constant and that layout's own tag literal.
        case  LAYOUT_VIEWCONTROLVIDEO: {
          if ("layout/view_control_video_0".equals(tag)) {
            return new ViewControlVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_control_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, and null tells the
    // caller that this mapper does not handle that layout.
    return null;
  }

  /**
   * This overload takes the root views as an array. It returns null for a null or empty array, for
   * unknown layouts, and for all 40 known ones alike. Its only other outcome is a RuntimeException
   * when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or zero-length array returns null instead of
    // throwing an index or null-pointer exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and the other elements of the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws the same message as the single-view
        // overload, even though a tagged first view leads to null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its layout resource id through InnerLayoutIdLookup.
   * For example, "layout/row_video_0" gives R.layout.row_video. A null tag, an unknown tag or a
   * known name with a different suffix all give 0, the same not-found value that getDataBinder
   * checks for.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching InnerLayoutIdLookup, so a null tag never
    // causes that holder's map to be built.
    if (tag == null) {
      return 0;
    }
    // This read of sKeys is the first use of InnerLayoutIdLookup, and that is when its static
    // block builds the map. The Integer is unboxed only after the null check, so an unknown tag
    // gives 0 rather than a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. 0 gives "_all", 1 gives "viewModel", and any other id
   * gives null, because SparseArray.get returns null for a key it lacks.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. Here that is a one-element list holding
   * the base adapters mapper from the data-binding library. A new list is built on each call, so
   * no list is shared between callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library class is written fully qualified because it has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id names. The JVM initializes this nested class only on first access to
   * sKeys, so the table is built on the first convertBrIdToString call rather than when the mapper
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two ids put in the block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 keeps the name _all, which the data-binding library uses for a change to every
      // property. Id 1, viewModel, is the only named variable in the table.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout map for getLayoutId, built on its first use. Its keys are the same tag
   * literals the getDataBinder switch checks, and its values are the same resource ids used in
   * INTERNAL_LAYOUT_ID_LOOKUP. If a tag were spelled differently here than in the switch,
   * getLayoutId would find a layout whose views getDataBinder then rejects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 40 rounds up to a table of 64 buckets, which has a threshold of 48
     * at the default load factor of 0.75, so the 40 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key is "layout/" plus the layout name plus "_0". For example, this entry maps
      // "layout/activity_arrange_image_0" back to R.layout.activity_arrange_image, the same id the
      // first put into INTERNAL_LAYOUT_ID_LOOKUP maps to 1.
      sKeys.put("layout/activity_arrange_image_0", com.my.hi.video.editor.client.R.layout.activity_arrange_image);
      sKeys.put("layout/activity_crop_image_0", com.my.hi.video.editor.client.R.layout.activity_crop_image);
      sKeys.put("layout/activity_cut_video_0", com.my.hi.video.editor.client.R.layout.activity_cut_video);
      sKeys.put("layout/activity_export_video_0", com.my.hi.video.editor.client.R.layout.activity_export_video);
      sKeys.put("layout/activity_language_0", com.my.hi.video.editor.client.R.layout.activity_language);
      sKeys.put("layout/activity_list_video_0", com.my.hi.video.editor.client.R.layout.activity_list_video);
      sKeys.put("layout/activity_main_0", com.my.hi.video.editor.client.R.layout.activity_main);
      sKeys.put("layout/activity_music_0", com.my.hi.video.editor.client.R.layout.activity_music);
      sKeys.put("layout/activity_picture_edit_image_0", com.my.hi.video.editor.client.R.layout.activity_picture_edit_image);
      sKeys.put("layout/activity_picture_select_0", com.my.hi.video.editor.client.R.layout.activity_picture_select);
      sKeys.put("layout/activity_process_save_video_0", com.my.hi.video.editor.client.R.layout.activity_process_save_video);
      sKeys.put("layout/activity_project_0", com.my.hi.video.editor.client.R.layout.activity_project);
      sKeys.put("layout/activity_project_video_player_0", com.my.hi.video.editor.client.R.layout.activity_project_video_player);
      sKeys.put("layout/activity_setting_0", com.my.hi.video.editor.client.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.my.hi.video.editor.client.R.layout.activity_splash);
      sKeys.put("layout/activity_video_maker_0", com.my.hi.video.editor.client.R.layout.activity_video_maker);
      sKeys.put("layout/adapter_folder_0", com.my.hi.video.editor.client.R.layout.adapter_folder);
      sKeys.put("layout/adapter_photo_0", com.my.hi.video.editor.client.R.layout.adapter_photo);
      sKeys.put("layout/adapter_photo_selected_0", com.my.hi.video.editor.client.R.layout.adapter_photo_selected);
      sKeys.put("layout/adapter_video_speed_0", com.my.hi.video.editor.client.R.layout.adapter_video_speed);
      sKeys.put("layout/bg_select_music_0", com.my.hi.video.editor.client.R.layout.bg_select_music);
      sKeys.put("layout/bottom_sheet_video_maker_0", com.my.hi.video.editor.client.R.layout.bottom_sheet_video_maker);
      sKeys.put("layout/dialog_delete_project_0", com.my.hi.video.editor.client.R.layout.dialog_delete_project);
      sKeys.put("layout/dialog_delete_video_0", com.my.hi.video.editor.client.R.layout.dialog_delete_video);
      sKeys.put("layout/dialog_edit_video_discard_0", com.my.hi.video.editor.client.R.layout.dialog_edit_video_discard);
      sKeys.put("layout/dialog_save_change_edit_image_0", com.my.hi.video.editor.client.R.layout.dialog_save_change_edit_image);
      sKeys.put("layout/fragment_music_0", com.my.hi.video.editor.client.R.layout.fragment_music);
      sKeys.put("layout/item_bottom_create_video_0", com.my.hi.video.editor.client.R.layout.item_bottom_create_video);
      sKeys.put("layout/item_bottom_edit_image_0", com.my.hi.video.editor.client.R.layout.item_bottom_edit_image);
      sKeys.put("layout/item_crop_bottom_edit_image_0", com.my.hi.video.editor.client.R.layout.item_crop_bottom_edit_image);
      sKeys.put("layout/item_crop_ratio_0", com.my.hi.video.editor.client.R.layout.item_crop_ratio);
      sKeys.put("layout/item_emoji_tab_sticker_0", com.my.hi.video.editor.client.R.layout.item_emoji_tab_sticker);
      sKeys.put("layout/item_tab_effect_0", com.my.hi.video.editor.client.R.layout.item_tab_effect);
      // The key keeps the items_ spelling, so "layout/item_music_0" would not be found and would
      // give 0 from getLayoutId.
      sKeys.put("layout/items_music_0", com.my.hi.video.editor.client.R.layout.items_music);
      sKeys.put("layout/layout_container_options_0", com.my.hi.video.editor.client.R.layout.layout_container_options);
      sKeys.put("layout/layout_in_app_purchase_0", com.my.hi.video.editor.client.R.layout.layout_in_app_purchase);
      sKeys.put("layout/local_music_fragment_0", com.my.hi.video.editor.client.R.layout.local_music_fragment);
      sKeys.put("layout/row_video_0", com.my.hi.video.editor.client.R.layout.row_video);
      sKeys.put("layout/trending_music_fragment_0", com.my.hi.video.editor.client.R.layout.trending_music_fragment);
      // This is the last of the 40 entries. A new layout's tag would be added here along with its
      // LAYOUT_ constant, its INTERNAL_LAYOUT_ID_LOOKUP put and its switch case.
      sKeys.put("layout/view_control_video_0", com.my.hi.video.editor.client.R.layout.view_control_video);
    }
  }
}
