package com.fenvoro.provider.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.SelTypeBean;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceAreaActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceDesActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceLabelActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServicePriceActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceScreenActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceTitleActivity;
import com.fenvoro.provider.ui.shop.sendservice.SelType1Activity;
import com.fenvoro.provider.ui.shop.sendservice.SelType2Activity;
import com.fenvoro.provider.ui.shop.sendservice.SendServiceActivity;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceLowerSelfFragment;
import com.fenvoro.provider.ui.shop.servicemanage.ServiceManageActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;

/**
 * Publishing a service: the publish form takes each value from the editor screen it opens, sends
 * the service, and the service management screen then lists it; editing reloads it into the form.
 */
@RunWith(RobolectricTestRunner.class)
public class SendServiceTest {

    @Test
    public void aServiceFilledInThroughTheEditorsIsPublishedAndListed() throws Exception {
        ServiceManageActivity manage = publish("13940000001", "数控机床改造服务");
        Screens.idleUntil(() -> Screens.visibleTexts(manage.getWindow().getDecorView()).contains("数控机床改造服务"));
    }

    @Test
    public void aPublishedServiceOpensFilledInForEditingAndSavesTheNewTitle() throws Exception {
        ServiceManageActivity manage = publish("13940000002", "焊接机器人集成");
        // the 未上架 tab's rows open the service for editing
        RecyclerView list = lowerTab(manage).findViewById(R.id.myRecle);
        Screens.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Screens.tapRow(list, 0);
        SendServiceActivity edit = Screens.open(SendServiceActivity.class);
        TextView title = edit.findViewById(R.id.edit_title);
        Screens.idleUntil(() -> "焊接机器人集成".equals(title.getText().toString()));
        assertEquals("一级/二级", ((TextView) edit.findViewById(R.id.edit_type)).getText().toString());

        Screens.click(edit.findViewById(R.id.edit_title));
        EditServiceTitleActivity titleScreen = Screens.openForResult(edit, EditServiceTitleActivity.class);
        ((EditText) titleScreen.findViewById(R.id.input_edit)).setText("焊接机器人集成改造");
        Screens.click(titleScreen.findViewById(R.id.top_right_text));
        Screens.returnResult(titleScreen);
        Screens.click(edit.findViewById(R.id.save_btn));
        Screens.idleUntil(edit::isFinishing);

        ServiceManageActivity again = Robolectric.buildActivity(ServiceManageActivity.class).setup().get();
        Screens.idleUntil(() -> Screens.visibleTexts(again.getWindow().getDecorView()).contains("焊接机器人集成改造"));
        assertFalse(Screens.visibleTexts(again.getWindow().getDecorView()).contains("焊接机器人集成"));
    }

