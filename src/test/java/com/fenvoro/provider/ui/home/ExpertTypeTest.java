package com.fenvoro.provider.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.bean.CateTypeBean;
import com.fenvoro.provider.bean.TaskListBean;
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
 * Choosing the expert type (ExpertTypeActivity) from the home tab, with the backend's categories;
 * a ticked tag filters the home tab's tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertTypeTest {

    @Test
    public void pickingAnEnvironmentCategoryRenamesTheHomeTabAndATickedTagFiltersItsTasks() throws Exception {
        BackendServer server = Screens.backend();
        // One record per topic of the top list, ids 1 to 3; the third pass relies on there being
        // exactly three.
        server.add("cate_name", "{\"id\":\"1\",\"title\":\"自动化\"}");
        server.add("cate_name", "{\"id\":\"2\",\"title\":\"环保\"}");
        server.add("cate_name", "{\"id\":\"3\",\"title\":\"检测分析\"}");
        // The first group's items name themselves by cate_name or by tag_name; id 22 matches the
        // tagid_2 of the task the second pass expects to keep.
        server.add("task_cate", "{\"title\":\"机器人集成\",\"catid_1\":2,\"list\":[{\"id\":21,\"cate_name\":\"焊接\"},{\"id\":22,\"tag_name\":\"码垛\"}]}");
        server.add("task_cate", "{\"title\":\"污水处理\",\"catid_1\":1,\"list\":[{\"id\":11,\"cate_name\":\"工业废水\"}]}");
        // A new number per test, since registering leaves that user logged in for the main screen
        // built next.
        Screens.register("13920000301", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity builds its tabs on a worker thread
        Screens.idleUntil(() -> main.findViewById(R.id.rv_join_by_ongoing) != null);
        main.findViewById(R.id.click_type).performClick();
        Screens.idleUntil(() -> true);
        // Waits for the intent MainActivity started for a result, builds the screen from it and
        // remembers the opener for returnResult.
        ExpertTypeActivity type = Screens.openForResult(main, ExpertTypeActivity.class);
        RecyclerView groups = type.findViewById(R.id.bottomRecle);
        // The group list is filled by a request, so its data is awaited before anything is
        // clicked.
        Screens.idleUntil(() -> ((BaseQuickAdapter) groups.getAdapter()).getData().size() > 0);
        Screens.show("expert types", type);

        type.findViewById(R.id.ll_environment).performClick();
        Screens.idleUntil(() -> true);
        // The app puts an entry named 全部 ahead of the backend's items, so the backend's first tag
        // is at index 1.
        CateTypeBean first = (CateTypeBean) ((BaseQuickAdapter) groups.getAdapter()).getData().get(0);
        assertEquals("全部", first.getList().get(0).getCate_name());
        GridView grid = groups.getLayoutManager().findViewByPosition(0).findViewById(R.id.grid_view);
        // performItemClick runs the grid's item click listener as a tap would; the row view comes
        // from the grid's adapter because the grid may not be laid out.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, grid.getItemIdAtPosition(1));
        assertTrue(first.getList().get(1).isSelect());

        type.findViewById(R.id.sure_btn).performClick();
        // Fails unless sure_btn finished the screen, then delivers its result code and intent to
        // MainActivity.
        Screens.returnResult(type);
        Screens.idleUntil(() -> true);
        assertEquals("环保处理", ((TextView) main.findViewById(R.id.type_txt)).getText().toString());

        // Two ongoing tasks of catid_1 2 that differ only in tagid_2, so the tag filter alone
        // decides which one stays.
        server.add("task", "{\"title\":\"码垛机器人工作站\",\"catid_1\":2,\"status\":6,\"tagid_2\":\"22\"}");
        server.add("task", "{\"title\":\"焊接机器人改造\",\"catid_1\":2,\"status\":6,\"tagid_2\":\"23\"}");
        main.findViewById(R.id.click_type).performClick();
        Screens.idleUntil(() -> true);
        ExpertTypeActivity again = Screens.openForResult(main, ExpertTypeActivity.class);
        RecyclerView automation = again.findViewById(R.id.bottomRecle);
        Screens.idleUntil(() -> ((BaseQuickAdapter) automation.getAdapter()).getData().size() > 0);
        again.findViewById(R.id.ll_automation).performClick();
        Screens.idleUntil(() -> true);
        GridView tags = automation.getLayoutManager().findViewByPosition(0).findViewById(R.id.grid_view);
        // With 全部 at index 0, the backend's second item, 码垛 with id 22, sits at index 2.
        assertEquals("码垛", ((CateTypeBean) ((BaseQuickAdapter) automation.getAdapter()).getData().get(0)).getList().get(2).getTag_name());
        tags.performItemClick(tags.getAdapter().getView(2, null, tags), 2, tags.getItemIdAtPosition(2));
        again.findViewById(R.id.sure_btn).performClick();
        Screens.returnResult(again);
        RecyclerView ongoing = main.findViewById(R.id.rv_join_by_ongoing);
        // The title and the reloaded list arrive separately, so both are awaited together; a size
        // of 1 means the task with tagid_2 23 was dropped.
        Screens.idleUntil(() -> "自动化".contentEquals(((TextView) main.findViewById(R.id.type_txt)).getText())
                && ((BaseQuickAdapter) ongoing.getAdapter()).getData().size() == 1);
        assertEquals("码垛机器人工作站", ((TaskListBean.TaskList) ((BaseQuickAdapter) ongoing.getAdapter()).getData().get(0)).getTitle());

        // the third topic of the top list lists the tasks of catid_1 3
        server.add("task", "{\"title\":\"水质在线检测仪\",\"catid_1\":3,\"status\":6}");
        server.add("task", "{\"title\":\"污泥脱水改造\",\"catid_1\":1,\"status\":6}");
        main.findViewById(R.id.click_type).performClick();
        Screens.idleUntil(() -> true);
        ExpertTypeActivity third = Screens.openForResult(main, ExpertTypeActivity.class);
        RecyclerView topics = third.findViewById(R.id.topRecle);
        // One row per cate_name record; row 2 is the topic with id 3.
        Screens.idleUntil(() -> ((BaseQuickAdapter) topics.getAdapter()).getData().size() == 3);
        // tapRow sends the touch through the list's touch listeners, which is how the topic
        // adapter receives its clicks.
        Screens.tapRow(topics, 2);
        third.findViewById(R.id.sure_btn).performClick();
        Screens.returnResult(third);
        Screens.idleUntil(() -> "检测分析".contentEquals(((TextView) main.findViewById(R.id.type_txt)).getText()));
        List<String> titles = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter) ongoing.getAdapter()).getData()) {
            titles.add(((TaskListBean.TaskList) row).getTitle());
        }
        // Only the catid_1 3 task is left; the catid_1 1 task and the tasks from the tag pass are
        // all excluded.
        assertEquals(Collections.singletonList("水质在线检测仪"), titles);
        // the back office closes them again, so the home tab other tests open (on automation) lists none
        server.add("approval", "{\"kind\":\"task\",\"title\":\"码垛机器人工作站\",\"status\":0}");
        server.add("approval", "{\"kind\":\"task\",\"title\":\"焊接机器人改造\",\"status\":0}");
        server.add("approval", "{\"kind\":\"task\",\"title\":\"水质在线检测仪\",\"status\":0}");
        server.add("approval", "{\"kind\":\"task\",\"title\":\"污泥脱水改造\",\"status\":0}");
    }
}
