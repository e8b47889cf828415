/*
 * Lets the user pick device videos that have an audio track and build an ordered list of them to
 * join. The view model loads the videos, and the observer copies them into the shared static lists
 * in ListFileUtils. Each pick appends to listVideoSelect, which feeds the lower list, and to
 * myVideoJoinModels, which holds the file paths to join. Deleting from the lower list removes that
 * index from both lists and lowers the matching picker entry's count. onResume rebuilds both
 * adapters from these lists, apply opens MergeSelectedVideoActivity once two or more paths are
 * queued, and back clears all three lists.
 */
package com.pribelio.music.videomaker.editing.ui.videoJoiner.merge;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.databinding.ActivityListVideoBinding;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.ListFileUtils;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.MergeSelectedVideoActivity;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.VideoJoinModel;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.WrapContentLinearLayoutManager;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.adapter.SelectVideoToMergeAdapter;
import com.pribelio.music.videomaker.editing.ui.videoJoiner.adapter.SelectedVideoMergeAdapter;
import com.pribelio.music.videomaker.editing.utils.AdsLoader;
import com.pribelio.music.videomaker.editing.utils.Utils;

/**
 * Adapters are replaced rather than updated whenever the selection changes, so every click
 * listener must be set again on each new adapter instance.
 */
public class MergeVideoActivity extends BaseActivity<ActivityListVideoBinding, MergeVideoViewModel> {
    /**
     * Picker adapter over ListFileUtils.listVideo; replaced on each list emission, on resume and
     * after a deletion.
     */
    SelectVideoToMergeAdapter selectVideoToMergeAdapter;
    /**
     * Adapter over ListFileUtils.listVideoSelect; onClickListSelectedVideo gives each new instance
     * its delete listener.
     */
    SelectedVideoMergeAdapter selectedVideoMergeAdapter;


    @Override
    protected MergeVideoViewModel getViewModel() {
        // Scoped to this activity, so the same view model instance is kept across configuration
        // changes.
        mViewModel = new ViewModelProvider(this).get(MergeVideoViewModel.class);
        return mViewModel;
    }

