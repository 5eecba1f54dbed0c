/*
 * Sends the bank-account requests through the injected MineApis and routes each reply back to the
 * attached view. Each method builds a parameter map, subscribes on the IO scheduler, observes on
 * the Android main thread, registers the Disposable through addDisposable and passes onNext to a
 * local handleResponse. In most methods code 200 goes to a view callback, 403 calls
 * CodeUtils.forceExit and any other code shows the server message. Network errors are only
 * printed, plus a dialog dismiss where a loading dialog was shown. openBindCard and
 * verifyAndSubmitCard chain a card-status check before their next step, which runs only on 200.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.MineApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.BankBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CheckBankBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.CodeUtils;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter shared by the card screens; the view field it writes to comes from AbsBasePresenter
 * and must be attached before any reply arrives.
 */
public class MyCardPresenter  extends AbsBasePresenter<MyCardContract.View> {
    /**
     * Set once by the injected constructor and used by every request method below.
     */
    private MineApis api;
    private static final String TAG = MyCardPresenter.class.getSimpleName();
    /**
     * Called by MyCardPresenter_Factory, which supplies the MineApis instance.
     */
    @Inject
    public MyCardPresenter( MineApis api) {
        this.api = api;
    }

    /**
     * Empty because nothing runs at start; each request begins only when its method is called.
     */
    @Override
    public void start() {

    }

    @Override
    public void release() {

    }

    /**
     * Loads the saved accounts of one type, and MyPublicCardActivity passes 2. No loading dialog
     * is shown, so onError has nothing to dismiss.
     */
    public void loadBankList(final Context context, int type) {
        // The stored user's token is read straight away, so a logged-in user is expected here.
        UserBean userBean = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token",userBean.getToken());
        params.put("type",type);
        api.fetchBankList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<DataObjectResponse<BankBean>>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                       // Registering the subscription with the base presenter keeps it reachable
                       // after this method returns.
                       addDisposable(d);
                   }

                   @Override
                   public void onNext(DataObjectResponse<BankBean> bankBeanDataObjectResponse) {
                       handleResponse(bankBeanDataObjectResponse);
                   }

                   @Override
                   public void onError(Throwable e) {
                       ThrowableExtension.printStackTrace(e);
                   }

