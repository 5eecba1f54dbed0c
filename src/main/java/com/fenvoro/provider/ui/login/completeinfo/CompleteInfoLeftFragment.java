/*
 * Fragment for the first step of completing a profile. It fills the form from the stored user and
 * lets the user pick a province, city and district from a bundled area JSON. It then checks the
 * form and submits it through the presenter. A saved WeChat-login flag picks the mode: with it,
 * the phone row is shown and submit also needs a mobile number and an SMS code; without it, the
 * stored user token is sent. The SMS flow runs startGeetest, then onButtonClick,
 * onGeeTestApi1Result, onDialogResult and finally onGeeTestDialogResult, which starts the resend
 * countdown. On success it posts a progress event, retitles the host activity and saves the form
 * into the stored user.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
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
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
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
import java.util.Map;

import me.jessyan.autosize.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 完善资料
 */
public class CompleteInfoLeftFragment extends BaseMvpFragment<CompleteInfoPresenter> implements CompleteInfoContract.View {

    @BindView(R.id.base_view)
    RelativeLayout baseView;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.address_txt)
    TextView addressTxt;
    @BindView(R.id.company_name)
    EditText companyName;
    @BindView(R.id.user_phone)
    EditText userPhone;
    @BindView(R.id.sms_edit)
    EditText smsEdit;
    @BindView(R.id.send_sms)
    TextView sendSms;
    @BindView(R.id.ll_wechat_login)
    LinearLayout llWechatLogin;
    @BindView(R.id.submit_btn)
    TextView submitBtn;

    /**
     * Loaded once in initData; only its token is read, and only by the non-WeChat submit path.
     */
    UserBean user;
    /**
     * Captured when submit is tapped and reused by saveUserInfo after the server accepts the form.
     */
    String trueName = "";
    /**
     * Created in initData and cancelled and nulled in onAfterDestroy, so its ticks stop touching
     * views after teardown.
     */
    private CountDownTimer countDownTimer;
    /**
     * Positions of the saved region ids inside the picker lists, found by loadAreaData; they stay
     * 0 when no id matches and seed the picker's initial selection.
     */
    private int provinceIndex, cityIndex, districtIndex;
    /**
     * Read once in initData; it decides the phone row's visibility, the extra submit checks and
     * which presenter call is made.
     */
    private boolean wechatLogin;

    /**
     * The ids start from the stored user and are replaced by picker choices; the three texts only
     * build the address label.
     */
    private String provinceText = "", cityText = "", districtText = "", provinceId = "", cityId = "", districtId = "";
    /**
     * Starts empty so showAreaPicker does nothing until the background load assigns the finished
     * list; volatile makes that assignment visible to the main thread.
     */
    private volatile ArrayList<AreaDateBean> pickerProvinces = new ArrayList<>();
    /**
     * Parallel to the province list: one list of city names per province, indexed as
     * [province][city].
     */
    private ArrayList<ArrayList<String>> pickerCities = new ArrayList<>();
    /**
     * Indexed as [province][city][district]; a city with no districts holds a single empty string
     * so every city has at least one entry.
     */
    private ArrayList<ArrayList<ArrayList<String>>> pickerDistricts = new ArrayList<>();
    /**
     * The parsed area tree; the picker callback reads ids from it with the same indexes used for
     * the name lists.
     */
    ArrayList<AreaDateBean> areaList;
    private GT3ConfigBean geetestConfig;
    private GT3GeetestUtils geetestUtils;

    /**
     * Stops the countdown when the fragment is torn down so no more ticks reach the send button.
     */
    @Override
    protected void onAfterDestroy() {
        super.onAfterDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.complete_left_layout;
    }

    /**
     * Injection sets the presenter, so it must run before any click or callback uses presenter.
     */
    @Override
    protected void initViews() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        geetestUtils = new GT3GeetestUtils(getContext());
        // 60100 ms in 1000 ms steps: the first tick sees about 60100, and 60100 / 1000 gives 60,
        // so the label counts 60, 59 and on down.
        countDownTimer = new CountDownTimer(60100, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The view field is null once the bindings are cleared, and the timer can still
                // tick then.
                if (sendSms == null) {
                    return;
                }

                int time = (int) (millisUntilFinished / 1000);

                // A last tick under 1000 ms gives time 0 and is skipped; onFinish restores the
                // button.
                if (time > 0) {
                    sendSms.setClickable(false);
                    sendSms.setText(time + " 秒");
                    sendSms.setBackgroundResource(R.drawable.shape_solid_gray_25);
                }
            }

            @Override
            public void onFinish() {
                if (sendSms == null) {
                    return;
                }

                sendSms.setText("获取");
                sendSms.setClickable(true);
                sendSms.setBackgroundResource(R.drawable.shape_orange_btn);
            }
        };

        user = App.loadUser(getContext());

        // The area JSON is parsed off the main thread; results reach the picker only through the
        // final assignment to pickerProvinces.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadAreaData();
            }
        }).start();

        // When the flag is set, the phone and SMS row is shown, and submit requires both fields.
        wechatLogin = SharedPreferencesUtils.getBoolean(App.getInstance(), SharedPreferencesUtils.WECHAT_LOGIN);
        if (wechatLogin) {
            llWechatLogin.setVisibility(View.VISIBLE);
        }


        fillUserInfo();
    }

    /**
     * 填充原有用户信息
     */
    private void fillUserInfo() {
        // With a stored user, it copies name, address and company into the form, plus the mobile
        // in WeChat mode. It copies the three region ids into fields, then writes the form's name
        // and address and those ids back to storage.
        UserBean userBean = App.loadUser(getContext());
        if (userBean != null) {
            String truename = userBean.getTruename();
            userName.setText(truename);

            String address = userBean.getAddress();
            addressTxt.setText(address);

            String company = userBean.getCompany();
            companyName.setText(company);

            if (wechatLogin) {
                String mobile = userBean.getMobile();
                userPhone.setText(mobile);
            }


            districtId = userBean.getArea_aid();
            cityId = userBean.getArea_cid();
            provinceId = userBean.getArea_pid();

        }
        // Without a stored user the form stays blank and nothing is saved.
        if (userBean == null) {
            return;
        }
        userBean.setTruename(userName.getText().toString());
        userBean.setArea_aid(districtId);
        userBean.setArea_cid(cityId);
        userBean.setArea_pid(provinceId);
        userBean.setAddress(addressTxt.getText().toString());
        App.saveUser(getContext(), userBean);
    }

    @OnClick({R.id.send_sms, R.id.address_txt, R.id.submit_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.send_sms:
                String phone = userPhone.getText().toString();
                // The number is checked first, so the captcha never starts for an invalid number.
                if (!ShowUtils.isMobileNumber(phone)) {
                    showToast("请输入手机号码");
                    return;
                }
                startGeetest();
                break;

            case R.id.address_txt:
                // The soft keyboard is closed before the picker opens.
                hideKeyboard(baseView);
                showAreaPicker();
                break;

            case R.id.submit_btn:
                // The checks run in order: name, then phone and code in WeChat mode, then region.
                // The first failure shows a toast and stops the submit.
                trueName = userName.getText().toString();
                if (TextUtils.isEmpty(trueName)) {
                    showToast("请填写您的姓名");
                    return;
                }

                if (wechatLogin) {
                    String phoneNum = userPhone.getText().toString();
                    if (!ShowUtils.isMobileNumber(phoneNum)) {
                        showToast("请填写您的手机号");
                        return;
                    }
                    String sms = smsEdit.getText().toString();


                    if (TextUtils.isEmpty(sms)) {
                        showToast("请填写验证码");
                        return;
                    }
                }

                String addressText = addressTxt.getText().toString();
                // An empty provinceId means neither the stored user nor the picker gave a region.
                if (StringUtil.isEmptyOrNull(provinceId) || StringUtil.isEmptyOrNull(addressText)) {
                    showToast("请选择店铺所在地区");
                    return;
                }

                Map<String, Object> params = new HashMap<>();
                params.put("truename", trueName);
                params.put("company", companyName.getText().toString());
                params.put("area_pid", provinceId);
                params.put("area_cid", cityId);
                params.put("area_aid", districtId);

                // WeChat mode sends open_id, mobile and code through bindWechatInfo. Otherwise
                // the saved token goes to bindPhoneInfo.
                if (wechatLogin) {
                    params.put("open_id", SharedPreferencesUtils.getString(App.getInstance(), SharedPreferencesUtils.OPEN_ID));
                    params.put("mobile", userPhone.getText().toString());
                    params.put("code", smsEdit.getText().toString());
                    presenter.bindWechatInfo(getContext(), params);
                } else {
                    params.put("token", user.getToken());
                    presenter.bindPhoneInfo(getContext(), params);
                }
                break;

            default:
                break;
        }
    }


    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * Shows the message and also starts the resend countdown.
     */
    @Override
    public void onNetworkError(String msg) {
        showToast(msg);
        countDownTimer.start();
    }


    @Override
    public void onSubmitSuccess(String msg) {
        EventBus.getDefault().post(new EventModel(EventKey.changeProgressForCompleteInfoEvent, 1));
        smsEdit.setText("");
        countDownTimer.onFinish();
        CompleteInfoActivity completeInfoActivity = (CompleteInfoActivity) getActivity();
        if (completeInfoActivity != null) {
            completeInfoActivity.setTitle("选择感兴趣领域");
        }
        saveUserInfo();
    }

    /**
     * 在界面中获取用户的信息并保存
     */
    private void saveUserInfo() {
        UserBean userBean = App.loadUser(getContext());
        userBean.setTruename(trueName);
        userBean.setCompany(companyName.getText().toString());
        userBean.setArea_aid(districtId);
        userBean.setArea_cid(cityId);
        userBean.setArea_pid(provinceId);
        userBean.setAddress(addressTxt.getText().toString());
        if (wechatLogin) {
            userBean.setMobile(userPhone.getText().toString());
        }
        App.saveUser(getContext(), userBean);
    }

    @Override
    public void showProgressTags(DataListResponse<ProgressTagBean> response) {

    }

    @Override
    public void showIndustryList(DataListResponse<IndustryBean> response) {

    }

    @Override
    public void showCareTags(DataObjectResponse<List<CareTagBean>> response) {

    }

    @Override
    public void showIndustries(DataObjectResponse<HanYeBean> response) {

    }

    @Override
    public void postEvent(String msg) {

    }

    @Override
    public void showExpypeCates(DataObjectResponse<ExpypeCateBean> response) {

    }

    /**
     * Turns the api1 bean into a JSON object, stores it in the config from startGeetest, and lets
     * the SDK continue with getGeetest. Any exception is only printed, so the captcha stops there.
     */
    @Override
    public void onGeeTestApi1Result(GeeTestApi1ResultBean result) {
        try {
            JSONObject jsonObject = new JSONObject(App.toJson2(result));
            geetestConfig.setApi1Json(jsonObject);
            geetestUtils.getGeetest();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGeeTestDialogResult(GeeTestDialogResultBean response) {
        // Code 200 means the SMS was sent: the success dialog shows and the countdown starts. Any
        // other code shows the server message and closes the captcha.
        if (response.getCode() == 200) {
            geetestUtils.showSuccessDialog();
            countDownTimer.start();
            showToast("验证码发送成功");
        } else {
            showToast(response.getMsg());
            geetestUtils.dismissGeetestDialog();
        }
    }


    /**
     * Walks provinces, cities and districts once, building the parallel name lists and recording
     * the indexes of the saved ids. For example, a provinceId equal to the third province's id
     * gives provinceIndex 2.
     */
    private void loadAreaData() {
        String jsonData = new GetJsonDataUtil().getJson(getContext(), "all_area.json");
        areaList = RequestParamUtil.parseAreaData(jsonData);
        for (int i = 0; i < areaList.size(); i++) {
            ArrayList<String> cityItem = new ArrayList<>();
            ArrayList<ArrayList<String>> cityAreaItem = new ArrayList<>();
            if (!TextUtils.isEmpty(provinceId) && provinceId.equals(areaList.get(i).getId())) {
                provinceIndex = i;
            }
            for (int c = 0; c < areaList.get(i).getAreas().size(); c++) {
                String cityName = areaList.get(i).getAreas().get(c).getFullName();
                if (!TextUtils.isEmpty(cityId) && cityId.equals(areaList.get(i).getAreas().get(c).getId())) {
                    cityIndex = c;
                }
                cityItem.add(cityName);
                ArrayList<String> areaItem = new ArrayList<>();
                // The empty-string placeholder keeps district index 0 valid for a city without
                // districts.
                if (areaList.get(i).getAreas().get(c).getAreas() == null || areaList.get(i).getAreas().get(c).getAreas().size() == 0) {
                    areaItem.add("");
                } else {
                    for (int d = 0; d < areaList.get(i).getAreas().get(c).getAreas().size(); d++) {
                        String areaName = areaList.get(i).getAreas().get(c).getAreas().get(d).getFullName();
                        areaItem.add(areaName);
                        if (!TextUtils.isEmpty(districtId) && districtId.equals(areaList.get(i).getAreas().get(c).getAreas().get(d).getId())) {
                            districtIndex = d;
                        }
                    }
                }
                cityAreaItem.add(areaItem);
            }
            pickerCities.add(cityItem);
            pickerDistricts.add(cityAreaItem);
        }
        // Assigned last, so the picker never sees provinces whose city and district lists are
        // still being filled.
        pickerProvinces = areaList;
    }

    /**
     * 弹出省市区三级选择器
     */
    private void showAreaPicker() {
        // The area data is not loaded yet, so the tap is ignored.
        if (pickerProvinces.size() == 0) {
            return;
        }
        OptionsPickerView pickerView = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // The three option numbers index the same positions in the name lists and in
                // areaList.
                provinceText = pickerProvinces.get(options1).getPickerViewText();
                cityText = pickerCities.get(options1).get(options2);
                districtText = pickerDistricts.get(options1).get(options2).get(options3);

                provinceId = pickerProvinces.get(options1).getId();
                provinceId = areaList.get(options1).getId();
                cityId = areaList.get(options1).getAreas().get(options2).getId();
                // An empty districtId matches the empty placeholder shown for a city without
                // districts.
                districtId = (areaList.get(options1).getAreas().get(options2).getAreas() == null
                        || areaList.get(options1).getAreas().get(options2).getAreas().size() == 0)
                        ? "" : areaList.get(options1).getAreas().get(options2).getAreas().get(options3).getId();

                // The label joins the three names with spaces; with no district it ends with a
                // trailing space.
                addressTxt.setText(provinceText + " " + cityText + " " + districtText);
            }
        }).setTitleText("城市选择").setSubmitColor(getResources().getColor(R.color.red_color))
                .setCancelColor(getResources().getColor(R.color.red_color)).setTitleColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        pickerView.setPicker(pickerProvinces, pickerCities, pickerDistricts);
        // Opens at the saved region when loadAreaData found its indexes, otherwise at the first
        // entries.
        pickerView.setSelectOptions(provinceIndex, cityIndex, districtIndex);
        pickerView.show();
    }

    /**
     * Most callbacks only log; onButtonClick and onDialogResult drive the SMS flow.
     */
    private GT3Listener geetestListener = new GT3Listener() {
        @Override
        public void onApi1Result(String result) {
            Logger.d("(极验)api1结果回调: " + result);

        }

        @Override
        public void onDialogReady(String result) {
        }

        @Override
        public void onDialogResult(String result) {
            Logger.d("(极验)onDialogResult: " + result);
            // Parses the solved challenge, then sends its three values with the phone, service
            // name, re_build 1 and type 3 for verification. The answer comes back in
            // onGeeTestDialogResult.
            GeeTestApi2ParamsBean params = App.getGson().fromJson(result, GeeTestApi2ParamsBean.class);
            HashMap<String, Object> paramsMap = new HashMap<>();
            String phone = userPhone.getText().toString();
            paramsMap.put("service", "Common.User.Verifygeet");
            paramsMap.put("re_build", 1);
            paramsMap.put("phone", phone);
            paramsMap.put("geetest_challenge", params.getGeetest_challenge());
            paramsMap.put("geetest_validate", params.getGeetest_validate());
            paramsMap.put("geetest_seccode", params.getGeetest_seccode());
            paramsMap.put("type", 3);
            presenter.verifyGeeTestApi2(getContext(), paramsMap);
        }

        @Override
        public void onApi2Result(String result) {
            Logger.d("(极验)api2回调: " + result);
        }


        @Override
        public void onStatistics(String result) {
        }

        @Override
        public void onClosed(int status) {
            Logger.d("(极验)验证码被关闭: " + status);
        }

        @Override
        public void onSuccess(String result) {
            LogUtils.d("(极验)成功回调: " + result);
        }

        @Override
        public void onFailed(GT3ErrorBean errorBean) {
            Logger.d("(极验)验证失败回调 errorCode: " + errorBean.errorCode + ", challenge: " + errorBean.challenge + ", errorDesc: " + errorBean.errorDesc + ", duration: " + errorBean.duration);
        }

        @Override
        public void onButtonClick() {
            // The phone was already checked in click before the captcha started.
            presenter.sendPhoneCaptcha(getContext(), userPhone.getText().toString());
        }


    };

    /**
     * Runs only from the send tap after the phone number passes the check; both timeouts are 20000
     * ms.
     */
    private void startGeetest() {

        // A fresh config is built on every send tap. onGeeTestApi1Result later writes the api1
        // answer into it.
        geetestConfig = new GT3ConfigBean();
        // 设置验证模式
        geetestConfig.setPattern(1);
        // 设置点击灰色区域是否消失
        geetestConfig.setCanceledOnTouchOutside(true);
        // 设置语言
        geetestConfig.setLang(null);
        // 设置超时时间
        geetestConfig.setTimeout(20000);
        // 设置webview超时时间
        geetestConfig.setWebviewTimeout(20000);
        // 设置回调监听
        geetestConfig.setListener(geetestListener);


        // init must come before startCustomFlow. In this flow the api1 request starts from
        // onButtonClick, and its answer is fed back in onGeeTestApi1Result.
        geetestUtils.init(geetestConfig);
        // 设置自定义流程
        geetestUtils.startCustomFlow();
    }


}
