/*
 * Lets the user collect images for a bid's agreement, shows them in a four-column grid, and saves
 * them as a comma-separated attachment list. Existing attachments arrive through the intent. New
 * images come from the camera or gallery picker after a permission request, and the preview screen
 * can replace the whole list. On save, images without a name are compressed and uploaded through
 * AgreementPresenter.uploadAttachments, and onFileUploaded then merges the returned value with the
 * existing ids and submits. If nothing new was added, the ids are submitted directly, and
 * onAgreementSubmitted posts a refresh event and closes the screen.
 */
package com.fenvoro.provider.ui.home.agreement;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ImagePickerAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AgettmentBean;
import com.fenvoro.provider.bean.AttachBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.ActionSheetDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.nanchen.compresshelper.CompressHelper;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddAttachesActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener,
        IBaseMvpActivity, AgreementContract.View {

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter is built over selectedImages, and every change to that list is handed back to it
     * through setData.
     */
    private ImagePickerAdapter imageAdapter;

    /**
     * Holds both restored attachments and newly picked images. An empty name marks an image that
     * still has to be uploaded.
     */
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();
    private int maxImages = 100;
    private String bidId;

    /**
     * Loaded in initData. Its token goes into every submit request.
     */
    UserBean user;
    List<AttachBean> attaches;

    @Inject
    AgreementPresenter presenter;

    @Override
    public AbsBasePresenter getPresenter() {
        // Returns the injected field, which stays null until initViews has run the injection.
        return getPresenter3();
    }

    public AgreementPresenter getPresenter3() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.addattaches_layout;
    }

    @Override
    public void initViews() {
        // This call is the only place the presenter field is filled, so the click and upload paths
        // that use it need initViews to have run first.
        App.getInstance().getActivityComponent().inject(this);

    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("上传附件");
        topRightText.setText("保存");

        // The photos extra may be absent, and in that case the grid starts empty.
        bidId = getIntent().getStringExtra("bidId");
        attaches = (List<AttachBean>) getIntent().getSerializableExtra("photos");

        user = App.loadUser(this);


        if( attaches != null) {
            for (AttachBean photo : attaches){
                ImageItem image = new ImageItem();
                // Items restored here carry the attach id in name and the file URL in path. On save, a
                // non-empty name marks an item as already uploaded.
                image.path = photo.getFileurl();
                image.name = photo.getId();
                selectedImages.add(image);
            }
        }
        imageAdapter = new ImagePickerAdapter(this, selectedImages, maxImages);
        imageAdapter.setOnItemClickListener(this);
        // Four images per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imageAdapter);
    }


    /**
     * onItemClick treats position -1 as the add request and every other position as an index into
     * the adapter's data to preview.
     */
    public static final int ACTION_ADD = -1;
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case ACTION_ADD:
                //添加图片
                new ActionSheetDialog(this).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Red, sheetItemListener)
                        .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Red, sheetItemListener)
                        .show();
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // The cast requires getData to return an ArrayList. When the preview comes back
                // with RESULT_CODE_BACK, its list replaces selectedImages.
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getData());
                intentPreview.putExtra("selected_image_position", position);
                intentPreview.putExtra("extra_from_items", true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    /**
     * Holds the list last received from the picker or the preview. It is read only inside
     * onActivityResult.
     */
    ArrayList<ImageItem> resultImages = null;

    public static final int REQUEST_CODE_IMAGE = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private ActionSheetDialog.OnSheetItemClickListener sheetItemListener = new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
        public void onClick(final int position, String text) {
            // Camera and storage access are both requested for either sheet choice. If they are
            // denied, AndPermission.hasAlwaysDeniedPermission decides between its follow-up and a toast.
            AndPermission.with(AddAttachesActivity.this)
                    .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
                    .onGranted(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // Position 1 is the first sheet item and opens the picker with TAKE
                            // set to true. Position 2 is the second item and opens it without that
                            // extra.
                            if (position == 1) {
                                // The picker may add only what is left under maxImages. For
                                // example, with 3 images already selected, up to 97 more can be
                                // picked.
                                ImagePicker.getInstance().setSelectLimit(maxImages - selectedImages.size());
                                Intent intent = new Intent(AddAttachesActivity.this, ImageGridActivity.class);
                                intent.putExtra("TAKE", true);
                                startActivityForResult(intent, REQUEST_CODE_IMAGE);
                            } else if (position == 2) {
                                ImagePicker.getInstance().setSelectLimit(maxImages - selectedImages.size());
                                Intent intent = new Intent(AddAttachesActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_IMAGE);
                            }
                        }
                    })
                    .onDenied(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            if (AndPermission.hasAlwaysDeniedPermission(AddAttachesActivity.this, permissions)) {
                                AndPermission.permissionSetting(AddAttachesActivity.this).execute();
                            } else {
                                Toast.makeText(AddAttachesActivity.this, "没有权限", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .start();
            }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //选择图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Picker results are appended to the current list.
            if (data != null && requestCode == REQUEST_CODE_IMAGE) {
                resultImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (resultImages != null) {
                    for (ImageItem item : resultImages) {
                        // Clearing the name marks each picked image for upload on save, whatever
                        // the picker put there.
                        item.name = null;
                    }
                    selectedImages.addAll(resultImages);
                    imageAdapter.setData(selectedImages);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //从预览界面返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                resultImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (resultImages != null) {
                    // The preview returns the whole list, possibly with items removed, so it
                    // replaces the current list instead of being appended.
                    selectedImages.clear();
                    selectedImages.addAll(resultImages);
                    imageAdapter.setData(selectedImages);
                }
            }
        }
        // The superclass is called after handling, for every request and result code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                List<File> photos = new ArrayList<>();
                // Items with an empty name are compressed from the path in path and uploaded. The
                // rest are resubmitted by their name value.
                for ( final ImageItem item : selectedImages) {
                    if (TextUtils.isEmpty(item.name) ){
                        File file = new File(item.path);
                        File photo = CompressHelper.getDefault(this).compressToFile(file);
                        photos.add(photo);
                    }
                }
                // With no new files, only the names of items that are already uploaded are joined.
                if (photos.size() == 0) {
                    // Submit agreement directly
                    String attaches = "";
                    for (final ImageItem item : selectedImages) {
                        attaches += TextUtils.isEmpty(item.name) ? "" : item.name + ",";
                    }
                    // Drops the trailing comma. For example, names "12" and "15" build "12,15,"
                    // and become "12,15", while no names leave the string empty.
                    attaches = (attaches.length() > 0)? attaches.substring(0, attaches.length() -1 ) : attaches;

                    Map<String, Object> params = new HashMap<>();
                    params.put("token", user.getToken());
                    params.put("bid", bidId);
                    params.put("attaches", attaches);

                    presenter.submitAgreement(this, params);

                } else {
                    // The upload is asynchronous, and the submit for this path happens later in
                    // onFileUploaded.
                    presenter.uploadAttachments(this, photos);
                }
                break;

        }
    }


    @Override
    public void onAgreementDetail(DataObjectResponse<AgettmentBean> result) {

    }

    @Override
    public void onAgreementSubmitted(DataObjectResponse<AgettmentBean> result) {
        // The refresh event is posted before finish closes the screen.
        EventBus.getDefault().post(new EventModel(EventKey.refreshAgreementInfoEvent));

        finish();
    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> result) {
        // New images still have empty names, so the loop below skips them and the upload's attach
        // value stands in for them.
        String uploadedFiles = result.getData().getAttach();

        String attaches = "";
        for (final ImageItem item : selectedImages) {
            attaches += TextUtils.isEmpty(item.name) ? "" : item.name + ",";
        }
        // Each existing name already ends in a comma, so appending works directly. For example,
        // "12" and "15" with uploaded value X give "12,15,X", and with no existing names the
        // result is just X.
        attaches += uploadedFiles;

        Map<String, Object> params = new HashMap<>();
        params.put("token", user.getToken());
        params.put("bid", bidId);
        params.put("attaches", attaches);

        presenter.submitAgreement(this, params);

    }

    @Override
    public void showError(String message) {
        // Presenter errors reach the user only as a toast.
        showToast(message);
    }
}
