/*
 * Presenter for the cash-withdrawal screen. Each public method reads the stored user's token,
 * builds a parameter map, runs one MineApis request on an IO thread and handles the reply on the
 * Android main thread. Every reply is a DataObjectResponse, and its code picks the branch: 200
 * passes the data or a success signal to the bound view, 403 calls CodeUtils.forceExit, and any
 * other code shows the server message. Each subscription's Disposable goes to addDisposable, and
 * the view field used in the callbacks both come from AbsBasePresenter. Three methods
 * (loadUserInfo, submitCash, deleteBankCard) open a progress dialog that their reply handler or
 * onError dismisses.
 */
package com.fenvoro.provider.ui.mine.account.submitcash;

import android.content.Context;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.MineApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.BankBean;
import com.fenvoro.provider.bean.BankInfoBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CashBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.util.CodeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SubmitCashPresenter extends AbsBasePresenter<SubmitCashContract.View> implements MainContract.Presenter {

    /**
     * Log tag for the error and completion messages below.
     */
    private static final String TAG = SubmitCashPresenter.class.getSimpleName();

    /**
     * Request client set once by the constructor and shared by every load and submit method in
     * this class.
     */
    private MineApis mineApis;

    @Inject
    public SubmitCashPresenter(MineApis api) {
        mineApis = api;
    }

    /**
     * Requests one page of cash records. pageIndex is sent unchanged under "page", so the caller
     * owns the paging count. A 200 reply is handed to view.onCashSubmitted. A failed request is
     * only logged, so the view gets no callback for it.
     */
    public void loadCashRecords(final Context context, int pageIndex) {
        // The stored user's token is sent with every request this class builds.
        UserBean model = App.loadUser(context);

        Map<String, Object> map = new HashMap<>();
        map.put("token", model.getToken());
        map.put("page", pageIndex);

        // subscribeOn moves the request onto the IO scheduler. observeOn brings onNext and onError
        // back to the main thread, so the handlers can touch the view directly.
        mineApis.fetchCash(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onNext(Object value) {
                        // The raw Observer delivers Object, so this cast relies on fetchCash
                        // emitting a DataObjectResponse of CashBean.
                        handleCashRecords((DataObjectResponse<CashBean>) value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable with the base presenter keeps a handle on
                        // this request alongside the presenter's others.
                        addDisposable(d);
                    }

                    // The response code picks one branch. 200 hands the whole response to the
                    // view, and 403 calls CodeUtils.forceExit with the captured context. Any other
                    // code, for example 500, shows that reply's msg text.
                    public void handleCashRecords(DataObjectResponse<CashBean> result) {
                        if (result.getCode() == 200) {
                            view.onCashSubmitted(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }else {
                            view.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Fetches bank information with the token as the only parameter. The reply is routed like
     * loadCashRecords, except that a 200 goes to view.showBankInfo.
     */
    public void loadBankInfo(final Context context) {
        UserBean model = App.loadUser(context);

        Map<String, Object> map = new HashMap<>();
        map.put("token", model.getToken());

        mineApis.fetchBankInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onNext(Object value) {
                        // The cast relies on fetchBankInfo emitting a DataObjectResponse of
                        // BankInfoBean.
                        handleBankInfo((DataObjectResponse<BankInfoBean>) value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    public void handleBankInfo(DataObjectResponse<BankInfoBean> result) {
                        if (result.getCode() == 200) {
                            view.showBankInfo(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }else {
                            view.showMessage(result.getMsg());
                        }
                    }

                    // As in loadCashRecords, a failure is logged without informing the view.
                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Shows a progress dialog before the request starts. handleUserInfo and onError both dismiss
     * it.
     */
    public void loadUserInfo(final Context context) {
        DialogUtil.showProgress(context);

        UserBean model = App.loadUser(context);

        Map<String, Object> map = new HashMap<>();
        map.put("token", model.getToken());


        mineApis.fetchUserSummary(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onNext(Object value) {
                        handleUserInfo((DataObjectResponse<UserBean>) value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // The server message is shown for every code, including 200, before the code
                    // is checked. After that, 200 passes the summary to view.showUserInfo and 403
                    // calls forceExit.
                    public void handleUserInfo(DataObjectResponse<UserBean> result) {
                        DialogUtil.dismissProgress(context);

                        view.showMessage(result.getMsg());

                        if (result.getCode() == 200) {
                            view.showUserInfo(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissProgress(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Sends amount, bankId and code as strings under the keys amount, bank_id and code. They are
     * not validated here, so the server decides whether they are acceptable.
     */
    public void submitCash(final Context context, String amount, String bankId, String code) {
        DialogUtil.showProgress(context);

        UserBean model = App.loadUser(context);

        Map<String, Object> map = new HashMap<>();
        map.put("token", model.getToken());
        map.put("amount", amount);
        map.put("bank_id", bankId);
        map.put("code", code);
        mineApis.fetchCashDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onNext(Object value) {
                        handleCashSubmit((DataObjectResponse<CashBean>) value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // Dismissing comes first, so the dialog closes before any message or exit. The
                    // server message is always shown. On 200, view.hideLoading is the only success
                    // signal, because the CashBean data is not passed on.
                    public void handleCashSubmit(DataObjectResponse<CashBean> result) {
                        DialogUtil.dismissProgress(context);

                        view.showMessage(result.getMsg());

                        if (result.getCode() == 200) {
                            view.hideLoading();
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissProgress(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Posts bankId under the key "id", together with code, to postMineUpdate. Unlike submitCash,
     * the map is built before the progress dialog appears.
     */
    public void deleteBankCard(final Context context, String bankId, String code) {
        UserBean model = App.loadUser(context);

        Map<String, Object> map = new HashMap<>();
        map.put("token", model.getToken());
        map.put("id", bankId);
        map.put("code", code);

        DialogUtil.showProgress(context);

        mineApis.postMineUpdate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onNext(Object value) {
                        handleBankDelete((DataObjectResponse<BaseBean>) value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    // On 200 only view.hideLoading is called and no message is shown. Codes other
                    // than 200 and 403 show the server message.
                    public void handleBankDelete(DataObjectResponse<BaseBean> result) {
                        DialogUtil.dismissProgress(context);
                        if (result.getCode() == 200) {
                            view.hideLoading();
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }else {
                            view.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissProgress(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Requests the bank list with the token and a fixed "type" of 3. The type is sent as an
     * Integer, not a String.
     */
    public void loadBankList(final Context context) {
        UserBean model = App.loadUser(context);

        Map<String, Object> map = new HashMap<>();
        map.put("token", model.getToken());
        map.put("type", 3);

        mineApis.fetchBankList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onNext(Object value) {
                        handleBankList((DataObjectResponse<BankBean>) value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    public void handleBankList(DataObjectResponse<BankBean> result) {
                        if (result.getCode() == 200) {
                            view.showBankList(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        }else {
                            view.showMessage(result.getMsg());
                        }
                    }

                    // No progress dialog is open here, so a failure is only printed.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Both lifecycle hooks are empty. Work starts only when the view calls one of the methods
     * above.
     */
    @Override
    public void start() {

    }

    @Override
    public void release() {

    }
}
