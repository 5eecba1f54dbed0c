/*
 * Lets the user pick labels for a service from platform tags loaded through the presenter, plus
 * free-text custom labels, and returns the choice to the caller. initData reads the current custom
 * names, the selected category and grade label ids, and the two values used for the load request.
 * showServiceLabels merges these into the tabs list and marks the selections, and
 * refreshFlowLayout redraws every tab as a chip from that list. Chip taps, deletion and the add
 * button change tabs and then redraw; save turns the selected tabs into comma-joined strings
 * returned with result code 10092.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.SendServiceBean;
import com.fenvoro.provider.bean.ServiceLabelBean;
import com.fenvoro.provider.bean.StoreBaseInfoBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditServiceLabelActivity extends BaseActivity implements IBaseMvpActivity, SendServiceContract.View {
    @Inject
    SendServicePresenter presenter;

    @Override
    public AbsBasePresenter getPresenter() {
        return getSendServicePresenter();
    }

    public SendServicePresenter getSendServicePresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.servicelabel_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    /**
     * Created in initData and used by refreshFlowLayout to inflate one chip per tab.
     */
    private LayoutInflater inflater;

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("标签");
        topRightText.setText("保存");
        inflater = LayoutInflater.from(this);
        label = getIntent().getStringExtra("label");
        categoryLabelIds = getIntent().getStringExtra("label_c");
        gradeLabelIds = getIntent().getStringExtra("label_g");
        category1Id = getIntent().getStringExtra("c1");
        type1 = getIntent().getStringExtra("t1");
        // The request is sent at start, and its result arrives in showServiceLabels.
        presenter.loadServiceLabels(this, category1Id, type1);
    }

    /**
     * Rebuilds the whole flow layout from tabs rather than patching single views, so after any
     * change every chip's captured index and look match the list again.
     */
    private void refreshFlowLayout() {
        followLay.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final ServiceLabelBean.TabBean bean = tabs.get(i);
            final int index = i;
            RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.add_servicelabel_item_flow, followLay, false);
            TextView tv = (TextView) layout.findViewById(R.id.tv);
            ImageView iv = (ImageView) layout.findViewById(R.id.iv);

            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the chip and the tab at the same position; the full rebuild that
                    // follows renumbers the remaining chips, so their captured indexes stay valid.
                    followLay.removeViewAt(index);
                    tabs.remove(index);
                    refreshFlowLayout();
                }
            });
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a chip toggles its selection in the bean, and the redraw then
                    // repaints it.
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                    } else {
                        bean.setSelect(true);
                    }
                    refreshFlowLayout();
                }
            });
            // Tabs with an empty or null id, such as those added with the add button or restored
            // from the "label" extra, show the delete icon; tabs with an id hide it.
            if (TextUtils.isEmpty(bean.getId())) { //自定义标签
                iv.setVisibility(View.VISIBLE);
            } else {
                iv.setVisibility(View.GONE);
            }

            // Selected chips use white text on the red shape, and unselected ones use grey text on
            // the grey shape.
            if (bean.isSelect()) {
                tv.setTextColor(0xFFFFFFFF);
                tv.setBackgroundResource(R.drawable.shape_red_line4);
            } else {
                tv.setTextColor(0xFF666666);
                tv.setBackgroundResource(R.drawable.shape_grey_line4);
            }
            tv.setText(bean.getCate_name() + "");
            followLay.addView(layout);
        }
    }

    /**
     * tabs holds every chip in display order, with custom ones first; platformTabs keeps the
     * loaded tag list and is only checked for being non-empty when saving.
     */
    private List<ServiceLabelBean.TabBean> tabs = new ArrayList<>();
    private List<ServiceLabelBean.TabBean> platformTabs = new ArrayList<>();
    /**
     * Set only when a load returns data, so onNetAvailable repeats the request until one does.
     */
    private boolean loaded;

    @OnClick({R.id.top_left_button, R.id.top_right_text, R.id.add_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                // An empty tabs list means nothing was loaded or added, and it gets the same
                // prompt as the add button's empty input.
                if (tabs.size() > 0) {
                    String label = "";
                    String labelp = "";
                    String labelc = "";
                    String labelg = "";
                    // Each selected tab adds its name to label. A tab with no type goes to labelp
                    // by name, a "label_c" tab goes to labelc by id, and a "label_g" tab goes to
                    // labelg by id. For example, selected custom "A", a label_c tab with id 7 and
                    // a label_g tab with id 9 give labelp "A", labelc "7" and labelg "9", while
                    // label lists all three names.
                    for (ServiceLabelBean.TabBean tabBean : tabs) {
                        if (tabBean.isSelect()) {
                            label = label + tabBean.getCate_name() + ",";
                            if (TextUtils.isEmpty(tabBean.getTp())) {
                                labelp = labelp + tabBean.getCate_name() + ",";
                            } else if (tabBean.getTp().equals("label_c")) {
                                labelc = labelc + tabBean.getId() + ",";
                            } else if (tabBean.getTp().equals("label_g")) {
                                labelg = labelg + tabBean.getId() + ",";
                            }
                        }
                    }
                    // Each string ends with a comma when non-empty, so its last character is cut,
                    // turning "A,B," into "A,B".
                    if (label.length() > 0) {
                        label = label.substring(0, label.length() - 1);
                    }
                    if (labelp.length() > 0) {
                        labelp = labelp.substring(0, labelp.length() - 1);
                    }
                    if (labelc.length() > 0) {
                        labelc = labelc.substring(0, labelc.length() - 1);
                    }
                    if (labelg.length() > 0) {
                        labelg = labelg.substring(0, labelg.length() - 1);
                    }

                    if (label.length() == 0) {
                        showToast("请选择标签");
                        return;
                    }

                    // When custom labels are chosen and platform tags exist, at least one category
                    // or grade label must also be selected; the dialog only informs, and its
                    // buttons do nothing.
                    if (labelp.length() > 0&&platformTabs.size()>0) {
                        if (labelc.length() == 0 && labelg.length() == 0) {
                            DialogUtils.showMessageWithCancel(this, "请至少选择一个平台标签", new DialogUtils.OnSureClick() {
                                @Override
                                public void onSure() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            }, "", "确定", false).show();
                            return;
                        }
                    }
                    // The grade ids go out under the "label_p" key and the custom names under
                    // "label", while "labeldes" carries every selected name.
                    Intent intent = new Intent();
                    intent.putExtra("labeldes", label);
                    intent.putExtra("label", labelp);
                    intent.putExtra("label_c", labelc);
                    intent.putExtra("label_p", labelg);
                    setResult(10092, intent);
                    finish();
                } else {
                    showToast("请输入自定义标签");
                }
                break;
            case R.id.add_btn:
                String input = inputEdit.getText().toString();
                if (input.length() == 0) {
                    showToast("请输入自定义标签");
                    return;
                }
                // A new custom tab has no id or type, is selected at once and is put first, so it
                // is saved through labelp and gets a delete icon.
                ServiceLabelBean.TabBean bean = new ServiceLabelBean.TabBean();
                bean.setCate_name(input);
                bean.setSelect(true);
                tabs.add(0, bean);
                inputEdit.setText("");
                refreshFlowLayout();
                break;
        }
    }

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.input_edit)
    EditText inputEdit;
    @BindView(R.id.follow_lay)
    FlowLayout followLay;
    /**
     * Values from the launching intent: the custom names, the category ids and the grade ids as
     * comma-separated strings, and the two values passed to loadServiceLabels.
     */
    String label;
    String categoryLabelIds;
    String gradeLabelIds;
    String category1Id, type1;

    @Override
    public void showStoreBaseInfo(DataObjectResponse<StoreBaseInfoBean> response) {

    }

    @Override
    public void showUploadResult(DataObjectResponse<FileBean> response) {

    }

    @Override
    public void showServiceLabels(DataObjectResponse<ServiceLabelBean> response) {
        // A null data object leaves tabs and loaded unchanged, so the load can be retried.
        ServiceLabelBean labelBean = response.getData();
        if (labelBean != null) {
            loaded = true;
            // tabs gets its own list holding the same tab objects, so removing a chip from tabs
            // leaves platformTabs at its loaded size.
            tabs.addAll(labelBean.getTag_list());
            platformTabs = labelBean.getTag_list();
            if (!TextUtils.isEmpty(label)) {
                // Custom names are inserted at index i, which keeps their order at the front:
                // "x,y" makes tabs start with x and then y, ahead of all platform tags.
                String[] la = label.split(",");
                for (int i = 0; i < la.length; i++) {
                    ServiceLabelBean.TabBean tab = new ServiceLabelBean.TabBean();
                    tab.setCate_name(la[i]);
                    tab.setSelect(true);
                    tabs.add(i, tab);
                }
            }
            // Each id from the extra marks every tab with an equal id as selected; ids that are
            // not found change nothing.
            if (!TextUtils.isEmpty(categoryLabelIds)) {
                String[] la = categoryLabelIds.split(",");
                for (int i = 0; i < la.length; i++) {
                    for (ServiceLabelBean.TabBean tabBean : tabs) {
                        if (la[i].equals(tabBean.getId())) {
                            tabBean.setSelect(true);
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(gradeLabelIds)) {
                String[] la = gradeLabelIds.split(",");
                for (int i = 0; i < la.length; i++) {
                    for (ServiceLabelBean.TabBean tabBean : tabs) {
                        if (la[i].equals(tabBean.getId())) {
                            tabBean.setSelect(true);
                        }
                    }
                }
            }
            refreshFlowLayout();
        }
    }

    @Override
    public void showServiceDetail(DataObjectResponse<SendServiceBean> response) {

    }

    @Override
    public void showUserInfo(DataObjectResponse<UserBean> response) {

    }

    @Override
    public void showSendSuccess() {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    /**
     * Retries the label request when connectivity returns, unless an earlier load already
     * delivered data.
     */
    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        if (!loaded) {
            presenter.loadServiceLabels(this, category1Id, type1);
        }
    }
}
