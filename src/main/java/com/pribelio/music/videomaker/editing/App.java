/*
 * Holds app-wide state for turning chosen photos into a video: a singleton reference, static
 * timing, frame and effect settings, device images grouped by MediaStore bucket id, two selection
 * lists whose ImageModel counters move with each add and remove, and hooks for export progress.
 * onCreate applies any saved locale, publishes the instance, then firstInit sets up prefs,
 * Firebase, the image scan, Dagger injection, ads and billing, in that order. The scan runs on an
 * io thread and replaces allImageFolder when it ends, so readers may see an empty map first. Other
 * code reaches all of this through getInstance, which returns null until onCreate has run.
 */
package com.pribelio.music.videomaker.editing;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.ads.control.ads.Admod;
import com.ads.control.ads.AppOpenManager;
import com.ads.control.billing.AppPurchase;
import com.google.firebase.FirebaseApp;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.di.component.DaggerAppComponent;
import com.pribelio.music.videomaker.editing.model.ImageModel;
import com.pribelio.music.videomaker.editing.model.MusicModel;
import com.pribelio.music.videomaker.editing.ui.createVideo.themes.THEMES;
import com.pribelio.music.videomaker.editing.ui.splash.SplashActivity;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.PermissionUtil;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.callbacks.OnProgressReceiver;
import com.pribelio.music.videomaker.editing.utils.callbacks.OnProgressReceiverComplete;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class App extends Application implements HasAndroidInjector {
    /**
     * Key under which setAllMediaFolder stores the list that merges every bucket's images; each
     * scan that finds rows also makes it the selected folder id.
     */
    public static final String ALL_MEDIA_ID = "ahihi do ngok";
    /**
     * Set in onCreate right after super.onCreate, so getInstance returns null for anything that
     * runs earlier.
     */
    private static App instance = null;
    public static THEMES selectedTheme = THEMES.Shine;
    /**
     * These settings are static, so the instance setters below write the same values any code
     * reads through the class.
     */
    public static float second = 2.0f;
    /**
     * Frame and effect stay at -1 until setFrame or setEffect assigns them.
     */
    public static int frame = -1, effect = -1;
    public static boolean isBreak = false;
    /**
     * Starting folder id; a scan that finds images replaces it with ALL_MEDIA_ID.
     */
    public static String selectedFolderId = "PhotoVideoMaker";

    /**
     * Filled by the Dagger component in firstInit and handed out by androidInjector(); it is null
     * before that injection.
     */
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    private OnProgressReceiver onProgressReceiver;
    /**
     * Volatile so that when the io thread assigns the finished map, other threads read the new map
     * and not a stale one; the map is always replaced whole, never filled in place.
     */
    public volatile HashMap<String, ArrayList<ImageModel>> allImageFolder = new HashMap<>();
    /**
     * Images picked in the current step; adding raises the model's image count and removing lowers
     * it, so the count tracks how often that model has been picked.
     */
    private ArrayList<ImageModel> currentSelectedImages = new ArrayList<>();
    private MusicModel musicModel;
    public boolean isEditModeEnable = false, isFromSdCardAudio = false;
    public ArrayList<String> videoImages = new ArrayList<>();

    /**
     * Selected images for the video; addCurrentListToSelectedList copies entries in without
     * touching counts, while addSelectedImage and removeSelectedImage do change them.
     */
    private final ArrayList<ImageModel> selectedImages = new ArrayList<>();
    public int min_pos = Integer.MAX_VALUE;

    private final MutableLiveData<Integer> progressExportVideoLiveData = new MutableLiveData<>();

    /**
     * Hard-coded flags and ids; enableAdsResume returning true means firstInit always takes its
     * ad-resume branch.
     */
    public boolean enableAdjust() {
        return true;
    }

    public String getAdjustToken() {
        return "YOUR_ADJUST_TOKEN";
    }

    public boolean enableAdsResume() {
        return true;
    }

    public ArrayList<ImageModel> getCurrentSelectedImages() {
        return currentSelectedImages;
    }

    /**
     * ArrayList allows duplicates, so adding the same model twice puts it in the list twice and
     * leaves its count at 2.
     */
    public void addCurrentSelectedImage(ImageModel model) {
        model.increaseImageCount();
        currentSelectedImages.add(model);
    }

    public void addCurrentListToSelectedList(List<ImageModel> imageModels) {
        selectedImages.addAll(imageModels);
    }


    /**
     * The count is only lowered while above 0, so it never goes negative, and it is lowered even
     * when the model was not in the list; remove takes out only the first matching entry.
     */
    public void removeItemFromCurrentSelectedList(ImageModel imageModel) {
        if (imageModel.getImageCount() > 0) {
            imageModel.decreaseImageCount();
        }
        currentSelectedImages.remove(imageModel);
    }

    /**
     * Counts are set to 0 rather than lowered, so a model that is also in selectedImages loses its
     * count there as well.
     */
    public void clearCurrentSelectedImageList() {
        for (int i = 0; i < currentSelectedImages.size(); i++) {
            currentSelectedImages.get(i).setImageCount(0);
        }
        currentSelectedImages.clear();
    }

    public static App getInstance() {
        return instance;
    }

    private SharedPreferences sharedPreferences;

    @Override
    public void onCreate() {
        // The "nativeLanguageSetting" flag from "MY_PRE" decides whether SystemUtil applies the
        // saved locale, and this is done before super.onCreate.
        sharedPreferences = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        boolean nativeLanguageSetting = sharedPreferences.getBoolean("nativeLanguageSetting", false);
        Log.e("XYZ", "nativeLanguageSetting=" + nativeLanguageSetting);
        if (nativeLanguageSetting) {
            SystemUtil.setLocale(this);
        }
        super.onCreate();
        instance = this;
        // Writes rated=true to the "data" prefs on every launch; commit writes synchronously on
        // the main thread.
        getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("rated", true).commit();
        firstInit();
    }

    public String getOpenAppAdId() {
        return "";
    }

    public List<String> getListTestDeviceId() {
        return null;

    }

    /**
     * SharePrefUtils comes first, and the image scan in init starts before Dagger injection, so
     * androidInjector is still null while the scan is being started.
     */
    public void firstInit() {
        SharePrefUtils.init(this);
        FirebaseApp.initializeApp(this);

        init();
        DaggerAppComponent.builder().application(this).build().inject(this);
        if (enableAdsResume()){
            AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
            Admod.getInstance().setOpenActivityAfterShowInterAds(true);
        }
        FirebaseAnalyticsUtils.init(this);
        AppPurchase.getInstance().initBilling(this);
        // SplashActivity is excluded from app-open resume here as well as in the branch above, so
        // the exclusion holds even if enableAdsResume returns false.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
    }

    public Boolean buildDebug() {
        return BuildConfig.is_build_debug;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * The scan runs only when PermissionUtil reports no check is needed; otherwise allImageFolder
     * stays empty until getAllImageFolderFromStorage or clearAllSelection is called later.
     */
    private void init() {
        PermissionUtil permissionUtil = new PermissionUtil(this);
        if (!permissionUtil.needPermissionCheck()) {
            getAllImageFolderFromStorage();
        }
    }

    public MusicModel getMusicModel() {
        return musicModel;
    }

    /**
     * Setting a track always resets isFromSdCardAudio to false, so a caller marking SD card audio
     * must set that flag after this call.
     */
    public void setMusicModel(MusicModel musicModel) {
        isFromSdCardAudio = false;
        this.musicModel = musicModel;
    }

    /**
     * Replaces the list instead of clearing it, so code that still holds the old list keeps its
     * contents.
     */
    public void initArray() {
        videoImages = new ArrayList<>();
    }

    public void setSelectedFolderId(String id) {
        selectedFolderId = id;
    }

    public String getSelectedFolderId() {
        return selectedFolderId;
    }

    public HashMap<String, ArrayList<ImageModel>> getAllImageFolder() {
        return allImageFolder;
    }

    /**
     * Never returns null; an unknown album gives a fresh empty list that is not stored in the map,
     * so adding to it leaves the map unchanged.
     */
    public ArrayList<ImageModel> getImageByAlbum(String albumId) {
        ArrayList<ImageModel> temp = getAllImageFolder().get(albumId);
        return temp == null ? new ArrayList<>() : temp;
    }

    /**
     * Resets counts only for the selected folder's models; with ALL_MEDIA_ID selected, those are
     * the copies made by setAllMediaFolder, so the per-bucket models keep their counts.
     */
    public void resetStateImageModel() {
        ArrayList<ImageModel> arrayList = getAllImageFolder().get(getSelectedFolderId());
        if (arrayList != null) {
            for (ImageModel imageModel : arrayList) {
                imageModel.setImageCount(0);
            }
        }
    }

    public ArrayList<ImageModel> getSelectedImages() {
        return selectedImages;
    }

    public void clearAllSelectedImages() {
        for (int i = 0; i < selectedImages.size(); i++) {
            selectedImages.get(i).setImageCount(0);
        }
        selectedImages.clear();
    }

    public void addSelectedImage(ImageModel imageModel) {
        selectedImages.add(imageModel);
        imageModel.increaseImageCount();
    }

    /**
     * remove matches with equals and reports whether anything was removed; the count is lowered
     * only when something was, unlike removeItemFromCurrentSelectedList.
     */
    public void removeSelectedImage(ImageModel imageModel) {
        final boolean removed = selectedImages.remove(imageModel);
        if (removed && imageModel.getImageCount() > 0) {
            imageModel.decreaseImageCount();
        }
    }

    /**
     * Positions at or past the list size are ignored, and counts are left alone for both the old
     * and the new model.
     */
    public void replaceSelectedImage(int position, ImageModel imageModel) {
        if (position < selectedImages.size()) {
            selectedImages.set(position, imageModel);
        }
    }

    /**
     * The loop changes only the element at pos, which is the same as get(pos); the ImageModel is
     * changed in place, so every list or folder holding that object sees the new path.
     */
    public void replaceSelectedImage(int pos, String path) {
        if (pos < getSelectedImages().size()) {
            for (int i = 0; i < getSelectedImages().size(); i++) {
                if (i == pos) {
                    getSelectedImages().get(i).setImagePath(path);
                }
            }
        }
    }

    /**
     * allImageFolder is swapped for an empty map at once; an io thread fills a map of its own and
     * puts it in allImageFolder when done, so callers see an empty map until the scan ends and
     * never a map being filled. The result is only logged: false when the query gives no rows,
     * true otherwise.
     */
    public void getAllImageFolderFromStorage() {
        // Bucket ids in first-seen cursor order, which with the query below is by bucket display
        // name, descending; setAllMediaFolder merges folders in this order.
        ArrayList<String> albumIds = new ArrayList<>();
        allImageFolder = new HashMap<>();
        HashMap<String, ArrayList<ImageModel>> folders = new HashMap<>();
        Single.fromCallable(
                        () -> {
                            final String[] columns = {
                                    MediaStore.Images.Media.DATA,
                                    MediaStore.Images.Media._ID,
                                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                                    MediaStore.Images.ImageColumns.BUCKET_ID,
                                    MediaStore.Images.ImageColumns.DATE_TAKEN
                            };
                            final String orderBy = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " DESC";
                            final Cursor imageCursor =
                                    getContentResolver()
                                            .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, orderBy);

                            // A null cursor or zero rows yields false and leaves allImageFolder as
                            // the empty map set above.
                            if (imageCursor == null || imageCursor.getCount() <= 0) {
                                if (imageCursor != null) imageCursor.close();
                                return false;
                            }

                            final int dataIndex = imageCursor.getColumnIndex(MediaStore.Images.Media.DATA);

                            // Without a DATA column the scan ends with true, yet no folders are
                            // published.
                            if (dataIndex == -1) {
                                imageCursor.close();
                                return true;
                            }

                            if (imageCursor.moveToFirst()) {
                                do {
                                    final int folderNameIndex = imageCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                                    final int bucketIdIndex = imageCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
                                    final String file = imageCursor.getString(dataIndex);

                                    // Rows without a path, files missing from disk and ".gif" paths
                                    // are skipped, so a folder may hold fewer images than MediaStore
                                    // lists.
                                    if (file == null || !new File(file).exists()) {
                                        // In a do-while, continue jumps to the while test, so
                                        // moveToNext still runs and skipped rows do not stall the
                                        // loop.
                                        continue;
                                    }

                                    ImageModel imageModel = new ImageModel();
                                    imageModel.setImagePath(file);
                                    // The check is case-sensitive, so a path ending in ".GIF" is
                                    // kept.
                                    if (imageModel.getImagePath().endsWith(".gif")) {
                                        continue;
                                    }

                                    final String folderName = imageCursor.getString(folderNameIndex);
                                    final String bucketId = imageCursor.getString(bucketIdIndex);
                                    // albumIds.contains is a linear search; the list exists to
                                    // keep order, while the map holds the images.
                                    if (!albumIds.contains(bucketId)) {
                                        albumIds.add(bucketId);
                                    }

                                    // The first image of a bucket creates its list; put on later
                                    // rows stores the same list again.
                                    ArrayList<ImageModel> temp = folders.get(bucketId);
                                    if (temp == null) {
                                        temp = new ArrayList<>();
                                    }
                                    imageModel.setFolderName(folderName);
                                    temp.add(imageModel);
                                    folders.put(bucketId, temp);


                                } while (imageCursor.moveToNext());

                                // The merged list is added to the local map before the map is
                                // published, so readers never see bucket entries without the
                                // ALL_MEDIA_ID entry. Publishing happens only when moveToFirst
                                // succeeded.
                                setAllMediaFolder(albumIds, folders);
                                allImageFolder = folders;
                            }
                            imageCursor.close();
                            return true;
                        }).subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean isSuccess) {
                        Log.d("App", "onSuccess: isSuccess = " + isSuccess);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("App", "onError: e = " + e);
                    }
                });
    }

    /**
     * Runs on the io thread during a scan. The map parameter is the scan's local map, not the
     * field of the same name. Example: bucket A with 3 images, seen first, and bucket B with 2
     * give 5 new models, A's first, each with its path and the "all media" folder name but a count
     * of its own.
     */
    private void setAllMediaFolder(ArrayList<String> albumIds, HashMap<String, ArrayList<ImageModel>> allImageFolder) {
        ArrayList<ImageModel> imageModels = new ArrayList<>();
        for (String albumId : albumIds) {
            ArrayList<ImageModel> albumImages = allImageFolder.get(albumId);
            // Never null here, because every id in albumIds was put into the map on the same row
            // it was first seen.
            for (ImageModel albumImage : albumImages) {
                ImageModel newModel = new ImageModel();
                newModel.setImagePath(albumImage.getImagePath());
                newModel.setFolderName(getString(com.my.hi.video.editor.client.R.string.all_media));
                imageModels.add(newModel);
            }
        }
        allImageFolder.put(ALL_MEDIA_ID, imageModels);
        setSelectedFolderId(ALL_MEDIA_ID);
    }

    /**
     * commit writes the "theme" prefs synchronously; getCurrentTheme falls back to THEMES.Shine's
     * name when nothing is saved. Neither method touches the static selectedTheme.
     */
    public void setCurrentTheme(String theme) {
        SharedPreferences.Editor editor = getSharedPreferences("theme", Context.MODE_PRIVATE).edit();
        editor.putString("current_theme", theme);
        editor.commit();
    }

    public String getCurrentTheme() {
        SharedPreferences prefs = getSharedPreferences("theme", Context.MODE_PRIVATE);
        return prefs.getString("current_theme", THEMES.Shine.toString());
    }

    public float getSecond() {
        return second;
    }

    /**
     * Assigning through this writes the static field, shared by every caller.
     */
    public void setSecond(float second) {
        this.second = second;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }

    public int getFrame() {
        return frame;
    }

    public int getEffect() {
        return effect;
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    /**
     * videoImages is cleared in place, unlike initArray. The map is nulled and then replaced by
     * the empty map that getAllImageFolderFromStorage sets synchronously before its async fill.
     * Only selectedImages counts are reset; currentSelectedImages is left as it is.
     */
    public void clearAllSelection() {
        videoImages.clear();
        allImageFolder = null;
        clearAllSelectedImages();
        System.gc();
        getAllImageFolderFromStorage();
    }


    /**
     * Holds only one receiver; each call replaces the one before it.
     */
    public void setOnProgressReceiver(OnProgressReceiver onProgressReceiver) {
        this.onProgressReceiver = onProgressReceiver;
    }

    public OnProgressReceiver getOnProgressReceiver() {
        return onProgressReceiver;
    }

    public MutableLiveData<Integer> getProgressExportVideoLiveData() {
        return progressExportVideoLiveData;
    }

    public OnProgressReceiverComplete getOnProgressReceiverComplete() {
        return onProgressReceiverComplete;
    }

    public MutableLiveData<String> getUriVideoExportDoneLiveData() {
        return uriVideoExportDoneLiveData;
    }

    private OnProgressReceiverComplete onProgressReceiverComplete;
    private final MutableLiveData<String> uriVideoExportDoneLiveData = new MutableLiveData<>();

    public void setOnProgressReceiverComplete(OnProgressReceiverComplete onProgressReceiverComplete) {
        this.onProgressReceiverComplete = onProgressReceiverComplete;
    }

    /**
     * Matches on the fully qualified class name among the services ActivityManager reports,
     * returning true at the first match and false if none match.
     */
    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
