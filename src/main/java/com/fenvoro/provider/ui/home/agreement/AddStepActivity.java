/*
 * Lets the user add or edit one payment stage of a bid (amount, duration and text of up to 140
 * characters), held in a JSON list in shared preferences. initData loads the list and, when a
 * position extra is given, fills the three fields from that entry. It then attaches text watchers
 * that track whether any field holds text. Saving, from the right title action or from the leave
 * dialog, validates the fields, replaces or appends the entry, writes the whole list back and
 * posts addStepEvent before closing.
 */
package com.fenvoro.provider.ui.home.agreement;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.SharedPreferencesUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AgettmentBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.StageBean;
import com.fenvoro.provider.util.DialogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddStepActivity extends BaseActivity implements IBaseMvpActivity, AgreementContract.View {


    @Inject
    AgreementPresenter presenter;

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.input_price)
    EditText inputPrice;
    @BindView(R.id.input_time)
    EditText inputTime;
    @BindView(R.id.input_edit)
    EditText inputEdit;
    @BindView(R.id.sum_txt)
    TextView sumTxt;


    /**
     * Key under which this bid's stage list is stored; read from the "bidId" extra.
     */
    private String bidId;
    /**
     * Index of the stage being edited, or -1 to append a new one.
     */
    int position;

    /**
     * When editing, initData swaps this for the list element itself, so its setters change that
     * entry in place.
     */
    StageBean stage = new StageBean();
    List<StageBean> stages;
    // Set by the text watchers; asks for confirmation before leaving with unsaved edits
    boolean hasInput;

    @Override
    public int getLayoutId() {
        return R.layout.add_step_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {

        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("详细阶段");
        topRightText.setText("保存");
        bidId = getIntent().getStringExtra("bidId");
        // -1, also the default when the extra is absent, marks a new stage; any other value must
        // be a valid index into the stored list, or stages.get throws.
        position = getIntent().getIntExtra("position", -1);

        // Stages of a bid are stored locally as JSON under the bid id
        String str = SharedPreferencesUtils.getString(this, bidId);
        Gson gson = new Gson();
        stages = gson.fromJson(str, new TypeToken<List<StageBean>>() {
        }.getType());
        // When nothing is stored yet for this bid the parse yields null, so an empty list is used
        // and the first save creates it.
        if (stages == null) {
            stages = new ArrayList<>();
        }
        if (position != -1) {
            stage = stages.get(position);
            inputPrice.setText(stage.getCash());
            // Each setSelection puts the cursor after the loaded text.
            inputPrice.setSelection(stage.getCash().length());
            inputTime.setText(stage.getPeriod());
            inputTime.setSelection(stage.getPeriod().length());
            inputEdit.setText(stage.getContent());
            inputEdit.setSelection(stage.getContent().length());
            // For example, loaded content of 25 characters shows "25/140".
            sumTxt.setText(stage.getContent().length() + "/140");
        }


        // The watchers are attached only after the fields are prefilled, so loading an existing
        // stage leaves hasInput false until the user edits something.
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the untrimmed text, so spaces count toward the label.
                int sum = inputEdit.getText().length();
                sumTxt.setText(sum + "/140");
                // Each watcher sets hasInput from all three fields, so the flag stays set while
                // any field holds text.
                if (sum == 0 && inputPrice.getText().length() == 0 && inputTime.getText().length() == 0) {
                    hasInput = false;
                } else {
                    hasInput = true;
                }
            }
        });

        inputPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (inputPrice.getText().length() == 0 && inputTime.getText().length() == 0 && inputEdit.getText().length() == 0) {
                    hasInput = false;
                } else {
                    hasInput = true;
                }
            }
        });

        inputTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputTime.getText().length() == 0 && inputPrice.getText().length() == 0 && inputEdit.getText().length() == 0) {
                    hasInput = false;
                } else {
                    hasInput = true;
                }
            }
        });


    }

    @Override
    public AgreementPresenter getPresenter() {
        return presenter;
    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:

                // When every field is empty the screen closes without asking.
                if (hasInput) {
                    DialogUtils.showMessageWithCancel(this, "当前信息未保存，返回将丢失当前编辑信息，是否保存", new DialogUtils.OnSureClick() {
                        @Override
                        public void onSure() {
                            // save may stop at a validation toast, which leaves the screen open
                            // with the edits.
                            save();
                        }

                        @Override
                        public void onCancel() {
                            // Declining closes the screen and drops the edits; nothing is written.
                            finish();
                        }
                    }, "", "保存", true);
                } else {
                    finish();
                }

                break;
            // Saves at once; hasInput plays no part here.
            case R.id.top_right_text:
                save();
                break;
        }
    }


    /**
     * Checks the fields in the order price, duration, content, so only the first failing check
     * shows a toast, and a failed check writes nothing. It then stores the updated list under
     * bidId, notifies listeners and closes.
     */
    private void save() {

        String price = inputPrice.getText().toString();
        String time = inputTime.getText().toString();
        String content = inputEdit.getText().toString();
        // Whitespace-only values count as empty, so a price of "  " is rejected.
        if (price.trim().length() == 0) {
            showToast("请输入支付金额");
            return;
        }
        if (time.trim().length() == 0) {
            showToast("请输入工期");
            return;
        }
        if (content.trim().length() == 0) {
            showToast("请输入您的项目阶段内容。");
            return;
        }
        // The limit applies to the trimmed text, so 140 characters with extra spaces around them
        // still pass.
        if (content.trim().length() > 140) {
            showToast("已超过最大输入限制");
            return;
        }

        // An edited stage keeps its position in the list; a new stage goes to the end.
        if (position != -1) {
            stage.setCash(price);
            stage.setPeriod(time);
            stage.setContent(content);
            // stage is already this list element, so set stores the same object back.
            stages.set(position, stage);
        } else {
            StageBean bean = new StageBean();
            bean.setCash(price);
            bean.setPeriod(time);
            bean.setContent(content);
            stages.add(bean);
        }


        Gson gson = new Gson();
        // The whole list is serialised again and overwrites the previous string for this bid.
        SharedPreferencesUtils.putString(this, bidId, gson.toJson(stages));
        // Posted before finish so screens listening for addStepEvent learn that the stored list
        // changed.
        EventBus.getDefault().post(new EventModel(EventKey.addStepEvent));
        finish();
    }


    @Override
    public void onAgreementDetail(DataObjectResponse<AgettmentBean> response) {

    }

    @Override
    public void onAgreementSubmitted(DataObjectResponse<AgettmentBean> response) {

    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> response) {

    }

    @Override
    public void showError(String message) {
        showToast(message);
    }
}
