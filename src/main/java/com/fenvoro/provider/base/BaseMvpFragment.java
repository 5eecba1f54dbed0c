/*
 * Fragment base for MVP screens. Once the host activity is created, the injected presenter gets
 * this fragment as its view and is started. When the view is torn down, the presenter is released
 * and then detached. It also repeats BaseActivity's helpers for session request parameters,
 * refresh color, toasts and hiding the keyboard.
 */
package com.fenvoro.provider.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenvoro.provider.app.App;
import com.fenvoro.provider.util.StringUtil;
import com.fenvoro.provider.util.ToastUtil;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * MVP的Fragment基类
 */

public abstract class BaseMvpFragment<T extends AbsBasePresenter> extends BaseFragment implements BaseView {
    /**
     * Filled by BaseMvpFragment_MembersInjector; it stays null until injection runs, and the null
     * checks below allow for that.
     */
    @Inject
    protected T presenter;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is attached before start, so start already has a view to use.
        if (presenter != null) {
            presenter.attachView(this);
            presenter.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public HashMap<String, Object> getSessionParams(String service) {
        return buildParams(service, "sessionid");
    }

    public HashMap<String, Object> buildParams(String service, String sessionKey) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("service", service);
        String handle = App.loadUser(getContext()).getToken();
        if (!StringUtil.isEmptyOrNull(handle)) {
            params.put(sessionKey, handle);
        }
        return params;
    }

    @Override
    protected void onResumeHook() {
        super.onResumeHook();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onAfterDestroy();
    }

    protected void onAfterDestroy() {

    }

    @Override
    public void onDestroyView() {
        // super runs first, unbinding views and unregistering from EventBus; release comes while
        // the presenter still holds the view, and detachView then nulls it and clears its
        // subscriptions.
        super.onDestroyView();
        if (presenter != null) {
            presenter.release();
            presenter.detachView();
        }
    }

    public void setRefreshColor(SwipeRefreshLayout mSwipeRefresh) {
        mSwipeRefresh.setColorSchemeColors(Color.rgb(249, 102, 123));
    }

    public void showToast(String msg) {
        // Skipped when the fragment has no context or the host activity is finishing.
        if (getContext() != null && getActivity() != null && !getActivity().isFinishing()) {
            if (!StringUtil.isEmptyOrNull(msg)) {
                ToastUtil.showToast(getContext(), msg);
            }
        }
    }

    protected void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
