package com.fenvoro.provider.util;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.fenvoro.provider.R;
import com.orhanobut.logger.Logger;

/**
 * Player view that shows a custom dialog from I() and logs after delegating to JzvdStd. Every
 * override calls super first, so the base behaviour runs before anything added here.
 */
public class MyJzvdStd extends JzvdStd {

    /**
     * Updated from every context the base view receives, including through a(Context), because I()
     * casts it to Activity to show the dialog.
     */
    private Context mContext;
    private CustomDialogDismissListener mListener;

    public MyJzvdStd(Context context) {
        super(context);
        mContext = context;
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    public void a(Context context) {
        super.a(context);
        mContext = context;
    }

    @Override
    public void I() {

        // No dialog is shown while mContext is null. Otherwise mContext must be an Activity, or
        // the cast throws ClassCastException.
        if (mContext != null) {

            DialogUtils.showNoWifi((Activity) mContext, new DialogUtils.On2ButtonClickListener() {
                @Override
                public void onPrimaryClick() {
                    Jzvd.c();
                    x();
                    // The listener is optional and is told only after the primary click's own
                    // steps have run.
                    if (mListener != null) {
                        mListener.onDismiss();
                    }
                }

                @Override
                public void onPrimaryClickWithCode(int mode) {
                    // Jzvd.z is static, so this affects every player instance. It is set before
                    // either branch runs.
                    Jzvd.z = true;
                    if (F == 6) {
                        Q.performClick();
                    } else {
                        v();
                    }
                }
            });

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.fullscreen) {
            Logger.d("onClick: fullscreen button");

        } else if (i == R.id.start) {
            Logger.d("onClick: start button");
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        super.onTouch(v, event);
        int id = v.getId();
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (ao) {
                        Logger.d("Touch screen seek position");
                    }
                    if (an) {
                        Logger.d("Touch screen change volume");
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    public void v() {
        super.v();
        Logger.d("startVideo");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        Logger.d("Seek position");
    }

    @Override
    public void B() {
        super.B();
        Logger.d("goto Fullscreen");
    }

    @Override
    public void C() {
        super.C();
        Logger.d("quit Fullscreen");
    }

    @Override
    public void a(float screenWidthRatio) {
        super.a(screenWidthRatio);
        Logger.d("auto Fullscreen");
    }

    @Override
    public void S() {
        super.S();
        Logger.d("click blank");
    }

    @Override
    public void h() {
        super.h();
    }

    @Override
    public void i() {
        super.i();
    }

    @Override
    public void o() {
        super.o();
    }

    @Override
    public void p() {
        super.p();
    }

    @Override
    public void q() {
        super.q();
    }

    @Override
    public void r() {
        super.r();
        Logger.d("Auto complete");
    }

    @Override
    public void W() {
        super.W();
        Logger.d("changeUiToNormal");
    }

    @Override
    public void X() {
        super.X();
        Logger.d("changeUiToPreparing");
    }

    @Override
    public void aa() {
        super.aa();
        Logger.d("changeUiToPlayingShow");
    }

    @Override
    public void ab() {
        super.ab();
        Logger.d("changeUiToPlayingClear");
    }

    @Override
    public void ac() {
        super.ac();
        Logger.d("changeUiToPauseShow");
    }

    @Override
    public void ad() {
        super.ad();
        Logger.d("changeUiToPauseClear");
    }

    @Override
    public void ae() {
        super.ae();
        Logger.d("changeUiToComplete");
    }

    @Override
    public void af() {
        super.af();
        Logger.d("changeUiToError");
    }

    @Override
    public void a(int what, int extra) {
        super.a(what, extra);
        Logger.d("onInfo: " + what + "," + extra);
    }

    @Override
    public void b(int what, int extra) {
        super.b(what, extra);
        Logger.d("onError: " + what + "," + extra);
    }

    /**
     * Only one listener is held, so a new one replaces the old. Pass null to stop notifications.
     */
    public void setCustomDialogDismissListener(CustomDialogDismissListener listener) {
        this.mListener = listener;
    }
}
