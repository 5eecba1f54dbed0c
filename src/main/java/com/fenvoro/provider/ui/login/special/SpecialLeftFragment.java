/*
 * Collects the first profile step: a name, an optional company and a province, city and district
 * chosen from a three-level picker, and submits them through the presenter. initData starts a
 * background thread that parses the bundled area JSON into areaList and the parallel name lists
 * cityNames and districtNames, and only then publishes provinceList. showAreaPicker does nothing
 * until provinceList is non-empty, and its callback stores the chosen names and ids that the
 * submit button later sends. On a successful submit the fragment posts a progress event with value
 * 1 over EventBus.
 */
package com.fenvoro.provider.ui.login.special;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.bean.AreaDateBean;
import com.fenvoro.provider.bean.CareTagBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.HanYeBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.GetJsonDataUtil;
import com.fenvoro.provider.util.RequestParamUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 完善信息_基本信息
 */
public class SpecialLeftFragment extends BaseMvpFragment<SpecialPresenter> implements SpecialContract.View {

    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.address_txt)
    TextView addressTxt;
    @BindView(R.id.company_name)
    EditText companyName;
    @BindView(R.id.base_view)
    RelativeLayout baseView;

    /**
     * Loaded in initData; its token goes into the submit request.
     */
    UserBean user;
    String trueName = "";
    /**
     * The names are shown in addressTxt after a pick, and the ids are sent as area_pid, area_cid
     * and area_aid; empty strings mean nothing has been picked yet.
     */
    private String provinceName = "", cityName = "", districtName = "";
    private String provinceId = "", cityId = "", districtId = "";
    /**
     * Full parsed area tree; the picker callback reads ids from it by the same three positions
     * that index the name lists.
     */
    ArrayList<AreaDateBean> areaList;
    /**
     * Positions matching the current ids, passed to the picker as its initial selection; they stay
     * 0 unless a match is found.
     */
    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;

    /**
     * Starts empty and is replaced only after parsing finishes, so an empty list means the data is
     * still loading.
     */
    private volatile ArrayList<AreaDateBean> provinceList = new ArrayList<>();

    //选项2选项的列表
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    //选项3的列表
    private ArrayList<ArrayList<ArrayList<String>>> districtNames = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.special_one_layout;
    }

    @Override
    protected void initViews() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        user = App.loadUser(getContext());
        // Reading and parsing the asset runs off the main thread, and nothing waits for it, so the
        // picker may be tapped before data exists.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadAreaData();
            }
        }).start();
    }

    /**
     * Builds, for each province index i, cityNames[i] with one name per city and districtNames[i]
     * with one list of district names per city, so all three structures line up index for index
     * with areaList. Example: a province with two cities, the second having no districts, yields
     * cityNames[i] = [c0, c1] and districtNames[i] = [[d0, d1], [""]].
     */
    private void loadAreaData() {
        String str = new GetJsonDataUtil().getJson(getContext(), "all_area.json");// 获取json数据
        areaList = RequestParamUtil.parseAreaData(str);
        for (int i = 0; i < areaList.size(); i++) {
            ArrayList<String> cityLists = new ArrayList<>();
            ArrayList<ArrayList<String>> districtLists = new ArrayList<>();
            // Matching is skipped while an id is empty; a matched position is kept for the
            // picker's initial selection.
            if (!TextUtils.isEmpty(provinceId)) {
                if (provinceId.equals(areaList.get(i).getId())) {
                    provinceIndex = i;
                }
            }
            for (int j = 0; j < areaList.get(i).getAreas().size(); j++) {
                String cityList = areaList.get(i).getAreas().get(j).getFullName();
                if (!TextUtils.isEmpty(cityId)) {
                    if (cityId.equals(areaList.get(i).getAreas().get(j).getId())) {
                        cityIndex = j;
                    }
                }
                cityLists.add(cityList);
                ArrayList<String> districts = new ArrayList<>();
                // A city with a null or empty district list gets a single empty string, so the
                // third picker column still has an entry at position 0 for that city.
                if (areaList.get(i).getAreas().get(j).getAreas() != null && areaList.get(i).getAreas().get(j).getAreas().size() != 0) {
                    for (int c = 0; c < areaList.get(i).getAreas().get(j).getAreas().size(); c++) {
                        districts.add(areaList.get(i).getAreas().get(j).getAreas().get(c).getFullName());
                        if (!TextUtils.isEmpty(districtId)) {
                            if (districtId.equals(areaList.get(i).getAreas().get(j).getAreas().get(c).getId())) {
                                districtIndex = c;
                            }
                        }
                    }
                } else {
                    districts.add("");
                }
                districtLists.add(districts);
            }
            // Added once per province, keeping cityNames and districtNames the same length as
            // areaList.
            cityNames.add(cityLists);
            districtNames.add(districtLists);
        }
        // Assigned last, so the picker never sees provinces whose city and district lists are
        // still being filled.
        provinceList = areaList;
    }

    @OnClick({R.id.address_txt, R.id.submit_btn})
    public void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.submit_btn:
                // Checks run in order, name first and then province; the company field may be
                // empty, and a picked province always comes with a city id while the district id
                // may be empty.
                trueName = userName.getText().toString();
                if (TextUtils.isEmpty(trueName)) {
                    showToast("请填写您的姓名");
                    return;
                }
                if (TextUtils.isEmpty(provinceId)) {
                    showToast("请选择店铺所在地区");
                    return;
                }
                String companyName1 = companyName.getText().toString();
                Map<String, Object> map = new HashMap<>();
                map.put("token", user.getToken());
                map.put("truename", trueName);
                // A fixed step value sent along with this step's fields.
                map.put("login_step", 2);
                map.put("company", companyName1);
                map.put("area_pid", provinceId);
                map.put("area_cid", cityId);
                map.put("area_aid", districtId);
                // The outcome returns through onSubmitSuccess or showError.
                presenter.submitUserInfo(getContext(), map);
                break;
            case R.id.address_txt:
                // Hides the soft keyboard before the picker opens.
                hideKeyboard(baseView);
                showAreaPicker();
                break;
        }
    }

    @Override
    public void showIndustries(DataObjectResponse<HanYeBean> dataObject) {
    }

    @Override
    public void showCareTags(DataObjectResponse<List<CareTagBean>> response) {

    }

    @Override
    public void onSubmitSuccess(String msg) {
            // Value 1 marks this step as done in the progress event.
            EventBus.getDefault().post(new EventModel(EventKey.changeProgressForCreateShopEvent, 1));
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    private void showAreaPicker() {
        // Returns silently while the area data is still loading.
        if (provinceList.size() == 0) return;
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The three arguments are the selected column positions; names come from the
                // parallel name lists and ids from areaList at the same positions.
                provinceName = provinceList.get(options1).getPickerViewText();
                //返回的分别是三个级别的选中位置
                cityName = cityNames.get(options1).get(option2);
                //设置区
                districtName = districtNames.get(options1).get(option2).get(options3);
                provinceId = provinceList.get(options1).getId();
                provinceId = areaList.get(options1).getId();
                cityId = areaList.get(options1).getAreas().get(option2).getId();
                // For a city with no districts the third column holds only the empty placeholder,
                // so districtId becomes empty instead of indexing a missing district. Example:
                // picking such a city at position 1 gives districtName "" and districtId "".
                districtId = areaList.get(options1).getAreas().get(option2).getAreas() == null || areaList.get(options1).getAreas().get(option2).getAreas().size() == 0
                        ? "" : areaList.get(options1).getAreas().get(option2).getAreas().get(options3).getId();
                // The three names are joined with spaces; for a city without districts the text
                // ends with a trailing space.
                addressTxt.setText(provinceName + " " + cityName + " " + districtName);
            }
        }).setTitleText("城市选择")
                .setSubmitColor(getResources().getColor(R.color.red_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.red_color))//取消按钮文字颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setTextColorCenter(Color.BLACK)//滚轮文字颜色
                .setContentTextSize(20)
                .build();
        //三级选择器
        pvOptions.setPicker(provinceList, cityNames, districtNames);
        // Reopens the picker at the remembered positions, which default to 0.
        pvOptions.setSelectOptions(provinceIndex, cityIndex, districtIndex);
        pvOptions.show();
    }

}
