/*
 * Follows the mine tab's offline item for a freshly registered account and checks that
 * OffLineActivity is what was started. It then builds that screen from the same intent and waits
 * for its list to show the empty note.
 */
package com.fenvoro.provider.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.mine.offline.OffLineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My offline entries (OffLineActivity, the mine tab's offline item) for an account that joined none. */
@RunWith(RobolectricTestRunner.class)
public class OfflineEntriesTest {

    @Test
    public void anAccountThatJoinedNoEventSeesTheEmptyNote() throws Exception {
        MainActivity main = MineTabTest.openMineTab("13960000901");
        Screens.click(MineTabTest.mineTab(main).findViewById(R.id.click_ofline));
        // Peeking leaves the intent queued so the next line can build the screen from it.
        assertEquals(OffLineActivity.class.getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());

        OffLineActivity offline = Robolectric.buildActivity(OffLineActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View list = offline.findViewById(R.id.myRecle);
        // The list loads asynchronously, so the note is waited for rather than asserted at once.
        Screens.idleUntil(() -> Screens.visibleTexts(list).contains("暂无名企项目"));
        Screens.show("my offline entries", offline);
    }
}
