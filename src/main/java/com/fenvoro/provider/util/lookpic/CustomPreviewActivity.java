/*
 * A full-screen image preview screen built on the library's GPreviewActivity, using the app's own
 * layout, title bar and immersive status bar. ButterKnife fills its fields through the matching
 * _ViewBinding class, and the top-left button leaves the preview through the library's exit
 * transition.
 */
package com.fenvoro.provider.util.lookpic;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvoro.provider.R;
import com.gyf.immersionbar.ImmersionBar;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;

public class CustomPreviewActivity extends GPreviewActivity {
    /**
     * Filled by CustomPreviewActivity_ViewBinding, so every id below must exist in the layout
     * returned by setContentLayout.
     */
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.viewPager)
    PhotoViewPager viewPager;
    @BindView(R.id.ltAddDot)

    TextView ltAddDot;


  @BindView(R.id.bezierBannerView)
    BezierBannerView bezierBannerView;


    @Override
    public int setContentLayout() {
        // This layout has to contain every id bound in the fields above, because the binding
        // throws if any of them is missing.
        return R.layout.activity_custom_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //顶部状态栏
        ImmersionBar.with(this).init();

        findViewById(R.id.top_left_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exits through transformOut, which GPreviewActivity supplies, rather than by
                // calling finish directly.
                transformOut();
            }
        });


    }


}
