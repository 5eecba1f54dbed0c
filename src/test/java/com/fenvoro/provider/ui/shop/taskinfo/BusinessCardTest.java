/*
 * Drives the business-card form and the case list through Robolectric against the backend that
 * Screens registers users on. Each test registers a fresh mobile number first, then builds the
 * activity with the extras its caller would pass. openCardForm supplies a prefilled card, while
 * the preview test starts the form without one. pickFirstAddress must run before sending or
 * previewing, since these tests fill the address only through the area picker. withText finds that
 * picker's confirm button by its label.
 */
package com.fenvoro.provider.ui.shop.taskinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.bean.CardInfoBean;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCaseListActivity;
import com.fenvoro.provider.ui.shop.taskinfo.business.SendBusinessCardActivity;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Business cards on a task: the card form (SendBusinessCardActivity, /Card/send_card) and the
 * choice of one of the user's cases to go with the card (BusinessCaseListActivity, /Card/bind_case).
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardTest {

    @Test
    public void aCardWithAnAddressFromThePickerIsSentAndTheFormCloses() throws Exception {
        Screens.register("13950000011", "secret123");
        SendBusinessCardActivity form = openCardForm("13950000011");
        // The name comes from the CardInfoBean that openCardForm passes as "cardInfo", so this
        // checks that the form is prefilled from that extra.
        assertEquals("李工", ((EditText) form.findViewById(R.id.edit_name)).getText().toString());

        // The address is filled before the company name and the send, because the only route to it
        // in these tests is the picker dialog.
        pickFirstAddress(form);
        ((EditText) form.findViewById(R.id.edit_campany_name)).setText("常州精工机械");
        form.findViewById(R.id.send_btn).performClick();

        // Success is judged only by the form finishing; no toast or server state is checked here.
        Screens.idleUntil(form::isFinishing);
    }

    @Test
    public void aUserWhoIsNotVipCannotSendOnAVipTemplate() throws Exception {
        Screens.register("13950000012", "secret123");
        SendBusinessCardActivity form = openCardForm("13950000012");
        pickFirstAddress(form);

        ((MZBannerView) form.findViewById(R.id.mz_view_pager)).getViewPager().setCurrentItem(2);
        form.findViewById(R.id.send_btn).performClick();
        // The test waits for any toast, then checks that it is the VIP refusal and that the form
        // stays open.
        Screens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("该模板仅供VIP用户使用", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aUserWithoutACardPreviewsTheFormsValues() throws Exception {
        Screens.register("13950000014", "secret123");
        // as the task screen opens it for a user who has no card yet
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendBusinessCardActivity.class).putExtra("task_id", "88");
        // There is no cardInfo extra here, so the name and phone are typed in rather than
        // prefilled.
        SendBusinessCardActivity form = Robolectric.buildActivity(SendBusinessCardActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.edit_name)).setText("王工");
        ((EditText) form.findViewById(R.id.edit_phone)).setText("13950000014");
        pickFirstAddress(form);

        // show_btn renders the form's values into the banner. The wait passes once the typed name
        // appears among the banner's visible texts.
        form.findViewById(R.id.show_btn).performClick();

        View preview = form.findViewById(R.id.mz_view_pager);
        Screens.idleUntil(() -> Screens.visibleTexts(preview).contains("王工"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void aChosenCaseIsBoundToTheCardAndTheListCloses() throws Exception {
        Screens.register("13950000013", "secret123");
        // The case is published first through Cases.publish, so the list has a row to choose.
        Cases.publish("伺服电机控制系统改造");

        BusinessCaseListActivity cases = openCaseList();
        RecyclerView list = cases.findViewById(R.id.myRecle);
        Screens.idleUntil(() -> Screens.visibleTexts(list).contains("伺服电机控制系统改造"));
        // Tapping row 0 selects the case and top_right_text confirms it. The card_id and task_id
        // extras from openCaseList name the card and task that the case goes with.
        Screens.tapRow(list, 0);
        cases.findViewById(R.id.top_right_text).performClick();

        Screens.idleUntil(cases::isFinishing);
    }

    /**
     * Builds a card with is_vip 0, a fixed name and the given mobile, and opens the form on task
     * 88 with it, fully set up.
     */
    private static SendBusinessCardActivity openCardForm(String mobile) {
        CardInfoBean card = new CardInfoBean();
        card.setName("李工");
        card.setMobile(mobile);
        card.setIs_vip(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendBusinessCardActivity.class)
                .putExtra("task_id", "88")
                .putExtra("cardInfo", card);
        return Robolectric.buildActivity(SendBusinessCardActivity.class, intent).setup().get();
    }

    /** Opens the area picker (once the area file is read) and confirms its first entries. */
    private static void pickFirstAddress(SendBusinessCardActivity form) {
        // The click is repeated inside the wait because the picker opens only after the area file
        // is read. The wait ends when the latest dialog is showing.
        Screens.idleUntil(() -> {
            form.findViewById(R.id.sel_address).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        // withText returns null when no view carries the label, and then this click would throw.
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        Screens.idleUntil(() -> !picker.isShowing());
        // A non-empty address field proves that the picker wrote its first entries back to the
        // form.
        assertTrue(((EditText) form.findViewById(R.id.sel_address)).getText().length() > 0);
    }

    private static BusinessCaseListActivity openCaseList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessCaseListActivity.class)
                .putExtra("task_id", "88")
                .putExtra("card_id", "5");
        return Robolectric.buildActivity(BusinessCaseListActivity.class, intent).setup().get();
    }

    /**
     * Searches depth first in child order and returns the first TextView whose text equals the
     * label exactly, or null. For a layout holding a TextView "取消" and then a group with a
     * TextView "确定", it checks the layout, then "取消", then descends into the group and returns
     * "确定".
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
