/*
 * Shows the contract sections for one bid, loads their completion flags through
 * AgreementPresenter, and lets the user open each section's editor, preview the contract or send
 * it. initData reads the bid id from the Intent and ends by calling onRefresh, which asks the
 * presenter to load. The presenter answers through onAgreementDetail, which stores agreementBean,
 * rebuilds the adapter rows and switches the send and preview buttons between their active and
 * grey looks. Item taps copy fields of agreementBean into the section editors, so they rely on a
 * load having completed. After a successful send, onAgreementSubmitted posts a refresh event and
 * closes the screen.
 */
package com.fenvoro.provider.ui.home.agreement;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.util.SharedPreferencesUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.CreateAgreementAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AgettmentBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.StageBean;
import com.fenvoro.provider.ui.web.ShowWebActivity;
import com.fenvoro.provider.util.DialogUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CreateAgreementActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, IBaseMvpActivity, AgreementContract.View {

    /**
     * Filled by the inject call in initViews; initData ends with onRefresh, which calls this
     * field, so injection has to have happened by then.
     */
    @Inject
    AgreementPresenter presenter;
    @BindView(R.id.topRecle)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.send_btn)
    TextView sendBtn;

    CreateAgreementAdapter adapter;

    @BindView(R.id.show_btn)
    TextView showBtn;

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.top_right_img)
    ImageView topRightImg;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;

    /**
     * Last loaded agreement, null until the first onAgreementDetail; the preview click checks it
     * before reading the contract URL.
     */
    private AgettmentBean agreementBean;
    /**
     * Bid identifier sent with every load and confirm call, forwarded to each section editor, and
     * used as the SharedPreferences key for the stage list.
     */
    private String bidId;

    /**
     * Row titles from R.array.agree_titles; their count, not the size of the judge list, fixes how
     * many rows the adapter shows.
     */
    private String[] titles;

    @Override
    public AbsBasePresenter getPresenter() {
        return getAgreementPresenter();
    }

    public AgreementPresenter getAgreementPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.create_agreemnt_layout;
    }

    @Override
    public void initViews() {
        // Sets presenter on this activity through the application-wide activity component.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("起草合同");
        topRightImg.setBackgroundResource(R.mipmap.customer_icon);
        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // presenter and editors unchanged.
        bidId = getIntent().getStringExtra("bidId");
        titles = getResources().getStringArray(R.array.agree_titles);
        setRefreshColor(swipeLayout);
        // The spinner starts hidden; the first load below is started by a direct call rather than
        // a swipe, so no spinner is shown for it.
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new CreateAgreementAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // Send stays unclickable until onAgreementDetail counts enough finished sections.
        sendBtn.setClickable(false);
        // Each row position opens one section editor with the bid id; position 0 also gets seller,
        // buyer and the whole contract, position 1 gets only the bid id, and positions 2 to 7 get
        // the current value of their own contract fields so the editor can prefill them.
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent();
                intent.putExtra("bidId", bidId);
                if (i == 0) {
                    intent.setClass(CreateAgreementActivity.this, AgreementInfoActivity.class);
                    intent.putExtra("seller", agreementBean.getSeller());
                    intent.putExtra("buyer", agreementBean.getBuyer());
                    intent.putExtra("contract", agreementBean.getContract());
                } else if (i == 1) {
                    intent.setClass(CreateAgreementActivity.this, StepInfoActivity.class);
                } else if (i == 2) {
                    intent.setClass(CreateAgreementActivity.this, KernelDesActivity.class);
                    intent.putExtra("kernel", agreementBean.getContract().getKernel());
                } else if (i == 3) {
                    intent.setClass(CreateAgreementActivity.this, CheckAndAcceptActivity.class);
                    intent.putExtra("standard", agreementBean.getContract().getStandard());
                    intent.putExtra("method", agreementBean.getContract().getMethod());
                    intent.putExtra("qualified", agreementBean.getContract().getQualified());
                } else if (i == 4) {
                    intent.setClass(CreateAgreementActivity.this, PropertyActivity.class);
                    intent.putExtra("property", agreementBean.getContract().getProperty());
                } else if (i == 5) {
                    intent.setClass(CreateAgreementActivity.this, ServicePromiseActivity.class);
                    intent.putExtra("after_period", agreementBean.getContract().getAfter_period());
                } else if (i == 6) {
                    intent.setClass(CreateAgreementActivity.this, ExtDutyActivity.class);
                    intent.putExtra("ext_duty", agreementBean.getContract().getExt_duty());
                } else if (i == 7) {
                    intent.setClass(CreateAgreementActivity.this, AddAttachesActivity.class);
                    // putExtra needs a Serializable here, and the cast succeeds only if the attach
                    // list object implements Serializable at runtime.
                    intent.putExtra("photos", (Serializable) agreementBean.getContract().getAttach());
                }
                startActivity(intent);
            }
        });
        // Starts the first load as soon as the list and listeners are in place.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The result comes back through onAgreementDetail or showError, and both stop the spinner.
        presenter.loadAgreement(this, bidId);
    }

    @OnClick({R.id.send_btn, R.id.top_left_button, R.id.top_right_img, R.id.show_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_img:
                DialogUtils.showCallPhoneDialog(this, getString(R.string.service_phone));
                break;
            case R.id.show_btn:
                // Preview works only after a load, since the URL lives in the loaded contract.
                if (agreementBean != null) {
                    String url = agreementBean.getContract().getContract_url();
                    Intent intent = new Intent(this, ShowWebActivity.class);
                    intent.putExtra("from", 1);
                    intent.putExtra("agreementUrl", url);
                    startActivity(intent);
                }
                break;
            case R.id.send_btn:
                // Success comes back through onAgreementSubmitted, which closes this screen.
                presenter.confirmAgreement(this, bidId);
                break;
        }
    }

    @Override
    public void onAgreementDetail(DataObjectResponse<AgettmentBean> result) {
        agreementBean = result.getData();
        List<Integer> stutas = agreementBean.getContract().getJudge();
        List<BaseBean> beans = new ArrayList<>();
        int inx = 0;
        for (int i = 0; i < titles.length; i++) {
            BaseBean bean = new BaseBean();
            // A judge list shorter than titles leaves the extra rows at BaseBean's default status;
            // entries beyond the last title are ignored.
            if (i < stutas.size()) {
                bean.setStatus(stutas.get(i));
                // The Integer is unboxed for this comparison, so a null element would throw
                // NullPointerException.
                if (stutas.get(i) == 1)
                    inx++;
            }
            bean.setTitle(titles[i]);
            beans.add(bean);
            // This is re-evaluated on every pass, so only the count after the last title decides;
            // send becomes active only when exactly five flags equal 1, and six would grey it out
            // again.
            if (inx == 5) {
                sendBtn.setClickable(true);
                sendBtn.setText("发送");
                sendBtn.setBackgroundResource(R.drawable.shape_red);
            } else {
                sendBtn.setClickable(false);
                sendBtn.setText("未完成");
                sendBtn.setBackgroundResource(R.drawable.shape_grey);
            }
        }
        adapter.setNewData(beans);
        // Preview turns active as soon as one section has a flag of 1.
        if (inx > 0) {
            showBtn.setClickable(true);
            showBtn.setTextColor(0xffef4034);
            showBtn.setBackgroundResource(R.drawable.shape_red_line);
        } else {
            showBtn.setClickable(false);
            showBtn.setTextColor(0xffffffff);
            showBtn.setBackgroundResource(R.drawable.shape_grey);
        }

        // Stages are stored as JSON under the bid id; a null or empty list leaves any earlier
        // stored value in place.
        List<StageBean> stageBeans = agreementBean.getContract().getStage();
        if (stageBeans != null && stageBeans.size() > 0) {
            Gson gson = new Gson();
            SharedPreferencesUtils.putString(CreateAgreementActivity.this, bidId, gson.toJson(stageBeans));
        }
        // Ends a swipe refresh once the rows and buttons are updated.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> response) {

    }


    @Override
    public void showError(String result) {
        showToast(result);
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onRefreshAgreementInfo() {
        onRefresh();
    }

    @Override
    public void onAgreementSubmitted(DataObjectResponse<AgettmentBean> result) {
        EventBus.getDefault().post(new EventModel(EventKey.refreshTaskInfoEvent));
        finish();
    }
}
