package com.fenvoro.provider.ui.mine;

import static org.junit.Assert.assertEquals;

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
        confirm.findViewById(R.id.sure_btn).performClick();
        Screens.idleUntil(() -> "接单设置已开启".equals(ShadowToast.getTextOfLatestToast()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_mine).performClick();
        Screens.idleUntil(() -> App.loadUser(context).getIs_paidan() == 1);
        assertEquals(1, App.loadUser(context).getIs_paidan());
    }
}
