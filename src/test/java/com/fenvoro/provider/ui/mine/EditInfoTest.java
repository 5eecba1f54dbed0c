/*
 * Exercises the profile screen against the backend, and each test registers its own phone number
 * first so accounts never clash. The avatar test feeds a generated PNG through pickPhoto, then
 * relies on the mine tab refreshing the stored user. Two logout tests check that the stored login
 * is dropped: one through the exit button, one by replaying a user record whose session the
 * backend already ended. The last test walks the close-account confirm, the agreement check and
 * the success dialog.
 */
package com.fenvoro.provider.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.login.LoginActivity;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.mine.edit.CancelAccountActivity;
import com.fenvoro.provider.ui.mine.edit.EditInfoActivity;
import com.fenvoro.provider.util.DialogUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** The profile screen (EditInfoActivity): avatar upload, logging out, closing the account. */
@RunWith(RobolectricTestRunner.class)
public class EditInfoTest {
    /**
     * This is the application context App uses to save and load the user record.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void aPickedAvatarGoesToStorageAndTheMineTabReadsItBack() throws Exception {
        Screens.register("13960000201", "secret123");
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();

        Screens.click(edit.findViewById(R.id.show_img));
        pickPhoto(edit);
        // The upload is asynchronous; waiting for its toast ensures it finished before the mine
        // tab is opened.
        Screens.idleUntil(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity builds its tabs on a worker thread
        Screens.idleUntil(() -> main.findViewById(R.id.rv_join_by_ongoing) != null);
        // Opening the mine tab makes it fetch the profile again, and the test relies on that
        // refresh to bring the uploaded avatar path into App.loadUser.
        Screens.click(main.findViewById(R.id.rl_mine));
        Screens.idleUntil(() -> App.loadUser(context).getAvatar() != null);
        // The avatar value doubles as the failure message, so a wrong path shows up in the report;
        // it must end in .png because the picked file was a PNG.
        assertTrue(App.loadUser(context).getAvatar(), App.loadUser(context).getAvatar().endsWith(".png"));
    }

    @Test
    public void loggingOutOpensTheLoginScreenAndForgetsTheToken() throws Exception {
        Screens.register("13960000202", "secret123");
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();

        Screens.click(edit.findViewById(R.id.exit_btn));
        // The exit button only raises a confirm dialog; logging out happens on its sure button.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn));
        // Peeking waits without consuming the intent, which the assertion below then takes.
        Screens.idleUntil(() -> shadowOf(edit).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertFalse(App.isLoggedIn(context));
    }

    @Test
    public void aCallWithATokenLoggedOutElsewhereForcesTheUserOut() throws Exception {
        Screens.register("13960000203", "secret123");
        // The user record, token included, is kept before logging out so it can be put back after
        // the backend has ended that session.
        UserBean stale = App.loadUser(context);
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        Screens.click(edit.findViewById(R.id.exit_btn));
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_btn));
        Screens.idleUntil(() -> !App.isLoggedIn(context));
        // Restoring the old record makes the app believe it is logged in while the backend no
        // longer accepts its token.
        App.saveUser(context, stale);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity builds its tabs on a worker thread
        Screens.idleUntil(() -> main.findViewById(R.id.rv_join_by_ongoing) != null);
        Screens.click(main.findViewById(R.id.rl_mine));
        // The mine tab's profile request is refused, and the app answers with an alert that forces
        // the user out. The test waits for that alert because the reply arrives asynchronously.
        Screens.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您的账号已在另一台设备登录", shadowOf(exit).getMessage().toString());
        // The stored user is cleared and LoginActivity started only after the positive button,
        // hence the wait that follows.
        Screens.click(exit.getButton(AlertDialog.BUTTON_POSITIVE));
        Screens.idleUntil(() -> !App.isLoggedIn(context));

        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingTheAccountNeedsTheAgreementThenLogsOut() throws Exception {
        Screens.register("13960000204", "secret123");
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        Screens.click(edit.findViewById(R.id.tv_close_account));
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog's texts are searched through its window's decor view, which holds everything
        // the dialog shows.
        assertTrue(Screens.visibleTexts(ask).containsAll(Arrays.asList("注销后账号信息将无法恢复，确定要注销账号吗？", "取消")));
        Screens.clickText(ask, "确定注销");
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(CancelAccountActivity.class.getName(), next.getComponent().getClassName());
        CancelAccountActivity cancel = Robolectric.buildActivity(CancelAccountActivity.class, next).setup().get();

        Screens.click(cancel.findViewById(R.id.ll_bottom));
        // With the agreement unticked, the bottom button only shows a toast and the account stays
        // logged in.
        assertEquals("请勾选协议", ShadowToast.getTextOfLatestToast());
        assertTrue(App.isLoggedIn(context));

        // iv_select ticks the agreement, so the second press of the bottom button submits the
        // request.
        Screens.click(cancel.findViewById(R.id.iv_select));
        Screens.click(cancel.findViewById(R.id.ll_bottom));
        // Comparing by identity with the static DialogUtils field confirms that the success
        // dialog, not an older one, is the latest shown.
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() == DialogUtils.cancelAccountSuccessDialog);
        assertTrue(Screens.visibleTexts(DialogUtils.cancelAccountSuccessDialog.getWindow().getDecorView()).contains("账号注销申请已提交"));
        Screens.clickText(DialogUtils.cancelAccountSuccessDialog.getWindow().getDecorView(), "确定");

        // Confirming the success dialog must clear the login, start LoginActivity and finish
        // CancelAccountActivity.
        assertFalse(App.isLoggedIn(context));
        assertEquals(LoginActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cancel.isFinishing());
    }

    /**
     * In the photo sheet that is showing, chooses the album, and has the picker (ImageGridActivity,
     * started by screen) hand back one photo: a small PNG in the app's cache.
     */
    static void pickPhoto(Activity screen) throws Exception {
        // Both permissions are granted up front so choosing the album is not stopped by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        // The album choice starts ImageGridActivity for a result. Its intent is taken so the
        // result can be delivered against the same request.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        // A real 8x8 ARGB bitmap compressed as PNG gives the upload a valid image file in the
        // screen's cache directory.
        File file = File.createTempFile("photo", ".png", screen.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ImageItem> picked = new ArrayList<>();
        // The ImageItem is filled only with a path, the one field this result sets.
        picked.add(new ImageItem());
        picked.get(0).path = file.getPath();
        // receiveResult delivers RESULT_CODE_ITEMS with the picked list to the screen, as the
        // picker would on finishing.
        shadowOf(screen).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
    }
}
