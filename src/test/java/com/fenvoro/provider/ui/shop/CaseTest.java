/*
 * Publishes project cases through AddOrEditCaseActivity and the sub-screens it starts. Each
 * sub-screen is built with Screens.openForResult and handed back with Screens.returnResult.
 * publishCase fills a whole form: title, product, price, an uploaded main picture, three process
 * steps, the workload before, and optionally a new custom category. It then ticks the agreement
 * and presses tv_right_button, waiting for the form to finish. The tests then look at the result
 * screen, the case's detail, the form reopened for editing, validation, drafts and a single
 * picture slot. List checks build ProjectCaseActivity and find a page's fragment by its
 * tabPosition argument.
 */
package com.fenvoro.provider.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.bean.PicAndVideoFileBean;
import com.fenvoro.provider.ui.shop.casemanage.CaseDetailActivity;
import com.fenvoro.provider.ui.shop.casemanage.ProjectCaseActivity;
import com.fenvoro.provider.ui.shop.casemanage.ProjectCaseFragment;
import com.fenvoro.provider.ui.shop.sendservice.AddCustomCateActivity;
import com.fenvoro.provider.ui.shop.sendservice.AddOrEditCaseActivity;
import com.fenvoro.provider.ui.shop.sendservice.AddOrEditCaseResultActivity;
import com.fenvoro.provider.ui.shop.sendservice.BeforeOrAfterWorkActivity;
import com.fenvoro.provider.ui.shop.sendservice.ChooseCustomCateActivity;
import com.fenvoro.provider.ui.shop.sendservice.TechnologicalProcessActivity;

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
import java.util.Arrays;
import java.util.List;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Publishing a project case through its form and the screens it opens (main picture, process
 * steps, workload before the project, a custom category), the result screen, the case's detail and
 * the form reopened for editing; drafts in the case management tabs, deleted from there.
 */
@RunWith(RobolectricTestRunner.class)
public class CaseTest {

    @Test
    public void aPublishedCaseOpensTheResultScreen() throws Exception {
        Screens.register("13940000101", "secret123");
        publishCase("冲压线自动上下料", null);

        // Publishing starts the result screen; its caseId extra is the new case's id.
        AddOrEditCaseResultActivity result = Screens.open(AddOrEditCaseResultActivity.class);
        String caseId = result.getIntent().getStringExtra("caseId");
        assertTrue(caseId != null && !caseId.isEmpty());
        assertTrue(Screens.visibleTexts(result.getWindow().getDecorView()).containsAll(Arrays.asList("案例提交成功", "继续添加案例")));

        // approved by the back office, it is on the shelf: listed under 已上架
        Screens.backend().add("approval", "{\"kind\":\"case\",\"title\":\"冲压线自动上下料\",\"status\":1}");
        // Built after the approval is added, so the first load of tab 0 can include the case.
        RecyclerView onShelf = tab(Robolectric.buildActivity(ProjectCaseActivity.class).setup().get(), 0).findViewById(R.id.myRecle);
        Screens.idleUntil(() -> Screens.visibleTexts(onShelf).contains("冲压线自动上下料"));
    }

