package com.fenvoro.provider.ui.unline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.bean.OfflineListBean;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.util.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The offline tab (UnLineFragment in MainActivity): its three lists of offline events from the
 * backend (the back office publishes them; no screen of the app does), a sign-up reminder that stays
 * set after a refresh, and an event's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineTabTest {

    @Test
    public void eachTabListsItsEventsAndASetReminderStaysSet() throws Exception {
        // an event of 活动列表 (type 3, beside the one the stand-in starts with) and one of 活动攻略
        // (type 1) open for reminders; 新手指南 (type 2) has none
        Screens.backend().add("offline", EVENT);
        Screens.backend().add("offline", "{\"id\":\"71\",\"type\":1,\"title\":\"涂装线改造\",\"ent_property_text\":\"外企\",\"province_str\":\"上海\"}");
        Screens.register("13970000101", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idleUntil(() -> main.findViewById(R.id.tabhost) != null);
        main.findViewById(R.id.rl_under_line).performClick();
        Screens.idleUntil(() -> true);
        Screens.show("offline tab", main);
        List<String> texts = Screens.visibleTexts(main.findViewById(R.id.tabhost));
        assertEquals(Arrays.asList("新手指南", "活动列表", "活动攻略"), texts);

        // Robolectric's TabHost keeps no TabWidget of tab views to tap: select the tab as a tap does.
        TabHost tabs = main.findViewById(R.id.tabhost);
        String[] titles = {"新手指南", "活动列表", "活动攻略"};
        List<List<String>> shown = Arrays.asList(Arrays.asList("暂无数据"),
                Arrays.asList("汽车焊装线改造对接会", "国企", "世界500强", "江苏"), Arrays.asList("涂装线改造", "外企", "上海"));
        for (int i = 0; i < 3; i++) {
            String tab = titles[i];
            tabs.setCurrentTab(i);
            Screens.idleUntil(() -> true);
            RecyclerView list = list(main, tab);
            Screens.idleUntil(() -> list.getAdapter().getItemCount() > 0);
            Screens.show(tab, main);
            assertTrue(Screens.visibleTexts(Screens.row(list, 0)).containsAll(shown.get(i)));
            if (i == 1) {
                List<String> listed = new ArrayList<>();
                for (Object event : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                    listed.add(((OfflineListBean.offlineBean) event).getTitle());
                }
                assertTrue(listed.contains("长三角智能制造对接会"));
            }
        }

        RecyclerView events = list(main, titles[2]);
        Screens.click(Screens.row(events, 0).findViewById(R.id.ll_warm_me));
        Screens.idleUntil(() -> Screens.visibleTexts(events).contains("已开启提醒"));
        // pull to refresh: the list comes again from the backend
        ((UnLineRightFragment) page(main, titles[2])).onRefresh();
        Screens.idleUntil(() -> true);
        Screens.show(titles[2], main);
        assertTrue(Screens.visibleTexts(events).contains("已开启提醒"));
    }

    @Test
    public void aNewAccountIsOfferedVipForAnEventsCompanyFileAndCanCallTheServicePhone() throws Exception {
        Screens.backend().add("offline", EVENT);
        Screens.register("13970000102", "secret123");
        // the list hands the event on as JSON
        UnLineApplyActivity event = Robolectric.buildActivity(UnLineApplyActivity.class, new Intent()
                .putExtra("OfflineListBean", EVENT)).setup().get();
        TextView title = event.findViewById(R.id.tv_title);
        Screens.idleUntil(() -> "汽车焊装线改造对接会".contentEquals(title.getText()));

        Screens.click(event.findViewById(R.id.ll_company_file));
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip == DialogUtils.openVipDialog && vip.isShowing());
        assertEquals(Arrays.asList("开通会员后即可查看名企档案", "联系客服开通"), Screens.visibleTexts(vip.getWindow().getDecorView()));
        assertNotNull(((ImageView) vip.findViewById(R.id.iv_close)).getDrawable());
        Screens.clickText(vip.getWindow().getDecorView(), "联系客服开通");
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(call == DialogUtils.callPhoneDialog && call.isShowing());
        assertEquals(Arrays.asList(event.getString(R.string.service_phone), "取消", "拨打电话"), Screens.visibleTexts(call.getWindow().getDecorView()));
        Screens.clickText(call.getWindow().getDecorView(), "取消");
        assertFalse(call.isShowing());
    }

    private static final String EVENT = "{\"id\":\"9701\",\"type\":3,\"title\":\"汽车焊装线改造对接会\",\"status\":3,"
            + "\"ent_property_text\":\"国企\",\"company_background\":\"世界500强\",\"province_str\":\"江苏\",\"left_num\":3}";

    /** The list of the offline tab's page titled tab. */
    static RecyclerView list(MainActivity main, String tab) {
        Fragment page = page(main, tab);
        assertEquals(View.VISIBLE, page.getView().getVisibility());
        return page.getView().findViewById(R.id.myRecle);
    }

    /** The offline tab's page titled tab, held by the tab's own fragment manager. */
    static Fragment page(MainActivity main, String tab) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UnLineFragment) {
                return fragment.getChildFragmentManager().findFragmentByTag(tab);
            }
        }
        return null;
    }
}
