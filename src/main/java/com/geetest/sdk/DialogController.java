/*
 * Holds the dialog, its current content view and the mode that ShowDialogTask works with. state
 * records which of the two screens is up. All fields are public and unset until a caller fills
 * them.
 */
package com.geetest.sdk;

import android.content.Context;
import android.view.View;

/**
 * The dialog, its content view and the mode, as ShowDialogTask uses them.
 */
public class DialogController {

    public enum State {
        SHOW_LOADING,
        SHOW_WEB
    }

    public Context context;
    public GT3CaptchaDialog dialog;
    public View contentView;
    public int mode = 1;
    /** Mode 2 needs this set. */
    public boolean customModeEnabled;
    public State state;
}
