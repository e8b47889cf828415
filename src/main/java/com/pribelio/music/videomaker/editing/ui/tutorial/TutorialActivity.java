/*
 * Shows a three-page swipeable tutorial and then opens MainActivity. onCreate builds the
 * HelpGuideModel list from drawables and strings and hands it to TutorialAdapter on a ViewPager2.
 * It adds a margin-and-scale page effect and links a dots indicator. A page-change callback
 * rewrites the Next button's text, background and click action for each selected page. Skip and
 * the last page's button both go through startMain.
 */
package com.pribelio.music.videomaker.editing.ui.tutorial;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.ads.control.ads.AppOpenManager;
import com.my.hi.video.editor.client.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.utils.FirebaseAnalyticsUtils;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;
import com.pribelio.music.videomaker.editing.utils.Utils;

import java.util.ArrayList;

public class TutorialActivity extends AppCompatActivity {

    ViewPager2 viewPager2;
    TutorialAdapter tutorialAdapter;
    DotsIndicator dotsIndicator;
    AppCompatButton btnNext;
    TextView tvSkip;

    ArrayList<HelpGuideModel> mHelpGuides;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // App-open resume handling is turned off for this activity while the permission check
        // fails and turned on when it passes, before super.onCreate runs.
        if (!Utils.checkPermission(this)) {
            AppOpenManager.getInstance().disableAppResumeWithActivity(TutorialActivity.class);
        } else {
            AppOpenManager.getInstance().enableAppResumeWithActivity(TutorialActivity.class);
        }
        Utils.setStatusBarColor(this, R.color.white);
        // The locale is set before super.onCreate and before every getString call below, so the
        // button labels and page texts come out in the chosen language.
        SystemUtil.setLocale(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        viewPager2 = findViewById(R.id.viewPager2);
        dotsIndicator = findViewById(R.id.dotsIndicator);
        btnNext = findViewById(R.id.btnNext);
        tvSkip = findViewById(R.id.tvSkip);

        Typeface typefaceBeVietnamPro = ResourcesCompat.getFont(this, R.font.be_vietnam_pro);
        btnNext.setTypeface(typefaceBeVietnamPro);
        tvSkip.setTypeface(typefaceBeVietnamPro);

        mHelpGuides = new ArrayList<>();
        mHelpGuides.add(new HelpGuideModel(R.drawable.img_guide1,
                getString(R.string.Create_Video),
                getString(R.string.content_tutorial_create_video)));

        mHelpGuides.add(new HelpGuideModel(R.drawable.img_guide2,
                getString(R.string.cut_and_merge),
                getString(R.string.content_tutorial_cut_and_merge)));
        mHelpGuides.add(new HelpGuideModel(R.drawable.img_guide3,
                getString(R.string.share_creation),
                getString(R.string.content_tutorial_share_creation)));

        tutorialAdapter = new TutorialAdapter(mHelpGuides, this);
        viewPager2.setAdapter(tutorialAdapter);
        // Clipping is turned off so that scaled neighbor pages can draw outside the pager's
        // bounds.
        viewPager2.setClipToPadding(false);
        viewPager2.setClipChildren(false);
        // With a limit of 3, all three pages stay laid out, so the neighbor pages are ready for
        // the transformer without rebinding.
        viewPager2.setOffscreenPageLimit(3);
        // Child 0 of a ViewPager2 is its internal RecyclerView, which is where over-scroll
        // behavior is set.
        viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // Adds a 100 px gap between pages, since MarginPageTransformer takes its margin in pixels.
        compositePageTransformer.addTransformer(new MarginPageTransformer(100));
        compositePageTransformer.addTransformer((view, position) -> {
            // r is 1 on the centered page and 0 one page away. Position 0 gives scaleY 1 and alpha
            // 1, position 0.5 gives scaleY 0.9 and alpha 0.65, and position ±1 gives scaleY 0.8
            // and alpha 0.3.
            float r = 1 - Math.abs(position);
            view.setScaleY(0.8f + r * 0.2f);
            view.setAlpha(1 - Math.abs(position) * 0.7f);
        });
        viewPager2.setPageTransformer(compositePageTransformer);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The click listener is replaced on each selection and captures position, so Next
                // advances from the page on which it was set.
                switch (position) {
                    case 0:
                        btnNext.setText(getString(R.string.Next));
                        tvSkip.setVisibility(View.VISIBLE);
                        btnNext.setOnClickListener(v -> viewPager2.setCurrentItem(position + 1));
                        break;
                    case 1:
                        btnNext.setText(getString(R.string.Next));
                        tvSkip.setVisibility(View.VISIBLE);
                        btnNext.setOnClickListener(v -> {
                            viewPager2.setCurrentItem(position + 1);
                            // The page-1 click switches the background as it moves to the last
                            // page; case 2 sets it again, so reaching that page by swiping also
                            // gets it.
                            btnNext.setBackgroundResource(R.drawable.bg_next_tutorial_first_open_app);
                        });
                        break;
                    case 2:
                        btnNext.setBackgroundResource(R.drawable.bg_next_tutorial_first_open_app);
                        btnNext.setText(getString(R.string.get_start));
                        // INVISIBLE rather than GONE keeps Skip's space in the layout on the last
                        // page.
                        tvSkip.setVisibility(View.INVISIBLE);
                        btnNext.setOnClickListener(v -> startMain());
                        break;
                }
            }
        });
        // The indicator is linked after setAdapter, since it takes its dot count from the pager's
        // adapter.
        dotsIndicator.setViewPager2(viewPager2);
        tvSkip.setOnClickListener(v -> startMain());
    }

    /**
     * finish removes the tutorial from the back stack, so pressing Back in MainActivity does not
     * return here.
     */
    private void startMain() {
        startActivity(new Intent(TutorialActivity.this, MainActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls FirebaseAnalyticsUtils.showAdsResume only when the stored resume-ads preference is
        // on.
        if (SharePrefUtils.getShowAdsResume(this)) {
            FirebaseAnalyticsUtils.showAdsResume();
        }
    }
}
