package com.fenvoro.provider.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The messages tab (MessageFragment in MainActivity) with the backend's message list, which stays
 * empty: messages are the backend's push log, and no screen of the app writes them.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Test
    public void messagesTabWithNoMessagesShowsTheEmptyNoteAndNoUnreadBadge() throws Exception {
        Screens.register("13970000301", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idleUntil(() -> main.findViewById(R.id.myRecle) != null);
        main.findViewById(R.id.rl_message).performClick();
        Screens.idleUntil(() -> true);

        Fragment messages = main.getSupportFragmentManager().findFragmentByTag(MessageFragment.class.getName());
        RecyclerView list = messages.getView().findViewById(R.id.myRecle);
        Screens.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        Screens.show("messages tab", main);
        assertTrue(messages.isVisible());
        assertTrue(Screens.visibleTexts(list).contains("暂无数据"));
        assertEquals(View.GONE, main.findViewById(R.id.tv_count).getVisibility());
    }
}
