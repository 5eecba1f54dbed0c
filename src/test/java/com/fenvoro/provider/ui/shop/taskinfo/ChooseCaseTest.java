/*
 * Checks that a case, once published and marked approved in the backend, can be picked from both
 * the task's case chooser and the service form's chooser. Each test publishes through
 * Cases.publish and then adds an approval row for that title.
 */
package com.fenvoro.provider.ui.shop.taskinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceCaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Choosing one of the user's approved cases for a task (ChooseCaseActivity, V1.ElasticSearchDxs.CaseSearch)
 * and for a service (the service form's EditServiceCaseActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseCaseTest {

    @Test
    public void aChosenCaseIsHandedBackToTheTaskAfterConfirming() throws Exception {
        Screens.register("13950000041", "secret123");
        Cases.publish("注塑机节能改造");
        // The approval row names the case by kind and title, with status 1.
        Screens.backend().add("approval", "{\"kind\":\"case\",\"title\":\"注塑机节能改造\",\"status\":1}");
        ChooseCaseActivity choose = Robolectric.buildActivity(ChooseCaseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseCaseActivity.class)
                        .putExtra("card_task_id", "61").putExtra("type", 0)).setup().get();

        RecyclerView list = choose.findViewById(R.id.recyclerView);
        Screens.idleUntil(() -> Screens.visibleTexts(list).contains("注塑机节能改造"));
        Screens.tapRow(list, 0);
        // tv_send asks for confirmation in a dialog, and the screen finishes only after that
        // dialog's confirm button is clicked.
        choose.findViewById(R.id.tv_send).performClick();
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.idleUntil(choose::isFinishing);

        // The chosen case is read back from the adapter's row 0, the row that was tapped, so the
        // result can be compared with its id.
        ShopCaseBean.DataBean chosen = (ShopCaseBean.DataBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(0);
        // The choice is handed back with result code 10086 and the case id as the string extra
        // "caseId".
        assertEquals(10086, shadowOf(choose).getResultCode());
        assertEquals(String.valueOf(chosen.getId()), shadowOf(choose).getResultIntent().getStringExtra("caseId"));
    }

    @Test
    public void theServiceFormsCaseChooserOffersTheApprovedCases() throws Exception {
        Screens.register("13950000042", "secret123");
        Cases.publish("空压机余热回收");
        Screens.backend().add("approval", "{\"kind\":\"case\",\"title\":\"空压机余热回收\",\"status\":1}");
        EditServiceCaseActivity chooser = Robolectric.buildActivity(EditServiceCaseActivity.class).setup().get();
        // the field opens the chooser once the cases have arrived
        Screens.idleUntil(() -> {
            Screens.click(chooser.findViewById(R.id.edit_title));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // The wait above ends when the latest dialog is showing; its visible texts must then
        // include the published title.
        assertTrue(Screens.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("空压机余热回收"));
    }
}
