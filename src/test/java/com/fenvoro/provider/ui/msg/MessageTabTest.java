/*
 * Checks MainActivity's messages tab against message records added to the backend for a newly
 * registered user. It covers the list, the unread badge tv_count, marking a message read, and a
 * pull to refresh that fails. openMessages builds each record's JSON from the given fields plus
 * the saved user's id. Registration therefore has to come first, and the tab is returned only when
 * its list holds exactly the given messages.
 */
package com.fenvoro.provider.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.MessageBean;
import com.fenvoro.provider.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;

/**
 * The messages tab (MessageFragment in MainActivity) with the backend's message list (its push
 * log, which the back office writes) and the tab's badge for the unread ones.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Test
    public void messagesTabListsTheMessagesAndBadgesTheUnreadOnes() throws Exception {
        MessageFragment messages = openMessages("13970000301",
                "\"title\":\"派单通知\",\"content\":\"您有新的派单\",\"view_status\":0",
                "\"title\":\"审核通过\",\"content\":\"店铺已通过审核\",\"view_status\":1");
        MainActivity main = (MainActivity) messages.getActivity();
        RecyclerView list = messages.getView().findViewById(R.id.myRecle);
        Screens.show("messages tab", main);
        assertTrue(messages.isVisible());
        assertTrue(Screens.visibleTexts(list).contains("审核通过"));
        // The badge shows because one of the two messages has view_status 0.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_count).getVisibility());

        // a tap on the unread one (the older, second row) marks it read: after the reload no badge
        Screens.click(Screens.row(list, 1).findViewById(R.id.bg_lay));
        Screens.idleUntil(() -> main.findViewById(R.id.tv_count).getVisibility() == View.GONE);
        // After the reload the second row's record has view_status 1.
        assertEquals(1, ((MessageBean.MsgListBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(1)).getView_status());
    }

    @Test
    public void aPullToRefreshThatFailsOnTheNetworkStopsTheSpinnerAndSaysSo() throws Exception {
        MessageFragment messages = openMessages("13970000302",
                "\"title\":\"派单通知\",\"content\":\"您有新的派单\",\"view_status\":1");
        RecyclerView list = messages.getView().findViewById(R.id.myRecle);

        SwipeRefreshLayout swipe = messages.getView().findViewById(R.id.swipeLayout);
        Screens.whileBackendDown(() -> {
            Screens.pullToRefresh(swipe, messages);
            // The network-failure toast is awaited while the backend is still down.
            Screens.idleUntil(() -> "网络故障,请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        });
        assertFalse(swipe.isRefreshing());
        assertTrue(Screens.visibleTexts(list).contains("派单通知"));
    }

    /**
     * Registers phone, gives it the messages (each a message record's fields but its uid, as the
     * back office writes them) and opens the messages tab once it lists them.
     */
    private static MessageFragment openMessages(String phone, String... messages) throws Exception {
        Screens.register(phone, "secret123");
        BackendServer server = Screens.backend();
        // The uid of the user that Screens.register saved, so the messages belong to this account.
        String uid = App.loadUser(RuntimeEnvironment.getApplication()).getId();
        for (String message : messages) {
            // Each argument is a comma-separated list of JSON fields without braces; the uid is
            // put in front and the braces added here.
            server.add("message", "{\"uid\":\"" + uid + "\"," + message + "}");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until MainActivity has attached a myRecle list before switching tabs.
        Screens.idleUntil(() -> main.findViewById(R.id.myRecle) != null);
        // The tab switch runs before the fragment is looked up by its class-name tag.
        main.findViewById(R.id.rl_message).performClick();
        Screens.idleUntil(() -> true);
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(MessageFragment.class.getName());
        RecyclerView list = tab.getView().findViewById(R.id.myRecle);
        // Waiting for the count to equal the number given makes sure the tab has loaded exactly
        // these messages.
        Screens.idleUntil(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == messages.length);
        return (MessageFragment) tab;
    }
}
