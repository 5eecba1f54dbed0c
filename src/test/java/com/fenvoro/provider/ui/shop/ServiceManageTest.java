package com.fenvoro.provider.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceLowerSelfFragment;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceManageActivity;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceUpperSelfFragment;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServiceInfoActivity;
import com.fenvoro.provider.ui.shop.serviceinfo.ShopServiceRightFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

/**
 * Service management (ServiceManageActivity): a listed service taken off the shelf moves to the
 * unlisted tab and is deleted from there; opening its preview and evaluations.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceManageTest {

    @Test
    public void aListedServiceIsTakenOffTheShelfThenDeleted() throws Exception {
        View listed = listedServices("13930005001");
        View unlisted = null;
        for (Fragment tab : ((ServiceManageActivity) listed.getContext()).getSupportFragmentManager().getFragments()) {
            unlisted = tab instanceof ServiceLowerSelfFragment ? tab.getView() : unlisted;
        }
        View lower = unlisted;
        assertTrue(Screens.visibleTexts(listed).contains("成单: 0笔"));
        assertTrue(Screens.visibleTexts(listed).contains("评分: 0分"));
        assertFalse(Screens.visibleTexts(lower).contains("设备维保"));

        RecyclerView rows = listed.findViewById(R.id.myRecle);
        ShopSteps.click(rows.getLayoutManager().findViewByPosition(0).findViewById(R.id.lower_btn));
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShopSteps.textView(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "服务已下架，请至“未上架”列表查询") != null);
        Screens.idleUntil(() -> Screens.visibleTexts(lower).contains("设备维保"));
        assertFalse(Screens.visibleTexts(listed).contains("设备维保"));

        Screens.clickText(Screens.row(lower.findViewById(R.id.myRecle), 0), "删除");
        ShopSteps.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除").performClick();
        Screens.idleUntil(() -> !Screens.visibleTexts(lower).contains("设备维保"));
        assertFalse(Screens.visibleTexts(listed).contains("设备维保"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingAListedServiceOpensItsPreviewWithItsEvaluations() throws Exception {
        View listed = listedServices("13930005002");

        ShopSteps.tap(listed.findViewById(R.id.myRecle), ShopSteps.textView(listed, "设备维保"));
        Intent next = shadowOf((Activity) listed.getContext()).getNextStartedActivity();
        assertEquals(ShopServiceInfoActivity.class.getName(), next.getComponent().getClassName());
        // a buyer's evaluation of the service
        Screens.backend().add("evalue", "{\"service_id\":\"" + next.getStringExtra("serviceId") + "\",\"title\":\"设备维保\","
                + "\"party_a\":\"孙工\",\"evalue\":\"响应及时，维保到位\",\"score_avg\":4.5,\"amount\":\"800\"}");
        ShopServiceInfoActivity preview = Robolectric.buildActivity(ShopServiceInfoActivity.class, next).setup().get();
        Screens.idleUntil(() -> Screens.visibleTexts(preview.getWindow().getDecorView()).contains("设备维保"));
        assertTrue(Screens.visibleTexts(preview.getWindow().getDecorView()).contains("800"));
        assertTrue(Screens.visibleTexts(preview.getWindow().getDecorView()).contains("浏览数：0"));
        assertTrue(Screens.visibleTexts(preview.getWindow().getDecorView()).contains("成单： 1"));

        Screens.clickText(preview.getWindow().getDecorView(), "服务评价");
        RecyclerView evaluations = null;
        for (Fragment tab : preview.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ShopServiceRightFragment) {
                evaluations = tab.getView().findViewById(R.id.myRecle);
            }
        }
        RecyclerView list = evaluations;
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        List<String> shown = Screens.visibleTexts(Screens.row(list, 0));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("孙工", "响应及时，维保到位", "4.5分")));
    }

    /** Registers phone with one listed service (written by the service editor, another screen) and opens its listed tab. */
    private static View listedServices(String phone) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Screens.register(phone, "secret123");
        ShopSteps.post("http://apinew.example/Service/add_service", "token=" + App.loadUser(context).getToken()
                + "&name=" + URLEncoder.encode("设备维保", "UTF-8") + "&service_price=800&scene=" + URLEncoder.encode("工厂", "UTF-8") + "&isSave=1");

        ServiceManageActivity manage = Robolectric.buildActivity(ServiceManageActivity.class).setup().get();
        View listed = null;
        for (Fragment tab : manage.getSupportFragmentManager().getFragments()) {
            listed = tab instanceof ServiceUpperSelfFragment ? tab.getView() : listed;
        }
        View upper = listed;
        Screens.idleUntil(() -> Screens.visibleTexts(upper).contains("设备维保"));
        return listed;
    }
}
