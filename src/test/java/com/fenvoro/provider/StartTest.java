/*
 * Drives two start paths through real activities. In the first, a fresh install shows the privacy
 * terms dialog, then a guide pager whose last page leads to login. In the second, a user whose
 * agreement flag, guide flag and login are stored beforehand goes from the splash straight to the
 * main screen after a timed wait. Each step is checked by the activity the previous screen
 * started, then that activity is built from the same intent so the next screen can be inspected.
 */
package com.fenvoro.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.common.util.SharedPreferencesUtils;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.ui.login.LoginActivity;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.welcome.WelcomeGuideActivity;
import com.fenvoro.provider.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The program's start as a user opens the app: App from the manifest, WelcomeGuideActivity, and
 * the screens that follow. Each screen's visible texts are printed; the README's start command
 * runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void newUserAgreesToThePrivacyTermsAndReachesTheLoginScreen() throws Exception {
        Screens.backend();
        WelcomeGuideActivity welcome = Robolectric.buildActivity(WelcomeGuideActivity.class).setup().get();
        // The terms dialog opens during the welcome screen's setup, so the latest dialog is that
        // one.
        Dialog terms = ShadowDialog.getLatestDialog();
        System.out.println("== privacy terms (dialog)");
        Screens.visibleTexts(terms.getWindow().getDecorView()).forEach(t -> System.out.println("   " + t));

        // Agreeing through the sure button is what makes the guide pager visible, as the next
        // assert checks.
        terms.findViewById(R.id.sure_btn).performClick();
        ViewPager guide = welcome.findViewById(R.id.vp_guide);
        assertEquals(View.VISIBLE, guide.getVisibility());
        // Jumps to the last page without animation, then idles the main looper so the pager lays
        // out that page's views before they are searched.
        guide.setCurrentItem(guide.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== guide, last of " + guide.getAdapter().getCount() + " pages");
        for (int i = 0; i < guide.getChildCount(); i++) {
            // Only the page view tagged "enter" is clicked; it is the guide's way out, and
            // clicking it starts the login screen.
            if ("enter".equals(guide.getChildAt(i).getTag())) {
                guide.getChildAt(i).performClick();
            }
        }

        // Robolectric records started activities instead of launching them, so the next one is
        // taken from the shadow and built by hand.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        Screens.show("login", login);
        assertTrue(Screens.visibleTexts(login.getWindow().getDecorView()).contains("登录"));
    }

    @Test
    public void loggedInUserReachesTheMainScreenWithItsFiveTabs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Registering makes App.isLoggedIn true; with the privacy and guide-shown flags also
        // stored, the welcome screen goes on to MainActivity instead of the terms and guide.
        Screens.register("13900000001", "secret123");
        SPUtils.putBoolean(context, "isAgreeProtocol", true);
        SharedPreferencesUtils.putBoolean(context, SharedPreferencesUtils.KEY_GUIDE_SHOWN, true);
        assertTrue(App.isLoggedIn(context));

        WelcomeGuideActivity welcome = Robolectric.buildActivity(WelcomeGuideActivity.class).setup().get();
        Screens.show("splash", welcome);
        // The splash moves on only after a delay, so the main looper's clock is advanced four
        // seconds to let it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // An always-true condition is used only to let queued main-thread work run before the tab
        // texts are read.
        Screens.idleUntil(() -> true);
        Screens.show("main", main);
        List<String> texts = Screens.visibleTexts(main.getWindow().getDecorView());
        // The collected texts are the failure message, so a missing tab label shows what was found
        // instead.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("首页", "线下", "商家", "消息", "我的")));
    }
}
