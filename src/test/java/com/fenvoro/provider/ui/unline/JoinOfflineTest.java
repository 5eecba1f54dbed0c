package com.fenvoro.provider.ui.unline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.Screens;
import com.fenvoro.provider.bean.PicAndVideoFileBean;
import com.fenvoro.provider.ui.mine.offline.OffLineActivity;
import com.fenvoro.provider.ui.shop.sendservice.AddOrEditCaseActivity;
import com.fenvoro.provider.util.lookpic.CustomPreviewActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * Joining an offline event (JoinUnderlineActivity): with files (a picture picked, put on the storage
 * through the OSS SDK, shown in the preview, and the join sent to the backend, which lists it with
 * the event among the user's joins and shows the event as joined), or with one of the user's
 * approved cases.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinOfflineTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void joiningWithAnUploadedPictureIsSentAndListedAmongTheUsersJoins() throws Exception {
        Screens.register("13970000201", "secret123");
        // the back office's event (type 3: the 活动列表 tab)
        Screens.backend().add("offline", "{\"id\":\"7\",\"type\":\"3\",\"title\":\"焊装线改造\",\"otime\":\"2024-05-01\","
                + "\"status\":3,\"left_num\":5}");
        JoinUnderlineActivity join = Robolectric.buildActivity(JoinUnderlineActivity.class,
                new Intent().putExtra("offline_id", 7)).setup().get();
        TextView picCount = join.findViewById(R.id.tv_pic_count);
        assertEquals("图片（0/3）", picCount.getText().toString());

        File picture = folder.newFile("plan.jpg");
        Files.write(picture.toPath(), "a picture of the plan".getBytes("UTF-8"));
        RecyclerView pics = join.findViewById(R.id.rv_pic);
        pickInto(join, pics, picture);
        Screens.idleUntil(() -> "图片（1/3）".equals(picCount.getText().toString()));
        String url = fileUrls(pics).get(0);
        assertTrue(url, url.startsWith("https://files.yunqiao.example/upload/case/"));
        assertArrayEquals(Files.readAllBytes(picture.toPath()),
                fetch("http://yunqiao-com.oss-cn-shanghai.aliyuncs.com/" + url.substring("https://files.yunqiao.example/".length())));
        assertEquals(2, fileUrls(pics).size());

        ((EditText) join.findViewById(R.id.et_case_des)).setText("三条产线的改造方案");
        join.findViewById(R.id.tv_send).performClick();
        Screens.idleUntil(join::isFinishing);

        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        ShadowActivity shadow = shadowOf(join);
        assertEquals(10010, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getBooleanExtra("joinTaskSuccess", false));
        OffLineActivity mine = Robolectric.buildActivity(OffLineActivity.class).setup().get();
        RecyclerView joins = mine.findViewById(R.id.myRecle);
        Screens.idleUntil(() -> ((BaseQuickAdapter<?, ?>) joins.getAdapter()).getData().size() == 1);
        assertTrue(Screens.visibleTexts(joins).contains("焊装线改造"));
        assertTrue(Screens.visibleTexts(joins).contains("发布时间：2024-05-01"));

        UnLineApplyActivity event = Robolectric.buildActivity(UnLineApplyActivity.class,
                new Intent().putExtra("OfflineListBean", "{\"id\":7}")).setup().get();
        Screens.idleUntil(() -> Screens.visibleTexts(event.getWindow().getDecorView()).contains("方案已提交，审核中…"));
        assertFalse(Screens.visibleTexts(event.getWindow().getDecorView()).contains("立即报名"));
    }

    @Test
    public void sendingWithoutAnyFileIsRefused() throws Exception {
        Screens.register("13970000202", "secret123");
        JoinUnderlineActivity join = Robolectric.buildActivity(JoinUnderlineActivity.class,
                new Intent().putExtra("offline_id", 7)).setup().get();
        ((EditText) join.findViewById(R.id.et_case_des)).setText("只有说明");

        join.findViewById(R.id.tv_send).performClick();
        Screens.idleUntil(() -> true);

        assertEquals("请上传附件后报名", ShadowToast.getTextOfLatestToast());
        assertTrue(!join.isFinishing());
    }

    @Test
    public void aPictureOver10MbIsRefusedAndNotUploaded() throws Exception {
        Screens.register("13970000205", "secret123");
        JoinUnderlineActivity join = Robolectric.buildActivity(JoinUnderlineActivity.class,
                new Intent().putExtra("offline_id", 7)).setup().get();
        File picture = folder.newFile("huge.jpg");
        Files.write(picture.toPath(), new byte[10 * 1024 * 1024 + 1]);

        pickInto(join, join.findViewById(R.id.rv_pic), picture);
        Screens.idleUntil(() -> true);

        assertEquals("文件大小不能超过10M", ShadowToast.getTextOfLatestToast());
        assertEquals("图片（0/3）", ((TextView) join.findViewById(R.id.tv_pic_count)).getText().toString());
    }

    @Test
    public void choosingACaseWithoutAnApprovedOneLeadsToUploadingACase() throws Exception {
        Screens.register("13970000203", "secret123");
        JoinUnderlineActivity join = Robolectric.buildActivity(JoinUnderlineActivity.class,
                new Intent().putExtra("offline_id", 7).putExtra("is_choose_case", true)).setup().get();
        TextView send = join.findViewById(R.id.tv_send);
        Screens.idleUntil(() -> "去上传案例".equals(send.getText().toString()));
        assertEquals(View.VISIBLE, join.findViewById(R.id.ll_empty_view).getVisibility());

        send.performClick();
        Screens.idleUntil(() -> true);

        Intent next = shadowOf(join).getNextStartedActivity();
        assertEquals(AddOrEditCaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromJoinTask", false));
    }

    @Test
    public void tappingAnUploadedPictureShowsItInThePreview() throws Exception {
        Screens.register("13970000204", "secret123");
        JoinUnderlineActivity join = Robolectric.buildActivity(JoinUnderlineActivity.class,
                new Intent().putExtra("offline_id", 7)).setup().get();
        File picture = folder.newFile("site.jpg");
        Files.write(picture.toPath(), "a picture of the site".getBytes("UTF-8"));
        RecyclerView pics = join.findViewById(R.id.rv_pic);
        pickInto(join, pics, picture);
        Screens.idleUntil(() -> fileUrls(pics).size() == 2);

        tapSlot(pics, 0);
        Intent next = shadowOf(join).getNextStartedActivity();
        assertEquals(CustomPreviewActivity.class.getName(), next.getComponent().getClassName());
        CustomPreviewActivity preview = Robolectric.buildActivity(CustomPreviewActivity.class, next).setup().get();
        Screens.show("preview", preview);
        ViewPager pages = preview.findViewById(R.id.viewPager);
        assertEquals(1, pages.getAdapter().getCount());
        assertEquals(View.GONE, preview.findViewById(R.id.ltAddDot).getVisibility());
        Screens.clickText(preview.getWindow().getDecorView(), "返回");
        assertTrue(preview.isFinishing());
    }

    /** Taps the picture of the list's slot at position. */
    static void tapSlot(RecyclerView list, int position) {
        Screens.idleUntil(() -> true);
        list.measure(0, 0);
        list.layout(0, 0, 480, 200);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_pic).performClick();
        Screens.idleUntil(() -> true);
    }

    /** Taps the add slot of the list, and picks file in the media picker it opens. */
    static void pickInto(Activity screen, RecyclerView list, File file) {
        tapSlot(list, list.getAdapter().getItemCount() - 1);
        Screens.idleUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        ArrayList<MediaItem> picked = new ArrayList<>();
        picked.add(new MediaItem(MediaItem.PHOTO, Uri.fromFile(file)));
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(MediaPickerActivity.EXTRA_MEDIA_SELECTED, picked));
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<String> fileUrls(RecyclerView list) {
        ArrayList<String> urls = new ArrayList<>();
        for (PicAndVideoFileBean file : ((BaseQuickAdapter<PicAndVideoFileBean, ?>) list.getAdapter()).getData()) {
            urls.add(file.getFileUrl());
        }
        return urls;
    }

    /** The bytes the storage stand-in serves at url (reached through the build's proxy settings). */
    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
