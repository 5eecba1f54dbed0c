/*
 * Shows a company profile screen in which every section is a header view on one RecyclerView
 * adapter. initData reads the company id and a secrecy flag from the launching Intent. A secret
 * company gets only a placeholder header. Otherwise the presenter fetches the profile, and
 * onCompanyFileLoaded builds the info and description headers and then asks for the company's
 * projects. onCompanyProjectLoaded adds a nested project list on the first page and appends to it
 * on later pages, using the shared page counter. Tapping a project opens the apply screen with
 * that project passed as JSON.
 */
package com.fenvoro.provider.ui.unline;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.CompanyProjectAdapter;
import com.fenvoro.provider.adapter.ContentAdapter;
import com.fenvoro.provider.app.App;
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
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.StringUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CompanyFileActivity extends BaseActivity implements
        IBaseMvpActivity, UnlineContract.View {

    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Filled in by the activity component in initViews; both request methods call it, so injection
     * has to have happened before any request is made.
     */
    @Inject
    UnlinePresenter presenter;
    @Override
    public UnlinePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_file;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    /**
     * The nested project adapter exists only after the first non-empty project page; later pages
     * append to it.
     */
    private ContentAdapter contentAdapter;
    private CompanyProjectAdapter projectAdapter;

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // No list data is ever given to this adapter here; the screen's content consists only of
        // the header views added below.
        contentAdapter = new ContentAdapter();
        mRecyclerView.setAdapter(contentAdapter);

        // The extra may be absent, leaving companyId null; the request methods then leave out the
        // id parameter.
        companyId = getIntent().getStringExtra("companyId");
        isKeepSecret = getIntent().getBooleanExtra("isKeepSecret", false);
        initHeader();
    }

    private void initHeader() {
        // A secret company gets only the placeholder header, and no profile or project request is
        // made.
        if (isKeepSecret) {
            View headeView = getLayoutInflater().inflate(
                    R.layout.item_company_keep_secret, (ViewGroup) mRecyclerView.getParent(),
                    false);
            contentAdapter.addHeaderView(headeView, 0);
        } else
            requestCompanyInfo();
    }

    private String companyId;

    /**
     * 请求企业信息
     */
    private void requestCompanyInfo() {
        // Starts from the session parameters for the named API method and adds the id only when it
        // is non-empty.
        HashMap<String, Object> params = getSessionParams("Dxs.OfflineCompany.GetInfo");
        if (!StringUtil.isEmptyOrNull(companyId))
            params.put("id", companyId);
        presenter.getEnterpriseInfo(this, params);
    }

    private void requestProjectList() {
        HashMap<String, Object> params = getSessionParams("Dxs.Offline.GetListNew");
        if (!StringUtil.isEmptyOrNull(companyId))
            params.put("offline_company_id", companyId);
        // page starts at 1 and is advanced only by onCompanyProjectLoaded after a non-empty batch,
        // so each load-more tap asks for the next page.
        params.put("page", page);
        params.put("type", 4);
        presenter.getEnterprisePublishedProjects(this, params);
    }

    @Override
    public void onCompanyFileLoaded(DataObjectResponse<CompanyFileBean> response) {
        // Any code other than 200 is ignored, so nothing is added to the screen.
        if (response.getCode() == 200) {
            final CompanyFileBean data = response.getData();
            View headeView = getLayoutInflater().inflate(
                    R.layout.item_company_info, (ViewGroup) mRecyclerView.getParent(),
                    false);
            TextView cpnyName = (TextView) headeView.findViewById(R.id.tv_company_name);
            cpnyName.setText(data.getName());
            ImageView cpnylogo = (ImageView) headeView.findViewById(R.id.iv_company);
            GlideUtils.loadImage(this, data.getLogo(), cpnylogo, R.drawable.img_noimg, 0);
            // 分类名称·员工数量·注册资金
            TextView cpnyDes = (TextView) headeView.findViewById(R.id.tv_company_des);
            // Each present part is joined with a "·" separator, and the capital part ends with its
            // unit suffix.
            StringBuffer buffer = new StringBuffer();
            String cate2Name = data.getCate2_name();
            if (!StringUtil.isEmptyOrNull(cate2Name)) {
                buffer.append(cate2Name).append("·");
            }
            String staffSize = data.getStaff_size();
            if (!StringUtil.isEmptyOrNull(staffSize)) {
                buffer.append(staffSize)
                        .append("人·");
            }
            String registeredCapital = data.getRegistered_capital();
            if (!StringUtil.isEmptyOrNull(registeredCapital))
                buffer.append("注册资金").append(registeredCapital).append("万元");
            // Removes a dangling separator. With only a category and a staff size, the buffer ends
            // in "·" and that last character is dropped. When a capital is present it comes last,
            // so no trim happens.
            if (buffer.length() > 0 && buffer.lastIndexOf("·") == buffer.length() - 1)
                cpnyDes.setText(buffer.substring(0, buffer.length() - 1));
            else
                cpnyDes.setText(buffer.toString());
            TextView cpnyTime = (TextView) headeView.findViewById(R.id.tv_company_time);
            String registerDate = data.getRegister_date();
            if (!StringUtil.isEmptyOrNull(registerDate)) {
                // Shows only the text before the first "-", such as the year of a year-month-day
                // value; with no hyphen the whole string is used. With no date the text is left as
                // inflated.
                int index = registerDate.indexOf("-");
                cpnyTime.setText(String.format("成立于%s年", index != -1 ? registerDate.substring(0, index) : registerDate));
            }
            final TagFlowLayout tagLayout = (TagFlowLayout) headeView.findViewById(R.id.fl_tag);
            ArrayList<String> allTags = splitTags(data);
            // With no tags, the flow layout is hidden rather than left empty.
            if (allTags.size() == 0)
                tagLayout.setVisibility(View.GONE);
            else {
                tagLayout.setVisibility(View.VISIBLE);
                tagLayout.setAdapter(new TagAdapter<String>(allTags) {
                    @Override
                    public View getView(FlowLayout parent, int position, String name) {
                        View tagView = LayoutInflater.from(CompanyFileActivity.this).inflate(
                                R.layout.item_tag_underline, tagLayout, false);
                        ((TextView) tagView.findViewById(R.id.title_txt)).setText(name);
                        return tagView;
                    }

                    // These selection overrides only defer to the base behaviour.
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
            // Index 0 puts the company info above every header added later.
            contentAdapter.addHeaderView(headeView, 0);

            View desView = getLayoutInflater().inflate(
                    R.layout.item_company_des, (ViewGroup) mRecyclerView.getParent(),
                    false);
            final TextView tvContent = (TextView) desView.findViewById(R.id.tv_content);
            final TextView tvLookAll = (TextView) desView.findViewById(R.id.tv_look_all);
            // Raising the max height to the full screen height lets the whole introduction show;
            // the button then hides itself.
            tvLookAll.setOnClickListener(v -> {
                tvContent.setMaxHeight(getResources().getDisplayMetrics().heightPixels);
                tvLookAll.setVisibility(View.GONE);
            });
            tvContent.setText(data.getBrief_intro());
            tvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Layout layout = tvContent.getLayout();
                    // The layout is null until the TextView has been measured. The listener stays
                    // registered until a real layout exists, then removes itself so the check runs
                    // once.
                    if (layout == null)
                        return;
                    tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Only the last visible line is checked; any ellipsis there means the text was
                    // cut, so the "look all" button is shown.
                    int ellipsisCount = layout.getEllipsisCount(tvContent.getLineCount() - 1);
                    tvLookAll.setVisibility((ellipsisCount > 0) ? View.VISIBLE : View.GONE);
                }
            });
            ((TextView) desView.findViewById(R.id.tv_company_address)).setText(data.getAddress());
            contentAdapter.addHeaderView(desView);
            // An id of "0" gets no project request. A null id is not "0", so it still requests.
            if (!"0".equals(companyId))
                requestProjectList();
        }
    }

    /**
     * 拆分标签
     */
    private ArrayList<String> splitTags(CompanyFileBean data) {
        // Merges the nature text and the tag text into one comma-separated string, then splits it.
        // A nature of "X" and tags of "Y,Z" become "X,Y,Z" and the list [X, Y, Z]. If both are
        // empty, the result is an empty list.
        String enterpriseNature = data.getEnt_property_text(); // 企业性质
        String enterpriseTags = data.getCompany_background(); // 企业标签
        StringBuffer tagbuffer = new StringBuffer();
        if (!StringUtil.isEmptyOrNull(enterpriseNature))
            tagbuffer.append(enterpriseNature);
        if (!StringUtil.isEmptyOrNull(enterpriseTags))
            tagbuffer.append(tagbuffer.length() > 0 ? "," : "").append(enterpriseTags);
        String allTags = tagbuffer.toString();
        ArrayList<String> list = new ArrayList<String>();
        if (!StringUtil.isEmptyOrNull(allTags)) {
            // String.split keeps empty pieces between commas but drops trailing ones, so "Y,,Z"
            // yields an empty middle tag.
            String[] splits = allTags.split(",");
            for (String s : splits) {
                list.add(s);
            }
        }
        return list;
    }

    private boolean isKeepSecret;
    private int page = 1;

    @Override
    public void onCompanyProjectLoaded(DataObjectResponse<CompanyProjectBean> response) {
        if (response.getCode() == 200) {
            CompanyProjectBean data = response.getData();
            List<OfflineListBean.offlineBean> content = data.getOffline_list();
            // A null or empty batch changes nothing, not even page, so the same page is asked for
            // again on the next tap.
            if (content != null && content.size() > 0) {
                // Only the first page builds the project section: a count title, an inner vertical
                // list and its item-click handler.
                if (page == 1) {
                    View footerView = getLayoutInflater().inflate(
                            R.layout.item_company_project, (ViewGroup) mRecyclerView.getParent(),
                            false);
                    TextView tvCount = (TextView) footerView.findViewById(R.id.tv_count);
                    tvCount.setText(String.format("该企业其他发布的项目（%d）", data.getCount()));
                    RecyclerView innerView = (RecyclerView) footerView.findViewById(R.id.recyclerView);
                    innerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                            false));
                    projectAdapter = new CompanyProjectAdapter(this);
                    projectAdapter.setNewData(content);
                    projectAdapter.setOnItemClickListener(
                            (adapter, view1, position) -> {
                                OfflineListBean.offlineBean bean = (OfflineListBean.offlineBean) adapter.getData().get(position);
                                Intent intent = new Intent(CompanyFileActivity.this,
                                        UnLineApplyActivity.class);
                                // The tapped project is sent to the apply screen as a JSON string
                                // under the "OfflineListBean" key.
                                intent.putExtra("OfflineListBean", App.getGson().toJson(bean));
                                startActivity(intent);
                            }
                    );

                    // A full first page of 10 or more items gets a "load more" footer whose click
                    // requests the current value of page.
                    if (content.size() >= 10) {
                        View view = getLayoutInflater().inflate(R.layout.item_company_project_foot,
                                (ViewGroup) innerView.getParent(), false);
                        ((TextView) view.findViewById(R.id.tv_load_more)).setOnClickListener(v -> requestProjectList());
                        projectAdapter.addFooterView(view);
                    }
                    innerView.setAdapter(projectAdapter);
                    // Added without an index, so the project section follows the description
                    // header.
                    contentAdapter.addHeaderView(footerView);
                } else
                    projectAdapter.addData(content);
                // A batch under 10 items is taken as the last one, and the load-more footer is
                // removed. For example, a first page of 10 keeps the footer and page becomes 2; a
                // second page of 4 is appended, the footer is removed and page becomes 3.
                if (content.size() < 10) { //判断是否还有数据
                    projectAdapter.loadMoreEnd(false);
                    projectAdapter.removeAllFooterView();
                } else
                    projectAdapter.loadMoreComplete();
                page++;
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The remaining contract callbacks are not used by this screen and do nothing.
     */
    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onListLoaded(DataObjectResponse<OfflineListBean> response) {

    }

    @Override
    public void onUserLoaded(DataObjectResponse<UserBean> response) {

    }

    @Override
    public void onDetailLoaded(DataObjectResponse<OffLineDetailBean> response) {

    }

    @Override
    public void onListRefreshed(DataObjectResponse<OfflineListBean> response) {

    }

    @Override
    public void onAliTokenLoaded(AliTokenBean data) {

    }

    @Override
    public void onRemindResult(DataObjectResponse<Object> response) {

    }

    @Override
    public void onShopLoaded(DataObjectResponse<ShopBean> response) {

    }

    @Override
    public void onShopCaseLoaded(DataObjectResponse<ShopCaseBean> response) {

    }
}
