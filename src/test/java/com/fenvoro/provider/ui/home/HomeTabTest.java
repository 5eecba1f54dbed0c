package com.fenvoro.provider.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.AreaBean;
import com.fenvoro.provider.bean.TaskListBean;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.home.type.ExpertSearchActivity;
import com.fenvoro.provider.ui.home.type.ExpertTypeActivity;
import com.fenvoro.provider.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.backend.BackendServer;

/**
 * The home tab (HomeFragment in MainActivity) with the backend's task list: the tasks it starts
 * with (one ongoing, one ended; tasks are published by buyers, no screen of the app writes them).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Test
    public void theOngoingAndTheEndedTaskShowOnTheirTabsEachOnce() throws Exception {
        MainActivity main = openHome("13920000101");
        RecyclerView ongoing = main.findViewById(R.id.rv_join_by_ongoing);
        RecyclerView finished = main.findViewById(R.id.rv_join_by_finished);
        // The list is filled by a request on a background thread, so the test waits for the task
        // to show before reading the adapter.
        Screens.idleUntil(() -> Screens.visibleTexts(ongoing).contains("焊接机器人工作站集成"));
        Screens.show("home tab", main);
        // the list loads page 1 again when the sort orders arrive: each task is still listed once
        List<String> titles = new ArrayList<>();
        // Counting the adapter's data rather than the visible texts also catches a duplicate row
        // that was never laid out.
        for (Object row : ((BaseQuickAdapter<?, ?>) ongoing.getAdapter()).getData()) {
            titles.add(((TaskListBean.TaskList) row).getTitle());
        }
        assertEquals(1, Collections.frequency(titles, "焊接机器人工作站集成"));
        // The ended task has to stay off the ongoing tab.
        assertFalse(titles.contains("包装线码垛改造"));
        assertNull("the main screen's loads text no code", Screens.backend().smsCodeFor("13920000101"));

        // The local clickText does not run the looper, so the wait that follows is what lets the
        // tab switch and its request finish.
        clickText(main.findViewById(R.id.magicIndicator), "已结束");
        Screens.idleUntil(() -> Screens.visibleTexts(finished).contains("包装线码垛改造"));
        // Each tab has its own RecyclerView, and only the current one is visible.
        assertEquals(View.GONE, ongoing.getVisibility());
        assertEquals(View.VISIBLE, finished.getVisibility());
        assertFalse(Screens.visibleTexts(finished).contains("焊接机器人工作站集成"));
    }

    @Test
    public void choosingAnAreaInTheLocationDropdownNamesItOnTheTab() throws Exception {
        MainActivity main = openHome("13920000102");
        RecyclerView ongoing = main.findViewById(R.id.rv_join_by_ongoing);
        // This waits on the item count, not the data, because after the area change the list is
        // expected to hold only its empty-state row, which the count also includes.
        Screens.idleUntil(() -> ongoing.getAdapter().getItemCount() > 0);

        main.findViewById(R.id.location_btn).performClick();
        Screens.idleUntil(() -> true);
        // Opening the dropdown shows the area list together with its confirm button.
        View areas = main.findViewById(R.id.loactionList);
        assertEquals(View.VISIBLE, areas.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.sure_btn).getVisibility());
        RecyclerView areaRows = areas.findViewById(R.id.pop_left);
        Screens.tapRow(areaRows, 1);
        // The name is read from the adapter rather than written into the test, so the check does
        // not depend on the area data.
        String area = ((AreaBean) ((BaseQuickAdapter) areaRows.getAdapter()).getData().get(1)).getName();
        main.findViewById(R.id.sure_btn).performClick();
        Screens.idleUntil(() -> ongoing.getAdapter().getItemCount() > 0);

        // Confirming closes the dropdown, names the area on the tab and reloads the list; for this
        // area there are no tasks, so the empty-state text shows.
        assertEquals(View.GONE, main.findViewById(R.id.sure_btn).getVisibility());
        assertEquals(area, ((TextView) main.findViewById(R.id.tv_location)).getText().toString());
        assertTrue(Screens.visibleTexts(ongoing).contains("暂无相关数据"));
    }

    @Test
    public void typeAndSearchOpenTheirScreens() throws Exception {
        MainActivity main = openHome("13920000103");
        main.findViewById(R.id.click_search).performClick();
        Screens.idleUntil(() -> true);
        // Search is started with startActivity, so it is read from the plain started activities,
        // not from those started for a result.
        assertEquals(ExpertSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.click_type).performClick();
        Screens.idleUntil(() -> true);
        Intent type = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ExpertTypeActivity.class.getName(), type.getComponent().getClassName());
        // Type is started for a result with selPosition 0, the first topic, because no topic has
        // been chosen yet.
        assertEquals(0, type.getIntExtra("selPosition", -1));
    }

    @Test
    public void anEndedTabAnswerArrivingAfterSwitchingBackStaysOnTheEndedTab() throws Exception {
        MainActivity main = openHome("13920000104");
        RecyclerView ongoing = main.findViewById(R.id.rv_join_by_ongoing);
        RecyclerView finished = main.findViewById(R.id.rv_join_by_finished);
        Screens.idleUntil(() -> titles(ongoing).contains("焊接机器人工作站集成"));

        // the ended tab asks for its tasks; the user is back on the ongoing tab before the answer is handled
        clickText(main.findViewById(R.id.magicIndicator), "已结束");
        // Both clicks happen before the looper runs, so the ended tab's answer is handled only
        // after the ongoing tab is shown again.
        clickText(main.findViewById(R.id.magicIndicator), "进行中");
        // Waits until that answer has landed in either list, so the checks below see which list it
        // went to.
        Screens.idleUntil(() -> titles(finished).contains("包装线码垛改造") || titles(ongoing).contains("包装线码垛改造"));
        assertEquals(View.VISIBLE, ongoing.getVisibility());
        assertFalse("the ended task is listed as ongoing", titles(ongoing).contains("包装线码垛改造"));
        assertTrue(titles(ongoing).contains("焊接机器人工作站集成"));
        assertTrue(titles(finished).contains("包装线码垛改造"));
    }

    @Test
    public void aNewAreaAlsoFiltersTheOtherTabWhenItIsShownAgain() throws Exception {
        BackendServer server = Screens.backend();
        // Two ongoing tasks (status 6) and two ended tasks (status 9), one of each per area_pid,
        // so each tab has one task to keep and one to drop.
        server.add("task", "{\"title\":\"北京装配线改造\",\"catid_1\":2,\"status\":6,\"area_pid\":\"110000\"}");
        server.add("task", "{\"title\":\"上海装配线改造\",\"catid_1\":2,\"status\":6,\"area_pid\":\"310000\"}");
        server.add("task", "{\"title\":\"北京喷涂线改造\",\"catid_1\":2,\"status\":9,\"area_pid\":\"110000\"}");
        server.add("task", "{\"title\":\"上海喷涂线改造\",\"catid_1\":2,\"status\":9,\"area_pid\":\"310000\"}");
        MainActivity main = openHome("13920000105");
        RecyclerView ongoing = main.findViewById(R.id.rv_join_by_ongoing);
        RecyclerView finished = main.findViewById(R.id.rv_join_by_finished);
        // Both tabs load first, so the ended list already holds the other area's task before the
        // area changes.
        Screens.idleUntil(() -> titles(ongoing).contains("上海装配线改造"));
        clickText(main.findViewById(R.id.magicIndicator), "已结束");
        Screens.idleUntil(() -> titles(finished).contains("上海喷涂线改造"));
        clickText(main.findViewById(R.id.magicIndicator), "进行中");

        main.findViewById(R.id.location_btn).performClick();
        Screens.idleUntil(() -> true);
        RecyclerView areaRows = main.findViewById(R.id.loactionList).findViewById(R.id.pop_left);
        // Row 1 has to be the area whose tasks are the ones named 北京.
        assertEquals("北京市", ((AreaBean) ((BaseQuickAdapter) areaRows.getAdapter()).getData().get(1)).getName());
        Screens.tapRow(areaRows, 1);
        main.findViewById(R.id.sure_btn).performClick();
        // The ongoing list reloads with the new area; the wait ends once the other area's task is
        // gone.
        Screens.idleUntil(() -> !titles(ongoing).contains("上海装配线改造"));
        assertTrue(titles(ongoing).contains("北京装配线改造"));

        // The ended tab, shown again, must apply the area that was chosen while it was hidden.
        clickText(main.findViewById(R.id.magicIndicator), "已结束");
        Screens.idleUntil(() -> true);
        assertFalse("the ended tab still lists another area's task", titles(finished).contains("上海喷涂线改造"));
        assertTrue(titles(finished).contains("北京喷涂线改造"));
        // the back office closes them again, so the home tab other tests open lists none of them
        for (String title : new String[] {"北京装配线改造", "上海装配线改造", "北京喷涂线改造", "上海喷涂线改造"}) {
            server.add("approval", "{\"kind\":\"task\",\"title\":\"" + title + "\",\"status\":0}");
        }
    }

    /**
     * Reads the adapter's data, so rows that are not laid out count too; every row is cast to
     * TaskListBean.TaskList.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((TaskListBean.TaskList) row).getTitle());
        }
        return titles;
    }

    /**
     * Registering leaves the new user logged in; the wait covers the tabs being built off the main
     * thread.
     */
    private static MainActivity openHome(String phone) throws Exception {
        Screens.register(phone, "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity builds its tabs on a worker thread
        Screens.idleUntil(() -> main.findViewById(R.id.rv_join_by_ongoing) != null);
        return main;
    }

    /**
     * Walks the whole tree and clicks every TextView with exactly this text, whether visible or
     * not. Unlike Screens.clickText, it does nothing when no view matches and does not run the
     * looper.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
