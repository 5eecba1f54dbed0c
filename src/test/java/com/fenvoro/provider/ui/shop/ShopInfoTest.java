package com.fenvoro.provider.ui.shop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.ui.shop.shopinfo.ShopInfoActivity;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.util.List;

/** The shop's page (ShopInfoActivity): its published cases, products on sale, description and contact, and its case tab. */
@RunWith(RobolectricTestRunner.class)
public class ShopInfoTest {

    @Test
    public void theShopPageShowsThePublishedCasesTheDescriptionAndTheContact() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Screens.register("13930004001", "secret123");
        OpenShopTest.openShop("四号自动化", "吴工", "13930004001");
        publishCase(App.loadUser(context).getToken(), "焊装线改造");
        // one product on sale, one off the shelf: the page recommends only the one on sale
        String shop = ShopSteps.post("http://service.example/", "service=DxsV2.Store.GetShopBase&sessionid=" + App.loadUser(context).getToken());
        String product = "{\"uid\":\"" + App.loadUser(context).getId() + "\",\"store_id\":\""
                + new JsonParser().parse(shop).getAsJsonObject().getAsJsonObject("data").get("id").getAsString() + "\",\"title\":\"%s\",\"status\":%d}";
        Screens.backend().add("product", String.format(product, "伺服电机", 1));
        Screens.backend().add("product", String.format(product, "旧款电机", 2));

        ShopInfoActivity page = Robolectric.buildActivity(ShopInfoActivity.class).setup().get();
        Screens.idleUntil(() -> Screens.visibleTexts(page.getWindow().getDecorView()).contains("焊装线改造"));
        Screens.show("shop page", page);
        List<String> texts = Screens.visibleTexts(page.getWindow().getDecorView());
        assertTrue(texts.contains("四号自动化"));
        assertTrue(texts.contains("专注产线自动化改造"));
        assertTrue(texts.contains("吴工"));
        assertTrue(texts.contains("伺服电机"));
        assertFalse(texts.contains("旧款电机"));

        ShopSteps.click(ShopSteps.textView(page.findViewById(R.id.magicIndicator), "案例"));
        Screens.idleUntil(() -> Screens.visibleTexts(page.findViewById(R.id.viewPager)).contains("焊装线改造"));
    }

    /** A case published and put on the shelf by the shop (written by the case editor, another screen). */
    private static void publishCase(String token, String title) throws Exception {
        ShopSteps.post("http://service.example/", "service=Dxs.Store.SaveCaseApp&sessionid=" + token
                + "&title=" + URLEncoder.encode(title, "UTF-8") + "&status=1&site_status=1&main_sort=0");
    }
}
