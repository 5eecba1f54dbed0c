/*
 * Drives SendServiceActivity through each editor screen and checks what the form, and afterwards
 * ServiceManageActivity, show. fillForm first adds a platform label to the backend so the label
 * editor can offer it, then fills every value in a fixed order. save registers an account, fills
 * the form, saves it with 保存 and opens service management. The edit test finds the 未上架 tab by
 * fragment type, reopens the saved service, changes only its title and saves again. The two
 * validation tests check a toast or dialog while the form stays open.
 */
package com.fenvoro.provider.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceDesActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceLabelActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServicePriceActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceScreenActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceTitleActivity;
import com.fenvoro.provider.ui.shop.sendservice.SendServiceActivity;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceLowerSelfFragment;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Publishing a service: the publish form takes each value from the editor screen it opens, sends
 * the service, and the service management screen then lists it; editing reloads it into the form.
 */
@RunWith(RobolectricTestRunner.class)
public class SendServiceTest {

    @Test
    public void aServiceFilledInThroughTheEditorsIsSavedAndListed() throws Exception {
        ServiceManageActivity manage = save("13940000001", "数控机床改造服务");
        Screens.idleUntil(() -> Screens.visibleTexts(manage.getWindow().getDecorView()).contains("数控机床改造服务"));
    }

    @Test
    public void aSavedServiceOpensFilledInForEditingAndSavesTheNewTitle() throws Exception {
        ServiceManageActivity manage = save("13940000002", "焊接机器人集成");
        // the 未上架 tab's rows open the service for editing
        RecyclerView list = lowerTab(manage).findViewById(R.id.myRecle);
        Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Tapping row 0 opens the form with the service loaded. After the title arrives, type,
        // area and labels must equal the texts fillForm asserted when it filled them.
        Screens.tapRow(list, 0);
        SendServiceActivity edit = Screens.open(SendServiceActivity.class);
        TextView title = edit.findViewById(R.id.edit_title);
        Screens.idleUntil(() -> "焊接机器人集成".equals(title.getText().toString()));
        assertEquals("环保/废水处理", ((TextView) edit.findViewById(R.id.edit_type)).getText().toString());
        assertEquals("北京市,上海市", ((TextView) edit.findViewById(R.id.edit_area)).getText().toString());
        assertEquals("旧机改造,数控系统", ((TextView) edit.findViewById(R.id.edit_label)).getText().toString());

        Screens.click(edit.findViewById(R.id.edit_title));
        EditServiceTitleActivity titleScreen = Screens.openForResult(edit, EditServiceTitleActivity.class);
        ((EditText) titleScreen.findViewById(R.id.input_edit)).setText("焊接机器人集成改造");
        Screens.click(titleScreen.findViewById(R.id.top_right_text));
        Screens.returnResult(titleScreen);
        // Only the title is changed before saving, so the other values are saved as reloaded.
        Screens.click(edit.findViewById(R.id.save_btn));
        Screens.idleUntil(edit::isFinishing);

        ServiceManageActivity again = Robolectric.buildActivity(ServiceManageActivity.class).setup().get();
        Screens.idleUntil(() -> Screens.visibleTexts(again.getWindow().getDecorView()).contains("焊接机器人集成改造"));
        // visibleTexts holds whole texts, so the old title counts as absent even though the new
        // title contains it; the service was updated, not added a second time.
        assertFalse(Screens.visibleTexts(again.getWindow().getDecorView()).contains("焊接机器人集成"));
    }

    @Test
    public void theFormNamesTheFirstMissingValueAndSendsNothing() throws Exception {
        Screens.register("13940000003", "secret123");
        SendServiceActivity form = Robolectric.buildActivity(SendServiceActivity.class).setup().get();

        // An empty form is refused at the service category, the first value checked.
        Screens.click(form.findViewById(R.id.save_btn));
        assertEquals("请选择服务分类", ShadowToast.getTextOfLatestToast());

        fillForm(form, "数控机床改造服务");
        ((CheckBox) form.findViewById(R.id.ck_price)).setChecked(false);
        Screens.click(form.findViewById(R.id.save_btn));
        assertEquals("请选中《示例平台服务发布协议》", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void publishingWithoutVerificationAsksForItInstead() throws Exception {
        Screens.register("13940000004", "secret123");
        SendServiceActivity form = Robolectric.buildActivity(SendServiceActivity.class).setup().get();
        fillForm(form, "数控机床改造服务");

        Screens.clickText(form.getWindow().getDecorView(), "发布");
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The expected list is compared in order: the message first, then 去认证, then 取消.
        assertEquals(Arrays.asList("认证后才可发布服务，请先去认证", "去认证", "取消"),
                Screens.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));

        assertFalse(form.isFinishing());
    }

    private static View lowerTab(ServiceManageActivity manage) {
        // The tab is found by fragment type rather than position; if no ServiceLowerSelfFragment
        // is attached, an AssertionError is thrown.
        for (Fragment tab : manage.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ServiceLowerSelfFragment) {
                return tab.getView();
            }
        }
        throw new AssertionError("no 未上架 tab");
    }

