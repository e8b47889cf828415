/*
 * Shows the clips chosen for joining in a reorderable list, lets the user drag them into a new
 * order or remove them down to a floor of two, and on Export merges them into one new file with
 * EpEditor. The list is copied from ListFileUtils.myVideoJoinModels in onCreate and shared by
 * reference with VideoToMergeAdapter, so every removal or swap made here is what the adapter
 * draws. The export click builds epVideos and outputOption before mergeSelectedVideos runs. The
 * merge result reaches the export screen either at once or from onResume, coordinated through
 * isMergeSuccess, outputPath and isActivityRunning.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.ParseException;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.ads.AppOpenManager;
import com.ads.control.billing.AppPurchase;
import com.hw.photomovie.util.VideoQuality;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.dialog.CustomDialogGuideReorderVideoToJoin;
import com.pribelio.music.videomaker.editing.dialog.CustomDialogProcess;
import com.pribelio.music.videomaker.editing.ui.exportVideo.ExportVideoActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.ListFileUtils;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.adapter.VideoToMergeAdapter;
import com.pribelio.music.videomaker.editing.utils.DataStorage;
import com.pribelio.music.videomaker.editing.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MergeSelectedVideoActivity extends AppCompatActivity {
    /**
     * Same instance the adapter holds, so each edit must be followed by an adapter notify call;
     * its order is the order in which clips are merged.
     */
    private final ArrayList<VideoJoinModel> listVideoToJoin = new ArrayList<>();
    /**
     * Built fresh on each Export click from outputFile and read by the merge observer, so it must
     * be set before mergeSelectedVideos is called.
     */
    private EpEditor.OutputOption outputOption;
    private File outputFile;
    private VideoToMergeAdapter videoToMergeAdapter;
    /**
     * volatile because it is written in the merge callback and read on the UI thread, both in
     * onResume and in the posted success block.
     */
    private volatile boolean isMergeSuccess = false;
    /**
     * Filled only when a merge succeeds; onResume hands it to the export screen.
     */
    private String outputPath = "";
    /**
     * True from onResume until onStop; while false, a finished merge only stores its result for
     * onResume to report.
     */
    private boolean isActivityRunning = false;
    /**
     * Rebuilt from listVideoToJoin on each Export click, one EpVideo per entry in list order.
     */
    private ArrayList<EpVideo> epVideos;
    CustomDialogProcess customDialogProcess;
    private RecyclerView recyclerView;
    private CustomDialogGuideReorderVideoToJoin customDialogGuideReorderVideoToJoin;
    public static final boolean r = true;

    private void mergeSelectedVideos() {
        // Observable.just takes the epVideos reference as it is at this call, so the export click
        // has to assign it first.
        Observable<ArrayList<EpVideo>> videoListObservable = getVideoObservable();

        Observer<ArrayList<EpVideo>> videoObserver = getVideoObserver();

        //run the merge of the selected videos on a background thread
        videoListObservable.observeOn(Schedulers.newThread()).subscribeOn(Schedulers.newThread())
                .subscribe(videoObserver);
    }

    private Observable<ArrayList<EpVideo>> getVideoObservable() {
        return Observable.just(epVideos);
    }

    private Observer<ArrayList<EpVideo>> getVideoObserver() {
        return new Observer<ArrayList<EpVideo>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ArrayList<EpVideo> videos) {
                // The listener below reports the merge result; onProgress does nothing, so the
                // dialog shows no progress figure.
                EpEditor.merge(videos, outputOption, new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        if (customDialogProcess != null) {
                            customDialogProcess.dismiss();
                        }
                        // The result is stored before the running check, so that if the merge ends
                        // while the screen is stopped, onResume can still open the export screen.
                        // The path is set first, so onResume never sees the flag without it.
                        outputPath = outputFile.getAbsolutePath();
                        isMergeSuccess = true;
                        if (isActivityRunning) {
                            runOnUiThread(() -> {
                                // Checked and reset on the UI thread, as onResume does, so only
                                // one of the two opens the export screen.
                                if (!isMergeSuccess) return;
                                isMergeSuccess = false;
                                Toast.makeText(MergeSelectedVideoActivity.this, "Success!", Toast.LENGTH_SHORT).show();
                                openExportVideo(outputFile.getAbsolutePath());
                                finish();
                            });
                        }
                        // Registers the new file with the media store so other apps can list it,
                        // then empties the shared selection lists so the next join starts from
                        // nothing.
                        MediaScannerConnection.scanFile(MergeSelectedVideoActivity.this, new String[]{outputPath}, null, null);
                        ListFileUtils.listVideoSelect.clear();
                        ListFileUtils.myVideoJoinModels.clear();
                    }

                    @Override
                    public void onFailure() {
                        if (customDialogProcess != null) {
                            customDialogProcess.dismiss();
                        }
                        // Only the dialog and a toast react; outputPath and isMergeSuccess stay
                        // unchanged and the screen stays open, so Export can be tapped again,
                        // which creates a new output file.
                        runOnUiThread(() -> Toast.makeText(MergeSelectedVideoActivity.this, "error", Toast.LENGTH_SHORT).show());
                    }

                    @Override
                    public void onProgress(float progress) {

                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // Stream errors are only logged; the progress dialog is not dismissed and no toast
                // is shown.
                Log.e("Error", "onError: " + e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Utils.setStatusBarColor(this, R.color.video_maker_bottom_bar);
        SystemUtil.setLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_merger);
        // The reorder guide shows only while "guideReorder" in the "MY_PRE" preferences is false;
        // the flag is written right after showing, so the guide appears once even if the user
        // leaves without dismissing it.
        boolean isGuideReorder = getSharedPreferences("MY_PRE", MODE_PRIVATE)
                .getBoolean("guideReorder", false);
        if (!isGuideReorder) {
            customDialogGuideReorderVideoToJoin = new CustomDialogGuideReorderVideoToJoin(this, () -> customDialogGuideReorderVideoToJoin.dismiss());
            customDialogGuideReorderVideoToJoin.show();
            SharedPreferences.Editor editor = getSharedPreferences("MY_PRE", MODE_PRIVATE).edit();
            editor.putBoolean("guideReorder", true);
            editor.apply();
        }
        findViewById(R.id.btnExport).setOnClickListener(v -> {
            AppOpenManager.getInstance().disableAppResume();
            customDialogProcess = new CustomDialogProcess(MergeSelectedVideoActivity.this, getString(R.string.Merging), getString(R.string.Merging_videos_together));
            customDialogProcess.setCanceledOnTouchOutside(false);
            if (customDialogProcess != null)
                customDialogProcess.show();
            epVideos = new ArrayList<>();
            // One EpVideo per clip in the current list order, so the order the user dragged into
            // is the join order.
            for (int i = 0; i < listVideoToJoin.size(); i++) {
                epVideos.add(new EpVideo(listVideoToJoin.get(i).getUri()));
            }
            outputFile = DataStorage.INSTANCE.createVideoFile(this);
            outputOption = new EpEditor.OutputOption(outputFile.getAbsolutePath());
            Point point;
            // A purchase gives 720p output and otherwise 360p; width and height are copied from
            // the chosen Point.
            if (AppPurchase.getInstance().isPurchased()) {
                point = VideoQuality.RESOLUTION_720P;
            } else {
                point = VideoQuality.RESOLUTION_360P;
            }
            outputOption.setWidth(point.x);
            outputOption.setHeight(point.y);
            outputOption.frameRate = 30;
            outputOption.bitRate = 10;
            mergeSelectedVideos();
        });
        recyclerView = findViewById(com.ads.control.R.id.recycler_view);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        listVideoToJoin.addAll(ListFileUtils.myVideoJoinModels);
        videoToMergeAdapter = new VideoToMergeAdapter(this, listVideoToJoin, position -> {
            // Removal is refused while two or fewer clips remain, so a join always has at least
            // two: with three clips one can go, leaving two, and the next tap only shows the
            // toast.
            if (listVideoToJoin.size() <= 2) {
                Toast.makeText(getBaseContext(), getString(R.string.Minimum_2_videos), Toast.LENGTH_SHORT).show();
            } else {
                listVideoToJoin.remove(position);
                videoToMergeAdapter.notifyItemRemoved(position);
                // Rebinding from the removed position to the end refreshes the positions that the
                // later rows' cancel listeners captured at bind time.
                videoToMergeAdapter.notifyItemRangeChanged(position, listVideoToJoin.size());
            }
        });
        recyclerView.setAdapter(videoToMergeAdapter);
        // Drags in all four directions reorder rows; swiping is off because the callback passes 0
        // as its swipe directions.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        findViewById(R.id.imgBack).setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before the check, so a merge that finishes after this point posts its own success
        // block instead of waiting for the next resume.
        isActivityRunning = true;
        // runOnUiThread runs the block immediately here, since onResume is already on the UI
        // thread.
        if (isMergeSuccess) {
            runOnUiThread(() -> {
                isMergeSuccess = false;
                Toast.makeText(MergeSelectedVideoActivity.this, "Success!", Toast.LENGTH_SHORT).show();
                openExportVideo(outputPath);
                finish();
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // From here on, a merge that finishes only stores its result, and the next onResume opens
        // the export screen.
        isActivityRunning = false;
    }

    /**
     * Reorders by drag only, keeping the screen list and the shared ListFileUtils list in step.
     */
    ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END, 0) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();
            // Each onMove call exchanges just the two given positions, in both lists with the same
            // indices, so both lists need the same order going in.
            Collections.swap(listVideoToJoin, fromPosition, toPosition);
            Collections.swap(ListFileUtils.myVideoJoinModels, fromPosition, toPosition);
            recyclerView.getAdapter().notifyItemMoved(fromPosition, toPosition);
            // Both ranges are rebound from the moved positions to the end so the rows after them
            // show their new positions.
            recyclerView.getAdapter().notifyItemRangeChanged(fromPosition, listVideoToJoin.size());
            recyclerView.getAdapter().notifyItemRangeChanged(toPosition, listVideoToJoin.size());

            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }

    };

    /**
     * Passes the merged file path under INTENT_EXTRA_URI_VIDEO and IS_FROM_CREATE_VIDEO as false;
     * both callers here finish this screen right after.
     */
    public void openExportVideo(String path) {
        Intent intent = new Intent(this, ExportVideoActivity.class);
        intent.putExtra("INTENT_EXTRA_URI_VIDEO", path);
        intent.putExtra("IS_FROM_CREATE_VIDEO", false);
        startActivity(intent);
    }

    /**
     * Formats a duration as zero-padded minutes and leftover seconds: 125000 ms gives 2 minutes
     * and 125 − 120 = 5 seconds, so "02:05". Minutes are not capped, so 3600000 ms gives "60:00";
     * Locale.US keeps the digits ASCII.
     */
    public static String formatTimeUnit(long millis) throws ParseException {
        return String.format(Locale.US, "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }
}
