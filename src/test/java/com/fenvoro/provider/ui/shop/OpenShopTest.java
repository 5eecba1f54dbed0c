/*
 * Walks the shop opening flow under Robolectric, with camera and storage permissions granted
 * before each test. It covers base info on OpenShopStep1Activity, company authentication on
 * OpenShopStep2Activity, and the service step of OpenShopActivity. Picker results are fed back
 * through ShopSteps.returnFromPicker. Uploads are verified by taking the stored address, from the
 * private logoUrl field via reflection or from the business_license extra, stripping its public
 * prefix and fetching that key from the bucket host to compare bytes. openShop, fillBaseInfo,
 * authenticateCompany and image are package-visible, so ProductTest can use openShop to create a
 * shop first.
 */
package com.fenvoro.provider.ui.shop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.ui.shop.openshop.OpenShopAuthenDoingActivity;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceManageActivity;
import com.lzy.imagepicker.bean.ImageItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * Opening a shop: the base info (OpenShopStep1Activity, with a logo put on the storage through the
 * OSS SDK), the company authentication (OpenShopStep2Activity: licence upload, recognition,
 * submission) and the service step of OpenShopActivity, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenShopTest {
    /**
     * The rule gives each test fresh files for image() and removes them after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void baseInfoWithAnUploadedLogoOpensTheShopAndLeadsToCompanyAuthentication() throws Exception {
        Screens.register("13930001001", "secret123");
        OpenShopStep1Activity step1 = Robolectric.buildActivity(OpenShopStep1Activity.class).setup().get();

        File logo = image(folder, "logo.png", 3000);
        ShopSteps.click(step1.findViewById(R.id.ll_log));
        // Tapping the logo opens a dialog; choosing 从相册选择 starts the picker, which is awaited
        // through peekNextStartedActivity before its result is returned.
        ShopSteps.textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        Screens.idleUntil(() -> shadowOf(step1).peekNextStartedActivity() != null);
        ImageItem item = new ImageItem();
        item.path = logo.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        ShopSteps.returnFromPicker(step1, 1004, new Intent().putExtra("extra_result_items", picked));
        // logoUrl is read through reflection and becomes non-null only after the upload; the form
        // is filled and sent only after that.
        Screens.idleUntil(() -> field(step1, "logoUrl") != null);

        fillBaseInfo(step1, "一号自动化", "张工", "13930001001");
        ShopSteps.click(step1.findViewById(R.id.tv_send));
        // peek leaves the started intent queued, so getNextStartedActivity can still take it
        // below.
        Screens.idleUntil(() -> shadowOf(step1).peekNextStartedActivity() != null);

        Intent next = shadowOf(step1).getNextStartedActivity();
        assertEquals(OpenShopStep2Activity.class.getName(), next.getComponent().getClassName());
        String logoUrl = (String) field(step1, "logoUrl");
        // The object key is whatever follows the public prefix. Fetching that key from the bucket
        // host must return exactly the bytes of the local logo file.
        String key = logoUrl.substring("https://file.storefront.example/".length());
        assertArrayEquals(Files.readAllBytes(logo.toPath()),
                ShopSteps.fetch("http://storefront-files.oss-cn-shanghai.aliyuncs.com/" + key));
    }

    @Test
    public void baseInfoWithAWrongPhoneNumberIsRefused() throws Exception {
        Screens.register("13930001002", "secret123");
        OpenShopStep1Activity step1 = Robolectric.buildActivity(OpenShopStep1Activity.class).setup().get();

        // A seven-digit phone number is refused before anything starts: the toast names the error,
        // and no activity is queued.
        fillBaseInfo(step1, "二号自动化", "李工", "1393000");
        ShopSteps.click(step1.findViewById(R.id.tv_send));

        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(step1).peekNextStartedActivity());
    }

    @Test
    public void companyAuthenticationUploadsTheLicenceAndShowsTheReviewUnderway() throws Exception {
        Screens.register("13930001003", "secret123");
        OpenShopStep2Activity step2 = Robolectric.buildActivity(OpenShopStep2Activity.class).setup().get();

        File licence = image(folder, "licence.jpg", 5000);
        authenticateCompany(step2, licence);

        Intent next = shadowOf(step2).getNextStartedActivity();
        assertEquals(AuthCompanyResultActivity.class.getName(), next.getComponent().getClassName());
        // The result screen is built from the very intent step 2 started, so it receives the same
        // extras.
        AuthCompanyResultActivity result = Robolectric.buildActivity(AuthCompanyResultActivity.class, next).setup().get();
        Screens.show("auth result", result);
        assertTrue(Screens.visibleTexts(result.getWindow().getDecorView()).contains("提交成功，系统审核中..."));

        // The licence address travels on as the business_license extra and gets the same
        // prefix-stripping byte comparison as the logo.
        String licenceUrl = next.getStringExtra("business_license");
        assertNotNull(licenceUrl);
        String key = licenceUrl.substring("https://files.example/".length());
        assertArrayEquals(Files.readAllBytes(licence.toPath()),
                ShopSteps.fetch("http://example-bucket.oss-cn-shanghai.aliyuncs.com/" + key));
    }

    @Test
    public void theServiceStepTypedInIsSentAndOpensTheReviewScreen() throws Exception {
        Screens.register("13930001004", "secret123");
        OpenShopActivity shop = Robolectric.buildActivity(OpenShopActivity.class).setup().get();
        // the company step hands on to the service step as it does once its authentication is sent
        EventBus.getDefault().post(new EventModel(EventKey.changeProgressForCreateShopEvent, 2));
        // The service step fragment is found by the tag held in the balance_income string
        // resource. It is awaited because it need not be attached as soon as the event is posted.
        String tag = shop.getString(R.string.balance_income);
        Screens.idleUntil(() -> shop.getSupportFragmentManager().findFragmentByTag(tag) != null);
        View step = shop.getSupportFragmentManager().findFragmentByTag(tag).getView();

        ShopSteps.pickServiceCategory(shop, step.findViewById(R.id.edit_type));
        ((EditText) step.findViewById(R.id.edit_title)).setText("废水处理站运维");
        Screens.click(step.findViewById(R.id.rbFou));
        ((EditText) step.findViewById(R.id.edit_price)).setText("8000");
        ((EditText) step.findViewById(R.id.edit_unit)).setText("月");
        ((EditText) step.findViewById(R.id.edit_screen)).setText("化工园区");
        ShopSteps.pickServiceAreas(shop, step.findViewById(R.id.edit_area), 2);

        // This first submit leaves edit_des empty, so the refusal toast names the service
        // description.
        Screens.click(step.findViewById(R.id.submit_btn));
        assertEquals("请填写服务描述", ShadowToast.getTextOfLatestToast());

        ((EditText) step.findViewById(R.id.edit_des)).setText("污水站日常运行与设备维护");
        Screens.click(step.findViewById(R.id.submit_btn));
        // After the second submit the review screen opens, and a freshly built
        // ServiceManageActivity must list the service by its title.
        OpenShopAuthenDoingActivity review = Screens.open(OpenShopAuthenDoingActivity.class);
        assertTrue(Screens.visibleTexts(review.getWindow().getDecorView()).contains("资料已提交，系统审核中..."));
        ServiceManageActivity manage = Robolectric.buildActivity(ServiceManageActivity.class).setup().get();
        Screens.idleUntil(() -> Screens.visibleTexts(manage.getWindow().getDecorView()).contains("废水处理站运维"));
    }

    /** Uploads the licence through the picker and submits the company the way a user does. */
    static void authenticateCompany(OpenShopStep2Activity step2, File licence) {
        // Tapping the licence slot starts the picker, whose result comes back as RESULT_OK with
        // one MediaItem. ll_content has to become visible before the company fields are filled.
        ShopSteps.click(step2.findViewById(R.id.iv_business_license));
        Screens.idleUntil(() -> shadowOf(step2).peekNextStartedActivity() != null);
        ArrayList<MediaItem> media = new ArrayList<>();
        media.add(new MediaItem(MediaItem.PHOTO, Uri.fromFile(licence)));
        ShopSteps.returnFromPicker(step2, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(MediaPickerActivity.EXTRA_MEDIA_SELECTED, media));
        Screens.idleUntil(() -> step2.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);

        ((EditText) step2.findViewById(R.id.et_company_name)).setText("一号自动化有限公司");
        ((EditText) step2.findViewById(R.id.et_society_code)).setText("91310000MA1FL0000X");
        ((EditText) step2.findViewById(R.id.et_legal_person)).setText("王五");
        ShopSteps.click(step2.findViewById(R.id.tv_send));
        // Returns once step 2 has queued its next screen, so callers can take that intent with
        // getNextStartedActivity.
        Screens.idleUntil(() -> shadowOf(step2).peekNextStartedActivity() != null);
    }

    /** Saves the base info of a new shop through OpenShopStep1Activity. */
    static void openShop(String name, String contact, String phone) {
        // Returns once tv_send has started the next screen; the step 1 activity is not handed back
        // to the caller.
        OpenShopStep1Activity step1 = Robolectric.buildActivity(OpenShopStep1Activity.class).setup().get();
        fillBaseInfo(step1, name, contact, phone);
        ShopSteps.click(step1.findViewById(R.id.tv_send));
        Screens.idleUntil(() -> shadowOf(step1).peekNextStartedActivity() != null);
    }

    /** Fills every field of the base info form the way a user does, the sub-screens included. */
    static void fillBaseInfo(OpenShopStep1Activity step1, String name, String contact, String phone) {
        ((EditText) step1.findViewById(R.id.et_shop_name)).setText(name);
        ((EditText) step1.findViewById(R.id.et_contact_name)).setText(contact);
        ((EditText) step1.findViewById(R.id.et_contact_phone)).setText(phone);
        // Business type, address and labels are chosen through their own screens via ShopSteps
        // rather than typed into fields.
        ShopSteps.pickBusinessType(step1.findViewById(R.id.rl_business_type));
        ShopSteps.pickAddress(step1, step1.findViewById(R.id.tv_choose_address), "科技路1号");
        ShopSteps.addLabels(step1, step1.findViewById(R.id.tv_process_tag), "自动化", "机器人");
        ((EditText) step1.findViewById(R.id.shope_des)).setText("专注产线自动化改造");
    }

    /** A picture file of size bytes in folder, as a camera or album hands it over. */
    static File image(TemporaryFolder folder, String name, int size) throws Exception {
        File file = folder.newFile(name);
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            // Byte i is i * 31 cut to eight bits, so bytes at different offsets differ; for
            // example, i = 9 gives 279, stored as 23.
            bytes[i] = (byte) (i * 31);
        }
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static Object field(Object target, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, not its superclasses. A
            // missing field or refused access becomes an AssertionError.
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
