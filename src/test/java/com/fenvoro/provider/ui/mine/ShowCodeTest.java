/*
 * Opens the QR code screen for a registered user with storage read permission granted, then
 * presses save. It checks both the success toast and that a non-empty PNG exists in a folder named
 * after the package under the public pictures directory.
 */
package com.fenvoro.provider.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** My code (ShowCodeActivity, the mine tab's WeChat item): the QR code is saved to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class ShowCodeTest {

    @Test
    public void theQrCodeIsSavedToThePictures() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        Screens.register("13960000401", "secret123");
        // The permission is granted beforehand so saving does not stop at a permission request.
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShowCodeActivity code = Robolectric.buildActivity(ShowCodeActivity.class).setup().get();
        Screens.show("my code", code);

        Screens.click(code.findViewById(R.id.save_btn));
        // The test waits for any toast, then asserts it is the success one, so a failure toast
        // fails the test with its own text.
        Screens.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getPackageName() + "/fenvoro.png");
        // length() is 0 for a missing file, so this single check covers both the file existing and
        // something having been written.
        assertTrue(saved.length() > 0);
    }
}
