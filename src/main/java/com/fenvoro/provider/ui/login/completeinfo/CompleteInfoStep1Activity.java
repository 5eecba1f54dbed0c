/*
 * Collects the user's real name, company and province/city/district on the "完善信息" screen, and in
 * phone-verify mode also a phone number and SMS code, then submits them through the injected
 * presenter and opens step 2 on success. Area data is parsed from a bundled JSON file on a worker
 * thread into three index-aligned lists that feed a three-column picker, which can only open once
 * areaDataList has been published. Sending a code runs a Geetest custom flow: the SDK button calls
 * sendPhoneCaptcha, whose reply configures and opens the captcha dialog, and the dialog result
 * goes to verifyGeeTestApi2, whose code 200 starts the 60-second resend countdown. The tag and
 * industry presenter callbacks are empty here.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.common.util.SharedPreferencesUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AreaDateBean;
import com.fenvoro.provider.bean.CareTagBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ExpypeCateBean;
import com.fenvoro.provider.bean.GeeTestApi1ResultBean;
import com.fenvoro.provider.bean.GeeTestApi2ParamsBean;
import com.fenvoro.provider.bean.GeeTestDialogResultBean;
import com.fenvoro.provider.bean.HanYeBean;
import com.fenvoro.provider.bean.IndustryBean;
import com.fenvoro.provider.bean.ProgressTagBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.GetJsonDataUtil;
import com.fenvoro.provider.util.RequestParamUtil;
import com.fenvoro.provider.util.ShowUtils;
import com.fenvoro.provider.util.StringUtil;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 完善信息第1步
 */

