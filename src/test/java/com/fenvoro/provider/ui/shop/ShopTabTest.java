package com.fenvoro.provider.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.shop.basicinfo.BasicInfoActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The shop tab (ShopFragment in MainActivity) before and after the shop is opened, and where its
 * open-shop prompts lead; the company authentication result it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTabTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void userWithoutAShopIsPromptedToCompleteTheShopAndToAuthenticateTheCompany() throws Exception {
        Screens.register("13930002001", "secret123");
        MainActivity main = shopTab();
        View openShop = main.findViewById(R.id.tv_open_shop);
        Screens.show("shop tab, no shop", main);

        assertEquals(View.VISIBLE, openShop.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_auth_company).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.ll_complete_open_shop).getVisibility());
        // no shop data (基本信息, 案例管理, ...) above the steps
        assertEquals(View.INVISIBLE, main.findViewById(R.id.ll_shop_data).getVisibility());

        ShopSteps.click(openShop);
        Intent basicInfo = shadowOf(main).getNextStartedActivity();
        assertEquals(BasicInfoActivity.class.getName(), basicInfo.getComponent().getClassName());
        assertTrue(basicInfo.getBooleanExtra("isNewShop", false));

        ShopSteps.click(main.findViewById(R.id.tv_auth_company));
        Intent auth = shadowOf(main).getNextStartedActivity();
        assertEquals(OpenShopStep2Activity.class.getName(), auth.getComponent().getClassName());

        // 查看店铺 asks whether to open the shop first
        ShopSteps.click(main.findViewById(R.id.click_show));
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(Arrays.asList("您还未开通店铺，是否前往开店", "确定", "取消"), Screens.visibleTexts(ask));
        Screens.clickText(ask, "取消");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void afterOpeningTheShopAndSubmittingTheCompanyTheTabShowsTheReviewUnderway() throws Exception {
        Screens.register("13930002002", "secret123");
        OpenShopTest.openShop("二号自动化", "赵工", "13930002002");
        OpenShopStep2Activity step2 = Robolectric.buildActivity(OpenShopStep2Activity.class).setup().get();
        OpenShopTest.authenticateCompany(step2, OpenShopTest.image(folder, "licence.png", 4000));

        MainActivity main = shopTab();
        Screens.show("shop tab, shop opened", main);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_open_shop).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_complete_open_shop).getVisibility());

        ShopSteps.click(main.findViewById(R.id.tv_auth_company));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AuthCompanyResultActivity.class.getName(), next.getComponent().getClassName());
        AuthCompanyResultActivity result = Robolectric.buildActivity(AuthCompanyResultActivity.class, next).setup().get();
        assertTrue(Screens.visibleTexts(result.getWindow().getDecorView()).contains("提交成功，系统审核中..."));
    }

    @Test
    public void aFailedAuthenticationShowsTheReasonAndLeadsBackToTheLicenceStep() throws Exception {
        Screens.register("13930002003", "secret123");
        Intent failed = new Intent(RuntimeEnvironment.getApplication(), AuthCompanyResultActivity.class)
                .putExtra("rz_status", 2)
                .putExtra("fail_reason", "营业执照不清晰")
                .putExtra("business_license", "https://files.example/upload/licence.png");
        AuthCompanyResultActivity result = Robolectric.buildActivity(AuthCompanyResultActivity.class, failed).setup().get();

        assertTrue(Screens.visibleTexts(result.getWindow().getDecorView()).contains("抱歉，您的企业认证失败！"));
        assertTrue(Screens.visibleTexts(result.getWindow().getDecorView()).contains("失败原因: 营业执照不清晰"));
        ShopSteps.click(result.findViewById(R.id.tv_company_auth_again));
        Intent again = shadowOf(result).getNextStartedActivity();
        assertEquals(OpenShopStep2Activity.class.getName(), again.getComponent().getClassName());
        assertEquals("https://files.example/upload/licence.png", again.getStringExtra("business_license"));
    }

    private static MainActivity shopTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity builds its tabs on a worker thread
        Screens.idleUntil(() -> main.findViewById(R.id.rv_join_by_ongoing) != null);
        ShopSteps.click(main.findViewById(R.id.rl_shop));
        Screens.idleUntil(() -> main.findViewById(R.id.tv_auth_company).getVisibility() == View.VISIBLE);
        return main;
    }
}
