/*
 * Builds EquityDetailActivity from an intent carrying a one-item equity list as JSON and the
 * tapped index 0. An equity whose equityCount is 0 must then show the empty-log view, hide the
 * data view, and still render its description and count label.
 */
package com.fenvoro.provider.ui.shop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.shop.equitydetail.EquityDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The equity detail pages (EquityDetailActivity) the shop tab opens for a tapped equity. */
@RunWith(RobolectricTestRunner.class)
public class EquityDetailTest {

    @Test
    public void anEquityWithoutUsesShowsItsPageWithAnEmptyLog() throws Exception {
        Screens.register("13930007001", "secret123");
        // what ShopFragment puts in the intent: the shop's equities as JSON and the tapped index
        String equities = "[{\"member_auth_id\":\"11\",\"equityType\":1,\"equityDes\":\"项目查看券\",\"countDes\":\"剩余张数\",\"equityCount\":0}]";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EquityDetailActivity.class)
                .putExtra("itemList", equities).putExtra("itemPosition", 0);
        EquityDetailActivity detail = Robolectric.buildActivity(EquityDetailActivity.class, intent).setup().get();

        View empty = detail.findViewById(R.id.ll_empty_view);
        // The empty view is awaited first; ll_data and the labels are checked only after it has
        // appeared.
        Screens.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        Screens.show("equity detail", detail);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_data).getVisibility());
        assertEquals(true, Screens.visibleTexts(detail.getWindow().getDecorView()).contains("项目查看券"));
        // countDes 剩余张数 becomes 剩余（张数）: the label is split after its first two characters and the
        // rest is put in full-width parentheses.
        assertEquals("剩余（张数）", ((TextView) detail.findViewById(R.id.tv_title4)).getText().toString());
    }
}
