/**
 * Stand-in for com.previewlibrary.GPreviewActivity (yangchaojiang ZoomPreviewPicture, not served
 * here): a full-screen pager over the {@link IThumbViewInfo} list given by {@link GPreviewBuilder},
 * with a dot or "n/total" indicator. A subclass may give its own layout through
 * {@link #setContentLayout()}; that layout holds a PhotoViewPager with id {@code viewPager} and
 * may hold a TextView {@code ltAddDot} and a BezierBannerView {@code bezierBannerView}.
 */
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the given images in a pager opened at the given index, with a page counter or dots when
 * there is more than one image, and falls back to a layout built in code when the subclass layout
 * has no viewPager id; unlike the library's activity, it never animates a page from or back to the
 * thumbnail bounds.
 */
public class GPreviewActivity extends AppCompatActivity {
    private List<IThumbViewInfo> imgUrls;
    private int currentIndex;
    private GPreviewBuilder.IndicatorType type;
    private PhotoViewPager viewPager;
    private TextView ltAddDot;
    private BezierBannerView bezierBannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> list = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        imgUrls = list != null ? list : new ArrayList<IThumbViewInfo>();
        currentIndex = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        type = (GPreviewBuilder.IndicatorType) getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);
        if (type == null) {
            type = GPreviewBuilder.IndicatorType.Dot;
        }

        int layout = setContentLayout();
        if (layout != 0) {
            setContentView(layout);
            viewPager = (PhotoViewPager) findByName("viewPager");
            ltAddDot = (TextView) findByName("ltAddDot");
            bezierBannerView = (BezierBannerView) findByName("bezierBannerView");
        }
        if (viewPager == null) {
            setContentView(buildDefaultView());
        }
        initView();
    }

    /**
     * The layout of this screen; 0 (the default) builds it in code.
     */
    public int setContentLayout() {
        return 0;
    }

    /** Leaves the preview. */
    public void transformOut() {
        // The library's transformOut shrinks the current image back to its thumbnail bounds before
        // finishing; this stub just finishes with a fade.
        finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        transformOut();
    }

    @Override
    protected void onDestroy() {
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) {
            loader.clearMemory(this);
        }
        super.onDestroy();
    }

    private View findByName(String idName) {
        int id = getResources().getIdentifier(idName, "id", getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    private View buildDefaultView() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new PhotoViewPager(this);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        ltAddDot = new TextView(this);
        ltAddDot.setTextColor(Color.WHITE);
        ltAddDot.setTextSize(16);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        textParams.topMargin = (int) (30 * density);
        root.addView(ltAddDot, textParams);
        bezierBannerView = new BezierBannerView(this);
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotParams.bottomMargin = (int) (30 * density);
        root.addView(bezierBannerView, dotParams);
        return root;
    }

    private void initView() {
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return BasePhotoFragment.getInstance(imgUrls.get(position));
            }

            @Override
            public int getCount() {
                return imgUrls.size();
            }
        });
        if (currentIndex < 0 || currentIndex >= imgUrls.size()) {
            currentIndex = 0;
        }
        viewPager.setCurrentItem(currentIndex, false);

        boolean several = imgUrls.size() > 1;
        boolean number = type == GPreviewBuilder.IndicatorType.Number;
        if (ltAddDot != null) {
            ltAddDot.setVisibility(several && number ? View.VISIBLE : View.GONE);
        }
        if (bezierBannerView != null) {
            bezierBannerView.setVisibility(several && !number ? View.VISIBLE : View.GONE);
            if (several && !number) {
                bezierBannerView.attachToViewpager(viewPager);
            }
        }
        updateNumber(currentIndex);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updateNumber(position);
            }
        });
    }

    private void updateNumber(int position) {
        if (ltAddDot != null) {
            ltAddDot.setText((position + 1) + "/" + imgUrls.size());
        }
    }
}
