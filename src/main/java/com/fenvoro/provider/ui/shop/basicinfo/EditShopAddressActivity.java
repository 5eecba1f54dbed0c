/*
 * Lets the user edit a shop address. The launching intent supplies a province, city and district
 * with their ids, plus a street address; the user picks a new region in a three-level picker, and
 * saving returns all seven values under result code 10089. initData reads the extras, then starts
 * a background thread that parses the bundled all_area.json into parallel lists of province
 * entries, city names and district names, and records the indexes that match the incoming ids. The
 * picker opens only after the loader has published provinceList. A picker selection writes names
 * and ids back into the fields that the save branch reads.
 */
package com.fenvoro.provider.ui.shop.basicinfo;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AreaDateBean;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.util.GetJsonDataUtil;
import com.fenvoro.provider.util.RequestParamUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class EditShopAddressActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @Inject
    MainPresenter presenter;
    @BindView(R.id.shope_area)
    TextView shopeArea;
    @BindView(R.id.input_edit)
    EditText inputEdit;
    @BindView(R.id.base_view)
    LinearLayout baseView;

    /**
     * Names and ids of the current region; an empty provinceId is what blocks saving.
     */
    private String province;//省
    private String city;//市
    private String area;//区
    private String provinceId;//省id
    private String cityId;//市id
    private String areaId;//区id
    private String address;

    /**
     * The parsed province→city→district tree; picker indexes are resolved against it to obtain
     * ids.
     */
    ArrayList<AreaDateBean> areaData;
    /**
     * Volatile so the UI thread sees the list the loader thread publishes; while it is still the
     * initial empty list, showAreaPicker does nothing.
     */
    private volatile ArrayList<AreaDateBean> provinceList = new ArrayList<>();
    /**
     * cityList.get(p) holds the city names of province p, and areaList.get(p).get(c) the district
     * names of city c; all indexes line up with areaData.
     */
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();

    /**
     * Starting selection for the picker; an index stays 0 when no incoming id matches, so the
     * picker starts on the first entry.
     */
    private int provinceIndex;
    private int cityIndex;
    private int areaIndex;

    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.shopaddress_layout;
    }

    @Override
    public void initViews() {
        // The injection fills presenter; until it runs, getPresenter returns null.
        App.getInstance().getActivityComponent().inject(this);
    }


    public MainPresenter getMainPresenter() {
        return presenter;
    }


    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("地址");
        topRightText.setText("保存");
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        area = getIntent().getStringExtra("area");
        provinceId = getIntent().getStringExtra("provinceID");
        cityId = getIntent().getStringExtra("cityID");
        areaId = getIntent().getStringExtra("areaID");
        address = getIntent().getStringExtra("address");
        // Prefill happens only when a province name was passed, and the cursor is placed after the
        // existing address text.
        if (!TextUtils.isEmpty(province)) {
            shopeArea.setText(province + " " + city + " " + area);
            inputEdit.setText(address);
            inputEdit.setSelection(address.length());
        }
        // Parsing runs off the UI thread; until it finishes, tapping the area view has no effect.
        new Thread(() -> loadAreaData()).start();
    }


    @OnClick({R.id.top_left_button, R.id.top_right_text, R.id.shope_area})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                // A region must be chosen before the street address is checked.
                if (TextUtils.isEmpty(provinceId)) {
                    showToast("请选择省市区");
                    return;
                }
                address = inputEdit.getText().toString();
                if (address.length() == 0) {
                    showToast("请填写详细地址");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("province", province);
                    intent.putExtra("city", city);
                    intent.putExtra("area", area);
                    intent.putExtra("provinceID", provinceId);
                    intent.putExtra("cityID", cityId);
                    intent.putExtra("areaID", areaId);
                    intent.putExtra("address", address);
                    // The caller gets back the same seven extra keys it sent, under result code
                    // 10089.
                    setResult(10089, intent);
                    finish();
                }
                break;
            case R.id.shope_area:
                // The soft keyboard is closed before the picker appears.
                hideKeyboard(baseView);
                showAreaPicker();
                break;
        }
    }

    private void loadAreaData() {
        String json = new GetJsonDataUtil().getJson(this, "all_area.json");
        areaData = RequestParamUtil.parseAreaData(json);
        // For each province this builds one list of city names and one list of district lists.
        // When an incoming id matches, its position is stored; for example, if provinceId equals
        // the id of the third province, provinceIndex becomes 2.
        for (int a = 0; a < areaData.size(); a++) {//遍历省
            ArrayList<String> cityStringList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaStringList = new ArrayList<>();
            if (!TextUtils.isEmpty(provinceId))
                if (provinceId.equals(areaData.get(a).getId()))
                    provinceIndex = a;
            for (int i = 0; i < areaData.get(a).getAreas().size(); i++) {//遍历市
                String cityName = areaData.get(a).getAreas().get(i).getFullName();
                if (!TextUtils.isEmpty(cityId))
                    if (cityId.equals(areaData.get(a).getAreas().get(i).getId()))
                        cityIndex = i;
                cityStringList.add(cityName);
                ArrayList<String> cityAreaList = new ArrayList<>();
                // A city without districts gets one empty-string entry, so the third column still
                // has an item at index 0; onOptionsSelect turns that case into an empty areaId.
                if (null != areaData.get(a).getAreas().get(i).getAreas() && areaData.get(a).getAreas().get(i).getAreas().size() != 0)
                    for (int c = 0; c < areaData.get(a).getAreas().get(i).getAreas().size(); c++) {
                        cityAreaList.add(areaData.get(a).getAreas().get(i).getAreas().get(c).getFullName());
                        if (!TextUtils.isEmpty(areaId))
                            if (areaId.equals(areaData.get(a).getAreas().get(i).getAreas().get(c).getId()))
                                areaIndex = c;
                    }
                else
                    cityAreaList.add("");
                areaStringList.add(cityAreaList);
            }
            cityList.add(cityStringList);
            areaList.add(areaStringList);
        }
        // Assigned last, so the picker never sees provinces whose city and district lists are
        // still being filled.
        provinceList = areaData;
    }

    private void showAreaPicker() {
        // Skipped while the loader is still running, because provinceList is still empty.
        if (provinceList.size() != 0) {
            OptionsPickerView cityPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1, options2 and options3 are indexes of province, city and district
                    // in the same parallel lists that loadAreaData built.
                    province = provinceList.get(options1).getPickerViewText();
                    city = cityList.get(options1).get(options2);
                    area = areaList.get(options1).get(options2).get(options3);
                    provinceId = provinceList.get(options1).getId();
                    provinceId = areaData.get(options1).getId();
                    // Ids are read from the areaData tree at the same indexes, because the name
                    // lists hold no ids.
                    cityId = areaData.get(options1).getAreas().get(options2).getId();
                    // When the city has no districts the id becomes "", matching the empty name
                    // entry added for it during loading.
                    areaId = (areaData.get(options1).getAreas().get(options2).getAreas() == null
                            || areaData.get(options1).getAreas().get(options2).getAreas().size() == 0)
                            ? "" : areaData.get(options1).getAreas().get(options2).getAreas().get(options3).getId();
                    shopeArea.setText(province + " " + city + " " + area);
                }
            })
                    .setTitleText("城市选择").setSubmitColor(getResources().getColor(R.color.red_color))
                    .setCancelColor(getResources().getColor(R.color.red_color))
                    .setTitleColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build();
            // The provinces and the nested name lists form the picker's three linked columns.
            cityPicker.setPicker(provinceList, cityList, areaList);
            // Preselects the indexes found while loading, or 0, 0, 0 when nothing matched.
            cityPicker.setSelectOptions(provinceIndex, cityIndex, areaIndex);
            cityPicker.show();
        }
    }
}
