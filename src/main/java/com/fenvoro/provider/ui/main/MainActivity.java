/*
 * Hosts five root tab fragments in one container and switches between them from the bottom bar. It
 * also runs a three-step first-use guide, a double-back-to-exit rule, push setup and network
 * monitoring. initData builds the fragments and the tab icon and label lists on a background
 * thread, then posts fragment loading and the initial selection to the UI thread. switchTab and
 * click depend on those lists and the fragments array sharing the TAB_ index order. currentTab
 * records the visible fragment so startWithFragment can hide it, and push extras from the
 * launching intent become EventBus events.
 */
package com.fenvoro.provider.ui.main;

import android.content.Intent;
import android.net.Network;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.DialogUtil;
import com.common.util.SharedPreferencesUtils;
import com.common.util.network.NetWorkCallbackUtil;
import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.PushMsgBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.service.MyIntentService;
import com.fenvoro.provider.service.MyPushService;
import com.fenvoro.provider.ui.ErrorNetActivity;
import com.fenvoro.provider.ui.home.HomeFragment;
import com.fenvoro.provider.ui.mine.MineFragment;
import com.fenvoro.provider.ui.msg.MessageFragment;
import com.fenvoro.provider.ui.shop.ShopFragment;
import com.fenvoro.provider.ui.unline.UnLineFragment;
import com.fenvoro.provider.util.BGAPhotoPickerUtil;
import com.fenvoro.provider.util.NetWorkUtil;
import com.igexin.sdk.PushManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import javax.inject.Inject;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.rl_home)
    RelativeLayout rlHome;
    @BindView(R.id.iv_under_line)
    ImageView ivUnderLine;
    @BindView(R.id.tv_under_line)
    TextView tvUnderLine;
    @BindView(R.id.rl_under_line)
    RelativeLayout rlUnderLine;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.rl_mine)
    RelativeLayout rlMine;
    @BindView(R.id.main_container)
    FrameLayout mainContainer;
    @BindView(R.id.ll_status_bar)
    LinearLayout mLlStatusBar;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout llBottomBar;
    @BindView(R.id.rel_img1)
    ImageView relImg1;
    @BindView(R.id.rel1)
    RelativeLayout rel1;
    @BindView(R.id.rel_img2)
    ImageView relImg2;
    @BindView(R.id.rel2)
    RelativeLayout rel2;
    @BindView(R.id.rel_img3)
    ImageView relImg3;
    @BindView(R.id.rel3)
    RelativeLayout rel3;
    /**
     * 首页
     */
    public static final int TAB_HOME = 0;

    public static final int TAB_UNDER_LINE = 1;

    public static final int TAB_SHOP = 2;
    /**
     * 消息
     */
    public static final int TAB_MESSAGE = 3;
    /**
     * 我
     */
    public static final int TAB_MINE = 4;
    /**
     * Holds the five root fragments, indexed by the TAB_ constants. initData fills it and
     * switchTab reads it, so its order must match tabIcons and tabTexts.
     */
    private SupportFragment[] fragments = new SupportFragment[5];
    /**
     * Starts at TAB_HOME to match show position 0 passed to loadMultiRootFragments.
     */
    private int currentTab = 0;
    @Inject
    MainPresenter presenter;
    /**
     * Push payload read from the launching intent's "pushDate" extra in initData.
     */
    private PushMsgBean pushMsgBean;

    @Override
    public AbsBasePresenter getPresenter() {
        // Returns the presenter field, which is set by the component injection in initViews.
        return getPresenter22();
    }

    @Override
    public void initViews() {
        //注意：必须配置。否则注入报空指针异常
        App.getInstance().getActivityComponent().inject(this);
    }

    public MainPresenter getPresenter22() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        DialogUtil.showLoading(MainActivity.this);
        // Fragment creation, list filling, push setup and intent parsing run off the main thread;
        // only the view work is posted back through runOnUiThread.
        new Thread(() -> {
            fragments[0] = new HomeFragment();
            fragments[1] = new UnLineFragment();
            fragments[2] = new ShopFragment();
            fragments[3] = new MessageFragment();
            fragments[4] = new MineFragment();
            // tabIcons and tabTexts are filled in the same TAB_ order as fragments, so index i in
            // all three refers to the same tab.
            tabIcons = new ArrayList<>();
            tabIcons.add(ivHome);
            tabIcons.add(ivUnderLine);
            tabIcons.add(ivShop);
            tabIcons.add(ivMessage);
            tabIcons.add(ivMine);

            tabTexts = new ArrayList<>();
            tabTexts.add(tvHome);
            tabTexts.add(tvUnderLine);
            tabTexts.add(tvShop);
            tabTexts.add(tvMessage);
            tabTexts.add(tvMine);

            /**
             * 判断当前是否是第一次进入，如果为第一次，则显示“新手引导”
             */
            boolean isFirst = SharedPreferencesUtils.getInt(MainActivity.this, SharedPreferencesUtils.KEY_GUIDE) == 0;
            // loadMultiRootFragments and setSelected touch views, so they run on the main
            // thread. tabIcons and tabTexts are already filled before this is posted.
            runOnUiThread(() -> {
                // The show position 0 makes TAB_HOME the visible fragment, matching currentTab's
                // start value; the other four are loaded but hidden.
                loadMultiRootFragments(R.id.main_container, 0, fragments[TAB_HOME], fragments[TAB_UNDER_LINE],
                        fragments[TAB_SHOP], fragments[TAB_MESSAGE], fragments[TAB_MINE]);
                tabIcons.get(TAB_HOME).setSelected(true);
                tabTexts.get(TAB_HOME).setSelected(true);
                // Only the first guide step is shown here; click reveals the second and third
                // steps in turn.
                if (isFirst) {
                    /**
                     * 显示“新手引导”
                     */
                    rel1.setVisibility(View.VISIBLE);
                    relImg1.setVisibility(View.VISIBLE);
                }
            });
            // A push alias is bound only when a stored user exists. The alias is the md5Hex of a
            // fixed prefix and the user id, so the same user always gets the same alias, and the
            // log records whether binding succeeded.
            UserBean userBean = App.loadUser(MainActivity.this);
            if (userBean != null) {
                String bindAlias = BGAPhotoPickerUtil.md5Hex("dxueshi_seller", userBean.getId());
                boolean isSuccess = PushManager.getInstance().bindAlias(MainActivity.this, bindAlias);
                Logger.d("MainActivity 个推绑定别名: " + bindAlias + "," + isSuccess);
            }
            checkNetwork();
            // 常驻服务-个推
            PushManager.getInstance().initialize(this, MyPushService.class);
            PushManager.getInstance().registerPushIntentService(this, MyIntentService.class);
            // 获取跳转事件
            pushMsgBean = (PushMsgBean) getIntent().getSerializableExtra("pushDate");

            // A "task_info" target posts pushJumpEvent with type 0 and the target id. A "wechat"
            // target posts type 1 with an empty id. Any other target, or a missing payload, posts
            // nothing. Both posted events carry msg_id.
            if (pushMsgBean != null) {
                String target = pushMsgBean.getTarget();
                String msg_id = pushMsgBean.getMsg_id();
                if ("task_info".equals(target)) {
                    String target_id = pushMsgBean.getTarget_id();
                    EventBus.getDefault().post(new EventModel(EventKey.pushJumpEvent, 0, target_id, msg_id));
                } else if ("wechat".equals(target)) {
                    EventBus.getDefault().post(new EventModel(EventKey.pushJumpEvent, 1, "", msg_id));
                }
            }
        }).start();

    }

    /**
     * check网络是否可用
     */
    private void checkNetwork() {
        // With no connection at startup, the error screen opens at once; the callback registered
        // next handles later changes.
        if (!NetWorkUtil.isNetworkConnected(this)) {
            Logger.d("networkConnected无网络");
            startActivity(new Intent(this, ErrorNetActivity.class));
        }
        // The callback is registered under this class's name. Regaining a network broadcasts
        // netAvailableEvent, and losing one opens ErrorNetActivity again.
        NetWorkCallbackUtil.register(getClass().getName(), new NetWorkCallbackUtil.ConnectivityChangeCallback() {
            @Override
            public void onAvailable(Network network, NetworkInfo networkInfo) {
                Logger.d("BaseActivity 网络可用的回调");
                EventBus.getDefault().post(new EventModel(EventKey.netAvailableEvent));
            }

            @Override
            public void onLost(Network network, NetworkInfo networkInfo) {
                Logger.d("BaseActivity 网络丢失的回调");
                startActivity(new Intent(MainActivity.this,
                        ErrorNetActivity.class));
            }
        });
    }

    /* 点击两次退出的常量与变量    */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back must be pressed twice within 2000 ms to exit, and lastBackPressTime starting at 0
        // makes the first press always show the toast. Example: a press at t=10000 toasts and
        // stores 10000. A press at 11500 gives 1500, which is not over 2000, so the app is killed.
        // A press at 12500 instead gives 2500 and toasts again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                showToast("再次点击退出APP");
                lastBackPressTime = System.currentTimeMillis();
                // Returning true consumes the key, so the default back handling does not finish
                // the activity.
                return true;
            }
            this.killApp();
            return true;
        }
        // Keys other than a back key-down fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called from onNewIntent when the intent's isCloseApp extra is true and no tab jump was
     * requested.
     */
    @Override
    public void onFinishMain() {
        this.finish();
    }

    private void killApp() {
        // The analytics kill hook runs first, before killProcess and System.exit end the process.
        UmengUtils.onKillProcess();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    private ArrayList<ImageView> tabIcons;

    private ArrayList<TextView> tabTexts;

    @OnClick({R.id.rl_home, R.id.rl_under_line, R.id.rl_shop, R.id.rl_message, R.id.rl_mine, R.id.rel_img1,
            R.id.rel_img2, R.id.rel_img3})
    public void click(View view) {
        // Tab cells switch tabs, and the three guide images advance the first-use guide. Image 1
        // hides panel 1 and shows panel 2. Image 2 swaps panel 2 for panel 3 and its image. Image
        // 3 hides panel 3 and stores the finished flag.
        switch (view.getId()) {
            case R.id.rl_home:
                switchTab(TAB_HOME);
                break;
            case R.id.rl_under_line:
                switchTab(TAB_UNDER_LINE);
                break;
            case R.id.rl_shop:
                switchTab(TAB_SHOP);
                break;
            case R.id.rl_message:
                switchTab(TAB_MESSAGE);
                break;
            case R.id.rl_mine:
                switchTab(TAB_MINE);
                break;
            case R.id.rel_img1:
                rel1.setVisibility(View.GONE);
                rel2.setVisibility(View.VISIBLE);
                break;
            case R.id.rel_img2:
                rel2.setVisibility(View.GONE);
                relImg2.setVisibility(View.GONE);
                rel3.setVisibility(View.VISIBLE);
                relImg3.setVisibility(View.VISIBLE);
                break;
            case R.id.rel_img3:
                rel3.setVisibility(View.GONE);
                relImg3.setVisibility(View.GONE);
                // Writing 1 makes isFirst false on later launches, so the guide is not shown
                // again.
                SharedPreferencesUtils.putInt(MainActivity.this, SharedPreferencesUtils.KEY_GUIDE, 1);
                break;
            default:
                break;
        }
    }

    public void switchTab(int position) {
        // Tapping the tab already shown does nothing, so startWithFragment is never asked to show
        // and hide the same fragment.
        if (currentTab != position) {
            // Every icon and label is updated so exactly one tab looks selected; for example,
            // position 2 selects index 2 and deselects 0, 1, 3 and 4.
            for (int i = 0; i < tabIcons.size(); i++) {
                tabIcons.get(i).setSelected(position == i);
                tabTexts.get(i).setSelected(position == i);
            }
            // The new fragment is passed first and the current one second. currentTab changes only
            // afterwards, because until then it still names the fragment being hidden.
            startWithFragment(fragments[position], fragments[currentTab]);
            currentTab = position;
        }
    }

    /**
     * 消息推送监听回调
     *
     * @param msgSize 推送消息的数量
     */
    @Override
    public void onPushMessage(int msgSize) {
        // tvCount is null once the view bindings are cleared, so a late push callback then does
        // nothing.
        if (tvCount != null) {
            // Any positive count shows the badge, and zero or a negative count hides it; the
            // number itself is never written to the view.
            if (msgSize > 0) {
                tvCount.setVisibility(View.VISIBLE);
            } else {
                tvCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 收到新的启动intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean fromSplash = intent.getBooleanExtra("isCloseApp", false);
        // -1 is the default and means no jump was requested.
        int jump2Tab = intent.getIntExtra("jump2Tab", -1);
        // Any jump2Tab value other than -1 returns to the home tab, whatever that value is. It
        // takes precedence over isCloseApp when both extras are present.
        if (jump2Tab != -1) {//跳转到首页
            switchTab(TAB_HOME);
        } else if (fromSplash) {
            onFinishMain();
        }
    }
}
