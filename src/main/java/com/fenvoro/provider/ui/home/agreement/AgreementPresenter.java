/*
 * Runs the network calls behind the agreement screens. Each public method builds a request map or
 * multipart body, runs the HomeApis call on Schedulers.io() and handles the result on the main
 * thread. Every observer registers its Disposable through addDisposable and sorts the response
 * code the same way: 200 goes to a view callback, 403 calls CodeUtils.forceExit, and any other
 * code reaches view.showError. The view field from AbsBasePresenter is dereferenced in each
 * callback without a null check, so it must be set before a response is delivered.
 */
package com.fenvoro.provider.ui.home.agreement;

import android.content.Context;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.HomeApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.AgettmentBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.CodeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AgreementPresenter extends AbsBasePresenter<AgreementContract.View> {
    private static final String TAG = AgreementPresenter.class.getSimpleName();
    /**
     * Set only by the constructor, which AgreementPresenter_Factory calls; all four remote calls
     * go through it.
     */
    private HomeApis homeApis;


    @Inject
    public AgreementPresenter(HomeApis homeApis) {
        this.homeApis = homeApis;
    }

    /**
     * Empty: requests start only when a screen calls one of the public methods below.
     */
    @Override
    public void start() {
    }

    @Override
    public void release() {
    }

    /**
     * Fetches the agreement for one bid. The map carries the stored user's token and the bid id
     * under "bid". On 200 the whole response wrapper, not only its data, is handed to
     * onAgreementDetail.
     */
    public void loadAgreement(final Context context, final String bidId) {
        UserBean user = App.loadUser(context);
        Map<String, Object> map = new HashMap<>();
        map.put("token", user.getToken());
        map.put("bid", bidId);
        // The dialog shown here is dismissed in onNext or onError, whichever arrives; onComplete
        // leaves it alone.
        DialogUtil.showLoading(context);
        // The request runs on Schedulers.io() and is observed on the main thread, because the
        // callbacks touch dialogs and the view.
        homeApis.getAgreement(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<AgettmentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base presenter's addDisposable, the only
                        // place this presenter keeps it.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<AgettmentBean> response) {
                        DialogUtil.dismissLoading(context);
                        // 403 leaves the screen through CodeUtils.forceExit instead of showing a
                        // message; every code other than 200 and 403 shows the server's msg.
                        if (response.getCode() == 200) {
                            view.onAgreementDetail(response);
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        // Only the dialog is closed and the trace printed; the view gets no
                        // callback, so the screen stays as it was.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Only logs, because the UI work is done in onNext.
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Sends the caller's map unchanged and reads no user itself, so the token must already be in
     * it; CheckAndAcceptActivity supplies token, bid, standard, method and qualified.
     */
    public void submitAgreement(final Context context, Map<String, Object> map) {
        DialogUtil.showLoading(context);
        homeApis.submitAgreement(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<AgettmentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<AgettmentBean> response) {
                        DialogUtil.dismissLoading(context);
                        if (response.getCode() == 200) {
                            // On success the server message is shown first through showError, then
                            // onAgreementSubmitted runs, which in CheckAndAcceptActivity posts the
                            // refresh event and finishes the screen.
                            view.showError(response.getMsg());
                            view.onAgreementSubmitted(response);
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                        // A transport failure shows this fixed message rather than a server msg.
                        view.showError("服务器异常，提交失败");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Builds the same token and bid map as loadAgreement but calls the confirm endpoint; success
     * reuses onAgreementSubmitted, so the view treats a confirmation like a submission.
     */
    public void confirmAgreement(final Context context, String bidId) {
        UserBean user = App.loadUser(context);
        Map<String, Object> map = new HashMap<>();
        map.put("token", user.getToken());
        map.put("bid", bidId);
        DialogUtil.showLoading(context);
        homeApis.confirmAgreement(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<AgettmentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<AgettmentBean> response) {
                        DialogUtil.dismissLoading(context);
                        if (response.getCode() == 200) {
                            view.onAgreementSubmitted(response);
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtil.dismissLoading(context);
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }

    /**
     * Uploads files as multipart with the token and the fixed operator "contract_attach" as text
     * parts. No loading dialog is shown, so no callback here has one to dismiss.
     */
    public void uploadAttachments(final Context context, List<File> files) {
        UserBean user = App.loadUser(context);
        // 创建上传图片部分
        Map<String, RequestBody> imgBodyMap = new HashMap<>();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // The "file" + index prefix keeps map keys distinct even when two files share a name.
            // The key splices a filename into the part name: index 0 of photo.jpg gives
            // file0";filename="photo.jpg. Every file is labelled image/png, whatever its
            // extension.
            imgBodyMap.put("file" + i + "\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        }
        // Plain values are wrapped as RequestBody so they travel as parts next to the files.
        RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), user.getToken());
        RequestBody operator = RequestBody.create(MediaType.parse("multipart/form-data"), "contract_attach");
        homeApis.uploadFiles(token, operator, imgBodyMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<FileBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<FileBean> response) {
                        // Same code routing as the other calls, minus the dialog step.
                        if (response.getCode() == 200) {
                            view.onFileUploaded(response);
                        } else if (response.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showError(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError");
                        e.printStackTrace();
                        // Unlike loadAgreement and confirmAgreement, a transport failure here
                        // reaches the view with a fixed message.
                        view.showError("服务器异常，图片上传失败");
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG, "onComplete");
                    }
                });
    }
}
