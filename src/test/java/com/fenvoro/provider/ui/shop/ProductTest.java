package com.fenvoro.provider.ui.shop;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.ui.shop.shopproduct.ProductDetailActivity;
import com.fenvoro.provider.ui.shop.shopproduct.ProductListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The shop's product list and a product's detail, read from the backend (products are uploaded on the web, not in the app). */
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

    @Test
    public void aListedProductOpensItsDetailWithItsTitleAndPrice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Screens.register("13940000202", "secret123");
        OpenShopTest.openShop("五号自动化", "郑工", "13940000202");
        Screens.backend().add("product", "{\"uid\":\"" + App.loadUser(context).getId() + "\",\"store_id\":\"2\","
                + "\"title\":\"六轴焊接机器人\",\"unit_price\":12800,\"status\":1,\"label\":\"焊接,六轴\"}");

        Intent intent = new Intent(context, ProductListActivity.class).putExtra("store_id", "2");
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        RecyclerView list = products.findViewById(R.id.myRecle);
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        Screens.click(Screens.row(list, 0).findViewById(R.id.rl_item));
        ProductDetailActivity detail = Screens.open(ProductDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        Screens.idleUntil(() -> Screens.visibleTexts(screen).contains("六轴焊接机器人"));
        Screens.show("product detail", detail);
        assertTrue(Screens.visibleTexts(screen).containsAll(Arrays.asList("¥", "12800.0", "焊接", "六轴")));
    }
}
