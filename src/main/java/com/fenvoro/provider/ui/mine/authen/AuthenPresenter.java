/*
 * Presents the authentication screens: it loads existing personal or enterprise authentication
 * info, submits either form, and uploads image files. Each action is an RxJava call on MineApis
 * that runs on the io scheduler and is observed on the Android main thread. Each subscription's
 * Disposable goes to the base presenter's addDisposable. Replies are routed the same way
 * everywhere: code 200 reaches a view callback, 403 goes to CodeUtils.forceExit, and any other
 * code shows the server message. Submit and upload show a loading dialog before the request and
 * close it in onNext or onError; the two load methods show no dialog.
 */
package com.fenvoro.provider.ui.mine.authen;

import android.content.Context;
import android.util.Log;

import com.common.util.DialogUtil;
import com.fenvoro.provider.api.MineApis;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.bean.AuthenInfoBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.CodeUtils;
import com.orhanobut.logger.Logger;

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

public class AuthenPresenter extends AbsBasePresenter<AuthenContract.View> {

    private static final String TAG = AuthenPresenter.class.getSimpleName();
    /**
     * Set once by the injected constructor; every request method goes through it.
     */
    private MineApis mineApis;

    /**
     * Built by AuthenPresenter_Factory, which passes in the MineApis instance from its provider.
     */
    @Inject
    public AuthenPresenter(MineApis mineApis) {
        this.mineApis = mineApis;
    }

    /**
     * Nothing starts here; requests begin only from the explicit methods below.
     */
    @Override
    public void start() {

    }

    /**
     * Holds nothing of its own to free; subscriptions are handed to addDisposable instead.
     */
    @Override
    public void release() {

    }

    /**
     * 加载个人认证信息
     */
    public void loadPersonalAuthen(Context context) {
        // The stored user's token authenticates the request; the user is dereferenced without a
        // null check, so a logged-in user is required.
        UserBean user = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", user.getToken());

        // Network work runs on io threads, and the observer runs on the main thread, so the view
        // callbacks below run on the UI thread.
        mineApis.fetchAuthenInfo(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<AuthenInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base presenter so it is tracked with the
                        // others.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<AuthenInfoBean> result) {

                        Logger.d("获取个人认证信息result: " + App.toJson2(result));

                        // 200 delivers the whole response to the view, 403 passes the same context
                        // to CodeUtils.forceExit, and any other code shows result.getMsg().
                        if (result.getCode() == 200) {
                            view.onAuthenInfoLoaded(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; this load opened no dialog and the view
                        // receives no message.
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
     * The map keys are the server's field names, so renaming a key changes the request even if the
     * Java parameter stays the same.
     */
    public void submitPersonalAuthen(Context context, String realName, String idCard, String idPicFront, String idPicBack) {
        // This dialog is closed in onNext or onError; onComplete leaves it alone, so both of those
        // paths must keep their dismiss call.
        DialogUtil.showLoading(context);
        UserBean user = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", user.getToken());
        params.put("realname", realName);
        params.put("id_card", idCard);
        params.put("id_pic", idPicFront);
        params.put("id_pic_back", idPicBack);

        mineApis.fetchText(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<String> result) {
                        // Dismissed before the code is checked, so the dialog closes for every
                        // reply, including 403 and error codes.
                        DialogUtil.dismissLoading(context);
                        if (result.getCode() == 200) {
                            view.onAuthenSubmitted(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError");
                        // Without this dismiss, a network failure would leave the dialog on
                        // screen.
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
     * 加载企业认证信息
     */
    public void loadEnterpriseAuthen(Context context) {
        // Same flow as loadPersonalAuthen, but through fetchAuthenInfoDetail.
        UserBean user = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", user.getToken());

        mineApis.fetchAuthenInfoDetail(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<AuthenInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<AuthenInfoBean> result) {

                        Logger.d("获取企业认证信息result: " + App.toJson2(result));

                        if (result.getCode() == 200) {
                            // Reports through the same onAuthenInfoLoaded callback as the personal
                            // load, so the view cannot tell the two apart by callback.
                            view.onAuthenInfoLoaded(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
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
     * 认证企业用户提交
     */
    public void submitEnterpriseAuthen(Context context, String type, String instruction, String files) {
        DialogUtil.showLoading(context);
        UserBean user = App.loadUser(context);
        Map<String, Object> params = new HashMap<>();
        params.put("token", user.getToken());
        // Parameter names differ from the keys sent: type goes out as company, instruction as
        // licen_num and files as licen_pic.
        params.put("company", type);
        params.put("licen_num", instruction);
        params.put("licen_pic", files);

        mineApis.fetchTextDetail(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<String> result) {
                        DialogUtil.dismissLoading(context);
                        if (result.getCode() == 200) {
                            // Success reaches the same onAuthenSubmitted callback as the personal
                            // submit.
                            view.onAuthenSubmitted(result);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError");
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
     * index is not used in the request; it is carried unchanged to view.onImageUploaded so the
     * caller can match the result to its own request.
     */
    public void uploadFiles(Context context, final int index, List<File> files) {
        DialogUtil.showLoadingMessage(context, "上传中...", false);

        UserBean user = App.loadUser(context);
        Map<String, RequestBody> map = new HashMap<>();
        // Two files a.png and b.png give the keys file0";filename="a.png and
        // file1";filename="b.png, each with an image/png body; an empty list sends an empty map.
        for (int i = 0; i < files.size(); i++) {
            // 文件名拼入字段名，使其作为 multipart 文件上传
            map.put("file" + i + "\";filename=\"" + files.get(i).getName(), RequestBody.create(MediaType.parse("image/png"), files.get(i)));
        }
        Logger.d("上传文件params: " + App.toJson2(map));
        // Here the token is passed as its own argument rather than as a map entry, unlike the
        // other requests.
        mineApis.uploadFile(user.getToken(), map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataObjectResponse<FileBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(DataObjectResponse<FileBean> result) {
                        DialogUtil.dismissLoading(context);
                        Logger.d("上传文件result: " + App.toJson2(result));

                        if (result.getCode() == 200) {
                            // Returns the index captured at call time along with the upload
                            // result.
                            view.onImageUploaded(result, index);
                        } else if (result.getCode() == 403) {
                            CodeUtils.forceExit(context);
                        } else {
                            view.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Logger.d("上传文件onError: " + e.getMessage());
                        DialogUtil.dismissLoading(context);
                        // Unlike the other methods, a failed upload also shows a fixed message to
                        // the user.
                        view.showMessage("服务器异常，图片上传失败");
                    }

                    @Override
                    public void onComplete() {
                        Logger.d("onComplete");
                    }
                });
    }
}
