/*
 * Drives the forgotten-password path under Robolectric from start to finish. The phone number
 * typed on LoginActivity carries into ForgetPwdActivity. The SMS code is read back from the
 * BackendServer that Screens.backend() returns, and typed in. Once ForgetPwdActivity finishes,
 * SetPwdActivity is opened, and a fresh LoginActivity then logs in with its new password. The
 * second test stays on SetPwdActivity alone and checks that its local checks stop the flow with a
 * toast while the screen stays open.
 */
package com.fenvoro.provider.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;

/**
 * Forgot password from the login screen: ForgetPwdActivity (captcha, SMS code, checked through
 * Dxs.User.ModifyPassByCode), then SetPwdActivity sets the new password, which then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void forgottenPasswordIsResetWithAnSmsCodeAndTheNewOneLogsIn() throws Exception {
        BackendServer server = Screens.backend();
        String phone = "13910000011";
        // The account must exist on the backend before its password can be reset. Saving an empty
        // UserBean afterwards leaves the app without a session, so LoginActivity starts logged
        // out.
        Screens.register(phone, "secret123");
        App.saveUser(context, new UserBean());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_psw_phone)).setText(phone);
        Screens.click(login.findViewById(R.id.tv_forget_psw));
        ForgetPwdActivity forget = Screens.open(ForgetPwdActivity.class);
        assertEquals("找回密码", ((TextView) forget.findViewById(R.id.module_title_text_view)).getText().toString());
        assertEquals(phone, ((EditText) forget.findViewById(R.id.phone_edit)).getText().toString());

        Screens.click(forget.findViewById(R.id.send_sms));
        // The code is sent asynchronously, so the test idles until the backend has recorded one
        // for this phone and then types exactly that code.
        Screens.idleUntil(() -> server.smsCodeFor(phone) != null);
        ((EditText) forget.findViewById(R.id.sms_edit)).setText(server.smsCodeFor(phone));
        Screens.click(forget.findViewById(R.id.next_btn));
        // ForgetPwdActivity finishing is the sign that the code was accepted; only then is
        // SetPwdActivity expected as the next started screen.
        Screens.idleUntil(forget::isFinishing);

        SetPwdActivity setPwd = Screens.open(SetPwdActivity.class);
        ((EditText) setPwd.findViewById(R.id.pwd1)).setText("newsecret1");
        ((EditText) setPwd.findViewById(R.id.pwd2)).setText("newsecret1");
        Screens.click(setPwd.findViewById(R.id.sure_btn));
        Screens.idleUntil(setPwd::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.et_psw_phone)).setText(phone);
        ((EditText) again.findViewById(R.id.et_psw)).setText("newsecret1");
        ((CheckBox) again.findViewById(R.id.ck_price)).setChecked(true);
        Screens.click(again.findViewById(R.id.login_btn));
        // A successful login with newsecret1 is the proof that the reset reached the server.
        Screens.idleUntil(() -> App.isLoggedIn(context));
        assertEquals(phone, App.loadUser(context).getMobile());
    }

    @Test
    public void newPasswordsThatDifferAreRefusedBeforeAnyRequest() throws Exception {
        Screens.backend();
        SetPwdActivity setPwd = Robolectric.buildActivity(SetPwdActivity.class).setup().get();
        ((EditText) setPwd.findViewById(R.id.pwd1)).setText("newsecret1");
        ((EditText) setPwd.findViewById(R.id.pwd2)).setText("newsecret2");
        Screens.click(setPwd.findViewById(R.id.sure_btn));

        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(setPwd.isFinishing());
        ((EditText) setPwd.findViewById(R.id.pwd1)).setText("abc12");
        Screens.click(setPwd.findViewById(R.id.sure_btn));
        assertEquals("请设置密码6-16位", ShadowToast.getTextOfLatestToast());
        assertFalse(setPwd.isFinishing());
    }
}
