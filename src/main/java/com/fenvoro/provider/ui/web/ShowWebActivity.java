/*
 * Shows a web page in a WebView that is created at runtime and placed in a frame container, with
 * the integer extra "from" choosing what is shown. Types 3, 4 and 9 load right away in initData:
 * an attachment URL from the intent, a download page whose downloads go to an outside app, and a
 * full-screen page with a JavaScript bridge and a loading dialog. Every other type asks the
 * presenter for protocol info, and onProtocolLoaded then picks one of the returned URLs and a
 * title. WebView lifecycle calls follow the activity's, and both the back key and the title-bar
 * button walk web history before closing.
 */
package com.fenvoro.provider.ui.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.DialogUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.api.ApiHelper;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ProtocolBean;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.MyWebView;
import com.fenvoro.provider.util.SPUtils;
import com.fenvoro.provider.util.WebViewUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewActivity;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowWebActivity extends BaseActivity implements IBaseMvpActivity,MainContract.View {

    @BindView(R.id.rl_title_view)
    RelativeLayout mRlTitleView;

    @BindView(R.id.frame_Container)
    FrameLayout frameContainer;

    @BindView(R.id.left_button)
    Button leftButton;

    @BindView(R.id.ll_bottom_view)
    LinearLayout llBottomView;

    @BindView(R.id.title_text)
    TextView titleText;
    /**
     * Value of the "from" extra, 0 when absent. With 0, the protocol data loads the user
     * registration agreement.
     */
    private int fromType;

    private String jumpUrl="";
    /**
     * Built in code in initData rather than inflated, and destroyed together with its container in
     * onDestroy.
     */
    protected MyWebView webView;

    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dxs" + File.separator;

    @Override
    public void onResume() {
        super.onResume();
        WebViewUtil.onResume(webView);
    }

    @Override
    public void onPause() {
        super.onPause();
        WebViewUtil.onPause(webView);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        WebViewUtil.destroy(webView,frameContainer);
    }

    /**
     * The back key goes back in web history first. Only when there is no history does the activity
     * handle the key normally.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_left_button, R.id.tv_right_button, R.id.left_button})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_left_button:

                // The agreed flag makes sure repeated taps store the preference and open
                // MainActivity only once.
                if (!agreed) {
                    agreed = true;
                    SPUtils.putBoolean(this, "isAgreeProtocol", true);
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }

                break;
            case R.id.tv_right_button:
                finish();
                break;
            case R.id.left_button:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Inject
    MainPresenter presenter;


    public MainPresenter getMainPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.show_web_layout;
    }


    @Override
    public void initViews() {
       // The presenter field stays null until this injection runs.
       App.getInstance().getActivityComponent().inject(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void initData() {
        setButtonText(leftButton, "");
        webView = WebViewUtil.createWebView(this);
        frameContainer.addView(webView);
        WebViewUtil.initWebView(webView);
        fromType = getIntent().getIntExtra("from", 0);
        if(fromType==3){
            titleText.setText("查看附件");
            jumpUrl=getIntent().getStringExtra("jumpUrl");
            WebViewUtil.loadUrl(webView,jumpUrl);
        }else if(fromType==4){
            titleText.setText("星桥APP下载");
            // Downloads are not handled in the WebView. Each download URL is handed to an outside
            // app through an ACTION_VIEW intent with the browsable category.
            webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
                Logger.d("下载链接: " + url);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            });
            WebViewUtil.loadUrl(webView,ApiHelper.downloadUrl);
        }else if (fromType==9){
            // Type 9 goes full screen: immersion bar, hidden title bar, and the page can call
            // JsObject methods under the name "mobile".
            ImmersionBar.with(this)
                    .init();
            mRlTitleView.setVisibility(View.GONE);
            webView.addJavascriptInterface(new JsObject(), "mobile");
            // Setting a client here replaces the WebView's existing client, so the loading dialog,
            // certificate handling and URL routing for this type are all defined below.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    DialogUtil.dismissLoading(ShowWebActivity.this);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    DialogUtil.showLoading(ShowWebActivity.this);
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    Logger.d("onReceivedSslError: ");
                    // On a certificate error the load is cancelled rather than continued.
                    handler.cancel();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Logger.d("url: "+url);
                    // tel: links open the call dialog for the service number instead of loading.
                    // Any other URL loads in this same WebView, and returning true tells the
                    // WebView the URL was handled here.
                    if (url.startsWith("tel:")) {
                        DialogUtils.showCallPhoneDialog(ShowWebActivity.this,getString(R.string.service_phone));
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }
            });
            WebViewUtil.loadUrl(webView,"https://m.xingqiao.example/user/prosperous-app/");
        }else {
            // All remaining types wait for the presenter's protocol data before anything is
            // loaded.
            presenter.fetchAboutInfo(this);
        }

    }
    private boolean agreed;
    /**
     * True once protocol data with a non-null body has arrived. onNetAvailable checks it to decide
     * whether to fetch again.
     */
    private boolean dataLoaded;
    /**
     * Runs on the main thread so it can set the title and load the WebView. A null data body
     * leaves the page empty and dataLoaded false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProtocolLoaded(DataObjectResponse<ProtocolBean> response) {
        ProtocolBean data = response.getData();
        if (data != null) {
            dataLoaded = true;
            data.getTelephone();
            data.getMobile();
            String offline_proctol_app = data.getOffline_proctol_app();
            String user_privacy_proctol_app = data.getUser_privacy_proctol_app();
            String user_proctol_app = data.getUser_proctol_app();
            String service_proctol_app = data.getService_proctol_app();
            data.getRefund_proctola_app();
            data.getRegister_proctol_app();
            String case_proctol_app = data.getCase_proctol_app();
            data.getVip_details();
            String zhuxiao_app = data.getZhuxiao_app();

            if (fromType == 0) {
                titleText.setText("星桥网用户注册协议");
                WebViewUtil.loadUrl(webView,user_proctol_app);
            }  else if (fromType==1) {
                // Type 1 loads a contract URL from the intent and exposes JsObject as "contact".
                // This happens only when the URL is non-empty and App.loadUser returns a user;
                // otherwise nothing loads.
                String agreementUrl=getIntent().getStringExtra("agreementUrl");
                if(!TextUtils.isEmpty(agreementUrl)){
                    titleText.setText("查看合同");
                    jumpUrl=agreementUrl;
                    if(App.loadUser(this)!=null){
                        webView.addJavascriptInterface(new JsObject(), "contact");
                        WebViewUtil.loadUrl(webView,jumpUrl);
                    }
                }
            }else if (fromType == 2) {
                titleText.setText("星桥网服务发布协议");
                WebViewUtil.loadUrl(webView,service_proctol_app);
            }else if (fromType == 5) {
                titleText.setText("名企项目规则");
                WebViewUtil.loadUrl(webView,offline_proctol_app);
            }else if (fromType == 6) {
                titleText.setText("星桥网案例管理协议");
                WebViewUtil.loadUrl(webView,case_proctol_app);
            }else if (fromType == 7) {
                titleText.setText("星桥网用户隐私协议");
                WebViewUtil.loadUrl(webView,user_privacy_proctol_app);
            }else if (fromType==8){
                titleText.setText("星桥网用户注册及隐私协议");
                WebViewUtil.loadUrl(webView,user_privacy_proctol_app);
            }else if (fromType==10){
                titleText.setText("账号注销须知");
                WebViewUtil.loadUrl(webView,zhuxiao_app);
            }
        }
    }

    /**
     * Below API 23, storage permission is granted at install time, so the path is opened directly.
     * Otherwise the Acp library asks for it, opening on grant or showing a toast on denial.
     */
    private void requestStoragePermission(final String path) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            openFile(path);
        } else {
            Acp.getInstance(this)
                    .request(new AcpOptions.Builder().setPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").build(), new AcpListener() {
                        @Override
                        public void onGranted() {
                            openFile(path);
                        }

                        @Override
                        public void onDenied(List<String> list) {
                            showToast("权限被禁止，无法下载文件！");
                        }
                    });
        }

    }

    private void openFile(String path) {
    }

    /**
     * Chooses a viewer intent from the lowercased text after the last dot. For example,
     * "/a/b/Report.PDF" gives "pdf". A path with no dot uses the whole path as the type and gets
     * the unsupported toast, and a null intent from FileUtils shows a dialog instead.
     */
    private void openDocument(String path) {
        String type = path.substring(path.lastIndexOf(".") + 1, path.length()).toLowerCase();
        File file = new File(path);
        Intent intent = null;
        if (type.equals("doc") || type.equals("docx")) {
            intent = FileUtils.getWordFileIntent(this, file);
        } else if (type.equals("pdf")) {
            intent = FileUtils.getPdfFileIntent(this, file);
        } else if (type.equals("txt")) {
            intent = FileUtils.getTextFileIntent(this, file);
        } else {
            showToast("文件类型不支持...");
            return;
        }
        if (intent != null) {
            startActivity(intent);
        } else {
            DialogUtils.showMessage(this, "暂未找到匹配程序打开文档，请自行安装", null, "我知道了", false);
        }

    }

    public class JsObject {

        /**
         * Lets the page close this screen.
         */
        @JavascriptInterface
        public void Cancel() {
            Logger.d("Cancel");
            finish();
        }
        @JavascriptInterface
        public void Agree(String userId) {
        }
        @JavascriptInterface
        public void File(String path) {
            if(!TextUtils.isEmpty(path)){
                if(path.contains(".jpg")||path.contains(".png")||path.contains(".jpeg")){
                    ArrayList<ImageItem> imageItems = new ArrayList<>();
                    ImageItem item = new ImageItem();
                    item.path =path;
                    imageItems.add(item);
                    Intent intent1 = new Intent(ShowWebActivity.this, ImagePreviewActivity.class);
                    intent1.putExtra("extra_image_items", imageItems);
                    intent1.putExtra("extra_from_items", true);
                    intent1.putExtra("isShow", true);
                    startActivityForResult(intent1, 1003);
                }else {
                    requestStoragePermission(path);
                }
            }
        }
    }


    /**
     * Returns true only when the path names an existing file or directory. A null path throws
     * inside the try and so yields false.
     */
    public boolean fileExists(String strFile) {
        boolean blnReturn = false;
        try {
            File f = new File(strFile);
            if (f.exists()) {
                blnReturn = true;
            }
        } catch (Exception e) {
        }
        return blnReturn;
    }

    /**
     * When the network comes back, protocol data is fetched again unless it has already arrived.
     * dataLoaded is set only by onProtocolLoaded, so types 3, 4 and 9 fetch here too.
     */
    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        if(!dataLoaded){
            presenter.fetchAboutInfo(this);
        }
    }


}
