/*
 * Lets the user pick images for a video from the folders in the App singleton's allImageFolder
 * map, keeping the picks in App's shared current-selection list. initView reads the intent flags
 * and builds the folder entries. bindViewModel then wires three adapters: a folder list, a
 * four-column photo grid and a horizontal strip of picked images. After each click, counters, the
 * empty placeholder and button states are refreshed through checkCountOfPhotoSelected. Next moves
 * the current picks into App's selected list and either starts VideoMakerActivity or returns
 * RESULT_OK. bindViewModel relies on the adapters and folderObjects that initView creates.
 */
package com.pribelio.music.videomaker.editing.ui.picture;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.ads.Admod;
import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.my.hi.video.editor.client.R;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.databinding.ActivityPictureSelectBinding;
import com.pribelio.music.videomaker.editing.model.ImageModel;
import com.pribelio.music.videomaker.editing.ui.base.BaseActivity;
import com.pribelio.music.videomaker.editing.ui.createVideo.themes.THEMES;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.ui.picture.adapter.FolderAdapter;
import com.pribelio.music.videomaker.editing.ui.picture.adapter.PhotoAdapter;
import com.pribelio.music.videomaker.editing.ui.picture.adapter.PhotoSelectedHorizontalAdapter;
import com.pribelio.music.videomaker.editing.ui.videomaker.VideoMakerActivity;
import com.pribelio.music.videomaker.editing.utils.AppConstants;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class PictureSelectActivity extends BaseActivity<ActivityPictureSelectBinding, PictureSelectViewModel> {
    private static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * Set in onPause and cleared in onResume, so that a return to this screen also refreshes the
     * count text.
     */
    boolean isPause = false;
    /**
     * True whenever the intent carries EXTRA_FROM_PREVIEW, whatever its value; it makes removals
     * from the strip lower application.min_pos.
     */
    public boolean isFromPreview = false;

    private FolderAdapter folderAdapter;
    private PhotoAdapter photoAdapter;
    private PhotoSelectedHorizontalAdapter selectedImageAdapter;
    /**
     * From the IS_MAIN extra. It decides whether Next starts VideoMakerActivity itself or hands a
     * result back, and it makes back press simply finish.
     */
    public boolean isMain = false;
    /**
     * From the FROM_VIDEO extra. It keeps Next enabled and skips the two-image minimum.
     */
    public boolean isFromVideo = false;
    public App application = App.getInstance();
    /**
     * Keys of allImageFolder, taken in the map's iteration order.
     */
    private ArrayList<String> folderIds;
    /**
     * Folder entries given to folderAdapter, with the all-media entry moved to index 0.
     */
    private ArrayList<FolderObject> folderObjects;

    @Override
    protected PictureSelectViewModel getViewModel() {
        // The provider is scoped to this activity, and the instance is also stored in mViewModel
        // for BaseActivity.
        mViewModel = new ViewModelProvider(this).get(PictureSelectViewModel.class);
        return mViewModel;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_select;
    }

    @Override
    protected void initView() {
        // Same id that the folder loop below matches to put that folder first and mark it
        // checked.
        App.selectedFolderId = App.ALL_MEDIA_ID;
        onListener();
        Utils.setStatusBarColor(this, R.color.language_background);
        // Puts an empty map in place so keySet below cannot fail; with no folders, both folder
        // lists stay empty.
        if (application.getAllImageFolder() == null) {
            application.allImageFolder = new HashMap<String, ArrayList<ImageModel>>();
        }
        folderIds = new ArrayList<>(application.getAllImageFolder().keySet());
        folderObjects = new ArrayList<>();
        application = App.getInstance();
        isFromPreview = getIntent().hasExtra(AppConstants.EXTRA_FROM_PREVIEW);
        isFromVideo = getIntent().getBooleanExtra("FROM_VIDEO", false);
        isMain = getIntent().getBooleanExtra("IS_MAIN", false);
        // Must come after isFromVideo is read, because checkEnableNextButton decides on that flag.
        checkCountOfPhotoSelected();
        mViewDataBinding.toolbarPicture.txtFolderName.setText(getString(R.string.all_media));
        // The adapters are only created here; layout managers, data and click listeners are
        // attached in bindViewModel.
        folderAdapter = new FolderAdapter(this);
        photoAdapter = new PhotoAdapter(this);
        selectedImageAdapter = new PhotoSelectedHorizontalAdapter(this);
        try {
            // The "all media" folder is put first and marked as checked
            for (int i = 0; i < folderIds.size(); i++) {
                // Each key is appended in map order, except the all-media key, which is inserted
                // at 0. For example, keys [A, ALL, B] give [ALL (checked), A, B].
                if (folderIds.get(i).equals(App.ALL_MEDIA_ID)) {
                    folderObjects.add(0, new FolderObject(folderIds.get(i), true));
                } else {
                    folderObjects.add(new FolderObject(folderIds.get(i), false));
                }
            }
            // The action bar can be null when the theme supplies none, so the home button is only
            // set up when one exists.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeButtonEnabled(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadAndShowNativeAddImage();

    }


    /**
     * Loads a native ad only when there is a network connection, the purchase is not owned and the
     * stored preference allows it. In every other case the ad container is emptied, so a stale ad
     * never stays visible.
     */
    private void loadAndShowNativeAddImage() {
        if (AppConstants.haveNetworkConnection(this)
                && !AppPurchase.getInstance().isPurchased()
                && SharePrefUtils.getShowAdsNativeAddimage(this)) {
            try {
                Admod.getInstance().loadNativeAd(PictureSelectActivity.this, "ca-app-pub-0000000000000000/0000000000", new AdCallback() {
                    @Override
                    public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                        // Inflated with no parent; it is attached to frAds just below.
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(PictureSelectActivity.this).inflate(R.layout.layout_native_add_image, null);
                        // Clears the container first so that at most one ad view is shown.
                        mViewDataBinding.frAds.removeAllViews();
                        mViewDataBinding.frAds.addView(adView);
                        Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                        FirebaseAnalyticsUtils.showAdsNativeAddimage();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                // If the load call throws, the container is emptied as in the no-ad branch.
                mViewDataBinding.frAds.removeAllViews();
            }

        } else {
            mViewDataBinding.frAds.removeAllViews();
        }
    }

    /**
     * Back arrow goes through onBackPressed, so selection cleanup always runs. Tapping the folder
     * name toggles between the photo grid and the folder list.
     */
    private void onListener() {
        mViewDataBinding.toolbarPicture.imgBack.setOnClickListener(view -> onBackPressed());
        mViewDataBinding.toolbarPicture.txtFolderName.setOnClickListener(view -> {
            // The grid's visibility is the toggle state: a hidden grid is shown, a visible one
            // swaps back to the folder list.
            if (mViewDataBinding.overviewPanel.rvImageAlbum.getVisibility() != View.VISIBLE) {
                showPhotoList(true);
            } else {
                showPhotoList(false);
            }
        });
    }


    /**
     * Switches between the empty-selection image and the selected strip, then updates both toolbar
     * buttons. Call it after any change to the current selection.
     */
    private void checkCountOfPhotoSelected() {
        if (application.getCurrentSelectedImages().size() == 0) {
            mViewDataBinding.imgNoSelectedPhoto.setVisibility(View.VISIBLE);
            mViewDataBinding.rvSelectedImagesList.setVisibility(View.GONE);
        } else {
            mViewDataBinding.imgNoSelectedPhoto.setVisibility(View.GONE);
            mViewDataBinding.rvSelectedImagesList.setVisibility(View.VISIBLE);
        }
        checkEnableNextButton();
        checkEnableClearAllButton();
    }

    /**
     * Opened from a video, Next is always enabled. Otherwise it needs at least two current images:
     * 1 image gives alpha 0.3 and disabled, 2 give alpha 1 and enabled.
     */
    private void checkEnableNextButton() {
        if (isFromVideo) {
            mViewDataBinding.toolbarPicture.btnNext.setAlpha(1f);
            mViewDataBinding.toolbarPicture.btnNext.setClickable(true);
            mViewDataBinding.toolbarPicture.btnNext.setEnabled(true);
        } else {
            if (application.getCurrentSelectedImages().size() < 2) {
                mViewDataBinding.toolbarPicture.btnNext.setAlpha(0.3f);
                mViewDataBinding.toolbarPicture.btnNext.setClickable(false);
                mViewDataBinding.toolbarPicture.btnNext.setEnabled(false);
            } else {
                mViewDataBinding.toolbarPicture.btnNext.setAlpha(1f);
                mViewDataBinding.toolbarPicture.btnNext.setClickable(true);
                mViewDataBinding.toolbarPicture.btnNext.setEnabled(true);
            }
        }

    }

    /**
     * Clear all is usable only while at least one image is selected. For 0 it is dimmed to 0.3 and
     * disabled.
     */
    private void checkEnableClearAllButton() {
        if (application.getCurrentSelectedImages().size() > 0) {
            mViewDataBinding.txtClearAll.setAlpha(1f);
            mViewDataBinding.txtClearAll.setClickable(true);
            mViewDataBinding.txtClearAll.setEnabled(true);
        } else {
            mViewDataBinding.txtClearAll.setAlpha(0.3f);
            mViewDataBinding.txtClearAll.setClickable(false);
            mViewDataBinding.txtClearAll.setEnabled(false);
        }

    }

    /**
     * Sets the initial count text and the layout managers: a vertical folder list, a four-column
     * photo grid and a horizontal strip of selected images.
     */
    @Override
    protected void bindViewModel() {
        mViewDataBinding.tvImageCount.setText(getString(R.string.choose_footage,
                App.getInstance().getCurrentSelectedImages().size()));
        mViewDataBinding.overviewPanel.rvAlbum.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mViewDataBinding.overviewPanel.rvAlbum.setItemAnimator(new DefaultItemAnimator());
        mViewDataBinding.overviewPanel.rvAlbum.setAdapter(folderAdapter);
        mViewDataBinding.overviewPanel.rvImageAlbum.setLayoutManager(new GridLayoutManager(this, 4));
        mViewDataBinding.overviewPanel.rvImageAlbum.setItemAnimator(new DefaultItemAnimator());
        mViewDataBinding.rvSelectedImagesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mViewDataBinding.rvSelectedImagesList.setItemAnimator(new DefaultItemAnimator());
        mViewDataBinding.rvSelectedImagesList.setAdapter(selectedImageAdapter);
        folderAdapter.setData(folderObjects);
        // Choosing a folder switches to the grid, shows the folder's name in the toolbar and
        // redraws the grid.
        folderAdapter.setOnItemClickListener((view, model) -> {
            showPhotoList(true);
            mViewDataBinding.toolbarPicture.txtFolderName.setText(model.getFolderName());
            photoAdapter.notifyDataSetChanged();
        });
        photoAdapter.notifyDataSetChanged();
        mViewDataBinding.overviewPanel.rvImageAlbum.setAdapter(photoAdapter);
        // After a grid tap, scrolls the strip to its last item. The max keeps the target at 0 when
        // the strip is empty (0 items gives -1, clamped to 0). The count, strip and buttons are
        // then refreshed.
        photoAdapter.setOnItemClickListener(model -> {
            Log.v("asdadwadwadwa", "" + model.getImagePath());
            mViewDataBinding.rvSelectedImagesList.smoothScrollToPosition(Math.max(0, selectedImageAdapter.getItemCount() - 1));
            mViewDataBinding.tvImageCount.setText(getString(R.string.choose_footage,
                    App.getInstance().getCurrentSelectedImages().size()));
            selectedImageAdapter.notifyDataSetChanged();
            checkCountOfPhotoSelected();
        });
        // Tapping a strip item removes that image from the current selection at index i.
        selectedImageAdapter.setOnItemClickListener((i, model) -> {
            mViewDataBinding.tvImageCount.setText(getString(R.string.choose_footage,
                    App.getInstance().getCurrentSelectedImages().size()));
            if (isFromPreview) {
                // From preview, min_pos falls to the index before the removed one, never below 0.
                // With min_pos 5 and i = 3 it becomes 2; with i = 0 it becomes 0.
                application.min_pos = Math.min(application.min_pos, Math.max(0, i - 1));
            }
            photoAdapter.notifyDataSetChanged();
            application.removeSelectedImage(model);
            checkCountOfPhotoSelected();
        });
        mViewDataBinding.toolbarPicture.btnNext.setOnClickListener(view -> {
            if (isFromVideo) {
                goToVideoMaker();
            } else {
                // The toast appears only when there are fewer than two current images and the
                // selected list is also empty. So 1 current image with 3 already selected still
                // proceeds.
                if (App.getInstance().getCurrentSelectedImages().size() < 2 && App.getInstance().getSelectedImages().size() <= 0) {
                    Toast.makeText(getBaseContext(), getString(R.string.select_more_images_for_create_video), Toast.LENGTH_LONG).show();
                } else {
                    goToVideoMaker();
                }
            }

        });

        mViewDataBinding.txtClearAll.setOnClickListener(v -> clearData());
    }

    /**
     * Both branches first move the current picks into the selected list. With isMain the video
     * maker is started here; otherwise the caller receives RESULT_OK and continues.
     */
    private void goToVideoMaker() {
        if (isMain) {
            addListCurrentToSelectedListAndResetState();
            VideoMakerActivity.Companion.startVideoMaker(this);
            finish();
        } else {
            addListCurrentToSelectedListAndResetState();
            setResult(RESULT_OK);
            finish();
        }
    }


    /**
     * Resets the image models' state, appends the current picks to the selected list, and only
     * then clears the current list that was just handed over.
     */
    private void addListCurrentToSelectedListAndResetState() {
        application.resetStateImageModel();
        application.addCurrentListToSelectedList(application.getCurrentSelectedImages());
        application.clearCurrentSelectedImageList();
    }


    /**
     * Empties the current selection and refreshes the count, both adapters, the placeholder and
     * the button states.
     */
    public void clearData() {
        application.clearCurrentSelectedImageList();
        mViewDataBinding.tvImageCount.setText(getString(R.string.choose_footage,
                App.getInstance().getCurrentSelectedImages().size()));
        selectedImageAdapter.notifyDataSetChanged();
        photoAdapter.notifyDataSetChanged();
        checkCountOfPhotoSelected();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The count text is only refreshed after a pause; the two adapters below are redrawn on
        // every resume either way.
        if (isPause) {
            isPause = false;
            mViewDataBinding.tvImageCount.setText(getString(R.string.choose_footage,
                    App.getInstance().getCurrentSelectedImages().size()));
            photoAdapter.notifyDataSetChanged();
            selectedImageAdapter.notifyDataSetChanged();
        }
        selectedImageAdapter.notifyDataSetChanged();
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }


    /**
     * True shows the photo grid, the ad area and Next with a down arrow. False shows the folder
     * list, hides the ads and Next, and uses an up arrow.
     */
    private void showPhotoList(Boolean isShow) {
        if (isShow) {
            mViewDataBinding.toolbarPicture.txtFolderName.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this, R.drawable.ic_arrow_down_folder), null);
            mViewDataBinding.overviewPanel.rvAlbum.setVisibility(View.GONE);
            mViewDataBinding.overviewPanel.rvImageAlbum.setVisibility(View.VISIBLE);
            mViewDataBinding.layoutFrAds.setVisibility(View.VISIBLE);
            mViewDataBinding.toolbarPicture.btnNext.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.toolbarPicture.txtFolderName.setCompoundDrawablesWithIntrinsicBounds(null, null, AppCompatResources.getDrawable(this, R.drawable.ic_arrow_top_folder), null);
            mViewDataBinding.overviewPanel.rvAlbum.setVisibility(View.VISIBLE);
            mViewDataBinding.overviewPanel.rvImageAlbum.setVisibility(View.GONE);
            mViewDataBinding.layoutFrAds.setVisibility(View.GONE);
            mViewDataBinding.toolbarPicture.btnNext.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        try {
            // The current selection is cleared on every exit path before deciding where to go.
            App.getInstance().clearCurrentSelectedImageList();
            // From main or from a video the screen just finishes, and any earlier selected list is
            // kept.
            if (isMain) {
                finish();
            } else {
                if (isFromVideo) {
                    finish();
                } else {
                    // Otherwise all editing state is reset: video images, selections, effect and
                    // frame set to -1, duration 2.0 and theme Shine.
                    App.getInstance().videoImages.clear();
                    App.getInstance().clearAllSelection();
                    App.getInstance().clearAllSelection();
                    App.getInstance().setEffect(-1);
                    App.getInstance().setFrame(-1);
                    App.getInstance().setSecond(2.0f);
                    App.selectedTheme = THEMES.Shine;
                    Intent intent = new Intent(this, MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK replaces the whole task with MainActivity,
                    // which closes this screen without a finish call.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    App.getInstance().clearCurrentSelectedImageList();
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            // A failure here is only logged, and the screen stays open.
            e.printStackTrace();
        }
    }
}
