/*
 * Drives SubmitCashActivity as my account opens it, with the available amount in the "monery"
 * extra. The first test adds a personal card and a company account through BankCardTest, then
 * checks the preset card and the card sheet. It types an amount and confirms it in
 * SubmitCashDialogActivity by tapping the SMS code digit by digit on its keyboard. Handing that
 * result back closes SubmitCashActivity, and the cash-out then appears in the history and the
 * trade list. The second test checks the amount field's limits, which act locally as the text
 * changes.
 */
package com.fenvoro.provider.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.mine.account.submitcash.SubmitCashActivity;
import com.fenvoro.provider.ui.mine.account.submitcash.SubmitCashDialogActivity;
import com.fenvoro.provider.ui.mine.account.submitcash.SubmitCashHistoryActivity;
import com.fenvoro.provider.ui.mine.account.trade.TradeListActivity;
import com.fenvoro.provider.util.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.backend.BackendServer;

/**
 * Cash-out (SubmitCashActivity, opened from my account with the available amount): the amount,
 * the SMS code typed on the password keyboard (SubmitCashDialogActivity), the history and the
 * trade list.
 */
@RunWith(RobolectricTestRunner.class)
public class CashOutTest {

    @Test
    public void aCashOutConfirmedOnTheKeyboardIsListedInTheHistory() throws Exception {
        String phone = "13960000701";
        Screens.register(phone, "secret123");
        BankCardTest.addPersonalCard(phone, "6222021234567890789");
        // a company account added later is not where a cash-out goes: the personal card is preset
        BankCardTest.addCompanyAccount();
        SubmitCashActivity cash = openCashOut(500);
        TextView card = cash.findViewById(R.id.bannkname_txt);
        // The preset card arrives after setup, so the test waits for it before comparing.
        Screens.idleUntil(() -> card.getText().length() > 0);
        assertEquals("中国工商银行(6222021234567890789)", card.getText().toString());
        // the card sheet names the company account by its branch
        Screens.click(cash.findViewById(R.id.sel_card));
        RecyclerView sheet = DialogUtils.messageDialog.findViewById(R.id.myRecle);
        // Row 0 of the sheet is the company account, named by branch and by 2345, the last four
        // digits of 1001244309300012345.
        assertTrue(Screens.visibleTexts(Screens.row(sheet, 0)).contains("中国工商银行上海徐汇支行(2345)"));
        // The sheet is dismissed without a choice, so the cash-out goes on with the preset
        // personal card.
        DialogUtils.messageDialog.dismiss();

        ((EditText) cash.findViewById(R.id.input_edit)).setText("200");
        // For 200 the line shows 197.60, so 2.40 is deducted, which is 1.2% of the amount.
        assertEquals("扣除手续费实际到账￥197.60", ((TextView) cash.findViewById(R.id.des1_txt)).getText().toString());
        Screens.click(cash.findViewById(R.id.submit_btn));
        // The confirm screen is started for a result; Screens.returnResult below hands that result
        // back to cash.
        SubmitCashDialogActivity confirm = Screens.openForResult(cash, SubmitCashDialogActivity.class);
        // The phone is masked down to its first and last three digits: 13960000701 becomes
        // 139*****701.
        assertEquals("139*****701", ((TextView) confirm.findViewById(R.id.phone_num)).getText().toString());

        BackendServer server = Screens.backend();
        Screens.click(confirm.findViewById(R.id.sendcode_btn));
        Screens.idleUntil(() -> server.smsCodeFor(phone) != null);
        // Tapping the code view brings up keyboard_lay. The code can then be entered only through
        // its keys, one tap per digit.
        Screens.click(confirm.findViewById(R.id.icv));
        View keyboard = confirm.findViewById(R.id.key_board);
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.keyboard_lay).getVisibility());
        for (char digit : server.smsCodeFor(phone).toCharArray()) {
            Screens.clickText(keyboard, String.valueOf(digit));
        }
        // The screen finishes on its own after the last digit, with no submit tap.
        Screens.idleUntil(confirm::isFinishing);
        Screens.returnResult(confirm);
        // The result delivered to cash closes SubmitCashActivity as well.
        assertTrue(cash.isFinishing());

        SubmitCashHistoryActivity history = Robolectric.buildActivity(SubmitCashHistoryActivity.class).setup().get();
        View list = history.findViewById(R.id.myRecle);
        // The history loads after the screen starts, so the amount appearing marks the load.
        Screens.idleUntil(() -> Screens.visibleTexts(list).contains("200"));
        Screens.show("cash-out history", history);
        assertTrue(Screens.visibleTexts(list).containsAll(Arrays.asList("提现-审核中", "200")));

        // the cash-out is a trade of the account too
        TradeListActivity trades = Robolectric.buildActivity(TradeListActivity.class).setup().get();
        View tradeList = trades.findViewById(R.id.myRecle);
        // In the trade list the cash-out is shown as -200, next to a date in yyyy-MM-dd form.
        Screens.idleUntil(() -> Screens.visibleTexts(tradeList).contains("-200"));
        Screens.show("trades", trades);
        assertTrue(Screens.visibleTexts(tradeList).contains("提现"));
        assertTrue(Screens.visibleTexts(tradeList).stream().anyMatch(t -> t.matches("\\d{4}-\\d{2}-\\d{2}")));
    }

    @Test
    public void theAmountStaysWithinTheBalanceAndTheMinimumIsPointedOut() throws Exception {
        Screens.register("13960000702", "secret123");
        SubmitCashActivity cash = openCashOut(150.5);

        EditText amount = cash.findViewById(R.id.input_edit);
        // 160 exceeds the 150.5 available: the toast shows and the field is emptied.
        amount.setText("160");
        assertEquals("余额不足,请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", amount.getText().toString());
        amount.setText("90");
        // 90 is within the balance but under the 100 minimum, so only the hint line changes.
        assertEquals("提现金额最低不少于100元", ((TextView) cash.findViewById(R.id.des1_txt)).getText().toString());

        // a digit typed in front counts too: "12" would read 912
        amount.setText("12");
        amount.getText().insert(0, "9");
        // Unlike 160, this over-balance edit is undone back to the earlier 12 instead of emptying
        // the field.
        assertEquals("12", amount.getText().toString());
        // the whole amount selected and deleted
        amount.setText("120");
        amount.getText().clear();
        // An emptied field gets the same minimum hint as an amount below 100.
        assertEquals("提现金额最低不少于100元", ((TextView) cash.findViewById(R.id.des1_txt)).getText().toString());
    }

    /** The cash-out screen as my account opens it, with the available amount. */
    private static SubmitCashActivity openCashOut(double available) {
        // The available amount goes in as a double under the key spelled "monery". Typed amounts
        // are compared against it, as in 160 against 150.5.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitCashActivity.class).putExtra("monery", available);
        return Robolectric.buildActivity(SubmitCashActivity.class, intent).setup().get();
    }
}
