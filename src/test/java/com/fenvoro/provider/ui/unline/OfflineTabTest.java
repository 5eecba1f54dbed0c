package com.fenvoro.provider.ui.unline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The offline tab (UnLineFragment in MainActivity): its lists of offline events from the backend
 * (the back office writes them, no screen of the app does): 新手指南 without any, 活动攻略 with one
 * whose sign-up reminder is set and stays set after a refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineTabTest {

    @Test
    public void theTabsListTheirEventsAndASetReminderStaysSet() throws Exception {
        Screens.register("13970000101", "secret123");
        // an event open for reminders (type 1: the 活动攻略 tab)
        Screens.backend().add("offline", "{\"id\":\"71\",\"type\":\"1\",\"title\":\"涂装线改造\"}");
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
        tabs.setCurrentTab(0);
        Screens.idleUntil(() -> true);
        RecyclerView guide = list(main, titles[0]);
        Screens.idleUntil(() -> guide.getAdapter().getItemCount() > 0);
        Screens.show(titles[0], main);
        assertTrue(Screens.visibleTexts(guide).contains("暂无数据"));

        tabs.setCurrentTab(2);
        Screens.idleUntil(() -> true);
        RecyclerView events = list(main, titles[2]);
        Screens.idleUntil(() -> Screens.visibleTexts(events).contains("涂装线改造"));
        Screens.click(Screens.row(events, 0).findViewById(R.id.ll_warm_me));
        Screens.idleUntil(() -> Screens.visibleTexts(events).contains("已开启提醒"));
        // pull to refresh: the list comes again from the backend
        ((UnLineRightFragment) main.getSupportFragmentManager().findFragmentByTag(titles[2])).onRefresh();
        Screens.idleUntil(() -> true);
        Screens.show(titles[2], main);
        assertTrue(Screens.visibleTexts(events).contains("已开启提醒"));
    }

    /** The list of the offline tab's page titled tab. */
    static RecyclerView list(MainActivity main, String tab) {
        Fragment page = main.getSupportFragmentManager().findFragmentByTag(tab);
        assertEquals(View.VISIBLE, page.getView().getVisibility());
        return page.getView().findViewById(R.id.myRecle);
    }
}
