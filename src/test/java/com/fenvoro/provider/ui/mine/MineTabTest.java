/*
 * Tests the mine tab of MainActivity and holds two helpers that the other mine tests share.
 * openMineTab registers a user, starts MainActivity, waits for its tabs and selects the mine tab.
 * mineTab returns that tab's root view so ids are looked up only inside it. The tests check the
 * masked phone from the profile, the missing-WeChat toast from the share dialog, and the orders
 * screen opened with shop level 0.
 */
package com.fenvoro.provider.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.mine.order.OrderOfMineActivity;
import com.fenvoro.provider.util.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The mine tab (MineFragment in MainActivity): the profile read from the backend, sharing, my orders. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void theMineTabShowsTheProfileTheBackendHolds() throws Exception {
        MainActivity main = openMineTab("13960000101");
        TextView phone = mineTab(main).findViewById(R.id.user_phone);
        // The phone text stays empty until the profile request returns.
        Screens.idleUntil(() -> phone.getText().length() > 0);
        Screens.show("mine tab", main);

        // The middle four digits of the registered number are masked: 13960000101 shows as
        // 139****0101.
        assertEquals("139****0101", phone.getText().toString());
    }

    @Test
    public void sharingToWechatWithoutTheAppSaysItIsNotInstalled() throws Exception {
        MainActivity main = openMineTab("13960000102");
        Screens.click(mineTab(main).findViewById(R.id.click_share));
        // shareDialog is a static DialogUtils field read after the click, so it must be the dialog
        // the share item just opened.
        Screens.click(DialogUtils.shareDialog.findViewById(R.id.click_wechat));

        // No WeChat app is installed in the test environment, so the share path reports it
        // missing.
        assertEquals("系统未检测到您安装相关应用，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myOrdersOpenWithTheShopLevelAndShowNoOrdersYet() throws Exception {
        MainActivity main = openMineTab("13960000103");
        Screens.click(mineTab(main).findViewById(R.id.ll_order_more));
        Screens.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderOfMineActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 separates a missing extra from the level 0 a new account has.
        assertEquals(0, next.getIntExtra("shopLevel", -1));

        OrderOfMineActivity orders = Robolectric.buildActivity(OrderOfMineActivity.class, next).setup().get();
        View screen = orders.getWindow().getDecorView();
        // The orders load asynchronously; the empty note marks that the first page came back with
        // nothing.
        Screens.idleUntil(() -> Screens.visibleTexts(screen).contains("暂无数据"));
        Screens.show("my orders", orders);
        // a shop below level 16 sees only the orders it joined itself
        assertTrue(Screens.visibleTexts(screen).containsAll(Arrays.asList("我的订单", "用券参与", "案例申请")));
    }

    static MainActivity openMineTab(String phone) throws Exception {
        Screens.register(phone, "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity builds its tabs on a worker thread
        Screens.idleUntil(() -> main.findViewById(R.id.rv_join_by_ongoing) != null);
        // The returned activity has the mine tab selected, but its data may still be loading, so
        // callers wait for what they read.
        Screens.click(main.findViewById(R.id.rl_mine));
        return main;
    }

    /** The mine tab's own views (other tabs reuse some of its ids). */
    static View mineTab(MainActivity main) {
        // The first MineFragment's view is returned, which can be null if its view was never
        // built. If the tab was never added at all, the AssertionError fails the test.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MineFragment) {
                return tab.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }
}
