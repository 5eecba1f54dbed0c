package com.mylhyl.acp;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

/**
 * Stand-in for com.mylhyl:acp (not served here): the transparent activity that asks the
 * platform for the permissions and hands the answer back to {@link Acp}.
 */
public class AcpActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "com.mylhyl.acp.permissions";
    private static final int REQUEST_CODE_PERMISSION = 0x38;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
            if (permissions == null || permissions.length == 0) {
                finish();
                return;
            }
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION) {
            Acp.getInstance(this).onRequestPermissionsResult(this, permissions, grantResults);
            finish();
        }
    }
}
