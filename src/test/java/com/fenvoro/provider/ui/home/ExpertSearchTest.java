/*
 * Drives the task search through Robolectric screens. openSearch builds a new search screen, and
 * search types a word, taps search, checks that the field was cleared and builds the result screen
 * from the intent that the tap started. Each test registers its own phone number, so the history
 * it reads belongs to that user alone, while hot words come from every user's searches. The tests
 * reopen the search screen to read the history list (topRecle) and the hot-word row (follow_lay).
 * A word reaches the history only after a result screen has searched it.
 */
package com.fenvoro.provider.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.home.type.ExpertSearchActivity;
import com.fenvoro.provider.ui.home.type.ExpertSearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Searching for tasks: ExpertSearchActivity opens ExpertSearchResultActivity, whose task search
 * the backend keeps as the user's history and counts for everyone's hot words.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertSearchTest {

    @Test
    public void aSearchIsShownAsHistoryNextTimeAndCanBeDeleted() throws Exception {
        // A new account per test starts with no history, which the check that the delete-all
        // button is GONE relies on.
        Screens.register("13920000201", "secret123");
        ExpertSearchActivity search = openSearch();
        assertEquals(View.GONE, search.findViewById(R.id.del_all).getVisibility());

        ExpertSearchResultActivity result = search(search, "变频器改造");
        assertEquals("变频器改造", ((EditText) result.findViewById(R.id.input_edit)).getText().toString());
        // No backend task matches this word, so the list holds only its empty-data placeholder.
        assertTrue(Screens.visibleTexts(result.findViewById(R.id.myRecle)).contains("暂无相关数据"));

        ExpertSearchActivity again = openSearch();
        RecyclerView history = again.findViewById(R.id.topRecle);
        // History loads asynchronously, so the test waits for a first row before it reads texts or
        // counts.
        Screens.idleUntil(() -> history.getAdapter().getItemCount() > 0);
        Screens.show("search, second visit", again);
        assertTrue(Screens.visibleTexts(history).contains("变频器改造"));
        // the result screen searched twice (it loads page 1 again when the sort orders arrive): kept once
        assertEquals(1, history.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, again.findViewById(R.id.del_all).getVisibility());

        // The count is read again rather than taken as 1, so the wait below tracks exactly one
        // deletion.
        int entries = history.getAdapter().getItemCount();
        // Taps the delete icon on the first laid-out history row; findViewByPosition needs the row
        // on screen, which the waits above ensure.
        history.getLayoutManager().findViewByPosition(0).findViewById(R.id.close_img).performClick();
        Screens.idleUntil(() -> history.getAdapter().getItemCount() == entries - 1);
    }

    @Test
    public void aSearchListsEachMatchingTaskOnce() throws Exception {
        // the result screen loads page 1 again when the sort orders arrive
        Screens.backend().add("task", "{\"id\":\"9102\",\"title\":\"焊装机器人集成\",\"price_text\":\"20万\",\"catid_1\":3,\"status\":6,\"area_name\":\"上海\"}");
        Screens.register("13920000207", "secret123");
        ExpertSearchResultActivity result = search(openSearch(), "焊装机器人");
        RecyclerView list = result.findViewById(R.id.myRecle);
        Screens.show("search result", result);
        // The test reads the adapter's data rather than its item count, because the empty
        // placeholder would also give a count of 1.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertTrue(Screens.visibleTexts(Screens.row(list, 0)).contains("焊装机器人集成"));
    }

    @Test
    public void deletingAllHistoryEmptiesTheList() throws Exception {
        Screens.register("13920000205", "secret123");
        // Two searches by the same user give the history more than one entry before delete-all
        // runs.
        search(openSearch(), "阀门检测");
        search(openSearch(), "自动化产线");
        ExpertSearchActivity search = openSearch();
        RecyclerView history = search.findViewById(R.id.topRecle);
        Screens.idleUntil(() -> history.getAdapter().getItemCount() > 0);

        search.findViewById(R.id.del_all).performClick();
        // Delete-all finishes asynchronously; afterwards the button is hidden again, as it is for
        // a user with no history.
        Screens.idleUntil(() -> history.getAdapter().getItemCount() == 0);
        assertEquals(View.GONE, search.findViewById(R.id.del_all).getVisibility());
    }

    @Test
    public void anotherUsersSearchIsAHotWordThatSearchesWhenTapped() throws Exception {
        Screens.register("13920000202", "secret123");
        // A first user searches only so that the word enters the shared hot-word counts.
        search(openSearch(), "污水处理");

        Screens.register("13920000203", "secret123");
        ExpertSearchActivity search = openSearch();
        ViewGroup hot = search.findViewById(R.id.follow_lay);
        Screens.idleUntil(() -> Screens.visibleTexts(hot).contains("污水处理"));
        // The second user's own history is empty, so the word can appear only as a hot word.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.topRecle)).getAdapter().getItemCount());

        // Hot words are plain children of a ViewGroup rather than list rows, so each child is
        // scanned and the one showing the word is tapped.
        for (int i = 0; i < hot.getChildCount(); i++) {
            if (Screens.visibleTexts(hot.getChildAt(i)).contains("污水处理")) {
                hot.getChildAt(i).performClick();
            }
        }
        // The tap starts the result screen directly and passes the word in the SearchTxt extra.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(ExpertSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("污水处理", next.getStringExtra("SearchTxt"));
    }

    @Test
    public void aNewWordOnTheResultScreenSearchesAgainAndJoinsTheHistory() throws Exception {
        Screens.register("13920000206", "secret123");
        ExpertSearchResultActivity result = search(openSearch(), "仪表标定");

        ((EditText) result.findViewById(R.id.input_edit)).setText("光谱分析");
        // A search started from the result screen's own field is recorded in the history too.
        result.findViewById(R.id.search_img).performClick();
        // Lets the new search run before the search screen is reopened.
        Screens.idleUntil(() -> true);
        ExpertSearchActivity search = openSearch();
        RecyclerView history = search.findViewById(R.id.topRecle);
        Screens.idleUntil(() -> Screens.visibleTexts(history).contains("光谱分析"));
        // Both words are present, so the second search was added next to the first instead of
        // replacing it.
        assertTrue(Screens.visibleTexts(history).contains("仪表标定"));
    }

    @Test
    public void searchingWithoutAWordAsksForOne() throws Exception {
        Screens.register("13920000204", "secret123");
        ExpertSearchActivity search = openSearch();
        // The tap happens with the input field still empty.
        search.findViewById(R.id.search_img).performClick();
        Screens.idleUntil(() -> true);
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        // No activity is started, so an empty word never reaches the result screen.
        assertFalse(shadowOf(search).getNextStartedActivity() != null);
    }

    /**
     * Builds and fully sets up a new search screen each time; reopening is how the tests see the
     * current history and hot words.
     */
    private static ExpertSearchActivity openSearch() {
        ExpertSearchActivity search = Robolectric.buildActivity(ExpertSearchActivity.class).setup().get();
        Screens.idleUntil(() -> true);
        return search;
    }

    /** Types word, taps search and opens the result screen, waiting for its (empty) task list. */
    private static ExpertSearchResultActivity search(ExpertSearchActivity search, String word) {
        ((EditText) search.findViewById(R.id.input_edit)).setText(word);
        search.findViewById(R.id.search_img).performClick();
        Screens.idleUntil(() -> true);
        // The search screen is expected to clear its field once it has started the search.
        assertEquals("", ((EditText) search.findViewById(R.id.input_edit)).getText().toString());
        Intent next = shadowOf(search).getNextStartedActivity();
        // The result screen is built from the exact intent the tap started, so it receives the
        // word through its extras as it would in the app.
        ExpertSearchResultActivity result = Robolectric.buildActivity(ExpertSearchResultActivity.class, next).setup().get();
        RecyclerView list = result.findViewById(R.id.myRecle);
        // BaseQuickAdapter counts its empty view as one item, so this wait also ends when no task
        // matches.
        Screens.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return result;
    }
}
