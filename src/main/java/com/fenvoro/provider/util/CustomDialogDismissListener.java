/*
 * Listener interface with one no-argument method, onDismiss, returning nothing.
 */
package com.fenvoro.provider.util;

public interface CustomDialogDismissListener {
    void onDismiss();
}
