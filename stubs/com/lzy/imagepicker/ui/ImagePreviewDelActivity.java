/**
 * Stand-in for com.lzy.imagepicker.ui.ImagePreviewDelActivity (jeasonlzy ImagePicker, not served
 * here): shows the passed images with a delete button; back returns
 * {@link ImagePicker#RESULT_CODE_BACK} with the remaining list under
 * {@link ImagePicker#EXTRA_IMAGE_ITEMS}.
 */
package com.lzy.imagepicker.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;

public class ImagePreviewDelActivity extends ImagePreviewBaseActivity {
    @Override
    protected View createTopBarButton() {
        TextView delete = buildBarButton("删除", 0xFFE64340);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });
        return delete;
    }

    private void showDeleteDialog() {
        if (mImageItems.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("要删除这张照片吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mImageItems.remove(mCurrentPosition);
                        if (mImageItems.isEmpty()) {
                            onBackPressed();
                            return;
                        }
                        if (mCurrentPosition >= mImageItems.size()) {
                            mCurrentPosition = mImageItems.size() - 1;
                        }
                        mAdapter.notifyDataSetChanged();
                        mViewPager.setCurrentItem(mCurrentPosition, false);
                        updateTitle();
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, mImageItems);
        setResult(ImagePicker.RESULT_CODE_BACK, intent);
        finish();
    }
}
