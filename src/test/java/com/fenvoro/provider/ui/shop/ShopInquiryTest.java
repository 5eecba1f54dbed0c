/*
 * Robolectric tests of the shop inquiry screen: each test registers a new account, opens a shop
 * for it, builds the activity and waits until the empty-list text is shown. The second test then
 * pulls to refresh while the backend is down, waits for the network-failure toast, and checks that
 * the refresh spinner has stopped.
 */
package com.fenvoro.provider.ui.shop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.shop.inquiry.ShopInquiryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shop's inquiries (ShopInquiryActivity). */
@RunWith(RobolectricTestRunner.class)
public class ShopInquiryTest {

    @Test
    public void aShopWithoutInquiriesShowsTheEmptyList() throws Exception {
        // The same number is used for registration and for openShop, and differs per test.
        Screens.register("13930006001", "secret123");
        OpenShopTest.openShop("六号自动化", "郑工", "13930006001");

        ShopInquiryActivity inquiries = Robolectric.buildActivity(ShopInquiryActivity.class).setup().get();
        Screens.idleUntil(() -> Screens.visibleTexts(inquiries.getWindow().getDecorView()).contains("暂无相关数据"));
        // Repeats the wait condition, so the test fails if idleUntil returns before the text
        // appears.
        assertTrue(Screens.visibleTexts(inquiries.getWindow().getDecorView()).contains("暂无相关数据"));
    }

    @Test
    public void aPullToRefreshThatFailsOnTheNetworkStopsTheSpinnerAndSaysSo() throws Exception {
        Screens.register("13930006002", "secret123");
        OpenShopTest.openShop("七号自动化", "钱工", "13930006002");
        ShopInquiryActivity inquiries = Robolectric.buildActivity(ShopInquiryActivity.class).setup().get();
        // The first load must finish before the refresh is started.
        Screens.idleUntil(() -> Screens.visibleTexts(inquiries.getWindow().getDecorView()).contains("暂无相关数据"));

        SwipeRefreshLayout swipe = inquiries.findViewById(R.id.swipeLayout);
        // The pull and the wait for the toast both run inside whileBackendDown, so the refresh
        // request happens during the outage.
        Screens.whileBackendDown(() -> {
            Screens.pullToRefresh(swipe, inquiries);
            Screens.idleUntil(() -> "网络故障,请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        });
        assertFalse(swipe.isRefreshing());
    }
}
