/*
 * Drives the login and register screens with Robolectric and reads the outcome from three places:
 * the user App saved, the next activity the screen started, and the latest toast. Each test first
 * calls Screens.backend() or Screens.register, so the screens talk to a backend the test can also
 * read, such as the SMS code it issued. Tests that log in after registering first save an empty
 * UserBean. That way the later wait on App.isLoggedIn can only pass through the new login. Network
 * results arrive asynchronously, so they are awaited with Screens.idleUntil.
 */
package com.fenvoro.provider.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoStep1Activity;
import com.fenvoro.provider.ui.web.ShowWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;

/**
 * Register and log in (password, SMS code after the captcha, WeChat) through the screens,
 * LoginPresenter and Retrofit, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Robolectric's application; App.loadUser, saveUser and isLoggedIn read the user the screens
     * stored under it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void registerWithTheSmsCodeLogsTheNewUserIn() throws Exception {
        // The asserts below rely on Screens.register leaving the newly registered user saved with
        // a token and this mobile.
        Screens.register("13900000101", "secret123");

        UserBean user = App.loadUser(context);
        assertNotNull(user.getToken());
        assertEquals("13900000101", user.getMobile());
    }

    @Test
    public void aRegisterAnswerWithoutTheUserClosesTheRegisterScreen() throws Exception {
        // The backend is started, but no request is made: the answer is handed straight to
        // onLoginResult.
        Screens.backend();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Code 200 with no user set, the case in which the register screen must finish without
        // opening anything.
        DataObjectResponse<UserBean> answer = new DataObjectResponse<>();
        answer.setCode(200);

        register.onLoginResult(answer);

        assertTrue(register.isFinishing());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void passwordLoginSavesTheUserAndOpensProfileCompletion() throws Exception {
        Screens.register("13900000102", "secret123");
        // Overwrites the user the registration saved, so isLoggedIn is false until this login
        // succeeds.
        App.saveUser(context, new UserBean());

        LoginActivity login = logIn("13900000102", "secret123");
        // Login is asynchronous; waiting for the saved user makes sure the next activity has been
        // started before it is read.
        Screens.idleUntil(() -> App.isLoggedIn(context));

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(CompleteInfoStep1Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysLoggedOut() throws Exception {
        Screens.register("13900000103", "secret123");
        App.saveUser(context, new UserBean());

        logIn("13900000103", "wrong-pass");
        // A failed login reports only through a toast, so the wait is for any toast.
        Screens.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertFalse(App.isLoggedIn(context));
        // The text comes from the server, so only that it is non-empty is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }

    @Test
    public void smsCodeLoginAfterTheCaptchaLogsTheUserIn() throws Exception {
        BackendServer server = Screens.backend();
        String phone = "13910000001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the screen to SMS-code login before the phone goes into phone_edit.
        Screens.click(login.findViewById(R.id.ll_code_login_title));
        ((EditText) login.findViewById(R.id.phone_edit)).setText(phone);

        Screens.click(login.findViewById(R.id.send_sms));
        // smsCodeFor becomes non-null once the backend has issued a code for this phone; the code
        // is then typed in from there.
        Screens.idleUntil(() -> server.smsCodeFor(phone) != null);
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.sms_edit)).setText(server.smsCodeFor(phone));
        ((CheckBox) login.findViewById(R.id.ck_price)).setChecked(true);
        // The agreement box is ticked first; without it login_btn only shows the agreement toast,
        // as loginAndWeChatLoginWaitForTheAgreementTick checks.
        Screens.click(login.findViewById(R.id.login_btn));
        Screens.idleUntil(() -> App.isLoggedIn(context));

        assertEquals(phone, App.loadUser(context).getMobile());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(CompleteInfoStep1Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void weChatLoginTheUserCancelsLeavesTheLoginScreenAsItWas() throws Exception {
        Screens.backend();
        App.saveUser(context, new UserBean());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.ck_price)).setChecked(true);

        // Nothing after the tap supplies a WeChat answer, so every visible effect must be absent:
        // still logged out, no activity, no toast, not finishing.
        Screens.click(login.findViewById(R.id.iv_wechat));

        assertFalse(App.isLoggedIn(context));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginAndWeChatLoginWaitForTheAgreementTick() throws Exception {
        Screens.backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_psw_phone)).setText("13910000002");
        ((EditText) login.findViewById(R.id.et_psw)).setText("secret123");

        // ck_price is left unticked, so both taps must stop at the agreement toast.
        Screens.click(login.findViewById(R.id.login_btn));
        assertEquals("请选中《示例平台用户协议》", ShadowToast.getTextOfLatestToast());
        // Clears the first toast so the next assert sees only the one from the WeChat tap.
        ShadowToast.reset();
        Screens.click(login.findViewById(R.id.iv_wechat));
        assertEquals("请选中《示例平台用户协议》", ShadowToast.getTextOfLatestToast());
        // Neither tap may start an activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theAgreementLinkOpensTheRegistrationTerms() throws Exception {
        Screens.backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // jump_url starts ShowWebActivity, which Screens.open builds from the started intent.
        Screens.click(login.findViewById(R.id.jump_url));

        ShowWebActivity terms = Screens.open(ShowWebActivity.class);
        // The title is filled in after loading, so it is awaited before being compared.
        Screens.idleUntil(() -> ((TextView) terms.findViewById(R.id.title_text)).length() > 0);
        assertEquals("星桥网用户注册协议", ((TextView) terms.findViewById(R.id.title_text)).getText().toString());
    }

    /**
     * Fills the password fields, ticks the agreement and clicks login without waiting; each caller
     * waits for its own outcome.
     */
    private LoginActivity logIn(String phone, String password) throws Exception {
        Screens.backend();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_psw_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_psw)).setText(password);
        ((CheckBox) login.findViewById(R.id.ck_price)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }
}