    /** Takes every value of the form from the screen that edits it, as the user does. */
    private static void fillForm(SendServiceActivity form, String name) throws Exception {
        // The label record is added before the label editor opens, so it can be listed in
        // follow_lay; its tp and category ids are used exactly as given.
        Screens.backend().add("service_tag", "{\"id\":\"21\",\"cate_name\":\"数控系统\",\"tp\":\"label_c\",\"catid_1\":\"802\",\"catid_2\":\"821\"}");
        ShopSteps.pickServiceCategory(form, form.findViewById(R.id.edit_type));
        assertEquals("环保/废水处理", ((TextView) form.findViewById(R.id.edit_type)).getText().toString());

        Screens.click(form.findViewById(R.id.edit_title));
        EditServiceTitleActivity title = Screens.openForResult(form, EditServiceTitleActivity.class);
        ((EditText) title.findViewById(R.id.input_edit)).setText(name);
        Screens.click(title.findViewById(R.id.top_right_text));
        Screens.returnResult(title);

        Screens.click(form.findViewById(R.id.edit_price));
        EditServicePriceActivity price = Screens.openForResult(form, EditServicePriceActivity.class);
        ((EditText) price.findViewById(R.id.input_edit)).setText("5000");
        ((EditText) price.findViewById(R.id.input_type)).setText("台");
        Screens.click(price.findViewById(R.id.top_right_text));
        Screens.returnResult(price);
        // The price editor joins amount and unit with a slash: 5000 and 台 give 5000/台.
        assertEquals("5000/台", ((TextView) form.findViewById(R.id.edit_price)).getText().toString());

        Screens.click(form.findViewById(R.id.edit_des));
        EditServiceDesActivity des = Screens.openForResult(form, EditServiceDesActivity.class);
        ((EditText) des.findViewById(R.id.input_edit)).setText("旧机床加装数控系统");
        Screens.click(des.findViewById(R.id.top_right_text));
        Screens.returnResult(des);

        Screens.click(form.findViewById(R.id.edit_screen));
        EditServiceScreenActivity scene = Screens.openForResult(form, EditServiceScreenActivity.class);
        ((EditText) scene.findViewById(R.id.input_edit)).setText("机加工车间");
        Screens.click(scene.findViewById(R.id.top_right_text));
        Screens.returnResult(scene);

        ShopSteps.pickServiceAreas(form, form.findViewById(R.id.edit_area), 1, 2);
        // The picked areas are shown comma-joined on the form.
        assertEquals("北京市,上海市", ((TextView) form.findViewById(R.id.edit_area)).getText().toString());

        // a custom label and the category's platform label
        Screens.click(form.findViewById(R.id.edit_label));
        EditServiceLabelActivity labels = Screens.openForResult(form, EditServiceLabelActivity.class);
        Screens.idleUntil(() -> Screens.visibleTexts(labels.findViewById(R.id.follow_lay)).contains("数控系统"));
        ((EditText) labels.findViewById(R.id.input_edit)).setText("旧机改造");
        Screens.click(labels.findViewById(R.id.add_btn));
        // The custom label is added before the platform one is tapped, and the form then shows
        // them in that order, 旧机改造 then 数控系统.
        Screens.clickText(labels.findViewById(R.id.follow_lay), "数控系统");
        Screens.click(labels.findViewById(R.id.top_right_text));
        Screens.returnResult(labels);
        assertEquals("旧机改造,数控系统", ((TextView) form.findViewById(R.id.edit_label)).getText().toString());

        ((CheckBox) form.findViewById(R.id.ck_price)).setChecked(true);
        // A final check that the title typed in the title editor reached the form.
        assertTrue(Screens.visibleTexts(form.getWindow().getDecorView()).contains(name));
    }

    /** Registers phone, saves a service titled title through the form (unlisted), opens service management. */
    private static ServiceManageActivity save(String phone, String title) throws Exception {
        Screens.register(phone, "secret123");
        // Each call registers a new account, so every test saving through here starts with an
        // empty service list.
        SendServiceActivity form = Robolectric.buildActivity(SendServiceActivity.class).setup().get();
        fillForm(form, title);
        Screens.clickText(form.getWindow().getDecorView(), "保存");
        // The form finishing after 保存 is the sign the save went through; service management is
        // built only afterwards, so it loads the saved service.
        Screens.idleUntil(form::isFinishing);
        return Robolectric.buildActivity(ServiceManageActivity.class).setup().get();
    }
}
