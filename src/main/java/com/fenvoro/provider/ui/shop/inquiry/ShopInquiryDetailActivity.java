/*
 * Shows one received inquiry. initData reads the id from the intent and requests its detail.
 * showInquiryDetail fills the text fields and, by type, a product or case card with a thumbnail.
 * Delete asks for confirmation, sends a delete for the same id and closes the screen on code 200.
 * Tapping the thumbnail opens the video or image, and the contact button shows the sender's name
 * and phone in a dialog. videoUrl and imageUrl are set only in showInquiryDetail and read by the
 * click handlers.
 */
package com.fenvoro.provider.ui.shop.inquiry;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ShopInquiryBean;
import com.fenvoro.provider.bean.ShopInquiryDetailBean;
import com.fenvoro.provider.ui.shop.casemanage.CaseDetailActivity;
import com.fenvoro.provider.ui.shop.shopproduct.ProductDetailActivity;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.StringUtil;
import com.fenvoro.provider.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * 询盘详情
 */
public class ShopInquiryDetailActivity extends BaseActivity implements IBaseMvpActivity,
        InquiryContract.View {
    @Inject
    InquiryPresenter presenter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_purpose)
    TextView mTvPurpose;
    @BindView(R.id.tv_detail_description)
    TextView mTvDetailDescription;
    @BindView(R.id.tv_contact_name)
    TextView mTvContactName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.tv_sender_name)
    TextView mTvSenderName;
    @BindView(R.id.tv_product_name)
    TextView mTvProductName;
    @BindView(R.id.tv_product_type)
    TextView mTvProductType;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.bt_contact)
    Button mBtContact;
    @BindView(R.id.iv_pic)
    ImageView mIvPic;
    @BindView(R.id.iv_video_tag)
    ImageView mIvVideoTag;
    @BindView(R.id.rl_shop_info)
    RelativeLayout mRlShopInfo;
    /**
     * Read from the intent as -1 if absent; the same value is sent for both the detail and the
     * delete request.
     */
    private int inquiryId;
    /**
     * Stays null until a detail answer with data arrives; the contact button checks it for that
     * reason.
     */
    private ShopInquiryDetailBean detail;
    /**
     * Set only for a case inquiry whose first media entry passes FileUtils.isVideoFile.
     */
    private String videoUrl;
    /**
     * Set from the first product thumbnail, or from the first case media entry when it is not a
     * video.
     */
    private String imageUrl;
    /**
     * showInquiryDetail treats 1 as product, 2 as case and 3 as company. Any other value leaves
     * the card as the layout defines it.
     */
    private int type;

    @Override
    public AbsBasePresenter getPresenter() {
        return getInquiryPresenter();
    }

    public InquiryPresenter getInquiryPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_inquiry_detail;
    }

    @Override
    public void initViews() {
        App.getInstance().getAppComponent()
                .inject(this);
    }

    @Override
    public void initData() {
        // A missing extra still sends id -1 in the detail request.
        inquiryId = getIntent().getIntExtra("id", -1);
        HashMap<String, Object> params = getSessionParams("Dxs.StoreLeaveMsg.GetInfo");
        params.put("id", inquiryId);
        presenter.loadInquiryDetail(this, params);
    }

    @Override
    public void showInquiryDetail(DataObjectResponse<ShopInquiryDetailBean> response) {
        detail = response.getData();
        if (detail != null) {
            type = detail.getType();
            String title = detail.getTitle();
            mTvTitle.setText(title);

            String sendName = detail.getSend_name();
            mTvSenderName.setText("发件人：" + sendName);

            // The pattern is formatted in the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The server times are in seconds and are scaled to milliseconds. DateFormat.format
            // accepts the boxed Double as a Number. An updatetime of 0 means the record was never
            // updated, so createtime is shown instead.
            double createtime = detail.getCreatetime() * 1000d;
            double updatetime = detail.getUpdatetime() * 1000d;
            mTvTime.setText(sdf.format(updatetime == 0 ? createtime : updatetime));

            String targetText = detail.getTarget_text();
            mTvPurpose.setText(targetText);

            String content = detail.getContent();
            mTvDetailDescription.setText(content);

            String linkName = detail.getLink_name();
            mTvContactName.setText("联系人:" + linkName);

            String linkPhone = detail.getLink_phone();
            mTvPhone.setText("联系电话：" + linkPhone);

            String linkCompany = detail.getLink_company();
            mTvCompanyName.setText("公司名称：" + linkCompany);


            if (type == 1) {//产品询盘
                mRlShopInfo.setVisibility(View.VISIBLE);
                ShopInquiryDetailBean.ProductInfoBean safe_product_info = detail.getProduct_info();
                String thumb = safe_product_info.getThumb();
                if (!StringUtil.isEmptyOrNull(thumb)) {
                    // thumb is a comma-separated list and only the first entry is shown;
                    // "a.jpg,b.jpg" gives a.jpg.
                    String[] split = thumb.split(",");
                    imageUrl = split[0];
                }
                String productName = safe_product_info.getTitle();
                mTvProductName.setText(productName);
                mTvPrice.setVisibility(View.VISIBLE);
                double unitPrice = safe_product_info.getUnit_price();
                // -1 marks a negotiable price. Any other value is printed as a double, so 100
                // shows as ¥100.0 and 12.5 as ¥12.5.
                mTvPrice.setText(unitPrice == -1 ? "面议" : ("¥" + unitPrice));
                // The listener captures this product's info, so the id it sends stays tied to the
                // answer that built the card.
                mRlShopInfo.setOnClickListener(v -> {
                    Intent intent = new Intent(this, ProductDetailActivity.class);
                    intent.putExtra("productId", String.valueOf(safe_product_info.getId()));
                    startActivity(intent);
                });
            } else if (type == 2) {//案例
                mRlShopInfo.setVisibility(View.VISIBLE);
                ShopInquiryDetailBean.CaseInfoBean safe_user_case_info = detail.getCase_info();
                String video = safe_user_case_info.getVideo();
                if (!StringUtil.isEmptyOrNull(video)) {
                    // Only the first comma-separated entry is checked. A video goes to videoUrl
                    // and shows the play tag; anything else goes to imageUrl.
                    String[] split = video.split(",");
                    String videoUrlTemp = split[0];
                    if (FileUtils.isVideoFile(videoUrlTemp)) {
                        //显示视频前导帧
                        mIvVideoTag.setVisibility(View.VISIBLE);
                        videoUrl = videoUrlTemp;
                    } else {
                        imageUrl = videoUrlTemp;
                    }
                }
                String caseName = safe_user_case_info.getTitle();
                mTvProductName.setText(caseName);
                mTvProductType.setVisibility(View.VISIBLE);
                String nameC2 = safe_user_case_info.getName_c2();
                mTvProductType.setText(nameC2);
                mRlShopInfo.setOnClickListener(v -> {
                    Intent intent = new Intent(this, CaseDetailActivity.class);
                    intent.putExtra("caseId", String.valueOf(safe_user_case_info.getId()));
                    startActivity(intent);
                });
            } else if (type == 3) {//公司
                // A company inquiry has no linked item, so the card is hidden.
                mRlShopInfo.setVisibility(View.GONE);
            }

            // A video takes precedence over an image: its scaled snapshot (100 by 75) becomes the
            // thumbnail. With neither URL, the default drawable is shown.
            if (!StringUtil.isEmptyOrNull(videoUrl)) {
                GlideUtils.loadImage(this, FileUtils.buildSnapshotUrlScaled(videoUrl, 100, 75),
                        mIvPic);
            } else if (!StringUtil.isEmptyOrNull(imageUrl)) {
                GlideUtils.loadImage(this, imageUrl, mIvPic);
            } else {
                Glide.with(this).load(R.drawable.default_dxs).dontAnimate().centerCrop().into(mIvPic);
            }
        }

    }

    @OnClick({R.id.iv_back, R.id.iv_pic, R.id.tv_delete, R.id.bt_contact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pic:
                // openMedia runs unless both URLs are set. With one set it opens that one; with
                // neither set it does nothing.
                if (StringUtil.isEmptyOrNull(videoUrl) || StringUtil.isEmptyOrNull(imageUrl)) {
                    openMedia();
                }
                break;
            case R.id.tv_delete:
                DialogUtils.showDeleteDialog(this, "您确认要删除该询盘吗？",
                        text -> {
                            // msg_type matches the value the list screen requests, so the delete
                            // targets the same received-message box.
                            HashMap<String, Object> params = getSessionParams("Dxs.StoreLeaveMsg.Del");
                            params.put("id", inquiryId);
                            params.put("msg_type", "recieve");
                            presenter.deleteInquiry(this, params);
                        });
                break;
            case R.id.bt_contact:
                // Before the detail has loaded there is nothing to show, so the tap is ignored.
                if (detail != null) {
                    DialogUtils.showAcceptTask(this, detail.getLink_name(), detail.getLink_phone()).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showInquiryList(DataObjectResponse<ShopInquiryBean> response) {

    }

    @Override
    public void showInquiryListError(String msg) {

    }

    @Override
    public void showDeleteResult(DataObjectResponse<Object> response) {
        // The presenter forwards only code 200 here, so this check always holds when the call
        // comes from it.
        if (response.getCode() == 200) {
            ToastUtil.showToast(this, "删除成功");
            // Closing returns to the list, whose onResume reloads page 1 without the deleted row.
            finish();
        }
    }

    /**
     * Checks video first, so a set videoUrl is opened even if imageUrl is also set.
     */
    private void openMedia() {
        if (!StringUtil.isEmptyOrNull(videoUrl)) {
            FileUtils.openFile(this, videoUrl);
        } else if (!StringUtil.isEmptyOrNull(imageUrl)) {
            FileUtils.previewImage(this, imageUrl);
        }
    }


}