                   @Override
                   public void onComplete() {
                       Log.d(TAG, "onComplete");
                   }
                   // Only a 200 reply reaches onBankList; 403 ends the session through forceExit,
                   // and anything else becomes an error toast.
                   public void handleResponse(DataObjectResponse<BankBean> response){
                       if(response.getCode()==200){
                           view.onBankList(response);
                       }else if(response.getCode()==403){
                           CodeUtils.forceExit(context);
                       }else {
                           view.showError(response.getMsg());
                       }
                   }

               });
    }

    /**
     * Sends a new account to the server. The loading dialog opened here is closed both in onError
     * and at the start of handleResponse, so it closes on either outcome.
     */
    public void submitCard(final Context context, int isGongType, String phoneNo, String authCode, String account, String bankAddr, String accountName, String accountNo, String companyOrIdCard) {
        DialogUtil.showLoading(context);
        UserBean userBean = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token",userBean.getToken());
        // Keys are the field names the request sends; isGongType travels as an int, the rest as
        // the caller's strings.
        params.put("is_gong_type",isGongType);
        params.put("mobile",phoneNo);
        params.put("code",authCode);
        params.put("bank",account);
        params.put("bank_addr",bankAddr);
        params.put("truename",accountName);
        params.put("cardno",accountNo);
        params.put("company",companyOrIdCard);
        api.addBankAccount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<BaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<BaseBean> baseBeanDataObjectResponse) {
                        handleResponse(baseBeanDataObjectResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                    // Dismissing first means the dialog is already gone when forceExit or a view
                    // callback runs.
                    public void handleResponse(DataObjectResponse<BaseBean> response){
                        DialogUtil.dismissLoading(context);
                        if(response.getCode()==200){
                            view.onBaseResult(response);
                        }else if(response.getCode()==403){
                            CodeUtils.forceExit(context);
                        }else {
                            view.showError(response.getMsg());
                        }
                    }

                });

    }

    /**
     * Sends the phone number under the key mob with no token, so it can run without a stored user;
     * it shows the loading dialog like submitCard.
     */
    public void sendSmsCode(final Context context, String s) {
        DialogUtil.showLoading(context);
        Map<String, Object> params = new HashMap<>();
        params.put("mob",s);

        api.fetchUserProfile(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
             .subscribe(new Observer<DataObjectResponse<UserBean>>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                       addDisposable(d);
                   }

                   @Override
                   public void onNext(DataObjectResponse<UserBean> userBeanDataObjectResponse) {
                       handleResponse(userBeanDataObjectResponse);
                   }

                   @Override
                   public void onError(Throwable e) {
                       DialogUtil.dismissLoading(context);
                       ThrowableExtension.printStackTrace(e);
                   }

                   @Override
                   public void onComplete() {
                       Log.d(TAG, "onComplete");
                   }

                   public void handleResponse(DataObjectResponse<UserBean> response){
                       DialogUtil.dismissLoading(context);
                       if(response.getCode()==200){
                           view.onUserInfo(response);
                       }else if(response.getCode()==403){
                           CodeUtils.forceExit(context);
                       }

                       view.showError(response.getMsg());
                   }


               });
    }


    /**
     * Checks a card number without any loading dialog.
     */
    public void checkBankCard(final Context context, String accountNo) {
        UserBean userBean = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token",userBean.getToken());
        params.put("cardno",accountNo);

        api.fetchCheckBank(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<CheckBankBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<CheckBankBean> checkBankBeanDataObjectResponse) {
                        handleResponse(checkBankBeanDataObjectResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                    public void handleResponse(DataObjectResponse<CheckBankBean> response){
                        // Both 200 and 400 are handed to onCheckBank, so the view reads the body
                        // to tell them apart instead of getting a plain error message.
                        if(response.getCode()==200||response.getCode()==400){
                            view.onCheckBank(response);
                        }else if(response.getCode()==403){
                            CodeUtils.forceExit(context);
                        }else {
                            view.showError(response.getMsg());
                        }
                    }

                });
    }



    /**
     * The card details are final because the anonymous observer reads them later to fill the
     * Intent.
     */
    public void openBindCard(final Context context, final String accountNo, final String bank, final String bankAddr, final String accountName) {
        UserBean userBean = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token",userBean.getToken());
        params.put("cardno",accountNo);

        api.fetchCheckBankStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Observer<DataObjectResponse<CheckBankBean>>() {
                   @Override
                   public void onSubscribe(Disposable d) {
                       addDisposable(d);
                   }

                   @Override
                   public void onNext(DataObjectResponse<CheckBankBean> checkBankBeanDataObjectResponse) {
                       handleResponse(checkBankBeanDataObjectResponse);
                   }

                   @Override
                   public void onError(Throwable e) {
                       ThrowableExtension.printStackTrace(e);
                   }

                   @Override
                   public void onComplete() {
                       Log.d(TAG, "onComplete");
                   }
                   public void handleResponse(final DataObjectResponse<CheckBankBean> response){
                       if(response.getCode()==200){
                           // The extras reuse the request key names cardno, bank, bank_addr and
                           // truename, so BindCardActivity reads them under those keys.
                           Intent intent=new Intent(context,BindCardActivity.class);
                           intent.putExtra("cardno",accountNo);
                           intent.putExtra("bank",bank);
                           intent.putExtra("bank_addr",bankAddr);
                           intent.putExtra("truename",accountName);
                           context.startActivity(intent);
                       }else if(response.getCode()==403){
                           CodeUtils.forceExit(context);
                       }else {
                           view.showError(response.getMsg());
                       }
                   }

               });

    }

    /**
     * Checks the card status first and submits only on 200.
     */
    public void verifyAndSubmitCard(final Context context, String accountNo, String companyOrIdCard, String bankAddr, int isGongType) {

        UserBean userBean = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token",userBean.getToken());
        params.put("cardno",accountNo);

        api.fetchCheckBankStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<CheckBankBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<CheckBankBean> checkBankBeanDataObjectResponse) {
                        handleResponse(checkBankBeanDataObjectResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                    public void handleResponse(DataObjectResponse<CheckBankBean> response){
                        if(response.getCode()==200){
                            // On success this becomes a submitCard call with type 1. For example,
                            // card number X, company or ID value Y and address Z are sent as
                            // cardno X, company Y and bank_addr Z, and every other text field is
                            // sent as an empty string.
                            submitCard(context,1,"","","",bankAddr,"",accountNo,companyOrIdCard);

                        }else if(response.getCode()==403){
                            CodeUtils.forceExit(context);
                        }else {
                            view.showError(response.getMsg());
                        }
                    }

                });

    }
}
