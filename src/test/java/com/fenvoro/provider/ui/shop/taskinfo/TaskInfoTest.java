package com.fenvoro.provider.ui.shop.taskinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.bean.TaskListBean;
import com.fenvoro.provider.ui.home.HomeFragment;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.util.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A task's detail screen (TaskInfoActivity, Dxs.Task.GetTaskInfo), opened the way the home tab's
 * task list opens it, and the collect toggle on it.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskInfoTest {

    @Test
    public void aTaskFromTheHomeListShowsItsDetails() throws Exception {
        Screens.register("13950000031", "secret123");
        MainActivity home = openHomeWithATask();
        TaskListBean.TaskList listed = (TaskListBean.TaskList) ((BaseQuickAdapter) homeTaskList(home).getAdapter()).getData().get(0);
        TaskInfoActivity info = openFirstTask(home);

        TextView title = info.findViewById(R.id.tv_task_title);
        Screens.idleUntil(() -> title.getText().length() > 0);
        Screens.show("task info", info);
        assertEquals(listed.getTitle(), title.getText().toString());
        assertEquals("项目编号: " + listed.getId(), ((TextView) info.findViewById(R.id.skid_txt)).getText().toString());
    }

    @Test
    public void collectingTheTaskMarksItCollected() throws Exception {
        Screens.register("13950000032", "secret123");
        TaskInfoActivity info = openFirstTask(openHomeWithATask());
        TextView collect = info.findViewById(R.id.tv_collection);
        Screens.idleUntil(() -> "收藏".equals(collect.getText().toString()));

        info.findViewById(R.id.ll_collect).performClick();
        Screens.idleUntil(() -> "已收藏".equals(collect.getText().toString()));
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactingTheBuyerOfAJoinedTaskShowsTheNumberAndHowLongItLasts() throws Exception {
        Screens.backend().add("task", "{\"id\":\"9301\",\"title\":\"数控折弯机上下料\",\"price_text\":\"8万\",\"catid_1\":3,\"status\":6,\"attaches\":[],"
                + "\"task_bid\":{\"task_bid_id\":32,\"join_mode\":1,\"join_status\":100,\"buyer\":{\"company\":\"无锡**重工\",\"real_company\":\"无锡华东重工\","
                + "\"linkman\":\"李*\",\"real_linkman\":\"李强\",\"mobile\":\"138****1111\",\"real_mobile\":\"13800001111\"}}}");
        Screens.register("13950000033", "secret123");
        TaskInfoActivity info = Robolectric.buildActivity(TaskInfoActivity.class, new Intent().putExtra("task_id", "9301")).setup().get();
        TextView contact = info.findViewById(R.id.tv_second_button);
        Screens.idleUntil(() -> "立即联系".equals(contact.getText().toString()));

        Screens.click(contact);
        Screens.idleUntil(() -> DialogUtils.companyInfoDialog != null && DialogUtils.companyInfoDialog.isShowing());
        Dialog dialog = DialogUtils.companyInfoDialog;
        TextView countDown = dialog.findViewById(R.id.tv_count_down);
        Screens.idleUntil(() -> countDown.getText().length() > 0);
        Screens.show("contact", info);
        assertEquals("（该号码为虚拟号，180s后失效）", countDown.getText().toString());
        Screens.click(dialog.findViewById(R.id.tv_close));
        assertFalse(dialog.isShowing());
    }

    /**
     * The home tab switched to the environmental category (as the type screen hands it back), with
     * an ongoing task of that category the back office published.
     */
    private static MainActivity openHomeWithATask() throws Exception {
        Screens.backend().add("task", "{\"title\":\"数控车床自动上下料改造\",\"price_text\":\"5-10万\",\"pubtime\":\"2026-12-01\",\"catid_1\":1,\"status\":6,\"cate_name\":\"环保处理\",\"area_name\":\"江苏常州\",\"content\":\"需要机器人上下料\",\"tag_array\":[{\"name\":\"机器人\"}],\"attaches\":[],\"task_bid\":{\"task_bid_id\":31,\"join_mode\":1,\"join_status\":10,\"can_apply_return_auth\":1,\"joinCount\":1,\"max_join_num\":5,\"buyer\":{\"company\":\"常州**机械\",\"real_company\":\"常州精工机械\",\"linkman\":\"王*\",\"real_linkman\":\"王明\",\"mobile\":\"139****0000\",\"real_mobile\":\"13900000000\"}}}");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity builds its tabs on a worker thread
        Screens.idleUntil(() -> home.findViewById(R.id.rv_join_by_ongoing) != null);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                f.onActivityResult(0, 10010, new Intent().putExtra("title", "环保处理").putExtra("selPosition", 1));
            }
        }
        return home;
    }

    /** The home tab's task list, once the backend's tasks are in it. */
    private static RecyclerView homeTaskList(MainActivity home) {
        RecyclerView ongoing = home.findViewById(R.id.rv_join_by_ongoing);
        Screens.idleUntil(() -> ongoing.getAdapter() != null && ((BaseQuickAdapter) ongoing.getAdapter()).getData().size() > 0);
        return ongoing;
    }

    /** Taps the first task of the home tab's list and opens the screen it starts. */
    private static TaskInfoActivity openFirstTask(MainActivity home) {
        Screens.tapRow(homeTaskList(home), 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TaskInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("task_id") != null);
        return Robolectric.buildActivity(TaskInfoActivity.class, next).setup().get();
    }
}
