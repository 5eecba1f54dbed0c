/*
 * Registers a user, then walks the profile steps in order. Step 1 saves the name, company and
 * area, which are read back through App.loadUser. Step 2 picks two offered tags. The terms page's
 * agreement stores a flag and starts the main screen, and a later password login goes straight to
 * the main screen. The second test checks step 1's validation order, name before area, and that
 * nothing is started while either value is missing. pickArea keeps tapping the area field because
 * the picker's data arrives from a worker thread.
 */
package com.fenvoro.provider.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoStep1Activity;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoStep2Activity;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.mine.MineFragment;
import com.fenvoro.provider.ui.web.ShowWebActivity;
import com.fenvoro.provider.util.SPUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Profile completion after registering: step 1 (name, company, area from the picker, saved
 * through Dxs.User.SaveUserBase), step 2 (an industry and a craft tag the back office offers), then the
 * privacy terms page, whose agreement opens the main screen; the mine tab then shows the name, and
 * a later login goes straight to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteInfoTest {
    /**
     * The application context through which App.loadUser and SPUtils read what the screens stored.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void newUserCompletesTheProfileAgreesToTheTermsAndLaterLogsInToTheMainScreen() throws Exception {
        Screens.register("13910000021", "secret123");
        CompleteInfoStep1Activity step1 = stepOne();
        ((EditText) step1.findViewById(R.id.user_name)).setText("张三");
        ((EditText) step1.findViewById(R.id.company_name)).setText("示例工厂");
        // The picker is a Dialog, so its confirm button is found through the dialog window's decor
        // view rather than the activity's views.
        Dialog picker = pickArea(step1);
        Screens.clickText(picker.getWindow().getDecorView(), "确定");
        String area = ((TextView) step1.findViewById(R.id.address_txt)).getText().toString();
        // Confirming writes a non-blank area into the field, and that exact text is later compared
        // with the saved address.
        assertFalse(area.trim().isEmpty());

        Screens.click(step1.findViewById(R.id.submit_btn));
        // is_full becomes 1 once the save has gone through, which marks the end of the
        // asynchronous submit.
        Screens.idleUntil(() -> App.loadUser(context).getIs_full() == 1);
        UserBean saved = App.loadUser(context);
        assertEquals("张三", saved.getTruename());
        assertEquals(area, saved.getAddress());

        CompleteInfoStep2Activity step2 = Screens.open(CompleteInfoStep2Activity.class);
        View interests = step2.getWindow().getDecorView();
        // Step 2's options come from the backend, so the test waits until both texts it taps are
        // shown.
        Screens.idleUntil(() -> Screens.visibleTexts(interests).containsAll(Arrays.asList("汽车零部件", "码垛")));
        Screens.show("complete info, step 2", step2);
        Screens.clickText(interests, "汽车零部件");
        Screens.clickText(interests, "码垛");
        Screens.click(step2.findViewById(R.id.submit_btn));
        Screens.idleUntil(step2::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Step 1 is finished as well, so going back cannot return into the profile flow.
        assertTrue(step1.isFinishing());

        // the back office's terms pages
        Screens.backend().add("about", "{\"user_privacy_proctol_app\":\"http://files.example/privacy.html\","
                + "\"service_proctol_app\":\"http://files.example/service.html\"}");
        ShowWebActivity terms = Screens.open(ShowWebActivity.class);
        // The title is filled only after the backend's about data arrives, so a non-empty title
        // means the page can be read.
        Screens.idleUntil(() -> ((TextView) terms.findViewById(R.id.title_text)).length() > 0);
        assertEquals("星桥网用户隐私协议", ((TextView) terms.findViewById(R.id.title_text)).getText().toString());
        // The WebView is the first child of the frame container, and it must have loaded the
        // privacy link from the about data.
        WebView page = (WebView) ((FrameLayout) terms.findViewById(R.id.frame_Container)).getChildAt(0);
        assertEquals("http://files.example/privacy.html", shadowOf(page).getLastLoadedUrl());
        // The left button is the agreement: it must both store isAgreeProtocol and start the main
        // screen.
        Screens.click(terms.findViewById(R.id.tv_left_button));
        assertTrue(SPUtils.getBoolean2(context, "isAgreeProtocol", false));
        assertEquals(MainActivity.class.getName(),
                shadowOf(terms).getNextStartedActivity().getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment is added asynchronously, so it is looked up by its class-name tag only once
        // it exists.
        Screens.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()) != null);
        Screens.click(main.findViewById(R.id.rl_mine));
        View mine = main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView();
        // The mine tab loads the user's name asynchronously, so the test waits for it.
        Screens.idleUntil(() -> "张三".contentEquals(((TextView) mine.findViewById(R.id.user_name)).getText()));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_psw_phone)).setText("13910000021");
        ((EditText) login.findViewById(R.id.et_psw)).setText("secret123");
        ((CheckBox) login.findViewById(R.id.ck_price)).setChecked(true);
        // The profile is complete and the terms are agreed, so this login is expected to lead to
        // the main screen.
        Screens.click(login.findViewById(R.id.login_btn));
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still take it.
        Screens.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stepOneAsksForTheNameAndTheAreaBeforeSaving() throws Exception {
        Screens.register("13910000022", "secret123");
        CompleteInfoStep1Activity step1 = stepOne();

        // An empty submit shows the name prompt first; the area prompt appears only once a name is
        // set.
        Screens.click(step1.findViewById(R.id.submit_btn));
        assertEquals("请填写您的姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) step1.findViewById(R.id.user_name)).setText("张三");
        Screens.click(step1.findViewById(R.id.submit_btn));
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        // Neither rejected submit starts another screen.
        assertNull(shadowOf(step1).getNextStartedActivity());
    }

    /** The screen registering opened (Screens.register has taken its intent: it carries no extras). */
    private static CompleteInfoStep1Activity stepOne() {
        return Robolectric.buildActivity(CompleteInfoStep1Activity.class).setup().get();
    }

    /** Taps the area field until the picker opens (the area list loads on a worker thread). */
    private static Dialog pickArea(CompleteInfoStep1Activity step1) {
        // Each retry taps the field again, because a tap before the areas have loaded opens no
        // picker.
        Screens.idleUntil(() -> {
            step1.findViewById(R.id.address_txt).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        return ShadowDialog.getLatestDialog();
    }
}