    @Override
    protected void initView() {
        Utils.setStatusBarColor(this, R.color.video_cut_background);
        AdsLoader.loadAndShowNative3Button(this, mViewDataBinding.frAds);
        mViewDataBinding.btnApply.setVisibility(View.VISIBLE);
        mViewDataBinding.btnApply.setOnClickListener(v -> {
            // Checks the path list rather than the shown selection, since paths are what the join
            // screen uses; with one video picked, the size is 1 and the toast is shown instead.
            if (ListFileUtils.myVideoJoinModels.size() > 1) {
                Intent intent = new Intent(MergeVideoActivity.this, MergeSelectedVideoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                Toast.makeText(getBaseContext(), getString(R.string.at_least_2_videos), Toast.LENGTH_SHORT).show();
            }

        });
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");


        // Routed through onBackPressed so the shared lists are cleared before the activity
        // finishes.
        mViewDataBinding.imgBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void bindViewModel() {
        // Loading starts before the observer is attached; LiveData still hands the latest value to
        // an observer when it becomes active.
        mViewModel.getVideoData(this);
        initObserver();
    }

    @Override
    public void onBackPressed() {
        try {
            // The lists are static fields on ListFileUtils, so they outlive this activity and
            // would otherwise carry old selections into the next visit.
            ListFileUtils.listVideo.clear();
            ListFileUtils.listVideoSelect.clear();
            ListFileUtils.myVideoJoinModels.clear();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initObserver() {
        mViewModel.getListVideo().observe(this, list -> {
            // Replaces the contents rather than the reference, so adapters built on
            // ListFileUtils.listVideo keep reading the same list.
            ListFileUtils.listVideo.clear();
            ListFileUtils.listVideo.addAll(list);

            mViewDataBinding.videoGridView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            selectVideoToMergeAdapter = new SelectVideoToMergeAdapter(this.getBaseContext(), ListFileUtils.listVideo);


            // Shows the empty placeholder instead of the picker when the load returns no videos.
            if (ListFileUtils.listVideo.size() > 0) {
                mViewDataBinding.llEmpty.setVisibility(View.GONE);
                mViewDataBinding.videoGridView.setVisibility(View.VISIBLE);
            } else {
                mViewDataBinding.llEmpty.setVisibility(View.VISIBLE);
                mViewDataBinding.videoGridView.setVisibility(View.GONE);
            }
            mViewDataBinding.videoGridView.setAdapter(selectVideoToMergeAdapter);
            // The position indexes ListFileUtils.listVideo, the list this adapter was built on.
            selectVideoToMergeAdapter.setOnClickItemToJoin(position -> {

                // Videos without an audio track are rejected with a toast, and neither list is
                // changed.
                if(SelectVideoToMergeAdapter.isVideoHaveAudioTrack(ListFileUtils.listVideo.get(position).getVideoPath())){
                    ListFileUtils.listVideoSelect.add(ListFileUtils.listVideo.get(position));
                    // Resolves the content URI to a file path through MediaStore; a URI with no
                    // matching row adds a model with a null path.
                    ListFileUtils.myVideoJoinModels.add(new VideoJoinModel(getRealPathFromURI(Uri.parse(ListFileUtils.listVideo.get(position).videouri.toString()))));
                    mViewDataBinding.videoGridViewSelect.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    selectedVideoMergeAdapter = new SelectedVideoMergeAdapter(getBaseContext(), ListFileUtils.listVideoSelect);
                    // A fresh adapter is notified before it is attached, so it starts from the
                    // current contents of listVideoSelect.
                    selectedVideoMergeAdapter.notifyDataSetChanged();
                    mViewDataBinding.videoGridViewSelect.setAdapter(selectedVideoMergeAdapter);
                    // The new selected adapter has no delete listener until this call sets one.
                    onClickListSelectedVideo();

                    // After an add the list has at least one item, so this always takes the first
                    // branch here.
                    if (ListFileUtils.listVideoSelect.size() > 0) {
                        mViewDataBinding.tvEmpty.setVisibility(View.GONE);
                        mViewDataBinding.videoGridViewSelect.setVisibility(View.VISIBLE);
                    } else {
                        mViewDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                        mViewDataBinding.videoGridViewSelect.setVisibility(View.GONE);
                    }
                }else{
                    Toast.makeText(getBaseContext(),getString(R.string.Cannot_select_because),Toast.LENGTH_SHORT).show();
                }



            });
        });
    }


    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_video;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Also runs on return from the join screen: both adapters are rebuilt from the static
        // lists, so earlier picks stay visible.
        mViewDataBinding.videoGridView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        selectVideoToMergeAdapter = new SelectVideoToMergeAdapter(this.getBaseContext(), ListFileUtils.listVideo);
        mViewDataBinding.videoGridView.setAdapter(selectVideoToMergeAdapter);


        mViewDataBinding.videoGridViewSelect.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        selectedVideoMergeAdapter = new SelectedVideoMergeAdapter(getBaseContext(), ListFileUtils.listVideoSelect);
        mViewDataBinding.videoGridViewSelect.setAdapter(selectedVideoMergeAdapter);
        onClickListSelectedVideo();


        // Shows the placeholder text when nothing is selected, for example after a cleared list or
        // on a first visit.
        if (ListFileUtils.listVideoSelect.size() > 0) {
            mViewDataBinding.tvEmpty.setVisibility(View.GONE);
            mViewDataBinding.videoGridViewSelect.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mViewDataBinding.videoGridViewSelect.setVisibility(View.GONE);
        }


        // Same handling as the observer's listener; it is needed again because the picker adapter
        // above is a new instance.
        selectVideoToMergeAdapter.setOnClickItemToJoin(position -> {
            if(SelectVideoToMergeAdapter.isVideoHaveAudioTrack(ListFileUtils.listVideo.get(position).getVideoPath())){
                ListFileUtils.listVideoSelect.add(ListFileUtils.listVideo.get(position));

                ListFileUtils.myVideoJoinModels.add(new VideoJoinModel(getRealPathFromURI(Uri.parse(ListFileUtils.listVideo.get(position).videouri.toString()))));
                mViewDataBinding.videoGridViewSelect.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                selectedVideoMergeAdapter = new SelectedVideoMergeAdapter(getBaseContext(), ListFileUtils.listVideoSelect);
                mViewDataBinding.videoGridViewSelect.setAdapter(selectedVideoMergeAdapter);
                onClickListSelectedVideo();

                if (ListFileUtils.listVideoSelect.size() > 0) {
                    mViewDataBinding.tvEmpty.setVisibility(View.GONE);
                    mViewDataBinding.videoGridViewSelect.setVisibility(View.VISIBLE);
                } else {
                    mViewDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                    mViewDataBinding.videoGridViewSelect.setVisibility(View.GONE);
                }

            }else{
                Toast.makeText(getBaseContext(),getString(R.string.Cannot_select_because),Toast.LENGTH_SHORT).show();
            }


        });
    }

    /**
     * Sets the delete listener on the current selected adapter. Every line that creates a
     * SelectedVideoMergeAdapter calls this afterwards, including the listener itself after each
     * deletion.
     */
    public void onClickListSelectedVideo() {
        selectedVideoMergeAdapter.setOnClickDeleteSelectedVideo(position -> {

            // Every picker entry whose path equals the deleted item's path has its count lowered
            // by one, for example from 2 to 1.
            for (int i = 0; i < ListFileUtils.listVideo.size(); i++) {
                if (ListFileUtils.listVideo.get(i).getVideoPath().equals(ListFileUtils.listVideoSelect.get(position).getVideoPath())) {
                    ListFileUtils.listVideo.get(i).setCount(ListFileUtils.listVideo.get(i).getCount() - 1);
                    // The picker is rebuilt so the new count is displayed, and its pick listener
                    // is attached again because the replacement adapter starts without one.
                    mViewDataBinding.videoGridView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    selectVideoToMergeAdapter = new SelectVideoToMergeAdapter(this.getBaseContext(), ListFileUtils.listVideo);
                    mViewDataBinding.videoGridView.setAdapter(selectVideoToMergeAdapter);
                    selectVideoToMergeAdapter.setOnClickItemToJoin(pickerPosition -> {
                        if(SelectVideoToMergeAdapter.isVideoHaveAudioTrack(ListFileUtils.listVideo.get(pickerPosition).getVideoPath())){
                            ListFileUtils.listVideoSelect.add(ListFileUtils.listVideo.get(pickerPosition));
                            ListFileUtils.myVideoJoinModels.add(new VideoJoinModel(getRealPathFromURI(Uri.parse(ListFileUtils.listVideo.get(pickerPosition).videouri.toString()))));
                            mViewDataBinding.videoGridViewSelect.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                            selectedVideoMergeAdapter = new SelectedVideoMergeAdapter(getBaseContext(), ListFileUtils.listVideoSelect);
                            mViewDataBinding.videoGridViewSelect.setAdapter(selectedVideoMergeAdapter);
                            onClickListSelectedVideo();

                            if (ListFileUtils.listVideoSelect.size() > 0) {
                                mViewDataBinding.tvEmpty.setVisibility(View.GONE);
                                mViewDataBinding.videoGridViewSelect.setVisibility(View.VISIBLE);
                            } else {
                                mViewDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                                mViewDataBinding.videoGridViewSelect.setVisibility(View.GONE);
                            }
                        }else{
                            Toast.makeText(getBaseContext(),getString(R.string.Cannot_select_because),Toast.LENGTH_SHORT).show();
                        }


                    });
                }
            }


            // The same index is removed from listVideoSelect and myVideoJoinModels, since the
            // lists were appended in step; removing position 1 from [A,B,C] drops B and B's path.
            ListFileUtils.listVideoSelect.remove(position);
            // Runs after the match loop, because that loop reads listVideoSelect at this position
            // before it is removed.
            mViewDataBinding.videoGridViewSelect.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            selectedVideoMergeAdapter = new SelectedVideoMergeAdapter(getBaseContext(), ListFileUtils.listVideoSelect);
            mViewDataBinding.videoGridViewSelect.setAdapter(selectedVideoMergeAdapter);
            ListFileUtils.myVideoJoinModels.remove(position);


            // The replacement adapter needs its own delete listener, so registration repeats after
            // every deletion.
            onClickListSelectedVideo();
            // Deleting the last selected video shows the empty text again.
            if (ListFileUtils.listVideoSelect.size() > 0) {
                mViewDataBinding.tvEmpty.setVisibility(View.GONE);
                mViewDataBinding.videoGridViewSelect.setVisibility(View.VISIBLE);
            } else {
                mViewDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                mViewDataBinding.videoGridViewSelect.setVisibility(View.GONE);
            }


        });
    }

    /**
     * Queries the DATA column for the given URI and returns the first row's value, or null when
     * the cursor has no rows.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = new String[]{MediaStore.Images.Media.DATA};

        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        String result = null;

        if (cursor.moveToFirst()) {
            int column_idx = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            result = cursor.getString(column_idx);
        }
        // Closed on both paths once the value has been read.
        cursor.close();
        return result;
    }

}
