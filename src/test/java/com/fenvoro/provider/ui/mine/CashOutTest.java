package com.fenvoro.provider.ui.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.mine.account.submitcash.SubmitCashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Cash-out (SubmitCashActivity, opened from my account with the available amount): the amount's rules. */
@RunWith(RobolectricTestRunner.class)
public class CashOutTest {

    @Test
    public void theAmountStaysWithinTheBalanceAndTheMinimumIsPointedOut() throws Exception {
        Screens.register("13960000702", "secret123");
        SubmitCashActivity cash = openCashOut(150.5);

        EditText amount = cash.findViewById(R.id.input_edit);
        amount.setText("160");
        assertEquals("余额不足,请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", amount.getText().toString());
        amount.setText("90");
        assertEquals("提现金额最低不少于100元", ((TextView) cash.findViewById(R.id.des1_txt)).getText().toString());
    }

    /** The cash-out screen as my account opens it, with the available amount. */
    private static SubmitCashActivity openCashOut(double available) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitCashActivity.class).putExtra("monery", available);
        return Robolectric.buildActivity(SubmitCashActivity.class, intent).setup().get();
    }
}
