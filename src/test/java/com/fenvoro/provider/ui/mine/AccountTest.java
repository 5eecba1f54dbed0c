/*
 * Checks MyAccountActivity, BalanceActivity and TradeListActivity for an account registered at the
 * start of each test, so every amount is zero and every list is empty. Each screen loads its data
 * after setup. The tests therefore idle until a field is filled or the empty-list text appears
 * before asserting. The cash-out tap is followed into the DialogUtils.messageDialog it shows, and
 * from there to AuthenActivity.
 */
package com.fenvoro.provider.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.mine.account.MyAccountActivity;
import com.fenvoro.provider.ui.mine.account.balance.BalanceActivity;
import com.fenvoro.provider.ui.mine.account.balance.BalanceAllFragment;
import com.fenvoro.provider.ui.mine.account.balance.BalanceIncomeFragment;
import com.fenvoro.provider.ui.mine.account.balance.BalanceOutFragment;
import com.fenvoro.provider.ui.mine.account.trade.TradeListActivity;
import com.fenvoro.provider.ui.mine.authen.AuthenActivity;
import com.fenvoro.provider.util.DialogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My account (MyAccountActivity) and its balance and trade lists, for a new account. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void myAccountShowsTheBalanceAndSendsUnverifiedUsersToVerifyBeforeCashingOut() throws Exception {
        Screens.register("13960000501", "secret123");
        MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        TextView bound = account.findViewById(R.id.bindstatus_txt);
        // An empty binding status means the account data has not loaded yet, so the test waits on
        // it before reading the amounts.
        Screens.idleUntil(() -> bound.getText().length() > 0);
        Screens.show("my account", account);
        assertEquals("0.00", ((TextView) account.findViewById(R.id.money_txt)).getText().toString());
        assertEquals("冻结金额  0.00元", ((TextView) account.findViewById(R.id.money_block_txt)).getText().toString());
        assertEquals("未绑定", bound.getText().toString());

        Screens.click(account.findViewById(R.id.tixian_lay));
        // The dialog is read from the static DialogUtils.messageDialog, which here is the one the
        // cash-out tap just showed.
        View dialog = DialogUtils.messageDialog.getWindow().getDecorView();
        assertTrue(Screens.visibleTexts(dialog).contains("您还未实名认证"));
        Screens.clickText(dialog, "前往认证");

        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(AuthenActivity.class.getName(), next.getComponent().getClassName());
        // seleTab 0 asks AuthenActivity for its first tab. The default of -1 makes a missing extra
        // fail the check.
        assertEquals(0, next.getIntExtra("seleTab", -1));
    }

    @Test
    public void allThreeBalanceTabsShowThatThereAreNoRecordsYet() throws Exception {
        Screens.register("13960000502", "secret123");
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        String[] tabs = {"全部", "收入", "支出"};
        Class<?>[] lists = {BalanceAllFragment.class, BalanceIncomeFragment.class, BalanceOutFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // Tabs are picked by their visible titles inside stl_main, in the same order as lists,
            // so tabs[i] must stay paired with lists[i].
            Screens.clickText(balance.findViewById(R.id.stl_main), tabs[i]);
            Class<?> list = lists[i];
            // A tab's fragment and view may not exist right after the click. The wait therefore
            // scans all fragments for one of the expected class whose view exists and shows the
            // empty-data text.
            Screens.idleUntil(() -> balance.getSupportFragmentManager().getFragments().stream().anyMatch(f ->
                    list.isInstance(f) && f.getView() != null && Screens.visibleTexts(f.getView()).contains("暂无数据")));
        }
        Screens.show("balance", balance);
    }

    @Test
    public void theTradeListShowsThatThereAreNoTradesYet() throws Exception {
        Screens.register("13960000503", "secret123");
        TradeListActivity trades = Robolectric.buildActivity(TradeListActivity.class).setup().get();
        View screen = trades.getWindow().getDecorView();
        Screens.idleUntil(() -> Screens.visibleTexts(screen).contains("暂无数据"));
        Screens.show("trades", trades);
    }
}
