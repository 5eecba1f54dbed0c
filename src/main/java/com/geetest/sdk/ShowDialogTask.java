/*
 * Runs once the captcha view is ready. It cancels the pending timeout, then, for each challenge
 * item not yet handled, reports readiness to the app listener, shows or refreshes the dialog
 * according to the controller's mode, signals the custom button when the session uses mode 2, and
 * hands the session to the next step.
 */
package com.geetest.sdk;

import android.app.Activity;
import android.content.Context;

import com.geetest.sdk.views.GT3GeetestButton;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowDialogTask implements Runnable {

    public final DialogSize.GeetestViewListener listener;

    public ShowDialogTask(DialogSize.GeetestViewListener listener) {
        this.listener = listener;
    }

    public void run() {
        // A missing or destroyed view means nothing to show, so the timeout is left in place too.
        if (DialogSize.getCaptchaView(this.listener.owner) == null || DialogSize.getCaptchaView(this.listener.owner).isDestroyed()) {
            return;
        }
        if (DialogSize.getHandler(this.listener.owner) != null) {
            try {
                // Cancels the timeout task and any queued message whose what is 1 so they cannot
                // fire after readiness; failures here are ignored.
                DialogSize.getHandler(this.listener.owner).removeCallbacks(DialogSize.getTimeoutTask(this.listener.owner));
                DialogSize.getHandler(this.listener.owner).removeMessages(1);
            } catch (Exception ignored) {
            }
        }
        if (DialogSize.getCaptchaStep(this.listener.owner) != null) {
            for (CaptchaStep.ChallengeItem challengeItem : DialogSize.getCaptchaStep(this.listener.owner).items) {
                if (!challengeItem.handled) {
                    JSONObject js = new JSONObject();
                    try {
                        js.put("type", "Sensebot");
                        js.put("sdkVersion", "4.1.8");
                        js.put("challenge", challengeItem.owner.session.apiParams.challenge);
                        // Duration is wall-clock milliseconds since the session start, e.g. a
                        // start of 10,000 and a now of 11,500 give 1500.
                        js.put("duration", System.currentTimeMillis() - challengeItem.owner.session.startTime);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A JSONException only prints; the listener still receives whatever fields
                    // were added.
                    challengeItem.owner.session.configBean.getListener().onDialogReady(js.toString());
                    DialogController controller = challengeItem.owner.session.dialogController;
                    int mode = controller.mode;
                    if (mode != 2 && mode != 3) {
                        // Only refresh a dialog that is already visible
                        if (controller.dialog != null) {
                            Context context = controller.context;
                            if (context instanceof Activity && !((Activity) context).isFinishing()
                                    && controller.dialog.isShowing()) {
                                controller.dialog.refreshView(controller.contentView);
                                controller.state = DialogController.State.SHOW_WEB;
                            }
                        }
                    } else {
                        // Mode 2 without customModeEnabled throws out of run, skipping the
                        // remaining items and onStepFinished.
                        if (controller.mode == 2 && !controller.customModeEnabled) {
                            throw new IllegalArgumentException("Mode configuration error !");
                        }
                        // In modes 2 and 3 the dialog is used without a null check, so it must
                        // exist before this task runs.
                        controller.dialog.attachView(controller.contentView);
                        Context context = controller.context;
                        if (context != null && context instanceof Activity && !((Activity) context).isFinishing()) {
                            // A hidden dialog is shown and marked SHOW_WEB; one that is already
                            // showing is only refreshed and keeps its state.
                            if (!controller.dialog.isShowing()) {
                                controller.dialog.show();
                                controller.state = DialogController.State.SHOW_WEB;
                            } else {
                                controller.dialog.refreshView(controller.contentView);
                            }
                        }
                    }
                    if (challengeItem.owner.session.mode == 2 && 
                        challengeItem.owner.session.buttonCallback != null) {
                        GT3GeetestButton.ClickCallback callback = (GT3GeetestButton.ClickCallback) challengeItem.owner.session.buttonCallback;
                        // The button's context is cast to Activity, so it must be one; the ready
                        // task is posted to that Activity's UI thread.
                        if (callback.owner.context != null
                                && !((Activity) callback.owner.context).isFinishing()) {
                            ((Activity) callback.owner.context).runOnUiThread(new ButtonReadyTask(callback));
                        }
                    }
                    // The status is recorded before onStepFinished passes the session on.
                    challengeItem.owner.session.statistics.setStatus("1");
                    challengeItem.owner.onStepFinished(challengeItem.owner.session);
                }
            }
        }
    }
}
