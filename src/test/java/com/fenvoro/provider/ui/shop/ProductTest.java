/*
 * Checks the shop's product screens against products added directly to the backend.
 * ProductListActivity is opened with a store_id extra and ProductDetailActivity with a productId
 * extra. Tests that add a product first open a shop through OpenShopTest.openShop and use the
 * logged-in user's id from App.loadUser as the product's uid. The detail's tv_right_button reads
 * 下架 for a listed product and 上架 once it has been taken off the shelf.
 */
package com.fenvoro.provider.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The shop's products, read from the backend (products are uploaded on the web, not in the app): the
 * list, a product's detail with its title and price, and taking it off the shelf.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    @Test
    public void aShopWithoutProductsSaysSoInTheProductList() throws Exception {
        Screens.register("13940000201", "secret123");

        // the shop screen opens the list with its shop's id
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra("store_id", "1");
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        RecyclerView list = products.findViewById(R.id.myRecle);
        // Even an empty shop yields one adapter item, the row carrying 暂未上传产品, so a positive item
        // count is enough to wait for.
        Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        assertTrue(Screens.visibleTexts(Screens.row(list, 0)).contains("暂未上传产品"));
    }

    @Test
    public void aProductTakenOffTheShelfCanBePutBackOn() throws Exception {
        Screens.register("13940000202", "secret123");
        OpenShopTest.openShop("四号自动化", "赵工", "13940000202");
        String uid = App.loadUser(RuntimeEnvironment.getApplication()).getId();
        // Status 1 makes the product listed, which is why the detail first offers 下架; add returns
        // the new record's id for the intent.
        String id = Screens.backend().add("product", "{\"uid\":\"" + uid + "\",\"title\":\"伺服电机\",\"status\":1}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productId", id);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        TextView shelf = detail.findViewById(R.id.tv_right_button);
        Screens.idleUntil(() -> "下架".contentEquals(shelf.getText()));

        Screens.click(shelf);
        Screens.idleUntil(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast()));

        // off the shelf, not back to review: the detail offers 上架
        ProductDetailActivity again = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        TextView shelfAgain = again.findViewById(R.id.tv_right_button);
        Screens.idleUntil(() -> "上架".contentEquals(shelfAgain.getText()));
        assertEquals(View.VISIBLE, shelfAgain.getVisibility());
    }

    @Test
    public void aListedProductOpensItsDetailWithItsTitleAndPrice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Screens.register("13940000203", "secret123");
        OpenShopTest.openShop("五号自动化", "郑工", "13940000203");
        // store_id 2 matches the list intent below. On the detail, unit_price 12800 is shown as
        // 12800.0, and the comma-separated label appears as 焊接 and 六轴.
        Screens.backend().add("product", "{\"uid\":\"" + App.loadUser(context).getId() + "\",\"store_id\":\"2\","
                + "\"title\":\"六轴焊接机器人\",\"unit_price\":12800,\"status\":1,\"label\":\"焊接,六轴\"}");

        Intent intent = new Intent(context, ProductListActivity.class).putExtra("store_id", "2");
        ProductListActivity products = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        RecyclerView list = products.findViewById(R.id.myRecle);
        // This waits on the adapter's data size, not its item count, because the empty-state row
        // would already count as an item.
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        Screens.click(Screens.row(list, 0).findViewById(R.id.rl_item));
        ProductDetailActivity detail = Screens.open(ProductDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        Screens.idleUntil(() -> Screens.visibleTexts(screen).contains("六轴焊接机器人"));
        Screens.show("product detail", detail);
        assertTrue(Screens.visibleTexts(screen).containsAll(Arrays.asList("¥", "12800.0", "焊接", "六轴")));
    }
}
