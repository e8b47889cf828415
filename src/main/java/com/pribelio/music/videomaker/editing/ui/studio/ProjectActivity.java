/*
 * Lists the finished videos in the app's output folder as a grid, and lets the user play, rename,
 * share, share as an online link, or delete each one. initView shows a progress dialog and starts
 * LoadListVideoAsyncTask, which reads the folder off the main thread into the static listVideo,
 * then builds ProjectAdapter and wires up the popup callbacks. Rename and delete first try the
 * file system and then MediaStore through ContentResolver. When the system refuses access, they
 * save the row index, name and content Uri in fields that the two result launchers read after the
 * user answers the system prompt.
 */
package com.pribelio.music.videomaker.editing.ui.studio;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.ads.control.ads.AppOpenManager;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.api.APIAction;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.databinding.ActivityProjectBinding;
import com.pribelio.music.videomaker.editing.dialog.CustomDialogProcess;
import com.pribelio.music.videomaker.editing.dialog.DialogPolicyForShareLink;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.TimeUtils;
import com.pribelio.music.videomaker.editing.ui.videoCutter.VideoData;
import com.pribelio.music.videomaker.editing.ui.videoplayer.VideoPlayerActivity;
import com.pribelio.music.videomaker.editing.utils.AdsLoader;
import com.pribelio.music.videomaker.editing.utils.DataStorage;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

public class ProjectActivity extends BaseActivity<ActivityProjectBinding, ProjectViewModel> {
    /**
     * This is the Intent extra key under which the tapped video's path is passed to
     * VideoPlayerActivity.
     */
    public static final String PATH_VIDEO_SELECTED_KEY = "PATH_VIDEO_SELECTED_KEY";
    /**
     * The list is static, so it outlives a single activity instance. loadVideoFromOutputFolder
     * refills it in place, removeVideoByPosition trims it, and every new ProjectAdapter is built
     * over this same list.
     */
    private static final ArrayList<VideoData> listVideo = new ArrayList<>();
    /**
     * Holds the number of videos kept after the last rebuild. Since -1 matches no folder length,
     * the first load from a readable folder always rebuilds the list.
     */
    private static int sizeOfListVideoInProjectScreen = -1;
    private APIAction apiAction;
    private CustomDialogDeleteVideo customDialogDeleteVideo;
    private CustomDialogProcess customDialogProcess;
    private CustomDialogRenameVideo customDialogRenameVideo;
    private InputMethodManager inputMethodManager;
    private ProjectAdapter projectAdapter;
    /**
     * Set when the share chooser opens; onStart clears it and re-enables app resume once the user
     * comes back.
     */
    private boolean isSharing = false;
    /**
     * The MediaStore Uri of the video being renamed or deleted, saved before a system prompt so
     * that the result launchers act on the same item.
     */
    private Uri videoContentUri;

