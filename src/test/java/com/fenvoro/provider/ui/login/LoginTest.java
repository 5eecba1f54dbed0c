package com.fenvoro.provider.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoStep1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Register and log in through the screens, LoginPresenter and Retrofit, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void registerWithTheSmsCodeLogsTheNewUserIn() throws Exception {
        Screens.register("13900000101", "secret123");

        UserBean user = App.loadUser(context);
        assertNotNull(user.getToken());
        assertEquals("13900000101", user.getMobile());
    }

    @Test
    public void passwordLoginSavesTheUserAndOpensProfileCompletion() throws Exception {
        Screens.register("13900000102", "secret123");
        App.saveUser(context, new UserBean());

        LoginActivity login = logIn("13900000102", "secret123");
        Screens.idleUntil(() -> App.isLoggedIn(context));

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(CompleteInfoStep1Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysLoggedOut() throws Exception {
        Screens.register("13900000103", "secret123");
        App.saveUser(context, new UserBean());

        logIn("13900000103", "wrong-pass");
        Screens.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertFalse(App.isLoggedIn(context));
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
    }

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
