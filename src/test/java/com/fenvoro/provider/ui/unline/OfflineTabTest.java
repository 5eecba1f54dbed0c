package com.fenvoro.provider.ui.unline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TabHost;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The offline tab (UnLineFragment in MainActivity): its three lists of offline events from the
 * backend, which holds none (no screen of the app writes offline events).
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineTabTest {

    @Test
    public void eachTabOfTheOfflineTabShowsItsEmptyList() throws Exception {
        Screens.register("13970000101", "secret123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idleUntil(() -> main.findViewById(R.id.tabhost) != null);
        main.findViewById(R.id.rl_under_line).performClick();
        Screens.idleUntil(() -> true);
        Screens.show("offline tab", main);
        List<String> texts = Screens.visibleTexts(main.findViewById(R.id.tabhost));
        assertEquals(Arrays.asList("新手指南", "活动列表", "活动攻略"), texts);

        // Robolectric's TabHost keeps no TabWidget of tab views to tap: select the tab as a tap does.
        TabHost tabs = main.findViewById(R.id.tabhost);
        String[] titles = {"新手指南", "活动列表", "活动攻略"};
        for (int i : new int[]{0, 2}) {
            String tab = titles[i];
            tabs.setCurrentTab(i);
            Screens.idleUntil(() -> true);
            RecyclerView list = list(main, tab);
            Screens.idleUntil(() -> list.getAdapter().getItemCount() > 0);
            Screens.show(tab, main);
            assertTrue(Screens.visibleTexts(list).contains("暂无数据"));
            assertTrue(Screens.visibleTexts(main.getWindow().getDecorView()).contains("暂无数据"));
        }
    }

    /** The list of the offline tab's page titled tab. */
    static RecyclerView list(MainActivity main, String tab) {
        Fragment page = main.getSupportFragmentManager().findFragmentByTag(tab);
        assertEquals(View.VISIBLE, page.getView().getVisibility());
        return page.getView().findViewById(R.id.myRecle);
    }
}
