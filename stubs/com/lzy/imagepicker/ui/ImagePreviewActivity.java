/**
 * Stand-in for com.lzy.imagepicker.ui.ImagePreviewActivity (jeasonlzy ImagePicker, not served
 * here): shows the passed images; back returns {@link ImagePicker#RESULT_CODE_BACK}.
 */
package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.view.View;

import com.lzy.imagepicker.ImagePicker;

public class ImagePreviewActivity extends ImagePreviewBaseActivity {
    @Override
    protected View createTopBarButton() {
        return null;
    }

    @Override
    public void onBackPressed() {
        setResult(ImagePicker.RESULT_CODE_BACK, new Intent());
        finish();
    }
}
