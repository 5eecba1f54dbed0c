/*
 * Gives GT3BaseDialog the window of its concrete dialog when it is shown.
 */
package com.geetest.sdk;

import android.view.Window;

/**
 * What GT3BaseDialog needs of its concrete dialog when it is shown.
 */
public interface DialogHost {
    /**
     * Same signature as Dialog.getWindow, so a Dialog subclass satisfies this with its inherited
     * method.
     */
    Window getWindow();
}
