/*
 * Loads the service tags for a category pair through ShopApis and delivers the outcome to
 * CaseTagContract.View. The request runs on the io scheduler and its result is observed on the
 * Android main thread, so view calls happen on the UI thread. A progress dialog stays up from the
 * call until either handleResponse or onError dismisses it. Each subscription is registered
 * through addDisposable.
 */
package com.fenvoro.provider.ui.shop.sendcase.casetag;

import android.content.Context;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.ShopApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ServiceLabelBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.CodeUtils;
import com.fenvoro.provider.util.StringUtil;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class CaseTagPresenter extends AbsBasePresenter<CaseTagContract.View> {
    private ShopApis shopApis;

    @Inject
    public CaseTagPresenter(ShopApis shopApis) {
        this.shopApis = shopApis;
    }

    @Override
    public void start() {

    }

    public void loadTags(Context context, String catId1, String catId2) {
        DialogUtil.showProgressDialog(context);
        UserBean userBean = App.loadUser(context);
        Map<String, Object> map = new HashMap<>();
        // The request always carries the saved user's token and catid_1, even when catId1 is null.
        // catid_2 is added only when it is non-empty.
        map.put("token", userBean.getToken());
        map.put("catid_1", catId1);
        if (!StringUtil.isEmptyOrNull(catId2)) {
            map.put("catid_2", catId2);
        }
        shopApis.fetchServiceTags(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<ServiceLabelBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<ServiceLabelBean> response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and the dialog is dismissed, but the view is not told.
                        // CaseTagActivity therefore keeps its loaded flag false, and
                        // onNetAvailable will retry.
                        ThrowableExtension.printStackTrace(e);
                        DialogUtil.dismissProgressDialog(context);
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResponse(DataObjectResponse<ServiceLabelBean> response) {
                        DialogUtil.dismissProgressDialog(context);
                        // Code 200 shows the tags. Code 403 calls CodeUtils.forceExit and then
                        // passes the server message to showError. Any other code only dismisses
                        // the dialog.
                        if (response.getCode() == 200) {
                            view.showTags(response);
                        } else  if(response.getCode() == 403){
                            CodeUtils.forceExit(context);
                            view.showError(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void release() {

    }
}
