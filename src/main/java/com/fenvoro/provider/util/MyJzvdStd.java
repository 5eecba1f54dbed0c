/*
 * Extends the JzvdStd video player so that its wifi prompt is a dialog from DialogUtils instead of
 * the base one, and adds Logger debug lines for clicks, touches, seeks, screen changes, UI-state
 * changes and info or error events. The dialog's primary button releases every player, clears the
 * float screen and then tells an optional CustomDialogDismissListener. Its coded button marks the
 * tip as shown and resumes playback. A Context stored from the constructors and from init() is
 * what the dialog is shown on, so the view must live in an Activity for the prompt to appear.
 */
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
 * Player view that shows a custom dialog from showWifiDialog() and logs after delegating to JzvdStd. Every
 * override calls super first, so the base behaviour runs before anything added here.
 */
public class MyJzvdStd extends JzvdStd {

    /**
     * Updated from every context the base view receives, including through init(Context), because showWifiDialog()
     * casts it to Activity to show the dialog.
     */
    private Context mContext;
    /**
     * Null until setCustomDialogDismissListener is called; it is only notified from the dialog's
     * onPrimaryClick.
     */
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
    public void init(Context context) {
        super.init(context);
        mContext = context;
    }

    @Override
    public void showWifiDialog() {

        // super.showWifiDialog() is never called, so the DialogUtils dialog is the only prompt,
        // and with no stored context nothing is shown at all.
        if (mContext != null) {

            // The cast requires the stored context to be an Activity; any other Context throws
            // ClassCastException here.
            DialogUtils.showNoWifi((Activity) mContext, new DialogUtils.On2ButtonClickListener() {
                @Override
                public void onPrimaryClick() {
                    // The order matters: every player is released and the float screen cleared
                    // before the listener runs, so the listener already sees playback stopped.
                    Jzvd.releaseAllVideos();
                    clearFloatScreen();
                    if (mListener != null) {
                        mListener.onDismiss();
                    }
                }

                @Override
                public void onPrimaryClickWithCode(int mode) {
                    // Jzvd.WIFI_TIP_DIALOG_SHOWED is static, so this affects every player instance. It is set before
                    // either branch runs.
                    Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                    // When the inherited state field equals 6, playback resumes through the start
                    // button's own click handling. Any other state calls the startVideo override
                    // below, which also logs.
                    if (state == 6) {
                        startButton.performClick();
                    } else {
                        startVideo();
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
        // The base click handling has already run by this point. Only the fullscreen and start ids
        // add a log line, and every other id passes through unchanged.
        int i = v.getId();
        if (i == R.id.fullscreen) {
            Logger.d("onClick: fullscreen button");

        } else if (i == R.id.start) {
            Logger.d("onClick: start button");
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The result of super.onTouch is discarded, and the method returns false on every path.
        super.onTouch(v, event);
        int id = v.getId();
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                // Only ACTION_UP on the surface container logs. It reads the inherited
                // mChangePosition and mChangeVolume flags, so one gesture can log both lines.
                case MotionEvent.ACTION_UP:
                    if (mChangePosition) {
                        Logger.d("Touch screen seek position");
                    }
                    if (mChangeVolume) {
                        Logger.d("Touch screen change volume");
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    public void startVideo() {
        super.startVideo();
        Logger.d("startVideo");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        Logger.d("Seek position");
    }

    @Override
    public void gotoScreenFullscreen() {
        super.gotoScreenFullscreen();
        Logger.d("goto Fullscreen");
    }

    @Override
    public void gotoScreenNormal() {
        super.gotoScreenNormal();
        Logger.d("quit Fullscreen");
    }

    @Override
    public void autoFullscreen(float screenWidthRatio) {
        super.autoFullscreen(screenWidthRatio);
        Logger.d("auto Fullscreen");
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Logger.d("click blank");
    }

    /**
     * The onState overrides from onStateNormal through onStateError only call super and add no
     * behaviour. Only onStateAutoComplete logs.
     */
    @Override
    public void onStateNormal() {
        super.onStateNormal();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
    }

    @Override
    public void onStateError() {
        super.onStateError();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        Logger.d("Auto complete");
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        Logger.d("changeUiToNormal");
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        Logger.d("changeUiToPreparing");
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Logger.d("changeUiToPlayingShow");
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        Logger.d("changeUiToPlayingClear");
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        Logger.d("changeUiToPauseShow");
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        Logger.d("changeUiToPauseClear");
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        Logger.d("changeUiToComplete");
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        Logger.d("changeUiToError");
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        // The codes are logged as "what,extra"; for example onInfo(3, 0) logs "onInfo: 3,0".
        Logger.d("onInfo: " + what + "," + extra);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        Logger.d("onError: " + what + "," + extra);
    }

    /**
     * Replaces any earlier listener, and passing null stops notifications.
     */
    public void setCustomDialogDismissListener(CustomDialogDismissListener listener) {
        this.mListener = listener;
    }
}
