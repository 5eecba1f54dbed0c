/*
 * Static helpers build and show the app's dialogs and report button taps back through the small
 * listener interfaces declared near the end. Each helper inflates a layout into a Dialog with the
 * dialog style, shows it, sets its content view, and stretches the window to the full display
 * width, anchored at the bottom or the centre. The shown dialog goes into a public static field,
 * and its click handlers dismiss through that field when they run; several helpers share one
 * field, mainly messageDialog and editCaseDialog. Selection dialogs flip select flags on the
 * caller's own bean list and read those flags back on confirm. Two countdown dialogs share a
 * single CountDownTimer field, and private builders make the clickable spans for agreement text
 * and the cloned card list for the template picker.
 */
package com.fenvoro.provider.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.BusinessTypeAdapter;
import com.fenvoro.provider.adapter.CaseDetailAdapter;
import com.fenvoro.provider.adapter.ReturnEquityDialogAdapter;
import com.fenvoro.provider.adapter.SelBankAdapter;
import com.fenvoro.provider.adapter.SelLocationAdapter;
import com.fenvoro.provider.adapter.SelSucessCaseAdapter;
import com.fenvoro.provider.adapter.SelTaskAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.AreaBean;
import com.fenvoro.provider.bean.AvailableTaskBean;
import com.fenvoro.provider.bean.BankBean;
import com.fenvoro.provider.bean.BusinessTypeBean;
import com.fenvoro.provider.bean.CardInfoBean;
import com.fenvoro.provider.bean.JustTitleAndContentBean;
import com.fenvoro.provider.bean.ReturnedEquityDialogBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.shop.taskinfo.business.SendBusinessCardActivity;
import com.fenvoro.provider.ui.web.ShowWebActivity;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Title:DialogUtils
 * Description:对话框组件
 */

public class DialogUtils {

    /**
     * Holds the dialog most recently shown by showUpOrDownDialog, which also backs
     * showConfirmDialog and showDeleteConfirm. Its handlers dismiss through this field, so they
     * act on whatever dialog it holds at click time.
     */
    public static Dialog upDownDialog;
    /**
     * Kept apart from upDownDialog even though showPutOnOffConfirm inflates the same layout. A
     * put-on/put-off confirmation and a generic confirm dialog therefore keep separate references.
     */
    public static Dialog confirmUpDownDialog;

    /**
     * 确认删除按钮dialog
     * @param activity
     * @return
     */
    public static Dialog showDeleteConfirm(Activity activity,OnClickClickListener listener){
        // Delegates with a fixed prompt and confirm label. The empty cancel text that
        // showConfirmDialog passes on keeps the layout's default cancel label.
        return showConfirmDialog(activity,"您确认要删除该案例吗？","确认删除",listener);
    }

    /**
     * 确认对话框，取消按钮使用默认文字
     * @param activity
     * @return
     */
    public static Dialog showConfirmDialog(Activity activity,String content,String leftButton,OnClickClickListener listener){
        // Passes "" as strRight, which showUpOrDownDialog reads as "keep the default cancel text".
        // The result is the dialog now stored in upDownDialog.
        return  showUpOrDownDialog(activity,content,"",leftButton,listener);
    }

    /**
     * Bottom sheet listing the given title/content pairs, one adapter row per bean. Only the close
     * icon ends it from inside the layout.
     */
    public static Dialog showCaseDetail(Activity activity, ArrayList<JustTitleAndContentBean> list){
        View view =  LayoutInflater.from(activity).inflate(R.layout.dialog_case_detail, null);
        // Each dialog helper below, except showPermissionRationale, repeats this order. It builds
        // the Dialog in the dialog style, shows it, then sets the content view and edits the
        // window attributes, so the width change goes to the live window and is written back with
        // setAttributes.
        caseDetailDialog = new Dialog(activity, R.style.dialog);
        caseDetailDialog.show();
        caseDetailDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = caseDetailDialog.getWindow();
        // Bottom gravity plus the full display width set next turns the dialog into an
        // edge-to-edge sheet along the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = caseDetailDialog.getWindow().getAttributes();
        // Display.getWidth gives the display width in pixels. With MATCH_PARENT content this
        // removes the side margins the dialog style would otherwise leave.
        params.width = display.getWidth();
        caseDetailDialog.getWindow().setAttributes(params);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        RVItemDecoration itemDecoration = new RVItemDecoration(1,1);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(itemDecoration);
        CaseDetailAdapter adapter = new CaseDetailAdapter(R.layout.item_case_detail,list);
        recyclerView.setAdapter(adapter);
        iv_close.setOnClickListener(v -> {
            // The field is cleared only on this close path. A dismissal by back key or outside
            // touch leaves caseDetailDialog pointing at the dismissed dialog.
            caseDetailDialog.dismiss();
            caseDetailDialog = null;
        });
        return caseDetailDialog;
    }

    /**
     * 注销账号成功
     * @param activity
     * @return
     */
    public static Dialog showCancelAccountSuccess(Activity activity, OnClickClickListener listener){
        // Centered notice with one confirm button. The handler dismisses first and then calls
        // listener.onTextClick("") without a null check, so callers must pass a listener.
        View view =  LayoutInflater.from(activity).inflate(R.layout.dialog_cancel_account_success, null);
        cancelAccountSuccessDialog = new Dialog(activity, R.style.dialog);
        cancelAccountSuccessDialog.show();
        cancelAccountSuccessDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = cancelAccountSuccessDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = cancelAccountSuccessDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        cancelAccountSuccessDialog.getWindow().setAttributes(params);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(v -> {
            cancelAccountSuccessDialog.dismiss();
            listener.onTextClick("");
        });
        return cancelAccountSuccessDialog;
    }

    /**
     * 注销账号
     * @param activity
     * @return
     */
    public static Dialog showCancelAccount(Activity activity,OnClickClickListener listener){
        // Centered account-cancel prompt. tv_left is the confirming action: it dismisses and
        // notifies the listener, which may be null. tv_right only dismisses.
        View view =  LayoutInflater.from(activity).inflate(R.layout.dialog_cancel_account, null);
        cancelAccountDialog = new Dialog(activity, R.style.dialog);
        cancelAccountDialog.show();
        cancelAccountDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = cancelAccountDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = cancelAccountDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        cancelAccountDialog.getWindow().setAttributes(params);
        TextView tv_right = view.findViewById(R.id.tv_right);
        TextView tv_left = view.findViewById(R.id.tv_left);
        // The dismiss comes before the callback, so a dialog opened by the listener is not closed
        // by this handler.
        tv_left.setOnClickListener(v -> {
            cancelAccountDialog.dismiss();
            if (listener != null) {
                listener.onTextClick("");
            }
        });
        tv_right.setOnClickListener(v -> {
            cancelAccountDialog.dismiss();
        });
        return cancelAccountDialog;
    }

