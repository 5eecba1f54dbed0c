/*
 * Each test registers its own user and opens CreateAgreementActivity for its own bid id, so saved
 * agreements do not carry over between tests. A section is opened by tapping its row and building
 * the activity from the intent the list started. Saving taps the section's top-right text, then
 * waits first for the section to finish and then for the list adapter's data to be replaced.
 * Reopening a row and reading the started intent's extras shows what was saved, because the list
 * hands the saved values to the section through those extras.
 */
package com.fenvoro.provider.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.bean.AttachBean;
import com.fenvoro.provider.ui.home.agreement.AddAttachesActivity;
import com.fenvoro.provider.ui.home.agreement.AddStepActivity;
import com.fenvoro.provider.ui.home.agreement.AgreementInfoActivity;
import com.fenvoro.provider.ui.home.agreement.CheckAndAcceptActivity;
import com.fenvoro.provider.ui.home.agreement.CreateAgreementActivity;
import com.fenvoro.provider.ui.home.agreement.ExtDutyActivity;
import com.fenvoro.provider.ui.home.agreement.KernelDesActivity;
import com.fenvoro.provider.ui.home.agreement.PropertyActivity;
import com.fenvoro.provider.ui.home.agreement.SelectPropertyDialogActivity;
import com.fenvoro.provider.ui.home.agreement.ServicePromiseActivity;
import com.fenvoro.provider.ui.home.agreement.StepInfoActivity;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Drafting a bid's agreement: CreateAgreementActivity lists the eight sections; each section
 * screen saves its part through AgreementPresenter and the list reloads the agreement, whose saved
 * values the next opening of the section starts from.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {
    /**
     * Row positions in the agreement list, 0 to 7, matching the eight rows openAgreement waits
     * for; they are passed to sectionIntent and openSection.
     */
    private static final int BASIC = 0, STEPS = 1, KERNEL = 2, CHECK = 3, PROPERTY = 4, PROMISE = 5, DUTY = 6, ATTACHES = 7;

    @Test
    public void anAddedStepIsSavedWithTheAgreement() throws Exception {
        CreateAgreementActivity create = openAgreement("13920000401", "9201");
        StepInfoActivity steps = openSection(create, STEPS, StepInfoActivity.class);
        // The steps list's footer holds the add control; its first child is clicked to start
        // AddStepActivity.
        clickFooter(steps.findViewById(R.id.topRecle));
        AddStepActivity add = Robolectric.buildActivity(AddStepActivity.class, shadowOf(steps).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.input_price)).setText("3000");
        ((EditText) add.findViewById(R.id.input_time)).setText("15");
        ((EditText) add.findViewById(R.id.input_edit)).setText("现场安装调试");
        // the price cleared again: back still asks, and its save refuses the missing price
        ((EditText) add.findViewById(R.id.input_price)).setText("");
        // With the edits unsaved, pressing back opens a dialog instead of finishing the screen.
        Screens.click(add.findViewById(R.id.top_left_button));
        assertFalse(add.isFinishing());
        // Saving from that dialog runs the same check as the save button: the empty price gives a
        // toast and the screen stays open.
        Screens.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存");
        assertEquals("请输入支付金额", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        ((EditText) add.findViewById(R.id.input_price)).setText("3000");
        // With all three fields filled the step saves, AddStepActivity finishes, and the steps
        // screen totals its single step at 3000.
        add.findViewById(R.id.top_right_text).performClick();
        Screens.idleUntil(add::isFinishing);
        assertEquals("3000", ((TextView) steps.findViewById(R.id.sumprice_txt)).getText().toString());

        // Saving the steps screen stores the step with the agreement; reopening the section shows
        // the same total, read back after the reload.
        saveAndReload(create, steps);
        StepInfoActivity again = openSection(create, STEPS, StepInfoActivity.class);
        assertEquals("3000", ((TextView) again.findViewById(R.id.sumprice_txt)).getText().toString());
    }

    @Test
    public void theKernelDescriptionIsSavedAndAnEmptyOneRefused() throws Exception {
        CreateAgreementActivity create = openAgreement("13920000402", "9202");
        KernelDesActivity kernel = openSection(create, KERNEL, KernelDesActivity.class);
        // Saving with nothing typed is refused with a toast, and the screen stays open.
        kernel.findViewById(R.id.top_right_text).performClick();
        Screens.idleUntil(() -> true);
        assertEquals("请输入核心功能描述", ShadowToast.getTextOfLatestToast());

        ((EditText) kernel.findViewById(R.id.input_edit)).setText("PLC控制柜联调");
        saveAndReload(create, kernel);
        // The reopened row passes the saved text back in its "kernel" extra.
        assertEquals("PLC控制柜联调", sectionIntent(create, KERNEL).getStringExtra("kernel"));
    }

    @Test
    public void checkAndAcceptSavesTheHintsForFieldsLeftEmpty() throws Exception {
        CreateAgreementActivity create = openAgreement("13920000403", "9203");
        CheckAndAcceptActivity check = openSection(create, CHECK, CheckAndAcceptActivity.class);
        ((EditText) check.findViewById(R.id.input1_edit)).setText("通过72小时试运行");
        saveAndReload(create, check);

        Intent reopened = sectionIntent(create, CHECK);
        assertEquals("通过72小时试运行", reopened.getStringExtra("standard"));
        // Empty fields are saved as their hint texts, so reopening returns those hints instead of
        // empty strings.
        assertEquals("甲方收到交付成果后进行检查验收", reopened.getStringExtra("method"));
        assertEquals("符合验收标准即为合格", reopened.getStringExtra("qualified"));
    }

    @Test
    public void thePropertyPickedInTheDialogIsSavedByItsCode() throws Exception {
        CreateAgreementActivity create = openAgreement("13920000404", "9204");
        PropertyActivity property = openSection(create, PROPERTY, PropertyActivity.class);
        // Tapping the selection starts the picker for a result; it is built from that request, and
        // its choice is handed back to PropertyActivity.
        property.findViewById(R.id.select_txt).performClick();
        Screens.idleUntil(() -> true);
        SelectPropertyDialogActivity picker = Screens.openForResult(property, SelectPropertyDialogActivity.class);
        ViewGroup rows = picker.findViewById(R.id.add_lay);
        // The third row, index 2, is picked: the screen shows its label, while the saved value is
        // its code "3".
        rows.getChildAt(2).performClick();
        Screens.returnResult(picker);
        assertEquals("共同享有", ((TextView) property.findViewById(R.id.select_txt)).getText().toString());

        saveAndReload(create, property);
        assertEquals("3", sectionIntent(create, PROPERTY).getStringExtra("property"));
    }

    @Test
    public void theServicePromiseIsSavedAndAnEmptyOneRefused() throws Exception {
        CreateAgreementActivity create = openAgreement("13920000405", "9205");
        ServicePromiseActivity promise = openSection(create, PROMISE, ServicePromiseActivity.class);
        promise.findViewById(R.id.top_right_text).performClick();
        Screens.idleUntil(() -> true);
        assertEquals("请输入保质期", ShadowToast.getTextOfLatestToast());

        ((EditText) promise.findViewById(R.id.input_edit)).setText("质保一年");
        saveAndReload(create, promise);
        assertEquals("质保一年", sectionIntent(create, PROMISE).getStringExtra("after_period"));
    }

    @Test
    public void anExtraDutyIsSavedOnlyWhenNoIsChosen() throws Exception {
        CreateAgreementActivity create = openAgreement("13920000406", "9206");
        ExtDutyActivity duty = openSection(create, DUTY, ExtDutyActivity.class);
        // The input stays hidden until "no" (rbFou) is chosen; only then can an extra duty be
        // typed.
        assertEquals(View.GONE, duty.findViewById(R.id.input_lay).getVisibility());
        duty.findViewById(R.id.rbFou).performClick();
        assertEquals(View.VISIBLE, duty.findViewById(R.id.input_lay).getVisibility());
        ((EditText) duty.findViewById(R.id.input_edit)).setText("乙方负责培训操作人员");
        saveAndReload(create, duty);

        // Built directly so the same section can be saved a second time; the first save's text
        // comes back in the input.
        ExtDutyActivity again = Robolectric.buildActivity(ExtDutyActivity.class, sectionIntent(create, DUTY)).setup().get();
        assertEquals("乙方负责培训操作人员", ((EditText) again.findViewById(R.id.input_edit)).getText().toString());
        // Switching back to rbShi and saving drops the duty; TextUtils.isEmpty passes for both a
        // missing extra and an empty string.
        again.findViewById(R.id.rbShi).performClick();
        saveAndReload(create, again);
        assertTrue(TextUtils.isEmpty(sectionIntent(create, DUTY).getStringExtra("ext_duty")));
    }

    @Test
    public void aPickedPictureIsUploadedAndAttached() throws Exception {
        CreateAgreementActivity create = openAgreement("13920000407", "9207");
        AddAttachesActivity attaches = openSection(create, ATTACHES, AddAttachesActivity.class);
        // The permissions are granted before the tap so the screen does not need to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
        RecyclerView pictures = attaches.findViewById(R.id.recyclerView);
        // Tapping the first cell of the pictures grid opens a choice sheet as a dialog.
        pictures.getLayoutManager().findViewByPosition(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Choosing the album starts a picker for a result, which Robolectric records instead of
        // launching.
        clickText(sheet.getWindow().getDecorView(), "从相册选择");
        Screens.idleUntil(() -> shadowOf(attaches).peekNextStartedActivityForResult() != null);

        Intent picked = new Intent().putExtra("extra_result_items", new ArrayList<>(java.util.Collections.singletonList(picture())));
        // The picker's answer is handed back by hand: the request intent as started, result code
        // 1004, and the picked ImageItems as an ArrayList under "extra_result_items".
        shadowOf(attaches).receiveResult(shadowOf(attaches).getNextStartedActivityForResult().intent, 1004, picked);
        saveAndReload(create, attaches);

        // One AttachBean is saved, and its non-null file URL shows that the picture went through
        // the upload.
        List<AttachBean> saved = (List<AttachBean>) sectionIntent(create, ATTACHES).getSerializableExtra("photos");
        assertNotNull(saved);
        assertEquals(1, saved.size());
        assertNotNull(saved.get(0).getFileurl());
    }

    @Test
    public void anAgreementWithItsFiveRequiredSectionsDoneIsSent() throws Exception {
        CreateAgreementActivity create = openAgreement("13920000408", "9208");
        TextView send = create.findViewById(R.id.send_btn);
        // Before any section is saved, the send button shows its unfinished text.
        assertEquals("未完成", send.getText().toString());

        AgreementInfoActivity basic = openSection(create, BASIC, AgreementInfoActivity.class);
        ((EditText) basic.findViewById(R.id.seller_name)).setText("常州精工机械");
        ((EditText) basic.findViewById(R.id.buger_name)).setText("示例自动化");
        saveAndReload(create, basic);

        KernelDesActivity kernel = openSection(create, KERNEL, KernelDesActivity.class);
        ((EditText) kernel.findViewById(R.id.input_edit)).setText("数据采集系统");
        saveAndReload(create, kernel);
        // Check-and-accept is saved exactly as it opens, with every field empty; this still
        // completes it because empty fields are saved as their hints.
        saveAndReload(create, openSection(create, CHECK, CheckAndAcceptActivity.class));
        PropertyActivity property = openSection(create, PROPERTY, PropertyActivity.class);
        property.findViewById(R.id.select_txt).performClick();
        Screens.idleUntil(() -> true);
        SelectPropertyDialogActivity picker = Screens.openForResult(property, SelectPropertyDialogActivity.class);
        ((ViewGroup) picker.findViewById(R.id.add_lay)).getChildAt(0).performClick();
        Screens.returnResult(picker);
        saveAndReload(create, property);
        ServicePromiseActivity promise = openSection(create, PROMISE, ServicePromiseActivity.class);
        ((EditText) promise.findViewById(R.id.input_edit)).setText("质保两年");
        saveAndReload(create, promise);
        // Basic info, kernel, check, property and promise together are what switch the button to
        // its send text.
        assertEquals("发送", send.getText().toString());
        // an optional section saved as well (the extra duty) leaves it sendable
        ExtDutyActivity duty = openSection(create, DUTY, ExtDutyActivity.class);
        duty.findViewById(R.id.rbFou).performClick();
        ((EditText) duty.findViewById(R.id.input_edit)).setText("甲方提供场地");
        saveAndReload(create, duty);

        assertEquals("发送", send.getText().toString());
        send.performClick();
        // A successful send finishes the agreement screen.
        Screens.idleUntil(create::isFinishing);
    }

    /** Opens the agreement of bid as a registered user and waits for its eight sections. */
    private static CreateAgreementActivity openAgreement(String phone, String bid) throws Exception {
        // Each test uses a different phone number, so each works as a separate user.
        Screens.register(phone, "secret123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateAgreementActivity.class).putExtra("bidId", bid);
        CreateAgreementActivity create = Robolectric.buildActivity(CreateAgreementActivity.class, intent).setup().get();
        RecyclerView rows = create.findViewById(R.id.topRecle);
        // The list fills once the agreement has loaded; eight rows means every section is present.
        Screens.idleUntil(() -> rows.getAdapter().getItemCount() == 8);
        return create;
    }

    /**
     * Taps a row and returns the intent it started, failing with a message if no section opened;
     * the intent's extras hold that section's saved values.
     */
    private static Intent sectionIntent(CreateAgreementActivity create, int row) {
        Screens.tapRow(create.findViewById(R.id.topRecle), row);
        Intent next = shadowOf(create).getNextStartedActivity();
        assertNotNull("no section opened", next);
        return next;
    }

    /**
     * Checks that the row opens the expected activity before building it, so a moved row fails by
     * naming the classes rather than with a cast error.
     */
    private static <T extends Activity> T openSection(CreateAgreementActivity create, int row, Class<T> type) {
        Intent next = sectionIntent(create, row);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Taps the section's save, waits for it to close, then for the agreement list to reload. */
    private static void saveAndReload(CreateAgreementActivity create, Activity section) {
        // Keeps the current data list by reference: the reload is detected when the adapter holds
        // a different list object, even if its contents are equal.
        List<?> before = ((BaseQuickAdapter) ((RecyclerView) create.findViewById(R.id.topRecle)).getAdapter()).getData();
        section.findViewById(R.id.top_right_text).performClick();
        Screens.idleUntil(section::isFinishing);
        Screens.idleUntil(() -> ((BaseQuickAdapter) ((RecyclerView) create.findViewById(R.id.topRecle)).getAdapter()).getData() != before);
    }

    private static void clickFooter(RecyclerView list) {
        ((BaseQuickAdapter) list.getAdapter()).getFooterLayout().getChildAt(0).performClick();
        Screens.idleUntil(() -> true);
    }

    /**
     * Walks the whole view tree depth first and clicks every TextView whose text equals the given
     * text exactly, so several matches are all clicked.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    private static ImageItem picture() throws Exception {
        // A real 40 by 30 PNG is written to a temporary file so the upload has an actual image to
        // read.
        File file = File.createTempFile("site", ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        // The attach screen finds the picked picture through this absolute path.
        item.path = file.getAbsolutePath();
        // the picker fills in the file's display name
        item.name = file.getName();
        return item;
    }
}
