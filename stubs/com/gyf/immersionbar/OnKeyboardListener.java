package com.gyf.immersionbar;

/** Stand-in for com.gyf.immersionbar (ImmersionBar 3.x, served only for AndroidX): soft keyboard shown/hidden. */
public interface OnKeyboardListener {
    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}
