/*
 * Shows one task's details to a service provider and drives the actions the user can take on it,
 * based on a join status sent by the server. initData looks up the plain views, then loadTaskInfo
 * sends session parameters to the injected TaskPresenter. showTaskInfo takes a TaskBean response,
 * fills the screen and calls updateJoinStatusUi, which picks the prompt text and bottom-button
 * label for the current joinStatus. A click on the bottom button switches on that same joinStatus
 * to accept the task, join with a coupon, pick a case, turn on notices or fetch a contact number.
 * Most presenter callbacks and EventBus events end in onRefresh, which reloads the task so the
 * screen is rebuilt from fresh data.
 */
package com.fenvoro.provider.ui.shop.taskinfo;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.File4TaskInfoAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CardInfoBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.LineBean;
import com.fenvoro.provider.bean.PlanResBean;
import com.fenvoro.provider.bean.PublicNumberInfoBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.TaskBean;
import com.fenvoro.provider.bean.TraceBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.shop.taskinfo.business.SendBusinessCardActivity;
import com.fenvoro.provider.ui.shop.taskinfo.refund.ReturnedEquityActivity;
import com.fenvoro.provider.ui.web.ShowWebActivity;
import com.fenvoro.provider.util.CodeUtils;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.ShowUtils;
import com.fenvoro.provider.util.StringUtil;
import com.lzy.imagepicker.bean.ImageItem;
import com.orhanobut.logger.Logger;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view of TaskContract and as the pull-to-refresh listener. Pulling down only calls
 * onRefresh, which reloads the task detail.
 */
