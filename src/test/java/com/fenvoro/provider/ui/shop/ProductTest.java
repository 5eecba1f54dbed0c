package com.fenvoro.provider.ui.shop;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.shop.shopproduct.ProductListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop's product list, read from the backend (products are uploaded on the web, not in the app). */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    @Test
    public void aShopWithoutProductsSaysSoInTheProductList() throws Exception {
        Screens.register("13940000201", "secret123");

        // the shop screen opens the list with its shop's id
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra("store_id", "1");
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        RecyclerView list = products.findViewById(R.id.myRecle);
        Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        assertTrue(Screens.visibleTexts(Screens.row(list, 0)).contains("暂未上传产品"));
    }
}