public class CompleteInfoStep1Activity extends BaseActivity implements IBaseMvpActivity, CompleteInfoContract.View {

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.address_txt)
    TextView addressTxt;
    @BindView(R.id.company_name)
    EditText companyName;
    @BindView(R.id.base_view)
    RelativeLayout baseView;
    @Inject
    CompleteInfoPresenter presenter;
    @BindView(R.id.user_phone)
    EditText userPhone;
    @BindView(R.id.sms_edit)
    EditText smsEdit;
    @BindView(R.id.send_sms)
    TextView sendSms;
    @BindView(R.id.ll_wechat_login)
    LinearLayout llWechatLogin;
    @BindView(R.id.ll_code)
    LinearLayout mLlCode;
    @BindView(R.id.iv_line)
    View mIvLine;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    /**
     * Started in two places: after a 200 response in onGeeTestDialogResult and in onNetworkError.
     * Cancelled and set to null in onBeforeDestroy.
     */
    private CountDownTimer smsCountDownTimer;
    /**
     * Profile loaded by fillUserInfo; its saved values become the starting contents of the form
     * fields and of the area names and ids below.
     */
    private UserBean user;
    /**
     * Reassigned from the name field on each submit, and saveUserInfo writes that value back to
     * the stored profile.
     */
    String userTrueName = "";
    /**
     * Current area selection, first taken from the saved profile and then overwritten by the
     * picker; the ids are submitted, while the names are displayed and saved back.
     */
    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";
    private String provinceId = "";
    private String cityId = "";
    private String districtId = "";
    /**
     * Positions of the saved province, city and district in the picker lists, found while
     * loadAreaData walks the data and passed to setSelectOptions; they stay 0 when no saved id
     * matches, so the picker opens on the first entries.
     */
    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;
    /**
     * Written once, by the worker thread at the end of loadAreaData, and read on the main thread;
     * volatile makes that write visible, and until it happens the size is 0, so showAddressPicker
     * does nothing.
     */
    private volatile ArrayList<AreaDateBean> areaDataList = new ArrayList<>();
    /**
     * Same parsed list as areaDataList, but assigned before the nested name lists are built;
     * onOptionsSelect reads the ids from it.
     */
    ArrayList<AreaDateBean> areaData;
    /**
     * provinceCityNames.get(i) holds the city names of province i, and
     * cityDistrictNames.get(i).get(j) holds the district names of city j in that province, in the
     * same order as areaDataList, as the picker's second and third columns need.
     */
    private ArrayList<ArrayList<String>> provinceCityNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> cityDistrictNames = new ArrayList<>();
    private GT3GeetestUtils geetestUtils;
    private GT3ConfigBean geetestConfig;
    /**
     * Read from the KEY_WECHAT_LOGIN preference in initData; when true, the phone field stays
     * editable, the SMS row is shown and submit goes to bindWechatInfo with the stored openid.
     */
    private boolean isPhoneVerifyMode;//是否手机绑定流程

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_info_step_1;
    }

    @Override
    public void initViews() {
        // Fills presenter through the activity component; every presenter call below depends on
        // this having run.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "");
        moduleTitleTextView.setText("完善信息");
        topLeftButton.setOnClickListener(view -> onBackPressed());
        geetestUtils = new GT3GeetestUtils(this);

        //发送验证码的倒计时
        smsCountDownTimer = new CountDownTimer(60100L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // sendSms is set to null when the view bindings are cleared, so a tick that
                // arrives after that changes nothing.
                if (sendSms != null) {
                    // The duration is 60100 ms, so the first tick, at about 60100 ms left, shows
                    // 60100 / 1000 = 60 seconds rather than 59; a last tick under 1000 ms gives 0
                    // and is skipped, leaving onFinish to restore the button.
                    int time = (int) (millisUntilFinished / 1000);
                    if (time > 0) {
                        sendSms.setClickable(false);
                        sendSms.setText(time + " 秒");
                        sendSms.setBackgroundResource(R.drawable.shape_solid_gray_25);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (sendSms != null) {
                    sendSms.setText("获取");
                    sendSms.setClickable(true);
                    sendSms.setBackgroundResource(R.drawable.shape_orange_btn);
                }
            }
        };

        //加载省市区数据
        new Thread(() -> loadAreaData()).start();
        // This must be read before fillUserInfo, which copies the saved mobile into the phone
        // field only in this mode.
        isPhoneVerifyMode = SharedPreferencesUtils.getBoolean(App.getInstance(), SharedPreferencesUtils.KEY_WECHAT_LOGIN);
        if (isPhoneVerifyMode) {
            mIvLine.setVisibility(View.VISIBLE);
            mLlCode.setVisibility(View.VISIBLE);
        } else {
            // Outside this mode the number can't be edited, and the stored mobile appears only as
            // a hint, not as text.
            userPhone.setEnabled(false);
            UserBean userBean = App.loadUser(this);
            if (userBean != null) {
                userPhone.setHint(userBean.getMobile());
            }
        }
        fillUserInfo();
    }

    @Override
    protected void onBeforeDestroy() {
        super.onBeforeDestroy();
        // Stops any pending ticks before the activity goes away.
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
            smsCountDownTimer = null;
        }
    }

    //如果之前填写过这些信息，则回填到界面
    private void fillUserInfo() {
        // When no profile is stored, every field keeps its default and the ids stay empty.
        user = App.loadUser(this);
        if (user != null) {
            userTrueName = user.getTruename();
            if (!StringUtil.isEmptyOrNull(userTrueName)) {
                userName.setText(userTrueName);
            }

            provinceName = user.getPname();
            cityName = user.getCname();
            districtName = user.getAname();
            // The address is shown only when both province and city names exist; the parts are
            // joined without separators, unlike the spaced text the picker writes.
            if (!StringUtil.isEmptyOrNull(provinceName) && !StringUtil.isEmptyOrNull(cityName)) {
                String address = provinceName + cityName + districtName;
                addressTxt.setText(address);
            }

            String company = user.getCompany();
            if (!StringUtil.isEmptyOrNull(company)) {
                companyName.setText(company);
            }
            if (isPhoneVerifyMode) {
                String mobile = user.getMobile();
                userPhone.setText(mobile);
            }

            // Saved ids are submitted unchanged unless the picker is used; loadAreaData compares
            // them with each area id to find the picker's start positions.
            provinceId = user.getArea_pid();
            cityId = user.getArea_cid();
            districtId = user.getArea_aid();
        }
    }


    @OnClick({R.id.send_sms, R.id.address_txt, R.id.submit_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.send_sms:
                // The number is validated before any captcha step starts.
                if (!ShowUtils.isMobileNumber(userPhone.getText().toString())) {
                    showToast("请输入手机号码");
                } else {
                    startGeetestVerify();
                }
                break;
            case R.id.address_txt:
                hideKeyboard(baseView);
                showAddressPicker();
                break;
            case R.id.submit_btn:
                // Checks run in order: name, then (in phone-verify mode) a valid number and a
                // non-empty code, then the area; the first failure shows a toast and stops.
                userTrueName = userName.getText().toString();
                if (TextUtils.isEmpty(userTrueName)) {
                    showToast("请填写您的姓名");
                    return;
                }
                if (isPhoneVerifyMode) {
                    if (!ShowUtils.isMobileNumber(userPhone.getText().toString())) {
                        showToast("请填写您的手机号");
                        return;
                    }

                    if (TextUtils.isEmpty(smsEdit.getText().toString())) {
                        showToast("请填写验证码");
                        return;
                    }
                }
                String address = addressTxt.getText().toString();
                // A district id is required: choosing a city with no districts leaves districtId
                // empty (see onOptionsSelect), so that choice, like an untouched field, ends in
                // the area toast.
                if (!StringUtil.isEmptyOrNull(districtId) && !StringUtil.isEmptyOrNull(address) && !StringUtil.isEmptyOrNull(districtName)) {
                    HashMap<String, Object> params = getSessionParams("Dxs.User.SaveUserBase");
                    params.put("truename", userTrueName);
                    params.put("company", companyName.getText().toString());
                    params.put("area_pid", provinceId);
                    params.put("area_cid", cityId);
                    params.put("area_aid", districtId);
                    params.put("interest_field", 2);
                    // Phone-verify mode adds the stored openid, the phone and the SMS code and
                    // calls bindWechatInfo; otherwise the same base fields go to bindPhoneInfo. A
                    // successful save arrives in onSubmitSuccess.
                    if (isPhoneVerifyMode) {
                        params.put("wx_app_openid", SharedPreferencesUtils.getString(App.getInstance(), SharedPreferencesUtils.KEY_WECHAT_OPENID));
                        params.put("phone", userPhone.getText().toString());
                        params.put("code", smsEdit.getText().toString());
                        presenter.bindWechatInfo(this, params);
                    } else {
                        presenter.bindPhoneInfo(this, params);
                    }
                } else {
                    showToast("请选择所在地区");
                }
                break;
        }
    }

    @Override
    public void onChangeProgressForCompleteInfo(int step) {
    }


    //加载省市区数据
    private void loadAreaData() {

        // 解析数据
        GetJsonDataUtil jsonParseUtils = new GetJsonDataUtil();
        // Runs on the worker thread started in initData, not on the main thread.
        String json = jsonParseUtils.getJson(this, "all_area.json");//读取json文件数据

        // Stored in areaData right away, but areaDataList is set only after the loop.
        areaData = RequestParamUtil.parseAreaList(json);

        /**
         * 添加省份数据
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        for (int i = 0; i < areaData.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> District_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            // An index field is updated when an id equals the saved one; cityIndex and
            // districtIndex are positions inside their own province's and city's lists.
            if (!TextUtils.isEmpty(provinceId) && provinceId.equals(areaData.get(i).getId())) {
                provinceIndex = i;
            }

            for (int i1 = 0; i1 < areaData.get(i).getAreas().size(); i1++) {
                String cityName = areaData.get(i).getAreas().get(i1).getFullName();//添加城市
                if (!TextUtils.isEmpty(cityId) && cityId.equals(areaData.get(i).getAreas().get(i1).getId())) {
                    cityIndex = i1;
                }

                CityList.add(cityName);

                ArrayList<String> r = new ArrayList<>();//该城市的所有地区列表
                // A city with no districts gets one empty string, so the third picker column still
                // has an entry at index 0.
                if (areaData.get(i).getAreas().get(i1).getAreas() == null || areaData.get(i).getAreas().get(i1).getAreas().size() == 0) {
                    r.add("");
                } else {
                    for (int i2 = 0; i2 < areaData.get(i).getAreas().get(i1).getAreas().size(); i2++) {
                        r.add(areaData.get(i).getAreas().get(i1).getAreas().get(i2).getFullName());
                        if (!TextUtils.isEmpty(districtId) && districtId.equals(areaData.get(i).getAreas().get(i1).getAreas().get(i2).getId())) {
                            districtIndex = i2;
                        }
                    }
                }
                District_AreaList.add(r);
            }

            provinceCityNames.add(CityList);//添加城市数据
            cityDistrictNames.add(District_AreaList);//添加地区数据
        }
        // Assigned last, so the picker never sees provinces whose city and district lists are
        // still being filled.
        areaDataList = areaData;
    }

    //显示地址选择器
    private void showAddressPicker() {
        // Until loadAreaData finishes, the size is 0 and tapping the address does nothing.
        if (areaDataList.size() != 0) {
            //条件选择器(省市区三级联动)
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                // options1, options2 and options3 index the province, city and district columns,
                // so names come straight from the three parallel lists; for example, province 2,
                // city 0, district 3 reads cityDistrictNames.get(2).get(0).get(3).
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    provinceName = areaDataList.get(options1).getPickerViewText();
                    cityName = provinceCityNames.get(options1).get(options2);
                    districtName = cityDistrictNames.get(options1).get(options2).get(options3);

                    provinceId = areaDataList.get(options1).getId();
                    provinceId = areaData.get(options1).getId();
                    cityId = areaData.get(options1).getAreas().get(options2).getId();
                    // When the city had no districts, districtName is the empty placeholder and
                    // districtId becomes empty, which submit then refuses.
                    if (areaData.get(options1).getAreas().get(options2).getAreas() == null || areaData.get(options1).getAreas().get(options2).getAreas().size() == 0) {
                        districtId = "";
                    } else {
                        districtId = areaData.get(options1).getAreas().get(options2).getAreas().get(options3).getId();
                    }

                    // The display text puts spaces between the parts; saveUserInfo stores this
                    // same text as the address.
                    addressTxt.setText(provinceName + " " + cityName + " " + districtName);
                }
            })
                    .setTitleText("城市选择")
                    .setSubmitColor(getResources().getColor(R.color.red_color))
                    .setCancelColor(getResources().getColor(R.color.red_color))
                    .setTitleColor(0xFF000000)
                    .setTextColorCenter(0xFF000000)
                    .setContentTextSize(20)
                    .build();

            // The three lists must stay index-aligned; setSelectOptions then opens the picker on
            // the saved area.
            pvOptions.setPicker(areaDataList, provinceCityNames, cityDistrictNames);//三级选择器
            pvOptions.setSelectOptions(provinceIndex, cityIndex, districtIndex);
            pvOptions.show();
        }

    }

    //启动极验二次验证
    private void startGeetestVerify() {
        // A new config is built on each tap and kept in geetestConfig, which onGeeTestApi1Result
        // later fills with the API1 reply; startCustomFlow leads on to onButtonClick.
        geetestConfig = new GT3ConfigBean();
        geetestConfig.setPattern(1);
        geetestConfig.setCanceledOnTouchOutside(true);     //控制是否点击屏蔽区关闭验证
        geetestConfig.setLang(null);
        geetestConfig.setTimeout(20000);     //API1超时时间，单位毫秒
        geetestConfig.setWebviewTimeout(20000);  //API2超时时间，单位毫秒
        geetestConfig.setListener(geetestListener);
        geetestUtils.init(geetestConfig);

        geetestUtils.startCustomFlow();
    }

    /**
     * Geetest SDK callbacks: only onDialogResult and onButtonClick move the flow forward, while
     * the others log or do nothing.
     */
    private GT3Listener geetestListener = new GT3Listener() {
        @Override
        public void onApi1Result(String result) {
            Logger.d("(极验)api1结果回调: " + result);
        }

        @Override
        public void onDialogReady(String s) {
            //极验验证码弹窗就绪回调
        }

        @Override
        public void onDialogResult(String res) {
            Logger.d("(极验)onDialogResult: " + res);
            // The dialog result holds the challenge, validate and seccode values. These are sent
            // with the phone to Common.User.Verifygeet, and the answer comes back in
            // onGeeTestDialogResult.
            GeeTestApi2ParamsBean geeTestApi2ParamsBean = App.getGson().fromJson(res, GeeTestApi2ParamsBean.class);

            HashMap<String, Object> params = new HashMap<>();
            // The phone is read again at this point, so the number in the field when the dialog
            // finishes is the one verified.
            String phone = userPhone.getText().toString();
            params.put("service", "Common.User.Verifygeet");
            params.put("re_build", 1);
            params.put("phone", phone);
            params.put("geetest_challenge", geeTestApi2ParamsBean.getGeetest_challenge());
            params.put("geetest_validate", geeTestApi2ParamsBean.getGeetest_validate());
            params.put("geetest_seccode", geeTestApi2ParamsBean.getGeetest_seccode());
            params.put("type", 3);

            presenter.verifyGeeTestApi2(CompleteInfoStep1Activity.this, params);
        }

        @Override
        public void onApi2Result(String result) {
            Logger.d("(极验)api2回调: " + result);
        }

        @Override
        public void onStatistics(String result) {
        }

        @Override
        public void onClosed(int num) {
            Logger.d("(极验)验证码被关闭: " + num);
        }

        @Override
        public void onSuccess(String result) {
            LogUtils.d("(极验)成功回调: " + result);
        }

        @Override
        public void onFailed(GT3ErrorBean errorBean) {
            Logger.d("(极验)验证失败回调 errorCode: " + errorBean.errorCode +
                    ", challenge: " + errorBean.challenge + ", errorDesc: " + errorBean.errorDesc + ", duration: " + errorBean.duration);
        }

        @Override
        public void onButtonClick() {
            // First step of the custom flow (Common.User.Captcha). Its reply comes back through
            // onGeeTestApi1Result.
            presenter.sendPhoneCaptcha(CompleteInfoStep1Activity.this, userPhone.getText().toString());
        }
    };

    /**
     * 极验二次验证的网络请求结果回调
     */
    @Override
    public void onGeeTestDialogResult(GeeTestDialogResultBean bean) {
        // On 200 the SDK shows its success state and the send button locks for the countdown; any
        // other code shows the server message and closes the captcha dialog, leaving the button
        // clickable.
        if (bean.getCode() == 200) {
            geetestUtils.showSuccessDialog();
            //开始发送验证码按钮倒计时
            smsCountDownTimer.start();
            showToast("验证码发送成功");
        } else {
            showToast(bean.getMsg());
            geetestUtils.dismissGeetestDialog();
        }
    }

    @Override
    public void postEvent(String message) {
    }

    /**
     * 极验api1重新获取的网络请求结果回调
     */
    @Override
    public void onGeeTestApi1Result(GeeTestApi1ResultBean bean) {
        try {
            // The reply bean is turned into JSON text and then into a JSONObject because
            // setApi1Json takes one; getGeetest then opens the captcha. geetestConfig comes from
            // startGeetestVerify, which must have run first.
            org.json.JSONObject jsonObject = new org.json.JSONObject(App.toJson(bean));
            geetestConfig.setApi1Json(jsonObject);
            geetestUtils.getGeetest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //所有擅长标签的网络请求回调
    @Override
    public void showCareTags(DataObjectResponse<List<CareTagBean>> response) {
    }

    //发送手机验证码的网络请求回调------错误
    @Override
    public void showMessage(String data) {
        // Presenter messages are only shown as a toast.
        showToast(data);
    }

    //发送手机验证码的网络请求回调------成功
    @Override
    public void onNetworkError(String data) {
        showToast(data);
        smsCountDownTimer.start();
    }

    //保存服务商基本资料的网络请求回调
    @Override
    public void onSubmitSuccess(String data) {
        // Clears the used code and calls onFinish directly to restore the send button's label,
        // clickability and background.
        smsEdit.setText("");
        smsCountDownTimer.onFinish();

        //保存一下用户信息
        saveUserInfo();

        //转到第二步
        Intent intent = new Intent(this, CompleteInfoStep2Activity.class);
        // Step 2 starts without this activity being finished; a closeStep1Event received in
        // onMessageEvent finishes it.
        startActivity(intent);
    }

    //保存用户信息
    private void saveUserInfo() {
        // Starts from the stored profile and overwrites only the fields on this screen, plus
        // is_full set to 1, before saving it back.
        UserBean userBean = App.loadUser(this);
        userBean.setTruename(userTrueName);
        userBean.setCompany(companyName.getText().toString());
        userBean.setAddress(addressTxt.getText().toString());
        userBean.setPname(provinceName);
        userBean.setCname(cityName);
        userBean.setAname(districtName);
        userBean.setArea_aid(districtId);
        userBean.setArea_cid(cityId);
        userBean.setArea_pid(provinceId);
        if (isPhoneVerifyMode) {
            userBean.setMobile(userPhone.getText().toString());
        }

        userBean.setIs_full(1);
        App.saveUser(this, userBean);
    }

    //获取行业类型的网络请求回调
    @Override
    public void showIndustries(DataObjectResponse<HanYeBean> response) {

    }

    //获取升级行业类型，所有擅长的网络请求回调
    @Override
    public void showExpypeCates(DataObjectResponse<ExpypeCateBean> response) {

    }

    @Override
    public void showProgressTags(DataListResponse<ProgressTagBean> response) {

    }

    @Override
    public void showIndustryList(DataListResponse<IndustryBean> data) {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventModel event) {
        // Runs on the main thread; only closeStep1Event finishes the activity, and other keys are
        // ignored.
        if (event.getEventKey().equals(EventKey.closeStep1Event)) {
            finish();
        }
    }

    @Override
    public AbsBasePresenter getPresenter() {
        // Gives the base class the injected presenter, which is null until injection has run.
        return getCompleteInfoPresenter();
    }

    public CompleteInfoPresenter getCompleteInfoPresenter() {
        return presenter;
    }
}