public class TaskInfoActivity extends BaseActivity implements 
        SwipeRefreshLayout.OnRefreshListener, IBaseMvpActivity, TaskContract.View {

    @BindView(R.id.module_title_text_view)
    TextView mModuleTitleTextView;
    @BindView(R.id.top_left_button)
    Button topLeftButton;

    @BindView(R.id.tv_show_company_real_info)
    TextView mTvShowCompanyRealInfo;
    TextView titleText;
    TextView cateNameText;
    TextView priceText;
    TextView idText;
    TextView locationText;
    TextView sendTimeText;
    TextView phoneText;
    LinearLayout tagLayout;
    TagFlowLayout tagFlowLayout;
    LinearLayout filesLayout;
    RecyclerView filesRecycler;
    LinearLayout specialAskLayout;
    TextView specialAskText;

    @BindView(R.id.rl_return_inquiry)
    RelativeLayout mRlReturnInquiry;
    @BindView(R.id.tv_return_inquiry)
    TextView mTvReturnInquiry;
    @BindView(R.id.tv_collection)
    TextView mTvCollection;
    @BindView(R.id.tv_refuse)
    TextView mTvRefuse;
    @BindView(R.id.tv_second_button)
    TextView mTvBottomButton;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout mLlBottomBar;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.customer_img)
    ImageView customerImg;
    @BindView(R.id.collect_img)
    ImageView mCollectImg;
    @BindView(R.id.ll_collect)
    LinearLayout mLlCollect;// 收藏图标
    @BindView(R.id.ll_feed_back)
    LinearLayout mLlFeedBack;   // 退回权益入口
    @BindView(R.id.ll_task_step)
    LinearLayout mLlTaskStep;// 项目流程
    @BindView(R.id.ll_step_view)
    LinearLayout mLlStepView;// 项目流程
    @BindView(R.id.ll_self_task)
    LinearLayout mLlSelfTask;
    @BindView(R.id.tv_phone_warm)
    TextView mTvPhoneWarm;

    @BindView(R.id.tv_warm)
    TextView mTvWarm;// 温馨提示
    /**
     * Injected in initViews. Every request in this class goes through it, so it must be set before
     * initData sends the first load at its end.
     */
    @Inject TaskPresenter presenter;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.iv_line)
    ImageView mIvLine;
    @BindView(R.id.ll_company_info)
    LinearLayout mLlCompanyInfo;// 企业信息
    @BindView(R.id.iv_join_count)
    ImageView mIvJoinCount;

    ImageView dashLine;
    ImageView dashLineStep;
    TextView timeText;
    LinearLayout firstLayout;
    LinearLayout companyNameLayout;
    TextView companyNameText;
    TextView firstText;
    TextView secondText;

    LinearLayout request1Layout;
    TextView request1Text;
    LinearLayout request2Layout;
    TextView request2Text;
    TextView request3Text;
    TextView linkNameText;
    TextView joinCountText;
    TextView currentStatusText;
    TextView currentStatusText2;
    TextView expectText;
    TextView expectText2;
    File4TaskInfoAdapter fileAdapter;

    /**
     * Holds the latest task detail from the server and is replaced on each load. Most helpers read
     * it, and several of them assume both it and its task_bid are non-null.
     */
    TaskBean task;
    /**
     * Rebuilt from the attachment URLs on each load that has attachments. It is cleared first so a
     * reload does not add duplicates.
     */
    ArrayList<ImageItem> imageItems = new ArrayList<>();
    boolean shouldRefresh;
    boolean isEmploy;
    boolean collected;
    boolean joinModeThree;
    String hintPhone;
    String hintName;
    SoftReference<NestedScrollView> nestedScrollViewRef;
    private String[] stepNames;
    private String[] stepTimes;
    private String taskId;
    private int pageSize;
    private int pageNumber;
    private int pageCount;
    /**
     * Cleared at the start of every showTaskInfo call.
     */
    private List<TraceBean> traces = new ArrayList<>();
    private List<TraceBean> pendingTraces = new ArrayList<>();
    /**
     * Read by the plan helpers near the end of the class. An empty list counts as all completed
     * there.
     */
    private List<PlanResBean> plans = new ArrayList<>();
    private String hint;
    private String lastTaskId;
    private String lastTaskTitle;
    /**
     * Only read by openSendBusinessCard, which attaches it when it is non-null.
     */
    private CardInfoBean cardInfo;
    private UserBean user;
    private int catid1;
    private int catid2;
    private int catid3;
    private int catid4;
    /**
     * Taken from task_bid's caseX on each load that has a bid.
     */
    private List<TaskBean.TaskBidBean.CaseBean> cases;// 参与的案例
    private int watchContactNum;// 商机数
    /**
     * Number of privilege coupons left, taken from userFreeJoin. It is formatted into the coupon
     * prompts and into the use-coupon confirmation.
     */
    private int freeJoinCount;
    private int watchType;
    private int pageIndex = 1;
    private boolean refreshPending;
    private boolean loadingMore;
    private LinearLayoutManager layoutManager;
    /**
     * Formats both the status time and the refresh time. It takes milliseconds, so the server's
     * second-based values are multiplied by 1000 before formatting.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private boolean isTaskCategory2;
    /**
     * Server join status, copied from task_bid on each load. updateJoinStatusUi and the
     * bottom-button click both switch on it, so a status added to one switch usually needs a
     * matching branch in the other.
     */
    private int joinStatus;
    private String realMobile;
    /**
     * Number returned by the private-number binding. Once it is set, later bind requests send it
     * back, and the contact dialog prefers it over realMobile.
     */
    private String privateNumber;
    private boolean joined;
    private Handler handler;
    /**
     * When this flag is set at the end of a load, showTaskInfo continues with either the
     * real-company confirmation or the number binding. It then clears the flag so the follow-up
     * happens only once.
     */
    private boolean pendingJoin;
    private boolean realMobileGranted;// 是否领取手机号
    /**
     * True when task_bid's join_mode is 4. Only in mode 4 can the real buyer data be held back;
     * see how showRealInfo is computed.
     */
    private boolean joinModeFour;
    private boolean realCompanyGranted;
    private String linkman;
    private String realLinkman;
    private String company;
    private String realCompany;
    private String mobile;
    private boolean joinModeTwo;
    /**
     * Decides between real and plain buyer name, company and phone, both on the screen and in the
     * contact dialog. It is recomputed only when a load has a task_bid; otherwise it keeps its
     * previous value.
     */
    private boolean showRealInfo;

    /**
     * Drops the Handler reference before the activity is torn down.
     */
    @Override protected void onBeforeDestroy() {
        super.onBeforeDestroy();
        if(handler != null) {
            handler = null;
        }
    }

    /**
     * Exposes the task presenter to the base class under the generic presenter type.
     */
    @Override
    public AbsBasePresenter getPresenter() {
        return getTaskPresenter();
    }

    public TaskPresenter getTaskPresenter() {
        return presenter;
    }

    @Override public int getLayoutId() {
        return R.layout.task_info_layout;
    }

    @Override public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    /**
     * Order matters here. Views must be looked up before setupFileList configures filesRecycler,
     * and loadTaskInfo comes last because its response fills those views.
     */
    @Override public void initData() {
        mModuleTitleTextView.setText("项目详情");
        setButtonText(topLeftButton, "");
        setRefreshColor(mSwipeRefreshLayout);
        mSwipeRefreshLayout.setRefreshing(false);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        user = App.loadUser(this);
        // The task_id extra is sent with every request on this screen. If the extra is missing,
        // the parameter maps hold null instead.
        isEmploy = getIntent().getBooleanExtra("isEmploy", false);
        taskId = getIntent().getStringExtra("task_id");

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        linkNameText = (TextView) findViewById(R.id.linke_name_txt);
        specialAskLayout = (LinearLayout) findViewById(R.id.ll_special_ask);
        specialAskText = (TextView) findViewById(R.id.tv_special_ask);
        request1Layout = (LinearLayout) findViewById(R.id.ll_request_1);
        request1Text = (TextView) findViewById(R.id.tv_request_1);
        request2Layout = (LinearLayout) findViewById(R.id.ll_request_2);
        request2Text = (TextView) findViewById(R.id.tv_request_2);
        request3Text = (TextView) findViewById(R.id.tv_request_3);
        joinCountText = (TextView) findViewById(R.id.tv_join_count);
        currentStatusText = (TextView) findViewById(R.id.tv_current_status);
        currentStatusText2 = (TextView) findViewById(R.id.tv_current_status_2);
        expectText = (TextView) findViewById(R.id.tv_expect);
        expectText2 = (TextView) findViewById(R.id.tv_expect_2);

        titleText = (TextView) findViewById(R.id.tv_task_title);
        cateNameText = (TextView) findViewById(R.id.cate_name);
        priceText = (TextView) findViewById(R.id.task_price);
        idText = (TextView) findViewById(R.id.skid_txt);
        locationText = (TextView) findViewById(R.id.tv_location);
        sendTimeText = (TextView) findViewById(R.id.send_time);
        phoneText = (TextView) findViewById(R.id.phone_mobile);
        tagLayout = (LinearLayout) findViewById(R.id.ll_tag);
        tagFlowLayout = (TagFlowLayout) findViewById(R.id.fl_tag);
        filesLayout = (LinearLayout) findViewById(R.id.ll_files);
        filesRecycler = (RecyclerView) findViewById(R.id.rv_files);

        dashLine = (ImageView) findViewById(R.id.iv_dash_line);
        dashLineStep = (ImageView) findViewById(R.id.iv_dash_line_step);
        timeText = (TextView) findViewById(R.id.tv_time);
        firstLayout = (LinearLayout) findViewById(R.id.ll_first);
        companyNameLayout = (LinearLayout) findViewById(R.id.ll_company_name);
        companyNameText = (TextView) findViewById(R.id.tv_company_name);
        firstText = (TextView) findViewById(R.id.tv_first);
        secondText = (TextView) findViewById(R.id.tv_second);

        nestedScrollViewRef = new SoftReference<>(mNestedScrollView);
        handler = new Handler();
        setupFileList();
        loadTaskInfo();
    }

    private void resetJoinViews() {
    }

    /**
     * Lays attachments out in a horizontal list. Tapping an item with file_type 1 previews it as
     * an image; every other type is opened as a file through FileUtils.
     */
    private void setupFileList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filesRecycler.setLayoutManager(layoutManager);
        fileAdapter = new File4TaskInfoAdapter(this);
        filesRecycler.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter holds the attaches list from the last load, so the click position
            // indexes straight into it.
            TaskBean.AttachesBean item = (TaskBean.AttachesBean) fileAdapter.getData().get(position);
            String fileUrl = item.getFile_url();
            int fileType = item.getFile_type();
            if(fileType == 1) {
                FileUtils.previewImage(this, fileUrl);
            } else if(fileType == 3) {
                FileUtils.openFile(this, fileUrl);
            } else {
                FileUtils.openFile(this, fileUrl);
            }
        });
    }

    /**
     * Rebuilds the whole screen from a fresh task detail. When the response carries no data, only
     * the refresh spinner is stopped and everything else stays as it was.
     */
    @Override public void showTaskInfo(final DataObjectResponse<TaskBean> response) {
        mSwipeRefreshLayout.setRefreshing(false);
        task = response.getData();
        traces.clear();
        if(task != null) {
            catid1 = task.getCatid_1();
            // isTaskCategory2 is set for first-level category 2. The warm-tip rule in
            // updateJoinStatusUi reads catid1 directly rather than this flag.
            isTaskCategory2 = catid1 == 2;

            // An is_collection value of 1 means the task is already collected. The icon and label
            // set here are the same ones setLoading changes after a toggle.
            collected = task.getIs_collection() == 1;
            if(collected) {
                mCollectImg.setBackgroundResource(R.drawable.collect_done);
            } else {
                mCollectImg.setBackgroundResource(R.mipmap.collect_nor);
            }
            mTvCollection.setText(collected ? "已收藏" : "收藏");
            mLlCollect.setVisibility(View.VISIBLE);
            idText.setText("项目编号: " + task.getId());
            priceText.setText(task.getPrice_text());
            titleText.setText(task.getTitle());
            sendTimeText.setText(task.getPubtime());
            TaskBean.TaskBidBean task_bid = task.getTask_bid();
            if(task_bid != null) {
                joinModeFour = task_bid.getJoin_mode() == 4;
                joinModeTwo = task_bid.getJoin_mode() == 2;
                realMobileGranted = task_bid.getIs_get_real_mobile() == 1;
                realCompanyGranted = task_bid.getIs_get_real_company() == 1;
                joinStatus = task_bid.getJoin_status();
                // Because && binds tighter than ||, this reads: real mobile granted, or real
                // company granted, or a status other than 100 and 110, or a join mode other than
                // 4. For example, mode 4 with status 100 and nothing granted gives false, so real
                // buyer data stays hidden and the reveal link below is shown.
                showRealInfo = realMobileGranted || realCompanyGranted
                        || joinStatus != 100 && joinStatus != 110 || !joinModeFour;
            }
            Logger.d("mShowRealCompanyInfo: " + showRealInfo);
            // INVISIBLE rather than GONE keeps the reveal link's space in the layout when real
            // data is already shown.
            mTvShowCompanyRealInfo.setVisibility(showRealInfo ? View.INVISIBLE : View.VISIBLE);

            if(task_bid != null) {
                joinStatus = task_bid.getJoin_status();
            }
            // Both the plain and the real buyer values are kept, so later dialogs can choose
            // between them through showRealInfo without another request.
            if(task_bid != null && task_bid.getBuyer() != null) {
                company = task_bid.getBuyer().getCompany();
                realCompany = task_bid.getBuyer().getReal_company();
                updateCompanyInfo(true, showRealInfo);
                linkman = task_bid.getBuyer().getLinkman();
                realLinkman = task_bid.getBuyer().getReal_linkman();
                linkNameText.setText(showRealInfo ? realLinkman : linkman);
                mobile = task_bid.getBuyer().getMobile();
                realMobile = task_bid.getBuyer().getReal_mobile();
                phoneText.setText(showRealInfo ? realMobile : mobile);
            }
            cateNameText.setText(task.getCate_name());
            String related_products = task.getRelated_products();
            // The product and area rows appear only for a non-empty value, so a task without them
            // leaves no blank row.
            if(!StringUtil.isEmptyOrNull(related_products)) {
                request2Layout.setVisibility(View.VISIBLE);
                request2Text.setText(related_products);
            } else {
                request2Layout.setVisibility(View.GONE);
            }

            locationText.setText(task.getArea_name());
            String hold_areas = task.getHold_areas_name();
            if(!StringUtil.isEmptyOrNull(hold_areas)) {
                request1Layout.setVisibility(View.VISIBLE);
                request1Text.setText(hold_areas);
            } else {
                request1Layout.setVisibility(View.GONE);
            }
            String content = task.getContent();
            if(StringUtil.isEmptyOrNull(content)) {
                request3Text.setVisibility(View.GONE);
            } else {
                // The detailed description is prefixed with its label; an empty description hides
                // the whole text view.
                request3Text.setVisibility(View.VISIBLE);
                request3Text.setText("详细需求描述：" + content);
            }
            task.getCate_array();
            // Collects tag names for the flow layout. tag_array is iterated without a null check,
            // so the response must always carry this list, even if it is empty.
            List<TaskBean.TagArrayBean> tag_array = task.getTag_array();
            ArrayList<String> tags = new ArrayList<>();
            for(TaskBean.TagArrayBean tagBean : tag_array) {
                tags.add(tagBean.getName());
            }
            // With no tags the whole tag block is hidden. Otherwise an adapter inflates one text
            // item per tag name.
            if(tags.size() == 0) {
                tagLayout.setVisibility(View.GONE);
            } else {
                tagLayout.setVisibility(View.VISIBLE);
                tagFlowLayout.setAdapter(
                        new TagAdapter<String>(tags) {
                            @Override public View getView(FlowLayout parent, int position, String s) {
                                // Inflated with attachToRoot set to false, so the flow layout
                                // itself adds and positions each tag view.
                                View tagView = LayoutInflater.from(TaskInfoActivity.this).inflate(
                                        R.layout.item_light_red_text, tagFlowLayout, false);
                                TextView tv = (TextView) tagView.findViewById(R.id.title_txt);
                                tv.setText(s);
                                return tagView;
                            }

                            @Override public void onSelected(int position, View view) {
                                super.onSelected(position, view);
                            }

                            @Override public void unSelected(int position, View view) {
                                super.unSelected(position, view);
                            }
                        }
                );
            }

            String special_requirements = task.getSpecial_requirements();
            // Empty special requirements still show the row, with the placeholder text "无"
            // ("none").
            if(!StringUtil.isEmptyOrNull(special_requirements)) {
                specialAskLayout.setVisibility(View.VISIBLE);
                specialAskText.setText(special_requirements);
            } else {
                specialAskLayout.setVisibility(View.VISIBLE);
                specialAskText.setText("无");
            }

            String cPS = task.getCapacity_present_situation();
            currentStatusText.setText(cPS);
            String ce = task.getCapacity_expect();
            expectText.setText(ce);

            String rPS = task.getRequirements_present_situation();
            currentStatusText2.setText(rPS);
            String re = task.getRequirements_expect();
            expectText2.setText(re);
            // Like tag_array, attaches is read without a null check. With no attachments, only the
            // recycler is hidden.
            List<TaskBean.AttachesBean> attaches = task.getAttaches();
            if(attaches.size() > 0) {
                fileAdapter.setNewData(attaches);
                filesLayout.setVisibility(View.VISIBLE);
                filesRecycler.setVisibility(View.VISIBLE);
                dashLine.setVisibility(View.VISIBLE);
                fileAdapter.setNewData(attaches);
                imageItems.clear();
                for(TaskBean.AttachesBean bean : attaches) {
                    ImageItem item = new ImageItem();
                    item.path = bean.getFile_url();
                    imageItems.add(item);
                }
            } else {
                filesRecycler.setVisibility(View.GONE);
            }
            if(task_bid != null) {
                // Shows the number joined over the maximum; for example, 3 of 10 gives
                // "参与人数：3/10". updateJoinCountUi later writes the same text again.
                joinCountText.setText(String.format(
                        "参与人数：%d/%d", task_bid.getJoinCount(), task_bid.getMax_join_num()));
                // The coupon counts are stored before updateJoinStatusUi runs, because its prompts
                // format them into the text.
                cases = task_bid.getCaseX();
                watchContactNum = task_bid.getWatchContactInfoNum();
                freeJoinCount = task_bid.getUserFreeJoin();
                updateJoinStatusUi();
            } else {
                // Without a task_bid, the task may belong to the current user. The uid is compared
                // as a string with the stored user id; on a match, the step and refuse views are
                // hidden and the own-task layout is shown.
                int uid = task.getUid();
                String userId = App.loadUser(this).getId();
                if(String.valueOf(uid).equals(userId)) {
                    mLlTaskStep.setVisibility(View.GONE);
                    mLlStepView.setVisibility(View.GONE);
                    mTvRefuse.setVisibility(View.GONE);
                    mLlSelfTask.setVisibility(View.VISIBLE);
                    mLlSelfTask.setVisibility(View.VISIBLE);
                }
            }
            layoutManager.scrollToPosition(0);

            // Runs after the screen is filled, so the follow-up uses this load's flags. Without
            // real-company access and outside join mode 2, the user is first asked to confirm
            // revealing the company; otherwise the number binding starts at once.
            if(pendingJoin) {
                if(!realCompanyGranted && !joinModeTwo) {
                    showRealCompanyConfirm();
                } else {
                    bindPrivateNumber();
                }
                pendingJoin = false;
            }
        }
    }

    /**
     * Shows or hides the company row. When it is shown, the text is realCompany while the
     * showRealInfo field is set, and company otherwise.
     */
    private void updateCompanyInfo(boolean visibility, boolean isShowRealInfo) {
        if(!visibility) {
            companyNameLayout.setVisibility(View.GONE);
        } else {
            companyNameLayout.setVisibility(View.VISIBLE);
            if(showRealInfo) {
                companyNameText.setText(realCompany);
            } else {
                companyNameText.setText(company);
            }
        }
    }

    /**
     * Derives the join-status part of the screen. Each call first restores a baseline (active
     * button, step views and time shown, phone hint, refuse and return-inquiry hidden), so nothing
     * carries over from the previous status; the switch then changes only what each status needs.
     * task and its task_bid must be non-null, which showTaskInfo checks before calling.
     */
    private void updateJoinStatusUi() {
        styleBottomButtonActive();
        mIvLine.setVisibility(View.VISIBLE);
        mLlTaskStep.setVisibility(View.VISIBLE);
        mLlStepView.setVisibility(View.VISIBLE);
        timeText.setVisibility(View.VISIBLE);
        mTvPhoneWarm.setVisibility(View.GONE);
        mTvRefuse.setVisibility(View.GONE);
        mRlReturnInquiry.setVisibility(View.GONE);
        // This background replaces the one styleBottomButtonActive just set, so the button ends up
        // with shape_solid_red_100.
        mTvBottomButton.setBackground(getResources().getDrawable(R.drawable.shape_solid_red_100));
        TaskBean.TaskBidBean task_bid = task.getTask_bid();
        // Passing false makes formatTime return the status time rather than the refresh time.
        timeText.setText(formatTime(false));

        joinStatus = task_bid.getJoin_status();
        Logger.d("任务状态 mJoinStatus: " + joinStatus);
        // The company info block appears only for statuses 100 and 110, the states the click
        // handler marks as ready for immediate contact.
        mLlCompanyInfo.setVisibility(joinStatus == 100
                || joinStatus == 110 ? View.VISIBLE : View.GONE);

        int isSetNotice = task_bid.getIs_set_notice();
        if(isSetNotice == 1) {
        }
        // 温馨提醒
        boolean isGone = !((catid1 == 2)
                && (joinStatus == 10 || joinStatus == 11 || joinStatus == 12
                || joinStatus == 13 || joinStatus == 14 || joinStatus == 15
                || joinStatus == 16 || joinStatus == 17 || joinStatus == 18));
        // The tip is shown only for first-level category 2 together with a status from 10 to 18.
        // Every other combination hides it.
        mTvWarm.setVisibility(isGone ? View.GONE : View.VISIBLE);
        // 退回权益
        int canApplyReturnAuth = task_bid.getCan_apply_return_auth();
        // INVISIBLE keeps the entry's space, so the layout does not shift when the entry is
        // unavailable.
        mLlFeedBack.setVisibility(canApplyReturnAuth == 1
                ? View.VISIBLE : View.INVISIBLE);
        // Statuses with no case here keep the baseline above. Status 1 is handed entirely to
        // CodeUtils.forceExit.
        switch(joinStatus) {
            // Status 0 hides the step views and the refuse button and leaves the rest of the
            // baseline as it is.
            case 0:
                hideJoinViews();
                break;
            case 1:
                CodeUtils.forceExit(this);
                break;
            // Status 10 offers to accept the dispatched task; the click handler maps this status
            // to acceptDispatch.
            case 10:// 任务接单中
                updateJoinCountUi(true);
                setBottomButtonText("接单");
                resetJoinViews();
                setFirstTextWithColor("本项目线索由系统为您推荐", R.color.black);
                setSecondLine(false);
                break;
            // Statuses 11 (and 13 below) put the remaining privilege-coupon count on the second
            // line. The highlight runs from index 3, where the number starts after the
            // three-character prefix, to just past the first "张". With 5 coupons that is indices 3
            // to 5, covering "5张"; with 12 coupons it is 3 to 6.
            case 11: {
                updateJoinCountUi(true);
                setBottomButtonText("查看联系方式");
                setFirstTextWithColor("您已错过项目的参与时间，可以直接使用特权券参与", R.color.black);
                String hint11 = String.format("您还剩%d张特权券查看联系方式", freeJoinCount);
                SpannableString spanText11 = StringUtil.highlightSpan(
                        hint11, 3, hint11.indexOf("张") + 1,
                        getResources().getColor(R.color.bar_color),
                        getResources().getColor(R.color.black)
                );
                secondText.setText(spanText11);
                setSecondLine(true);
                resetJoinViews();
                break;
            }
            // Statuses 12 and 14 show a missed-deadline message with no second line and set no
            // button label, so the button keeps its current text. On click, 14 requests the case
            // sign-up notice, while 12 has no click branch.
            case 12:
                updateJoinCountUi(true);
                setFirstTextWithColor("您已错过项目的参与时间，等待上线使用商机券参与", R.color.black);
                setSecondLine(false);
                resetJoinViews();
                break;
            case 13: {
                updateJoinCountUi(true);
                setBottomButtonText("查看联系方式");
                setFirstTextWithColor("您已错过项目的参与时间", R.color.black);
                String hint13 = String.format("您还剩%d张特权券查看联系方式", freeJoinCount);
                SpannableString spanText13 = StringUtil.highlightSpan(
                        hint13, 3, hint13.indexOf("张") + 1,
                        getResources().getColor(R.color.bar_color),
                        getResources().getColor(R.color.black)
                );
                secondText.setText(spanText13);
                setSecondLine(true);
                resetJoinViews();
                break;
            }
            case 14:
                updateJoinCountUi(true);
                setFirstTextWithColor("您已错过项目的参与时间", R.color.black);
                setSecondLine(false);
                break;
            // Statuses 15 and 17 share a full-quota message and the same coupon line as status 11.
            // On click, both go to confirmJoin with privilege coupons.
            case 15:
            case 17: {
                updateJoinCountUi(true);
                setBottomButtonText("查看联系方式");
                String content0 = "您已错过项目的参与时间,项目参与名额已满";
                setFirstTextWithColor(content0, R.color.black);
                String hint10 = String.format("您还剩%d张特权券查看联系方式", freeJoinCount);
                SpannableString spanText10 = StringUtil.highlightSpan(
                        hint10, 3, hint10.indexOf("张") + 1,
                        getResources().getColor(R.color.bar_color),
                        getResources().getColor(R.color.black)
                );
                secondText.setText(spanText10);
                setSecondLine(true);
                resetJoinViews();
                break;
            }
            // Statuses 16 and 18 show the full-quota text without a new button label. Clicking
            // sends the case sign-up notice request.
            case 16:
            case 18: {
                updateJoinCountUi(true);
                String content1 = "您已错过项目的参与时间,项目参与名额已满";
                setFirstTextWithColor(content1, R.color.black);
                setSecondLine(false);
                break;
            }
            // Status 20 asks the user to become a member. The highlight covers the fixed character
            // range 10 to 14 of this literal, and a click opens the service-phone call dialog.
            // updateHintLayout(false, false) hides the second line and the time and shrinks the
            // first row to 40dp.
            case 20: {
                updateJoinCountUi(true);
                setBottomButtonText("开通会员");
                SpannableString joinSpan = StringUtil.highlightSpan("您还不是星河汇会员，开通会员快速参与项目",
                        10, 14,
                        getResources().getColor(R.color.bar_color),
                        getResources().getColor(R.color.black)
                );
                firstText.setText(joinSpan);
                updateHintLayout(false, false);
                timeText.setVisibility(View.GONE);
                break;
            }
            // Two ranges are highlighted: from index 11, right after the fixed prefix, to just
            // past the first "张", and from the start of the second count to just past the last
            // "张". With 2 business coupons and 3 privilege coupons, "2张" sits at 11–13 and "3张" at
            // 17–19: lastIndex is 19, and 19 − 1 − 1 = 17. A click still uses confirmJoin(false),
            // that is, business coupons.
            case 21: {
                updateJoinCountUi(true);
                setBottomButtonText("查看联系方式");
                String hint = String.format("项目有剩余名额，您还剩%d张商机券、%d张特权券查看联系方式",
                        watchContactNum , freeJoinCount);
                int startIndex = hint.indexOf("张") + 1;
                int lastIndex = hint.lastIndexOf("张") + 1;
                SpannableString spanText = StringUtil.highlightSpan(
                        hint, 11, startIndex, lastIndex - 1 - String.valueOf(freeJoinCount).length(), lastIndex,
                        getResources().getColor(R.color.bar_color),
                        getResources().getColor(R.color.black)
                );
                firstText.setText(spanText);
                updateHintLayout(false, false);
                timeText.setVisibility(View.GONE);
                break;
            }
            // Uses the same 11-character prefix as status 21, so the business-coupon count starts
            // at index 11. With 7 coupons, indices 11 to 13 are highlighted.
            case 22: {
                updateJoinCountUi(true);
                setBottomButtonText("查看联系方式");
                String hint2 = String.format("项目有剩余名额，您还剩%d张商机券查看联系方式",
                        watchContactNum );
                SpannableString spanText2 = StringUtil.highlightSpan(
                        hint2, 11, hint2.indexOf("张") + 1,
                        getResources().getColor(R.color.bar_color),
                        getResources().getColor(R.color.black)
                );
                firstText.setText(spanText2);
                updateHintLayout(false, false);
                timeText.setVisibility(View.GONE);
                break;
            }
            // Same layout as status 22 but with the privilege-coupon count. Clicking joins through
            // confirmJoin(true).
            case 23: {
                updateJoinCountUi(true);
                setBottomButtonText("查看联系方式");
                String hint3 = String.format("项目有剩余名额，您还剩%d张特权券查看联系方式",
                        freeJoinCount );
                SpannableString spanText3 = StringUtil.highlightSpan(
                        hint3, 11, hint3.indexOf("张") + 1,
                        getResources().getColor(R.color.bar_color),
                        getResources().getColor(R.color.black)
                );
                firstText.setText(spanText3);
                updateHintLayout(false, false);
                timeText.setVisibility(View.GONE);
                break;
            }
            // The start is found with indexOf on the count itself, which works because the fixed
            // prefix contains no digits. With 4 coupons the number is at index 12, so the range is
            // 12 to 14.
            case 25:
            case 27: {
                updateJoinCountUi(true);
                setBottomButtonText("查看联系方式");
                String content = String.format("项目参与名额已满,您还剩%d张特权券查看联系方式",
                        freeJoinCount);
                SpannableString spanText4 = StringUtil.highlightSpan(
                        content, content.indexOf(String.valueOf(freeJoinCount)), content.indexOf("张") + 1,
                        getResources().getColor(R.color.bar_color),
                        getResources().getColor(R.color.black)
                );
                firstText.setText(spanText4);
                updateHintLayout(false, false);
                timeText.setVisibility(View.GONE);
                break;
            }
            // Statuses 31 and 32 mean no business coupon is left. setSecondLine(false) makes the
            // time visible, so the explicit GONE after it is what hides the time again, while the
            // first row keeps the 60dp height that helper set. A click shows a business-ticket
            // dialog whose callback dials a phone number.
            case 31:
            case 32:
                updateJoinCountUi(true);
                setSecondLine(false);
                setFirstTextWithColor("项目有剩余名额,您暂无商机券可用", R.color.black);
                setBottomButtonText("查看联系方式");
                timeText.setVisibility(View.GONE);
                break;
            // Statuses 33 to 36 show the full-quota text and hide the bottom button while keeping
            // its space.
            case 33:
            case 34:
            case 35:
            case 36:
                setFirstTextWithColor("项目参与名额已满", R.color.black);
                updateJoinCountUi(true);
                setSecondLine(false);
                setBottomButtonVisible(false);
                timeText.setVisibility(View.GONE);
                break;
            // Status 38 reports that a submitted case is waiting for the owner's choice. Status 39
            // below reports it was not chosen, with the highlight running from index 7 to the end
            // of the text.
            case 38:
                updateJoinCountUi(true);
                setFirstTextWithColor("您已递交案例，业主挑选中…", R.color.black);
                setSecondLine(false);
                timeText.setVisibility(View.GONE);
                break;
            case 39:
                updateJoinCountUi(true);
                firstText.setText(StringUtil.highlightSpan("您已递交案例，未被业主选中",
                        7, "您已递交案例，未被业主选中".length(),
                        getResources().getColor(R.color.bar_color),
                        getResources().getColor(R.color.black)
                ));
                setSecondLine(false);
                timeText.setVisibility(View.GONE);
                break;
            // Status 40 shows the appeal-under-review text and hides the button.
            case 40:
                updateJoinCountUi(true);
                setFirstTextWithColor("您已递交申诉，后台审核中…", R.color.black);
                setSecondLine(false);
                setBottomButtonVisible(false);
                break;
            // Statuses 98 and 99 show the expired text with the compact 40dp first row and no
            // time.
            case 98:
            case 99:
                updateJoinCountUi(true);
                setFirstTextWithColor("项目已过期", R.color.black);
                updateHintLayout(false, false);
                timeText.setVisibility(View.GONE);
                break;
            // Statuses 100 and 110 are the joined states. showContactNow sets the button label for
            // immediate contact, and a click binds a private number.
            case 100:
            case 110:
                updateJoinCountUi(true);
                showContactNow();
                break;
            default:
                break;
        }
    }

    /**
     * Hides only the step section and the refuse button. The bottom button and prompts keep
     * whatever the baseline set.
     */
    private void hideJoinViews() {
        mIvLine.setVisibility(View.GONE);
        mLlTaskStep.setVisibility(View.GONE);
        mLlStepView.setVisibility(View.GONE);
        mTvRefuse.setVisibility(View.GONE);
    }

    /**
     * Single click entry point for the bound views. The bottom-button branch acts on the
     * joinStatus from the last load.
     */
    @OnClick({R.id.top_left_button, R.id.phone_mobile, R.id.customer_img, R.id.tv_second_button
            , R.id.tv_show_company_real_info, R.id.ll_collect, R.id.ll_feed_back
    }) public void click(View view) {
        switch(view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.phone_mobile:
                // Only the exact placeholder text starts a number binding. When the row already
                // shows a number, the tap does nothing.
                String buttonText = phoneText.getText().toString();
                if("点击查看号码".equals(buttonText)) {
                    bindPrivateNumber();
                }
                break;
            case R.id.customer_img:
                // Logs an analytics event, then offers to call the service number taken from
                // resources.
                UmengUtils.onEvent(this, "5012");
                DialogUtils.showCallPhoneDialog(this, getString(R.string.service_phone));
                break;
            case R.id.tv_show_company_real_info:
                showRealCompanyConfirm();
                break;
            case R.id.ll_collect:
                // Toggle request: is_attention is the opposite of the current state, so a
                // collected task sends 0 and an uncollected one sends 1. The current state is also
                // passed to the presenter.
                HashMap<String, Object> params = getSessionParams("Dxs.Store.Attention");
                params.put("tp", 3);
                params.put("obid", taskId);
                params.put("is_attention", collected ? 0 : 1);
                presenter.collectTask(this, params, collected);
                break;
            case R.id.ll_feed_back:
                // task can still be null if the tap comes before the first load, so the bid is
                // read only when task is set.
                TaskBean.TaskBidBean task_bid = task == null ? null : task.getTask_bid();
                // A non-zero is_feedback means feedback was already sent, so only a toast is
                // shown. Otherwise, when there is a task_bid, the refund screen opens with its id.
                if(task_bid != null && task_bid.getIs_feedback() != 0) {
                    showToast("您已提交过反馈,请等待处理");
                } else if(task_bid != null) {
                    startActivity(new Intent(this, ReturnedEquityActivity.class)
                            .putExtra("task_id", task_bid.getTask_bid_id()));
                }
                break;
            case R.id.tv_second_button:
                // Status-to-action mapping: 10 accepts the task. Privilege-coupon statuses (11,
                // 13, 15, 17, 23, 25, 27, 41, 43, 45, 47) and business-coupon statuses (21, 22) go
                // to confirmJoin. 14, 16, 18, 26, 30 and 311 request a case sign-up notice. 33, 35
                // and 42 open the case picker, and 100 and 110 bind a number. Statuses not listed
                // do nothing.
                switch(joinStatus){
                    case 10:// 任务接单中
                        acceptDispatch();
                        break;
                    case 11:
                        confirmJoin(true);
                        break;
                    case 13:
                    case 15:
                    case 17:
                        confirmJoin(true);
                        break;
                    case 14:
                    case 16:
                    case 18:
                        requestCaseJoinOpenNotice();
                        break;
                    case 20:
                        DialogUtils.showCallPhoneDialog(this, getString(R.string.service_phone));
                        break;
                    case 21:
                        confirmJoin(false);
                        break;
                    case 22:
                        confirmJoin(false);
                        break;
                    case 23:
                        confirmJoin(true);
                        break;
                    case 25:
                    case 27:
                        confirmJoin(true);
                        break;
                    case 26:
                    case 30:
                    case 311:
                        requestCaseJoinOpenNotice();
                        break;
                    case 31:
                    case 32:
                        DialogUtils.showBusinessTicket(this, str -> ShowUtils.callPhone(this, "4001234567"));
                        break;
                    case 33: // 项目参与名额已满  挑选案例
                    case 35: // 项目参与名额已满  挑选案例
                        openChooseCase();
                        break;
                    case 41:
                        confirmJoin(true);
                        break;
                    case 42:
                        openChooseCase();
                        break;
                    case 43:
                        confirmJoin(true);
                        break;
                    case 45:
                        confirmJoin(true);
                        break;
                    case 47:
                        confirmJoin(true);
                        break;
                    case 100:// 用户可立即联系
                    case 110:// 用户可立即联系
                        bindPrivateNumber();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 以私有号码的方式绑定
     */
    private void bindPrivateNumber() {
        // Builds the bind request from the task id, the buyer's real mobile, the current user id
        // and type 1. A private number is added only after an earlier response has supplied one,
        // so the first call goes without it.
        HashMap<String, Object> params = getSessionParams("Dxs.PrivateNumber.PrivateAutoBind");
        params.put("obj_id", taskId);
        params.put("real_number", realMobile);
        params.put("user_id", App.loadUser(this).getId());
        params.put("type", 1);
        if (!StringUtil.isEmptyOrNull(privateNumber)) {
            params.put("private_number", privateNumber);
        }
        presenter.getMiddleNumberInfo(this, params);
    }

    /**
     * Code 200 stores the returned private and real numbers before opening the contact dialog.
     * Code 402 opens the dialog with the values already held. Any other code only shows the server
     * message.
     */
    @Override public void showPublicNumberInfo(DataObjectResponse<PublicNumberInfoBean> response) {
        if (response.getCode() == 200) {
            PublicNumberInfoBean data = response.getData();
            privateNumber = data.getPrivate_number();
            realMobile = data.getReal_number();
            showContactInfoDialog();
        } else if (response.getCode() == 402) {
            showContactInfoDialog();
        } else {
            showToast(response.getMsg());
        }
    }

    /**
     * Asks the server to send a notice for case sign-up on this task; showBaseList carries the
     * matching toast.
     */
    private void requestCaseJoinOpenNotice() {
        HashMap<String, Object> params = getSessionParams("Dxs.Task.caseJoinOpenNotice");
        params.put("task_id", taskId);
        presenter.setCaseSignUpNotice(this, params);

    }

    /**
     * Ignores the list content and only shows the notice-enabled toast.
     */
    @Override public void showBaseList(DataListResponse<BaseBean> response) {
        showToast("已开启案例报名通知");
    }

    /**
     * Re-enables the button and sets its red background and white text.
     */
    private void styleBottomButtonActive() {
        mTvBottomButton.setBackgroundResource(R.drawable.shape_solid_red_25);
        mTvBottomButton.setEnabled(true);
        mTvBottomButton.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Sends the accept request for this task; showBaseSaved carries the accepted toast and the
     * reload.
     */
    private void acceptDispatch() {
        HashMap<String, Object> params = getSessionParams("Dxs.Task.AcceptDispatch");
        params.put("task_id", taskId);
        presenter.acceptDispatch(this, params);
    }

    /**
     * Reads the buyer through task_bid without null checks, so it needs a loaded task with buyer
     * data.
     */
    private void showBuyerContactDialog() {
        TaskBean.TaskBidBean.BuyerBean buyer = task.getTask_bid().getBuyer();
        DialogUtils.showAcceptTask(this,
                buyer.getLinkman(), buyer.getMobile()
        ).show();
    }

    /**
     * Returns "" instead of null when the task, the bid or the buyer is missing.
     */
    private String getBuyerMobile() {
        if(task == null || task.getTask_bid() == null || task.getTask_bid().getBuyer() == null) {
            return "";
        }
        return task.getTask_bid().getBuyer().getMobile();
    }

    /**
     * Submits the chosen case for this task; the case-submitted toast and reload are in
     * showBaseListResult.
     */
    private void applyCase(String caseId) {
        HashMap<String, Object> params = getSessionParams("Dxs.Task.CaseApply");
        params.put("case_id", caseId);
        params.put("task_id", taskId);
        presenter.joinCaseTask(this, params);
    }

    /**
     * join_method is 2 on the privilege-coupon path and 1 on the business-coupon path.
     */
    private void joinTask(boolean isJoinMethodThree) {
        HashMap<String, Object> params = getSessionParams("Dxs.Task.Join");
        params.put("task_id", taskId);
        params.put("join_method", isJoinMethodThree ? 2 : 1);
        presenter.joinRightsTask(this, params);
    }

    /**
     * Passes the task id, the four category ids and the displayed category name to the case
     * picker, and waits for a result under 10086.
     */
    private void openChooseCase() {
        Intent intent = new Intent(this, ChooseCaseActivity.class);
        intent.putExtra("card_task_id", taskId);
        intent.putExtra("catid_1", catid1);
        intent.putExtra("catid_2", catid2);
        intent.putExtra("catid_3", catid3);
        intent.putExtra("catid_4", catid4);
        intent.putExtra("catidName", cateNameText.getText().toString());
        intent.putExtra("type", 0);
        startActivityForResult(intent, 10086);
    }

    /**
     * When is_same_area is 0, the user first confirms the area mismatch and then still sees the
     * coupon confirmation; otherwise the coupon confirmation comes directly. true selects
     * privilege coupons and false selects business coupons. A task with task_bid is required.
     */
    private void confirmJoin(final boolean isJoinMethodThree) {
        if(task.getTask_bid().getIs_same_area() == 0) {
            DialogUtils.showMessage(this, "您所在地和需求方要求的地域不符，是否确定参与？",
                    str -> {
                        if(isJoinMethodThree) {
                            confirmUseEquity();
                        } else {
                            confirmJoinWithCard();
                        }
                    }, "确定", true
            );
        } else {
            if(isJoinMethodThree) {
                confirmUseEquity();
            } else {
                confirmJoinWithCard();
            }
        }
    }

    /**
     * Shows the remaining privilege-coupon count. On confirm it logs an analytics event and joins
     * with join_method 2.
     */
    private void confirmUseEquity() {
        DialogUtils.showMessage(this, String.format("剩余%d张特权券，确定使用1张劵查看联系方式么？",
                freeJoinCount),
                str -> {
                    UmengUtils.onEvent(this, "5004");
                    joinTask(true);
                }, "确定", true);
    }

    /**
     * Works like confirmUseEquity, but with the business-coupon count and join_method 1.
     */
    private void confirmJoinWithCard() {
        DialogUtils.showMessage(this,
                String.format("剩余%d张商机券，确定使用1张劵查看联系方式么？",
                        watchContactNum),
                str -> {
                    UmengUtils.onEvent(this, "5004");
                    joinTask(false);
                }, "确定", true
        );

    }

    /**
     * With true, the group icon is loaded through Glide and the text shows joined over maximum
     * participants. dontAnimate stops Glide from animating the image each time the screen reloads.
     */
    private void updateJoinCountUi(boolean setBackground) {
        if(setBackground) {
            mIvJoinCount.setVisibility(View.VISIBLE);
            TaskBean.TaskBidBean task_bid = task.getTask_bid();
            Glide.with(this)
                    .load(setBackground
                            ? R.drawable.icon_group
                            : R.drawable.icon_group2).dontAnimate().into(mIvJoinCount);
            if(task_bid != null) {
                if(setBackground) {
                    joinCountText.setText(String.format(
                            "参与人数：%d/%d", task_bid.getJoinCount(),
                            task_bid.getMax_join_num()));
                } else {
                    joinCountText.setText(String.format(
                            "提交案例数：%d/%d",
                            task_bid.getCase_applied_num(),
                            task_bid.getMax_case_apply_num()
                    ));
                }
            }
        } else {
            mIvJoinCount.setVisibility(View.INVISIBLE);
            joinCountText.setText("");
        }
    }

    /**
     * Joined state: shows the company row, labels the button for immediate contact and hides the
     * second prompt line.
     */
    private void showContactNow() {
        updateCompanyInfo(true, realCompanyGranted || !joinModeFour);
        setBottomButtonText("立即联系");
        firstText.setText("您已参与该项目，请及时联系业主");
        setSecondLine(false);
    }

    /**
     * Warns that after viewing the real company info, feedback and appeal are no longer possible.
     * The real-company request is sent only on confirm.
     */
    private void showRealCompanyConfirm() {
        DialogUtils.showMessage(this, "请先沟通后再查看企业真实信息.直接查看后，将无法反馈申诉",
                str -> requestRealCompany(), "确定", true);
    }

    private void requestRealCompany() {
        HashMap<String, Object> params = getSessionParams("Dxs.Task.getRealCompany");
        params.put("task_id", taskId);
        presenter.getRealEnterpriseInfo(this, params);
    }

    /**
     * On code 200 the local flag is set and the task reloaded. When a bid is present, the reload
     * then recomputes the flag from is_get_real_company.
     */
    @Override public void onObjectSaved(DataObjectResponse<Object> response) {
        if(response.getCode() == 200) {
            realCompanyGranted = true;
            onRefreshTaskInfo();
        } else {
            showToast(response.getMsg());
        }
    }

    /**
     * Requests the buyer's real mobile number for this task.
     */
    private void requestRealMobile() {
        HashMap<String, Object> params = getSessionParams("Dxs.Task.GetRealMobile");
        params.put("task_id", taskId);
        presenter.getRealPhone(this, params);
    }

    /**
     * Follows the same pattern as onObjectSaved, but for the real-mobile flag.
     */
    @Override public void onObjectLoaded(DataObjectResponse<Object> response) {
        if(response.getCode() == 200) {
            realMobileGranted = true;
            onRefreshTaskInfo();
        } else {
            showToast(response.getMsg());
        }
    }

    /**
     * Picks the real or plain linkman and company according to showRealInfo. For the number it
     * uses the private number when one is known and falls back to realMobile.
     */
    public void showContactInfoDialog() {
        DialogUtils.showCompanyInfo(this, showRealInfo ? realLinkman : linkman,
                showRealInfo ? realCompany : company,
                !StringUtil.isEmptyOrNull(privateNumber) ? privateNumber : realMobile);
    }

    /**
     * Server times are in seconds. Multiplying by 1000L does the arithmetic in long, so large
     * second values cannot overflow an int. With true and a non-zero refresh time, the refresh
     * time is returned; in every other case the status time is returned, which formats the epoch
     * start when there is no bid.
     */
    public String formatTime(boolean handleFeshTime) {
        long freshMillis = task.getFresh_time() * 1000L;
        String updateTime = dateFormat.format(new Date(freshMillis));
        TaskBean.TaskBidBean task_bid = task.getTask_bid();
        long statusMillis = 0;
        if(task_bid != null) {
            statusMillis = task_bid.getStatus_time() * 1000L;
        }
        String createTime = dateFormat.format(new Date(statusMillis));
        return handleFeshTime && freshMillis != 0 ? updateTime : createTime;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Keyed on the result code 10086, the same number openChooseCase uses as its request code.
        // A missing intent or an empty caseId ends without sending a request.
        switch(resultCode) {
            case 10086:// 选择完案例
                if(data != null) {
                    String caseId = data.getStringExtra("caseId");
                    if(StringUtil.isEmptyOrNull(caseId)) {
                        return;
                    }
                    applyCase(caseId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the same highlighted privilege-coupon line that the 11, 13, 15 and 17 branches build
     * inline.
     */
    private SpannableString buildEquityHint() {
        String hint = String.format("您还剩%d张特权券查看联系方式", freeJoinCount);
        return StringUtil.highlightSpan(
                hint, 3, hint.indexOf("张") + 1,
                getResources().getColor(R.color.bar_color),
                getResources().getColor(R.color.black)
        );
    }

    /**
     * Opens ShowWebActivity with the extra "from" set to 9.
     */
    private void openWebPage() {
        Intent faq = new Intent(this, ShowWebActivity.class);
        faq.putExtra("from", 9);
        startActivity(faq);
    }

    /**
     * Sets text and colour together, so each status decides the colour of the first line.
     */
    private void setFirstTextWithColor(String content, int colorId) {
        firstText.setText(content);
        firstText.setTextColor(getResources().getColor(colorId));
    }

    /**
     * Shows or hides the bottom button (hidden as INVISIBLE) without changing its text, because an
     * empty label is skipped.
     */
    private void setBottomButtonVisible(boolean showButton) {
        updateBottomButton(showButton, "");
    }


    private void setBottomButtonText(String buttonText) {
        updateBottomButton(true, buttonText);
    }

    /**
     * An empty label leaves the current text in place, so a hidden button still has its last label
     * when it reappears.
     */
    private void updateBottomButton(boolean showButton, String buttonText) {
        mTvBottomButton.setVisibility(showButton ? View.VISIBLE : View.INVISIBLE);
        if(!StringUtil.isEmptyOrNull(buttonText)) {
            mTvBottomButton.setText(buttonText);
        }
    }

    /**
     * Keeps the time visible and toggles only the second line and its dashed divider.
     */
    private void setSecondLine(boolean showLine) {
        updateHintViews(showLine, true, "");
    }

    private void updateHintLayout(boolean showSecondLine, boolean showTime) {
        updateHintViews(showSecondLine, showTime, "");
    }

    /**
     * Like setSecondLine, but also replaces the second-line text when content is non-empty.
     */
    private void showHint(boolean showLine, String content) {
        updateHintViews(showLine, true, content);
    }

    /**
     * Height rules: without the time, the first row is 40dp; with the time and a second line, it
     * wraps its content; with the time alone, it is 60dp. For example, setSecondLine(false) gives
     * a shown time and 60dp, and updateHintLayout(false, false) gives 40dp.
     */
    private void updateHintViews(boolean showSecondLine, boolean showTime, String hint) {
        timeText.setVisibility(showTime ? View.VISIBLE : View.GONE);
        secondText.setVisibility(showSecondLine ? View.VISIBLE : View.GONE);
        dashLineStep.setVisibility(showSecondLine ? View.VISIBLE : View.GONE);
        if(!StringUtil.isEmptyOrNull(hint)) {
            secondText.setText(hint);
        }
        // The layout params object is changed in place, and setLayoutParams applies it so the new
        // height is laid out.
        ViewGroup.LayoutParams params = firstLayout.getLayoutParams();
        if(!showTime) {
            params.height = StringUtil.dipToPx(40.0F);
        } else {
            params.height = showSecondLine ? ViewGroup.LayoutParams.WRAP_CONTENT : StringUtil.dipToPx(60.0F);
        }
        firstLayout.setLayoutParams(params);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventModel event){
        // Delivered on the main thread because of ThreadMode.MAIN, so the reload can touch views.
        // Each of the four keys handled just reloads the task; any other key is ignored.
        if(event.getEventKey().equals(EventKey.refreshShopEvent)){
            onRefresh();
        } else if (event.getEventKey().equals(EventKey.refreshTaskInfoEvent)) {
            onRefresh();
        } else if (event.getEventKey().equals(EventKey.feedbackTaskSuccessEvent)) {
            onRefresh();
        } else if (event.getEventKey().equals(EventKey.returnInquirySuccessEvent)) {
            Logger.d("退回权益申请成功");
            onRefresh();
        }
    }

    /**
     * Opens the business-card screen for this task, attaching cardInfo only when one is held.
     */
    private void openSendBusinessCard() {
        Intent intent = new Intent(this, SendBusinessCardActivity.class);
        intent.putExtra("task_id", taskId);
        if(cardInfo != null) {
            intent.putExtra("cardInfo", cardInfo);
        }
        startActivity(intent);
    }

    /**
     * Counts plans with status 1. An empty list gives 0 == 0, so the method returns true.
     */
    private boolean allPlansCompleted() {
        boolean result = false;
        int completedCount = 0;
        for (PlanResBean plan : plans) {
            if (plan.getStatus() == 1) {
                completedCount++;
            }
        }
        if (completedCount == plans.size()) {
            result = true;
        }
        return result;
    }

    /**
     * Returns true as soon as a status-3 plan is found, and false for an empty list.
     */
    private boolean hasStatus3Plan() {
        boolean result = false;
        for (PlanResBean plan : plans) {
            if (plan.getStatus() == 3) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * The same search as hasStatus3Plan, but for status 2.
     */
    private boolean hasStatus2Plan() {
        boolean result = false;
        for (PlanResBean plan : plans) {
            if (plan.getStatus() == 2) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Returns the stage id of the first plan with status 2, or "" when there is none.
     */
    private String getCurrentStageId() {
        String result = "";
        for (PlanResBean plan : plans) {
            if (plan.getStatus() == 2) {
                result = plan.getStage_id();
                break;
            }
        }
        return result;
    }

    /**
     * The request-start and request-end callbacks both reload, so one request can lead to two
     * loads.
     */
    @Override public void onRequestEnd() {
        onRefresh();
    }

    @Override public void showCases(DataObjectResponse<ShopCaseBean> response) {

    }

    @Override public void showMessage(String message) {
        showToast(message);
    }

    /**
     * The task is reloaded before the dialog opens. The dialog appears only when a non-empty
     * mobile came back, and its callback dials the string it receives.
     */
    @Override public void showLines(DataObjectResponse<LineBean> response) {
        LineBean data = response.getData();
        loadTaskInfo();
        if(data != null && !StringUtil.isEmptyOrNull(data.getMobile())) {
            DialogUtils.showLinkDialog(this, data.getLinkman(), data.getMobile(),
                    str -> ShowUtils.callPhone(this, str));
        }
    }

    /**
     * Marks a refresh as pending and loads the task again.
     */
    @Override public void showEmptyState() {
        refreshPending = true;
        loadTaskInfo();
    }

    /**
     * Applies a collection state: icon, label and toast follow isCollect, and collectTaskEvent is
     * then posted on the default EventBus.
     */
    @Override public void setLoading(boolean isCollect) {
        collected = isCollect;
        if(collected) {
            mCollectImg.setBackgroundResource(R.drawable.collect_done);
        } else {
            mCollectImg.setBackgroundResource(R.mipmap.collect_nor);
        }
        showToast(collected ? "已收藏" : "已取消收藏");
        mTvCollection.setText(collected ? "已收藏" : "收藏");
        EventBus.getDefault().post(new EventModel(EventKey.collectTaskEvent));
    }

    /**
     * Reacts only to code 200: shows a toast, clears joined and pendingJoin, and reloads. Other
     * codes change nothing here.
     */
    @Override public void showBaseListResult(DataObjectResponse<List<BaseBean>> response) {
        if(response.getCode() == 200) {
            showToast("案例提交成功");
            joined = false;
            pendingJoin = false;
            onRefresh();
        }
    }

    /**
     * Shows the join toast, sets joined and reloads the task.
     */
    @Override public void showBaseResult(DataObjectResponse<BaseBean> response) {
        showToast("参与成功");
        joined = true;
        onRefresh();
    }

    /**
     * Accept path: shows the accepted toast, clears joined and reloads.
     */
    @Override public void showBaseSaved(DataObjectResponse<BaseBean> response) {
        showToast("接单成功");
        joined = false;
        onRefresh();
    }

    @Override public void onRequestStart() {
        onRefresh();
    }

    @Override public void onRefreshTaskInfo() {
        onRefresh();
    }

    /**
     * Entry point for pull-to-refresh; the spinner is stopped at the start of showTaskInfo.
     */
    @Override public void onRefresh() {
        loadTaskInfo();
    }

    /**
     * Every reload goes through here, with the session parameters for the task-info method and the
     * current task id.
     */
    private void loadTaskInfo() {
        HashMap<String, Object> params = getSessionParams("Dxs.Task.GetTaskInfo");
        params.put("task_id", taskId);
        presenter.getTaskDetail(this, params);
    }
}
