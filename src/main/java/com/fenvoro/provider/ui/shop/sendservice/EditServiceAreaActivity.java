/*
 * Lets the user pick service areas and returns them to the caller. initData reads the earlier
 * choice from the intent: "areaId" holds comma-separated ids and "areaName" holds the display
 * text. loadAreas then parses location.json into areaList, prepends an entry with id "0" and flags
 * the earlier ids as selected. Tapping the title opens the location dialog, whose "names@ids"
 * result replaces both the shown text and selectedAreaId. Save sends both back with result code
 * 10090.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AreaBean;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.GetJsonDataUtil;
import com.fenvoro.provider.util.RequestParamUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class EditServiceAreaActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {

    @BindView(R.id.top_right_text)
    TextView topRightText;

    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;

    @BindView(R.id.edit_title)
    TextView editTitle;

    /**
     * Comma-separated area ids, e.g. "3,7"; starts from the intent and is overwritten by each
     * dialog result.
     */
    private String selectedAreaId;

    /**
     * Passed to the location dialog; the select flags set in loadAreas are on these same beans.
     */
    ArrayList<AreaBean> areaList;

    @BindView(R.id.top_left_button)
    Button topLeftButton;

    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    public MainPresenter getMainPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.editservice_area_layout;
    }

    @Override
    public void initViews() {
        // Injection fills presenter, so getMainPresenter returns null before this has run.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("承接服务地区");
        topRightText.setText("保存");
        selectedAreaId= getIntent().getStringExtra("areaId");
        String areaName = getIntent().getStringExtra("areaName");
        // The name is shown only when ids came with it, so a name without ids leaves the title
        // empty and save refuses it.
        if(!TextUtils.isEmpty(selectedAreaId)){
            editTitle.setText(areaName);
        }

        loadAreas();
    }

    private void loadAreas() {
        String json = new GetJsonDataUtil().getJson(this, "location.json");
        areaList = RequestParamUtil.parseAreaList(json);
        // The extra entry is added only to a non-empty list, at index 0, so it comes first and
        // every parsed area shifts down by one.
        if(areaList.size() > 0) {
            AreaBean areaBean = new AreaBean();
            areaBean.setId("0");
            areaBean.setName("不限");
            areaList.add(0, areaBean);
        }

        // mark the previously chosen areas as selected
        if(!TextUtils.isEmpty(selectedAreaId)){
            // Compares every stored id with every bean id as strings: "3,7" flags the beans with
            // ids "3" and "7", an id with no match is ignored, and "0" flags the prepended entry.
            String[] ids = selectedAreaId.split(",");
            for(int i=0;i<ids.length;i++){
                for(AreaBean bean:areaList){
                    if(ids[i].equals(bean.getId())){
                        bean.setSelect(true);
                    }
                }
            }
        }

    }


    @Inject
    MainPresenter presenter;


    @OnClick({R.id.top_left_button, R.id.top_right_text, R.id.edit_title})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.edit_title:
                showAreaDialog();
                break;
            case R.id.top_right_text:
                // Save is gated on the shown text, not on selectedAreaId.
                String areaName = editTitle.getText().toString();
                if(areaName.length() == 0){
                    showToast("请选择承接服务地区");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("area",areaName);
                intent.putExtra("areaId",selectedAreaId);
                // The caller receives "area" (display text) and "areaId" (comma-separated ids)
                // under result code 10090.
                setResult(10090,intent);
                finish();
                break;


        }
    }

    public void showAreaDialog() {

        DialogUtils.showLocationSelect(this, areaList, new DialogUtils.OnClickClickListener() {
            @Override
            public void onTextClick(String item) {
                // result is "names@ids"
                if(item.length()>1){
                    String[] result = item.split("@");
                    String areaName = result[0];
                    editTitle.setText(areaName);
                    selectedAreaId = result[1];
                }
            }

        }).show();

    }


}
