/*
 * Holds the view a presenter is attached to and the Rx subscriptions it starts. detachView drops
 * the view and clears those subscriptions. addDisposable creates the container on first use.
 */
package com.fenvoro.provider.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter基类
 */

public abstract class AbsBasePresenter<T extends BaseView> implements BasePresenter {
    protected T view;
    protected CompositeDisposable disposables;

    public void attachView(T view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
        clearDisposables();
    }

    @Override
    public void start() {

    }

    public void clearDisposables() {
        if (disposables != null) {
            // clear disposes the held subscriptions but keeps the container usable, so
            // addDisposable still works after a detach.
            disposables.clear();
        }
    }

    protected void addDisposable(Disposable subscription) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(subscription);
    }
}
