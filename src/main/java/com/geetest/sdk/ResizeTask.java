/*
 * Switches the captcha view to voice mode, sizes the dialog from the screen size and orientation,
 * stores the result in DialogSize's static width and height, and applies it to the view's layout
 * parameters.
 */
package com.geetest.sdk;

import android.view.ViewGroup;

public class ResizeTask implements Runnable {

    public final DialogSize.GeetestViewListener listener;

    public ResizeTask(DialogSize.GeetestViewListener listener) {
        this.listener = listener;
    }

    public void run() {
        DialogSize.getCaptchaView(this.listener.owner).setVoice(true);
        DialogSize.getCaptchaParams(this.listener.owner).captchaType = "voice";
        int screenWidth = Encryptor.getScreenWidth(DialogSize.getContext(this.listener.owner));
        int screenHeight = Encryptor.getScreenHeight(DialogSize.getContext(this.listener.owner));

        // Bounds in pixels for the current density: 275dp, 348dp and 300dp.
        int minWidth = Encryptor.dp2px(DialogSize.getContext(this.listener.owner), 275.0f);
        int maxWidth = Encryptor.dp2px(DialogSize.getContext(this.listener.owner), 348.0f);
        int minHeight = Encryptor.dp2px(DialogSize.getContext(this.listener.owner), 300.0f);

        // Orientation 1 is Configuration.ORIENTATION_PORTRAIT.
        if (DialogSize.getContext(this.listener.owner).getResources().getConfiguration().orientation == 1) {
            // Portrait: four fifths of the screen height, raised to 300dp, then capped at 348dp;
            // e.g. at density 1, a height of 2000px gives 1600 → 348 wide, and ratio 80 gives 278
            // high.
            int adjustedWidth = screenHeight * 4 / 5;
            if (adjustedWidth < minHeight) {
                adjustedWidth = minHeight;
            }
            if (adjustedWidth > maxWidth) {
                adjustedWidth = maxWidth;
            }
            DialogSize.dialogWidth = adjustedWidth;
            DialogSize.dialogHeight = (adjustedWidth * DialogSize.getHeightRatio(this.listener.owner)) / 100;
        } else {
            // Fit the dialog height to the screen, leaving 44dp free
            int width = Encryptor.dp2px(DialogSize.getContext(this.listener.owner), Encryptor.px2dp(DialogSize.getContext(this.listener.owner), screenWidth) - 44);
            // Together these yield min(max(width, 275dp), 348dp); at density 1, an 800dp-wide
            // screen gives 756 → 348.
            if (width >= minWidth) {
                minWidth = width;
            }
            if (minWidth <= maxWidth) {
                maxWidth = minWidth;
            }
            DialogSize.dialogHeight = maxWidth;
            // Integer division by the percentage ratio; a ratio of zero throws
            // ArithmeticException.
            DialogSize.dialogWidth = (maxWidth * 100) / DialogSize.getHeightRatio(this.listener.owner);
        }
        // The static size stays updated even when no view or layout params receive it.
        if (DialogSize.getCaptchaView(this.listener.owner) != null && DialogSize.getCaptchaView(this.listener.owner).getLayoutParams() != null) {
            ViewGroup.LayoutParams layoutParams = DialogSize.getCaptchaView(this.listener.owner).getLayoutParams();
            layoutParams.width = DialogSize.dialogWidth;
            layoutParams.height = DialogSize.dialogHeight;
            DialogSize.getCaptchaView(this.listener.owner).setLayoutParams(layoutParams);
        }
    }
}
