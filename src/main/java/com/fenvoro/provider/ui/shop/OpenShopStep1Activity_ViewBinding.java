/*
 * Connects OpenShopStep1Activity to its layout: the constructor looks up each view by id under a
 * root view, stores it in the activity's field, and gives six views debounced click listeners that
 * all call target.onViewClicked. Those six click views are also kept in this object so that unbind
 * can detach their listeners. unbind must run at most once: it clears target first and throws on a
 * second call, then nulls every field it filled.
 */
package com.fenvoro.provider.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OpenShopStep1Activity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind, which is also how a repeated unbind
     * is detected.
     */
    private OpenShopStep1Activity target;

    /**
     * Views that received click listeners, held so unbind can remove the listeners without
     * searching the layout again.
     */
    private View viewSend;
    private View viewChooseAddress;
    private View viewProcessTag;
    private View viewLog;
    private View viewBusinessType;
    private View viewArrow;

    @UiThread
    public OpenShopStep1Activity_ViewBinding(OpenShopStep1Activity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenShopStep1Activity_ViewBinding(final OpenShopStep1Activity target, View source) {
        this.target = target;

        // Reused holder for each view that both fills a field and takes a click, or takes only a
        // click.
        View view;
        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // missing or the view has another type.
        target.topLeftButton = Utils.findRequiredViewAsType(source, R.id.top_left_button, "field 'topLeftButton'", Button.class);
        target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
        target.mTopRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'mTopRightText'", TextView.class);
        target.mTopRightImg = Utils.findRequiredViewAsType(source, R.id.top_right_img, "field 'mTopRightImg'", ImageView.class);
        target.mTitleBottomLine = Utils.findRequiredViewAsType(source, R.id.title_bottom_line, "field 'mTitleBottomLine'", ImageView.class);
        target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", RelativeLayout.class);
        target.mIvLog = Utils.findRequiredViewAsType(source, R.id.show_img, "field 'mIvLog'", CircleImageView.class);
        target.mImg1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'mImg1'", ImageView.class);
        target.mEtShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'mEtShopName'", EditText.class);
        target.mEtContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'mEtContactName'", EditText.class);
        target.mEtContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'mEtContactPhone'", EditText.class);
        // The description names both the field and the method so a lookup failure reports both
        // uses of this view.
        view = Utils.findRequiredView(source, R.id.tv_choose_address, "field 'mTvAddress' and method 'onViewClicked'");
        target.mTvAddress = Utils.castView(view, R.id.tv_choose_address, "field 'mTvAddress'", TextView.class);
        viewChooseAddress = view;
        // DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same method, so the activity has to tell the six views
                // apart by v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_process_tag, "field 'mTvGoodAtTag' and method 'onViewClicked'");
        target.mTvGoodAtTag = Utils.castView(view, R.id.tv_process_tag, "field 'mTvGoodAtTag'", TextView.class);
        viewProcessTag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtShopeDes = Utils.findRequiredViewAsType(source, R.id.shope_des, "field 'mEtShopeDes'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
        target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
        viewSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.mTvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'mTvBusinessType'", TextView.class);
        // This view and the next two are bound for clicks only; no activity field receives them.
        view = Utils.findRequiredView(source, R.id.ll_log, "method 'onViewClicked'");
        viewLog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_business_type, "method 'onViewClicked'");
        viewBusinessType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_arrow, "method 'onViewClicked'");
        viewArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before clearing so the field reads below still reach the activity.
        OpenShopStep1Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to the views after unbinding.
        target.topLeftButton = null;
        target.moduleTitleTextView = null;
        target.mTopRightText = null;
        target.mTopRightImg = null;
        target.mTitleBottomLine = null;
        target.mTop = null;
        target.mIvLog = null;
        target.mImg1 = null;
        target.mEtShopName = null;
        target.mEtContactName = null;
        target.mEtContactPhone = null;
        target.mTvAddress = null;
        target.mTvGoodAtTag = null;
        target.mEtShopeDes = null;
        target.mTvSend = null;
        target.mTvCount = null;
        target.mTvBusinessType = null;

        // Removing listeners stops the views from holding the anonymous listeners, which capture
        // target.
        viewChooseAddress.setOnClickListener(null);
        viewChooseAddress = null;
        viewProcessTag.setOnClickListener(null);
        viewProcessTag = null;
        viewSend.setOnClickListener(null);
        viewSend = null;
        viewLog.setOnClickListener(null);
        viewLog = null;
        viewBusinessType.setOnClickListener(null);
        viewBusinessType = null;
        viewArrow.setOnClickListener(null);
        viewArrow = null;
    }
}
