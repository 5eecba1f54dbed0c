/*
 * Switches on order receiving from the edit screen's confirm dialog and waits for the backend's
 * acknowledgement toast. It then opens a new MainActivity and its mine tab, so the profile is
 * fetched again and the stored user's is_paidan flag becomes 1. The test relies on the mine tab's
 * profile load writing the backend's record back into App's stored user.
 */
package com.fenvoro.provider.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.mine.edit.EditInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A setting sent from the edit screen is stored by the backend and read back by the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveOrderSettingTest {

    @Test
    public void turningOnOrderReceivingIsReadBackByTheMineTab() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Screens.register("13900000201", "secret123");

        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        edit.findViewById(R.id.tv_order_setting).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Screens.visibleTexts(confirm.getWindow().getDecorView()).contains("开启接单后，平台将向您推送派单，确定开启吗？"));
        // The setting is switched only by the dialog's 确定开启 button; the item click alone just
        // asks.
        Screens.clickText(confirm.getWindow().getDecorView(), "确定开启");
        Screens.idleUntil(() -> "接单设置已开启".equals(ShadowToast.getTextOfLatestToast()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity builds its tabs on a worker thread
        Screens.idleUntil(() -> main.findViewById(R.id.rv_join_by_ongoing) != null);
        main.findViewById(R.id.rl_mine).performClick();
        // The stored user changes only after the mine tab's profile request returns, so the flag
        // is polled before the final assertion.
        Screens.idleUntil(() -> App.loadUser(context).getIs_paidan() == 1);
        assertEquals(1, App.loadUser(context).getIs_paidan());
    }
}
