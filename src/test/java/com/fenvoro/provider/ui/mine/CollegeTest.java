/*
 * Walks the business college reached from the mine tab. openCollege logs a phone in through
 * MineTabTest and taps the college entry. It then builds the started CollegeActivity and waits
 * until the ViewPager's RecyclerView has rows. The first test follows one video through its
 * detail, a comment and collecting, then collects a second video added to the backend. It removes
 * both at once from MineCollectActivity's video tab. The second test pulls to refresh while the
 * backend is down and checks that the spinner stops with the earlier rows still shown.
 */
package com.fenvoro.provider.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.bean.CollegeListBean;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.mine.collect.CollectOfCollegeFragment;
import com.fenvoro.provider.ui.mine.collect.MineCollectActivity;
import com.fenvoro.provider.ui.mine.college.CollegeActivity;
import com.fenvoro.provider.ui.mine.college.CollegeDetailActivity;
import com.fenvoro.provider.ui.mine.college.CollegeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;

/**
 * The business college (CollegeActivity from the mine tab): the home page's categories, a
 * category's videos under 全部 (its sub-categories' too), a video's detail with a comment, and the
 * videos collected into my collections, then removed from them together.
 */
@RunWith(RobolectricTestRunner.class)
public class CollegeTest {

    @Test
    public void videosFromTheCollegeAreCommentedOnCollectedAndRemovedTogether() throws Exception {
        BackendServer server = Screens.backend();
        // the college the stand-in starts with: 店铺经营 (401) and its sub-category 案例包装 (402), a video each
        CollegeActivity college = openCollege("13960001101");
        View pager = college.findViewById(R.id.viewPager);
        RecyclerView videos = pager.findViewById(R.id.recyclerView);
        Screens.show("college", college);
        // Takes the first row's title from the adapter data, so the detail screen can be checked
        // to show the same video.
        String title = ((CollegeListBean.DataBean) ((BaseQuickAdapter<?, ?>) videos.getAdapter()).getData().get(0)).getTitle();
        assertTrue(Screens.visibleTexts(videos).contains(title));
        // 全部: the sub-category's video and the category's own
        assertEquals("案例图片怎么拍", ((TextView) Screens.row(videos, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("三步开好店铺", ((TextView) Screens.row(videos, 1).findViewById(R.id.tv_title)).getText().toString());

        // The tap only records a started intent; the detail activity is built from that intent by
        // hand, so its extras are the ones the row set.
        Screens.tapRow(videos, 0);
        Intent next = shadowOf(college).getNextStartedActivity();
        assertEquals(CollegeDetailActivity.class.getName(), next.getComponent().getClassName());
        CollegeDetailActivity detail = Robolectric.buildActivity(CollegeDetailActivity.class, next).setup().get();
        TextView shownTitle = detail.findViewById(R.id.tv_title);
        // The detail loads its title asynchronously; contentEquals compares the String with the
        // TextView's CharSequence.
        Screens.idleUntil(() -> title.contentEquals(shownTitle.getText()));

        ((EditText) detail.findViewById(R.id.et_comment)).setText("讲得很清楚");
        // The wait is for the comment to appear in rv_comments, and the success toast is checked
        // after that.
        Screens.click(detail.findViewById(R.id.tv_send_comment));
        RecyclerView comments = detail.findViewById(R.id.rv_comments);
        Screens.idleUntil(() -> Screens.visibleTexts(comments).contains("讲得很清楚"));
        assertEquals("留言发表成功", ShadowToast.getTextOfLatestToast());

        // tv_collection turns to 已收藏 once the collect request has succeeded.
        Screens.click(detail.findViewById(R.id.tv_collection));
        TextView collected = detail.findViewById(R.id.tv_collection);
        Screens.idleUntil(() -> "已收藏".contentEquals(collected.getText()));
        Screens.show("college video", detail);

        // server.add returns the new record's id as a string. It is parsed into the int "id" extra
        // on a copy of the first detail intent, which keeps that intent's other extras.
        String other = server.add("video", "{\"title\":\"店铺装修要点\",\"introduction\":\"店铺入门\",\"catid\":\"401\"}");
        CollegeDetailActivity second = Robolectric.buildActivity(CollegeDetailActivity.class,
                new Intent(next).putExtra("id", Integer.parseInt(other))).setup().get();
        TextView secondCollected = second.findViewById(R.id.tv_collection);
        // Waiting for 收藏 first lets the second detail finish loading its not-collected state
        // before the tap.
        Screens.idleUntil(() -> "收藏".contentEquals(secondCollected.getText()));
        Screens.click(secondCollected);
        Screens.idleUntil(() -> "已收藏".contentEquals(secondCollected.getText()));

        MineCollectActivity collect = Robolectric.buildActivity(MineCollectActivity.class).setup().get();
        // Selects the 视频 page by its label; CollectTest.tab then finds the view of the
        // CollectOfCollegeFragment.
        Screens.clickText(collect.findViewById(R.id.magicIndicator), "视频");
        View videosTab = CollectTest.tab(collect, CollectOfCollegeFragment.class);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) videosTab.findViewById(R.id.recyclerView)).getAdapter();
        // Exactly the two videos collected above.
        Screens.idleUntil(() -> rows.getData().size() == 2);

        // Edit mode, select all, then delete, in that order, so both collections go in one
        // request.
        Screens.click(collect.findViewById(R.id.tv_edit));
        Screens.click(collect.findViewById(R.id.select_all));
        Screens.click(collect.findViewById(R.id.btn_delete));
        // The list is empty once its empty-state text shows.
        Screens.idleUntil(() -> Screens.visibleTexts(videosTab).contains("暂无相关收藏"));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPullToRefreshThatFailsOnTheNetworkStopsTheSpinner() throws Exception {
        CollegeActivity college = openCollege("13960001102");
        View pager = college.findViewById(R.id.viewPager);
        RecyclerView videos = pager.findViewById(R.id.recyclerView);
        SwipeRefreshLayout swipe = pager.findViewById(R.id.swipeLayout);
        // More than one CollegeFragment can be attached, so the one whose view owns this swipe
        // layout is picked for pullToRefresh.
        CollegeFragment page = (CollegeFragment) college.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof CollegeFragment && fragment.getView().findViewById(R.id.swipeLayout) == swipe)
                .findFirst().get();

        // The wait runs inside the down window, so the refresh fails while the backend is
        // unreachable.
        Screens.whileBackendDown(() -> {
            Screens.pullToRefresh(swipe, page);
            Screens.idleUntil(() -> !swipe.isRefreshing());
        });
        assertFalse(swipe.isRefreshing());
        // A failed refresh keeps the rows loaded before it.
        assertTrue(Screens.visibleTexts(videos).contains("案例图片怎么拍"));
    }

    /** Opens the college from the mine tab and waits for its first page of videos. */
    private static CollegeActivity openCollege(String phone) throws Exception {
        MainActivity main = MineTabTest.openMineTab(phone);
        Screens.click(MineTabTest.mineTab(main).findViewById(R.id.rl_business_college));
        CollegeActivity college = Robolectric.buildActivity(CollegeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View pager = college.findViewById(R.id.viewPager);
        // The pager is hidden until the categories arrive; once it shows its RecyclerView, the
        // wait below lasts until the adapter holds at least one video.
        Screens.idleUntil(() -> pager.getVisibility() == View.VISIBLE && pager.findViewById(R.id.recyclerView) != null);
        RecyclerView videos = pager.findViewById(R.id.recyclerView);
        Screens.idleUntil(() -> videos.getAdapter() != null && ((BaseQuickAdapter<?, ?>) videos.getAdapter()).getData().size() > 0);
        return college;
    }
}
