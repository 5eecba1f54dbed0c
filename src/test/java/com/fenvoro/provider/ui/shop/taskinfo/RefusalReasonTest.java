package com.fenvoro.provider.ui.shop.taskinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.shop.taskinfo.refund.DenyDispatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Refusing a dispatched task (DenyDispatchActivity, Dxs.Task.FeedbackDispatch) needs a reason
 * picked in RefundReasonDialogActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class RefusalReasonTest {

    @Test
    public void aDispatchCannotBeDeniedWithoutAReason() throws Exception {
        Screens.register("13950000022", "secret123");
        DenyDispatchActivity deny = Robolectric.buildActivity(DenyDispatchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DenyDispatchActivity.class).putExtra("task_id", "61"))
                .setup().get();

        deny.findViewById(R.id.submit_btn).performClick();
        Screens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请选择拒绝理由", ShadowToast.getTextOfLatestToast());
        assertFalse(deny.isFinishing());
    }
}
