/*
 * Tests the refund detail screen and the appeal screen against a refund that applyForRefund
 * applies for over plain HTTP. applyForRefund posts as the logged-in user and returns the new
 * refund's id, and openInfo opens the detail screen on that id. The appeal test goes from the
 * detail screen to the appeal screen and back through Screens.openForResult and
 * Screens.returnResult. The empty-appeal test needs no refund, since it only checks the toast
 * shown for an empty input.
 */
package com.fenvoro.provider.ui.shop.taskinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.ui.shop.taskinfo.refund.DepositRefundDesActivity;
import com.fenvoro.provider.ui.shop.taskinfo.refund.DepositRefundInfoActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * A deposit refund negotiation (DepositRefundInfoActivity, by its "fundId") and the appeal written
 * against it (DepositRefundDesActivity, by its "sid"). Nothing in the app lists refunds or hands
 * out their ids, so the refund is applied for with a direct call to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositRefundTest {

    @Test
    public void theRefundShowsTheBuyersReasonAndWaitsForTheSeller() throws Exception {
        Screens.register("13950000051", "secret123");
        // The reason and description given here are what the detail screen must show on the
        // buyer's side.
        String refundId = applyForRefund("需求方首次沟通即明确表示不再需要", "对方已另找供应商");

        DepositRefundInfoActivity info = openInfo(refundId);
        TextView reason = info.findViewById(R.id.A_reasion);
        // The screen fills its fields after loading, so the wait on the reason text comes before
        // any assertion.
        Screens.idleUntil(() -> reason.getText().length() > 0);

        assertEquals("需求方首次沟通即明确表示不再需要", reason.getText().toString());
        assertEquals("对方已另找供应商", ((TextView) info.findViewById(R.id.A_reasion_des)).getText().toString());
        // With no seller reply yet, the seller's side shows the waiting text and the placeholder
        // for a missing appeal.
        assertEquals("等待乙方回应", ((TextView) info.findViewById(R.id.B_time)).getText().toString());
        assertEquals("您尚未填写申诉内容", ((TextView) info.findViewById(R.id.B_reasion)).getText().toString());
    }

    @Test
    public void anAppealWrittenFromTheRefundIsShownWhenTheRefundReloads() throws Exception {
        Screens.register("13950000052", "secret123");
        DepositRefundInfoActivity info = openInfo(applyForRefund("需求方电话无法接通", "三天无人接听"));
        Screens.idleUntil(() -> ((TextView) info.findViewById(R.id.A_reasion)).getText().length() > 0);

        // left_btn starts the appeal screen. openForResult builds the activity it started, so its
        // result can be returned later.
        info.findViewById(R.id.left_btn).performClick();
        DepositRefundDesActivity appeal = Screens.openForResult(info, DepositRefundDesActivity.class);
        ((EditText) appeal.findViewById(R.id.input_edit)).setText("已按约定交付样机");
        appeal.findViewById(R.id.submit_btn).performClick();
        Screens.idleUntil(appeal::isFinishing);
        // The test expects the detail screen to reload on this result, after which the seller's
        // text shows the appeal.
        Screens.returnResult(appeal);

        TextView sellerSays = info.findViewById(R.id.B_reasion_des);
        Screens.idleUntil(() -> "已按约定交付样机".equals(sellerSays.getText().toString()));
    }

    @Test
    public void anEmptyAppealIsNotSent() throws Exception {
        Screens.register("13950000053", "secret123");
        DepositRefundDesActivity appeal = Robolectric.buildActivity(DepositRefundDesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositRefundDesActivity.class).putExtra("sid", "1")).setup().get();

        // Only the toast for an empty input is checked, and that the screen stays open.
        appeal.findViewById(R.id.submit_btn).performClick();
        Screens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请输入您的申诉内容", ShadowToast.getTextOfLatestToast());
        assertFalse(appeal.isFinishing());
    }

    private static DepositRefundInfoActivity openInfo(String refundId) {
        return Robolectric.buildActivity(DepositRefundInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DepositRefundInfoActivity.class).putExtra("fundId", refundId))
                .setup().get();
    }

    /** Applies for a refund on a task as the logged-in user (Dxs.UserAuthRefund.ApplyRefund) and returns its id. */
    private static String applyForRefund(String reason, String desc) throws Exception {
        // The logged-in user's token goes in as sessionid, so the refund is applied for as that
        // user.
        String token = App.loadUser(RuntimeEnvironment.getApplication()).getToken();
        // Only reason and desc are URL-encoded, as UTF-8, because they carry Chinese text.
        // obj_type and obj_id are fixed.
        String form = "service=Dxs.UserAuthRefund.ApplyRefund&sessionid=" + token + "&obj_type=1&obj_id=31"
                + "&reason=" + URLEncoder.encode(reason, "UTF-8") + "&desc=" + URLEncoder.encode(desc, "UTF-8");
        HttpURLConnection http = (HttpURLConnection) new URL("http://service.example/").openConnection();
        // setDoOutput together with writing the body makes HttpURLConnection send a POST.
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The "\A" delimiter makes Scanner return the whole body as one token, so an empty body
        // would make next() throw. getInputStream throws on an HTTP error status, which fails the
        // test.
        try (InputStream in = http.getInputStream(); Scanner text = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JsonObject answer = new JsonParser().parse(text.next()).getAsJsonObject();
            // The whole answer is the assertion message, so a failed application shows the
            // server's reply. The new id is then read from data.id.
            assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
            return answer.getAsJsonObject("data").get("id").getAsString();
        }
    }
}