    /**
     * The row index waiting on a system permission prompt, where -1 means none yet. Both launchers
     * check it against the adapter count before using it.
     */
    private int positionVideoRequest = -1;
    private String TAG = "ProjectActivity";
    /**
     * The name and path of a pending rename, which launcherRenameVideo applies once write access
     * is granted.
     */
    private String newVideoName;
    private String newVideoPath;


    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity reaches STARTED.
     */
    private final ActivityResultLauncher<IntentSenderRequest> launcherDeleteVideo = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    // From Android 11, RESULT_OK means the system deleted the item. On Android 10
                    // the prompt only grants write access, so the delete is run again here. The
                    // saved index is bounds-checked because the list may have changed during the
                    // prompt.
                    if (positionVideoRequest >= 0 && positionVideoRequest < projectAdapter.getCount()) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                            getContentResolver().delete(videoContentUri, null, null);
                        removeVideoByPosition(positionVideoRequest);
                    }
                }

            });


    /**
     * Finishes a rename that failed with SecurityException. Once the user grants write access, it
     * repeats the DISPLAY_NAME update on the saved Uri and renames the adapter row using the saved
     * name and path. If the user refuses, the row stays unchanged.
     */
    private final ActivityResultLauncher<IntentSenderRequest> launcherRenameVideo = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    if (positionVideoRequest >= 0 && positionVideoRequest < projectAdapter.getCount()) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, newVideoName);
                        try {
                            // The update runs only on Android 10 and later; on older versions
                            // nothing happens here.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                getContentResolver().update(videoContentUri, values, null, null);
                                projectAdapter.renameVideo(positionVideoRequest, newVideoName, newVideoPath);
                            }
                        } catch (SecurityException securityException) {
                            Toast.makeText(ProjectActivity.this, "Error", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });


    /**
     * Shows the share-link policy dialog, and on confirm does the same as the no-dialog path in
     * onClickShareLink. apiAction must already be set, which onClickShareLink does before it calls
     * this.
     */
    private void initDialogShareLinkVideo() {
        DialogPolicyForShareLink dialogShareLink = new DialogPolicyForShareLink(this, () -> {
            AppOpenManager.getInstance().disableAppResume();
            apiAction.postUserLogin();
            return null;
        });
        dialogShareLink.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // customDialogProcess is created in initView, so it exists here, and dismissing it keeps
        // its window from outliving the activity. apiAction exists only after a share-link tap,
        // which is why it is null-checked before its job is cancelled.
        customDialogProcess.dismiss();
        if (apiAction != null) {
            apiAction.cancelApiJob();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onClickShare sets isSharing; after the user returns from the share target, app resume is
        // switched back on one second later.
        if (isSharing) {
            isSharing = false;
            new Handler().postDelayed(() -> AppOpenManager.getInstance().enableAppResume(), 1000);
        }
    }

    @Override
    protected void bindViewModel() {

    }

    @Override
    protected ProjectViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(ProjectViewModel.class);
        return mViewModel;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project;
    }


    @Override
    protected void initView() {
        // The order matters: the locale is set before any strings are read, and the progress
        // dialog shown here is dismissed by LoadListVideoAsyncTask.onPostExecute.
        SystemUtil.setLocale(this);
        customDialogProcess = new CustomDialogProcess(this,
                getString(R.string.processing_data),
                getString(R.string.please_wait_a_minute));
        customDialogProcess.show();

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mViewDataBinding.layoutBackground.setOnClickListener(view -> {
            inputMethodManager.hideSoftInputFromWindow(mViewDataBinding.edtSearch.getWindowToken(), 0);
        });


        Utils.setStatusBarColor(this, R.color.video_cut_background);

        // A release near the right end of the search field, within the clear icon's width of its
        // right edge, hides and empties the field. For example, with a right edge at 1000 px and
        // an icon 60 px wide, any release at raw x 940 or more clears it.
        mViewDataBinding.edtSearch.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // index 2 is the right compound drawable (the clear icon)
                if (event.getRawX() >= mViewDataBinding.edtSearch.getRight() - mViewDataBinding.edtSearch.getCompoundDrawables()[
                        2].getBounds().width()) {
                    mViewDataBinding.edtSearch.setVisibility(View.GONE);
                    mViewDataBinding.edtSearch.setText("");
                    // Before the list has loaded, the adapter is null, so false is passed and the
                    // grid is shown.
                    setEmptyView(projectAdapter != null && projectAdapter.getCount() <= 0);
                    inputMethodManager.hideSoftInputFromWindow(mViewDataBinding.edtSearch.getWindowToken(), 0);
                    return true;
                }
                // Returning false lets the EditText handle other taps itself, such as placing the
                // cursor.
                return false;
            }
            return false;
        });

        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);

        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        // Touching the grid hides the keyboard, and returning false keeps scrolling and row clicks
        // working.
        mViewDataBinding.grVideo.setOnTouchListener((v, event) -> {
            inputMethodManager.hideSoftInputFromWindow(mViewDataBinding.edtSearch.getWindowToken(), 0);
            return false;
        });


        // The folder is read off the main thread, and the result reaches the views in
        // onPostExecute.
        new LoadListVideoAsyncTask().execute();

        AdsLoader.loadAndShowNative3Button(this, mViewDataBinding.frAds);
        mViewDataBinding.imgBack.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Renames a file within its own directory. It returns f unchanged when a file with the new
     * name already exists, the renamed File on success, and null when renameTo fails; the rename
     * dialog takes null as the cue to go through MediaStore.
     */
    public File rename(File f, String toNewName) {
        File to = new File(f.getParent() + "/" + toNewName);
        if (to.exists())
            return f;
        else {
            if (f.renameTo(to)) {
                return to;
            } else {
                return null;
            }
        }
    }

    /**
     * doInBackground fills listVideo off the main thread. onPostExecute then runs on the main
     * thread to toggle the empty view, build the adapter and close the progress dialog.
     */
    private class LoadListVideoAsyncTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        public void onPreExecute() {
        }

        @Override
        public Boolean doInBackground(Void... params) {
            return loadVideoFromOutputFolder();
        }

        @Override
        public void onPostExecute(Boolean isInitList) {

            setEmptyView(listVideo.size() <= 0);
            // loadVideoFromOutputFolder only ever returns true, so the adapter is rebuilt after
            // every load.
            if (isInitList) {
                setUpList();
            }
            customDialogProcess.dismiss();

        }

        /**
         * Connects each popup action and row tap to this activity. The callbacks receive the shown
         * row index, which is what removeVideoByPosition and renameVideo expect.
         */
        public void setUpList() {
            projectAdapter = new ProjectAdapter(ProjectActivity.this, listVideo);
            mViewDataBinding.grVideo.setAdapter(projectAdapter);
            projectAdapter.setOnClickPopupMenuStudio(new IonClickPopupMenuStudio() {
                @Override
                public void onClickRename(String path, int indexOfVideo) {
                    customDialogRenameVideo = new CustomDialogRenameVideo(ProjectActivity.this, new IonClickDialogRenameVideo() {
                        @Override
                        public void onClickBtnRenameVideo(String newName) {
                            // Rejects empty or whitespace-only names, and any name containing one
                            // of these punctuation marks. For example, "my clip " passes, is
                            // trimmed, and gets ".mp4" appended to become "my clip.mp4", while
                            // "a.b" is rejected because of the dot.
                            Pattern pattern = Pattern.compile("[$&+,:;=\\\\?@#|/'<>.^*()%!-]");
                            if (newName.trim().equals("") || pattern.matcher(newName).find()) {
                                Toast.makeText(ProjectActivity.this, getString(R.string.Name_invalid), Toast.LENGTH_SHORT).show();
                            } else {
                                if (!newName.contains(".mp4"))
                                    newName = newName.trim() + ".mp4";
                                // File.renameTo is tried first. If it fails, the name is changed
                                // through MediaStore's DISPLAY_NAME column instead, which needs
                                // the video's content Uri.
                                File renamedFile = rename(new File(path), newName.trim());
                                if (renamedFile == null) {
                                    // The path the file will have after the MediaStore rename,
                                    // built from the old parent folder and the trimmed name.
                                    String newPath = new File(new File(path).getParent() + "/" + newName.trim()).getPath();
                                    ContentValues values = new ContentValues();
                                    values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, newName);
                                    videoContentUri = getVideoContentUri(new File(path));
                                    Log.d(TAG, "onClickBtnRenameVideo: " + videoContentUri);
                                    // When MediaStore has no row for the file, nothing is renamed,
                                    // but the dialog still closes below.
                                    if (videoContentUri != null) {
                                        final ContentResolver resolver = getContentResolver();
                                        try {
                                            resolver.update(videoContentUri, values, null, null);
                                            projectAdapter.renameVideo(indexOfVideo, newName, newPath);
                                        } catch (SecurityException securityException) {
                                            // Without write access, the user is asked through a
                                            // system write request from Android 11, or through the
                                            // exception's own action on Android 10; below that
                                            // there is no prompt. Index, name and path are saved
                                            // so launcherRenameVideo can finish the update.
                                            PendingIntent pendingIntent = null;
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                                                pendingIntent = MediaStore.createWriteRequest(resolver, Collections.singletonList(videoContentUri));
                                            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && securityException instanceof RecoverableSecurityException)
                                                pendingIntent = ((RecoverableSecurityException) securityException).getUserAction().getActionIntent();
                                            if (pendingIntent != null) {
                                                IntentSender intentSender = pendingIntent.getIntentSender();
                                                IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(intentSender).build();
                                                positionVideoRequest = indexOfVideo;
                                                newVideoName = newName;
                                                newVideoPath = newPath;
                                                launcherRenameVideo.launch(intentSenderRequest);
                                            }
                                        }
                                    }
                                } else {
                                    // Scanning both the old and the new path lets MediaStore catch
                                    // up with the rename; the completion callback does nothing.
                                    MediaScannerConnection.scanFile(
                                            ProjectActivity.this,
                                            new String[]{path, renamedFile.getPath()},
                                            null,
                                            (s, uri) -> {

                                            });
                                    projectAdapter.renameVideo(indexOfVideo, renamedFile.getName(), renamedFile.getPath());
                                }
                                // Reached for every valid name, whatever the outcome; an invalid
                                // name only shows a toast and leaves the dialog open for
                                // correction.
                                customDialogRenameVideo.dismiss();
                            }
                        }

                        @Override
                        public void onClickBtnCancel() {
                            customDialogRenameVideo.dismiss();
                        }
                    });
                    customDialogRenameVideo.show();
                }

                @Override
                public void onClickShareLink(String path, int indexOfVideo) {
                    // The APIAction is kept in a field so that onDestroy can cancel its job, and
                    // its callback shows the loading animation while the request runs. Users who
                    // opted out of the policy dialog go straight to login.
                    FirebaseAnalyticsUtils.myProjectShareLinkSuccess();
                    File videoLink = new File(path);
                    apiAction = new APIAction(ProjectActivity.this, isLoading -> {
                        mViewDataBinding.lottieLoading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                        return null;
                    }, videoLink);
                    if (SharePrefUtils.isNotShowDialogShareOnlineLinkAgain(ProjectActivity.this)) {
                        AppOpenManager.getInstance().disableAppResume();
                        apiAction.postUserLogin();
                    } else initDialogShareLinkVideo();
                }

                @Override
                public void onClickShare(String pathVideo) {
                    // The flag lets onStart re-enable app resume once the user comes back from the
                    // share target.
                    isSharing = true;
                    AppOpenManager.getInstance().disableAppResume();
                    Utils.shareVideo(pathVideo, ProjectActivity.this);
                }

                @Override
                public void onClickDelete(String pathVideo, int indexOfVideo) {
                    customDialogDeleteVideo = new CustomDialogDeleteVideo(ProjectActivity.this, new IonClickDialogDeleteVideo() {
                        @Override
                        public void onClickBtnDeleteVideo() {
                            customDialogDeleteVideo.dismiss();
                            // Passing the path through Uri.fromFile and back yields a File for the
                            // same path.
                            File file = new File(Uri.fromFile(new File(pathVideo)).getPath());
                            videoContentUri = getVideoContentUri(file);
                            Log.d(TAG, "onClickBtnDeleteVideo: " + videoContentUri);
                            // When the file is already gone or MediaStore has no row for it, only
                            // the list row is removed.
                            if (!file.exists() || videoContentUri == null)
                                removeVideoByPosition(indexOfVideo);
                            else {
                                // A direct delete is tried first. If the file system refuses, the
                                // delete goes through MediaStore, and a SecurityException there
                                // leads to a system prompt on Android 10 and later.
                                boolean isDeleteFile = file.delete();
                                Log.e(TAG, "onClickBtnDeleteVideo: isDeleteFile = " + isDeleteFile);
                                if (isDeleteFile) {
                                    removeVideoByPosition(indexOfVideo);
                                } else {
                                    final ContentResolver resolver = getContentResolver();
                                    PendingIntent pendingIntent = null;
                                    try {
                                        resolver.delete(videoContentUri, null, null);
                                        removeVideoByPosition(indexOfVideo);
                                    } catch (SecurityException securityException) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                                            pendingIntent = MediaStore.createDeleteRequest(resolver, Collections.singletonList(videoContentUri));
                                        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            /*
                                               On Android 10 the exception carries an action asking the user
                                               to grant write access to this specific item.
                                             */
                                            RecoverableSecurityException recoverableSecurityException = (RecoverableSecurityException) securityException;
                                            pendingIntent = recoverableSecurityException.getUserAction().getActionIntent();
                                        } else {
                                            // Below Android 10 there is no prompt to show, so the
                                            // row is simply removed from the list.
                                            removeVideoByPosition(indexOfVideo);
                                        }
                                        if(pendingIntent != null) {
                                            IntentSender sender = pendingIntent.getIntentSender();
                                            IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(sender).build();
                                            // The index is saved for launcherDeleteVideo;
                                            // videoContentUri was already set above, for the
                                            // repeat delete on Android 10.
                                            positionVideoRequest = indexOfVideo;
                                            launcherDeleteVideo.launch(intentSenderRequest);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onClickBtnCancel() {
                            customDialogDeleteVideo.dismiss();
                        }
                    });
                    customDialogDeleteVideo.show();
                }
            });
            // Tapping a row opens the player, with the video's path passed under
            // PATH_VIDEO_SELECTED_KEY.
            projectAdapter.setProjectVideoListener(path -> {
                Intent intent = new Intent(ProjectActivity.this, VideoPlayerActivity.class);
                intent.putExtra(PATH_VIDEO_SELECTED_KEY, path);
                startActivity(intent);
            });

        }
    }

    private void shareFileVideo(String path) {
        if (path.contains("content://com.")) {
            File videoFile = new File(Uri.parse(path).getPath());
            shareFile(videoFile);
        } else if (path.contains("content://")) {
            final File videoFile = new File(Uri.parse("file://" + path).getPath());
            shareFile(videoFile);
        } else {
            final File videoFile = new File(Uri.parse("file://" + path).getPath());
            shareFile(videoFile);
        }
    }

    private void shareFile(File file) {
        if (file.exists()) {
            // FileProvider wraps the file in a content Uri under the app's provider authority so
            // the receiving app can read it; a missing file shares nothing.
            Uri mShareableUri = FileProvider.getUriForFile(ProjectActivity.this, "com.pribelio.music.videomaker.editing.provider", file);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_SUBJECT, getString(com.hw.photomovie.R.string.app_name));
            share.setType("video/*");
            share.putExtra(Intent.EXTRA_STREAM, mShareableUri);
            share.putExtra(Intent.EXTRA_TEXT, "video");
            startActivity(Intent.createChooser(share, "Where to Share?"));
        }
    }

    /**
     * Lists every entry in the output folder, keeps those with a positive duration as VideoData
     * rows sorted newest first, and passes the rest to DataStorage.removeFile. The rebuild is
     * skipped when the folder count equals the count kept last time. For example, 4 entries with
     * one zero-duration file keep 3; a later call that finds 4 entries rebuilds, while one that
     * finds 3 keeps the old list.
     */
    private Boolean loadVideoFromOutputFolder() {
        File outputFolder = new File(Constants.INSTANCE.getExternalStorage());
        File[] videoFiles = outputFolder.listFiles();
        ArrayList<VideoData> newVideoList = new ArrayList<>();

        // listFiles returns null when the folder is missing or unreadable, and in that case
        // listVideo is left as it was.
        if (videoFiles != null && videoFiles.length != sizeOfListVideoInProjectScreen) {
            for (File videoPath : videoFiles) {
                if (getDurationVideo(videoPath) > 0) {
                    newVideoList.add(new VideoData(videoPath.getName(), Uri.fromFile(videoPath),
                            videoPath.getPath(), String.valueOf(TimeUtils.toFormattedTime(getDurationVideo(videoPath)))));
                } else {
                    DataStorage.INSTANCE.removeFile(videoPath.getPath());
                }
            }
            // Sorts by file modification time, newest first; comparing B against A is what
            // reverses the order.
            newVideoList.sort((videoA, videoB) -> Long.compare(new File(videoB.getVideoPath()).lastModified(), new File(videoA.getVideoPath()).lastModified()));
            // listVideo is cleared and refilled in place because it is a static final list that
            // the adapter shares.
            listVideo.clear();
            listVideo.addAll(newVideoList);
            sizeOfListVideoInProjectScreen = listVideo.size();
        }

        return true;

    }

    /**
     * Reads the duration in milliseconds from the file's metadata. It returns 0 when the file
     * cannot be opened or has no duration, and the loader treats that as not a video.
     */
    private Long getDurationVideo(File videoPath) {
        String time = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this, Uri.fromFile(videoPath));
            time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // release is always attempted, and its own failure is ignored so that it cannot
                // hide the result.
                retriever.release();
            } catch (Exception ignored) {
            }
        }

        return time != null ? Long.parseLong(time) : 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs an analytics event when the saved preference for resume ads is on.
        if (SharePrefUtils.getShowAdsResume(this)) {
            if (SharePrefUtils.getShowAdsResume(this)) {
                FirebaseAnalyticsUtils.showAdsResume();
            }
        }
    }

    /**
     * Shows either the grid or the empty-state layout, never both at once.
     */
    private void setEmptyView(boolean show) {
        if (show) {
            mViewDataBinding.grVideo.setVisibility(View.GONE);
            mViewDataBinding.llEmpty01.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.grVideo.setVisibility(View.VISIBLE);
            mViewDataBinding.llEmpty01.setVisibility(View.GONE);
        }
    }

    /**
     * The index is the adapter's (the shown, possibly filtered, rows); listVideo drops the same
     * video by identity.
     */
    private void removeVideoByPosition(int positionVideoRequest) {
        listVideo.remove(projectAdapter.getItem(positionVideoRequest));
        projectAdapter.removeItemByIndex(positionVideoRequest);
        // The empty state depends on the full listVideo, not on the rows the adapter is showing.
        setEmptyView(listVideo.size() <= 0);
    }

    /**
     * Get the content or MediaStore Uri for the video file.
     * Check if the Uri exists in MediaStore, and if it does return that Uri. Otherwise -> null
     *
     * @param videoFile video file (e.g. /storage/9C33-6BBD/DCIM/Camera/VID_123.mp4)
     * @return Uri as content://media/external/video/media/67026
     */
    public Uri getVideoContentUri(File videoFile) {

        // Looks the video up by its absolute path in MediaStore's DATA column and takes the first
        // matching _ID.
        String filePath = videoFile.getAbsolutePath();
        Cursor cursor = this.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media._ID},
                MediaStore.Video.Media.DATA + "=? ",
                new String[]{filePath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
            // The cursor is closed on both branches before the method returns.
            cursor.close();
            return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
    }

}
