package com.fenvoro.provider.util.lookpic;

import android.app.Activity;

/**
 * Declares no behavior of its own. Every lifecycle method comes from Activity.
 */
public class CustomVideoPlayerActivity extends Activity {
}