    @Test
    public void theFormNamesTheFirstMissingValueAndSendsNothing() throws Exception {
        Screens.register("13940000003", "secret123");
        SendServiceActivity form = Robolectric.buildActivity(SendServiceActivity.class).setup().get();

        Screens.click(form.findViewById(R.id.save_btn));
        assertEquals("请选择服务分类", ShadowToast.getTextOfLatestToast());

        fillForm(form, "数控机床改造服务");
        ((CheckBox) form.findViewById(R.id.ck_price)).setChecked(false);
        Screens.click(form.findViewById(R.id.save_btn));
        assertEquals("请选中《示例平台服务发布协议》", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void savingWithoutVerificationAsksForItInstead() throws Exception {
        Screens.register("13940000004", "secret123");
        SendServiceActivity form = Robolectric.buildActivity(SendServiceActivity.class).setup().get();
        fillForm(form, "数控机床改造服务");

        Screens.click(form.findViewById(R.id.up_btn));
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        assertFalse(form.isFinishing());
    }

    private static View lowerTab(ServiceManageActivity manage) {
        for (Fragment tab : manage.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ServiceLowerSelfFragment) {
                return tab.getView();
            }
        }
        throw new AssertionError("no 未上架 tab");
    }

    /** Takes every value of the form from the screen that edits it, as the user does. */
    private static void fillForm(SendServiceActivity form, String name) throws Exception {
        Screens.click(form.findViewById(R.id.edit_type));
        SelType1Activity types = Screens.openForResult(form, SelType1Activity.class);
        // The category list (getCaseCategories, a call sending only the token) has no answer of its
        // own at the backend stand-in; the back office's categories are handed to the screen as the
        // server sends them.
        BackendServer server = Screens.backend();
        String top = server.add("service_cate", "{\"id\":\"1\",\"cate_name\":\"一级\"}");
        String sub = server.add("service_cate", "{\"id\":\"11\",\"cate_name\":\"二级\",\"pid\":\"1\"}");
        DataListResponse<SelTypeBean> categories = new Gson().fromJson(
                "{\"code\":200,\"data\":[{\"id\":\"" + top + "\",\"cate_name\":\"一级\",\"childs\":[{\"id\":\"" + sub + "\",\"cate_name\":\"二级\"}]}]}",
                new TypeToken<DataListResponse<SelTypeBean>>() { }.getType());
        types.showSelTypes(categories);
        Screens.tapRow(types.findViewById(R.id.bottomRecle), 0);
        SelType2Activity subTypes = Screens.openForResult(types, SelType2Activity.class);
        Screens.tapRow(subTypes.findViewById(R.id.bottomRecle), 0);
        Screens.returnResult(subTypes);
        Screens.returnResult(types);
        assertEquals("一级/二级", ((TextView) form.findViewById(R.id.edit_type)).getText().toString());

        // a label of the platform's for the category, chosen on the label screen
        server.add("service_tag", "{\"id\":\"9401\",\"cate_name\":\"数控系统改造\",\"tp\":\"label_c\",\"catid_1\":\"" + top + "\",\"catid_2\":\"" + sub + "\"}");
        Screens.click(form.findViewById(R.id.edit_label));
        EditServiceLabelActivity labels = Screens.openForResult(form, EditServiceLabelActivity.class);
        View chips = labels.findViewById(R.id.follow_lay);
        Screens.idleUntil(() -> Screens.visibleTexts(chips).contains("数控系统改造"));
        Screens.clickText(chips, "数控系统改造");
        Screens.click(labels.findViewById(R.id.top_right_text));
        Screens.returnResult(labels);
        assertEquals("数控系统改造", ((TextView) form.findViewById(R.id.edit_label)).getText().toString());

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

        Screens.click(form.findViewById(R.id.edit_area));
        EditServiceAreaActivity area = Screens.openForResult(form, EditServiceAreaActivity.class);
        Screens.click(area.findViewById(R.id.edit_title));
        Dialog areas = ShadowDialog.getLatestDialog();
        Screens.tapRow(areas.findViewById(R.id.myRecle), 0);
        Screens.click(areas.findViewById(R.id.sure_btn));
        Screens.click(area.findViewById(R.id.top_right_text));
        Screens.returnResult(area);
        assertEquals("不限", ((TextView) form.findViewById(R.id.edit_area)).getText().toString());

        ((CheckBox) form.findViewById(R.id.ck_price)).setChecked(true);
        assertTrue(Screens.visibleTexts(form.getWindow().getDecorView()).contains(name));
    }

    /** Registers phone, publishes a service titled title through the form, opens service management. */
    private static ServiceManageActivity publish(String phone, String title) throws Exception {
        Screens.register(phone, "secret123");
        SendServiceActivity form = Robolectric.buildActivity(SendServiceActivity.class).setup().get();
        fillForm(form, title);
        Screens.click(form.findViewById(R.id.save_btn));
        Screens.idleUntil(form::isFinishing);
        return Robolectric.buildActivity(ServiceManageActivity.class).setup().get();
    }
}
