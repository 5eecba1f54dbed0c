/*
 * Base activity that publishes its lifecycle as RxLifecycle ActivityEvents and hands fragment
 * navigation, touch and back handling to a Fragmentation SupportActivityDelegate. It also receives
 * EventModel messages from EventBus. onCreate and onDestroy set up and tear down, in step, the
 * delegate, the EventBus registration, the view bindings and, for IBaseMvpActivity screens, the
 * presenter's view. onMessageEvent turns each EventKey string into a call on one of the empty
 * hooks at the end, which subclasses override to react. The remaining helpers build session
 * request parameters, style the status bar, show toasts and move the soft keyboard.
 */
package com.fenvoro.provider.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.common.util.DialogUtil;
import com.common.util.network.NetWorkCallbackUtil;
import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.util.StringUtil;
import com.fenvoro.provider.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类
 */

public class BaseActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent>, ISupportActivity {
    protected boolean lightStatusBar;
    /**
     * Keeps the latest lifecycle event and, as a BehaviorSubject, replays it to each new
     * subscriber; bindToLifecycle relies on that to choose the matching end event for a stream
     * subscribed partway through.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @CheckResult
    @NonNull
    public final Observable<ActivityEvent> lifecycle() {
        // hide() exposes the events read-only, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // Completes the bound stream the first time the given event is emitted;
        // bindUntilEvent(ActivityEvent.STOP) ends a stream at the next onStop.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends the stream at the event opposite to the latest one: subscribed after CREATE it ends
        // on DESTROY, after START on STOP, after RESUME on PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    /**
     * Owns this activity's fragment stack; its onCreate, onPostCreate and onDestroy are called
     * from the matching activity callbacks, and the navigation, touch and back methods below
     * forward to it.
     */
    final SupportActivityDelegate supportDelegate = new SupportActivityDelegate(this);

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return supportDelegate;
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return supportDelegate.extraTransaction();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; on API 23 and above it asks for dark status bar icons, and
        // below that it does nothing.
        setLightStatusBar(true);
        supportDelegate.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // Registration succeeds because onMessageEvent carries @Subscribe, since EventBus throws
        // for a subscriber class with no such method; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Screens declare their layout and setup through IBaseActivity (and their presenter through
        // IBaseMvpActivity): the content view is set and bound first, initViews injects, the
        // presenter gets its view, then initData loads.
        if (this instanceof IBaseActivity) {
            IBaseActivity screen = (IBaseActivity) this;
            setContentView(screen.getLayoutId());
            // Bound after setContentView so ButterKnife finds the views of this layout; the
            // Unbinder is kept for onDestroy.
            unbinder = ButterKnife.bind(this);
            screen.initViews();
            // A screen that is not a BaseView, or whose getPresenter returns null, skips the
            // attach, and initData still runs.
            if (this instanceof IBaseMvpActivity && this instanceof BaseView && ((IBaseMvpActivity) this).getPresenter() != null) {
                ((IBaseMvpActivity) this).getPresenter().attachView((BaseView) this);
            }
            screen.initData();
        }
        // Called whether or not the activity implements IBaseActivity, after the setup above.
        onAfterCreate();
    }

    /**
     * Stays null unless an IBaseActivity screen binds in onCreate, which is why onDestroy checks
     * it.
     */
    private Unbinder unbinder;

    /**
     * Hook for subclasses, the last step of onCreate.
     */
    protected void onAfterCreate() {

    }

    /**
     * Same as buildParams with "sessionid" as the token key.
     */
    public HashMap<String, Object> getSessionParams(String service) {
        return buildParams(service, "sessionid");
    }

    /**
     * Builds a request map holding the service name and, unless StringUtil.isEmptyOrNull rejects
     * the stored user's token, that token under sessionKey; for example service "a" with token
     * "t1" through getSessionParams gives {service=a, sessionid=t1}.
     */
    public HashMap<String, Object> buildParams(String service, String sessionKey) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("service", service);
        String handle = App.loadUser(this).getToken();
        if (!StringUtil.isEmptyOrNull(handle)) {
            params.put(sessionKey, handle);
        }
        return params;
    }

    /**
     * Hook run after the delegate's onPostCreate.
     */
    protected void onAfterPostCreate() {

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        supportDelegate.onPostCreate(savedInstanceState);
        onAfterPostCreate();
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
        UmengUtils.onActivityResume(this);
        onAfterResume();
    }

    protected void onAfterResume() {

    }

    @Override
    @CallSuper
    protected void onPause() {
        // PAUSE is emitted before super.onPause, so streams bound to end on PAUSE stop before the
        // activity is paused; onBeforePause also runs before the superclass call.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        UmengUtils.onActivityPause(this);
        onBeforePause();
        super.onPause();
    }

    protected void onBeforePause() {
    }

    @Override
    @CallSuper
    protected void onStop() {
        // As in onPause, STOP reaches subscribers before the framework stops the activity.
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the delegate first, then the presenter loses its view and subscriptions,
        // then the view bindings are released, so bound view fields are already cleared when
        // onBeforeDestroy runs.
        supportDelegate.onDestroy();
        if (this instanceof IBaseMvpActivity && ((IBaseMvpActivity) this).getPresenter() != null) {
            ((IBaseMvpActivity) this).getPresenter().detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        onBeforeDestroy();
        EventBus.getDefault().unregister(this);
        // DESTROY goes out before super.onDestroy, ending streams bound by bindToLifecycle after
        // CREATE or STOP and by bindUntilEvent(DESTROY).
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        NetWorkCallbackUtil.removeCallback(getClass().getName());
        // DialogUtil.loadingDialog is a static shared across screens; it is dismissed and set to
        // null only when it is showing at this point, and otherwise left as it is.
        if (DialogUtil.loadingDialog != null) {
            if (DialogUtil.loadingDialog.isShowing()) {
                DialogUtil.loadingDialog.dismiss();
                DialogUtil.loadingDialog = null;
            }
        }
        super.onDestroy();
    }

    protected void onBeforeDestroy() {

    }

    /**
     * 设置状态栏字体颜色
     *
     * @param isLight 是否亮色
     */
    public void setLightStatusBar(boolean isLight) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older devices keep the default
        // icon color.
        if (Build.VERSION.SDK_INT >= 23) {
            View decor = getWindow().getDecorView();
            if (decor != null) {
                // Only the light-status-bar bit is changed; the other visibility flags read here
                // are written back unchanged.
                int ui = decor.getSystemUiVisibility();
                if (isLight) {
                    ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decor.setSystemUiVisibility(ui);
            }
        }
    }

    /**
     * 隐藏状态栏，真正实现沉浸式状态栏
     *
     * @param mTopView 设置为状态栏高度的View
     */
    public void hideStatusBar(View mTopView) {
        // On KitKat and above mTopView becomes a spacer exactly as tall as the status bar, for
        // example 72 px when the system dimension is 72 px; below KitKat it is GONE and nothing
        // else happens.
        boolean isKitkatOrHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        mTopView.setVisibility(isKitkatOrHigher ? View.VISIBLE : View.GONE);
        if (isKitkatOrHigher) {
            // mTopView must already have layout params, which a view gets from its parent,
            // otherwise lp is null here.
            ViewGroup.LayoutParams lp = mTopView.getLayoutParams();
            lp.height = getStatusBarHeight();
            mTopView.setLayoutParams(lp);
            // ImmersionBar then gives this activity's status bar a dark font.
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }

    /**
     * 获取状态栏的高度
     */
    public int getStatusBarHeight() {
        Resources resources = getResources();
        // Looks up the platform's status_bar_height dimen by name; getIdentifier returns 0 when it
        // is missing, and the method then returns 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The delegate sees each touch first; when it returns true the event is not passed to
        // super and never reaches the views.
        return supportDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // onBeforeBackPressed runs first, then the delegate decides what back does;
        // super.onBackPressed is not called directly here.
        onBeforeBackPressed();
        supportDelegate.onBackPressed();
    }

    protected void onBeforeBackPressed() {

    }

    @Override
    public void onBackPressedSupport() {
        // The delegate calls this when no fragment consumed back; its own version pops the
        // fragment stack or finishes the activity.
        supportDelegate.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return supportDelegate.getFragmentAnimator();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        supportDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return supportDelegate.onCreateFragmentAnimator();
    }

    @Override
    public void post(Runnable runnable) {
        supportDelegate.post(runnable);
    }

    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        // Places toFragment as the first fragment in the container containerId.
        supportDelegate.loadRootFragment(containerId, toFragment);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBack, boolean allowAnim) {
        supportDelegate.loadRootFragment(containerId, toFragment, addToBack, allowAnim);
    }

    /**
     * 加载多个同级根Fragment
     *
     * @param containerId 容器id
     * @param showPosition 初始化时显示的Fragment
     * @param toFragments 跟创建的Fragment集合
     */
    public void loadMultiRootFragments(int containerId, int showPosition, ISupportFragment... toFragments) {
        // showPosition indexes into toFragments: with three fragments and showPosition 1, the
        // second is shown and the other two are added hidden.
        supportDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    public void startFragment(ISupportFragment toFragment) {
        supportDelegate.start(toFragment);
    }

    public void startWithFragment(ISupportFragment formFragment, ISupportFragment toFragment) {
        // Passes both fragments to the delegate's showHideFragment in this order; that switches
        // visibility among fragments already added and starts nothing new.
        supportDelegate.showHideFragment(formFragment, toFragment);
    }

    public void replaceFragment(ISupportFragment toFragment) {
        // Maps to startWithPop, which starts toFragment and pops the current top fragment.
        supportDelegate.startWithPop(toFragment);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        // The result comes back to the starting fragment together with this requestCode.
        supportDelegate.startForResult(toFragment, requestCode);
    }

    public void startWithPopTo(ISupportFragment toFragment, int popToPosition) {
        // popToPosition goes in as the int argument of start(fragment, int), the launch-mode
        // overload.
        supportDelegate.start(toFragment, popToPosition);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        supportDelegate.showHideFragment(showFragment);
    }

    public void popToFragmentClass(ISupportFragment afterPop, Class<?> clazz, boolean isInclude) {
        // Maps to startWithPopTo, which starts afterPop and pops back to the fragment of class
        // clazz, that fragment included when isInclude is true.
        supportDelegate.startWithPopTo(afterPop, clazz, isInclude);
    }

    public void popFragment(ISupportFragment popToPosition, boolean isInclude) {
        // Maps to the delegate's replaceFragment, whose boolean decides whether the replacement is
        // added to the back stack.
        supportDelegate.replaceFragment(popToPosition, isInclude);
    }

    public void popToRootFragment() {
        // Maps to the delegate's pop(), which removes the current top fragment.
        supportDelegate.pop();
    }

    public void popToClass(Class<?> clazz, boolean isInclude) {
        // Pops back to the fragment of class clazz; with isInclude true that fragment is popped as
        // well.
        supportDelegate.popTo(clazz, isInclude);
    }

    public void popToClassWithAction(Class<?> clazz, boolean isInclude, Runnable afterPop) {
        // afterPop runs once the pop has finished.
        supportDelegate.popTo(clazz, isInclude, afterPop);
    }

    public void popToClassWithAction(Class<?> clazz, boolean isInclude, Runnable afterPop, int popAnim) {
        // As above, with popAnim as the animation for the pop.
        supportDelegate.popTo(clazz, isInclude, afterPop, popAnim);
    }

    public void setDefaultFragmentBackground(@DrawableRes int backgroundRes) {
        supportDelegate.setDefaultFragmentBackground(backgroundRes);
    }

    public ISupportFragment getTopFragment() {
        // Reads the top fragment from the support fragment manager through SupportHelper instead
        // of asking the delegate.
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    public <T extends ISupportFragment> T findFragment(Class<T> clazz) {
        return SupportHelper.findFragment(getSupportFragmentManager(), clazz);
    }

    /**
     * back按钮
     */
    protected void setButtonText(Button button, String title) {
        button.setText(title);
        // The back icon goes on the left; the zeros leave the other three sides without a
        // drawable.
        button.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.black_back, 0, 0, 0);
    }

    public void setRefreshColor(SwipeRefreshLayout mSwipeRefresh) {
        // Uses a single indicator color, the same one BaseMvpFragment.setRefreshColor uses.
        mSwipeRefresh.setColorSchemeColors(Color.rgb(249, 102, 123));
    }

    public void showToast(String msg) {
        // The toast is skipped while the activity is finishing and for any message
        // StringUtil.isEmptyOrNull rejects.
        if (this != null && !isFinishing()) {
            if (!StringUtil.isEmptyOrNull(msg)) {
                ToastUtil.showToast(this, msg);
            }
        }
    }

    protected void showKeyboard(@NonNull View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard with no extra options; the view normally needs focus for it
        // to appear.
        imm.showSoftInput(view, 0);
    }

    protected void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token; a view not attached to a window has none, and then nothing
        // is hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread whatever thread posted, so hooks may touch
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventModel model) {
        // Keys are compared by string content and the first match wins; keys not listed, such as
        // killOffEvent, are ignored, and a null key throws NullPointerException here. Int payloads
        // read 0 and string payloads null when the sender did not set them.
        if (model.getEventKey().equals(EventKey.bindCardSuccessEvent)) {
            onBindCardSuccess();
        } else if (model.getEventKey().equals(EventKey.netAvailableEvent)) {
            onNetAvailable();
        } else if (model.getEventKey().equals(EventKey.productChangeEvent)) {
            onProductChange();
        } else if (model.getEventKey().equals(EventKey.caseChangeEvent)) {
            onCaseChange();
        } else if (model.getEventKey().equals(EventKey.refreshTaskInfoEvent)) {
            onRefreshTaskInfo();
        } else if (model.getEventKey().equals(EventKey.collectTaskEvent)) {
            onCollectTask();
        } else if (model.getEventKey().equals(EventKey.collectCollegeEvent)) {
            onCollectCollege();
        } else if (model.getEventKey().equals(EventKey.feedbackTaskSuccessEvent)) {
            onFeedbackTaskSuccess();
        } else if (model.getEventKey().equals(EventKey.refreshAgreementInfoEvent)) {
            onRefreshAgreementInfo();
        } else if (model.getEventKey().equals(EventKey.addStepEvent)) {
            onAddStep();
        } else if (model.getEventKey().equals(EventKey.addCaseForJoinTaskEvent)) {
            onAddCaseForJoinTask(model.getStringValue());
        } else if (model.getEventKey().equals(EventKey.finishMainEvent)) {
            onFinishMain();
        } else if (model.getEventKey().equals(EventKey.finishRegisterEvent)) {
            onFinishRegister();
        } else if (model.getEventKey().equals(EventKey.refreshSearchHistoryEvent)) {
            onRefreshSearchHistory();
        } else if (model.getEventKey().equals(EventKey.sendCaseSuccessEvent)) {
            onSendCaseSuccess(model.getIntValue());
        } else if (model.getEventKey().equals(EventKey.refreshServiceEvent)) {
            onRefreshService(model.getIntValue());
        } else if (model.getEventKey().equals(EventKey.refreshUnderlineListEvent)) {
            onRefreshUnderlineList();
        } else if (model.getEventKey().equals(EventKey.pushMsgEvent)) {
            onPushMessage(model.getIntValue());
        } else if (model.getEventKey().equals(EventKey.changeProgressForCreateShopEvent)) {
            onChangeProgressForCreateShop(model.getIntValue());
        } else if (model.getEventKey().equals(EventKey.changeProgressForCompleteInfoEvent)) {
            onChangeProgressForCompleteInfo(model.getIntValue());
        } else if (model.getEventKey().equals(EventKey.showLoadingDialogEvent)) {
            // Show and hide of the loading dialog are handled here directly, with no hook to
            // override.
            DialogUtil.showLoadingDialog(this);
        } else if (model.getEventKey().equals(EventKey.hideLoadingDialogEvent)) {
            DialogUtil.hideLoadingDialog(this);
        }
    }

    /**
     * The hooks from here down are empty; each one runs for one event key in onMessageEvent, and a
     * subclass overrides only those it needs.
     */
    public void onRefreshUnderlineList() {
    }

    public void onCollectTask() {
    }

    public void onCollectCollege() {
    }

    public void onFeedbackTaskSuccess() {
    }

    /**
     * caseId is the stringValue of an addCaseForJoinTaskEvent.
     */
    public void onAddCaseForJoinTask(String caseId) {
    }

    public void onNetAvailable() {

    }

    /**
     * Loads the screen's data again; a subclass that can reload overrides it.
     */
    public void reload() {
    }

    /**
     * status is the event's intValue, 0 when the event was built without one.
     */
    public void onChangeProgressForCreateShop(int status) {

    }

    public void onChangeProgressForCompleteInfo(int status) {

    }

    /**
     * situation is the intValue of a refreshServiceEvent.
     */
    public void onRefreshService(int situation) {

    }

    public void onSendCaseSuccess(int situation) {

    }

    public void onRefreshSearchHistory() {

    }

    public void onFinishRegister() {

    }

    public void onBindCardSuccess() {

    }

    public void onCaseChange() {

    }

    public void onProductChange() {

    }

    public void onRefreshTaskInfo() {

    }

    public void onRefreshAgreementInfo() {

    }

    public void onAddStep() {
    }

    public void onFinishMain() {

    }

    /**
     * id is the intValue of a pushMsgEvent.
     */
    public void onPushMessage(int id) {

    }
}