    /**
     * 删除确认
     * @param activity
     * @param content
     * @param listener
     * @return
     */
    public static Dialog deleteDialog;
    /**
     * Centered prompt that shows content as given. tv_left_button confirms and notifies with "",
     * and tv_cancel only dismisses. The dialog is kept in deleteDialog.
     */
    public static Dialog showDeleteDialog(final Activity activity, String content, OnClickClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_delete, null);
        deleteDialog = new Dialog(activity, R.style.dialog);
        deleteDialog.show();
        deleteDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = deleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = deleteDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        deleteDialog.getWindow().setAttributes(params);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_left_button = view.findViewById(R.id.tv_left_button);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(content);
        tv_left_button.setOnClickListener(v -> {
            deleteDialog.dismiss();
            if (listener != null) {
                listener.onTextClick("");
            }
        });
        cancel.setOnClickListener(v -> {
            deleteDialog.dismiss();
        });
        return deleteDialog;
    }

    /**
     * Bottom sheet for choosing one return reason. The select flags live on the caller's beans and
     * change in place, so after the dialog closes the caller's list still shows the last tap, even
     * after cancel.
     */
    public static Dialog showReturnReasonSelect(Activity activity, List<ReturnedEquityDialogBean> reasons, OnClickReturnListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select_return_reason, null);
        returnReasonDialog = new Dialog(activity, R.style.dialog);
        returnReasonDialog.show();
        returnReasonDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = returnReasonDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = returnReasonDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        returnReasonDialog.getWindow().setAttributes(params);
        RecyclerView myRecle = view.findViewById(R.id.recyclerView);
        TextView tv_send = view.findViewById(R.id.tv_send);
        TextView cancelTxt = view.findViewById(R.id.tv_cancel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecle.setLayoutManager(layoutManager);
        ReturnEquityDialogAdapter selTaskAdapter = new ReturnEquityDialogAdapter();
        myRecle.setAdapter(selTaskAdapter);
        // The adapter is attached first and then given the caller's list, whose current flags
        // decide which row starts out selected.
        selTaskAdapter.setNewData(reasons);

        myRecle.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection: the tapped index is set and every other bean is
                // cleared. For example, tapping position 2 in a four-item list leaves only index 2
                // selected.
                for (int i =0; i< reasons.size();i++){
                    if (i == position){
                        reasons.get(i).setSelect(true);
                    }else{
                        reasons.get(i).setSelect(false);
                    }
                }
                selTaskAdapter.notifyDataSetChanged();
            }
        });
        tv_send.setOnClickListener(v -> {
            // Reports each index whose flag is set. When the flags come only from taps, at most
            // one callback fires. With nothing selected the listener is not called, but the dialog
            // still closes. listener must be non-null here.
            for (int i = 0; i < reasons.size(); i++) {
                if (reasons.get(i).isSelect()){
                    listener.onReturnReasonSelected(i);
                }
            }
            returnReasonDialog.dismiss();
        });

        cancelTxt.setOnClickListener(v -> {
            // Cancel only dismisses, and flags already changed by taps stay changed on the
            // caller's beans.
            returnReasonDialog.dismiss();
        });

        return returnReasonDialog;
    }

    public static final int defaultValue = 1;
    /**
     * Shared between showTaskSelect's item taps and its confirm button. It starts at -1 and is
     * overwritten with selItem each time that dialog opens, so it carries state only from one
     * opening to its confirm.
     */
    static int selectedTaskIndex = -1;
    /**
     * Reused by showMessageWithCancel, showShopSuccess, showMessage, showSolution, showLinkDialog,
     * showTaskSelect, showLocationSelect, showSelectCase, showAuthenDialog, showBankSelect,
     * showAcceptTask and showOfflineJoin. Each call replaces the reference, and those dialogs'
     * handlers dismiss whatever it holds when they run.
     */
    public static Dialog messageDialog;
    public static Dialog exitDialog;
    public static Dialog callPhoneDialog;

    /**
     * Set by showReturnReasonSelect. Like the other dialog fields, it is replaced on every call
     * and not cleared on dismiss.
     */
    public static Dialog returnReasonDialog;
    public static Dialog cancelAccountDialog;
    public static Dialog cancelAccountSuccessDialog;
    public static Dialog caseDetailDialog;

    /**
     * 跳转到拨打电话的对话框
     *
     * @param activity
     * @param phone
     * @return
     */
    public static Dialog showCallPhoneDialog(final Activity activity, final String phone) {
        // Centered call prompt. The phone string is shown exactly as passed, but hyphens are
        // removed before it is handed to the dialer helper.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_callphone_lay, null);
        callPhoneDialog = new Dialog(activity, R.style.dialog);
        callPhoneDialog.show();
        callPhoneDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = callPhoneDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = callPhoneDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        callPhoneDialog.getWindow().setAttributes(params);

        // phone must be non-null, because the sure handler calls replaceAll on it.
        TextView phone_txt = (TextView) view.findViewById(R.id.phone_txt);
        phone_txt.setText(phone);
        TextView cancle_txt = (TextView) view.findViewById(R.id.cancle_txt);
        cancle_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhoneDialog.dismiss();
            }
        });
        TextView sure_btn = (TextView) view.findViewById(R.id.sure_btn);
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // replaceAll with "-" removes every hyphen, so "12-345-678" is dialed as
                // "12345678". The dialog closes after the call is handed to ShowUtils.
                ShowUtils.callPhone(activity, phone.replaceAll("-", ""));
                callPhoneDialog.dismiss();
            }
        });
        return callPhoneDialog;
    }

    /**
     * Holds the share sheet most recently shown. All of its handlers dismiss through this field.
     */
    public static Dialog shareDialog;
    /**
     * 分享弹窗
     */
    public static Dialog showShareDialog(final Activity activity, final OnItemClickListener listener) {
        // Bottom share sheet with four targets. Each target calls its matching listener method
        // when a listener exists and then dismisses. The cancel row only dismisses.
        View view = LayoutInflater.from(activity).inflate(R.layout.share_window, null);
        shareDialog = new Dialog(activity, R.style.dialog);
        shareDialog.show();
        shareDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = shareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = shareDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        shareDialog.getWindow().setAttributes(params);

        LinearLayout cancle_lay = view.findViewById(R.id.cancle_lay);
        // The whole cancel row is clickable, not just a text label inside it.
        cancle_lay.setOnClickListener(v -> shareDialog.dismiss());

        TextView click_wechat = view.findViewById(R.id.click_wechat);
        click_wechat.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShareWechat();
            }
            shareDialog.dismiss();
        });
        TextView click_wechatcircle = view.findViewById(R.id.click_wechatcircle);
        click_wechatcircle.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShareWechatCircle();
            }
            shareDialog.dismiss();
        });
        TextView click_qq = view.findViewById(R.id.click_qq);
        click_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareQq();
                }
                shareDialog.dismiss();
            }
        });
        TextView click_sina = view.findViewById(R.id.click_sina);
        click_sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareSina();
                }
                shareDialog.dismiss();
            }
        });
        return shareDialog;
    }

    /**
     * 案例提示弹窗
     *
     * @return
     */
    public static Dialog caseHintDialog;

    /**
     * Centered image hint. bg is a drawable resource id used as the image background, and ratio
     * scales the image height from its width.
     */
    public static Dialog showCaseHint(final Activity activity, double ratio, int bg) {

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_case_hint, null);
        caseHintDialog = new Dialog(activity, R.style.dialog);
        caseHintDialog.show();
        caseHintDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = caseHintDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = caseHintDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        caseHintDialog.getWindow().setAttributes(params);

        ImageView iv_content = view.findViewById(R.id.iv_content);
        // bg must be a valid drawable id, because getDrawable resolves it immediately.
        iv_content.setBackground(activity.getResources().getDrawable(bg));
        LinearLayout.LayoutParams vector = (LinearLayout.LayoutParams) iv_content.getLayoutParams();
        // Width is the screen width less StringUtil.dipToPx(92.0F). Height is width times ratio,
        // truncated by the int cast. For example, if the subtraction gives 804 pixels and ratio is
        // 1.25, the height is 1005 pixels.
        vector.width = DisplayUtil.getScreenWidth() - StringUtil.dipToPx(92.0F);
        vector.height = (int) ((vector.width) * ratio);
        iv_content.setLayoutParams(vector);

        ImageView iv_close = view.findViewById(R.id.iv_close);

        iv_content.setOnClickListener(v -> {

        });
        iv_close.setOnClickListener(v -> {
            // Only the close icon ends the hint from inside the layout. No callback is offered.
            caseHintDialog.dismiss();
        });
        return caseHintDialog;
    }

    /**
     * Like showMessage, but it reports both buttons through OnSureClick and accepts a custom
     * cancel label. isShowCancle false hides the cancel text with GONE.
     */
    public static Dialog showMessageWithCancel(final Activity activity, final String title, final OnSureClick listener, String cancleTxt, String sureTxt, boolean isShowCancle) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_showmsg_lay, null);
        messageDialog = new Dialog(activity, R.style.dialog);
        messageDialog.show();
        messageDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = messageDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = messageDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        messageDialog.getWindow().setAttributes(params);

        TextView title_txt = view.findViewById(R.id.msg_txt);
        title_txt.setText(title);
        TextView sure_btn = view.findViewById(R.id.sure_btn);
        sure_btn.setText(sureTxt);
        TextView cancle_txt = view.findViewById(R.id.cancle_txt);
        if (isShowCancle){
            cancle_txt.setVisibility(View.VISIBLE);
        }else{
            cancle_txt.setVisibility(View.GONE);
        }
        // cancleTxt replaces the layout's cancel label only when it is non-empty. Null or "" keeps
        // the default.
        if (!TextUtils.isEmpty(cancleTxt)){
            cancle_txt.setText(cancleTxt);
        }
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before onSure lets the callback open another dialog through
                // messageDialog without this handler closing it again.
                messageDialog.dismiss();
                if (listener != null) {
                    listener.onSure();
                }
            }
        });
        cancle_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        return messageDialog;
    }

    /**
     * Success prompt that keeps the layout's own texts and wires only the two buttons to
     * OnSureClick. Sure calls onSure and cancel calls onCancel, each after dismissing.
     */
    public static Dialog showShopSuccess(final Activity activity, final OnSureClick listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_shopsucess_lay, null);
        messageDialog = new Dialog(activity, R.style.dialog);
        messageDialog.show();
        messageDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = messageDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = messageDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        messageDialog.getWindow().setAttributes(params);

        TextView title_txt = view.findViewById(R.id.msg_txt);
        TextView sure_btn = view.findViewById(R.id.sure_btn);
        TextView cancle_txt = view.findViewById(R.id.cancle_txt);

        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();
                if (listener != null) {
                    listener.onSure();
                }
            }
        });
        cancle_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        return messageDialog;
    }

    /**
     * Message dialog with one required action. Sure shows sureTxt and calls onTextClick("") after
     * dismissing. Cancel, when isShowCancle makes it visible, only dismisses.
     */
    public static Dialog showMessage(final Activity activity, final String title, final OnClickClickListener listener,String sureTxt,boolean isShowCancle) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_showmsg_lay, null);
        messageDialog = new Dialog(activity, R.style.dialog);
        messageDialog.show();
        messageDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = messageDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = messageDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        messageDialog.getWindow().setAttributes(params);

        TextView title_txt = view.findViewById(R.id.msg_txt);
        title_txt.setText(title);
        TextView sure_btn = view.findViewById(R.id.sure_btn);
        sure_btn.setText(sureTxt);
        TextView cancle_txt = view.findViewById(R.id.cancle_txt);
        if (isShowCancle){
            cancle_txt.setVisibility(View.VISIBLE);
        }else{
            cancle_txt.setVisibility(View.GONE);
        }

        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();
                if (listener != null) {
                    listener.onTextClick("");
                }
            }
        });
        cancle_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();
            }
        });
        return messageDialog;
    }

    /**
     * Single-button notice that shows title in msg_txt and only dismisses. No callback is offered.
     */
    public static Dialog showSolution(final Activity activity, final String title) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_showsolution_lay, null);
        messageDialog = new Dialog(activity, R.style.dialog);
        messageDialog.show();
        messageDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = messageDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        android.view.Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = messageDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        messageDialog.getWindow().setAttributes(params);

        TextView title_txt = view.findViewById(R.id.msg_txt);
        title_txt.setText(title);

        TextView sure_btn = view.findViewById(R.id.sure_btn);
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();
            }
        });
        return messageDialog;
    }

    /**
     * 处理一下联系人和联系电话
     *
     * @param activity
     * @param name
     * @param phone
     * @return
     */
    public static Dialog showLinkDialog(final Activity activity, final String name, final String phone, final OnClickClickListener listener) {
        // Shows a contact name and phone. The sure button is relabelled to read as dialing, but it
        // passes phone to listener.onTextClick instead of dialing here, so the caller decides how
        // to place the call.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_showlink_lay, null);
        messageDialog = new Dialog(activity, R.style.dialog);
        messageDialog.show();
        messageDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = messageDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        android.view.Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = messageDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        messageDialog.getWindow().setAttributes(params);

        TextView name_txt = view.findViewById(R.id.name_txt);
        TextView mobile_txt = view.findViewById(R.id.mobile_txt);
        name_txt.setText(name);
        mobile_txt.setText(phone);

        TextView sure_btn = view.findViewById(R.id.sure_btn);
        sure_btn.setText("拨打电话");
        TextView cancle_txt = view.findViewById(R.id.cancle_txt);

        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();
                if (listener != null) {
                    // The string passed out is the phone exactly as given, hyphens included.
                    listener.onTextClick(phone);
                }
            }
        });
        cancle_txt.setOnClickListener(v -> {
            messageDialog.dismiss();
        });
        return messageDialog;
    }


    /**
     * 退出应用的dialog
     *
     * @param activity
     * @param title
     * @return
     */
    public static Dialog showExitDialog(final Activity activity, final String title, final OnClickClickListener listener) {
        // Exit confirmation. Unlike most handlers here, the listener runs before the dismiss, so
        // it acts while the dialog is still on screen.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_exit_lay, null);
        exitDialog = new Dialog(activity, R.style.dialog);
        exitDialog.show();
        exitDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = exitDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        android.view.Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = exitDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        exitDialog.getWindow().setAttributes(params);

        TextView title_txt = view.findViewById(R.id.title_txt);
        title_txt.setText(title);
        TextView cancle_txt = view.findViewById(R.id.cancle_txt);
        cancle_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        TextView sure_btn = view.findViewById(R.id.sure_btn);
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener reduces this button to a plain dismiss.
                if (listener != null) {
                    listener.onTextClick("");
                }
                exitDialog.dismiss();
            }
        });
        return exitDialog;
    }

    /**
     * 选择任务
     *
     * @return
     */
    public static Dialog showTaskSelect(final Activity activity,final List<AvailableTaskBean.AvailableListBean> infos,final int selItem, final OnSelBankListener listener) {
        // Bottom sheet for choosing one available task. selItem is the index to preselect, and the
        // result is reported through OnSelBankListener.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_showsel_lay, null);
        messageDialog = new Dialog(activity, R.style.dialog);
        messageDialog.show();
        messageDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = messageDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        android.view.Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = messageDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        messageDialog.getWindow().setAttributes(params);
        RecyclerView myRecle = view.findViewById(R.id.myRecle);
        TextView sure_btn = view.findViewById(R.id.sure_btn);
        TextView cancle_btn = view.findViewById(R.id.cancle_btn);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecle.setLayoutManager(layoutManager);
        SelTaskAdapter selTaskAdapter = new SelTaskAdapter(activity);
        myRecle.setAdapter(selTaskAdapter);
        // selItem seeds the shared index and marks exactly that row on the caller's beans. -1 or
        // an out-of-range value marks nothing, and confirming without a tap then reports selItem
        // unchanged.
        selectedTaskIndex = selItem;
        for (int i=0;i<infos.size();i++){
            if (selectedTaskIndex ==i){
                infos.get(i).setSelect(true);
            }else{
                infos.get(i).setSelect(false);
            }
        }
        selTaskAdapter.setNewData(infos);
        myRecle.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped bean from the adapter's data, clears every flag in infos, then
                // sets that bean. The shared index moves to the tapped position.
                AvailableTaskBean.AvailableListBean bean  = (AvailableTaskBean.AvailableListBean)adapter.getData().get(position);
                for (AvailableTaskBean.AvailableListBean item:infos){
                    item.setSelect(false);
                }
                bean.setSelect(true);
                selectedTaskIndex = position;
                selTaskAdapter.notifyDataSetChanged();
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();
                if (listener != null) {
                    // Sends only the index. The bean argument is always null from this dialog, so
                    // OnSelBankListener implementations must accept a null bean.
                    listener.onBankSelected(selectedTaskIndex,null);
                }
            }
        });
        cancle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();
            }
        });
        return messageDialog;
    }

    public static Dialog showLocationSelect(final Activity activity, final List<AreaBean> infos, final OnClickClickListener listener) {

        // Bottom sheet for choosing areas, where row 0 excludes all other rows. Confirm joins the
        // chosen names and ids into one string for onTextClick.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_showlocationsel_lay, null);
        messageDialog = new Dialog(activity, R.style.dialog);
        messageDialog.show();
        messageDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = messageDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        android.view.Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = messageDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        messageDialog.getWindow().setAttributes(params);
        RecyclerView myRecle = view.findViewById(R.id.myRecle);
        TextView sure_btn = view.findViewById(R.id.sure_btn);
        TextView cancle_btn = view.findViewById(R.id.cancle_btn);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecle.setLayoutManager(layoutManager);
        SelLocationAdapter selTaskAdapter = new SelLocationAdapter(activity);
        myRecle.setAdapter(selTaskAdapter);
        selTaskAdapter.setNewData(infos);
        myRecle.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                AreaBean bean  = (AreaBean)adapter.getData().get(position);
                // Row 0 is exclusive: tapping it clears every flag and selects only row 0. Tapping
                // any other row clears row 0 and toggles the tapped row. Rows 2 and 3 can be on
                // together, but never alongside row 0. A tap needs a non-empty infos.
                if (position == 0){
                    for (AreaBean item:infos){
                        item.setSelect(false);
                    }
                    infos.get(0).setSelect(true);
                    selTaskAdapter.notifyDataSetChanged();
                }else{
                    infos.get(0).setSelect(false);
                    if (bean.isSelect()){
                        bean.setSelect(false);
                    }else{
                        bean.setSelect(true);
                    }
                }
                selTaskAdapter.notifyDataSetChanged();
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the result is built. With a null listener, confirm only
                // dismisses.
                messageDialog.dismiss();
                if (listener != null) {
                    String name = "";
                    String id = "";
                    // Builds the result from selected rows in list order. Rows named A and B with
                    // ids 5 and 7 give "A,B@5,7". With nothing selected, the string is just "@".
                    for (AreaBean bean:infos){
                        if (bean.isSelect()){
                            name += bean.getName()+",";
                            id += bean.getId()+",";
                        }
                    }
                    // Each selected row adds a comma to both strings together, so checking name
                    // alone tells whether both end in a trailing comma to drop.
                    if (name.length() > 0){
                        name = name.substring(0,name.length()-1);
                        id = id.substring(0,id.length() - 1);
                    }
                    listener.onTextClick(name + "@"+ id);
                }
            }
        });
        cancle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();
            }
        });
        return messageDialog;
    }

    public static Dialog showSelectCase(final Activity activity, final List<ShopCaseBean.DataBean> infos, final OnClickClickListener listener) {

        // Bottom sheet for choosing any number of success cases. Confirm reports "titles@ids" and
        // refuses to close while nothing is selected.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_showselcase_lay, null);
        messageDialog = new Dialog(activity, R.style.dialog);
        messageDialog.show();
        messageDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = messageDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        android.view.Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = messageDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        messageDialog.getWindow().setAttributes(params);
        RecyclerView myRecle = view.findViewById(R.id.myRecle);
        TextView sure_btn = view.findViewById(R.id.sure_btn);
        TextView cancle_btn = view.findViewById(R.id.cancle_btn);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecle.setLayoutManager(layoutManager);
        SelSucessCaseAdapter selTaskAdapter = new SelSucessCaseAdapter(activity);
        myRecle.setAdapter(selTaskAdapter);
        selTaskAdapter.setNewData(infos);
        myRecle.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopCaseBean.DataBean bean  = (ShopCaseBean.DataBean)adapter.getData().get(position);
                // A tap toggles the row's flag with no upper limit. The change is made on the
                // caller's bean.
                if (bean.isSelect()){
                    bean.setSelect(false);
                }else{
                    bean.setSelect(true);
                }
                selTaskAdapter.notifyDataSetChanged();
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike showLocationSelect, the dialog stays open when nothing is selected and a
                // toast asks for a choice. Titles T1 and T2 with ids 11 and 12 give "T1,T2@11,12".
                // With a null listener, the confirm button does nothing, and it does not dismiss
                // either.
                if (listener != null) {
                    String name = "";
                    String id = "";
                    for (ShopCaseBean.DataBean bean:infos){
                        if (bean.isSelect()){
                            name += bean.getTitle()+",";
                            id += bean.getId()+",";
                        }
                    }
                    if (name.length() > 0){
                        name = name.substring(0,name.length()-1);
                        id = id.substring(0,id.length() - 1);
                        listener.onTextClick(name + "@"+ id);
                        messageDialog.dismiss();
                    }else{
                        ToastUtil.showToast(App.getInstance(),"请选择成功案例");
                    }

                }
            }
        });
        cancle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();
            }
        });
        return messageDialog;
    }

    /**
     * 实名认证
     * @param activity
     * @return
     */
    public static Dialog showAuthenDialog(final Activity activity,final OnClickClickListener listener) {

        // Centered real-name authentication prompt. Sure dismisses and then calls onTextClick(""),
        // while cancel only dismisses.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_showauthen_lay, null);
        messageDialog = new Dialog(activity, R.style.dialog);
        messageDialog.show();
        messageDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = messageDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        android.view.Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = messageDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        messageDialog.getWindow().setAttributes(params);

        TextView sure_btn = view.findViewById(R.id.sure_btn);
        TextView cancle_txt = view.findViewById(R.id.cancle_txt);

        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();
                if (listener != null){
                    listener.onTextClick("");
                }
            }
        });
        cancle_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();
            }
        });
        return messageDialog;
    }

    /**
     * 商机券不足提示
     * @param activity
     * @return
     */

    public static Dialog businessTicketDialog;
    public static Dialog showBusinessTicket(final Activity activity, final OnClickClickListener listener) {

        // Centered notice shown when no opportunity vouchers remain. The message is fixed, with
        // part of it highlighted.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_business_ticket, null);
        businessTicketDialog = new Dialog(activity, R.style.dialog);
        businessTicketDialog.show();
        businessTicketDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = businessTicketDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = businessTicketDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        businessTicketDialog.getWindow().setAttributes(params);

        TextView tv_content = view.findViewById(R.id.tv_content);
        String text = "您暂无商机券，请联系销售400-000-0000购买商机包";
        // Highlights from the index of "400" up to the index of "购买", which covers exactly the
        // number in the message. Any edit to the text must keep both markers, or indexOf returns
        // -1 for that bound.
        tv_content.setText(StringUtil.highlightSpan(
                text,
                text.indexOf("400"),
                text.indexOf("购买"),
                activity.getResources().getColor(R.color.bar_color),
                activity.getResources().getColor(R.color.black)));


        view.findViewById(R.id.sure_btn).setOnClickListener(v -> {
            businessTicketDialog.dismiss();
            if (listener != null){
                listener.onTextClick("");
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            businessTicketDialog.dismiss();
        });
        return businessTicketDialog;
    }

    public static Dialog companyInfoDialog;
    /**
     * Shared by showCompanyInfo and showPublicNumber, so only one countdown is tracked at a time.
     * Each close path in those dialogs cancels it and sets it to null before dismissing.
     */
    private static CountDownTimer countDownTimer;
    /**
     * Bottom sheet with a contact, a company and a phone number, plus a 180-second countdown
     * label. It closes itself when the countdown ends, and tapping the number stops the timer and
     * dials.
     */
    public static Dialog showCompanyInfo(final Activity activity, final String contactName, final String companyName,final String phoneNumber) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_company_info, null);
        companyInfoDialog = new Dialog(activity, R.style.dialog);
        companyInfoDialog.show();
        companyInfoDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = companyInfoDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = companyInfoDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        companyInfoDialog.getWindow().setAttributes(params);
        TextView tv_contact = view.findViewById(R.id.tv_contact);
        TextView tv_company_name = view.findViewById(R.id.tv_company_name);
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        TextView tv_close = view.findViewById(R.id.tv_close);
        tv_contact.setText(contactName);
        tv_company_name.setText(companyName);
        tv_phone.setText(phoneNumber);
        // Cancelling here before dismiss means that, by the time the dismiss listener runs, the
        // timer is already stopped and the field already cleared.
        tv_close.setOnClickListener(v -> {
            if (countDownTimer != null){
                countDownTimer.cancel();
                countDownTimer = null;
            }
            companyInfoDialog.dismiss();
        });
        TextView tv_count_down = view.findViewById(R.id.tv_count_down);
        tv_phone.setOnClickListener(v -> {
            if (countDownTimer != null){
                countDownTimer.cancel();
                countDownTimer = null;
            }
            companyInfoDialog.dismiss();
            // Dialing happens after the dialog is gone, using phoneNumber as passed.
            ShowUtils.callPhone(activity,phoneNumber);
        });
        // Runs for 180*1000+100 = 180100 ms and ticks each second. Dividing millisUntilFinished by
        // 1000 truncates, so the extra 100 ms keeps a slightly late tick on the right second: a
        // tick at 179090 ms shows 179, where without the margin the same tick would land near
        // 178990 and show 178.
        countDownTimer = new CountDownTimer(180*1000+100,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int time = (int) (millisUntilFinished / 1000);
                // The last tick can arrive with under a second left, which truncates to 0. The
                // check keeps the previous label rather than showing 0s.
                if (time>0){
                    tv_count_down.setText(String.format("（该号码为虚拟号，%ds后失效）",time));
                }
            }
            @Override
            public void onFinish() {
                // onFinish clears the shared field before dismissing if it still holds this timer,
                // so a newer dialog's timer is left alone.
                if (countDownTimer == this){
                    countDownTimer = null;
                }
                // Ending the countdown closes the sheet, which also triggers the dismiss listener
                // below.
                companyInfoDialog.dismiss();
            }
        };
        // Captured so the dismiss listener stops this dialog's own timer, even after a newer
        // dialog has placed its timer in the shared field.
        final CountDownTimer companyTimer = countDownTimer;
        // Runs for every dismissal: back key, outside touch, the two buttons and onFinish. The
        // field is cleared only if it still holds this dialog's timer, so a newer timer is left
        // running.
        companyInfoDialog.setOnDismissListener(d -> {
            companyTimer.cancel();
            if (countDownTimer == companyTimer){
                countDownTimer = null;
            }
        });
        // The timer starts only after the dismiss listener is attached, so any dismissal from here
        // on stops it.
        countDownTimer.start();

        return companyInfoDialog;
    }

    public static Dialog gameOverDialog;
    /**
     * Centered one-button notice. Confirm dismisses and then notifies the listener if one is
     * given.
     */
    public static Dialog showGameOver(final Activity activity, String content, final OnClickClickListener listener) {

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_game_over, null);
        gameOverDialog = new Dialog(activity, R.style.dialog);
        gameOverDialog.show();
        gameOverDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = gameOverDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = gameOverDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        gameOverDialog.getWindow().setAttributes(params);

        TextView tv_content = view.findViewById(R.id.tv_content);
        // A null or empty content falls back to a fixed "upgrading, stay tuned" message.
        tv_content.setText(StringUtil.isEmptyOrNull(content)?"内部升级中,敬请期待":content);

        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            gameOverDialog.dismiss();
            if (listener != null){
                listener.onTextClick("");
            }
        });
        return gameOverDialog;
    }

    public static Dialog conditionsDialog;
    /**
     * 商家认证和拥有商机券两个条件
     * @param activity
     * @param isAuthen
     * @param isTicketCompile
     * @return
     */
    public static Dialog showGetConditions(final Activity activity, boolean isAuthen, boolean isTicketCompile,int ticketNumber, OnClickClickListener listener) {
        // Centered checklist of two conditions, merchant authentication and owning vouchers, each
        // shown as met or unmet. Sure notifies the listener, and the close icon only dismisses.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_get_conditions, null);
        conditionsDialog = new Dialog(activity, R.style.dialog);
        conditionsDialog.show();
        conditionsDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = conditionsDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = conditionsDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        conditionsDialog.getWindow().setAttributes(params);
        ImageView tv_warm_shop = view.findViewById(R.id.tv_warm_shop);
        // Each condition switches its icon between the success and warning drawables, and its
        // label between green and black, by its own flag.
        tv_warm_shop.setBackgroundResource(isAuthen?R.drawable.success_conditions:R.drawable.warm_conditions);
        TextView tv_shop = view.findViewById(R.id.tv_shop);
        tv_shop.setTextColor(ContextCompat.getColor(activity,isAuthen?R.color.green:R.color.black));
        ImageView iv_warm_ticket = view.findViewById(R.id.iv_warm_ticket);
        iv_warm_ticket.setBackgroundResource(isTicketCompile?R.drawable.success_conditions:R.drawable.warm_conditions);
        TextView tv_ticket = view.findViewById(R.id.tv_ticket);
        // %d inserts ticketNumber directly, so 3 gives "拥有3张商机券". The count is shown whatever
        // isTicketCompile says.
        tv_ticket.setText(String.format("拥有%d张商机券",ticketNumber));
        tv_ticket.setTextColor(ContextCompat.getColor(activity,isTicketCompile?R.color.green:R.color.black));
        ImageView iv_close =  view.findViewById(R.id.iv_close);
        TextView sure_btn = view.findViewById(R.id.sure_btn);
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conditionsDialog.dismiss();
                if (listener != null){
                    listener.onTextClick("");
                }
            }
        });
        iv_close.setOnClickListener(v -> {
            conditionsDialog.dismiss();
        });

        return conditionsDialog;
    }

    /**
     * 确认上下架
     * @param activity
     * @param isPutOn
     * @return
     */
    public static Dialog showPutOnOffConfirm(final Activity activity, boolean isPutOn, OnClickClickListener listener) {
        // Centered put-on or take-down confirmation built on the same layout as
        // showUpOrDownDialog. Both texts are picked from isPutOn.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_up_or_down_dialog, null);
        confirmUpDownDialog = new Dialog(activity, R.style.dialog);
        confirmUpDownDialog.show();
        confirmUpDownDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = confirmUpDownDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = confirmUpDownDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        confirmUpDownDialog.getWindow().setAttributes(params);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_left_button= view.findViewById(R.id.tv_left_button);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_left_button.setText(isPutOn?"确认上架":"确认下架");
        // isPutOn true gives "您确认要上架该案例吗？" with a "确认上架" button. false gives the take-down
        // wording.
        tv_content.setText(String.format("您确认要%s该案例吗？",isPutOn?"上架":"下架"));
        tv_left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmUpDownDialog.dismiss();
                if (listener != null) {
                    // Only the confirm button notifies, and it passes "". Which action was
                    // confirmed is left to the caller, who chose isPutOn.
                    listener.onTextClick("");
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmUpDownDialog.dismiss();
            }
        });
        return confirmUpDownDialog;
    }

    /**
     * 显示带确认和取消按钮的dialog
     * @param activity
     * @param strContent
     * @param strRight 为空时保留默认的取消文字
     * @param strLeft
     * @param listener
     * @return
     */
    public static Dialog showUpOrDownDialog(final Activity activity, String strContent,String strRight,String strLeft, OnClickClickListener listener){
        // Generic centered confirm dialog. tv_left_button is the confirm action labelled strLeft,
        // and tv_cancel is the cancel action, optionally relabelled with strRight.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_up_or_down_dialog, null);
        upDownDialog = new Dialog(activity, R.style.dialog);
        upDownDialog.show();
        upDownDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = upDownDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = upDownDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        upDownDialog.getWindow().setAttributes(params);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText(strContent);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        // Null or "" keeps the layout's cancel text, which is how showConfirmDialog keeps the
        // default label.
        if(!StringUtil.isEmptyOrNull(strRight)){
            cancel.setText(strRight);
        }
        TextView tv_left_button= view.findViewById(R.id.tv_left_button);
        // strLeft is applied as-is, so null or "" leaves the confirm button blank rather than at a
        // default.
        tv_left_button.setText(strLeft);
        tv_left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upDownDialog.dismiss();
                if (listener != null) {
                    listener.onTextClick("");
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upDownDialog.dismiss();
            }
        });
        return upDownDialog;
    }

    /**
     * 用门票加入案例
     * @param activity
     * @return
     */
    public static Dialog joinByTicketDialog;
    public static Dialog showJoinByTicket(final Activity activity,String content, OnClickClickListener listener) {
        // Centered prompt to join a case with a ticket. content is shown as given. The confirm
        // button notifies with "", and the close icon only dismisses.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_join_case_by_ticket, null);
        joinByTicketDialog = new Dialog(activity, R.style.dialog);
        joinByTicketDialog.show();
        joinByTicketDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = joinByTicketDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = joinByTicketDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        joinByTicketDialog.getWindow().setAttributes(params);
        ImageView iv_close =  view.findViewById(R.id.iv_close);
        TextView tv_left_button= view.findViewById(R.id.tv_left_button);
        TextView tv_content= view.findViewById(R.id.tv_content);
        tv_content.setText(content);
        tv_left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinByTicketDialog.dismiss();
                if (listener != null) {
                    listener.onTextClick("");
                }
            }
        });
        iv_close.setOnClickListener(v->{
            joinByTicketDialog.dismiss();
        });
        return joinByTicketDialog;
    }

    /**
     * 用案例加入案例
     * @param activity
     * @param c_status
     * @param listener
     * @return
     */
    public static Dialog joinByCaseDialog;
    public static Dialog showJoinByCase(final Activity activity,final String c_status, OnClickClickListener listener) {
        // Centered prompt to join using an existing case. c_status is shown verbatim as the
        // message. tv_left_button confirms and tv_cancel only dismisses.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_join_by_case, null);
        joinByCaseDialog = new Dialog(activity, R.style.dialog);
        joinByCaseDialog.show();
        joinByCaseDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = joinByCaseDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = joinByCaseDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        joinByCaseDialog.getWindow().setAttributes(params);
        TextView cancel= view.findViewById(R.id.tv_cancel);
        TextView tv_left_button= view.findViewById(R.id.tv_left_button);
        TextView tv_content= view.findViewById(R.id.tv_content);
        tv_content.setText(c_status);
        tv_left_button.setOnClickListener(v -> {
            joinByCaseDialog.dismiss();
            if (listener != null) {
                listener.onTextClick("");
            }
        });
        cancel.setOnClickListener(v -> {
            joinByCaseDialog.dismiss();
        });
        return joinByCaseDialog;
    }

    /**
     * 开通会员
     * @param activity
     * @param listener
     * @return
     */
    public static Dialog openVipDialog;
    public static Dialog showOpenVip(final Activity activity, final OnClickClickListener listener) {
        // Centered prompt to open a membership. Sure dismisses and then notifies with "", and the
        // close icon only dismisses.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_open_vip, null);
        openVipDialog = new Dialog(activity, R.style.dialog);
        openVipDialog.show();
        openVipDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = openVipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = openVipDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        openVipDialog.getWindow().setAttributes(params);
        view.findViewById(R.id.sure_btn).setOnClickListener(v -> {
            openVipDialog.dismiss();
            if (listener!=null){
                listener.onTextClick("");
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            openVipDialog.dismiss();
        });
        return openVipDialog;
    }

    public static Dialog solutionTypeDialog;
    /**
     * 方案选择
     * @param activity
     * @param listener
     * @return
     */
    public static Dialog showSolutionType(final Activity activity, final OnTwoItemClickListener listener) {
        // Bottom sheet offering two ways to supply a solution, reported as first or second item.
        // The close icon only dismisses.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_solution_type, null);
        solutionTypeDialog = new Dialog(activity, R.style.dialog);
        solutionTypeDialog.show();
        solutionTypeDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = solutionTypeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = solutionTypeDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        solutionTypeDialog.getWindow().setAttributes(params);
        ImageView iv_close =  view.findViewById(R.id.iv_close);
        LinearLayout ll_choose_case = view.findViewById(R.id.ll_choose_case);
        LinearLayout ll_send_case = view.findViewById(R.id.ll_send_case);
        ll_choose_case.setOnClickListener(view1 -> {
            solutionTypeDialog.dismiss();
            if (listener!=null){
                listener.onFirstItemClick();
            }
        });
        ll_send_case.setOnClickListener(view12 -> {
            solutionTypeDialog.dismiss();
            // The second option calls the listener without the null check the first one has, so a
            // listener is required whenever this option can be tapped.
            listener.onSecondItemClick();
        });
        iv_close.setOnClickListener(v -> {
            solutionTypeDialog.dismiss();
        });
        return solutionTypeDialog;
    }

    /**
     * 选择银行卡
     *
     * @return
     */
    public static Dialog showBankSelect(final Activity activity, final List<BankBean.BankListBean> banks, final OnSelBankListener listener) {
        // Bottom sheet for choosing a bank card. A tap on a row is final; close_img dismisses with
        // no callback.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_showselcard_lay, null);
        messageDialog = new Dialog(activity, R.style.dialog);
        messageDialog.show();
        messageDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = messageDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = messageDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        messageDialog.getWindow().setAttributes(params);
        RecyclerView myRecle = view.findViewById(R.id.myRecle);
        LinearLayout close_img = view.findViewById(R.id.close_img);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecle.setLayoutManager(layoutManager);
        SelBankAdapter selBankAdapter = new SelBankAdapter(activity);
        myRecle.setAdapter(selBankAdapter);
        selBankAdapter.setNewData(banks);
        myRecle.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a row moves the single flag to that bean, gives the listener both the
                // index and the bean, then closes the sheet. There is no separate confirm step.
                for (BankBean.BankListBean item : banks) {
                    item.setSelect(false);
                }
                banks.get(position).setSelect(true);
                selBankAdapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onBankSelected(position, banks.get(position));
                }
                messageDialog.dismiss();
            }
        });
        close_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDialog.dismiss();
            }
        });
        return messageDialog;
    }

    /**
     * 拨打绑定电话
     *
     * @param activity
     * @param phone
     * @param seconds
     * @return
     */
    public static Dialog publicNumberDialog;
    /**
     * Centered prompt showing a bound phone number and a countdown of seconds. It dials on ll_call
     * and closes itself when the countdown ends.
     */
    public static Dialog showPublicNumber(final Activity activity, final String phone, int seconds) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_public_number, null);
        publicNumberDialog = new Dialog(activity, R.style.dialog);
        publicNumberDialog.show();
        publicNumberDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = publicNumberDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = publicNumberDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        publicNumberDialog.getWindow().setAttributes(params);
        TextView phone_txt = (TextView) view.findViewById(R.id.tv_phone);
        phone_txt.setText(phone);
        TextView tv_time = view.findViewById(R.id.tv_time);
        LinearLayout ll_call = view.findViewById(R.id.ll_call);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        // Both buttons cancel and clear the shared timer before the dialog closes. Dialing happens
        // after the dismiss, with the phone as passed.
        ll_call.setOnClickListener(v -> {
            if (countDownTimer != null){
                countDownTimer.cancel();
                countDownTimer = null;
            }
            publicNumberDialog.dismiss();
            ShowUtils.callPhone(activity,phone);
        });
        iv_close.setOnClickListener(v -> {
            if (countDownTimer != null){
                countDownTimer.cancel();
                countDownTimer = null;
            }
            publicNumberDialog.dismiss();
        });
        // seconds * 1000 + 100 is int arithmetic, so seconds must stay below about 2147483 to
        // avoid overflow. For example, 60 gives 60100 ms and a first label of "电话60s后失效". The 100
        // ms margin works as in showCompanyInfo.
        countDownTimer = new CountDownTimer(seconds * 1000+100,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int time = (int) (millisUntilFinished / 1000);
                // A final tick under one second truncates to 0 and is skipped, so the label never
                // reads 0s.
                if (time>0){
                    tv_time.setText(String.format("电话%ds后失效",time));
                }
            }
            @Override
            public void onFinish() {
                countDownTimer.cancel();
                countDownTimer = null;
                publicNumberDialog.dismiss();
            }
        };
        countDownTimer.start();
        return publicNumberDialog;
    }

    /**
     * 接单后显示联系人，点击确认拨打电话
     *
     * @param activity
     * @param linkName
     * @param linkPhone
     * @return
     */
    public static Dialog showAcceptTask(final Activity activity, final String linkName, final String linkPhone) {
        // Centered contact card shown after accepting a task. Sure dismisses and dials linkPhone
        // directly, and cancel only dismisses. No listener is involved.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_accepttask_lay, null);
        messageDialog = new Dialog(activity, R.style.dialog);
        messageDialog.show();
        messageDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = messageDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = messageDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        messageDialog.getWindow().setAttributes(params);
        TextView linke_name_txt = view.findViewById(R.id.linke_name_txt);
        linke_name_txt.setText(linkName);
        TextView linke_phone_txt = view.findViewById(R.id.linke_phone_txt);
        linke_phone_txt.setText(linkPhone);
        TextView sure_btn = view.findViewById(R.id.sure_btn);
        TextView cancle_txt = view.findViewById(R.id.cancle_txt);
        sure_btn.setOnClickListener(v -> {
            messageDialog.dismiss();
            ShowUtils.callPhone(activity, linkPhone);
        });
        cancle_txt.setOnClickListener(v -> {
            messageDialog.dismiss();
        });
        return messageDialog;
    }

    public static Dialog warmUnderlineDialog;
    /**
     * 案例加入提示
     * @param activity
     * @param title
     * @param content
     * @param listener
     * @return
     */
    public static Dialog showWarmUnderline(final Activity activity,String title,String content,String leftButton, final OnClickClickListener listener) {
        // Centered hint with caller-supplied title, content and button label. The button dismisses
        // and notifies with "", while the close icon only dismisses.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_warm_underline, null);
        warmUnderlineDialog = new Dialog(activity, R.style.dialog);
        warmUnderlineDialog.show();
        warmUnderlineDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = warmUnderlineDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = warmUnderlineDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        warmUnderlineDialog.getWindow().setAttributes(params);

        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(v->{
            warmUnderlineDialog.dismiss();
        });
        ((TextView)view.findViewById(R.id.tv_title)).setText(title);
        ((TextView)view.findViewById(R.id.tv_content)).setText(content);
        TextView tv_left_button = view.findViewById(R.id.tv_left_button);
        tv_left_button.setText(leftButton);
        tv_left_button.setOnClickListener(v -> {
            warmUnderlineDialog.dismiss();
            if (listener != null){
                listener.onTextClick("");
            }
        });
        return warmUnderlineDialog;
    }

    /**
     * 选择当前主推案例还是切换主推
     * @param activity
     * @param isCurrent
     * @param current_status 0就是在线 1就是下架
     * @param listener
     * @return
     */
    public static Dialog editCaseDialog;
    /**
     * Bottom action sheet for a case with four actions. current_status 0 means online and any
     * other value offline. isCurrent says whether the case is the current featured one. The rows
     * shown and their labels depend on both.
     */
    public static Dialog showEditCase(final Activity activity, boolean isCurrent, int current_status, final OnFourClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_case, null);
        editCaseDialog = new Dialog(activity, R.style.dialog);
        editCaseDialog.show();
        editCaseDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = editCaseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = editCaseDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        editCaseDialog.getWindow().setAttributes(params);
        LinearLayout ll_item_1 = view.findViewById(R.id.ll_item_1);
        TextView tv_item_1 = view.findViewById(R.id.tv_item_1);
        TextView tv_warm_item_1 = view.findViewById(R.id.tv_warm_item_1);
        TextView tv_item_2 = view.findViewById(R.id.tv_item_2);
        TextView tv_item_3 = view.findViewById(R.id.tv_item_3);
        TextView tv_item_4 = view.findViewById(R.id.tv_item_4);
        ViewGroup.LayoutParams layoutParams = ll_item_1.getLayoutParams();
        // Row one is DisplayUtil.dip2px(50) tall for the current case and dip2px(66) otherwise,
        // since the extra hint line tv_warm_item_1 is visible only when isCurrent is false.
        layoutParams.height = DisplayUtil.dip2px(isCurrent?50.0F:66.0F);
        ll_item_1.setLayoutParams(layoutParams);
        // Status 0 always shows row one, reading "取消主推" or "设为主推案例" by isCurrent. Any other status
        // shows row one only when isCurrent, as "取消主推"; otherwise it hides row one and turns row
        // two red. For example, status 1 and not current leaves rows two to four, with row two
        // reading "上架".
        if (current_status == 0){
            ll_item_1.setVisibility(View.VISIBLE);
            tv_item_1.setText(isCurrent?"取消主推":"设为主推案例");
        }else{
            if (isCurrent){
                ll_item_1.setVisibility(View.VISIBLE);
                tv_item_1.setText("取消主推");
            }else{
                ll_item_1.setVisibility(View.GONE);
                tv_item_2.setTextColor(ContextCompat.getColor(activity,R.color.red_color));
            }
        }
        tv_warm_item_1.setVisibility(isCurrent?View.GONE:View.VISIBLE);
        // Row two offers the opposite of the current state: "下架" while online (0) and "上架"
        // otherwise.
        tv_item_2.setText(current_status==0?"下架":"上架");
        ll_item_1.setOnClickListener(v -> {
            editCaseDialog.dismiss();
            if (listener!=null){
                listener.onFirstClick();
            }
        });
        tv_item_2.setOnClickListener(v -> {
            editCaseDialog.dismiss();
            if (listener!=null){
                listener.onSecondClick();
            }
        });
        tv_item_3.setOnClickListener(v -> {
            editCaseDialog.dismiss();
            if (listener!=null){
                listener.onThirdClick();
            }
        });
        tv_item_4.setOnClickListener(v -> {
            editCaseDialog.dismiss();
            if (listener!=null){
                listener.onFourthClick();
            }
        });
        return editCaseDialog;
    }

    /**
     * 编辑完成后
     * @param activity
     * @param current_status
     * @param listener
     * @return
     */
    public static Dialog showEditSuccess(final Activity activity, int current_status, final OnFourClickListener listener) {
        // Bottom sheet after editing. It reuses the editCaseDialog field, so it replaces any sheet
        // from showEditCase held there. The third row reports onFourthClick, and onThirdClick is
        // never called from this dialog.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_success_dialog, null);
        editCaseDialog = new Dialog(activity, R.style.dialog);
        editCaseDialog.show();
        editCaseDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = editCaseDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = editCaseDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        editCaseDialog.getWindow().setAttributes(params);
        TextView tv_item_1 = view.findViewById(R.id.tv_item_1);
        TextView tv_item_2 = view.findViewById(R.id.tv_item_2);
        TextView tv_item_3 = view.findViewById(R.id.tv_item_3);
        // Row one toggles the listing state the same way as row two of showEditCase: "下架" for
        // status 0, "上架" otherwise.
        tv_item_1.setText(current_status==0?"下架":"上架");
        tv_item_1.setOnClickListener(v -> {
            editCaseDialog.dismiss();
            if (listener!=null){
                listener.onFirstClick();
            }
        });
        tv_item_2.setOnClickListener(v -> {
            editCaseDialog.dismiss();
            if (listener!=null){
                listener.onSecondClick();
            }
        });
        tv_item_3.setOnClickListener(v -> {
            editCaseDialog.dismiss();
            if (listener!=null){
                listener.onFourthClick();
            }
        });
        return editCaseDialog;
    }

    /**
     * 上架下架
     * @param activity
     * @param listener
     * @return
     */
    public static Dialog upOrLowerDialog;
    public static Dialog showUpOrLower(final Activity activity,final OnThreeClickListener listener) {
        // Bottom sheet with three rows, each reported through the matching OnThreeClickListener
        // method after dismissing. A null listener turns every row into a plain dismiss.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_up_or_lower, null);
        upOrLowerDialog = new Dialog(activity, R.style.dialog);
        upOrLowerDialog.show();
        upOrLowerDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = upOrLowerDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = upOrLowerDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        upOrLowerDialog.getWindow().setAttributes(params);
        TextView tv_item_1 = view.findViewById(R.id.tv_item_1);
        TextView tv_item_2 = view.findViewById(R.id.tv_item_2);
        TextView tv_item_3 = view.findViewById(R.id.tv_item_3);
        tv_item_1.setOnClickListener(v -> {
            upOrLowerDialog.dismiss();
            if (listener!=null){
                listener.onFirstClick();
            }
        });
        tv_item_2.setOnClickListener(v -> {
            upOrLowerDialog.dismiss();
            if (listener!=null){
                listener.onSecondClick();
            }
        });
        tv_item_3.setOnClickListener(v -> {
            upOrLowerDialog.dismiss();
            if (listener!=null){
                listener.onThirdClick();
            }
        });
        return upOrLowerDialog;
    }

    public static Dialog returnSuccessDialog;
    /**
     * Centered success notice. Confirm calls listener.onReturnReasonSelected(0) without a null
     * check, so a listener is required.
     */
    public static Dialog showReturnSuccess(final Activity activity,final OnClickReturnListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_return_equiry_success, null);
        returnSuccessDialog = new Dialog(activity, R.style.dialog);
        returnSuccessDialog.show();
        returnSuccessDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = returnSuccessDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = returnSuccessDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        returnSuccessDialog.getWindow().setAttributes(params);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(v -> {
            listener.onReturnReasonSelected(0);
            returnSuccessDialog.dismiss();
            // Clearing the field after dismiss is done only on this path. Other dismissals leave
            // the old reference in place.
            returnSuccessDialog = null;
        });

        return returnSuccessDialog;
    }

    /**
     * 无wifi弹窗
     * @param activity
     * @param listener
     * @return
     */
    public static Dialog noWifiDialog;
    public static Dialog showNoWifi(final Activity activity,final On2ButtonClickListener listener) {
        // Centered no-Wi-Fi prompt. Both buttons dismiss first and then report to the listener
        // when one is given.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_no_wifi, null);
        noWifiDialog = new Dialog(activity, R.style.dialog);
        noWifiDialog.show();
        noWifiDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = noWifiDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = noWifiDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        noWifiDialog.getWindow().setAttributes(params);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_left_button = view.findViewById(R.id.tv_left_button);
        tv_left_button.setOnClickListener(v -> {
            noWifiDialog.dismiss();
            if (listener != null){
                // The left button reports through onPrimaryClickWithCode with -1. The cancel view
                // calls onPrimaryClick, so receivers tell the two apart by which method fires.
                listener.onPrimaryClickWithCode(-1);
            }
        });
        tv_cancel.setOnClickListener(v -> {
            noWifiDialog.dismiss();
            if (listener != null){
                listener.onPrimaryClick();
            }
        });
        return noWifiDialog;
    }

    public static Dialog protocolDialog;
    /**
     * Centered agreement prompt whose message is text with clickable links laid over the agreement
     * title. The user must pick one of the two buttons to close it.
     */
    public static Dialog showProtocol(final Activity activity, String text, final OnCustomClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_protocol, null);
        protocolDialog = new Dialog(activity, R.style.dialog);
        // setCancelable(false) before show means the back key and outside taps do nothing. Only
        // the two buttons close the dialog, each calling a required listener before dismissing.
        protocolDialog.setCancelable(false);
        protocolDialog.show();
        protocolDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = protocolDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = protocolDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        protocolDialog.getWindow().setAttributes(params);
        TextView msg_txt = view.findViewById(R.id.msg_txt);
        // The spans are placed on text exactly as passed, so text must contain the agreement title
        // that buildProtocolSpan searches for.
        SpannableString spStr = buildProtocolSpan(activity, text);
        msg_txt.setText(spStr);
        // A transparent highlight hides the tap flash on the links. LinkMovementMethod is what
        // routes touches on the text to the ClickableSpan handlers; without it the links would not
        // respond.
        msg_txt.setHighlightColor(Color.TRANSPARENT);
        msg_txt.setMovementMethod(LinkMovementMethod.getInstance());
        TextView sure_btn = view.findViewById(R.id.sure_btn);
        TextView cancle_txt = view.findViewById(R.id.cancle_txt);
        sure_btn.setOnClickListener(v -> {
            listener.onConfirm();
            protocolDialog.dismiss();
        });
        cancle_txt.setOnClickListener(v -> {
            listener.onCancel();
            protocolDialog.dismiss();
        });
        return protocolDialog;
    }

    public static Dialog closeOrderDialog;
    /**
     * Centered notice about closing order push messages. It is non-cancelable like showProtocol.
     * Sure calls listener.onConfirm before dismissing, while the close icon dismisses with no
     * callback, so onCancel is never called here.
     */
    public static Dialog showCloseOrderPush(final Activity activity, final OnCustomClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_close_order_push, null);
        closeOrderDialog = new Dialog(activity, R.style.dialog);
        closeOrderDialog.setCancelable(false);
        closeOrderDialog.show();
        closeOrderDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = closeOrderDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = closeOrderDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        closeOrderDialog.getWindow().setAttributes(params);
        ImageView iv_close = view.findViewById(R.id.iv_close);

        TextView msg_txt = view.findViewById(R.id.msg_txt);
        // The link setup lets any clickable spans in the layout's own msg_txt text respond to
        // taps. This method adds no spans itself.
        msg_txt.setHighlightColor(Color.TRANSPARENT);
        msg_txt.setMovementMethod(LinkMovementMethod.getInstance());
        TextView sure_btn = view.findViewById(R.id.sure_btn);
        sure_btn.setOnClickListener(v -> {
            listener.onConfirm();
            closeOrderDialog.dismiss();
        });
        iv_close.setOnClickListener(v -> {
            closeOrderDialog.dismiss();

        });
        return closeOrderDialog;
    }

    /**
     * Marks the first and the last occurrence of the agreement title. When the title appears only
     * once, both spans cover the same range. Either span opens ShowWebActivity with "from" set to
     * 8.
     */
    private static SpannableString buildProtocolSpan(Activity activity, String protocolText) {
        final int startIndexTop = protocolText.indexOf("《星河网用户注册及隐私协议》");
        final int endIndexTop = protocolText.lastIndexOf("《星河网用户注册及隐私协议》");
        SpannableString spannableString = new SpannableString(protocolText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Each span is drawn in red_color without an underline, replacing the default link
                // look after the superclass sets its style.
                ds.setColor(ContextCompat.getColor(activity, R.color.red_color));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, ShowWebActivity.class);
                intent.putExtra("from", 8);
                activity.startActivity(intent);
            }
        };
        // The span is 14 chars long, which is the length of "《星河网用户注册及隐私协议》" with both brackets.
        // protocolText must contain that title. If it does not, indexOf returns -1 and setSpan
        // throws IndexOutOfBoundsException.
        spannableString.setSpan(clickableSpan, startIndexTop, startIndexTop + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(activity, R.color.red_color));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, ShowWebActivity.class);
                intent.putExtra("from", 8);
                activity.startActivity(intent);
            }
        };
        // The second span covers the last occurrence, 14 characters from endIndexTop, using the
        // same length as the first.
        spannableString.setSpan(clickableSpan2, endIndexTop, endIndexTop + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private static SpannableString buildRegisterProtocolSpan(Activity activity, String protocolText) {
        // Looks up the first and last occurrence of each of two bracketed titles. The 12 used
        // below is the length of each title with both brackets, so each span covers one whole
        // title. Each title must occur in protocolText, or setSpan receives -1 and throws.
        final int startIndexTop = protocolText.indexOf("《大学仕网用户注册协议》");
        final int endIndexTop = protocolText.lastIndexOf("《大学仕网用户注册协议》");
        final int startIndexTop2 = protocolText.indexOf("《大学仕网用户隐私协议》");
        final int endIndexTop2 = protocolText.lastIndexOf("《大学仕网用户隐私协议》");
        SpannableString spannableString = new SpannableString(protocolText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(activity, R.color.red_color));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, ShowWebActivity.class);
                // Both occurrences of the first title open ShowWebActivity with "from" 0. Both
                // occurrences of the second title use "from" 7.
                intent.putExtra("from", 0);
                activity.startActivity(intent);
            }
        };
        spannableString.setSpan(clickableSpan, startIndexTop, startIndexTop + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(activity, R.color.red_color));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, ShowWebActivity.class);
                intent.putExtra("from", 0);
                activity.startActivity(intent);
            }
        };
        spannableString.setSpan(clickableSpan2, endIndexTop, endIndexTop + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(activity, R.color.red_color));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, ShowWebActivity.class);
                intent.putExtra("from", 7);
                activity.startActivity(intent);
            }
        };
        spannableString.setSpan(clickableSpan3, startIndexTop2, startIndexTop2 + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(activity, R.color.red_color));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, ShowWebActivity.class);
                intent.putExtra("from", 7);
                activity.startActivity(intent);
            }
        };
        spannableString.setSpan(clickableSpan4, endIndexTop2, endIndexTop2 + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static Dialog businessTypeDialog;
    /**
     * 选择业务类型弹窗
     *
     * @return
     */
    public static Dialog showBusinessType(final Activity activity, List<BusinessTypeBean> infos, final OnClickBusinessTypeListener listener) {

        // Bottom sheet for choosing at most two business types. The select flags change in place
        // on the caller's beans and the whole list is returned on confirm.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_business_type, null);
        businessTypeDialog = new Dialog(activity, R.style.dialog);
        businessTypeDialog.show();
        businessTypeDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = businessTypeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        android.view.Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = businessTypeDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        businessTypeDialog.getWindow().setAttributes(params);
        RecyclerView myRecle = view.findViewById(R.id.myRecle);
        TextView sure_btn = view.findViewById(R.id.sure_btn);
        TextView cancle_btn = view.findViewById(R.id.cancle_btn);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecle.setLayoutManager(layoutManager);
        BusinessTypeAdapter businessTypeAdapter = new BusinessTypeAdapter(activity);
        // The caller's list goes to the adapter before the adapter is attached, so the first
        // layout already shows the flags the beans carry.
        businessTypeAdapter.setNewData(infos);
        myRecle.setAdapter(businessTypeAdapter);
        /*最多选择2个业务类型*/
        myRecle.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                /*判断目前有多少被选中的*/
                int i  = 0;
                for (BusinessTypeBean item:infos){
                    if (item.getSelectBusinessType()){
                        i++;
                    }
                }
                BusinessTypeBean businessTypeBean = infos.get(position);
                boolean selectFlag = businessTypeBean.getSelectBusinessType();
                // Counts selected rows before applying the tap. A selected row can always be
                // cleared, and an unselected row is selected only while fewer than two are on.
                // With rows 1 and 4 on, tapping row 2 only toasts, and tapping row 4 clears it.
                if (!selectFlag && i >=2){
                    ToastUtil.showToast(activity,"最多选择2个");
                }else{
                    businessTypeBean.setSelectBusinessType(!selectFlag);
                    businessTypeAdapter.notifyDataSetChanged();
                }
            }
        });
        cancle_btn.setOnClickListener(v -> {
            businessTypeDialog.dismiss();
        });
        sure_btn.setOnClickListener(v -> {
            // Passes the whole list, selected or not, so the receiver filters by
            // getSelectBusinessType. listener must be non-null. Cancel does not undo taps, because
            // the flags were already changed on the caller's beans.
            listener.onBusinessTypesSelected(infos);
            businessTypeDialog.dismiss();
        });
        return businessTypeDialog;
    }

    /**
     * 填写联系人信息加入项目
     *
     * @param activity
     * @param tell
     * @return
     */

    public static Dialog showOfflineJoin(final Activity activity, final String tell, final OnJoinClickClickListener listener) {

        // Prefills name and company from the stored user. A null user, or a null or empty field,
        // leaves that input blank.
        UserBean user = App.loadUser(activity);
        String uname = null;//姓名
        String company = null;
        if (user != null){
            uname = user.getTruename();
            company = user.getCompany();
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_offline_layout, null);
        messageDialog = new Dialog(activity, R.style.dialog);
        messageDialog.show();
        messageDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = messageDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        android.view.Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = messageDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        messageDialog.getWindow().setAttributes(params);
        TextView link_mobile = view.findViewById(R.id.link_mobile);
        // tell is shown after a fixed label prefix and is not validated here.
        link_mobile.setText("联系方式： " + tell);
        RelativeLayout company_lay = view.findViewById(R.id.company_lay);
        EditText input_name = view.findViewById(R.id.input_name);
        EditText company_name = view.findViewById(R.id.company_name);
        RadioButton individualRBtn = view.findViewById(R.id.individualRBtn);
        RadioButton enterpriseRBtn = view.findViewById(R.id.enterpriseRBtn);
        CheckBox ck_price = view.findViewById(R.id.ck_price);

        if(!StringUtil.isEmptyOrNull(uname)){
            input_name.setText(uname);
        }
        if (!StringUtil.isEmptyOrNull(company)){
            company_name.setText(company);
        }
        TextView jump_url = view.findViewById(R.id.jump_url);
        jump_url.setOnClickListener(v -> {
            Intent intent = new Intent(activity,ShowWebActivity.class);
            // The rules link opens ShowWebActivity with "from" set to 5 and leaves the dialog open
            // underneath.
            intent.putExtra("from", 5);
            activity.startActivity(intent);
        });
        RadioGroup typeRGroup = view.findViewById(R.id.typeRGroup);
        // isEnterpriseSelected is static and reset to false on each call, whatever radio the
        // layout starts with. After this it changes only through the radio listener.
        isEnterpriseSelected = false;
        int selColor = activity.getResources().getColor(R.color.white);
        int un_selColor = activity.getResources().getColor(R.color.red_color);
        // Choosing individual hides the company section and choosing enterprise shows it. The two
        // buttons swap between white and red_color text.
        typeRGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.individualRBtn){
                isEnterpriseSelected = false;
                //个人
                individualRBtn.setTextColor(selColor);
                enterpriseRBtn.setTextColor(un_selColor);
                company_lay.setVisibility(View.GONE);
            } else if (checkedId == R.id.enterpriseRBtn){
                isEnterpriseSelected = true;
                //企业
                individualRBtn.setTextColor(un_selColor);
                enterpriseRBtn.setTextColor(selColor);
                company_lay.setVisibility(View.VISIBLE);
            }
        });
        TextView submit_btn = view.findViewById(R.id.submit_btn);
        submit_btn.setOnClickListener(v -> {
            String name = input_name.getText().toString().trim();
            String name_company = company_name.getText().toString().trim();
            // Checks run in order: name, then the rules checkbox, then the company name only while
            // its section is visible. The first failure shows a toast and keeps the dialog open.
            // On success the listener gets the trimmed name, the company text (possibly empty for
            // an individual) and 1 for enterprise or 0.
            if (name.length() == 0){
                Toast.makeText(activity, "请填写联系人姓名", Toast.LENGTH_SHORT).show();
            }else if (!ck_price.isChecked()){
                Toast.makeText(activity, "请选中《名企项目规则》", Toast.LENGTH_SHORT).show();
            }else if (company_lay.getVisibility() == View.VISIBLE && name_company.length() == 0){
                Toast.makeText(activity, "请补充企业名称", Toast.LENGTH_SHORT).show();
            }else{
                if (listener != null){
                    listener.onJoinSubmit(name,name_company,isEnterpriseSelected?1:0);
                }
                messageDialog.dismiss();
            }
        });
        ImageView close_img = view.findViewById(R.id.close_img);
        close_img.setOnClickListener(v -> {
            messageDialog.dismiss();
        });
        return messageDialog;
    }

    /**
     * 选择名片模板
     *
     * @return
     */
    public static int selectedCardPage;
    /**
     * Bottom sheet where the user swipes through card templates built from cardInfo. It reports
     * either the left action or the chosen page index through On2ButtonClickListener.
     */
    public static Dialog showBusinessCard(final Activity activity,CardInfoBean cardInfo, final On2ButtonClickListener listener) {

        // selectedCardPage is static and persists between calls, so it is reset on open and on
        // every exit path.
        selectedCardPage = 0;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_business_card, null);
        businessCardDialog = new Dialog(activity, R.style.dialog);
        businessCardDialog.show();
        businessCardDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = businessCardDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        android.view.Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = businessCardDialog.getWindow().getAttributes();
        params.width = display.getWidth();
        businessCardDialog.getWindow().setAttributes(params);
        TextView tv_left_button = view.findViewById(R.id.tv_left_button);
        TextView tv_right_button = view.findViewById(R.id.tv_right_button);
        MZBannerView mz_view_pager = view.findViewById(R.id.mz_view_pager);
        mz_view_pager.setIndicatorRes(R.drawable.dot_unselect_image,R.drawable.dot_select_image);
        mz_view_pager.setIndicatorPadding(9,20,0,0);
        // Pages come from buildCardInfoList. Each time the banner asks for a holder, the holder
        // receives its own freshly built list with the same content.
        mz_view_pager.setPages(buildCardInfoList(cardInfo), new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return createHolder();
            }

            public SendBusinessCardActivity.ViewPagerHolder createHolder() {
                return new SendBusinessCardActivity.ViewPagerHolder(buildCardInfoList(cardInfo));
            }
        });
        mz_view_pager.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Tracks the page currently centred. The right button reads it when tapped.
                selectedCardPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tv_left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCardPage = 0;
                // Resets the page before notifying, so the callback always sees 0 in
                // selectedCardPage. listener must be non-null.
                listener.onPrimaryClick();
                businessCardDialog.dismiss();
            }
        });
        tv_right_button.setOnClickListener(v -> {
            // Only is_vip == 1 may pick page 1 or later; for anyone else page 0 is the only
            // accepted choice. A non-VIP user on page 2 gets a toast and the dialog stays open,
            // while page 0 reports code 0.
            boolean vip = cardInfo.getIs_vip() == 1;
            if (!vip && selectedCardPage >= 1){
                Toast.makeText(App.getInstance(),"该模板仅供VIP用户使用",Toast.LENGTH_SHORT).show();
            }else{
                // The page is reported before the reset, then the dialog closes. listener must be
                // non-null.
                listener.onPrimaryClickWithCode(selectedCardPage);
                selectedCardPage = 0;
                businessCardDialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            selectedCardPage = 0;
            businessCardDialog.dismiss();
        });
        return businessCardDialog;
    }
    /**
     * Holds the template picker shown by showBusinessCard. Its handlers dismiss through this
     * field.
     */
    public static Dialog businessCardDialog;

    /**
     * Set by the radio listener in showOfflineJoin and read by its submit handler as 1 for
     * enterprise or 0 for individual.
     */
    private static boolean isEnterpriseSelected;

    /*获取卡片信息*/
    private static List<CardInfoBean> buildCardInfoList(CardInfoBean cardInfo){
        // Builds one copy of the card for each entry in cardBannerImages (five entries). Ten
        // fields are copied into a fresh bean each time, so the pages never share the caller's
        // object. cardInfo must be non-null.
        List<CardInfoBean> list = new ArrayList<>();
        for (int i = 0; i< cardBannerImages.length;i++){
            CardInfoBean bean = new CardInfoBean();
            bean.setName(cardInfo.getName());
            bean.setCompany(cardInfo.getCompany());
            bean.setMobile(cardInfo.getMobile());
            bean.setArea_pname(cardInfo.getArea_pname());
            bean.setArea_cname(cardInfo.getArea_cname());
            bean.setArea_aname(cardInfo.getArea_aname());
            bean.setPosition(cardInfo.getPosition());
            bean.setSkill(cardInfo.getSkill());
            bean.setIs_vip(cardInfo.getIs_vip());
            bean.setValidated(cardInfo.getValidated());
            list.add(bean);
        }
        return list;
    }

    /**
     * Its length sets how many card pages buildCardInfoList creates.
     */
    public static final int []cardBannerImages = new int[]{ R.mipmap.tp1,R.mipmap.tp2,R.mipmap.tp3,R.mipmap.tp4,R.mipmap.tp5};


    /*回调*/
    public interface OnClickClickListener {
        /**
         * text is "" from most dialogs. showLinkDialog passes the phone, and the location and case
         * pickers pass "names@ids".
         */
        void onTextClick(String text);
    }

    /**
     * Used by showProtocol for both buttons and by showCloseOrderPush, which only ever calls
     * onConfirm.
     */
    public interface OnCustomClickListener {
        void onConfirm();
        void onCancel();
    }

    public interface OnSingleClickClickListener {
        void onSingleClick(int code);
    }

    /**
     * showNoWifi calls onPrimaryClickWithCode with -1. showBusinessCard calls it with the chosen
     * page index and uses onPrimaryClick for its left button.
     */
    public interface On2ButtonClickListener {
        void onPrimaryClick();
        void onPrimaryClickWithCode(int code);
    }

    public interface OnDepositClickClickListener {
        void onConfirm();
        void onConfirmWithText(String code);
    }

    /**
     * Used by showUpOrLower, one method per row, called after the dialog is dismissed.
     */
    public interface OnThreeClickListener {
        void onFirstClick();
        void onSecondClick();
        void onThirdClick();
    }
    /**
     * showEditCase fires all four methods. showEditSuccess fires only the first, second and
     * fourth.
     */
    public interface OnFourClickListener {
        void onFirstClick();

        void onSecondClick();

        void onThirdClick();

        void onFourthClick();
    }

    /**
     * Used by showSolutionType. Only the first item checks for a null listener.
     */
    public interface OnTwoItemClickListener{
        void onFirstItemClick();
        void onSecondItemClick();
    }


    /**
     * Used by showMessageWithCancel and showShopSuccess. Both call the method after dismissing.
     */
    public interface OnSureClick {
        void onSure();
        void onCancel();
    }

    /**
     * Callbacks for the four share targets of showShopShare's sheet. Its name matches the adapter
     * library's OnItemClickListener, which is why the item touch listeners above use that library
     * class's fully qualified name.
     */
    public interface OnItemClickListener {
        void onShareWechat();

        void onShareWechatCircle();

        void onShareQq();

        void onShareSina();

    }

    /**
     * showBankSelect passes the index and the bean. showTaskSelect passes the task index and
     * always a null bean.
     */
    public interface OnSelBankListener {
        void onBankSelected(int index, BankBean.BankListBean bean);
    }

    /**
     * showReturnReasonSelect passes each selected reason index. showReturnSuccess always passes 0.
     */
    public interface OnClickReturnListener {
        void onReturnReasonSelected(int index);
    }

    /**
     * isEnterpriseSelected arrives as 1 for enterprise and 0 for individual, taken from the static
     * flag showOfflineJoin maintains.
     */
    public interface OnJoinClickClickListener {
        void onJoinSubmit(String name, String company_name, int isEnterpriseSelected);
    }

    /**
     * Receives the whole list from showBusinessType. Selected entries are those with
     * getSelectBusinessType true, at most two.
     */
    public interface OnClickBusinessTypeListener {
        void onBusinessTypesSelected(List<BusinessTypeBean> list);
    }

    /**
     * The two storage permissions, ready to pass to showPermissionRationale or to a permission
     * request.
     */
    public static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /*申请权限*/
    public static void showPermissionRationale(Context context,String [] permissions,DialogInterface.OnClickListener listener){
        // Plain AlertDialog explaining a permission request. Arrays.toString renders the array in
        // brackets, so storagePermissions appear as "[android.permission.READ_EXTERNAL_STORAGE,
        // android.permission.WRITE_EXTERNAL_STORAGE]". The only button passes its tap to listener,
        // and the dialog is not stored in any field.
        new AlertDialog.Builder(context)
                .setTitle("申请权限")
                .setMessage("我们需要" + Arrays.toString(permissions) + "权限")
                .setPositiveButton("确定",listener).show();
    }
}
