/*
 * Opens the mine tab for a freshly registered account and follows its collect item to
 * MineCollectActivity. Both the task tab and the video tab must then show the empty-collection
 * note. The tab helper finds a tab's root view by fragment class, and CollegeTest reuses it after
 * collecting videos.
 */
package com.fenvoro.provider.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.mine.collect.CollectOfCollegeFragment;
import com.fenvoro.provider.ui.mine.collect.CollectOfTaskFragment;
import com.fenvoro.provider.ui.mine.collect.MineCollectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My collections (MineCollectActivity, the mine tab's collect item): tasks and college videos. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    @Test
    public void bothTabsSayNothingIsCollectedYet() throws Exception {
        MainActivity main = MineTabTest.openMineTab("13960001001");
        Screens.click(MineTabTest.mineTab(main).findViewById(R.id.click_collect));
        // Peeking leaves the intent queued, so the next line can consume it and build the activity
        // with the same extras.
        assertEquals(MineCollectActivity.class.getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
        MineCollectActivity collect = Robolectric.buildActivity(MineCollectActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // The collections load asynchronously, so the test waits for the empty note rather than
        // asserting it at once. The video tab is chosen through the indicator by its visible label
        // before its fragment is searched.
        Screens.idleUntil(() -> Screens.visibleTexts(tab(collect, CollectOfTaskFragment.class)).contains("暂无相关收藏"));
        Screens.clickText(collect.findViewById(R.id.magicIndicator), "视频");
        Screens.idleUntil(() -> Screens.visibleTexts(tab(collect, CollectOfCollegeFragment.class)).contains("暂无相关收藏"));
        Screens.show("my collections", collect);
    }

    /** The view of the collection tab whose fragment is of class type. */
    static View tab(MineCollectActivity collect, Class<?> type) {
        for (Fragment f : collect.getSupportFragmentManager().getFragments()) {
            // Fragments of the right class whose view is still null are skipped. If no fragment
            // matches, the AssertionError fails the test and names the class.
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
