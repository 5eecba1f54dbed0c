/*
 * Covers a task's detail screen as reached from the lists that open it: the dispatch tabs of my
 * orders, the home tab's category list and its ongoing list. Each test seeds the backend through
 * Screens.backend(), builds the list screen, taps a row, and builds TaskInfoActivity from the
 * intent the tap recorded. The effects are then checked in screens built afresh: dispatchedTasks
 * for my orders, MineCollectActivity and EquityDetailActivity. openHomeWithATask, homeTaskList and
 * openFirstTask run in that order, because the list shows the task only after the category is
 * handed to HomeFragment.
 */
package com.fenvoro.provider.ui.shop.taskinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.Task4MeBean;
import com.fenvoro.provider.bean.TaskListBean;
import com.fenvoro.provider.ui.home.HomeFragment;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.mine.collect.CollectOfTaskFragment;
import com.fenvoro.provider.ui.mine.collect.MineCollectActivity;
import com.fenvoro.provider.ui.mine.order.OrderOfMineActivity;
import com.fenvoro.provider.ui.mine.order.Task4MeFragment;
import com.fenvoro.provider.ui.shop.equitydetail.EquityDetailActivity;
import com.fenvoro.provider.ui.shop.taskinfo.refund.ReturnedEquityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A task's detail screen (TaskInfoActivity, Dxs.Task.GetTaskInfo), opened the way the home tab's
 * task list opens it: accepting a dispatch, collecting, joining with an equity, the real company
 * and the call through a private number; and where my orders, my collections and the equity page
 * then list it.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskInfoTest {
    /**
     * Holds the buyer data in both a masked and a real form and is spliced into the task_bid JSON.
     * The tests check which form the screen shows: the masked company before asking, the real one
     * after.
     */
    private static final String BUYER = "\"buyer\":{\"company\":\"常州**机械\",\"real_company\":\"常州精工机械\",\"linkman\":\"王*\",\"real_linkman\":\"王明\",\"mobile\":\"139****0000\",\"real_mobile\":\"13900000000\"}";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aDispatchWaitingForAnAnswerIsListedThenAcceptedFromItsScreenAndMovedToAccepted() throws Exception {
        Screens.register("13950000031", "secret123");
        // add returns the task's id, which the screen must show as its project number and the
        // dispatch row must name.
        String task = Screens.backend().add("task", "{\"title\":\"注塑车间机械手改造\",\"price_text\":\"8-12万\",\"pubtime\":\"2026-12-02\",\"catid_1\":2,\"status\":6,"
                + "\"task_bid\":{\"join_mode\":1,\"can_apply_return_auth\":1,\"max_join_num\":5," + BUYER + "}}");
        // the back office dispatches it to this provider
        Screens.backend().add("dispatch", "{\"uid\":\"" + App.loadUser(context).getId() + "\",\"task_id\":\"" + task + "\"}");
        // dispatchList opens my orders on the waiting tab, where this task must be the only row.
        RecyclerView waiting = dispatchList("待接单");
        assertEquals(Collections.singletonList("注塑车间机械手改造"), titles(waiting));

        Screens.tapRow(waiting, 0);
        // The tap only records the started intent on the hosting activity, so TaskInfoActivity is
        // built from that intent by hand.
        Intent next = shadowOf((Activity) waiting.getContext()).getNextStartedActivity();
        TaskInfoActivity info = Robolectric.buildActivity(TaskInfoActivity.class, next).setup().get();
        TextView button = info.findViewById(R.id.tv_second_button);
        // The second button carries the accept label once the task has loaded.
        Screens.idleUntil(() -> "接单".contentEquals(button.getText()));
        Screens.show("task info", info);
        assertEquals("项目编号: " + task, ((TextView) info.findViewById(R.id.skid_txt)).getText().toString());
        Screens.click(button);
        TextView first = info.findViewById(R.id.tv_first);
        // Accepting changes the status line and shows the success toast.
        Screens.idleUntil(() -> "您已参与该项目，请及时联系业主".contentEquals(first.getText()));
        assertEquals("接单成功", ShadowToast.getTextOfLatestToast());
        String time = ((TextView) info.findViewById(R.id.tv_time)).getText().toString();
        // A time starting with 1970 would come from a zero timestamp, so this checks that a real
        // accept time is shown.
        assertFalse(time, time.startsWith("1970"));

        // its equity is asked back once: then the task says the feedback was sent
        Screens.click(info.findViewById(R.id.ll_feed_back));
        // Screens.open builds the ReturnedEquityActivity that the feedback click started, and
        // chooseReason picks row 0 as in ReturnedEquityTest.
        ReturnedEquityActivity feedback = Screens.open(ReturnedEquityActivity.class);
        ReturnedEquityTest.chooseReason(feedback, 0);
        Screens.click(feedback.findViewById(R.id.tv_send));
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        // Confirming the success dialog finishes the feedback screen.
        Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Screens.idleUntil(feedback::isFinishing);
        // A second feedback click on the same task must give the already-submitted toast.
        Screens.click(info.findViewById(R.id.ll_feed_back));
        assertEquals("您已提交过反馈,请等待处理", ShadowToast.getTextOfLatestToast());

        // After accepting, the task is listed under the accepted tab and no longer under the
        // waiting tab. Each call builds a fresh my orders screen.
        assertEquals(Collections.singletonList("注塑车间机械手改造"), dispatchedTasks("已接单"));
        assertEquals(Collections.emptyList(), dispatchedTasks("待接单"));
    }

    @Test
    public void aCollectedTaskIsListedInMyCollections() throws Exception {
        Screens.register("13950000032", "secret123");
        // published without a task_bid: the answer carries the caller's, which is no member (state 20)
        TaskInfoActivity info = openFirstTask(openHomeWithATask(null));
        TextView collect = info.findViewById(R.id.tv_collection);
        // The collect label is read after loading, and for this user the second button offers to
        // open a membership.
        Screens.idleUntil(() -> "收藏".equals(collect.getText().toString()));
        assertEquals("开通会员", ((TextView) info.findViewById(R.id.tv_second_button)).getText().toString());

        info.findViewById(R.id.ll_collect).performClick();
        // After tapping ll_collect, both the label and the toast read collected.
        Screens.idleUntil(() -> "已收藏".equals(collect.getText().toString()));
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());

        MineCollectActivity collections = Robolectric.buildActivity(MineCollectActivity.class).setup().get();
        // A fresh MineCollectActivity is built and its CollectOfTaskFragment found among the
        // attached fragments; get() throws if none is there.
        View tasks = collections.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CollectOfTaskFragment).findFirst().get().getView();
        // The wait is on the publish line built from pubtime, and the title is then checked in the
        // same view.
        Screens.idleUntil(() -> Screens.visibleTexts(tasks).contains("2026-12-01发布"));
        assertTrue(Screens.visibleTexts(tasks).contains("数控车床自动上下料改造"));
    }

    @Test
    public void theSeededTaskIsJoinedFromItsScreenWithAGrantedEquityAndTheEquityPageLogsIt() throws Exception {
        Screens.register("13950000033", "secret123");
        String uid = App.loadUser(context).getId();
        // A member row and a free_join right are seeded for this user; the right's left_num of 3
        // is the count the screen quotes.
        Screens.backend().add("member", "{\"uid\":\"" + uid + "\",\"level_value\":15}");
        // add returns the right's id, which is later passed to the equity page as member_auth_id.
        String right = Screens.backend().add("member_auth", "{\"uid\":\"" + uid + "\",\"auth_code\":\"free_join\",\"name\":\"特权券\",\"unit\":\"张\",\"total_num\":3,\"used_num\":0,\"left_num\":3,\"useful_end_time\":2145801600}");
        // a 商机券 that has expired is neither counted nor offered
        Screens.backend().add("member_auth", "{\"uid\":\"" + uid + "\",\"auth_code\":\"watch_contact_info\",\"name\":\"商机券\",\"unit\":\"张\",\"total_num\":2,\"used_num\":0,\"left_num\":2,\"useful_end_time\":1767139200}");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The ongoing list may hold other tasks, so the seeded task is searched for by title
        // rather than assumed to be row 0.
        Screens.idleUntil(() -> home.findViewById(R.id.rv_join_by_ongoing) != null
                && Screens.visibleTexts(home.findViewById(R.id.rv_join_by_ongoing)).contains("焊接机器人工作站集成"));
        RecyclerView ongoing = home.findViewById(R.id.rv_join_by_ongoing);
        List<?> rows = ((BaseQuickAdapter) ongoing.getAdapter()).getData();
        int row = 0;
        // The loop stops on the first row with that title. The wait above guarantees such a row
        // exists, so the loop cannot run past the end.
        while (!"焊接机器人工作站集成".equals(((TaskListBean.TaskList) rows.get(row)).getTitle())) {
            row++;
        }
        Screens.tapRow(ongoing, row);
        TaskInfoActivity info = Robolectric.buildActivity(TaskInfoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView first = info.findViewById(R.id.tv_first);
        // The status line quotes 3 left, which is the free_join count alone, without the expired
        // right.
        Screens.idleUntil(() -> "项目有剩余名额，您还剩3张特权券查看联系方式".contentEquals(first.getText()));

        Screens.click(info.findViewById(R.id.tv_second_button));
        // the seeded task names no area match for the provider: it is asked first
        Dialog area = ShadowDialog.getLatestDialog();
        assertEquals("您所在地和需求方要求的地域不符，是否确定参与？", ((TextView) area.findViewById(R.id.msg_txt)).getText().toString());
        Screens.click(area.findViewById(R.id.sure_btn));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm text quotes the same 3 and says that one will be spent.
        assertEquals("剩余3张特权券，确定使用1张劵查看联系方式么？", ((TextView) confirm.findViewById(R.id.msg_txt)).getText().toString());
        Screens.click(confirm.findViewById(R.id.sure_btn));
        Screens.idleUntil(() -> "您已参与该项目，请及时联系业主".contentEquals(first.getText()));

        // the equity page as the shop tab opens it for that right
        Intent intent = new Intent(context, EquityDetailActivity.class).putExtra("itemPosition", 0).putExtra("itemList",
                "[{\"member_auth_id\":\"" + right + "\",\"equityType\":1,\"equityDes\":\"特权券\",\"countDes\":\"剩余张数\",\"equityCount\":2}]");
        // The item list's equityCount of 2 is the count after the one use. The page's log must
        // then show that use, its -1 and the remaining 2.
        EquityDetailActivity equity = Robolectric.buildActivity(EquityDetailActivity.class, intent).setup().get();
        View log = equity.findViewById(R.id.ll_data);
        // ll_data becomes visible once the log has loaded.
        Screens.idleUntil(() -> log.getVisibility() == View.VISIBLE);
        Screens.show("equity page", equity);
        assertTrue(Screens.visibleTexts(equity.findViewById(R.id.recyclerView)).containsAll(Arrays.asList("用券参与", "-1", "2")));
        // The warning counts 2 coupons expiring, the count left after the use.
        assertEquals("温馨提示：有2张券将在2037-12-31过期", ((TextView) equity.findViewById(R.id.tv_warm)).getText().toString());
    }

    @Test
    public void theRealCompanyIsShownOnceAskedForAndTheCallGoesThroughAPrivateNumber() throws Exception {
        Screens.register("13950000034", "secret123");
        // join_mode 4 and the buyer fields come from the task_bid given to openHomeWithATask.
        MainActivity home = openHomeWithATask("{\"join_mode\":4,\"max_join_num\":5," + BUYER + "}");
        // The id is read from the first home row, which homeTaskList waits to be this task, so the
        // dispatch names it before the detail screen loads.
        String task = ((TaskListBean.TaskList) ((BaseQuickAdapter) homeTaskList(home).getAdapter()).getData().get(0)).getId();
        Screens.backend().add("dispatch", "{\"uid\":\"" + App.loadUser(context).getId() + "\",\"task_id\":\"" + task + "\"}");
        TaskInfoActivity info = openFirstTask(home);
        // accepted, the provider may contact the buyer (state 100), whose data is masked in join mode 4
        TextView button = info.findViewById(R.id.tv_second_button);
        Screens.idleUntil(() -> "接单".contentEquals(button.getText()));
        Screens.click(button);
        TextView company = info.findViewById(R.id.tv_company_name);
        // Before the user asks, the company line shows the masked form.
        Screens.idleUntil(() -> "常州**机械".contentEquals(company.getText()));

        Screens.click(info.findViewById(R.id.tv_show_company_real_info));
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The warning dialog lists its message, then confirm, then cancel. Confirming loads the
        // real company and contact name.
        assertEquals(Arrays.asList("请先沟通后再查看企业真实信息.直接查看后，将无法反馈申诉", "确定", "取消"), Screens.visibleTexts(ask));
        Screens.clickText(ask, "确定");
        Screens.idleUntil(() -> "常州精工机械".contentEquals(company.getText()));
        assertEquals("王明", ((TextView) info.findViewById(R.id.linke_name_txt)).getText().toString());

        // With the buyer unmasked, the second button opens the contact dialog with a private
        // number.
        Screens.click(info.findViewById(R.id.tv_second_button));
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone) != null);
        String number = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone)).getText().toString();
        // The number must be 170 followed by eight digits, 11 in all, and must differ from
        // real_mobile in BUYER.
        assertTrue(number, number.matches("170\\d{8}"));
        assertFalse(number.equals("13900000000"));
        TextView countDown = ShadowDialog.getLatestDialog().findViewById(R.id.tv_count_down);
        // The countdown text fills in after the dialog shows, so it is waited for before being
        // compared.
        Screens.idleUntil(() -> countDown.getText().length() > 0);
        assertEquals("（该号码为虚拟号，180s后失效）", countDown.getText().toString());
        Dialog contact = ShadowDialog.getLatestDialog();
        Screens.clickText(contact.getWindow().getDecorView(), "关闭");
        // Closing the dialog by its label must hide it at once.
        assertFalse(contact.isShowing());
    }

    @Test
    public void aTaskTheBackOfficeOffersForACaseIsAppliedForWithAnApprovedCaseAndTakesNoPlace() throws Exception {
        Screens.register("13950000035", "secret123");
        Cases.publish("注塑机节能改造");
        Screens.backend().add("approval", "{\"kind\":\"case\",\"title\":\"注塑机节能改造\",\"status\":1}");
        // full, and offered to this provider for a case only (state 42)
        TaskInfoActivity info = openFirstTask(openHomeWithATask("{\"join_mode\":1,\"max_join_num\":2,\"joinCount\":2,\"join_status\":42," + BUYER + "}"));
        TextView places = info.findViewById(R.id.tv_join_count);
        Screens.idleUntil(() -> places.getText().length() > 0);
        assertEquals("参与人数：2/2", places.getText().toString());
        TextView button = info.findViewById(R.id.tv_second_button);
        assertEquals("参与项目", button.getText().toString());

        Screens.click(button);
        // The join button starts ChooseCaseActivity, which is built from the started intent.
        Intent pick = shadowOf(info).getNextStartedActivity();
        ChooseCaseActivity choose = Robolectric.buildActivity(ChooseCaseActivity.class, pick).setup().get();
        RecyclerView cases = choose.findViewById(R.id.recyclerView);
        Screens.idleUntil(() -> Screens.visibleTexts(cases).contains("注塑机节能改造"));
        Screens.tapRow(cases, 0);
        Screens.click(choose.findViewById(R.id.tv_send));
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.idleUntil(choose::isFinishing);
        // receiveResult delivers the chooser's result code and intent to the detail screen against
        // the same intent, and that is how the case id reaches it.
        shadowOf(info).receiveResult(pick, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        TextView first = info.findViewById(R.id.tv_first);
        Screens.idleUntil(() -> "您已递交案例，业主挑选中…".contentEquals(first.getText()));
        assertEquals("案例提交成功", ShadowToast.getTextOfLatestToast());
        // Applying with a case leaves the place count at 2/2.
        assertEquals("参与人数：2/2", places.getText().toString());
    }

    /**
     * The titles of the tasks my orders (OrderOfMineActivity, for a shop of level 16, which opens on
     * the system dispatches) lists under the dispatch tab named tab.
     */
    static List<String> dispatchedTasks(String tab) {
        return titles(dispatchList(tab));
    }

    /** The list of my orders' dispatch tab named tab, once it is shown. */
    private static RecyclerView dispatchList(String tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderOfMineActivity.class).putExtra("shopLevel", 16);
        OrderOfMineActivity orders = Robolectric.buildActivity(OrderOfMineActivity.class, intent).setup().get();
        // The tab is clicked by its label in indicator_system, and its page is then found by its
        // arguments.
        Screens.clickText(orders.findViewById(R.id.indicator_system), tab);
        // The label's index here must match the fragment's tabPosition argument: 待接单 is 0, 已接单 is
        // 1, 未接单 is 2. An unknown label gives -1, and then no page matches.
        int position = Arrays.asList("待接单", "已接单", "未接单").indexOf(tab);
        // A one-element array holds the page because the lambda may only capture effectively final
        // locals.
        Task4MeFragment[] page = new Task4MeFragment[1];
        Screens.idleUntil(() -> {
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                // Only fragments with a view, type 1 and the tab's position count; if several
                // match, the last one seen is kept.
                if (f instanceof Task4MeFragment && f.getView() != null && f.getArguments().getInt("type") == 1
                        && f.getArguments().getInt("tabPosition") == position) {
                    page[0] = (Task4MeFragment) f;
                }
            }
            return page[0] != null;
        });
        return page[0].getView().findViewById(R.id.myRecle);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            // Every row is cast to Task4MeBean, so the list passed in must be a my-orders task
            // list.
            titles.add(((Task4MeBean) row).getTitle());
        }
        return titles;
    }

    /**
     * The home tab switched to the environmental category (as the type screen hands it back), with
     * an ongoing task of that category the back office published, with the given task_bid (or none).
     */
    private static MainActivity openHomeWithATask(String taskBid) throws Exception {
        // taskBid is spliced in raw as JSON, so it must be a whole object; null leaves task_bid
        // out.
        Screens.backend().add("task", "{\"title\":\"数控车床自动上下料改造\",\"price_text\":\"5-10万\",\"pubtime\":\"2026-12-01\",\"catid_1\":1,\"status\":6,\"cate_name\":\"环保处理\",\"area_name\":\"江苏常州\",\"content\":\"需要机器人上下料\",\"tag_array\":[{\"name\":\"机器人\"}],\"attaches\":[]"
                + (taskBid == null ? "" : ",\"task_bid\":" + taskBid) + "}");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity builds its tabs on a worker thread
        Screens.idleUntil(() -> home.findViewById(R.id.rv_join_by_ongoing) != null);
        // The category reaches every attached HomeFragment through onActivityResult, with result
        // code 10010 and the title and selPosition extras.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                f.onActivityResult(0, 10010, new Intent().putExtra("title", "环保处理").putExtra("selPosition", 1));
            }
        }
        return home;
    }

    /**
     * The home tab's task list, once the newest task of the category is first in it (MainActivity
     * builds its tabs on a worker thread, so the list is looked up until it is there).
     */
    private static RecyclerView homeTaskList(MainActivity home) {
        RecyclerView[] ongoing = new RecyclerView[1];
        Screens.idleUntil(() -> {
            // The view and its adapter are looked up on each pass because either may still be
            // missing, and a missing one counts as an empty list.
            ongoing[0] = home.findViewById(R.id.rv_join_by_ongoing);
            List<?> rows = ongoing[0] == null || ongoing[0].getAdapter() == null ? new ArrayList<>()
                    : ((BaseQuickAdapter) ongoing[0].getAdapter()).getData();
            // Only the title of row 0 is checked, since openFirstTask taps row 0.
            return !rows.isEmpty() && "数控车床自动上下料改造".equals(((TaskListBean.TaskList) rows.get(0)).getTitle());
        });
        return ongoing[0];
    }

    /** Taps the first task of the home tab's list and opens the screen it starts. */
    private static TaskInfoActivity openFirstTask(MainActivity home) {
        Screens.tapRow(homeTaskList(home), 0);
        Intent next = shadowOf(home).getNextStartedActivity();
        // The started intent must target TaskInfoActivity and carry a task_id string before the
        // screen is built from it.
        assertEquals(TaskInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("task_id") != null);
        return Robolectric.buildActivity(TaskInfoActivity.class, next).setup().get();
    }
}
