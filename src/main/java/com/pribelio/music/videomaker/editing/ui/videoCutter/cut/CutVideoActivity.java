package com.pribelio.music.videomaker.editing.ui.videoCutter.cut;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.databinding.ActivityCutVideoBinding;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.ListFileUtils;
import com.pribelio.music.videomaker.editing.ui.videoCutter.SelectVideoAdapter;
import com.pribelio.music.videomaker.editing.utils.AdsLoader;
import com.pribelio.music.videomaker.editing.utils.Utils;

/**
 * Screen for picking the video to cut. Tapping a row opens VideoCutterActivity with its path (see
 * SelectVideoAdapter).
 */
public class CutVideoActivity extends BaseActivity<ActivityCutVideoBinding, CutVideoViewModel> {
    SelectVideoAdapter selectVideoAdapter;

    @Override
    protected CutVideoViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(CutVideoViewModel.class);
        return mViewModel;
    }

    @Override
    protected void initView() {
        Utils.setStatusBarColor(this, R.color.video_cut_background);
        AdsLoader.loadAndShowNative3Button(this, mViewDataBinding.frAds);
        // The adapter casts its context to Activity, so it gets the activity itself.
        selectVideoAdapter = new SelectVideoAdapter(this);
        mViewDataBinding.videoGridView.setAdapter(selectVideoAdapter);
        mViewDataBinding.imgBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void bindViewModel() {
        mViewModel.getVideoData(this);
        initObserver();
    }

    private void initObserver() {
        mViewModel.getListVideo().observe(this, list -> {
            // setListVideo does not notify, so the rows are refreshed here.
            selectVideoAdapter.setListVideo(list);
            selectVideoAdapter.notifyDataSetChanged();
            if (list.size() > 0) {
                mViewDataBinding.llEmpty.setVisibility(View.GONE);
                mViewDataBinding.videoGridView.setVisibility(View.VISIBLE);
            } else {
                mViewDataBinding.llEmpty.setVisibility(View.VISIBLE);
                mViewDataBinding.videoGridView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cut_video;
    }

    /**
     * The cutter keeps its range in ListFileUtils; it is cleared whenever this picker is shown, so
     * the next video picked starts with its whole length selected.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ListFileUtils.leftProgress = 0;
        ListFileUtils.rightProgress = 0;
    }
}
