/*
 * Collects a service listing while a shop is being opened and publishes it through
 * SendServicePresenter. Choosing a category, an area or labels each launches a separate activity,
 * and onActivityResult copies the results into fields and views. Choosing an image compresses the
 * file and uploads it, and showUploadResult then keeps the returned URL. submitService checks the
 * fields in a fixed order, builds a parameter map and calls publishService. showSendSuccess posts
 * an EventBus event that moves shop-creation progress to step 3.
 */
package com.fenvoro.provider.ui.shop.openshop;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.SendServiceBean;
import com.fenvoro.provider.bean.ServiceLabelBean;
import com.fenvoro.provider.bean.StoreBaseInfoBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceAreaActivity;
import com.fenvoro.provider.ui.shop.sendservice.EditServiceLabelActivity;
import com.fenvoro.provider.ui.shop.sendservice.SelType1Activity;
import com.fenvoro.provider.ui.shop.sendservice.SendServiceContract;
import com.fenvoro.provider.ui.shop.sendservice.SendServicePresenter;
import com.fenvoro.provider.util.ActionSheetDialog;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.LinearLayout4Tag;
import com.fenvoro.provider.util.StringUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OpenShopUploadFragment extends BaseMvpFragment<SendServicePresenter> implements SendServiceContract.View {


    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rbShi)
    RadioButton rbShi;
    @BindView(R.id.rbFou)
    RadioButton rbFou;
    @BindView(R.id.edit_title)
    EditText editTitle;
    @BindView(R.id.edit_type)
    TextView editType;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.edit_unit)
    EditText editUnit;
    @BindView(R.id.edit_area)
    TextView editArea;
    @BindView(R.id.edit_des)
    TextView editDes;
    @BindView(R.id.edit_screen)
    EditText editScreen;
    @BindView(R.id.show_img)
    ImageView showImg;
    @BindView(R.id.tv_case_tag)
    TextView tvCaseTag;
    @BindView(R.id.ll_case_tag_content)
    LinearLayout4Tag llCaseTagContent;
    @BindView(R.id.rl_price_lay)
    RelativeLayout editPriceLay;
    @BindView(R.id.edit_unit_lay)
    RelativeLayout editUnitLay;
    @BindView(R.id.del_img)
    LinearLayout delImg;
    @BindView(R.id.must_txt)
    TextView mustTxt;

    /**
     * Guards that stop repeated taps from launching the label or type picker twice; each is set on
     * tap and cleared in onResumeHook.
     */
    private boolean labelSelecting,typeSelecting;
    @Override
    protected void onResumeHook() {
        super.onResumeHook();
        // Clearing the guards here re-enables both pickers once the fragment resumes, for example
        // after returning from the launched activity.
        typeSelecting = false;
        labelSelecting = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.open_shop_three_layout;
    }

    @Override
    protected void initViews() {
        // Injection must run here, before initData or any click handler uses presenter.
        App.getInstance().getFragmentComponent().inject(this);

    }



    @Override
    protected void initData() {
        // Tags added later are laid out vertically centred and right-aligned.
        llCaseTagContent.setGravityValue(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        // submitService reads the token from this user, so it must be loaded before any submit.
        user = App.loadUser(getContext());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    // For a negotiable price, the price and unit rows are hidden and emptied, and
                    // the chosen option's text turns black.
                    case R.id.rbShi:
                        editPriceLay.setVisibility(View.GONE);
                        editUnitLay.setVisibility(View.GONE);
                        editPrice.setText("");
                        editUnit.setText("");
                        priceType = "价格面议";
                        rbShi.setTextColor(getResources().getColor(R.color.black));
                        rbFou.setTextColor(getResources().getColor(R.color.text_gray));
                        break;
                    // For a fixed price, both rows become visible, and submitService then requires
                    // both to be non-empty.
                    case R.id.rbFou:
                        rbShi.setTextColor(getResources().getColor(R.color.text_gray));
                        rbFou.setTextColor(getResources().getColor(R.color.black));
                        editPriceLay.setVisibility(View.VISIBLE);
                        editUnitLay.setVisibility(View.VISIBLE);
                        priceType = "";
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * onActivityResult accepts ImagePicker item results only when the request code equals this
     * value.
     */
    public static final int REQUEST_CODE_IMAGE = 100;
    public static final int REQUEST_CODE_IMAGE_PICK = 101;



    /**
     * Shared by both sheet items, with which telling them apart; nothing is launched until camera
     * and storage permissions are granted.
     */
    private ActionSheetDialog.OnSheetItemClickListener sheetItemListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(final int which, String itemText) {
            AndPermission.with(getContext())
                    .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .onGranted(new Action() {
                           @Override
                        public void onAction(List<String> strings) {
                            // A which of 1 opens the grid with the TAKE extra set, and 2 opens it
                            // without; any other value does nothing. Both use REQUEST_CODE_IMAGE
                            // and selectLimit, so at most one image comes back.
                            if (which == 1) {

                                ImagePicker.getInstance().setSelectLimit(selectLimit);
                                Intent intent1 = new Intent(getContext(), ImageGridActivity.class);
                                intent1.putExtra("TAKE", true);
                                startActivityForResult(intent1, REQUEST_CODE_IMAGE);
                            } else if (which == 2) {
                                ImagePicker.getInstance().setSelectLimit(selectLimit);
                                Intent intent1 = new Intent(getContext(), ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_IMAGE);
                            }
                        }


                    }).onDenied(new Action() {
                        @Override
                        public void onAction(List<String> strings) {
                            // If a permission has been permanently denied, the app's permission
                            // settings screen opens; otherwise a fixed toast is shown.
                            if (AndPermission.hasAlwaysDeniedPermission(getContext(), strings)) {
                                AndPermission.permissionSetting(getContext()).execute();
                            } else {
                                Toast.makeText(getContext(), "没有权限", Toast.LENGTH_LONG).show();

                            }
                        }
                    }).start();
        }
    };


    /**
     * Both items route to sheetItemListener, and the sheet can be dismissed by back or by touching
     * outside it.
     */
    private void showImageSheet() {
        new ActionSheetDialog(getActivity())
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true
                ).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Red, sheetItemListener)
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Red, sheetItemListener).show();
    }


    /**
     * The picked file is compressed into a new file, and only that compressed copy goes to the
     * presenter, as a one-element list.
     */
    private void uploadImage(String path) {
        List<File> list = new ArrayList<>();
        File file = new File(path);
        list.add(CompressHelper.getDefault(getContext()).compressToFile(file));
        presenter.uploadImages(getContext(), list);
    }

    @OnClick({R.id.ll_case_tag_content, R.id.submit_btn, R.id.show_img, R.id.edit_type, R.id.edit_area, R.id.del_img, R.id.clicl_img})
    public void click(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.ll_case_tag_content:
                // While the flag is set, further taps do nothing until onResumeHook clears it; the
                // flag is set even when only the toast is shown.
                if(!labelSelecting) {
                    labelSelecting = true;
                    if (TextUtils.isEmpty(categoryIds)) {
                        showToast("请选择服务分类");
                    } else {
                        // categoryIds is comma-separated, and its first two ids go to the label
                        // editor as c1 and t1, with the current label values. Example: "12,34,56"
                        // sends c1=12 and t1=34.
                        String[] ss = categoryIds.split(",");
                        intent.setClass(getContext(),EditServiceLabelActivity.class);
                        intent.putExtra("c1",ss[0]);
                        intent.putExtra("t1",ss[1]);
                        intent.putExtra("label",label);
                        intent.putExtra("label_c",labelC);
                        intent.putExtra("label_g",labelG);
                        // 10092 is matched in onActivityResult to read the chosen labels back.
                        startActivityForResult(intent,10092);
                    }
                }

                break;

            case R.id.submit_btn:
                // The analytics event fires before validation, so it is recorded even when the
                // submission is refused.
                UmengUtils.onEvent(getContext(), "9001");

                submitService();

                break;
            case R.id.show_img:
            case R.id.clicl_img:
                showImageSheet();

                break;


            // Emptying imageUrl keeps submitService from sending the removed image.
            case R.id.del_img:
                showImg.setVisibility(View.GONE);
                delImg.setVisibility(View.GONE);
                imageUrl = "";
                break;

            case R.id.edit_type:
                if(!typeSelecting) {
                    typeSelecting = true;
                    intent.setClass(getContext(), SelType1Activity.class);
                    startActivityForResult(intent, 10085);
                }
                break;

            // The current area text and id go to the editor, so it opens on the existing
            // selection; no guard flag applies here.
            case R.id.edit_area:
                intent.setClass(getContext(), EditServiceAreaActivity.class);
                intent.putExtra("areaName", editArea.getText().toString());
                intent.putExtra("areaId", areaId);
                startActivityForResult(intent, 10090);
                break;

        }

    }


    /**
     * Passed to ImagePicker before each launch, so at most one image is chosen.
     */
    private int selectLimit = 1;


    /**
     * These hold the label values returned by EditServiceLabelActivity and sent on submit;
     * choosing a new category clears all three.
     */
    private String label = "";
    private String labelC = "";
    private String labelG = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 选一级分类
        if (resultCode == 10085) {

            // This branch keys on the result code, not the request code; the category ids arrive
            // as "tID" and the title as "tit".
            if (data != null) {
                String tit1 = data.getStringExtra("tit");
                categoryIds= data.getStringExtra("tID");
                editType.setText(tit1);

                // Labels are tied to a category, so a new category drops earlier labels, empties
                // the tag row and shows the placeholder again.
                label = "";
                labelC = "";
                labelG = "";


                llCaseTagContent.removeAllViews();

                tvCaseTag.setVisibility(View.VISIBLE);

                String[] ss = categoryIds.split(",");

                // Labels for the new category are requested with its first two ids, so categoryIds
                // must hold at least two entries.
                presenter.loadServiceLabels(getContext(), ss[0], ss[1]);
            }

        } else if (requestCode == 10090) {

            if (data != null) {
                String areaNames = data.getStringExtra("area");
                areaId = data.getStringExtra("areaId");
                editArea.setText(areaNames);
            }

        } else if (requestCode == 10092) {

            if (data != null) {

                // labeldes holds display names, while label, labelC and labelG hold the values
                // sent on submit; labelG is read from the "label_p" extra.
                String labeldes = data.getStringExtra("labeldes");
                label = data.getStringExtra("label");
                labelC = data.getStringExtra("label_c");
                labelG =  data.getStringExtra("label_p");

                if(!StringUtil.isEmptyOrNull(labeldes)){

                    // Each name becomes one yellow tag, replacing earlier tags and hiding the
                    // placeholder. Example: "a,b" yields two tags.
                    String[] labelStrs = labeldes.split(",");

                    if(null!= labelStrs && labelStrs.length>0){
                        tvCaseTag.setVisibility(View.GONE);

                        llCaseTagContent.removeAllViews();
                        ArrayList<String> labels = new ArrayList<>();

                        for(int i=0;i< labelStrs.length; i++) {
                            labels.add(labelStrs[i]);
                        }
                        llCaseTagContent.addTags(labels, R.color.yellow_tag, R.drawable.shape_stroke_yellow_25, true);
                    }

                }else{
                    // An empty description shows the placeholder, and the tag row keeps whatever
                    // it held.
                    tvCaseTag.setVisibility(View.VISIBLE);
                }

            }
        }else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // Only the first returned item is uploaded, which matches the one-image limit; the
            // result key here is "extra_result_items".
            if (data != null && requestCode == REQUEST_CODE_IMAGE) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (null != selectedImages) {
                    uploadImage(selectedImages.get(0).path);
                }


            }
        }else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // The back path reads "extra_image_items" and acts only for REQUEST_CODE_IMAGE_PICK.
            if (data != null && requestCode == REQUEST_CODE_IMAGE_PICK) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (null != selectedImages) {
                    uploadImage(selectedImages.get(0).path);
                }

            }
        }
        // The base call runs after every branch, so the parent still sees each result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The last list returned by the picker; only its first element is used.
     */
    ArrayList<ImageItem> selectedImages = null;

    @Override
    public void showStoreBaseInfo(DataObjectResponse<StoreBaseInfoBean> dataObjectResponse) {

    }


    /**
     * URL of the uploaded image. It is set in showUploadResult, emptied by del_img, and sent only
     * when non-empty.
     */
    private String imageUrl;

    @Override
    public void showUploadResult(DataObjectResponse<FileBean> dataObjectResponse) {
        // Takes the first pic_list entry, since uploadImage sends a single file.
        FileBean.PicListBean picListBean = dataObjectResponse.getData().getPic_list().get(0);
        imageUrl = picListBean.getPic_url();
        GlideUtils.loadImage(getContext(), imageUrl, showImg);
        delImg.setVisibility(View.VISIBLE);
        showImg.setVisibility(View.VISIBLE);

    }

    @Override
    public void showServiceLabels(DataObjectResponse<ServiceLabelBean> dataObjectResponse) {

    }

    private String categoryName;



    @Override
    public void showServiceDetail(DataObjectResponse<SendServiceBean> dataObjectResponse) {

    }

    @Override
    public void showUserInfo(DataObjectResponse<UserBean> dataObjectResponse) {

    }



    @Override
    public void showSendSuccess() {


        // Posts the step change rather than navigating; listeners for
        // changeProgressForCreateShopEvent receive the value 3.
        EventBus.getDefault().post(new EventModel(EventKey.changeProgressForCreateShopEvent,3));

    }


    @Override
    public void showErrorMessage(String msg) {
        // Empty or null messages are dropped, so no blank toast appears.
        if(!StringUtil.isEmptyOrNull(msg)){
            showToast(msg);
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns, so nothing is
     * sent until all pass. The order is: category, title, price and unit for a fixed price,
     * description, scene, area, then labels when customLabelRequired is set.
     */
    private void submitService() {
        if (TextUtils.isEmpty(categoryIds)) {
            showToast("请选择服务分类");
            return;
        }
        title = editTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            showToast("请填写服务标题");
            return;
        }
        // length counts UTF-16 chars, so "abc" is refused and "abcd" passes.
        if (title.length() < 4) {
            showToast("服务标题不得少于4个字");
            return;
        }


        int rid = radioGroup.getCheckedRadioButtonId();

        if (rid == R.id.rbFou) {
            // Because of trim, whitespace-only input counts as empty here, unlike in the title,
            // description and scene checks.
            if (editPrice.getText().toString().trim().length() == 0) {
                showToast("请填写价格");
                return;
            }
            if (editUnit.getText().toString().trim().length() == 0) {
                showToast("请填写自定义单位");
                return;
            }
        }

        description = editDes.getText().toString();
        if (TextUtils.isEmpty(description)) {
            showToast("请填写服务描述");
            return;
        }


        scene = editScreen.getText().toString();
        if (TextUtils.isEmpty(scene)) {
            showToast("请填写服务适应场景");
            return;
        }
        if (TextUtils.isEmpty(areaId)) {
            showToast("请选择承接服务地区");
            return;
        }
        // This blocks only when all three label fields are empty; any one being set lets
        // submission continue.
        if (customLabelRequired && TextUtils.isEmpty(label) && TextUtils.isEmpty(labelC) && TextUtils.isEmpty(labelG)) {
            showToast("请添加自定义标签");
            return;
        }


        String[] ss = categoryIds.split(",");

        Map<String, Object> map = new HashMap<>();
        map.put("token",user.getToken());


        // The id key is added only when serviceId is set and is otherwise left out.
        if (!TextUtils.isEmpty(serviceId)) {
            map.put("id", serviceId);
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            map.put("image", imageUrl);
        }

        map.put("name", title);

        // Each category id becomes catid_1, catid_2 and so on in order, padded with empty strings
        // up to catid_4. Example: "12,34" gives catid_1=12, catid_2=34, catid_3="" and catid_4="".
        for (int i=0; i< ss.length; i++){
            map.put("catid_" + (i + 1), ss[i]);
        }
        if(ss.length == 2){
            map.put("catid_" + 3, "");
            map.put("catid_" + 4, "");
        }

        if(ss.length == 3){
            map.put("catid_" + 4, "");
        }
        // A negotiable price sends empty price fields with a fixed unit label, and a fixed price
        // sends the typed values with unit "other".
        if (rid == R.id.rbShi) {
            map.put("service_price", "");
            map.put("price_unit", "");
            map.put("unit", "价格面议");
        } else {
            map.put("service_price", editPrice.getText().toString());
            map.put("price_unit", editUnit.getText().toString());
            map.put("unit", "other");
        }


        map.put("describe", description);
        map.put("scene", scene);
        map.put("area", areaId);
        // Null values from the label editor become empty strings, so each label key is always sent
        // as a string.
        if(TextUtils.isEmpty(label)){
            label ="";
        }
        if(TextUtils.isEmpty(labelC)){
            labelC ="";
        }
        if(TextUtils.isEmpty(labelG)){
            labelG ="";
        }
        map.put("label", label);
        map.put("label_c", labelC);
        map.put("label_g", labelG);
        // Every publish from this form sends isSave as 0.
        map.put("isSave", 0);

        presenter.publishService(getContext(), map);

    }


    private String scene, description1, description;

    /**
     * Area id chosen in EditServiceAreaActivity; submitService refuses while it is empty.
     */
    private String areaId;
    private String title;
    private String serviceId;
    UserBean user;
    /**
     * Comma-separated category ids from SelType1Activity, split by the label picker, the label
     * load and submitService.
     */
    private String categoryIds;
    private boolean customLabelRequired;
    boolean loaded;

    private String priceType;

}
