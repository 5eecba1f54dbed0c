/*
 * Opens a shop for a registered account through OpenShopTest, then edits it in BasicInfoActivity
 * started with isNewShop false. The form must first show the saved contact, description, address
 * and business type. It then takes a new contact, phone, description, street and label, and saves
 * them. A second form built from the same intent and ShopInfoActivity both read the saved values
 * back from the backend.
 */
package com.fenvoro.provider.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.ui.shop.basicinfo.BasicInfoActivity;
import com.fenvoro.provider.ui.shop.shopinfo.ShopInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Editing the shop's basic info (BasicInfoActivity), saved and read back by the form and the shop's page. */
@RunWith(RobolectricTestRunner.class)
public class BasicInfoTest {

    @Test
    public void editedContactAddressDescriptionAndLabelsAreSavedAndShownOnTheShopPage() throws Exception {
        Screens.register("13930003001", "secret123");
        OpenShopTest.openShop("三号自动化", "钱工", "13930003001");

        // With isNewShop set to false, the form loads the existing shop; the same intent is reused
        // for the second form.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), BasicInfoActivity.class).putExtra("isNewShop", false);
        BasicInfoActivity basic = Robolectric.buildActivity(BasicInfoActivity.class, edit).setup().get();
        EditText contact = basic.findViewById(R.id.et_link_name);
        // The form fills asynchronously, so the contact is waited for before the other fields are
        // read.
        Screens.idleUntil(() -> "钱工".equals(contact.getText().toString()));
        assertEquals("专注产线自动化改造", ((EditText) basic.findViewById(R.id.input_edit)).getText().toString());
        // the area and business type the shop was opened with, by name (kept by the save below)
        assertEquals("北京市北京市东城区科技路1号", ((TextView) basic.findViewById(R.id.address_txt)).getText().toString());
        assertEquals("集成商", ((TextView) basic.findViewById(R.id.tv_business_type)).getText().toString());

        contact.setText("孙工");
        ((TextView) basic.findViewById(R.id.linke_phone)).setText("13930003009");
        ((EditText) basic.findViewById(R.id.input_edit)).setText("提供视觉检测方案");
        // Only the street changes and the region is kept, which is why the address read back still
        // starts with 北京市北京市东城区 before 园区路8号.
        ShopSteps.pickAddress(basic, basic.findViewById(R.id.address_txt), "园区路8号");
        ShopSteps.addLabels(basic, basic.findViewById(R.id.shop_label), "视觉检测");
        ShopSteps.click(basic.findViewById(R.id.submit_btn));
        // Saving is asynchronous; the 修改成功 toast marks that the backend stored the changes before
        // they are read again.
        Screens.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        BasicInfoActivity again = Robolectric.buildActivity(BasicInfoActivity.class, edit).setup().get();
        TextView address = again.findViewById(R.id.address_txt);
        // A fresh activity shows the address came back from the backend, not from the first form's
        // fields.
        Screens.idleUntil(() -> "北京市北京市东城区园区路8号".equals(address.getText().toString()));
        // The business type survives the save even though the form never edited it.
        assertEquals("集成商", ((TextView) again.findViewById(R.id.tv_business_type)).getText().toString());

        ShopInfoActivity page = Robolectric.buildActivity(ShopInfoActivity.class).setup().get();
        // The page is waited on by the new contact name, the first sign that it shows the saved
        // data.
        Screens.idleUntil(() -> Screens.visibleTexts(page.getWindow().getDecorView()).contains("孙工"));
        Screens.show("shop page", page);
        List<String> texts = Screens.visibleTexts(page.getWindow().getDecorView());
        assertTrue(texts.contains("三号自动化"));
        assertTrue(texts.contains("13930003009"));
        assertTrue(texts.contains("园区路8号"));
        assertTrue(texts.contains("提供视觉检测方案"));
        // the label strip holds the three labels with a comma between each two
        assertEquals(5, ((RecyclerView) page.findViewById(R.id.lable_recle)).getAdapter().getItemCount());
    }
}
