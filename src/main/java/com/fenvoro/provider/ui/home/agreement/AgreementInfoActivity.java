/*
 * Shows and edits the two party names of a bid's agreement. initData takes the seller, buyer and
 * contract objects and the bid id from the intent. It shows each party's verification number and
 * icon and fills the name fields from the contract. Saving checks both names and sends them, with
 * the stored user's token, through the presenter. Its success callback posts
 * refreshAgreementInfoEvent and closes the screen, and errors appear as a toast.
 */
package com.fenvoro.provider.ui.home.agreement;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AgettmentBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.UserBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AgreementInfoActivity extends BaseActivity implements IBaseMvpActivity, AgreementContract.View {


    @Inject
    AgreementPresenter presenter;

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.seller_name)
    EditText sellerName;
    @BindView(R.id.seller_card)
    TextView sellerCard;
    @BindView(R.id.seller_img)
    ImageView sellerImg;
    @BindView(R.id.buger_name)
    EditText bugerName;
    @BindView(R.id.buyer_card)
    TextView buyerCard;
    @BindView(R.id.buyer_img)
    ImageView buyerImg;
    @BindView(R.id.seller_card_lay)
    RelativeLayout sellerCardLay;
    @BindView(R.id.buyer_card_lay)
    RelativeLayout buyerCardLay;
    @BindView(R.id.title1_txt)
    TextView title1Txt;
    @BindView(R.id.title2_txt)
    TextView title2Txt;


    /**
     * Each of these is null when its extra is missing, and the matching block in initData is then
     * skipped, leaving the layout as it is.
     */
    AgettmentBean.SellerBean seller;
    AgettmentBean.BuyerBean buyer;
    AgettmentBean.ContractBean contract;
    /**
     * Loaded from local storage; its token goes with the save request.
     */
    UserBean user;
    /**
     * Sent as the bid parameter of the save request.
     */
    private String bidId;

    @Override
    public int getLayoutId() {
        return R.layout.agreemnt_info_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {

        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("基本信息");
        topRightText.setText("保存");

        seller = (AgettmentBean.SellerBean) getIntent().getSerializableExtra("seller");
        buyer = (AgettmentBean.BuyerBean) getIntent().getSerializableExtra("buyer");
        contract = (AgettmentBean.ContractBean) getIntent().getSerializableExtra("contract");
        user = App.loadUser(this);
        bidId = getIntent().getStringExtra("bidId");

        // The buyer's data fills the first (party A) block, the seller's the second
        if (buyer != null) {
            // A validated value of "1" shows an ID card number with the personal icon and "2" a
            // licence number with the company icon. Any other value, null included, hides the
            // number row.
            String varify = buyer.getValidated();
            // Putting the constant first in equals keeps a null value from throwing.
            if ("1".equals(varify)) {
                title1Txt.setText("身份证号");
                sellerCard.setText(buyer.getId_card());
                sellerImg.setBackgroundResource(R.mipmap.authen_person);
            } else if ("2".equals(varify)) {
                title1Txt.setText("社会信用代码");
                sellerCard.setText(buyer.getLicen_num());
                sellerImg.setBackgroundResource(R.mipmap.authen_company);
            } else {
                sellerCardLay.setVisibility(View.GONE);
            }
        }


        if (seller != null) {
            String varify = seller.getValidated();
            if ("1".equals(varify)) {
                title2Txt.setText("身份证号");
                buyerCard.setText(seller.getId_card());
                buyerImg.setBackgroundResource(R.mipmap.authen_person);
            } else if ("2".equals(varify)) {
                title2Txt.setText("社会信用代码");
                buyerCard.setText(seller.getLicen_num());
                buyerImg.setBackgroundResource(R.mipmap.authen_company);
            } else {
                buyerCardLay.setVisibility(View.GONE);
            }
        }

        if (contract != null) {
            String sellername = contract.getParty_a();
            // An empty or null name leaves the field unchanged.
            if (!TextUtils.isEmpty(sellername)) {
                sellerName.setText(sellername);
                // Puts the cursor after the loaded name.
                sellerName.setSelection(sellername.length());
            }

            String bugername = contract.getParty_b();
            if (!TextUtils.isEmpty(bugername)) {
                bugerName.setText(bugername);
                bugerName.setSelection(bugername.length());
            }
        }

    }

    @Override
    public AgreementPresenter getPresenter() {
        return presenter;
    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:

                String sname = sellerName.getText().toString();
                String bname = bugerName.getText().toString();

                // TextUtils.isEmpty rejects only null or zero length, so a name made of spaces
                // passes.
                if (TextUtils.isEmpty(sname)) {
                    showToast("请输入甲方姓名");
                    // return leaves click at once, so nothing is sent.
                    return;
                }

                if (TextUtils.isEmpty(bname)) {
                    showToast("请输入乙方姓名");
                    return;
                }

                // The request carries the token, the bid id and both names; party_a comes from the
                // first block and party_b from the second.
                Map<String, Object> map = new HashMap<>();
                map.put("token", user.getToken());
                map.put("bid", bidId);
                map.put("party_a", sname);
                map.put("party_b", bname);
                // The outcome arrives later through onAgreementSubmitted or showError.
                presenter.submitAgreement(this, map);
                break;
        }
    }


    @Override
    public void onAgreementDetail(DataObjectResponse<AgettmentBean> response) {

    }

    @Override
    public void onAgreementSubmitted(DataObjectResponse<AgettmentBean> response) {

        // Listeners of refreshAgreementInfoEvent are told before the screen closes; the response
        // itself is not read here.
        EventBus.getDefault().post(new EventModel(EventKey.refreshAgreementInfoEvent));
        finish();
    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> response) {

    }

    @Override
    public void showError(String message) {
        showToast(message);
    }
}
