/*
 * Adds bank cards through MyCardActivity and MyPublicCardActivity, then checks which list shows
 * each one. The personal path is openBindCard, then confirmWithTheSmsCode. AddCardActivity waits
 * for the bank name that the backend derives from the card number, and BindCardActivity then
 * checks an SMS code read back from the BackendServer. The company path, addCompanyAccount, needs
 * no SMS and ends on BindCardSucessActivity with a from extra. Both package-level helpers are
 * reused by CashOutTest. The open helper follows each next-started Intent into an activity built
 * with that same Intent.
 */
package com.fenvoro.provider.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.mine.account.addcard.AddCardActivity;
import com.fenvoro.provider.ui.mine.account.addcard.AddPublicCardActivity;
import com.fenvoro.provider.ui.mine.account.addcard.BindCardActivity;
import com.fenvoro.provider.ui.mine.account.addcard.BindCardSucessActivity;
import com.fenvoro.provider.ui.mine.account.addcard.MyCardActivity;
import com.fenvoro.provider.ui.mine.account.addcard.MyPublicCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.backend.BackendServer;

/**
 * Bank cards: a personal card (AddCardActivity, the bank looked up from the number, then the SMS
 * check in BindCardActivity) and a company account (AddPublicCardActivity), each then listed in its
 * own list only.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @Test
    public void aPersonalCardConfirmedByTheSmsCodeIsListedInMyCards() throws Exception {
        Screens.register("13960000601", "secret123");
        MyCardActivity cards = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        BindCardActivity bind = openBindCard(cards, "6222021234567890123");
        confirmWithTheSmsCode(bind, "13960000601");
        // The MyCardActivity built before the add is still the list screen, so it must refresh its
        // list by itself.
        assertEquals(BindCardSucessActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());

        RecyclerView list = cards.findViewById(R.id.myRecle);
        // Lists show a card by its last four digits, so 6222021234567890123 appears as 0123, and
        // that text marks the reload.
        Screens.idleUntil(() -> Screens.visibleTexts(list).contains("0123"));
        Screens.show("my cards", cards);
        // The bank name and the personal-account label arrive in the same row.
        assertTrue(Screens.visibleTexts(list).containsAll(Arrays.asList("中国工商银行", "对私账户")));
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndTheCardIsNotAdded() throws Exception {
        Screens.register("13960000602", "secret123");
        MyCardActivity cards = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        BindCardActivity bind = openBindCard(cards, "6222021234567890456");

        ((EditText) bind.findViewById(R.id.input_code)).setText("000000");
        Screens.click(bind.findViewById(R.id.next_btn));
        Screens.idleUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isFinishing());
    }

    @Test
    public void aCompanyAccountIsListedInMyCompanyAccountsAndNotInMyCards() throws Exception {
        Screens.register("13960000603", "secret123");
        // A personal card is added first so the checks below can show it never appears in the
        // company list.
        addPersonalCard("13960000603", "6222021234567890789");
        MyPublicCardActivity accounts = addCompanyAccount();

        RecyclerView list = accounts.findViewById(R.id.myRecle);
        // Account 1001244309300012345 is listed by its last four digits, 2345.
        Screens.idleUntil(() -> Screens.visibleTexts(list).contains("2345"));
        Screens.show("company accounts", accounts);
        assertTrue(Screens.visibleTexts(list).containsAll(Arrays.asList("上海精工机械有限公司", "中国工商银行上海徐汇支行")));
        // 0789 is the personal card's ending, so its absence shows the two lists are kept apart.
        assertFalse(Screens.visibleTexts(list).contains("0789"));

        // A new MyCardActivity proves the reverse: the personal card is listed there and the
        // company account is not.
        RecyclerView cards = Robolectric.buildActivity(MyCardActivity.class).setup().get().findViewById(R.id.myRecle);
        Screens.idleUntil(() -> Screens.visibleTexts(cards).contains("0789"));
        assertFalse(Screens.visibleTexts(cards).contains("2345"));
    }

    /** Adds a personal card of the bank the backend names for numbers starting 622202, as the screens do. */
    static void addPersonalCard(String phone, String number) throws Exception {
        // The phone must belong to the registered, logged-in account, since the SMS code is looked
        // up under it. The method returns once BindCardActivity has finished.
        confirmWithTheSmsCode(openBindCard(Robolectric.buildActivity(MyCardActivity.class).setup().get(), number), phone);
    }

    /** Adds a company account from my company accounts (AddPublicCardActivity), as the screens do, and returns that list's screen. */
    static MyPublicCardActivity addCompanyAccount() {
        MyPublicCardActivity accounts = Robolectric.buildActivity(MyPublicCardActivity.class).setup().get();
        Screens.click(accounts.findViewById(R.id.add_lay));
        AddPublicCardActivity add = open(accounts, AddPublicCardActivity.class);

        ((EditText) add.findViewById(R.id.company_name)).setText("上海精工机械有限公司");
        ((EditText) add.findViewById(R.id.branch_name)).setText("中国工商银行上海徐汇支行");
        ((EditText) add.findViewById(R.id.card_num)).setText("1001244309300012345");
        Screens.click(add.findViewById(R.id.next_btn));
        Screens.idleUntil(add::isFinishing);
        Intent done = shadowOf(add).getNextStartedActivity();
        assertEquals(BindCardSucessActivity.class.getName(), done.getComponent().getClassName());
        // A from value of 1 marks the success screen as reached from the company path; the default
        // of 0 makes a missing extra fail.
        assertEquals(1, done.getIntExtra("from", 0));
        return accounts;
    }

    private static void confirmWithTheSmsCode(BindCardActivity bind, String phone) throws Exception {
        // The BackendServer is fetched because the code it records is the only way to know what to
        // type.
        BackendServer server = Screens.backend();
        Screens.click(bind.findViewById(R.id.send_sms));
        Screens.idleUntil(() -> server.smsCodeFor(phone) != null);
        ((EditText) bind.findViewById(R.id.input_code)).setText(server.smsCodeFor(phone));
        Screens.click(bind.findViewById(R.id.next_btn));
        // BindCardActivity finishing is how the test knows the code was accepted.
        Screens.idleUntil(bind::isFinishing);
    }

    /**
     * Opens the add-card screen from my cards, types the number (the backend names its bank), the
     * branch and the holder, and goes on to the SMS check.
     */
    private static BindCardActivity openBindCard(MyCardActivity cards, String number) {
        Screens.click(cards.findViewById(R.id.add_lay));
        AddCardActivity add = open(cards, AddCardActivity.class);
        ((EditText) add.findViewById(R.id.card_num)).setText(number);
        TextView bank = add.findViewById(R.id.bank_name);
        // The bank name is filled from the card number through a request, so typing continues only
        // once it shows.
        Screens.idleUntil(() -> "中国工商银行".contentEquals(bank.getText()));
        ((EditText) add.findViewById(R.id.branch_name)).setText("上海徐汇支行");
        ((EditText) add.findViewById(R.id.owner_txt)).setText("张三");
        Screens.click(add.findViewById(R.id.next_btn));
        // peek leaves the intent in place, so open below can consume it with
        // getNextStartedActivity.
        Screens.idleUntil(() -> shadowOf(add).peekNextStartedActivity() != null);
        return open(add, BindCardActivity.class);
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // Each started intent can be taken only once. It is checked to target type, and then used
        // to build the activity, so any extras the screen passed along arrive.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
