/*
 * Shows one case's details to its owning shop as a stack of header views in a single RecyclerView,
 * and lets the owner act on the case. initData reads the case id from the intent and asks the
 * injected presenter for the case. The loaded case reaches onCaseInfoLoaded, which derives a
 * display status, sets up the bottom buttons, then adds the video, content, shop, device and
 * process headers in that order. Button and share actions send further presenter requests; their
 * callbacks post caseChangeEvent, show a toast or finish. Fields such as caseInfo, status,
 * clickedPosition, isThumbList, putOnShelf, isDeleted and the share strings carry state from one
 * click or callback to the next.
 */
package com.fenvoro.provider.ui.shop.casemanage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.DialogUtil;
import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ContentAdapter;
import com.fenvoro.provider.adapter.DeviceInfoAdapter;
import com.fenvoro.provider.adapter.MediaFileAdapter;
import com.fenvoro.provider.adapter.TechnologicalProcess4CaseDetailAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.AvailableTaskBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CaseInfoBean;
import com.fenvoro.provider.bean.ChossseCardBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.ProjectResultBean;
import com.fenvoro.provider.bean.RecommendBean;
import com.fenvoro.provider.bean.TechnologicalProcessBean;
import com.fenvoro.provider.ui.shop.sendservice.AddOrEditCaseActivity;
import com.fenvoro.provider.ui.shop.shopinfo.ShopInfoActivity;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardContract;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardPresenter;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.DisplayUtil;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.PermissionUtils;
import com.fenvoro.provider.util.SharUtils;
import com.fenvoro.provider.util.StringUtil;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.AndPermission;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的案例 的详情\审核
 */

