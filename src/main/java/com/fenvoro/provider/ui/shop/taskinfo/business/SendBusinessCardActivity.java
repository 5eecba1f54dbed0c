/*
 * Lets the user fill in a business card for a task, preview it in a five-page carousel of card
 * templates, and submit it. initData loads the user and starts a background thread that turns the
 * bundled area JSON into three aligned picker lists. It also prefills the form from a CardInfoBean
 * extra when one is passed, and fills the carousel. Picking an address sets the province, city and
 * district names and IDs that both the preview and the submit read, and swiping the carousel sets
 * templateId. submitCard checks the form and hands a parameter map to the injected presenter;
 * onSubmitSuccess posts SEND_CARD_SUCCESS on EventBus and closes the screen.
 */
package com.fenvoro.provider.ui.shop.taskinfo.business;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.common.util.DialogUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.AreaDateBean;
import com.fenvoro.provider.bean.AvailableTaskBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CardInfoBean;
import com.fenvoro.provider.bean.CaseInfoBean;
import com.fenvoro.provider.bean.ChossseCardBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.RecommendBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.GetJsonDataUtil;
import com.fenvoro.provider.util.RequestParamUtil;
import com.fenvoro.provider.util.ShowUtils;
import com.fenvoro.provider.util.StringUtil;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SendBusinessCardActivity extends BaseActivity implements IBaseMvpActivity, BusinessCardContract.View {


    /**
     * Set by the members injector when initViews calls inject(this), and null until then;
     * getPresenter and submitCard both use it.
     */
    @Inject
    BusinessCardPresenter businessCardPresenter;
    /**
     * Picker positions used to preselect the area picker. loadAreaData sets them from the
     * prefilled IDs and each picker selection overwrites them. They start at 0, so the first entry
     * is preselected when no ID matched.
     */
    private int provinceIndex;
    private int cityIndex;
    private int areaIndex;
    /**
     * Province list handed to the picker. It stays empty until loadAreaData finishes, and
     * showAreaPicker returns early while it is empty.
     */
    private volatile ArrayList<AreaDateBean> optionsProvinces = new ArrayList<AreaDateBean>();
    /**
     * Aligned with the province list: optionsCities.get(p) holds the city names of province p, and
     * optionsAreas.get(p).get(c) holds the district names of city c of that province.
     */
    private ArrayList<ArrayList<String>> optionsCities = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> optionsAreas = new ArrayList<ArrayList<ArrayList<String>>>();
    /**
     * Parsed area tree; the picker callback reads IDs from it using the same indexes as the name
     * lists.
     */
    ArrayList<AreaDateBean> areaData;
    private String cityName;
    private String areaName;
    private String provinceName;
    /**
     * IDs sent with the card. They are prefilled from cardInfo and replaced by each picker
     * selection; areaId is empty when the chosen city has no districts.
     */
    private String areaId, provinceId, cityId;
    private UserBean userBean;

    /**
     * Read from the "task_id" extra and sent as "tid".
     */
    private String taskId;
    /**
     * Card from the "cardInfo" extra. When present it prefills the form and supplies is_vip and
     * validated for the preview; submitCard reads is_vip from it.
     */
    private CardInfoBean cardInfo;
    /**
     * Kept equal to the carousel page index plus 1 by the page change listener, and reset to 1
     * when the preview is rebuilt; sent as template_id.
     */
    private int templateId = 1;//模板ID，从1开始

    @BindView(R.id.base_view)
    LinearLayout baseView;
    @BindView(R.id.mz_view_pager)
    MZBannerView mMZBannerView;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.sel_address)
    EditText selAddress;//选择省市区
    @BindView(R.id.edit_address)
    EditText editAddress;//街道
    @BindView(R.id.edit_campany_name)
    EditText editCampanyName;
    @BindView(R.id.edit_expert)
    EditText editExpert;
    @BindView(R.id.edit_post)
    EditText editPost;
    @BindView(R.id.top_left_button)
    Button topLeftButton;

    public BusinessCardPresenter getBusinessCardPresenter() {
        return businessCardPresenter;
    }

    @Override
    public AbsBasePresenter getPresenter() {
        return getBusinessCardPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.sendbusinesscard_layout;
    }

    @Override
    public void initViews() {
        // Fills businessCardPresenter; this must run before any presenter call such as the one in
        // submitCard.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("投递名片");
        userBean = App.loadUser(this);

        // Parsing runs off the main thread. Until it finishes, tapping the address field does
        // nothing, because showAreaPicker returns on an empty province list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadAreaData();
            }
        }).start();

        taskId = getIntent().getStringExtra("task_id");
        cardInfo = (CardInfoBean) getIntent().getSerializableExtra("cardInfo");

        // Prefill before the pages are built so the first preview shows the card's values instead
        // of the sample data.
        if (cardInfo != null) initFromCardInfo();

        mMZBannerView.setIndicatorRes(R.drawable.dot_unselect_image, R.drawable.dot_select_image);
        // The holder gets its own list from a second buildBannerCards call, built from the same
        // form state as the pages.
        mMZBannerView.setPages(buildBannerCards(), new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return createViewPagerHolder();
            }

            public ViewPagerHolder createViewPagerHolder() {
                return new ViewPagerHolder(buildBannerCards());
            }
        });
        mMZBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 gives template 1 and page 4 gives template 5.
                templateId = position + 1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 从名片里面初始化数据
     */
    private void initFromCardInfo() {
        // Name and mobile are used without an emptiness check, unlike the fields below.
        // setSelection puts the cursor after the prefilled text.
        String name = cardInfo.getName();
        editName.setText(name);
        editName.setSelection(name.length());

        String mobile = cardInfo.getMobile();
        editPhone.setText(mobile);
        editPhone.setSelection(mobile.length());

        provinceName = cardInfo.getArea_pname();
        cityName = cardInfo.getArea_cname();
        areaName = cardInfo.getArea_aname();

        provinceId = cardInfo.getArea_pid();
        cityId = cardInfo.getArea_cid();
        areaId = cardInfo.getArea_aid();

        // The address line is filled unless all three names are empty or null.
        if (!(StringUtil.isEmptyOrNull(provinceName) && StringUtil.isEmptyOrNull(cityName) && StringUtil.isEmptyOrNull(areaName))) {
            selAddress.setText(provinceName + " " + cityName + " " + areaName);
        }

        String address = cardInfo.getAddress();
        if (!TextUtils.isEmpty(address)) {
            editAddress.setText(address);
            editAddress.setSelection(address.length());
        }

        String company = cardInfo.getCompany();
        if (!TextUtils.isEmpty(company)) {
            editCampanyName.setText(company);
            editCampanyName.setSelection(company.length());
        }

        String expert = cardInfo.getSkill();
        if (!TextUtils.isEmpty(expert)) {
            editExpert.setText(expert);
            editExpert.setSelection(expert.length());
        }

        String post = cardInfo.getPosition();
        if (!TextUtils.isEmpty(post)) {
            editPost.setText(post);
            editPost.setSelection(post.length());
        }
    }

    /**
     * One handler for the four bound views, dispatched by view id.
     */
    @OnClick({R.id.top_left_button, R.id.sel_address, R.id.show_btn, R.id.send_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            // Preview: runs the same name, phone and address checks as submitCard but no VIP
            // check. On success it rebuilds the carousel from the current form and returns it to
            // page 0.
            case R.id.show_btn:
                String name = editName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    showToast(getResources().getString(R.string.card_edit_name_hit));
                } else {
                    String mobile = editPhone.getText().toString();
                    if (isValidPhone(mobile)) {

                        if (TextUtils.isEmpty(provinceName)) {
                            showToast("请选择您的联系地址");
                            return;
                        }

                        // If the pager is already on page 0, setCurrentItem(0) fires no selection
                        // event, so templateId is set directly to match page 0.
                        templateId = 1;
                        mMZBannerView.getViewPager().setCurrentItem(0);
                        // New beans carry the current form values; without this the preview keeps
                        // the values from the previous build.
                        mMZBannerView.setPages(buildBannerCards(), new MZHolderCreator() {
                            @Override
                            public MZViewHolder createViewHolder() {
                                return createViewPagerHolder();
                            }

                            public ViewPagerHolder createViewPagerHolder() {
                                return new ViewPagerHolder(buildBannerCards());
                            }
                        });
                    }
                }
                break;
            case R.id.send_btn:
                submitCard();
                break;
            case R.id.sel_address:
                // The keyboard is hidden first so it does not cover the picker.
                hideKeyboard(baseView);
                showAreaPicker();
                break;
        }
    }

    /**
     * 提交
     */
    public void submitCard() {
        String name = editName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast(getResources().getString(R.string.card_edit_name_hit));
            return;
        }

        String mobile = editPhone.getText().toString();
        // isValidPhone shows its own toast on failure, so a false result needs no handling here.
        if (isValidPhone(mobile)) {

            if (TextUtils.isEmpty(provinceName)) {
                showToast("请选择您的联系地址");
                return;
            }

            // Only is_vip equal to 1 counts as VIP; any other user may submit only template 1, the
            // first carousel page.
            boolean isVip = cardInfo.getIs_vip() == 1;
            if (!isVip && templateId > 1) {
                showToast("该模板仅供VIP用户使用");
                return;
            }

            // Keys are the request field names. template_id goes in as an Integer and the rest as
            // strings; empty optional fields are sent as empty strings.
            Map<String, Object> maps = new HashMap<>();
            maps.put("token", userBean.getToken());
            maps.put("tid", taskId);
            maps.put("name", name);
            maps.put("mobile", mobile);
            maps.put("area_pid", provinceId);
            maps.put("area_cid", cityId);
            maps.put("area_aid", areaId);
            maps.put("address", editAddress.getText().toString());
            maps.put("company", editCampanyName.getText().toString());
            maps.put("skill", editExpert.getText().toString());
            maps.put("position", editPost.getText().toString());
            maps.put("template_id", templateId);
            businessCardPresenter.submitCaseUpdate(this, maps);
        }
    }

    /**
     * Returns true only for a non-empty number that ShowUtils.isMobileNumber accepts. Both failure
     * cases show their own toast, so callers only need to stop.
     */
    public boolean isValidPhone(String phoneNumber) {
        boolean isValid = false;
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("请输入您的手机号码");
        } else {
            boolean isMatched = ShowUtils.isMobileNumber(phoneNumber);
            if (isMatched) {
                isValid = true;
            } else {
                showToast("手机号码格式错误");
            }
        }
        return isValid;
    }

    /**
     * Runs on the background thread started in initData. It reads all_area.json, parses it into a
     * province, city and district tree, and flattens that into the three picker lists, one entry
     * per province in file order. While walking, it records where the prefilled IDs sit so the
     * picker opens on the saved address; for example, if provinceId matches the third province,
     * provinceIndex becomes 2.
     */
    private void loadAreaData() {
        // 解析数据
        String areaDate = new GetJsonDataUtil().getJson(this, "all_area.json");
        areaData = RequestParamUtil.parseAreaData(areaDate);//解析城市数据

        for (int i = 0; i < areaData.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表
            ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<>();//该省各城市的地区列表
            // Compared by ID; with no prefilled ID the index stays 0.
            if (!TextUtils.isEmpty(provinceId) && provinceId.equals(areaData.get(i).getId())) {
                provinceIndex = i;
            }
            for (int c = 0; c < areaData.get(i).getAreas().size(); c++) {//遍历该省份的所有城市
                String cityName = areaData.get(i).getAreas().get(c).getFullName();
                if (!TextUtils.isEmpty(cityId) && cityId.equals(areaData.get(i).getAreas().get(c).getId())) {
                    // cityIndex is the position inside whichever province holds the matching city
                    // ID, which is the form the picker's second level expects.
                    cityIndex = c;
                }
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                //无地区数据时添加空字符串，保持三级选项长度一致
                if (areaData.get(i).getAreas().get(c).getAreas() == null || areaData.get(i).getAreas().get(c).getAreas().size() == 0) {
                    city_AreaList.add("");
                } else {
                    for (int d = 0; d < areaData.get(i).getAreas().get(c).getAreas().size(); d++) {//该城市对应地区所有数据
                        String areaName = areaData.get(i).getAreas().get(c).getAreas().get(d).getFullName();
                        city_AreaList.add(areaName);//添加地区
                        if (!TextUtils.isEmpty(areaId) && areaId.equals(areaData.get(i).getAreas().get(c).getAreas().get(d).getId())) {
                            // Likewise a position inside the matching city's district list.
                            areaIndex = d;
                        }
                    }
                }
                provinceAreaList.add(city_AreaList);//添加该城市的地区列表
            }
            optionsCities.add(cityList);
            optionsAreas.add(provinceAreaList);
        }
        // Assigned last, so the picker never sees provinces whose city and district lists are
        // still being filled.
        optionsProvinces = areaData;
    }

    /**
     * Builds a new three-level picker on each tap from the aligned lists and opens it on the last
     * selected or prefilled position.
     */
    private void showAreaPicker() {
        // Area data is not parsed yet, so the tap is ignored.
        if (optionsProvinces.size() == 0) return;

        OptionsPickerView pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Names come from the flattened lists and IDs come from areaData at the same
                // indexes. This only works because loadAreaData built both in the same order.
                provinceName = optionsProvinces.get(options1).getPickerViewText();
                cityName = optionsCities.get(options1).get(options2);
                areaName = optionsAreas.get(options1).get(options2).get(options3);

                provinceId = optionsProvinces.get(options1).getId();
                provinceId = areaData.get(options1).getId();
                cityId = areaData.get(options1).getAreas().get(options2).getId();
                // A city without districts shows a single empty entry, so options3 is 0 and there
                // is no district ID to read; areaId becomes empty.
                if (areaData.get(options1).getAreas().get(options2).getAreas() == null || areaData.get(options1).getAreas().get(options2).getAreas().size() == 0) {
                    areaId = "";
                } else {
                    areaId = areaData.get(options1).getAreas().get(options2).getAreas().get(options3).getId();
                }


                selAddress.setText(provinceName + " " + cityName + " " + areaName);

                // Stored so the next opening starts at this selection.
                provinceIndex = options1;
                cityIndex = options2;
                areaIndex = options3;
            }
        })
                .setTitleText("城市选择")
                .setTitleColor(Color.BLACK)
                .setSubmitColor(getResources().getColor(R.color.red_color))
                .setCancelColor(getResources().getColor(R.color.red_color))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The three lists must stay aligned: optionsCities.get(i) and optionsAreas.get(i) belong
        // to optionsProvinces.get(i).
        pvCustomOptions.setPicker(optionsProvinces, optionsCities, optionsAreas);
        pvCustomOptions.setSelectOptions(provinceIndex, cityIndex, areaIndex);

        pvCustomOptions.show();
    }

    /**
     * This screen takes no action on this contract callback or on the other empty ones below.
     */
    @Override
    public void onRecommendSet(DataObjectResponse<RecommendBean> response) {

    }

    @Override
    public void onAvailableTasksLoaded(DataObjectResponse<AvailableTaskBean> response) {

    }

    @Override
    public void onCaseInfoLoaded(DataObjectResponse<CaseInfoBean> response) {
        // Only closes the loading dialog; the case data is not used here.
        DialogUtil.dismiss(this);
    }

    @Override
    public void onAliTokenLoaded(AliTokenBean bean) {

    }

    @Override
    public void onChooseCardLoaded(DataObjectResponse<ChossseCardBean> response) {

    }

    @Override
    public void onCaseCreated(DataObjectResponse<BaseBean> response) {

    }

    @Override
    public void onCaseStatusChanged() {

    }

    @Override
    public void onSubmitSuccess() {
        // Posts SEND_CARD_SUCCESS on the default EventBus before closing the screen, so listeners
        // hear of the sent card after the screen is gone.
        EventBus.getDefault().post(new EventModel(EventKey.SEND_CARD_SUCCESS));
        finish();
    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> response) {

    }

    @Override
    public void showMessage(String message) {
        // Messages from the presenter are shown as toasts.
        showToast(message);
    }


    /**
     * Produces one card per bannerImages entry, five pages, and every card carries the same data;
     * only the visible slot differs by page. With an empty name field, sample data is used with
     * is_vip and validated at 0, so the plain avatar shows. Otherwise the form values are used,
     * and is_vip and validated come from cardInfo, or are 0 without it.
     */
    private List<CardInfoBean> buildBannerCards() {
        List<CardInfoBean> cardInfoBeans = new ArrayList<>();
        for (int position = 0; position < bannerImages.length; position++) {
            CardInfoBean cardInfoBean = new CardInfoBean();
            String s = editName.getText().toString();
            if (TextUtils.isEmpty(s)) {
                cardInfoBean.setName("张三");
                cardInfoBean.setCompany("");
                cardInfoBean.setMobile("13800000000");
                cardInfoBean.setArea_pname("江苏");
                cardInfoBean.setArea_cname("常州");
                cardInfoBean.setArea_aname("武进区");
                cardInfoBean.setPosition("");
                cardInfoBean.setSkill("");

                cardInfoBean.setIs_vip(0);
                cardInfoBean.setValidated(0);
            } else {
                cardInfoBean.setName(s);
                cardInfoBean.setCompany(editCampanyName.getText().toString());
                cardInfoBean.setMobile(editPhone.getText().toString());
                cardInfoBean.setArea_pname(provinceName);
                cardInfoBean.setArea_cname(cityName);
                cardInfoBean.setArea_aname(areaName);
                cardInfoBean.setPosition(editPost.getText().toString());
                cardInfoBean.setSkill(editExpert.getText().toString());

                cardInfoBean.setIs_vip(cardInfo != null ? cardInfo.getIs_vip() : 0);
                cardInfoBean.setValidated(cardInfo != null ? cardInfo.getValidated() : 0);
            }
            cardInfoBeans.add(cardInfoBean);
        }
        return cardInfoBeans;
    }

    /**
     * Carousel page holder. Each page inflates one layout holding all five template slots; onBind
     * fills every slot with the card's data and shows only the slot numbered position plus 1.
     * onBind takes the card from the list given to the constructor, indexed by position, and not
     * from the bean it is passed.
     */
    public static final class ViewPagerHolder implements MZViewHolder<CardInfoBean> {
        /**
         * Needs at least as many entries as there are pages, because onBind indexes it by
         * position.
         */
        private List<CardInfoBean> cards;

        public ViewPagerHolder(List<CardInfoBean> cardInfoBeans) {
            cards = cardInfoBeans;
        }

        private TextView slot1Company;
        private TextView slot1Name;
        private TextView slot1Position;
        private TextView slot1Mobile;
        private TextView slot1Location;
        private TextView slot1Skill;
        private ImageView slot1Avatar;

        private TextView slot2Company;
        private TextView slot2Name;
        private TextView slot2Position;
        private TextView slot2Mobile;
        private TextView slot2Location;
        private TextView slot2Skill;
        private ImageView slot2Avatar;

        private TextView slot3Company;
        private TextView slot3Name;
        private TextView slot3Position;
        private TextView slot3Mobile;
        private TextView slot3Location;
        private TextView slot3Skill;
        private ImageView slot3Avatar;

        private TextView slot4Company;
        private TextView slot4Name;
        private TextView slot4Position;
        private TextView slot4Mobile;
        private TextView slot4Location;
        private TextView slot4Skill;
        private ImageView slot4Avatar;

        private TextView slot5Company;
        private TextView slot5Name;
        private TextView slot5Position;
        private TextView slot5Mobile;
        private TextView slot5Location;
        private TextView slot5Skill;
        private ImageView slot5Avatar;

        /**
         * Slot 3's root is a LinearLayout and the others are RelativeLayouts; the casts in
         * createView must match the layout file.
         */
        private RelativeLayout slot1Layout;
        private RelativeLayout slot2Layout;
        private LinearLayout slot3Layout;
        private RelativeLayout slot4Layout;
        private RelativeLayout slot5Layout;

        /**
         * Looks up every slot's views once per inflation and keeps them in fields, so onBind need
         * not search the view tree.
         */
        @Override
        public View createView(Context context) {
            // 返回page的布局
            View layoutView = LayoutInflater.from(context).inflate(R.layout.normal_banner_item, null);

            slot1Layout = (RelativeLayout) layoutView.findViewById(R.id.tplay1);
            slot1Company = (TextView) layoutView.findViewById(R.id.company_name1);
            slot1Name = (TextView) layoutView.findViewById(R.id.name_txt1);
            slot1Avatar = (ImageView) layoutView.findViewById(R.id.auther_img1);
            slot1Position = (TextView) layoutView.findViewById(R.id.position_txt1);
            slot1Mobile = (TextView) layoutView.findViewById(R.id.mobile_txt1);
            slot1Location = (TextView) layoutView.findViewById(R.id.location_txt1);
            slot1Skill = (TextView) layoutView.findViewById(R.id.skid_txt1);

            slot2Layout = (RelativeLayout) layoutView.findViewById(R.id.tplay2);
            slot2Company = (TextView) layoutView.findViewById(R.id.company_name2);
            slot2Name = (TextView) layoutView.findViewById(R.id.name_txt2);
            slot2Avatar = (ImageView) layoutView.findViewById(R.id.auther_img2);
            slot2Position = (TextView) layoutView.findViewById(R.id.position_txt2);
            slot2Mobile = (TextView) layoutView.findViewById(R.id.mobile_txt2);
            slot2Location = (TextView) layoutView.findViewById(R.id.location_txt2);
            slot2Skill = (TextView) layoutView.findViewById(R.id.skid_txt2);

            slot3Layout = (LinearLayout) layoutView.findViewById(R.id.tplay3);
            slot3Company = (TextView) layoutView.findViewById(R.id.company_name3);
            slot3Name = (TextView) layoutView.findViewById(R.id.name_txt3);
            slot3Avatar = (ImageView) layoutView.findViewById(R.id.auther_img3);
            slot3Position = (TextView) layoutView.findViewById(R.id.position_txt3);
            slot3Mobile = (TextView) layoutView.findViewById(R.id.mobile_txt3);
            slot3Location = (TextView) layoutView.findViewById(R.id.location_txt3);
            slot3Skill = (TextView) layoutView.findViewById(R.id.skid_txt3);

            slot4Layout = (RelativeLayout) layoutView.findViewById(R.id.tplay4);
            slot4Company = (TextView) layoutView.findViewById(R.id.company_name4);
            slot4Name = (TextView) layoutView.findViewById(R.id.name_txt4);
            slot4Avatar = (ImageView) layoutView.findViewById(R.id.auther_img4);
            slot4Position = (TextView) layoutView.findViewById(R.id.position_txt4);
            slot4Mobile = (TextView) layoutView.findViewById(R.id.mobile_txt4);
            slot4Location = (TextView) layoutView.findViewById(R.id.location_txt4);
            slot4Skill = (TextView) layoutView.findViewById(R.id.skid_txt4);

            slot5Layout = (RelativeLayout) layoutView.findViewById(R.id.tplay5);
            slot5Company = (TextView) layoutView.findViewById(R.id.company_name5);
            slot5Name = (TextView) layoutView.findViewById(R.id.name_txt5);
            slot5Avatar = (ImageView) layoutView.findViewById(R.id.auther_img5);
            slot5Position = (TextView) layoutView.findViewById(R.id.position_txt5);
            slot5Mobile = (TextView) layoutView.findViewById(R.id.mobile_txt5);
            slot5Location = (TextView) layoutView.findViewById(R.id.location_txt5);
            slot5Skill = (TextView) layoutView.findViewById(R.id.skid_txt5);

            return layoutView;
        }

        @Override
        public void onBind(Context context, int position, CardInfoBean cardInfoBean) {
            // Every slot is hidden first so that exactly one is visible after the position check
            // below, even when a page view is bound again.
            slot1Layout.setVisibility(View.GONE);
            slot2Layout.setVisibility(View.GONE);
            slot3Layout.setVisibility(View.GONE);
            slot4Layout.setVisibility(View.GONE);
            slot5Layout.setVisibility(View.GONE);

            CardInfoBean cardInfoBean1 = cards.get(position);
            // validated picks the avatar backgrounds: 0 gives one set, 1 and 2 give two others,
            // and slot 4 has its own images for 1 and 2. Any other value leaves the backgrounds as
            // they were.
            int validate = cardInfoBean1.getValidated();
            if (validate == 0) {
                slot1Avatar.setBackgroundResource(R.mipmap.anor);
                slot2Avatar.setBackgroundResource(R.mipmap.anor);
                slot3Avatar.setBackgroundResource(R.mipmap.anor);
                slot4Avatar.setBackgroundResource(R.mipmap.anor);
                slot5Avatar.setBackgroundResource(R.mipmap.anor);
            } else if (validate == 1) {
                slot1Avatar.setBackgroundResource(R.mipmap.ap);
                slot2Avatar.setBackgroundResource(R.mipmap.ap);
                slot3Avatar.setBackgroundResource(R.mipmap.ap);
                slot4Avatar.setBackgroundResource(R.mipmap.ap4);
                slot5Avatar.setBackgroundResource(R.mipmap.ap);
            } else if (validate == 2) {
                slot1Avatar.setBackgroundResource(R.mipmap.ac);
                slot2Avatar.setBackgroundResource(R.mipmap.ac);
                slot3Avatar.setBackgroundResource(R.mipmap.ac);
                slot4Avatar.setBackgroundResource(R.mipmap.ac4);
                slot5Avatar.setBackgroundResource(R.mipmap.ac);
            }

            // Page i shows slot i plus 1; a position past 4 leaves every slot hidden.
            if (position == 0) {
                slot1Layout.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                slot2Layout.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                slot3Layout.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                slot4Layout.setVisibility(View.VISIBLE);
            } else if (position == 4) {
                slot5Layout.setVisibility(View.VISIBLE);
            }

            String name = cardInfoBean1.getName();
            String mobile = cardInfoBean1.getMobile();
            // Joins the three area names with no separator, unlike the address field, so names A,
            // B and C show as "ABC".
            String location = cardInfoBean1.getArea_pname() + cardInfoBean1.getArea_cname() + cardInfoBean1.getArea_aname();
            String company = cardInfoBean1.getCompany();
            String position1 = cardInfoBean1.getPosition();
            String skill = cardInfoBean1.getSkill();

            slot1Name.setText(name);
            slot1Mobile.setText(mobile);
            slot1Location.setText(location);
            slot1Company.setText(company);
            // Position and skill lines are hidden when empty. The company line is hidden when
            // empty only in slot 2; the other slots just get the text.
            bindOptionalText(position1, slot1Position);
            bindOptionalTextAlt(skill, slot1Skill);

            slot2Name.setText(name);
            slot2Mobile.setText(mobile);
            slot2Location.setText(location);
            if (TextUtils.isEmpty(company)) {
                slot2Company.setVisibility(View.GONE);
            } else {
                slot2Company.setVisibility(View.VISIBLE);
                slot2Company.setText(company);
            }
            bindOptionalText(position1, slot2Position);
            bindOptionalTextAlt(skill, slot2Skill);

            slot3Name.setText(name);
            slot3Mobile.setText(mobile);
            slot3Location.setText(location);
            slot3Company.setText(company);
            bindOptionalText(position1, slot3Position);
            bindOptionalTextAlt(skill, slot3Skill);

            slot4Name.setText(name);
            slot4Mobile.setText(mobile);
            slot4Location.setText(location);
            slot4Company.setText(company);
            bindOptionalText(position1, slot4Position);
            bindOptionalTextAlt(skill, slot4Skill);

            slot5Name.setText(name);
            slot5Mobile.setText(mobile);
            slot5Location.setText(location);
            slot5Company.setText(company);
            bindOptionalText(position1, slot5Position);
            bindOptionalTextAlt(skill, slot5Skill);
        }

        /**
         * Hides the view for null or empty text, otherwise shows it with that text;
         * bindOptionalText below behaves the same way.
         */
        private void bindOptionalTextAlt(String text, TextView view) {
            if (TextUtils.isEmpty(text)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                view.setText(text);
            }
        }

        private void bindOptionalText(String text, TextView view) {
            if (TextUtils.isEmpty(text)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                view.setText(text);
            }
        }
    }

    /**
     * Only the length is read in this class: it sets how many cards buildBannerCards makes, and so
     * the page count, which must match the five slots in the page layout.
     */
    public static final int[] bannerImages = new int[]{
            R.mipmap.tp1,
            R.mipmap.tp2,
            R.mipmap.tp3,
            R.mipmap.tp4,
            R.mipmap.tp5};
}
