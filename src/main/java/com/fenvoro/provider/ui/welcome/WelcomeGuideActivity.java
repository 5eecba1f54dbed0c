/*
 * Launch screen that shows either a first-run guide or a splash countdown, holds both behind a
 * user agreement, and then routes to the main or login screen. initData reads two stored flags.
 * The guide-shown flag decides whether inflated guide pages go into the ViewPager or the splash
 * layout is shown. The agreement flag decides between the agreement dialog and startCountDown. The
 * countdown's end, the skip text and the handler's go-main message all end in enterApp. The last
 * guide page instead opens login and records that the guide was shown.
 */
package com.fenvoro.provider.ui.welcome;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.SharedPreferencesUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.ui.login.LoginActivity;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.DisplayUtil;
import com.fenvoro.provider.util.Rotate3dAnimation;
import com.fenvoro.provider.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The presenter returned through the MVP contract is the injected MainPresenter of the main
 * screen.
 */
public class WelcomeGuideActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {

    // 启动页动画时长（毫秒）
    private final static int ANIM_DURATION_MS = 2800;

    // 引导页布局
    private final static int[] GUIDE_LAYOUTS = {
            R.layout.guid_view1,
            R.layout.guid_view2,
            R.layout.guid_view3
    };

    // MessageID
    private final static int MSG_GO_MAIN = 100;
    /**
     * Sent by startCountDown on the guide path to hide the splash layout; MSG_GO_MAIN is sent by
     * checkSplashFinished after the splash animations end.
     */
    private final static int MSG_HIDE_SPLASH = 101;

