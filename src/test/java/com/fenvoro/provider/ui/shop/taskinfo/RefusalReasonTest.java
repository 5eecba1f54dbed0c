/*
 * Tests denying a dispatch and giving up a task, both of which take their reason from
 * RefundReasonDialogActivity. open builds either screen with its task id under the extra name that
 * screen reads. pickFirstReason opens the reason screen as a result, taps its first row and
 * returns the result, so the caller's field shows the reason. The deny test seeds a reason and a
 * task in the backend and checks the refused tab of my orders through
 * TaskInfoTest.dispatchedTasks.
 */
package com.fenvoro.provider.ui.shop.taskinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.shop.taskinfo.refund.DenyDispatchActivity;
import com.fenvoro.provider.ui.shop.taskinfo.refund.RefundReasonDialogActivity;
import com.fenvoro.provider.ui.shop.taskinfo.refund.RefundTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Refusing a dispatched task (DenyDispatchActivity, Dxs.Task.FeedbackDispatch), which my orders
 * then list as refused, and giving up a task (RefundTaskActivity), each with a reason picked in
 * RefundReasonDialogActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class RefusalReasonTest {

    @Test
    public void aDispatchIsDeniedWithAReasonFromTheServersListAndListedAsRefused() throws Exception {
        Screens.register("13950000021", "secret123");
        // The seeded reason gives the reason screen something to list. The test then reads back
        // whatever text row 0 shows rather than assuming it.
        Screens.backend().add("deny_reason", "{\"cate_id\":1,\"content\":\"产能不足\"}");
        // add returns the new task's id, which is used as the task_id extra.
        String task = Screens.backend().add("task", "{\"title\":\"包装线自动化改造\"}");
        DenyDispatchActivity deny = open(DenyDispatchActivity.class, "task_id", task);

        // Clicking select_txt starts the reason screen, which pickFirstReason then builds from the
        // started intent.
        deny.findViewById(R.id.select_txt).performClick();
        String reason = pickFirstReason(deny);
        assertEquals(reason, ((EditText) deny.findViewById(R.id.select_txt)).getText().toString());
        ((EditText) deny.findViewById(R.id.input_edit)).setText("本月产能已排满");
        deny.findViewById(R.id.submit_btn).performClick();

        Screens.idleUntil(deny::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // The refused tab must list exactly this one task.
        assertEquals(Collections.singletonList("包装线自动化改造"), TaskInfoTest.dispatchedTasks("未接单"));
    }

    @Test
    public void aDispatchCannotBeDeniedWithoutAReason() throws Exception {
        Screens.register("13950000022", "secret123");
        DenyDispatchActivity deny = open(DenyDispatchActivity.class, "task_id", "61");

        // Submitting with no reason chosen must give the choose-a-reason toast and keep the screen
        // open.
        deny.findViewById(R.id.submit_btn).performClick();
        Screens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请选择拒绝理由", ShadowToast.getTextOfLatestToast());
        assertFalse(deny.isFinishing());
    }

    @Test
    public void aTaskIsGivenUpWithAReasonFromTheServersList() throws Exception {
        Screens.register("13950000023", "secret123");
        Screens.backend().add("giveup_reason", "{\"cate_id\":1,\"content\":\"需求方联系不上\"}");
        // RefundTaskActivity reads its task id from the extra "mTaskId", not "task_id".
        RefundTaskActivity giveUp = open(RefundTaskActivity.class, "mTaskId", "61");

        giveUp.findViewById(R.id.select_txt).performClick();
        String reason = pickFirstReason(giveUp);
        assertEquals(reason, ((EditText) giveUp.findViewById(R.id.select_txt)).getText().toString());
        // tv_send sends the give-up; the test expects only that the screen closes.
        giveUp.findViewById(R.id.tv_send).performClick();

        Screens.idleUntil(giveUp::isFinishing);
    }

    /**
     * Opens any activity with one string extra holding the task id, under the given name, because
     * the two screens read different names.
     */
    private static <T extends Activity> T open(Class<T> type, String taskIdExtra, String taskId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(taskIdExtra, taskId);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the first reason the reason screen lists, hands its result back, and returns the reason's text. */
    private static String pickFirstReason(Activity from) {
        RefundReasonDialogActivity reasons = Screens.openForResult(from, RefundReasonDialogActivity.class);
        ViewGroup rows = reasons.findViewById(R.id.add_lay);
        // The rows are added to add_lay after the reasons load, so row 0 exists only once this
        // wait passes.
        Screens.idleUntil(() -> rows.getChildCount() > 0);
        // The title is read before the tap, so the caller can compare it with what its own field
        // shows after the result.
        String text = ((TextView) rows.getChildAt(0).findViewById(R.id.title_txt)).getText().toString();
        assertTrue(text.length() > 0);
        rows.getChildAt(0).performClick();
        Screens.returnResult(reasons);
        return text;
    }
}