    @Test
    public void aPublishedCasesDetailShowsItsTitleAndStepsAndTheFormReopensWithItsCustomCategory() throws Exception {
        Screens.register("13940000104", "secret123");
        // an & in the title is part of the title, not a break in the form
        publishCase("焊装线&视觉检测", "汽车焊装");

        // The caseId from the result screen is reused to open both the detail and the edit form.
        String caseId = Screens.open(AddOrEditCaseResultActivity.class).getIntent().getStringExtra("caseId");
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), CaseDetailActivity.class).putExtra("caseId", caseId);
        CaseDetailActivity detail = Robolectric.buildActivity(CaseDetailActivity.class, detailIntent).setup().get();
        // shows matches substrings, so the title is found even inside a longer text.
        Screens.idleUntil(() -> shows(detail, "焊装线&视觉检测"));
        // The first process step entered by publishCase.
        assertTrue(shows(detail, "拆除旧线"));

        Intent editIntent = new Intent(RuntimeEnvironment.getApplication(), AddOrEditCaseActivity.class).putExtra("caseId", caseId);
        AddOrEditCaseActivity edit = Robolectric.buildActivity(AddOrEditCaseActivity.class, editIntent).setup().get();
        TextView customCate = edit.findViewById(R.id.tv_custom_cate);
        // The edit form loads the case asynchronously; the custom category must come back as it
        // was chosen.
        Screens.idleUntil(() -> "汽车焊装".contentEquals(customCate.getText()));
    }

    @Test
    public void publishingNamesTheFirstMissingValueAndSendsNothing() throws Exception {
        Screens.register("13940000102", "secret123");
        AddOrEditCaseActivity form = Robolectric.buildActivity(AddOrEditCaseActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_case_title)).setText("冲压线自动上下料");
        ((CheckBox) form.findViewById(R.id.checkBox)).setChecked(true);

        // With only the title and agreement set, the first check that fails is the product name.
        Screens.click(form.findViewById(R.id.tv_right_button));
        assertEquals("请填写产品名", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_product_name)).setText("汽车门板");
        ((EditText) form.findViewById(R.id.et_price)).setText("120000");
        // With product and price filled, the next missing value is the main picture, and the form
        // stays open.
        Screens.click(form.findViewById(R.id.tv_right_button));
        assertEquals("请上传主图/视频", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aDraftIsListedUnderDraftsAndDeletedFromThere() throws Exception {
        Screens.register("13940000103", "secret123");
        AddOrEditCaseActivity form = Robolectric.buildActivity(AddOrEditCaseActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_case_title)).setText("喷涂机器人草稿");
        ((CheckBox) form.findViewById(R.id.checkBox)).setChecked(true);
        // tv_left_button saves the form as a draft and closes it.
        Screens.click(form.findViewById(R.id.tv_left_button));
        Screens.idleUntil(form::isFinishing);

        ProjectCaseActivity cases = Robolectric.buildActivity(ProjectCaseActivity.class).setup().get();
        ((ViewPager) cases.findViewById(R.id.vp_system)).setCurrentItem(4);
        RecyclerView drafts = tab(cases, 4).findViewById(R.id.myRecle);
        Screens.idleUntil(() -> Screens.visibleTexts(drafts).contains("喷涂机器人草稿"));

        // The row's bt_right asks for confirmation in a dialog rather than deleting at once.
        Screens.click(Screens.row(drafts, 0).findViewById(R.id.bt_right));
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.visibleTexts(confirm).containsAll(Arrays.asList("您确认要删除该案例吗？", "取消")));
        Screens.clickText(confirm, "确认删除");
        Screens.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The success toast comes first, then the row must disappear from the reloaded list.
        Screens.idleUntil(() -> !Screens.visibleTexts(drafts).contains("喷涂机器人草稿"));
    }

    @Test
    public void aPicturePickedForThePictureSlotIsUploadedAndShownThere() throws Exception {
        Screens.register("13940000105", "secret123");
        AddOrEditCaseActivity form = Robolectric.buildActivity(AddOrEditCaseActivity.class).setup().get();
        // Read permission is granted before the tap, so the slot opens the media picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Screens.click(form.findViewById(R.id.iv_pic_1));
        pickPicture(form, "part.jpg");

        View delete = form.findViewById(R.id.iv_del_pic_1);
        Screens.idleUntil(() -> delete.getVisibility() == View.VISIBLE);
        // One picture out of the slot's three.
        assertEquals("1/3", ((TextView) form.findViewById(R.id.tv_pic_count)).getText().toString());
    }

    /** Fills the case form through the screens it opens (with a new custom category, when one is named) and publishes it. */
    private static void publishCase(String title, String customCate) throws Exception {
        AddOrEditCaseActivity form = Robolectric.buildActivity(AddOrEditCaseActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.et_case_title)).setText(title);
        ((EditText) form.findViewById(R.id.et_product_name)).setText("汽车门板");
        ((EditText) form.findViewById(R.id.et_price)).setText("120000");
        uploadMainPicture(form);
        enterProcessSteps(form, "拆除旧线", "安装机械手", "联调");
        enterWorkBefore(form, "6", "300", "件/天", "92");
        // A custom category is added only when one is named.
        if (customCate != null) {
            addAndPickCustomCategory(form, customCate);
        }
        ((CheckBox) form.findViewById(R.id.checkBox)).setChecked(true);

        Screens.click(form.findViewById(R.id.tv_right_button));
        // A successful publish finishes the form.
        Screens.idleUntil(form::isFinishing);
    }

    /**
     * Searches every visible text in the screen's window for text as a substring.
     */
    private static boolean shows(Activity screen, String text) {
        for (String shown : Screens.visibleTexts(screen.getWindow().getDecorView())) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the view of the ProjectCaseFragment whose tabPosition argument matches. It fails
     * with an AssertionError when that page's fragment has not been created.
     */
    private static View tab(ProjectCaseActivity cases, int position) {
        List<Fragment> tabs = cases.getSupportFragmentManager().getFragments();
        for (Fragment tab : tabs) {
            if (tab instanceof ProjectCaseFragment && tab.getArguments().getInt("tabPosition") == position) {
                return tab.getView();
            }
        }
        throw new AssertionError("no tab " + position);
    }

    /** Taps the 主图/视频 slot, picks a picture in the media picker, and waits for its upload. */
    private static void uploadMainPicture(AddOrEditCaseActivity form) throws Exception {
        // Both permissions are granted before the tap, so the slot opens the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView files = form.findViewById(R.id.rv_file);
        // The first row's iv_pic is the slot that opens the media picker.
        Screens.click(Screens.row(files, 0).findViewById(R.id.iv_pic));
        pickPicture(form, "line.jpg");
        // the slot holds the stored file's address once the storage upload has finished
        PicAndVideoFileBean slot = (PicAndVideoFileBean) ((BaseQuickAdapter) files.getAdapter()).getData().get(0);
        // A non-null address is not enough to pass: it must end in .jpg.
        Screens.idleUntil(() -> slot.getFileUrl() != null && slot.getFileUrl().endsWith(".jpg"));
    }

    /** In the media picker the form opened, picks a picture file of that name. */
    private static void pickPicture(AddOrEditCaseActivity form, String name) throws Exception {
        // Builds the picker activity the form started, so its result goes back to the form.
        MediaPickerActivity picker = Screens.openForResult(form, MediaPickerActivity.class);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes an 8x8 JPEG at quality 90 into the cache directory, so the upload has a real
        // file; the stream is closed before the file is picked.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<MediaItem> picked = new ArrayList<>();
        picked.add(new MediaItem(MediaItem.PHOTO, Uri.fromFile(picture)));
        // The picked items travel under EXTRA_MEDIA_SELECTED with RESULT_OK.
        picker.setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(MediaPickerActivity.EXTRA_MEDIA_SELECTED, picked));
        picker.finish();
        // Delivers the finished picker's result to the form's onActivityResult.
        Screens.returnResult(picker);
    }

    private static void enterProcessSteps(AddOrEditCaseActivity form, String... steps) {
        RecyclerView process = form.findViewById(R.id.rv_technological_process);
        // The 添加工艺流程 entry in the first process row opens the step editor.
        Screens.clickText(Screens.row(process, 0), "添加工艺流程");
        TechnologicalProcessActivity editor = Screens.openForResult(form, TechnologicalProcessActivity.class);
        RecyclerView rows = editor.findViewById(R.id.recyclerView);
        // Fills one editor row per step, which needs at least steps.length rows; each field takes
        // focus before its text, as typing would.
        for (int i = 0; i < steps.length; i++) {
            EditText content = Screens.row(rows, i).findViewById(R.id.et_content);
            content.requestFocus();
            content.setText(steps[i]);
        }
        Screens.click(editor.findViewById(R.id.tv_right_button));
        Screens.returnResult(editor);
        // After the result comes back, the form's first process row shows the first step.
        assertTrue(Screens.visibleTexts(Screens.row(process, 0)).contains(steps[0]));
    }

    /** Adds the custom category name on the chooser's add screen, then picks it. */
    private static void addAndPickCustomCategory(AddOrEditCaseActivity form, String name) {
        Screens.click(form.findViewById(R.id.tv_custom_cate));
        // The chooser opens its own add screen; that screen's result returns to the chooser, not
        // to the form.
        ChooseCustomCateActivity choose = Screens.openForResult(form, ChooseCustomCateActivity.class);
        Screens.click(choose.findViewById(R.id.tv_add_cate));
        AddCustomCateActivity add = Screens.openForResult(choose, AddCustomCateActivity.class);
        ((EditText) add.findViewById(R.id.et_content)).setText(name);
        Screens.click(add.findViewById(R.id.tv_add_cate));
        // the screen's own 提交
        Screens.clickText(add.getWindow().getDecorView(), "提交");
        Screens.idleUntil(add::isFinishing);
        Screens.returnResult(add);
        RecyclerView cates = choose.findViewById(R.id.recyclerView);
        Screens.idleUntil(() -> Screens.visibleTexts(cates).contains(name));
        // Tapping row 0 relies on the new category being the first row listed.
        Screens.tapRow(cates, 0);
        Screens.click(choose.findViewById(R.id.tv_send));
        Screens.returnResult(choose);
        assertEquals(name, ((TextView) form.findViewById(R.id.tv_custom_cate)).getText().toString());
    }

    private static void enterWorkBefore(AddOrEditCaseActivity form, String people, String capacity, String unit, String yield) {
        Screens.click(form.findViewById(R.id.tv_before_work));
        BeforeOrAfterWorkActivity work = Screens.openForResult(form, BeforeOrAfterWorkActivity.class);
        ((EditText) work.findViewById(R.id.et_personCount)).setText(people);
        ((EditText) work.findViewById(R.id.et_capacity)).setText(capacity);
        ((EditText) work.findViewById(R.id.et_capacity_unit)).setText(unit);
        ((EditText) work.findViewById(R.id.et_yield)).setText(yield);
        Screens.click(work.findViewById(R.id.tv_button));
        Screens.returnResult(work);
        // Built from the four values: 6 people, capacity 300 with unit 件/天, and yield 92 followed
        // by %.
        assertEquals("用工情况：6人；产能：300件/天；良品率：92%；",
                ((TextView) form.findViewById(R.id.tv_before_work)).getText().toString());
    }
}