public class CaseDetailActivity extends BaseActivity implements IBaseMvpActivity,BusinessCardContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    /**
     * Opens the edit/shelf/share dialog; applyButtonState sets its visibility, margins and, in one
     * branch, its colours.
     */
    @BindView(R.id.tv_left_button)
    TextView mTvLeftButton;
    /**
     * Opens AddOrEditCaseActivity for this case, behind the 1500 ms repeat-click check in
     * onViewClicked.
     */
    @BindView(R.id.tv_right_button)
    TextView mTvRightButton;
    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    /**
     * Taken from the "caseId" intent extra; used by the load, recommend, shelf and delete requests
     * and by the edit intent.
     */
    private String caseId;
    /**
     * Last loaded case, null until the first response. Most helpers dereference it, so they are
     * only called from onCaseInfoLoaded or from clicks that come after it.
     */
    private CaseInfoBean caseInfo;

    /**
     * Filled by the inject call in initViews; loadCaseInfo in initData uses it, so injection has
     * to happen first.
     */
    @Inject
    BusinessCardPresenter presenter;
    private ContentAdapter contentAdapter;
    /**
     * The server status, except that 1 is replaced by 5 or 6 from the site status.
     * updateBottomButtons treats 2, 3 and 4 as the review state, and the left-button click reads 5
     * as "off the shelf".
     */
    private int status;
    /**
     * Chooses the list openPreview reads: true for thumbUrls (device header clicks), false for
     * videoUrls (video header clicks).
     */
    private boolean isThumbList;
    /**
     * Kept as fields so the click callbacks and openPreview read the same list objects the
     * adapters were given; each load refills them in place.
     */
    private ArrayList<String> thumbUrls = new ArrayList<>();
    private ArrayList<String> videoUrls = new ArrayList<>();
    private int clickedPosition;//视频或者缩略图点击的位置

    @Override
    public AbsBasePresenter getPresenter() {
        // Hands the base class the same injected presenter this activity uses for its own
        // requests.
        return getBusinessCardPresenter();
    }

    public BusinessCardPresenter getBusinessCardPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_case_detail_layout;
    }

    @Override
    public void initViews() {
        // Dependency injection populates presenter here, before initData runs.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void initData() {
        caseId = getIntent().getStringExtra("caseId");
        // This only starts the request; the headers that need contentAdapter are added when the
        // case arrives, by which time the adapter below has been created.
        loadCaseInfo();
        LinearLayoutManager layoutManager = new LinearLayoutManager((this));
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        contentAdapter = new ContentAdapter();
        mRecyclerView.setAdapter(contentAdapter);
    }

    private void loadCaseInfo() {
        // Request parameters start from the session map for the named API method; the case id is
        // then added under "id".
        HashMap<String,Object> map = getSessionParams("Dxs.Store.GetCaseInfo");
        map.put("id", caseId);
        presenter.loadCaseInfo(this, map);
    }

    @Override
    public void onCaseInfoLoaded(DataObjectResponse<CaseInfoBean> response) {
        // When the data is null nothing is built, but the progress dialog is still dismissed
        // below.
        caseInfo = response.getData();
        if(caseInfo!=null) {
            status = caseInfo.getStatus();
            int site_status = caseInfo.getSite_status();
//            状态为1时按站点状态细分：site_status为1记为6（已上架），否则记为5（已下架）
            if(status == 1){
                // E.g. status 1 with site_status 1 becomes 6; status 1 with site_status 0 becomes
                // 5. Statuses other than 1 pass through unchanged.
                status = site_status == 1 ? 6 : 5;
            }
            // Buttons are set before any header is added, so they match the status even if a later
            // header step stops early.
            updateBottomButtons();
//点播视频
            addVideoHeader();
//内容详情：标题，附加键，项目成果，选型意向，收费范围
            addContentHeader();
//入驻标题，店铺信息
            addShopHeader();
//设备展示：缩略图
            addDeviceHeader();
//工艺流程图
            addTechProcessHeader();
        }
        // Runs on both branches, so an empty response still closes the dialog.
        DialogUtil.dismissProgressDialog(this);
    }

    private void addVideoHeader() {
        //视频 + 缩略图
        if(videoUrls.size()>0){
            videoUrls.clear();
        }
        videoUrls.addAll(caseInfo.getVideoUrlList());

        // The header and its page indicator are added only when there is at least one URL; with
        // none, the content header comes first.
        if(videoUrls!=null&& videoUrls.size()!=0) {
            View view = getLayoutInflater().inflate(R.layout.item_add_case_video_and_pic, (ViewGroup) mRecyclerView.getParent(), false);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            //设置速度，减慢速度
            try {
                // Writes RecyclerView's private fling-speed field by reflection; if the field
                // cannot be found or set, the exception is only printed and the default speed
                // stays.
                Field field = recyclerView.getClass().getDeclaredField("mMaxFlingVelocity");
                field.setAccessible(true);
                field.set(recyclerView, 500);// 这里可以改变滑动速度
            } catch (Exception e) {
                e.printStackTrace(); }
            final TextView pageIndexTxt = (TextView) view.findViewById(R.id.tv_pic_index);
            // Starts the indicator at the first page, e.g. "1/4" for four items.
            pageIndexTxt.setText(1 + "/" + videoUrls.size());

            final MediaFileAdapter mediaFileAdapter = new MediaFileAdapter(this, videoUrls);
            // Items are sized to the screen width, so with the LinearSnapHelper below each swipe
            // settles on a single item.
            mediaFileAdapter.setImageSize(DisplayUtil.getScreenWidth());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager((this), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(mediaFileAdapter);
            // Records which item and which list were tapped, since openPreview reads both from
            // fields rather than parameters.
            mediaFileAdapter.setOnItemClickListener((adapter, view1, position) -> {
                clickedPosition = position;
                isThumbList = false;
                openPreview();
            });
            final LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager layoutManager1 = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // When scrolling settles on the third of five items, lastItemPosition is 2 and
                    // the text becomes "3/5"; -1 means no item is fully visible, and the old text
                    // is kept.
                    int lastItemPosition = layoutManager1.findLastCompletelyVisibleItemPosition();
                    int itemCount = layoutManager1.getItemCount();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (lastItemPosition != -1) {
                        pageIndexTxt.setText((lastItemPosition+1) + "/" + itemCount);
                        }
                    }

                }
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            // Headers appear in the order they are added, so this one sits above the content
            // header.
            contentAdapter.addHeaderView(view);
        }
    }

    private void addContentHeader() {
        //内容详情：标题，附加键，项目成果，选型意向，收费范围
        View contentHeader = getLayoutInflater().inflate(R.layout.item_add_case_content_info, (ViewGroup) mRecyclerView.getParent(), false);
        //标题，成功案例/技术方案 + 标题
        String caseTitle = caseInfo.getTitle();

        if(!StringUtil.isEmptyOrNull(caseTitle)){
            // project_land 1 gives the "[技术方案]" prefix; any other value gives "[成功案例]".
            String project_land = caseInfo.getProject_land() == 1 ? "[技术方案]" : "[成功案例]";
            TextView caseTitleTxt = (TextView) contentHeader.findViewById(R.id.tv_title);
            // Both prefixes are six characters long, brackets included, so span 0..6 colours
            // exactly the prefix red and the title that follows it black.
            CharSequence text = StringUtil.highlightSpan(project_land + caseTitle, 0, 6, App.getInstance().getResources().getColor(R.color.red_color), App.getInstance().getResources().getColor(R.color.black));
            caseTitleTxt.setText(text);
        }
        //附加键
        TagFlowLayout tagFlowLayout = (TagFlowLayout) contentHeader.findViewById(R.id.tagFlowLayout);
        String utg_tags = caseInfo.getName_t2();
        if(!StringUtil.isEmptyOrNull(utg_tags)){
            // The tag field is comma-separated, e.g. "a,b" gives two tags.
            String[] tags1 = utg_tags.split(",");
            if(tags1.length>0) {
                ArrayList<String> tags = new ArrayList<>();
                for (String s : tags1) {
                    tags.add(s);
                }
                // The tag layout is made visible only when there are tags to show; an empty field
                // hides it.
                tagFlowLayout.setVisibility(View.VISIBLE);
                tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
                    @Override
                    public View getView(FlowLayout parent, int position, String tag) {
                        View tagView = LayoutInflater.from(CaseDetailActivity.this).inflate(R.layout.item_pink_solide_text, tagFlowLayout, false);
                        ((TextView) tagView.findViewById(R.id.title_txt)).setText(tag);
                        return tagView;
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
        }else {
            tagFlowLayout.setVisibility(View.GONE);
        }
        // 项目成果
        String result = caseInfo.getProject_results();
        if(!StringUtil.isEmptyOrNull(result)) {
            // project_results holds a JSON object string, which is parsed into before/after
            // figures.
            ProjectResultBean resultBean = App.getGson().fromJson(result, ProjectResultBean.class);
            TextView before_employ_num = (TextView) contentHeader.findViewById(R.id.tv_before_employ_num);
            TextView before_capacity_num = (TextView) contentHeader.findViewById(R.id.tv_before_capacity_num);
            TextView before_good_rate = (TextView) contentHeader.findViewById(R.id.tv_before_good_rate);
            String befEmNum = resultBean.getBefore_employ_num();
            String befCaNum = resultBean.getBefore_capacity_num();
            String befCaUnit = resultBean.getBefore_capacity_unit();
            String befGoodRate = resultBean.getBefore_good_rate();
                    // Counts get a "人" suffix; an empty value leaves the view's layout text as it
                    // is.
                    if(!StringUtil.isEmptyOrNull(befEmNum))  before_employ_num.setText(befEmNum+"人");
            // Number and unit are joined as they are, e.g. "12" and "t" give "12t".
            before_capacity_num.setText(befCaNum + befCaUnit);
            // E.g. "95" is shown as "95%".
            if(!StringUtil.isEmptyOrNull(befGoodRate)) before_good_rate.setText(befGoodRate+"%");

            TextView after_employ_num = (TextView) contentHeader.findViewById(R.id.tv_after_employ_num);
            TextView after_capacity_num = (TextView) contentHeader.findViewById(R.id.tv_after_capacity_num);
            TextView after_good_rate = (TextView) contentHeader.findViewById(R.id.tv_after_good_rate);
            ImageView iv_after_good_rate = (ImageView) contentHeader.findViewById(R.id.iv_after_good_rate);
            String afEmNum = resultBean.getAfter_employ_num();
            String afCaNum = resultBean.getAfter_capacity_num();
            String afCaUnit = resultBean.getAfter_capacity_unit();
            String afGoodRate = resultBean.getAfter_good_rate();
                    if(!StringUtil.isEmptyOrNull(afEmNum)) after_employ_num.setText(afEmNum+"人");
            after_capacity_num.setText(afCaNum + afCaUnit);
            if(!StringUtil.isEmptyOrNull(afGoodRate)) {
                after_good_rate.setText(afGoodRate+"%");
                // The icon next to the after rate is shown only when that rate has a value.
                iv_after_good_rate.setVisibility(View.VISIBLE);
            }
        }
        //选型意向
        LinearLayout productNameLayout = (LinearLayout) contentHeader.findViewById(R.id.ll_product_name);
        TextView productName = (TextView) contentHeader.findViewById(R.id.tv_product_name);
        setTextOrHide(caseInfo.getProduct_name(), productNameLayout, productName);
        LinearLayout quantumLayout = (LinearLayout) contentHeader.findViewById(R.id.ll_quantum);
        TextView quantum = (TextView) contentHeader.findViewById(R.id.tv_quantum);
        String quantum_new = caseInfo.getQuantum_new();
        // A quantity of "0" is treated the same as no quantity and hides the row.
        if(StringUtil.isEmptyOrNull(quantum_new)||"0".equals(quantum_new)){
            quantumLayout.setVisibility(View.GONE);
        }else {
            setTextOrHide(quantum_new, quantumLayout, quantum);
        }
        LinearLayout classLayout = (LinearLayout) contentHeader.findViewById(R.id.ll_industry);
        TextView industry = (TextView) contentHeader.findViewById(R.id.tv_industry);
        setTextOrHide(caseInfo.getName_c2(), classLayout, industry);
        //收费范围
        LinearLayout baojiaLayout = (LinearLayout) contentHeader.findViewById(R.id.ll_price);
        TextView price = (TextView) contentHeader.findViewById(R.id.tv_price);
        String priceStr = caseInfo.getPrice();
        // price_secret 1 always shows the "保密" label, whatever the price field holds.
        if(caseInfo.getPrice_secret()==1){
            setTextOrHide("保密", baojiaLayout, price);
        }else{
            // The price is parsed as a double: "0" or "-1" hide the row, and "12.5" is shown as
            // "12.5万元".
            if(StringUtil.isEmptyOrNull(priceStr)||!(Double.valueOf(priceStr)>0)){
                baojiaLayout.setVisibility(View.GONE);
            }else {
                setTextOrHide(priceStr+"万元", baojiaLayout, price);
            }
        }
        LinearLayout arrangeLayout = (LinearLayout) contentHeader.findViewById(R.id.ll_case_scope);
        TextView arrange_zdh = (TextView) contentHeader.findViewById(R.id.tv_case_scope);
        setTextOrHide(caseInfo.getArrange_zdh(), arrangeLayout, arrange_zdh);
        contentAdapter.addHeaderView(contentHeader);
    }

    /**
     * Shows the row with the text when the value is non-empty, otherwise hides the row; it also
     * sets VISIBLE explicitly, so the layout's own default does not matter.
     */
    private void setTextOrHide(String state, LinearLayout quantumLayout, TextView quantum) {
        if (StringUtil.isEmptyOrNull(state)) {
            quantumLayout.setVisibility(View.GONE);
        }else {
            quantumLayout.setVisibility(View.VISIBLE);
            quantum.setText(state);
        }
    }


    private void addShopHeader() {
        View shopHeader = getLayoutInflater().inflate(R.layout.item_add_shop_info, (ViewGroup) mRecyclerView.getParent(), false);
        CaseInfoBean.StoreInfoBean storeInfoBean = caseInfo.getStoreInfoBean();
        ImageView shopImageView = (ImageView) shopHeader.findViewById(R.id.iv_shop_pic);
        // The shop logo is loaded asynchronously through GlideUtils into the header's image view.
        GlideUtils.loadImage(this, storeInfoBean.getLogo_full(), shopImageView);
        String name = storeInfoBean.getName();
        ((TextView) shopHeader.findViewById(R.id.tv_shop_name)).setText(name);

        ImageView shopLevel = (ImageView) shopHeader.findViewById(R.id.iv_shop_level);
        int level_value = storeInfoBean.getLevel_value();
        // Maps level values 10, 15, 20, 30, 40 and 50 to level images; any other value leaves the
        // view without a background.
        if(level_value == 10){
            shopLevel.setBackgroundResource(R.mipmap.level1);
        }else if(level_value == 15){
            shopLevel.setBackgroundResource(R.mipmap.level0);
        }else if(level_value == 20){
            shopLevel.setBackgroundResource(R.mipmap.level3);
        }else if(level_value == 30) {
            shopLevel.setBackgroundResource(R.mipmap.level4);
        }else if(level_value == 40) {
            shopLevel.setBackgroundResource(R.mipmap.level5);
        }else if(level_value == 50) {
            shopLevel.setBackgroundResource(R.mipmap.level6);
        }
        ImageView tagImageView = (ImageView) shopHeader.findViewById(R.id.iv_company_tag);
        // INVISIBLE rather than GONE, so the name row keeps its width whether or not the tag is
        // shown.
        int visible = storeInfoBean.getIs_validate() == 1 ? View.VISIBLE : View.INVISIBLE;
        tagImageView.setVisibility(visible);

        LinearLayout newCaseLayout = (LinearLayout) shopHeader.findViewById(R.id.ll_new_case);
        LinearLayout intoShopLayout = (LinearLayout) shopHeader.findViewById(R.id.ll_into_shop);
        // Opens the shop page on tab 1, while the other row below opens it on its default tab and
        // logs a Umeng event first.
        newCaseLayout.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShopInfoActivity.class);
            intent.putExtra("shopId",storeInfoBean.getId());
            intent.putExtra("tabPosition",1);
            startActivity(intent);
        });
        intoShopLayout.setOnClickListener(v -> {
            UmengUtils.onEvent(this, "7001");
            Intent intent = new Intent(this, ShopInfoActivity.class);
            intent.putExtra("shopId",storeInfoBean.getId());
            startActivity(intent);
        });
        contentAdapter.addHeaderView(shopHeader);
    }

    private void addDeviceHeader() {
        // Unlike the video header, this header is added even when the case has no thumbnails.
        thumbUrls.clear();
        thumbUrls.addAll(caseInfo.getThumbUrlList());
        //设备展示：缩略图
        View deviceHeader = getLayoutInflater().inflate(R.layout.item_add_device_info, (ViewGroup) mRecyclerView.getParent(), false);
        // This layout is shared with the process header, where the same title is shown only
        // conditionally.
        deviceHeader.findViewById(R.id.tv_title_case_detail).setVisibility(View.VISIBLE);
        RecyclerView recyclerViewDev = (RecyclerView) deviceHeader.findViewById(R.id.rv_device_info);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewDev.setLayoutManager(layoutManager);
        DeviceInfoAdapter deviceInfoAdapter = new DeviceInfoAdapter(this,thumbUrls);
        recyclerViewDev.setAdapter(deviceInfoAdapter);
        // Device thumbnails are previewed from thumbUrls, so isThumbList is set to true.
        deviceInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickedPosition = position;
            isThumbList = true;
            openPreview();
        });

        contentAdapter.addHeaderView(deviceHeader);
    }

    private void addTechProcessHeader() {
        String tech_process = caseInfo.getTech_process();
        if(!StringUtil.isEmptyOrNull(tech_process)) {
            // tech_process holds a JSON array string, parsed through a TypeToken into a list of
            // process steps.
            ArrayList<TechnologicalProcessBean> technologicalProcessList = App.getGson().fromJson(tech_process, new TypeToken<List<TechnologicalProcessBean>>() {
            }.getType());
            // The header is added only when the first step has content; a list with an empty first
            // step adds nothing.
            if(technologicalProcessList !=null && technologicalProcessList.size()!=0
                    && !StringUtil.isEmptyOrNull(technologicalProcessList.get(0).getContent())){
                // Reuses the device-info layout, retitled and given a divider, with its own
                // vertical list of steps.
                View techHeader = getLayoutInflater().inflate(R.layout.item_add_device_info, (ViewGroup) mRecyclerView.getParent(), false);
                //没有缩略图时，在这里显示标题
                if(StringUtil.isEmptyOrNull(caseInfo.getThumb_new()) && StringUtil.isEmptyOrNull(caseInfo.getThumb_new_wm())){
                    TextView tvTitleCaseDetail = (TextView) techHeader.findViewById(R.id.tv_title_case_detail);
                    tvTitleCaseDetail.setVisibility(View.VISIBLE);
                }
                TextView deviceInfoTitle= (TextView) techHeader.findViewById(R.id.tv_title);
                deviceInfoTitle.setText("工艺流程");
                ImageView divideLine= (ImageView) techHeader.findViewById(R.id.iv_divide);
                divideLine.setVisibility(View.VISIBLE);
                RecyclerView recyclerViewDev = (RecyclerView) techHeader.findViewById(R.id.rv_device_info);
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
                layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerViewDev.setLayoutManager(layoutManager2);
                TechnologicalProcess4CaseDetailAdapter technologicalProcess4CaseDetailAdapter = new TechnologicalProcess4CaseDetailAdapter();
                recyclerViewDev.setAdapter(technologicalProcess4CaseDetailAdapter);
                technologicalProcess4CaseDetailAdapter.setNewData(technologicalProcessList);
                contentAdapter.addHeaderView(techHeader);
            }
        }




    }

    /**
     * Statuses 2, 3 and 4 use the review layout; 1, 5 and 6 use the normal layout; any other value
     * leaves the buttons as they are in the layout.
     */
    private void updateBottomButtons() {
        switch (status) {
            case 1:
                applyButtonState(false);
                break;
            case 2:
                applyButtonState(true);
                break;
            case 3:
                applyButtonState(true);
                break;
            case 4:
                applyButtonState(true);
                break;
            case 5://下架
                applyButtonState(false);
                break;
            case 6://  上架
                applyButtonState(false);
                break;
            default:
                break;
        }
    }

    /**
     * 设置底部按钮的显示与间距
     */
    private void applyButtonState(boolean isReview) {
        // Cases whose catid_1 is "2" get both buttons, and the other cases get at most the left
        // one.
        if("2".equals(caseInfo.getCatid_1())){
            mTvLeftButton.setVisibility(!isReview?View.VISIBLE:View.GONE);
            LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)mTvLeftButton.getLayoutParams();
            layoutParams.rightMargin=StringUtil.dipToPx(5.0F);
            mTvLeftButton.setLayoutParams(layoutParams);

            mTvRightButton.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams2=(LinearLayout.LayoutParams)mTvRightButton.getLayoutParams();
            //审核状态时 margin = 30dp
            layoutParams2.leftMargin=StringUtil.dipToPx(isReview?30.0F:5.0F);
            mTvRightButton.setLayoutParams(layoutParams2);
        }else {
            mTvRightButton.setVisibility(View.GONE);
            // Outside review, the single left button is shown styled as the primary action; in
            // review, no bottom button is shown.
            if (!isReview) {
                mTvLeftButton.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)mTvLeftButton.getLayoutParams();
                layoutParams.rightMargin=StringUtil.dipToPx(30.0F);
                mTvLeftButton.setLayoutParams(layoutParams);

                mTvLeftButton.setBackgroundResource(R.drawable.shape_solid_red_100);
                mTvLeftButton.setTextColor(getResources().getColor(R.color.white));
            }else {
                mTvLeftButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Time of the last accepted right-button click; only that button is throttled.
     */
    private long lastClickTime = 0;
    public static final int CLICK_INTERVAL_MILLIS = 1500;


    @OnClick({R.id.iv_back, R.id.tv_left_button, R.id.tv_right_button,R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_left_button:
                // putOnShelf is fixed here, from the status at the time of the click.
                // changeShelfState later sends it as updown, and onCaseStatusChanged uses it for its
                // toast. Status 5 gives updown 1; status 6 gives updown 0.
                putOnShelf = status == 5;
                // A positive main_sort means the case is currently promoted, so the first dialog
                // option removes the promotion instead of setting it.
                boolean mainPush = caseInfo.getMain_sort()>0;
                // The 1/0 flag tells the dialog which shelf action to offer.
                DialogUtils.showEditCase(this, mainPush, putOnShelf==true?1:0, new DialogUtils.OnFourClickListener() {
                    @Override
                    public void onThirdClick() {
                        shareCase();
                    }

                    @Override
                    public void onFirstClick() {
                        // Removing the promotion asks for confirmation first, while setting it
                        // sends the request at once.
                        if(mainPush){
                            DialogUtils.showUpOrDownDialog(CaseDetailActivity.this, "是否确定对该案例设置取消主推？", "取消", "确定", dialog -> {
                                updownCase(caseId,false);
                            });
                        }else{
                            updownCase(caseId,true);
                        }
                    }

                    @Override
                    public void onSecondClick() {
                        // Sends the putOnShelf value fixed when the dialog opened.
                        changeShelfState();
                    }

                    @Override
                    public void onFourthClick() {
                    }
                });
                break;
            case R.id.tv_right_button:
                long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                //两次间隔1500毫秒以上，视为有效点击
                if (currentTimeMillis - lastClickTime > CLICK_INTERVAL_MILLIS) {
                    lastClickTime = currentTimeMillis;
                    Intent intent = new Intent(this, AddOrEditCaseActivity.class);
                    intent.putExtra("caseId",caseId);
                    startActivity(intent);
                }break;
            case R.id.iv_share:
                shareCase();
                break;
        }
    }
    /**
     * Sends the single id under the "ids" key; updown 1 sets the promotion and 0 removes it.
     */
    private void updownCase(String id, boolean up) {
        HashMap<String,Object> map = getSessionParams("Dxs.Store.UpdownCaseMain");
        map.put("ids", id);
        map.put("updown", up?1:0);
        presenter.setRecommend(this, map);
    }

    @Override
    public void onRecommendSet(DataObjectResponse<RecommendBean> response) {
        // Only code 200 posts caseChangeEvent; any other code gives no feedback here.
        if(response.getCode() == 200){
            EventBus.getDefault().post(new EventModel(EventKey.caseChangeEvent));
        }
    }

    @Override
    public void onSubmitSuccess() {
    }

    @Override
    public void onCaseChange() {
        // The headers are removed before reloading; otherwise the reload would add a second set
        // below the old ones.
        super.onCaseChange();
        contentAdapter.removeAllHeaderView();
        contentAdapter.notifyDataSetChanged();
        loadCaseInfo();
    }


    /**
     * Reads the share fields that shareCase fills, so shareCase has to run before this dialog
     * listener is used.
     */
    private DialogUtils.OnItemClickListener shareListener = new DialogUtils.OnItemClickListener() {

        @Override
        public void onShareWechat() {
            // Both WeChat paths stop with a toast when the app is not installed, before any share
            // call.
            boolean installed = UMShareAPI.get(CaseDetailActivity.this).isInstall(CaseDetailActivity.this, SHARE_MEDIA.WEIXIN);
            if (!installed) {
                showToast("系统未检测到您安装相关应用，请稍后再试");
                return;
            }
            SharUtils.shareToWechat(CaseDetailActivity.this, shareImage, shareUrl,"【项目案例】"+ shareTitle, shareDesc);
        }

        @Override
        public void onShareWechatCircle() {
            boolean installed = UMShareAPI.get(CaseDetailActivity.this).isInstall(CaseDetailActivity.this, SHARE_MEDIA.WEIXIN);
            if (!installed) {
                showToast("系统未检测到您安装相关应用，请稍后再试");
                return;
            }
            SharUtils.shareToWechatCircle(CaseDetailActivity.this, shareImage, shareUrl,"【项目案例】"+ shareTitle, shareDesc);
        }

        @Override
        public void onShareQq() {
            // Shares only once the storage permissions are granted; in the rationale and denied
            // cases it requests them with request code 1 and does not share in that call.
            PermissionUtils.checkPermissions(CaseDetailActivity.this, DialogUtils.storagePermissions, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onGranted() {
                    SharUtils.shareToQq(CaseDetailActivity.this, shareImage, shareUrl,"【项目案例】"+  shareTitle, shareDesc);
                }

                @Override
                public void onRationaleRequired(String... permission) {
                    DialogUtils.showPermissionRationale(CaseDetailActivity.this, permission, (dialog1, which) -> PermissionUtils.requestPermissions(CaseDetailActivity.this, DialogUtils.storagePermissions, 1));
                }

                @Override
                public void onDenied(String... permission) {
                    PermissionUtils.requestPermissions(CaseDetailActivity.this, DialogUtils.storagePermissions, 1);
                }
            });
        }

        @Override
        public void onShareSina() {
            // Uses the same storage-permission flow as the QQ path, then shares through
            // SharUtils.shareToQzone.
            PermissionUtils.checkPermissions(CaseDetailActivity.this, DialogUtils.storagePermissions, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onGranted() {
                    SharUtils.shareToQzone(CaseDetailActivity.this, shareImage, shareUrl,"【项目案例】"+  shareTitle, shareDesc);
                }

                @Override
                public void onRationaleRequired(String... permission) {
                    DialogUtils.showPermissionRationale(CaseDetailActivity.this, permission, (dialog1, which) -> PermissionUtils.requestPermissions(CaseDetailActivity.this, DialogUtils.storagePermissions, 1));
                }

                @Override
                public void onDenied(String... permission) {
                    PermissionUtils.requestPermissions(CaseDetailActivity.this, DialogUtils.storagePermissions, 1);
                }
            });
        }
    };

    /**
     * Filled by shareCase and read by shareListener; shareImage may keep an earlier value (see
     * shareCase).
     */
    private String shareImage,shareUrl,shareTitle,shareDesc;


    /**
     * True means the left-button action puts the case on the shelf; set on each left-button click
     * and read by changeShelfState and onCaseStatusChanged.
     */
    private boolean putOnShelf;

    /**
     * The description is always empty. When the case has no media URLs, shareImage is not
     * reassigned and keeps whatever an earlier share set, null the first time.
     */
    private void shareCase() {
        shareTitle = caseInfo.getTitle();
        shareDesc = "";
        ArrayList<String> videoUrlList = caseInfo.getVideoUrlList();
        if (videoUrlList.size()>0){
            shareImage = videoUrlList.get(0);
            boolean isVideo = FileUtils.isVideo(shareImage);
            // A first item that FileUtils reports as a video is replaced by a 100 by 100 thumbnail
            // for the share card.
            if (isVideo) shareImage = FileUtils.getVideoThumbnail(shareImage,100,100);
        }
        shareUrl = caseInfo.getShare_url();
        UmengUtils.onEvent(this, "7008");
        DialogUtils.showShareDialog(this, shareListener);
    }

    /**
     * isDeleted is set only after the user confirms, just before the request, so
     * onCaseStatusChanged reports a deletion.
     */
    private void deleteCase() {
        DialogUtils.showDeleteConfirm(this, dialog -> {
            isDeleted = true;
            UmengUtils.onEvent(this, "20007");
            HashMap<String,Object> map = getSessionParams("Dxs.Store.DelCase");
            map.put("id", caseId);
            presenter.deleteShopCase(this, map);
        });
    }

    private void changeShelfState() {
        // Reset here so that onCaseStatusChanged reports a shelf change rather than a deletion.
        isDeleted = false;
        UmengUtils.onEvent(this, "20007");
        HashMap<String,Object> map = getSessionParams("Dxs.Store.UpdownCaseStore");
        map.put("id", caseId);
        map.put("updown", putOnShelf?1:0);
        presenter.setCaseShelfStatus(this, map);
    }

    /**
     * Tells onCaseStatusChanged which request finished: true after a delete, false after a shelf
     * change.
     */
    private boolean isDeleted;
    @Override
    public void onCaseStatusChanged() {
        EventBus.getDefault().post(new EventModel(EventKey.caseChangeEvent));
        if (isDeleted){
            showToast("案例已删除");
        }else {
            showToast(putOnShelf?"您的案例已提交上架":"您的案例已提交下架");
        }
        finish();
    }

    private void openPreview() {
        // clickedPosition and isThumbList must come from the same click, since the position
        // indexes whichever list the flag selects.
        String videoPath = isThumbList ? thumbUrls.get(clickedPosition) : videoUrls.get(clickedPosition);
        // Thumbnails are always previewed as images; only entries from the video list can be
        // played as video.
        boolean isVideo = !isThumbList && FileUtils.isVideo(videoPath);
        // Both storage and camera permissions are requested; if either is refused, only a toast is
        // shown.
        AndPermission.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .onGranted(permissions -> {
                    if (isVideo) {
                        FileUtils.playVideo(this, videoPath);
                    } else {
                        // The whole list is passed with the tapped index, so the image preview can
                        // start at that item.
                        FileUtils.previewImages(this, isThumbList ? thumbUrls : videoUrls, clickedPosition);
                    }
                })
                .onDenied(permissions -> showToast("请开启权限"))
                .start();
    }

    /**
     * These contract callbacks belong to other screens that share BusinessCardPresenter; this
     * screen does nothing with them.
     */
    @Override
    public void onAliTokenLoaded(AliTokenBean bean) {

    }


    @Override
    public void onChooseCardLoaded(DataObjectResponse<ChossseCardBean> response) {

    }

    @Override
    public void onCaseCreated(DataObjectResponse<BaseBean> response) {

    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> response) {

    }

    @Override
    public void onAvailableTasksLoaded(DataObjectResponse<AvailableTaskBean> response) {

    }

    /**
     * Presenter messages are ignored here; this screen gives feedback through its own toasts.
     */
    @Override
    public void showMessage(String msg) {

    }
}
