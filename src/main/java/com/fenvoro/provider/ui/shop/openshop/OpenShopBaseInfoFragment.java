/*
 * Collects a shop's basic details, checks them on submit, and sends them to BaseInfoPresenter,
 * either opening a new store or editing an existing one depending on the "isNewShop" argument.
 * Region and labels are not typed here: click launches an address screen and a label screen, and
 * onActivityResult stores what they return in fields that the submit branch later reads. When the
 * presenter reports success through onStoreSaved, the fragment posts a progress event on EventBus.
 * The remaining BaseInfoContract callbacks are empty here.
 */
package com.fenvoro.provider.ui.shop.openshop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.AuthResultBean;
import com.fenvoro.provider.bean.CompanyAuthBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.OCRInfoBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.shop.basicinfo.BaseInfoContract;
import com.fenvoro.provider.ui.shop.basicinfo.BaseInfoPresenter;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopAddressActivity;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopLabelActivity;
import com.fenvoro.provider.util.LinearLayout4Tag;
import com.fenvoro.provider.util.ShowUtils;
import com.fenvoro.provider.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OpenShopBaseInfoFragment extends BaseMvpFragment<BaseInfoPresenter> implements BaseInfoContract.View {
    @BindView(R.id.shope_name)
    TextView shopeName;
    @BindView(R.id.linke_name)
    TextView linkeName;
    @BindView(R.id.linke_phone)
    EditText linkePhone;
    @BindView(R.id.address_txt)
    TextView addressTxt;
    @BindView(R.id.shope_des)
    EditText shopeDes;
    @BindView(R.id.tv_case_tag)
    TextView tvCaseTag;
    @BindView(R.id.ll_case_tag_content)
    LinearLayout4Tag llCaseTagContent;

    /**
     * Loaded in initData; its token is sent with every submit.
     */
    UserBean user;
    /**
     * These values start as empty strings, so the checks and extras work before any child screen
     * has returned. The submit branch overwrites them from the views.
     */
    String shopName = "";
    String contactName = "";
    String contactPhone = "";
    String address = "";
    String description = "";
    String label = "";


    @Override
    protected int getLayoutId() {
        return R.layout.open_shop_one_layout;
    }


    @Override
    protected void initViews() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    /**
     * isNewShop defaults to true when the argument key is absent. initData reads getArguments(),
     * so the fragment needs an argument bundle.
     */
    private boolean isNewShop,isEditing;

    @Override
    protected void initData() {
        user = App.loadUser(getContext());
        isNewShop = getArguments().getBoolean("isNewShop", true);
    }


    @OnClick({R.id.address_txt, R.id.submit_btn, R.id.ll_case_tag_content})
    public void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_case_tag_content://案例标签
                intent.setClass(getContext(), EditShopLabelActivity.class);
                // The current label string is passed so the label screen can start from it; its
                // result comes back under request code 10091.
                intent.putExtra("label", label);
                startActivityForResult(intent, 10091);
                break;
            case R.id.address_txt://店铺地址
                intent.setClass(getContext(), EditShopAddressActivity.class);
                // Current region names, their IDs and the street address are passed so the editor
                // can prefill them; the result comes back under 10089.
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                intent.putExtra("area", area);
                intent.putExtra("provinceID", provinceId);
                intent.putExtra("cityID", cityId);
                intent.putExtra("areaID", areaId);
                intent.putExtra("address", address);
                startActivityForResult(intent, 10089);
                break;
            case R.id.submit_btn://提交按钮
                // The checks run in order, and the first failure shows a toast and returns before
                // any request is built. Example: a filled name with an empty contact shows only
                // the contact message, and the phone is never read.
                shopName = shopeName.getText().toString();
                if (TextUtils.isEmpty(shopName)) {
                    showToast("请输入店铺名称");
                    return;
                }
                contactName = linkeName.getText().toString();
                if (TextUtils.isEmpty(contactName)) {
                    showToast("请输入联系人姓名");
                    return;
                }
                contactPhone = linkePhone.getText().toString();
                if (!ShowUtils.isMobileNumber(contactPhone)) {
                    showToast("请输入正确的联系电话");
                    return;
                }
                // Only the province ID is checked, so a region counts as chosen once the address
                // screen has returned one.
                if (TextUtils.isEmpty(provinceId)) {
                    showToast("请选择店铺所在地区");
                    return;
                }
                // label is only non-empty after the label screen has returned a value, so submit
                // fails until the user has visited it.
                if (TextUtils.isEmpty(label)) {
                    showToast("请填写店铺擅长");
                    return;
                }
                description = shopeDes.getText().toString();
                if (TextUtils.isEmpty(description)) {
                    showToast("请填写店铺简介");
                    return;
                }

                // Reports an analytics event through UmengUtils before the request is sent.
                UmengUtils.onEvent(getContext(), "8001");

                Map<String, Object> param = new HashMap<>();
                param.put("token", user.getToken());
                param.put("name", shopName);
                param.put("person", contactName);
                param.put("phone", contactPhone);
                param.put("addr", address);
                param.put("describe", description);
                param.put("label", label);

                // The area_* keys carry IDs, not names, and "addr" carries only the free-text
                // address, without the region names.
                param.put("area_p", provinceId);
                param.put("area_c", cityId);
                param.put("area_a", areaId);

                // The same parameter map goes to either call; only the argument decides between
                // opening and editing.
                if (isNewShop) {
                    presenter.openStore(getContext(), param);
                } else {
                    presenter.editStoreInfo(getContext(), param);
                }

                break;
        }
    }

    /**
     * Set only from the address screen's result. The names are used for display and the IDs are
     * sent on submit.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    private String provinceId = "";
    private String cityId = "";
    private String areaId = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked: any non-null Intent returned under a known request code is
        // applied.
        if (requestCode == 10089) {
            if (data != null) {
                province = data.getStringExtra("province");
                city = data.getStringExtra("city");
                area = data.getStringExtra("area");

                provinceId = data.getStringExtra("provinceID");
                cityId = data.getStringExtra("cityID");
                areaId = data.getStringExtra("areaID");
                address = data.getStringExtra("address");
                // The parts are joined without separators. Example: province "A", city "B", area
                // "C" and address "D" show as "ABCD".
                addressTxt.setText(province + city + area + address);
            }
        } else if (requestCode == 10090) {
            if (data != null) {
                // A returned "des" value replaces both the stored description and the edit text.
                description = data.getStringExtra("des");
                shopeDes.setText(description);
            }
        } else if (requestCode == 10091) {
            if (data != null) {
                label = data.getStringExtra("label");
                // label is a comma-separated list. Example: "x,y" becomes the tags x and y, and
                // the placeholder tvCaseTag is hidden.
                String[] list = label.split(",");
                if (list != null && list.length > 0) {

                    tvCaseTag.setVisibility(View.GONE);
                    // Existing child views are removed before setTags, so the tags from an earlier
                    // selection are cleared.
                    llCaseTagContent.removeAllViews();
                    ArrayList<String> mlist = new ArrayList<>();
                    for (int i = 0; i < list.length; i++) {
                        mlist.add(list[i]);
                    }
                    llCaseTagContent.setTags(mlist, R.color.yellow_tag,R.drawable. shape_stroke_yellow_25, true);
                    llCaseTagContent.setGravity(Gravity.CENTER_VERTICAL|Gravity.RIGHT);
                }else
                {
                    tvCaseTag.setVisibility(View.VISIBLE);
                }
            }
        }
        // The super call runs after the fragment's own handling, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The base-info view callbacks from here down to onAliTokenLoaded do nothing in this fragment.
     */
    @Override
    public void onShopInfoLoaded(DataObjectResponse<ShopBean> result) {

    }

    @Override
    public void onCompanyAuthSubmitted(DataObjectResponse<CompanyAuthBean> result) {

    }

    @Override
    public void onOcrResult(DataObjectResponse<OCRInfoBean> result) { }

    @Override
    public void onAuthResultLoaded(DataObjectResponse<AuthResultBean> result) {

    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> result) {

    }

    @Override
    public void onAliTokenLoaded(AliTokenBean result) {

    }


    @Override
    public void onStoreSaved() {
        // Posts changeProgressForCreateShopEvent with the value 1 to subscribers of that key.
        EventBus.getDefault().post(new EventModel(EventKey.changeProgressForCreateShopEvent, 1));
    }

    @Override
    public void showMessage(String msg) {
        // Null or empty messages are dropped and not shown as a blank toast.
        if (!StringUtil.isEmptyOrNull(msg)) {
            showToast(msg);
        }
    }
}
