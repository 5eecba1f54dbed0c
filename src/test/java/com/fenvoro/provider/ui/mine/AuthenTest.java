/*
 * Walks AuthenActivity's personal and company tabs through submission, then checks that the
 * pending state is read back from the server. A second AuthenActivity, MyAccountActivity's
 * cash-out dialog and MainActivity's mine tab each show it. Each image slot is tapped, then upload
 * picks a photo through EditInfoTest.pickPhoto and waits for DialogUtil.loadingDialog to close.
 * The tab helper finds a tab's view by fragment class, because that view exists only once the tab
 * has been made. The ID-number test shows that the number is refused before anything is sent.
 */
package com.fenvoro.provider.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.common.util.DialogUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.mine.account.MyAccountActivity;
import com.fenvoro.provider.ui.mine.authen.AuthenActivity;
import com.fenvoro.provider.ui.mine.authen.AuthenCompanyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Personal and company authentication (AuthenActivity's two tabs): each submitted, then shown as pending on its own tab. */
@RunWith(RobolectricTestRunner.class)
public class AuthenTest {

    @Test
    public void personalAuthenticationIsSubmittedAndShownAsPendingWhenReopened() throws Exception {
        Screens.register("13960000801", "secret123");
        AuthenActivity authen = Robolectric.buildActivity(AuthenActivity.class).setup().get();
        View tab = authen.findViewById(R.id.realtabcontent);
        // The personal tab's fragment fills realtabcontent after setup, so the form fields can be
        // used only once name_edit is found.
        Screens.idleUntil(() -> tab.findViewById(R.id.name_edit) != null);

        ((EditText) tab.findViewById(R.id.name_edit)).setText("张三");
        ((EditText) tab.findViewById(R.id.cadr_edit)).setText("11010519491231002X");
        Screens.click(tab.findViewById(R.id.up_img));
        // Each slot is tapped and its photo uploaded in turn, front then back, before submit is
        // tapped.
        upload(authen);
        Screens.click(tab.findViewById(R.id.down_img));
        upload(authen);
        Screens.click(tab.findViewById(R.id.submit_btn));
        TextView submit = tab.findViewById(R.id.submit_txt);
        // Submission is asynchronous; the submit text changing to the pending wording is the sign
        // that it was accepted.
        Screens.idleUntil(() -> "已提交,审核中".contentEquals(submit.getText()));

        AuthenActivity again = Robolectric.buildActivity(AuthenActivity.class).setup().get();
        View form = again.findViewById(R.id.realtabcontent);
        // This is a new activity, so the pending text and the filled name and ID fields it shows
        // must come back from the server.
        Screens.idleUntil(() -> "已提交,审核中".contentEquals(((TextView) form.findViewById(R.id.submit_txt)).getText()));
        Screens.show("personal authentication, pending", again);
        assertEquals("张三", ((EditText) form.findViewById(R.id.name_edit)).getText().toString());
        assertEquals("11010519491231002X", ((EditText) form.findViewById(R.id.cadr_edit)).getText().toString());

        // the company authentication is a record of its own: still open to submit
        ((TabHost) again.findViewById(R.id.tabhost)).setCurrentTab(1);
        Screens.idleUntil(() -> tab(again, AuthenCompanyFragment.class) != null);
        // A clickable submit button shows the company record is still unsubmitted, kept apart from
        // the personal one.
        assertTrue(tab(again, AuthenCompanyFragment.class).findViewById(R.id.submit_btn).isClickable());

        // my account knows it is waiting for review: 提现 says so instead of asking to authenticate
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        Screens.idleUntil(() -> ((TextView) account.findViewById(R.id.bindstatus_txt)).getText().length() > 0);
        Screens.click(account.findViewById(R.id.tixian_lay));
        // Taken from ShadowDialog's latest dialog. Once authentication is pending, its message and
        // button replace the request to authenticate.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的认证还在审核中", ((TextView) dialog.findViewById(R.id.msg_txt)).getText().toString());
        assertEquals("联系客服", ((TextView) dialog.findViewById(R.id.sure_btn)).getText().toString());

        // and the mine tab's line under the name says so
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test waits for MainActivity's list to exist, so the screen has laid out before the
        // mine tab is tapped.
        Screens.idleUntil(() -> main.findViewById(R.id.rv_join_by_ongoing) != null);
        Screens.click(main.findViewById(R.id.rl_mine));
        TextView status = MineTabTest.mineTab(main).findViewById(R.id.status_txt);
        Screens.idleUntil(() -> "认证审核中".contentEquals(status.getText()));
    }

    @Test
    public void anInvalidIdNumberIsRefusedBeforeAnythingIsSent() throws Exception {
        Screens.register("13960000802", "secret123");
        AuthenActivity authen = Robolectric.buildActivity(AuthenActivity.class).setup().get();
        View tab = authen.findViewById(R.id.realtabcontent);
        Screens.idleUntil(() -> tab.findViewById(R.id.name_edit) != null);

        ((EditText) tab.findViewById(R.id.name_edit)).setText("张三");
        ((EditText) tab.findViewById(R.id.cadr_edit)).setText("110105194912310021");
        Screens.click(tab.findViewById(R.id.submit_btn));

        assertEquals("请输入有效身份证号码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void companyAuthenticationIsSubmittedAndShownAsPending() throws Exception {
        Screens.register("13960000803", "secret123");
        AuthenActivity authen = Robolectric.buildActivity(AuthenActivity.class).setup().get();
        // A tap on a tab's title selects it (TabWidget -> setCurrentTab); Robolectric's TabHost shows
        // the titles without that wiring, so the tab is selected as the tap does.
        assertTrue(Screens.visibleTexts(authen.findViewById(R.id.tabhost)).contains("企业认证"));
        ((TabHost) authen.findViewById(R.id.tabhost)).setCurrentTab(1);
        Screens.idleUntil(() -> tab(authen, AuthenCompanyFragment.class) != null);
        View tab = tab(authen, AuthenCompanyFragment.class);

        ((EditText) tab.findViewById(R.id.company_name)).setText("上海精工机械有限公司");
        ((EditText) tab.findViewById(R.id.company_card)).setText("91310104MA1FR0AB1X");
        Screens.click(tab.findViewById(R.id.up_img));
        upload(authen);
        Screens.click(tab.findViewById(R.id.submit_btn));
        TextView submit = tab.findViewById(R.id.submit_txt);
        Screens.idleUntil(() -> "已提交,审核中".contentEquals(submit.getText()));
        Screens.show("company authentication", authen);
        // After submission the submit button is no longer clickable, which is how the first test
        // tells an unsubmitted company record apart.
        assertFalse(tab.findViewById(R.id.submit_btn).isClickable());
    }

    /** The view of the tab whose fragment is of class type, once it is made. */
    private static View tab(AuthenActivity authen, Class<?> type) {
        // Only the first fragment of the given class counts. The method returns null while no such
        // fragment is added, and the returned view may itself still be null.
        for (Fragment f : authen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /** Picks a photo in the sheet that is showing and waits while it uploads ("上传中..."). */
    private static void upload(AuthenActivity authen) throws Exception {
        EditInfoTest.pickPhoto(authen);
        // The loading dialog is static. Null means none was ever shown, and a hidden one means the
        // upload has ended.
        Screens.idleUntil(() -> DialogUtil.loadingDialog == null || !DialogUtil.loadingDialog.isShowing());
    }
}