    @BindView(R.id.show_img)
    ImageView mIvShowImg;
    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.ll_splash)
    LinearLayout mLlSplash;
    @BindView(R.id.vp_guide)
    ViewPager mVpGuide;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_warm)
    TextView mTvWarm;
    /**
     * Set when initViews calls inject(this); until then getPresenter returns null.
     */
    @Inject
    MainPresenter presenter;
    private GuideViewPagerAdapter guideAdapter;
    /**
     * Read from stored preferences in initData. False means the guide pages are shown and no
     * countdown runs; true means the splash layout and countdown are used.
     */
    private boolean hasShownGuide;
    private TranslateAnimation translateAnim;
    private AnimationSet titleAnimSet;
    private AnimationSet warmAnimSet;
    /**
     * translateDone and titleDone are set by the end callbacks of the image and title animations;
     * checkSplashFinished needs both before it schedules the go-main message.
     */
    private boolean translateDone;
    private boolean titleDone;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds between both splash animations finishing and the go-main message.
     */
    private int delayMs = 200;
    private List<View> guideViews = new ArrayList<>();
    /**
     * The handler and countdown callbacks read this soft reference before touching views and skip
     * the view update when it yields null.
     */
    SoftReference<WelcomeGuideActivity> activityRef;

    {
        activityRef = new SoftReference<>(this);
    }

    /**
     * A no-argument Handler binds to the looper of the thread that creates the activity, so
     * messages are handled there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            WelcomeGuideActivity activity = activityRef.get();
            switch (msg.what) {
                case MSG_GO_MAIN:
                    enterApp();
                    break;
                case MSG_HIDE_SPLASH:
                    if (activity != null && activity.mIvShowImg != null) {
                        activity.mLlSplash.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    /**
     * 设置状态栏占位高度并开启沉浸式状态栏
     */
    @Override
    public void hideStatusBar(View statusBar) {
        // From KitKat (API 19) on, the placeholder is sized to the status bar so content starts
        // below the immersive bar; on older releases it is hidden.
        boolean isNeedShowStatusBar = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        statusBar.setVisibility(isNeedShowStatusBar ? View.VISIBLE : View.GONE);
        if (isNeedShowStatusBar) {
            // 占位高度设为状态栏高度
            ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
            // The modified params must be set back for the new height to take effect.
            layoutParams.height = getStatusBarHeight();
            statusBar.setLayoutParams(layoutParams);

            // 沉浸式状态栏
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    @OnClick(R.id.tv_time)
    public void onViewClicked() {
        // Skip text: enters the app at once, whatever time the countdown still shows.
        enterApp();
    }

    @Override
    public void initViews() {
        // Fills presenter through the activity component.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // 状态栏占位
        hideStatusBar(mIvStatusBar);

        // False selects the first-run guide; true selects the splash layout.
        hasShownGuide = SharedPreferencesUtils.getBoolean(this, SharedPreferencesUtils.KEY_GUIDE_SHOWN);
        // 首次启动，显示引导页
        if (!hasShownGuide) {
            mVpGuide.setVisibility(View.VISIBLE);
            // Each guide layout is inflated without a parent so the adapter can attach it later;
            // only the last page gets a click handler.
            for (int i = 0; i < GUIDE_LAYOUTS.length; i++) {
                View view = LayoutInflater.from(this).inflate(GUIDE_LAYOUTS[i], null);
                if (i == GUIDE_LAYOUTS.length - 1) {
                    ImageButton enterBtn = (ImageButton) view.findViewById(R.id.btn_enter);
                    view.setTag("enter");
                    // The listener is on the whole last page view, so a tap anywhere on that page
                    // opens login and marks the guide as shown.
                    view.setOnClickListener(view1 -> {
                        if (view1.getTag().equals("enter")) {
                            goToLoginAndMarkGuided();
                        }
                    });
                }

                guideViews.add(view);
            }

            // 轮播
            guideAdapter = new GuideViewPagerAdapter(guideViews);
            mVpGuide.setAdapter(guideAdapter);
        } else {
            // Returning users see the splash layout instead of the pager.
            mLlSplash.setVisibility(View.VISIBLE);
        }

        // Checked after the layout choice, so the guide pages or the splash sit behind the
        // agreement dialog until the user confirms.
        boolean isAgree = SPUtils.getBoolean2(this, "isAgreeProtocol", false);
        if (!isAgree) {
            showProtocolDialog();
        } else {
            startCountDown();
        }
    }

    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    /**
     * 启动入口页动画
     */
    private void startSplashAnimation(WelcomeGuideActivity activity) {
        // A null activity skips the animations and goes straight to enterApp.
        if (activity != null) {
            double screenWidth = DisplayUtil.getScreenWidth();
            // Image width comes from screen height times a fixed factor. The slide distance is how
            // far that width exceeds the screen width, less 3 pixels. Example: a 1080×1920 screen
            // gives about 1435.6, so endX is about -(1435.6 - 1080 - 3) = -352.6, leaving the
            // image's right edge 3 pixels past the screen's right edge.
            double imgWidth = DisplayUtil.getScreenHeight() * 0.74772;
            ViewGroup.LayoutParams param = mIvShowImg.getLayoutParams();
            param.width = (int) imgWidth;
            mIvShowImg.setLayoutParams(param);
            float startX = 0;
            float endX = (float) -(imgWidth - screenWidth - 3);
            // 入口页图片平移动画
            translateAnim = new TranslateAnimation(startX, endX, 0, 0);
            translateAnim.setDuration(ANIM_DURATION_MS);
            // With fill enabled, fill before and after hold the image at the start offset before
            // the run and at the end offset afterwards, so it does not snap back.
            translateAnim.setFillBefore(true);
            translateAnim.setFillAfter(true);
            translateAnim.setFillEnabled(true);
            translateAnim.startNow();
            // 入口页图片平移动画监听
            translateAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Each end callback sets its flag and rechecks, so whichever of the two
                    // animations finishes second triggers the go-main message; the warm text
                    // animation is not waited on.
                    translateDone = true;
                    checkSplashFinished();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            // 抬头动画集合
            titleAnimSet = new AnimationSet(true);
            titleAnimSet.setInterpolator(new LinearInterpolator());
            titleAnimSet.setDuration(ANIM_DURATION_MS);
            titleAnimSet.setFillAfter(true);
            titleAnimSet.setFillBefore(false);
            titleAnimSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Both texts are made visible here so they appear as the fade-in begins.
                    mTvTitle.setVisibility(View.VISIBLE);
                    mTvWarm.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    titleDone = true;
                    checkSplashFinished();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // 温馨提示动画集合
            warmAnimSet = new AnimationSet(true);
            warmAnimSet.setInterpolator(new LinearInterpolator());
            warmAnimSet.setDuration(ANIM_DURATION_MS);
            warmAnimSet.setFillAfter(true);
            warmAnimSet.setFillBefore(false);


            // 透明度渐变
            AlphaAnimation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
            alphaAnim.setDuration(ANIM_DURATION_MS);
            alphaAnim.setFillAfter(true);
            alphaAnim.setFillBefore(true);
            titleAnimSet.addAnimation(alphaAnim);
            warmAnimSet.addAnimation(alphaAnim);

            // 放大
            ScaleAnimation scaleAnim = new ScaleAnimation(1f, 2f, 1f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnim.setDuration(ANIM_DURATION_MS);
            scaleAnim.setInterpolator(new LinearInterpolator());
            titleAnimSet.addAnimation(scaleAnim);
            warmAnimSet.addAnimation(scaleAnim);

            // 3D旋转
            float CenterZ = DisplayUtil.dp2px(5.0f);
            Rotate3dAnimation rotate3dAnim = new Rotate3dAnimation(0, 360, 0, CenterZ, 0.0f, Rotate3dAnimation.AXIS_X, true);
            rotate3dAnim.setDuration(ANIM_DURATION_MS);
            warmAnimSet.addAnimation(rotate3dAnim);

            mTvTitle.startAnimation(titleAnimSet);
            mTvWarm.startAnimation(warmAnimSet);
            // startNow already set the start time, so attaching with setAnimation lets the slide
            // play from that time once the image is drawn.
            mIvShowImg.setAnimation(translateAnim);
        } else {
            enterApp();
        }

    }


    /**
     * 检查入口页动画全部结束
     */
    private void checkSplashFinished() {
        // After both flags are set the animation references are dropped and the go-main message
        // follows delayMs (200 ms) later.
        if (titleDone && translateDone && this != null) {
            titleAnimSet = null;
            translateAnim = null;
            handler.sendEmptyMessageDelayed(MSG_GO_MAIN, delayMs);
        }
    }

    /**
     * 进入APP
     */
    private void enterApp() {
        // Logged-in users go to the main screen and others to login; either way this activity
        // finishes so Back does not return to it.
        if (App.isLoggedIn(this)) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        finish();
    }

    //引导页点击进入登录页，并记录引导页已显示
    private void goToLoginAndMarkGuided() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        // The guide-shown flag is written only here, so a user who leaves the guide without
        // tapping its last page sees it again on the next launch.
        SharedPreferencesUtils.putBoolean(this, SharedPreferencesUtils.KEY_GUIDE_SHOWN, true);
        finish();
    }

    /**
     * 显示用户协议
     */
    private void showProtocolDialog() {
        // Agreement text for the dialog; it states that declining means the app cannot be used.
        final String bodyText = "尊敬的用户欢迎使用‘星河服务商版APP’，我们对《星河网用户注册及隐私协议》进行了更新。此版本更新的内容主要增加了我们对您个人信息的处理规则。星河网将严格遵守您同意的各项条款使用您的信息，以便为您提供更好的服务。点击‘同意’则意味着您自愿遵守《星河网用户注册及隐私协议》，若点击‘不同意’则无法使用星河APP。";
        DialogUtils.showProtocol(this, bodyText, new DialogUtils.OnCustomClickListener() {
            @Override
            public void onConfirm() {
                // Confirming stores the agreement so later launches skip the dialog, then
                // continues as if it had already been stored.
                SPUtils.putBoolean(WelcomeGuideActivity.this, "isAgreeProtocol", true);
                startCountDown();
            }

            @Override
            public void onCancel() {
                // Declining closes the screen without storing anything, so the dialog returns on
                // the next launch.
                finish();
            }
        });
    }

    /**
     * 开启启动页倒计时
     */
    private void startCountDown() {
        // The guide path runs no countdown; the handler only hides the splash layout and the pages
        // stay up until the last one is tapped.
        if (!hasShownGuide) {
            handler.sendEmptyMessage(MSG_HIDE_SPLASH);
        } else {
            // 倒计时背景设为半透明
            mTvTime.getBackground().setAlpha(153);
            // The extra 100 ms makes the first tick show 3 rather than 2, because the label is the
            // remaining milliseconds divided by 1000 and truncated. Ticks near 3100, 2100 and 1100
            // show 3s, 2s and 1s; a value of 0 is not shown.
            int countDownTime = 3100;
            int countDownStep = 1000;
            countDownTimer = new CountDownTimer(countDownTime, countDownStep) {
                @Override
                public void onTick(long millisUntilFinished) {
                    WelcomeGuideActivity activity = activityRef.get();
                    if (activity != null && !activity.isFinishing() && activity.mTvTime != null) {
                        runOnUiThread(() -> {
                            int skipTime = (int) (millisUntilFinished / 1000);
                            if (skipTime > 0) {
                                activity.mTvTime.setText(skipTime + "s" + "跳过");
                            }
                        });
                    }
                }

                @Override
                public void onFinish() {
                    // When time runs out the app moves on without any tap.
                    enterApp();
                }
            };

            countDownTimer.start();
        }
    }

    @Override
    protected void onBeforePause() {
        super.onBeforePause();
    }

    @Override
    protected void onBeforeDestroy() {
        super.onBeforeDestroy();
        // Cancelling stops further ticks and the finishing call to enterApp once the activity is
        // being torn down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    public MainPresenter getMainPresenter() {
        return presenter;
    }

}
