/*
 * Shows the detail page of an offline project a provider can sign up for, and routes the sign-up,
 * contact-conditions and company-file actions. initData parses the list item passed in the intent,
 * then starts two presenter requests, project detail and current user, whose callbacks
 * onDetailLoaded and onUserLoaded may arrive in either order. Each callback sets its own flag, and
 * updateFeedbackView and updateSendButton return early until both flags are set, so whichever
 * response arrives second draws the parts that need both project and user. reload clears both
 * flags and repeats the two requests; a successful join result passed back to onActivityResult
 * triggers it.
 */
package com.fenvoro.provider.ui.unline;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.File4UnLineApplyAdapter;
import com.fenvoro.provider.adapter.Step4UnderlineAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.CompanyFileBean;
import com.fenvoro.provider.bean.CompanyProjectBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.OffLineDetailBean;
import com.fenvoro.provider.bean.OfflineListBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.Step4UnderlineBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.DisplayUtil;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.StringUtil;
import com.lzy.imagepicker.bean.ImageItem;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * 报名(线下项目详情)
 */
public class UnLineApplyActivity extends BaseActivity implements IBaseMvpActivity, UnlineContract.View {


    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_look_all)
    TextView mTvLookAll;
    @BindView(R.id.tv_budget)
    TextView mTvBudget;
    @BindView(R.id.rv_files)
    RecyclerView mRvFiles;
    @BindView(R.id.rv_step)
    RecyclerView mRvStep;
    @BindView(R.id.iv_bottom_line)
    ImageView mIvBottomLine;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.fl_tag)
    TagFlowLayout mFlTag;
    @BindView(R.id.tv_public_time)
    TextView mTvPublicTime;
    @BindView(R.id.iv_residue_count)
    ImageView mIvResidueCount;
    @BindView(R.id.tv_residue_count)
    TextView mTvResidueCount;
    @BindView(R.id.cate_name)
    TextView mCateName;
    @BindView(R.id.tv_request_1)
    TextView mTvRequest1;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.tv_request_2)
    TextView mTvRequest2;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_special_ask)
    TextView mTvSpecialAsk;
    @BindView(R.id.ll_special_ask)
    LinearLayout mLlSpecialAsk;
    @BindView(R.id.ll_feedback)
    LinearLayout mLlFeedback;
    @BindView(R.id.tv_feedback_content)
    TextView mTvFeedbackContent;
    @BindView(R.id.tv_feedback_warm)
    TextView mTvFeedbackWarm;
    @BindView(R.id.ll_request_1)
    LinearLayout mLlRequest1;
    @BindView(R.id.ll_request_2)
    LinearLayout mLlRequest2;
    @BindView(R.id.ll_files)
    LinearLayout mLlFiles;

    /**
     * Project id parsed from the "OfflineListBean" intent extra; sent with every detail request
     * and passed on to JoinUnderlineActivity.
     */
    private int offlineId;
    private static final int REQUEST_JOIN_UNDERLINE = 10010;
    private String oid;
    @Inject
    UnlinePresenter presenter;
    /**
     * Set by onDetailLoaded; the click handlers and both update methods read it, and only the
     * company-file branch checks it for null first.
     */
    private OffLineDetailBean detailBean;
    /**
     * userLoaded and detailLoaded gate the views that combine user and project data; reload resets
     * both to false so a fresh response is never combined with a stale one.
     */
    private boolean userLoaded;
    private boolean detailLoaded;
    /**
     * Remaining count from the user's "watch_contact_info" auth entry; it is compared with
     * minLeftNum when deciding canContact and in the contact-conditions dialog.
     */
    private int leftNum;
    /**
     * Kept in a field so the timer task can remove this exact listener from the view tree
     * observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Rebuilt from the attachment URLs on each detail load that has attachments; it is cleared
     * first so a reload does not duplicate entries.
     */
    ArrayList<ImageItem> images = new ArrayList<>();
    Step4UnderlineAdapter stepAdapter;
    File4UnLineApplyAdapter fileAdapter;
    /**
     * One timer serves every layout-listener removal task. onBeforeDestroy() cancels it and sets it
     * to null.
     */
    private Timer timer = new Timer();

    @Override
    public AbsBasePresenter getPresenter() {
        return getUnlinePresenter();
    }

    public UnlinePresenter getUnlinePresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_un_line_apply_layout;
    }

    @Override
    public void initViews() {
        // Dagger fills the presenter field here, so no request may run before initViews.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void initData() {
        // initFileView must run before any load, because onDetailLoaded feeds the fileAdapter it
        // creates.
        hideStatusBar(mIvStatusBar);
        initFileView();
        String jsonStr = getIntent().getStringExtra("OfflineListBean");
        // Only the id is taken from the JSON; the detail itself is always fetched again from the
        // server.
        offlineId = App.getGson().fromJson(jsonStr, OfflineListBean.offlineBean.class).getId();
        loadOfflineDetail();
        loadUserInfo();
    }

    private void loadOfflineDetail() {
        // getSessionParams builds the base request map for the named API method; the project id is
        // added on top.
        HashMap<String, Object> map = getSessionParams("Dxs.Offline.Info");
        map.put("offline_id", offlineId);
        presenter.getOfflineSignupTaskDetail(this, map);
    }


    @Override
    public void reload() {
        super.reload();
        userLoaded = false;
        detailLoaded = false;
        loadOfflineDetail();
        loadUserInfo();
    }

    @Override
    public void onShopLoaded(DataObjectResponse<ShopBean> data) {

    }


    @Override
    public void onShopCaseLoaded(DataObjectResponse<ShopCaseBean> data) {

    }


    @Override
    public void onCompanyFileLoaded(DataObjectResponse<CompanyFileBean> data) {

    }


    @Override
    public void onCompanyProjectLoaded(DataObjectResponse<CompanyProjectBean> data) {

    }

    @Override
    public void onDetailLoaded(DataObjectResponse<OffLineDetailBean> data) {
        detailLoaded = true;
        detailBean = data.getData();
        oid = detailBean.getOid();

        //标题
        String title = detailBean.getTitle();
        mTvTitle.setText(title);

        //描述
        final String detail = detailBean.getDetail();
        if (!StringUtil.isEmptyOrNull(detail)) {
            // On every layout pass this reads the ellipsis count of the last visible line, puts
            // the full detail text in, and shows "look all" only when that line was cut. Each pass
            // also schedules removal of the listener after 1000 ms, so it keeps reacting to layout
            // changes for about a second after the text first lays out.
            layoutListener = () -> {
                int ellipsisCount = mTvContent.getLayout().getEllipsisCount(mTvContent.getLineCount() - 1);
                mTvContent.setText(detail);
                mTvLookAll.setVisibility(ellipsisCount > 0 ? View.VISIBLE : View.GONE);
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        UnLineApplyActivity activity = new SoftReference<>(UnLineApplyActivity.this).get();
                        // 当启动的Activity已经finish()的时候，这里mTvContent已经被释放了
                        if (activity != null && !activity.isFinishing() && mTvContent != null) {
                            mTvContent.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                        }
                        cancel();
                    }
                }, 1000);
            };
            mTvContent.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }

        //预算
        mTvBudget.setText(detailBean.getPrice());
        //步骤
        initStepView();

        int urgent = detailBean.getUrgent();

        //标签
        final ArrayList<String> tags = getCompanyTags(detailBean);
        // Hides the tag row when neither the enterprise property nor the background text is
        // present.
        if (tags.size() == 0) {
            mFlTag.setVisibility(View.GONE);
        } else {
            mFlTag.setVisibility(View.VISIBLE);
            mFlTag.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View view = LayoutInflater.from(UnLineApplyActivity.this).inflate(R.layout.item_tag_underline, mFlTag, false);
                    TextView tvTag = view.findViewById(R.id.title_txt);
                    tvTag.setText(s);
                    return view;
                }


                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                }


                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                }
            });
        }

        //时间
        String publicTime = detailBean.getOtime();
        mTvPublicTime.setText(publicTime);
        int status = detailBean.getStatus();
        //剩余次数，status=3/6，显示剩余次数
        if (status == 3 || status == 6) {
            mIvResidueCount.setVisibility(View.VISIBLE);
            mTvResidueCount.setVisibility(View.VISIBLE);
            int leftNum = detailBean.getLeft_num();
            mTvResidueCount.setText("剩余名额：" + leftNum);
        } else {
            mIvResidueCount.setVisibility(View.INVISIBLE);
            mTvResidueCount.setVisibility(View.INVISIBLE);
        }

        // The button is grayed out and disabled only when the project is in state 3 or 6 and
        // left_num is zero or below, e.g. status 6 with left_num 0 shows "名额已满".
        boolean addFull = false;//无名额
        if (status == 3 || status == 6) {
            if (detailBean.getLeft_num() <= 0) {
                addFull = true;
            }
        }
        mTvSend.setBackgroundResource(addFull ? R.drawable.shape_solid_gray_100 : R.drawable.shape_solid_red_100);
        mTvSend.setText(addFull ? "名额已满" : "立即报名");
        mTvSend.setEnabled(addFull ? false : true);
        //图
        String pic = detailBean.getPic();
        //类目
        String cate = detailBean.getCate2_name();
        mCateName.setText(cate);
        //所需产品
        String related_products = detailBean.getRelated_products();
        if (StringUtil.isEmptyOrNull(related_products)) {
            mLlRequest2.setVisibility(View.GONE);
        } else {
            mLlRequest2.setVisibility(View.VISIBLE);
            mTvRequest2.setText(related_products);
        }

        //期望城市
        String provinceName = detailBean.getProvince_name();
        // The same province name fills both the expected-city field and the location field.
        mTvProvince.setText(provinceName);
        mTvLocation.setText(provinceName);


        //所需代理权
        String hold_areas_name = detailBean.getHold_areas_name();
        if (StringUtil.isEmptyOrNull(hold_areas_name)) {
            mLlRequest1.setVisibility(View.GONE);
        } else {
            mLlRequest1.setVisibility(View.VISIBLE);
            mTvRequest1.setText(hold_areas_name);
        }
        //特别要求
        String special_requirements = detailBean.getSpecial_requirements();
        // The special-requirements row stays visible in both branches, with "无" standing in when
        // the text is empty.
        if (!StringUtil.isEmptyOrNull(special_requirements)) {
            mLlSpecialAsk.setVisibility(View.VISIBLE);
            mTvSpecialAsk.setText(special_requirements);
        } else {
            mLlSpecialAsk.setVisibility(View.VISIBLE);
            mTvSpecialAsk.setText("无");
        }

        //附件
        List<OffLineDetailBean.AttachBean> attachBeans = detailBean.getAttach();
        // The file section changes only when attachments exist; with an empty list the adapter and
        // its visibility stay as they were.
        if (attachBeans.size() > 0) {
            fileAdapter.setNewData(attachBeans);
            fileAdapter.setLastPosition(attachBeans.size());
            mLlFiles.setVisibility(View.VISIBLE);
            mRvFiles.setVisibility(View.VISIBLE);
            images.clear();
            for (OffLineDetailBean.AttachBean attach : attachBeans) {
                ImageItem image = new ImageItem();
                image.path = attach.getFile_url();
                images.add(image);
            }
        }


        // These run here and again in onUserLoaded; only the call made after both responses have
        // arrived does any work.
        updateFeedbackView();
        updateSendButton();
    }

    private void updateFeedbackView() {
        if (!userLoaded || !detailLoaded) {
            return;
        }
        int status = detailBean.getStatus();
        //是否已报名
        int join = detailBean.getJoin();

        // Derives the contact permission from the user. canContact is true when level is 40 or
        // more, or when the account is verified (rz_status 1), level is at least 15, leftNum is at
        // least minLeftNum and the shop is complete. Example: level 20, rz_status 1, leftNum 8,
        // is_full 1 gives true; the same user with leftNum 7 gives false.
        rzStatus = userBean.getRz_status();
        levelValue = userBean == null ? 0 : userBean.getLevel_value();
        List<UserBean.DataBean> authList = userBean.getAuth();
        if (authList != null) {
            // When several auth entries carry the "watch_contact_info" code, the last one's count
            // wins.
            for (UserBean.DataBean data : authList) {
                if ("watch_contact_info".equals(data.getAuth_code())) {
                    leftNum = data.getLeft_num();
                }
            }
        }
        int isFull = userBean.getIs_full();
        //level_value>=40时，可以对接。或者 都满足才可以对接
        canContact = levelValue >= 40 || (rzStatus == 1 && levelValue >= 15 && leftNum >= minLeftNum && isFull == 1);
        // Feedback is shown only when the project has moved past status 1 and the user has joined
        // (join 1).
        if (status > 1) {
            if (join == 1) {
                // 反馈信息
                String info;
                int startIndex = 0, endIndex = 0;
                int logStatus = detailBean.getOfflineLogInfo().getStatus();
                // Log status 2 means a meeting was arranged. appointment_time is in seconds, hence
                // the multiply by 1000. The highlight runs from index 5, just after the
                // five-character prefix "已为您安排", up to "对接业主。", so only the date is colored
                // orange.
                if (logStatus == 2) {
                    info = String.format("已为您安排%s对接业主。", StringUtil.formatDate(detailBean.getOfflineLogInfo().getAppointment_time() * 1000L, "yyyy-MM-dd"));
                    startIndex = 5;
                    endIndex = info.indexOf("对接业主。");
                    mTvFeedbackContent.setText(StringUtil.highlightSpan(info, startIndex, endIndex, getResources().getColor(R.color.orange), getResources().getColor(R.color.black)));
                } else {
                    info = getFeedbackText(logStatus);
                    mTvFeedbackContent.setText(info);
                }
                // The reminder line appears for an arranged meeting, or for log status 6 when the
                // user already meets the contact conditions.
                mTvFeedbackWarm.setVisibility(logStatus == 2 || (logStatus == 6 && canContact) ? View.VISIBLE : View.GONE);
                mLlFeedback.setVisibility(View.VISIBLE);
            } else {
                mLlFeedback.setVisibility(View.GONE);
            }
        } else {
            mLlFeedback.setVisibility(View.GONE);
        }
    }

    /**
     * Maps an offline-log status to its feedback sentence; status 6 has two texts chosen by
     * canContact, and any unmapped status yields an empty string.
     */
    private String getFeedbackText(int status) {
        String feedbackText = "";
        switch (status) {
            case 3:
                feedbackText = "恭喜您，已成功与业主签约。";
                break;
            case 4:
                feedbackText = "很遗憾，业主没有选择您的方案。";
                break;
            case 5:
                feedbackText = "很遗憾，业主未选择跟您合作。";
                break;
            case 6:
                feedbackText = canContact ? "恭喜您，业主对您的方案很感兴趣，约您线下见面详谈。" :
                        "恭喜您，业主已初步认可您的方案，请尽快完善对接条件。";
                break;
            case 1:
                feedbackText = "方案已提交，审核中…";
                break;
            default:
                break;
        }
        return feedbackText;
    }

    private void updateSendButton() {
        if (!detailLoaded || !userLoaded) {
            return;
        }
        int join = detailBean.getJoin();
        int status = detailBean.getStatus();
        // The send button shows for projects in state 3 or 6 that the user has not joined (join
        // 2).
        boolean sendButtonVisible = (status == 3 || status == 6) && join == 2;
        mIvBottomLine.setVisibility(sendButtonVisible ? View.VISIBLE : View.GONE);
        mTvSend.setVisibility(sendButtonVisible ? View.VISIBLE : View.GONE);

        // For a joined project the button is reused: when the log status is 6 and the user lacks
        // the contact conditions it reads "查看对接条件", which onViewClicked dispatches on by text;
        // otherwise it is hidden.
        if (join == 1) {
            // 已报名
            int infoStatus = detailBean.getOfflineLogInfo().getStatus();
            if (!canContact && infoStatus == 6) {
                mTvSend.setVisibility(View.VISIBLE);
                mTvSend.setText("查看对接条件");
            } else {
                mTvSend.setVisibility(View.GONE);
            }
        }
    }

    //标签
    private ArrayList<String> getCompanyTags(OffLineDetailBean detailBean) {
        //企业属性和背景,拼到标签中
        String entPrice = detailBean.getEnt_property_text();
        // Joins both texts with a comma and then splits on commas, so each piece becomes its own
        // tag. Example: "国企" and "上市,百强" give ["国企", "上市", "百强"]; both empty give an empty list.
        String entScale = detailBean.getCompany_background();
        StringBuffer sb = new StringBuffer();
        if (!StringUtil.isEmptyOrNull(entPrice)) {
            sb.append(entPrice);
        }
        if (!StringUtil.isEmptyOrNull(entScale)) {
            if (sb.length() > 0) {//控制两项都有时，加上分隔符","
                sb.append(",");
            }
            sb.append(entScale);
        }
        //获取标签列表
        String tags = sb.toString();
        final ArrayList<String> tagList = new ArrayList<>();
        if (StringUtil.isEmptyOrNull(tags)) return tagList;
        String[] items = tags.split(",");
        for (String item : items) {
            tagList.add(item);
        }
        return tagList;
    }

    //初始化步骤
    private void initStepView() {
        mRvStep.setVisibility(View.VISIBLE);
        // Four steps fit the screen exactly, each a quarter of its width.
        int itemWidth = DisplayUtil.getScreenWidth() / 4;
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvStep.setLayoutManager(manager);
        // The value here is the step index from getStepIndex, not the raw project status, and the
        // adapter receives it as the current step.
        int status = getStepIndex();

        ArrayList<Step4UnderlineBean> stepList = new ArrayList<>();
        stepList.add(new Step4UnderlineBean("即将上线"));
        // Index 3 is the last step, where the sign-up count is left out; at any other index the
        // sign-up step shows how many have applied.
        if (status == 3) {
            stepList.add(new Step4UnderlineBean("开始报名"));
        } else {
            stepList.add(new Step4UnderlineBean("开始报名", String.format("（%d人已报名）", detailBean.getApply_num())));
        }
        // Only at index 2 (docking) does the docking step carry the docking count.
        if(status == 2){
            stepList.add(new Step4UnderlineBean("对接中", String.format("（%d人对接中）", detailBean.getDocking_num())));
        }else{
            stepList.add(new Step4UnderlineBean("对接中"));
        }
        stepList.add(new Step4UnderlineBean("项目结束"));
        stepAdapter = new Step4UnderlineAdapter(this, stepList, itemWidth, status);
        mRvStep.setAdapter(stepAdapter);
    }

    //由项目状态得出当前步骤的下标
    private int getStepIndex() {
        // Maps project status to a step: 3 gives 1, 6 gives 2, 4 or 7 gives 3, and status 1 or any
        // other value stays on step 0.
        int index = 0;
        int status = detailBean.getStatus();
        if (status != 1) {
            if (status == 3) {
                index = 1;
            } else if (status == 6) {
                index = 2;
            } else if (status == 4 || status == 7) {
                index = 3;
            }
        }
        return index;
    }


    @OnClick({R.id.iv_back, R.id.tv_send, R.id.ll_company_file, R.id.tv_look_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                // The button text decides the action, because updateSendButton reuses the same
                // view for signing up and for viewing contact conditions.
                String btnName = mTvSend.getText().toString();
                if ("查看对接条件".equals(btnName)) {
                    // The dialog gets two checks: level, verification and shop completeness
                    // together, and whether leftNum reaches minLeftNum; its button opens the
                    // service-phone dialog.
                    DialogUtils.showGetConditions(this, levelValue >= 15 && userBean.getRz_status() == 1 && userBean.getIs_full() == 1,
                            leftNum >= minLeftNum, minLeftNum, (view1) -> {
                                DialogUtils.showCallPhoneDialog(this, getString(R.string.service_phone));
                            });
                } else {
                    // Both choices open the join screen; the first also asks it to let the user
                    // pick a case.
                    DialogUtils.showSolutionType(this,
                            new DialogUtils.OnTwoItemClickListener() {
                                @Override
                                public void onFirstItemClick() {
                                    goJoinUnderline(true);
                                }

                                @Override
                                public void onSecondItemClick() {
                                    goJoinUnderline(false);
                                }
                            });
                }
                break;
            case R.id.ll_company_file:
                //查看名企档案
                if (detailBean == null) {
                    break;
                }
                // Access checks run in order and the first failing one decides: level under 15
                // offers VIP, then verification, then shop completeness, then the company's own
                // secrecy flag.
                levelValue = userBean == null ? 0 : userBean.getLevel_value();
                //公司是否隐藏
                boolean isHide = detailBean.getIs_company_hide() == 1;
                if (levelValue < 15) {
                    DialogUtils.showOpenVip(this, (v) -> {
                        DialogUtils.showCallPhoneDialog(this, getString(R.string.service_phone));
                    });
                } else if (rzStatus != 1) {
                    showToast("查看名企档案须账号认证通过");
                } else if (userBean.getIs_full() != 1) {
                    showToast("查看名企档案须完善店铺信息");
                } else {
                    if (isHide) {
                        showToast("该企业信息已设置保密");
                    } else {
                        Intent intent = new Intent(this, CompanyFileActivity.class);
                        String companyId = detailBean.getOffline_company_id();
                        String companyName = detailBean.getOffline_company_name();
                        if (!StringUtil.isEmptyOrNull(companyId)) {
                            intent.putExtra("companyId", companyId);//公司id
                        }
                        if (!StringUtil.isEmptyOrNull(companyName)) {
                            intent.putExtra("companyName", companyName);//公司名称
                        }
                        intent.putExtra("isKeepSecret", isHide);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_look_all:
                // Lifting the max height to the screen height lets the description expand to its
                // full length.
                mTvContent.setMaxHeight(getResources().getDisplayMetrics().heightPixels);
                mTvLookAll.setVisibility(View.GONE);
                break;
        }
    }

    private void goJoinUnderline(boolean isShowAddCaseWin) {
        Intent intent = new Intent(this, JoinUnderlineActivity.class);
        intent.putExtra("offline_id", offlineId);
        intent.putExtra("is_choose_case", isShowAddCaseWin);
        // The result comes back to onActivityResult, which reloads the page when "joinTaskSuccess"
        // is true.
        startActivityForResult(intent, REQUEST_JOIN_UNDERLINE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when resultCode equals REQUEST_JOIN_UNDERLINE and the returned intent
        // reports joinTaskSuccess.
        if (resultCode == REQUEST_JOIN_UNDERLINE
                && data != null) {
            if (data.getBooleanExtra("joinTaskSuccess", false)) {
                reload();
            }
        }
    }

    @Override
    public void onListLoaded(DataObjectResponse<OfflineListBean> data) {

    }

    @Override
    public void onListRefreshed(DataObjectResponse<OfflineListBean> data) {
        // Shows success and refreshes only the project detail; the user data is kept.
        showToast("报名成功");
        loadOfflineDetail();
    }


    @Override
    public void onMessage(String msg) {
        if (!StringUtil.isEmptyOrNull(msg)) {
            showToast(msg);
        }
    }

    private void loadUserInfo() {
        HashMap<String, Object> map = getSessionParams("Dxs.User.GetUser");
        presenter.getUserInfo(this, map);
    }

    UserBean userBean;
    private int rzStatus;
    private int levelValue;
    private boolean canContact;
    /**
     * Minimum remaining contact-view count required for canContact and for the second check in the
     * conditions dialog.
     */
    private int minLeftNum = 8;

    @Override
    public void onUserLoaded(DataObjectResponse<UserBean> data) {
        userBean = data.getData();
        // A null payload leaves userLoaded false, so the combined views stay undrawn until a later
        // user load succeeds.
        if (userBean == null) return;
        userLoaded = true;
        // Feedback is redrawn only on response code 200, while the send button is updated for any
        // non-null user.
        if (data.getCode() == 200) {
            updateFeedbackView();
        }
        updateSendButton();
    }

    @Override
    public void onRemindResult(DataObjectResponse<Object> data) {

    }

    @Override
    public void onAliTokenLoaded(AliTokenBean token) {

    }

    @Override
    protected void onBeforeDestroy() {
        super.onBeforeDestroy();
        // Stops the pending listener-removal tasks; setting the field to null makes this cancel
        // run once.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void initFileView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvFiles.setLayoutManager(manager);
        fileAdapter = new File4UnLineApplyAdapter(this);
        mRvFiles.setAdapter(fileAdapter);
        // Attachment type 1 opens an in-app image preview; every other type goes to the file
        // opener.
        fileAdapter.setOnItemClickListener((adapter, view, position) -> {
            OffLineDetailBean.AttachBean attach = fileAdapter.getData().get(position);
            String url = attach.getFile_url();
            int type = attach.getFile_type();
            if (type == 1) {
                FileUtils.previewImage(this, url);
            } else if (type == 3) {
                FileUtils.openFile(this, url);
            } else {
                FileUtils.openFile(this, url);
            }
        });
    }


}
