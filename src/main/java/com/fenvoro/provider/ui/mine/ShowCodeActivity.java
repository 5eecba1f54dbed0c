/*
 * Shows a QR code image and lets the user save it to the gallery. initViews injects the presenter,
 * and initData sets the title bar and decodes the QR drawable into qrBitmap. The save button asks
 * for storage permission before writing that bitmap on a background thread. The bitmap is recycled
 * when the activity is torn down.
 */
package com.fenvoro.provider.ui.mine;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.util.FileUtils;
import com.yanzhenjie.permission.AndPermission;

import javax.inject.Inject;

public class ShowCodeActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {

    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @Inject
    MainPresenter presenter;
    @BindView(R.id.show_img)
    ImageView showImg;

    private Bitmap qrBitmap;
    /**
     * Every save writes under this same name.
     */
    private String saveFileName = "fenvoro.png";


    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    public MainPresenter getMainPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.showcode_layout;
    }

    @Override
    public void initViews() {
        // Fills the @Inject presenter field, so it must run before anything reads presenter.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("开启微信通知");

        // inSampleSize 2 halves each side before density scaling, so a 400x400 image decodes to
        // 200x200, a quarter of the pixels. RGB_565 then stores each pixel in 2 bytes with no
        // alpha instead of 4.
        BitmapFactory.Options options = new BitmapFactory.Options();
        //图片比例
        options.inSampleSize = 2;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // decodeResource can return null, and onBeforeDestroy checks for that before recycling.
        qrBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.qrcode, options);
    }

    @OnClick({R.id.top_left_button, R.id.save_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.save_btn:
                saveQrCode();
                break;
            default:
                break;
        }
    }

    private void saveQrCode() {
        // The write runs on a new thread so the UI thread is not blocked. The result toast is
        // posted back with runOnUiThread. If permission is refused for good, the settings page
        // opens; otherwise a toast says access is missing.
        AndPermission.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE).onGranted(list -> new Thread() {
            @Override
            public void run() {
                boolean result = FileUtils.saveImageToGallery(ShowCodeActivity.this, qrBitmap, saveFileName, Bitmap.CompressFormat.PNG);
                runOnUiThread(() -> showToast(result ? "保存成功" : "保存失败,请稍后再试"));
            }
        }.start()).onDenied(list -> {
            // 判断是否有不允许的权限
            if (AndPermission.hasAlwaysDeniedPermission(ShowCodeActivity.this, list)) {
                // 打开权限设置页
                AndPermission.permissionSetting(ShowCodeActivity.this).execute();

            } else {
                Toast.makeText(ShowCodeActivity.this, "没有权限", Toast.LENGTH_LONG).show();
            }
        }).start();
    }

    @Override
    protected void onBeforeDestroy() {
        super.onBeforeDestroy();
        // Recycling frees the pixel memory at once, so the bitmap must not be drawn or saved after
        // this.
        if(qrBitmap != null){
            qrBitmap.recycle();
        }
    }
}
