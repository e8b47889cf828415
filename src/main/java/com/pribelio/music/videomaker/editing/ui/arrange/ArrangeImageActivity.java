/*
 * Lets the user reorder, remove and edit the images chosen for a video in a two-column grid. The
 * adapter works on its own copy of App's selected-image list. Drags and removals change that copy,
 * lower App.min_pos and set App.isBreak. Save writes the copy back into App's list and returns
 * RESULT_OK. The edit view opens PictureEditImageActivity, and the path it returns is written into
 * the ImageModel remembered when the edit started.
 */
package com.pribelio.music.videomaker.editing.ui.arrange;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.ads.Admod;
import com.ads.control.billing.AppPurchase;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.databinding.ActivityArrangeImageBinding;
import com.pribelio.music.videomaker.editing.model.ImageModel;
import com.pribelio.music.videomaker.editing.ui.arrange.adapter.AdapterForArrangeImage;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity;
import com.pribelio.music.videomaker.editing.ui.editImage.PictureEditImageActivity;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ArrangeImageActivity extends BaseActivity<ActivityArrangeImageBinding, ArrangeImageViewModel> implements IClickEditImage {
    public App application;
    public AdapterForArrangeImage arrangeImageAdapter;
    /**
     * True when the launching intent carries EXTRA_FROM_PREVIEW, whatever its value.
     */
    public boolean isFromPreview = false;
    /**
     * Holds the item passed to clickItem until the edit screen returns; it starts as an empty
     * ImageModel so the null check in onActivityResult passes even before any edit.
     */
    ImageModel imageData = new ImageModel();
    private Uri uri;

    /**
     * Collects items the adapter reports through removeItem; created fresh in each initView.
     */
    List<ImageModel> removeImageList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_arrange_image;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected ArrangeImageViewModel getViewModel() {
        mViewModel = new ViewModelProvider(this).get(ArrangeImageViewModel.class);
        return mViewModel;
    }

    @Override
    protected void initView() {
        getWindow();
        removeImageList = new ArrayList<>();
        Utils.setStatusBarColor(this, R.color.video_maker_background);
        this.application = App.getInstance();
        this.isFromPreview = getIntent().hasExtra(AppConstants.EXTRA_FROM_PREVIEW);
        // Within this class only done() clears the flag again, so leaving with Back keeps it set.
        this.application.isEditModeEnable = true;
        mViewDataBinding.toolbarArrangeImage.btnSave.setVisibility(View.VISIBLE);
        mViewDataBinding.toolbarArrangeImage.btnOk.setVisibility(View.GONE);
        mViewDataBinding.toolbarArrangeImage.toolbar.setTitle(this.getString(R.string.Rearrange));
        mViewDataBinding.toolbarArrangeImage.toolbar.setTitleTextColor(this.getColor(R.color.white));
        setSupportActionBar(mViewDataBinding.toolbarArrangeImage.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mViewDataBinding.toolbarArrangeImage.toolbar.setNavigationIcon(R.drawable.ic_back_02);
        mViewDataBinding.toolbarArrangeImage.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        arrangeImageAdapter = new AdapterForArrangeImage(this, this);
        // Two columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        mViewDataBinding.rvVideoAlbum.setLayoutManager(layoutManager);
        mViewDataBinding.rvVideoAlbum.setItemAnimator(new DefaultItemAnimator());
        mViewDataBinding.rvVideoAlbum.setEmptyView(findViewById(R.id.list_empty));
        mViewDataBinding.rvVideoAlbum.setAdapter(arrangeImageAdapter);
        // Attaching the touch helper turns on drag-reordering as defined by itemTouchCallback
        // below.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(mViewDataBinding.rvVideoAlbum);

        // The banner is hidden only when all three hold: no network, a purchase, and the
        // rearrange-banner preference; in every other case the banner event is logged and a banner
        // load starts.
        if (!AppConstants.haveNetworkConnection(this)
                && AppPurchase.getInstance().isPurchased()
                && SharePrefUtils.getShowAdsBannerRearrange(this)) {
            mViewDataBinding.banner.setVisibility(View.GONE);
        } else {
            FirebaseAnalyticsUtils.showAdsBannerRearrange();
            Admod.getInstance().loadBanner(this, "YOUR_BANNER_AD_UNIT_ID");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void bindViewModel() {
        mViewDataBinding.toolbarArrangeImage.btnSave.setOnClickListener(view -> {
            // The count comes from App's shared list, not the adapter's copy, and at least two
            // images are needed; with one or none a toast is shown and nothing is saved.
            if (application.getSelectedImages().size() > 1) {
                done();
            } else {
                Toast.makeText(application, getString(R.string.Select_more_than), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Clearing the shared list first is safe because the adapter's list is a separate ArrayList
     * filled in its constructor; the shared list then takes the reordered copy, for example
     * [A,C,D,B] after B was dragged to the end.
     */
    private void done() {
        application.isEditModeEnable = false;
        application.getSelectedImages().clear();
        application.getSelectedImages().addAll(arrangeImageAdapter.getSelectedImages());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the edit request with RESULT_EDIT_IMAGE and extras is handled;
        // String.valueOf turns a missing "uri_new" value into the text "null".
        if (requestCode == AppConstants.REQUEST_EDIT_IMAGE && resultCode == AppConstants.RESULT_EDIT_IMAGE && data.getExtras() != null) {
            String result = String.valueOf(data.getExtras().get("uri_new"));
            if (imageData != null) {
                // imageData is the very object the adapter row holds, so changing its path also
                // updates the grid's copy; App's list gets it at the returned position.
                imageData.setImagePath(result);
                application.replaceSelectedImage(data.getExtras().getInt("position"), imageData);
                if (arrangeImageAdapter != null) {
                    arrangeImageAdapter.notifyItemChanged(data.getExtras().getInt("position"));
                }
            }
        }
    }

    @Override
    public void clickItem(ImageModel imageModel, String path, int pos) {
        Intent intent = new Intent(ArrangeImageActivity.this, PictureEditImageActivity.class);
        intent.putExtra("editImage", path);
        intent.putExtra("position", pos);
        // Remembered so onActivityResult can write the edited path into this same object.
        imageData = imageModel;
        startActivityForResult(intent, AppConstants.REQUEST_EDIT_IMAGE);
    }

    @Override
    public void removeItem(ImageModel imageModel) {
        // Only recorded here; the adapter has already taken the item out of its own list.
        removeImageList.add(imageModel);
    }

    ItemTouchHelper.Callback itemTouchCallback = new ItemTouchHelper.Callback() {


        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            Log.e("action", "actionState " + actionState);
            // The idle state is reached when a drag ends. A full rebind refreshes the
            // positions each holder captured in its click listeners.
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE)
                arrangeImageAdapter.notifyDataSetChanged();
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Returning true lets ItemTouchHelper call onMoved, where the list is actually
            // reordered.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Dragging is allowed in all four directions; no swipe flags are set, so onSwiped is
            // never reached.
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END;
            return makeFlag(ItemTouchHelper.ACTION_STATE_DRAG, dragFlags);
        }

        @Override
        public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
            // Adapter positions reflect earlier moves in the same drag, so each step moves one
            // slot from where the item is now.
            arrangeImageAdapter.moveDataInternal(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            // App.min_pos only ever goes down; for example, a move from 4 to 2 with min_pos at 5
            // leaves it at 2.
            application.min_pos = Math.min(application.min_pos, Math.min(fromPos, toPos));
            App.isBreak = true;
        }
    };
}
