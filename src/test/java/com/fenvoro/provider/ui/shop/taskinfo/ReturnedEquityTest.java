/*
 * Drives the equity-return screen for a task. chooseReason picks a row in the bottom reason dialog
 * and confirms it; the test then sends and checks either the success dialog or the remark toast.
 * TaskInfoTest also uses chooseReason, so its row indexes must stay in line with the dialog's
 * list.
 */
package com.fenvoro.provider.ui.shop.taskinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.shop.taskinfo.refund.ReturnedEquityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Returning the equity spent on a task: a reason from the bottom dialog, a remark, then Dxs.UserAuthRefund.ApplyRefund. */
@RunWith(RobolectricTestRunner.class)
public class ReturnedEquityTest {

    @Test
    public void aReturnWithAChosenReasonIsAcceptedAndTheScreenCloses() throws Exception {
        Screens.register("13950000001", "secret123");
        ReturnedEquityActivity screen = open(31);

        chooseReason(screen, 0);
        // Row 0 of the reason list is expected to carry this text.
        assertEquals("需求方电话无法接通", ((TextView) screen.findViewById(R.id.tv_reason)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_des)).setText("连续三天无人接听");
        screen.findViewById(R.id.tv_send).performClick();

        // The wait ends once the latest dialog contains tv_confirm.
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        View done = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The success dialog must show exactly its message and then the confirm label, and
        // confirming it finishes the screen.
        assertEquals(Arrays.asList("退回权益申请已提交", "确定"), Screens.visibleTexts(done));
        Screens.clickText(done, "确定");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theReasonOtherNeedsARemarkBeforeAnythingIsSent() throws Exception {
        Screens.register("13950000002", "secret123");
        ReturnedEquityActivity screen = open(32);

        // Row 2 is the reason that the test name calls other. With no remark typed, sending gives
        // the remark toast and keeps the screen open.
        chooseReason(screen, 2);
        screen.findViewById(R.id.tv_send).performClick();
        Screens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请输入补充说明", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /**
     * The task id is passed as an int extra named "task_id".
     */
    private static ReturnedEquityActivity open(int taskBidId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnedEquityActivity.class)
                .putExtra("task_id", taskBidId);
        return Robolectric.buildActivity(ReturnedEquityActivity.class, intent).setup().get();
    }

    /** Opens the reason dialog, taps row `row` and confirms it. */
    static void chooseReason(ReturnedEquityActivity screen, int row) {
        screen.findViewById(R.id.ll_reason).performClick();
        // The dialog is taken as the latest one right after the click, so no other dialog may open
        // in between.
        Dialog reasons = ShadowDialog.getLatestDialog();
        Screens.tapRow(reasons.findViewById(R.id.recyclerView), row);
        Screens.clickText(reasons.getWindow().getDecorView(), "确定");
        // The final wait makes sure the dialog has closed before the caller goes on.
        Screens.idleUntil(() -> !reasons.isShowing());
    }
}
