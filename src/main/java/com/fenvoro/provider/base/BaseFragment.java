/*
 * Base fragment on Fragmentation's SupportFragment that publishes FragmentEvent lifecycle events
 * for RxLifecycle and inflates the layout named by getLayoutId. Each time a view is created it
 * binds the views, registers with EventBus, then calls initViews and initData. onDestroyView
 * releases the bindings and the EventBus registration, so the fragment receives events only while
 * its view exists. onMessageEvent maps EventKey strings to empty hooks that subclasses override,
 * and its key set differs from BaseActivity's.
 */
package com.fenvoro.provider.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.util.umeng.UmengUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends SupportFragment implements LifecycleProvider<FragmentEvent> {
    /**
     * Set in onAttach; the resume and pause reports use it.
     */
    protected Context context;
    private Unbinder unbinder;
    protected boolean isFirstVisible;
    /**
     * Replays the latest FragmentEvent to new subscribers, which bindToLifecycle needs to choose
     * the end event.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @CheckResult
    @NonNull
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends at the opposite event: subscribed after CREATE_VIEW it ends on DESTROY_VIEW, after
        // RESUME on PAUSE, after STOP on DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), null);
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // These steps rerun whenever a new view is created, for example when the fragment returns
        // from the back stack, so initData loads again then.
        unbinder = ButterKnife.bind(this, view);
        // Registration needs the @Subscribe method below; unregistering in onDestroyView lets the
        // next onViewCreated register again without EventBus rejecting a duplicate registration.
        EventBus.getDefault().register(this);
        initViews();
        initData();
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        /**
         * UMENG
         */
        UmengUtils.onFragmentResume(context);
        // Hook for subclasses, after the RESUME event and the resume report.
        onResumeHook();
    }

    protected void onResumeHook() {

    }

    @CallSuper
    @Override
    public void onPause() {
        // PAUSE, like STOP below, is emitted before the superclass call, so bound streams end
        // before the fragment leaves that state.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        /**
         * UMENG
         */
        UmengUtils.onFragmentPause(context);
        super.onPause();
    }

    @CallSuper
    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // DESTROY_VIEW goes out first, ending streams bound after CREATE_VIEW or STOP before the
        // views are unbound.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
        // unbinder comes from onViewCreated; unbinding clears the bound view fields, so they must
        // not be used after this point.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /**
     * Layout resource that onCreateView inflates.
     */
    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * Runs after initViews each time the view is created.
     */
    protected abstract void initData();

    protected void setupToolbar(Toolbar toolbar) {
        // setHasOptionsMenu lets the fragment add menu items; the host must be an
        // AppCompatActivity or the casts below throw ClassCastException.
        setHasOptionsMenu(true);
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventModel model) {

        // The first match wins, keys not listed are ignored, and a null key throws
        // NullPointerException.
        if (model.getEventKey().equals(EventKey.refreshShopEvent)) {
            onRefreshShop();
        } else if (model.getEventKey().equals(EventKey.netAvailableEvent)) {
            onNetAvailable();
        } else if (model.getEventKey().equals(EventKey.collectTaskEvent)) {
            onCollectTask();
        } else if (model.getEventKey().equals(EventKey.collectCollegeEvent)) {
            onCollectCollege();
        } else if (model.getEventKey().equals(EventKey.productChangeEvent)) {
            onProductChange();
        } else if (model.getEventKey().equals(EventKey.caseChangeEvent)) {
            onCaseChange();
        } else if (model.getEventKey().equals(EventKey.refreshServiceEvent)) {
            onRefreshService(model.getIntValue());
        } else if (model.getEventKey().equals(EventKey.refreshShopServiceKeywordEvent)) {
            onRefreshShopServiceKeyword(model.getStringValue());
        } else if (model.getEventKey().equals(EventKey.sendCaseSuccessEvent)) {
            onSendCaseSuccess(model.getIntValue());
        } else if (model.getEventKey().equals(EventKey.pushJumpEvent)) {
            // extraString arrives as "0" when the sender left it unset, because getExtraString
            // substitutes that value.
            onPushJump(model.getIntValue(), model.getStringValue(), model.getExtraString());
        } else if (model.getEventKey().equals(EventKey.refreshOrderListEvent)) {
            // refreshOrderListEvent maps to the general onRefresh hook.
            onRefresh();
        } else if (model.getEventKey().equals(EventKey.refreshTaskInfoEvent)) {
            onRefreshTaskInfo();
        } else if (model.getEventKey().equals(EventKey.refreshUnderlineListEvent)) {
            onRefreshUnderlineList();
        } else if (model.getEventKey().equals(EventKey.feedbackTaskSuccessEvent)) {
            onFeedbackTaskSuccess();
        } else if (model.getEventKey().equals(EventKey.changeProgressForCompleteInfoEvent) && model.getIntValue() == 2) {
            onChangeProgressForCompleteInfo();
        }
    }

    public void onCollectTask() {
    }

    public void onCollectCollege() {
    }

    public void onCaseChange() {

    }

    public void onProductChange() {

    }

    public void onFeedbackTaskSuccess() {

    }

    /**
     * type, id and extra are the intValue, stringValue and extraString of a pushJumpEvent.
     */
    public void onPushJump(int type, String id, String extra) {

    }

    public void onNetAvailable() {

    }

    public void onChangeProgressForCompleteInfo() {

    }

    public void onRefreshTaskInfo() {

    }

    public void onRefreshUnderlineList() {

    }

    public void onRefreshShop() {

    }

    public void onRefresh() {

    }

    /**
     * cateId is the intValue of a refreshServiceEvent.
     */
    public void onRefreshService(int cateId) {

    }

    /**
     * keyword is the stringValue of a refreshShopServiceKeywordEvent, null when none was set.
     */
    public void onRefreshShopServiceKeyword(String keyword) {

    }

    public void onSendCaseSuccess(int situation) {

    }
}
