/*
 * Lets the user build a list of shop labels and returns them to the calling screen as one
 * comma-separated string. initData splits the incoming "label" extra into the labels list. click
 * adds new entries or saves them. refreshLabels redraws followLay from the list after each change,
 * so the list holds the labels and the layout only mirrors it. The presenter field stays null
 * until initViews runs the injection.
 */
package com.fenvoro.provider.ui.shop.basicinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.util.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditShopLabelActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {
    @Inject
    MainPresenter presenter;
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
    private LayoutInflater inflater;
    /**
     * Labels in the order they are shown; after each redraw, entry i matches child i of followLay.
     */
    private List<String> labels = new ArrayList<>();
    String label;

    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    public MainPresenter getMainPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.shoplabel_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("店铺擅长");
        topRightText.setText("保存");
        inflater = LayoutInflater.from(this);
        // A missing or empty extra leaves the list empty and draws nothing.
        label = getIntent().getStringExtra("label");
        if (!TextUtils.isEmpty(label)) {
            // For example "cut,dye" gives two labels. A trailing comma adds nothing because split
            // drops trailing empty strings.
            String[] arr = label.split(",");
            for (int i = 0; i < arr.length; i++) {
                labels.add(arr[i]);
            }
            refreshLabels();
        }
    }

    @OnClick({R.id.top_left_button, R.id.top_right_text, R.id.add_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text://保存
                // Saving with no labels shows a toast and keeps the screen open.
                if (labels.size() > 0) {
                    String tageStr = "";
                    for (String label : labels) {
                        tageStr += label + ",";
                    }
                    Intent intent = new Intent();
                    // The loop leaves a trailing comma: ["cut","dye"] builds "cut,dye," and the
                    // substring returns "cut,dye". The caller reads this under result code 10091.
                    intent.putExtra("label", tageStr.substring(0, tageStr.length() - 1));
                    setResult(10091, intent);
                    finish();
                } else {
                    showToast("请输入自定义内容");
                }
                break;
            case R.id.add_btn:
                String name = inputEdit.getText().toString();
                if (name.length() == 0) {
                    showToast("请输入自定义内容");
                    return;
                } else {
                    // The comparison is exact and case-sensitive, so "Cut" and "cut" are both
                    // accepted.
                    for (String tag : labels) {
                        if (tag.equals(name)) {
                            showToast("该标签已存在");
                            return;
                        }
                    }
                }
                labels.add(name);
                inputEdit.setText("");
                refreshLabels();
                break;
        }
    }

    private void refreshLabels() {
        // Rebuilds every chip from scratch, so the index each delete listener captures matches the
        // label's position in the list.
        followLay.removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            View view = inflater.inflate(R.layout.add_tv_item_flow, followLay, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            View iv = view.findViewById(R.id.iv);
            // The captured position stays correct only because every removal triggers a full
            // redraw with fresh indices.
            final int finalI = i;
            iv.setOnClickListener((v) -> {
                followLay.removeViewAt(finalI);
                labels.remove(finalI);
                refreshLabels();
            });
            tv.setText("" + labels.get(i));
            followLay.addView(view);
        }
    }
}
